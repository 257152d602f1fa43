package com.privivio.familyroom.ui.main

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.rx2.Rx2Apollo
import com.github.pwittchen.reactivenetwork.library.rx2.ConnectivityPredicate
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.gson.Gson
import com.privivio.familyroom.data.network.NotificationLoggingAPI
import com.privivio.familyroom.data.preferences.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppAnalytics
import unnamed.AppNotificationType
import unnamed.ChangeLanguagePreferenceMutation
import unnamed.FamilyMemberQuery
import unnamed.InboxUnreadCountQuery
import unnamed.LiveDataHolder
import unnamed.NotificationServiceEnum
import unnamed.NotificationSubscription
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.SingleLiveEvent
import unnamed.SpecialEventsPopupQuery
import unnamed.SurveyUnreadCountQuery

class MainViewModel(
    val appPreferences: AppPreferences,
    val apolloClient: ApolloClient,
    private val notificationSubscription: NotificationSubscription,
    val applicationContext: Context,
    private val analytics: AppAnalytics,
    private val sixApi: ApolloClient
) : ViewModel() {

    @Inject
    lateinit var authAPI: ApolloClient

    @Inject
    lateinit var notificationLoggingAPI: NotificationLoggingAPI

    @Inject
    lateinit var gson: Gson

    val familyMemberLiveData = MutableLiveData<Resource<FamilyMemberQuery.FamilyMember>>()

    val selectedStudentListLiveData = MutableLiveData<List<FamilyMemberQuery.Student2>>()

    val needToRefreshLiveData = MutableLiveData<Boolean>()

    val newNotificationsLiveData = MutableLiveData<List<AppNotificationType>>()

    val foregroundNotificationLiveData = SingleLiveEvent<ForeGroundNotificationData>()

    val specialPopupLiveData = MutableLiveData<SpecialEventsPopupQuery.SpecialEventsPopup>()

    val familyMember: FamilyMemberQuery.FamilyMember?
        get() = familyMemberLiveData.value?.data ?: appPreferences.getFamilyMember()

    private val compositeDisposable = CompositeDisposable()

    init {
        appPreferences.getFamilyMember()?.let { cached ->
            familyMemberLiveData.value = Resource(ResourceStatus.LOADING, cached, null)
            selectedStudentListLiveData.value = cached.students.orEmpty()
        }

        observeInternet()

        notificationSubscription
            .badge
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = MainViewModelClosure,
                onNext = {
                    loadNewNotifications()
                    needToRefreshLiveData.value = true
                }
            )
            .addTo(compositeDisposable)

        notificationSubscription
            .communication
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = MainViewModelClosure3,
                onNext = { loadInboxUnreadCountLiveData() }
            )
            .addTo(compositeDisposable)

        notificationSubscription
            .foregroundEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e("notificationSubscription.foregroundEvent onError = ${it.localizedMessage}") },
                onNext = { foregroundNotificationLiveData.value = it }
            )
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun loadFamilyMember() {
        familyMemberLiveData.value = Resource(ResourceStatus.LOADING, familyMember, null)

        Rx2Apollo.from(apolloClient.query(FamilyMemberQuery()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it, "FamilyMemberQuery onError()")
                    familyMemberLiveData.value = Resource(ResourceStatus.ERROR, familyMember, it.localizedMessage)
                },
                onComplete = MainViewModelLoadFamilyMemberClosure3,
                onNext = { response ->
                    val member = response.data?.familyMember
                    if (response.hasErrors() || member == null) {
                        familyMemberLiveData.value = Resource(ResourceStatus.ERROR, familyMember, response.errors.toString())
                    } else {
                        appPreferences.setFamilyMember(member)
                        val selectedIds = selectedStudentListLiveData.value?.map { it.id }.orEmpty()
                        val students = member.students.orEmpty()
                        val selected = students.filter { it.id in selectedIds }
                        familyMemberLiveData.value = Resource(ResourceStatus.SUCCESS, member, null)
                        selectedStudentListLiveData.value = if (selected.isEmpty()) students else selected
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    fun selectStudents(students: List<FamilyMemberQuery.Student2>) {
        analytics.logEvent("select_student", mapOf("count" to students.size.toString()))
        selectedStudentListLiveData.value = students
    }

    fun loadNewNotifications() {
        newNotificationsLiveData.value = appPreferences.loadNewNotifications()
    }

    fun loadInboxUnreadCountLiveData() {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.d(throwable)
        }

        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            Timber.d("loadInboxUnreadCountLiveData()")

            apolloClient.query(InboxUnreadCountQuery())
                .toDeferred()
                .await()
                .run {
                    Timber.d("InboxUnreadCountQuery onNext() called with: response = $this")

                    LiveDataHolder.inboxUnreadCountLiveData().value =
                        Resource(
                            ResourceStatus.SUCCESS,
                            data?.inboxUnreadCount,
                            null
                        )
                }
        }
    }

    fun loadSurveyUnreadCountLiveData() {
        Rx2Apollo.from(sixApi.query(SurveyUnreadCountQuery()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = MainViewModelLoadSurveyUnreadCountLiveDataClosure,
                onComplete = MainViewModelLoadSurveyUnreadCountLiveDataClosure2,
                onNext = MainViewModelLoadSurveyUnreadCountLiveDataClosure3
            )
            .addTo(compositeDisposable)
    }

    fun loadSpecialPopup() {
        Rx2Apollo.from(apolloClient.query(SpecialEventsPopupQuery()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it, "SpecialEventsPopupQuery onError()") },
                onNext = { response ->
                    response.data?.specialEventsPopup?.let { popup ->
                        appPreferences.setSpecialPopup(popup)
                        specialPopupLiveData.value = popup
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    fun sendLanguagePreference() {
        if (appPreferences.isLanguagePreferenceSent()) return

        val language = appPreferences.selectedLanguage ?: Locale.getDefault().language

        Rx2Apollo.from(apolloClient.mutate(ChangeLanguagePreferenceMutation(language)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = MainViewModelSendLanguagePreferenceClosure,
                onComplete = MainViewModelSendLanguagePreferenceClosure2,
                onNext = { response ->
                    Timber.d("ChangeLanguagePreferenceMutation onNext() ${response.data}")
                    if (!response.hasErrors()) {
                        appPreferences.saveLanguagePreferenceSent()
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    fun registerForNotification(pair: Pair<NotificationServiceEnum, String>) {
        viewModelScope.launch(
            Dispatchers.IO + MainViewModelRegisterForNotificationInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler),
            block = MainViewModelRegisterForNotificationClosure(pair, this)
        )
    }

    fun loggingNotificationEvent(timelines: String, type: String, id: String) {
        viewModelScope.launch(
            Dispatchers.IO + MainViewModelLoggingNotificationEventInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler),
            block = MainViewModelLoggingNotificationEventClosure2x1(this, timelines, type, id)
        )
    }

    fun showStartConversationShortcut(): Boolean = selectedSchoolParams().any { it.startConversation == true }

    fun showMedicalInstructionShortcut(): Boolean = selectedSchoolParams().any { it.showMedicalInstruction == true }

    fun showHealthUpdateShortcut(): Boolean = selectedSchoolParams().any { it.showEverydayHealth == true }

    private fun selectedSchoolParams(): List<FamilyMemberQuery.Params> =
        (selectedStudentListLiveData.value ?: familyMember?.students.orEmpty())
            .flatMap { it.schools.orEmpty() }
            .filter { it.active != false }
            .mapNotNull { it.params }

    private fun observeInternet() {
        ReactiveNetwork
            .observeNetworkConnectivity(applicationContext)
            .subscribeOn(Schedulers.io())
            .filter(ConnectivityPredicate.hasState(*arrayOf(NetworkInfo.State.CONNECTED)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = MainViewModelObserveInternetClosure,
                onNext = {
                    Timber.d("Connectivity = $it")
                    appPreferences.setNetworkType(mGetNetworkClass(applicationContext))
                })
            .addTo(compositeDisposable)
    }

    @Suppress("DEPRECATION")
    fun mGetNetworkClass(context: Context): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = connectivityManager?.activeNetworkInfo
        if (info == null || !info.isConnected) return "-"
        if (info.type == ConnectivityManager.TYPE_WIFI) return "WIFI"
        if (info.type != ConnectivityManager.TYPE_MOBILE) return "?"

        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN,
            TelephonyManager.NETWORK_TYPE_GSM -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
            TelephonyManager.NETWORK_TYPE_LTE,
            TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> "?"
        }
    }
}
