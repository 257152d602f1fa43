/*
 * Backs a settings screen by loading notification preferences, changing one preference at a time
 * and logging the user out, each through an Apollo GraphQL call wrapped by Rx2Apollo. Every call
 * runs on the io scheduler and delivers results on the main thread, where they are written into
 * the LiveData fields that the screen observes. Every subscription goes into one
 * CompositeDisposable, which onCleared disposes. The authAPI client must be assigned before logOut
 * is called.
 */
package com.privivio.familyroom.ui.settings

import com.privivio.familyroom.data.preferences.AppPreferences
import timber.log.Timber
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.internal.Utils
import io.reactivex.disposables.CompositeDisposable
import io.sentry.Sentry
import com.apollographql.apollo.api.Input
import unnamed.LogOutMutation
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import unnamed.NotificationPreferencesQuery
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.schedulers.Schedulers
import unnamed.Resource
import unnamed.ResourceStatus
import io.reactivex.rxkotlin.subscribeBy
import unnamed.UpdateNotificationPreferencesMutation
import androidx.lifecycle.ViewModel

class SettingsViewModel(
  private val apolloClient: ApolloClient,
  private val appPreferences: AppPreferences
) : ViewModel() {
  /**
   * Used only by logOut, while the other calls use apolloClient; reading it before assignment
   * throws UninitializedPropertyAccessException.
   */
  lateinit var authAPI: ApolloClient

  internal val settingsLiveData =
    MutableLiveData<NotificationPreferencesQuery.NotificationPreferences>()
  internal val settingsUpdateLiveData =
    MutableLiveData<UpdateNotificationPreferencesMutation.UpdateNotificationPreferences>()
  internal val logOutLiveData = MutableLiveData<Resource<LogOutMutation.LogOut>>()
  /**
   * Shared by load and updateNotification, and filled only from their onError paths, so a response
   * that arrives but carries no data writes nothing here.
   */
  internal val settingsErrorLiveData = MutableLiveData<String>()

  /**
   * Holds every request's subscription so onCleared can cancel them all at once.
   */
  private val compositeDisposable = CompositeDisposable()

  fun load() {
    compositeDisposable.add(
      (
        Rx2Apollo.from(apolloClient.query(NotificationPreferencesQuery()))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())).subscribeBy(
        { throwable ->
          Timber.e(throwable, "NotificationPreferencesQuery onError()")
          settingsErrorLiveData.value = throwable.localizedMessage
        },
        { Timber.d("NotificationPreferencesQuery onComplete() called") },
        { response ->
          Timber.d("NotificationPreferencesQuery onNext() called with: response = [$response]")
          // A response whose data is null leaves settingsLiveData unchanged.
          response.data?.let { data ->
            Timber.d("NotificationPreferencesQuery() called with: data.updateNotificationPreferences() = [$data.updateNotificationPreferences()]")
            settingsLiveData.value = data.notificationPreferences
          }
        }
      )
    )
  }

  fun logOut() {
    // LOADING is set synchronously before the request starts, and the value setter requires the
    // main thread, so logOut must be called from there.
    logOutLiveData.value = Resource(ResourceStatus.LOADING, null, null)

    val refreshToken = appPreferences.loadUserCredentials().refreshToken
    // Throws before any request is sent when no refresh token is stored.
    Utils.__checkNotNull(refreshToken, "refreshToken == null")

    compositeDisposable.add(
      (
        Rx2Apollo.from(authAPI.mutate(LogOutMutation(refreshToken)))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())).subscribeBy(
        { throwable ->
          Timber.e(throwable, "logOut() onError() called")

          logOutLiveData.value = Resource(ResourceStatus.ERROR, null, throwable.localizedMessage)
        },
        { Timber.d("logOut() onComplete() called") },
        { response ->
          Timber.d("logOut() onNext() called with: response = [$response]")
          // GraphQL errors become one ERROR message joined with ", ", so two errors A and B yield
          // "A, B".
          if (response.hasErrors()) {
            logOutLiveData.value =
              Resource(ResourceStatus.ERROR, null, response.errors?.joinToString())
          } else {
            // SUCCESS is posted only when data is present, but the scope user is cleared either
            // way once the response has no errors.
            response.data?.let { data ->
              logOutLiveData.value = Resource(ResourceStatus.SUCCESS, data.logOut, null)
            }

            // Clear the signed-in user from the error reporting scope
            Sentry.getCurrentHub().configureScope { scope -> scope.setUser(null) }
          }
        }
      )
    )
  }

  override fun onCleared() {
    Timber.d("onCleared() called")

    // Disposing cancels in-flight requests, so their callbacks cannot write LiveData after the
    // view model is cleared.
    compositeDisposable.dispose()
    super.onCleared()
  }

  fun updateNotification(settings: SettingsPosition, isChecked: Boolean) {
    // Each flag starts absent, and absent inputs are left out of the mutation's variables, so the
    // request carries only the flag chosen below.
    var mMailActivity = Input.absent<Boolean>()
    var mMailAnnouncement = Input.absent<Boolean>()
    var mMailBroadcast = Input.absent<Boolean>()
    var mMailDirectMessage = Input.absent<Boolean>()
    var mMailObservation = Input.absent<Boolean>()

    // For example, SCHOOL_BULLETINS with isChecked true sets only mMailDirectMessage to true and
    // leaves the other four absent; any other position returns without sending a request.
    when (settings) {
      SettingsPosition.LEARNING_JOURNEY_MOMENTS -> mMailActivity = Input.fromNullable(isChecked)
      SettingsPosition.CHILD_CHECK_IN_OUT -> mMailAnnouncement = Input.fromNullable(isChecked)
      SettingsPosition.MESSAGE_FROM_SCHOOL -> mMailBroadcast = Input.fromNullable(isChecked)
      SettingsPosition.SCHOOL_BULLETINS -> mMailDirectMessage = Input.fromNullable(isChecked)
      SettingsPosition.EVERYDAY_HEALTH_UPDATES -> mMailObservation = Input.fromNullable(isChecked)
      else -> return
    }

    compositeDisposable.add(
      (
        Rx2Apollo.from(
          apolloClient.mutate(
            UpdateNotificationPreferencesMutation(
              mMailActivity,
              mMailAnnouncement,
              mMailBroadcast,
              mMailDirectMessage,
              mMailObservation
            )
          )
        )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())).subscribeBy(
        { throwable ->
          Timber.e(throwable, "UpdateNotificationPreferencesMutation onError()")
          settingsErrorLiveData.value = throwable.localizedMessage
        },
        { Timber.d("UpdateNotificationPreferencesMutation onComplete() called") },
        { response ->
          Timber.d("UpdateNotificationPreferencesMutation onNext() called with: response = [$response]")
          response.data?.let { data ->
            Timber.d("UpdateNotificationPreferencesMutation() called with: data.updateNotificationPreferences() = [$data.updateNotificationPreferences()]")
            // The result goes to settingsUpdateLiveData; settingsLiveData keeps its earlier value.
            settingsUpdateLiveData.value = data.updateNotificationPreferences
          }
        }
      )
    )
  }
}
