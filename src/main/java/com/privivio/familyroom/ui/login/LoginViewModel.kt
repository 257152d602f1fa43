package com.privivio.familyroom.ui.login

import com.privivio.familyroom.data.country.CountryGuesser
import com.privivio.familyroom.data.network.APICountry
import com.privivio.familyroom.data.network.ForgotPasswordAPI
import com.privivio.familyroom.data.network.LoginAPI
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.data.preferences.UserCredentials
import timber.log.Timber
import unnamed.BackgroundSchedulers
import unnamed.BaseViewModel
import unnamed.DisposableContainer
import unnamed.MainThreadScheduler
import unnamed.ObservableData
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.SubscriptionHelper

class LoginViewModel(
    private val appPreferences: AppPreferences
) : BaseViewModel() {
    internal val loginLiveData = ObservableData<Resource<Boolean>>()
    internal val forgotPasswordLiveData = ObservableData<Resource<String>>()

    private val compositeDisposable = DisposableContainer()

    // Singapore & China
    internal lateinit var singaporeLoginAPI: LoginAPI
    internal lateinit var chinaLoginAPI: LoginAPI

    // Singapore & China
    internal lateinit var singaporeForgotPasswordAPI: ForgotPasswordAPI
    internal lateinit var chinaForgotPasswordAPI: ForgotPasswordAPI

    fun forceApiLogin() {
    }

    fun forgotPassword(email: String) {
        when (CountryGuesser.isChina()) {
            true -> {
                forgotPassword(chinaForgotPasswordAPI, email)
            }
            false -> {
                forgotPassword(singaporeForgotPasswordAPI, email)
            }
        }
    }

    fun login(username: String, password: String) {
        when (appPreferences.forceChina ?: CountryGuesser.isChina()) {
            true -> {
                login(APICountry.CHINA, chinaLoginAPI, username, password)
            }
            false -> {
                login(APICountry.SINGAPORE, singaporeLoginAPI, username, password)
            }
        }
    }

    override fun onCleared() {
        Timber.d.a("onCleared() called")
        compositeDisposable.clear()

        super.onCleared()
    }

    private fun forgotPassword(
        api: ForgotPasswordAPI,
        email: String
    ) {
        compositeDisposable.add(
            SubscriptionHelper.subscribe(
                api
                    .forgotPassword(email, "true")
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadScheduler.mainThread()),
                { throwable ->
                    Timber.d.e(throwable, "forgotPassword() onError()")

                    forgotPasswordLiveData.post(
                        Resource(
                            ResourceStatus.ERROR,
                            null,
                            throwable.localizedMessage
                        )
                    )
                },
                {
                    Timber.d.a("forgotPassword() onComplete()")
                },
                { response ->
                    Timber.d.a("forgotPassword() onNext() called with: response = [$response]")

                    if (response.status.equals("success")) {
                        forgotPasswordLiveData.post(
                            Resource(
                                ResourceStatus.SUCCESS,
                                response.message,
                                null
                            )
                        )
                    } else {
                        forgotPasswordLiveData.post(
                            Resource(
                                ResourceStatus.ERROR,
                                null,
                                response.error ?: "Unknown Error"
                            )
                        )
                    }
                }
            )
        )
    }

    private fun login(
        apiCountry: APICountry,
        loginAPI: LoginAPI,
        username: String,
        password: String,
        firstAttempt: Boolean = true
    ) {
        Timber.d.a(
            "login() called with: apiCountry = $apiCountry, " +
                "loginAPI = $loginAPI, username = $username"
        )

        compositeDisposable.add(
            SubscriptionHelper.subscribe(
                loginAPI
                    .login(
                        LoginAPI.requestBody(
                            username = username,
                            password = password
                        )
                    )
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadScheduler.mainThread()),
                { throwable ->
                    Timber.d.e(throwable, "login() onError()")

                    loginLiveData.post(
                        Resource(
                            ResourceStatus.ERROR,
                            null,
                            throwable.localizedMessage
                        )
                    )
                },
                {
                    Timber.d.a("login() onComplete()")
                },
            ) { response ->
                Timber.d.a("login() onNext() called with: response = [$response]")

                response.dataWrapper?.data?.accessToken?.let { accessToken ->
                    // set variables
                    val previousCountry = appPreferences.apiCountry
                    val userCredentials =
                        UserCredentials(
                            username = username,
                            password = password,
                            accessToken = accessToken
                        )

                    // save data
                    appPreferences.saveUserCredentialsWithTenYearToken(userCredentials)
                    appPreferences.apiCountry = apiCountry

                    if (appPreferences.apiCountry != previousCountry && appPreferences.didLogOut) {
                        // country changed after a logout: report LOADING instead of SUCCESS
                        loginLiveData.post(
                            Resource(
                                ResourceStatus.LOADING,
                                true,
                                null
                            )
                        )
                    } else {
                        loginLiveData.post(
                            Resource(
                                ResourceStatus.SUCCESS,
                                true,
                                null
                            )
                        )
                    }
                } ?: response.errors?.let { errors ->
                    val errorMessage = errors.map {
                        it?.message
                    }.joinToString()

                    if (firstAttempt && errorMessage == "Invalid username, try again") {
                        when (apiCountry) {
                            APICountry.SINGAPORE -> {
                                login(APICountry.CHINA, chinaLoginAPI, username, password, false)
                            }
                            else -> {
                                login(APICountry.SINGAPORE, singaporeLoginAPI, username, password, false)
                            }
                        }
                    } else {
                        loginLiveData.post(
                            Resource(
                                ResourceStatus.ERROR,
                                null,
                                errorMessage
                            )
                        )
                    }
                }
            }
        )
    }
}
