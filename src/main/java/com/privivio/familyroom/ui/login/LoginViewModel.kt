/*
 * Sends login and forgot-password requests to one of two regional backends and publishes the
 * results through two LiveData fields. Login picks its region from the `forceChina` preference,
 * falling back to `CountryGuesser`; forgot password uses only the guesser. A successful login
 * saves the credentials and the region that answered. An "Invalid username" error is retried once
 * against the other region. Every request subscription is held in `compositeDisposable` and
 * cleared in `onCleared`. All four `lateinit` API fields must be assigned before either public
 * call runs, or access throws `UninitializedPropertyAccessException`.
 */
package com.privivio.familyroom.ui.login

import com.privivio.familyroom.data.country.CountryGuesser
import com.privivio.familyroom.data.network.APICountry
import com.privivio.familyroom.data.network.ForgotPasswordAPI
import com.privivio.familyroom.data.network.LoginAPI
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.data.preferences.UserCredentials
import timber.log.Timber
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import unnamed.Resource
import unnamed.ResourceStatus
import io.reactivex.rxkotlin.subscribeBy

class LoginViewModel(
    private val appPreferences: AppPreferences
) : ViewModel() {
    /**
     * Gets `SUCCESS` or `LOADING` with `true` on login, or `ERROR` with a message and no data.
     */
    internal val loginLiveData = MutableLiveData<Resource<Boolean>>()
    /**
     * Gets `SUCCESS` with the server's message, or `ERROR` with error text.
     */
    internal val forgotPasswordLiveData = MutableLiveData<Resource<String>>()

    /**
     * Holds every running request so that `onCleared` can dispose of them.
     */
    private val compositeDisposable = CompositeDisposable()

    // Singapore & China
    internal lateinit var singaporeLoginAPI: LoginAPI
    internal lateinit var chinaLoginAPI: LoginAPI

    // Singapore & China
    internal lateinit var singaporeForgotPasswordAPI: ForgotPasswordAPI
    internal lateinit var chinaForgotPasswordAPI: ForgotPasswordAPI

    fun forceApiLogin() {
    }

    fun forgotPassword(email: String) {
        // Unlike `login`, this ignores `appPreferences.forceChina`.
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
        // A non-null `forceChina` overrides the guess; null falls back to `CountryGuesser`.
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
        Timber.d("onCleared() called")
        // Disposing here stops callbacks from posting results after the ViewModel is gone.
        compositeDisposable.clear()

        super.onCleared()
    }

    private fun forgotPassword(
        api: ForgotPasswordAPI,
        email: String
    ) {
        // The request runs on the IO scheduler and its callbacks run on the main thread.
        compositeDisposable.add(
            (
                api
                    .forgotPassword(email, "true")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())).subscribeBy(
                { throwable ->
                    Timber.e(throwable, "forgotPassword() onError()")

                    // Transport failures become `ERROR` carrying the exception's localized
                    // message, which may be null.
                    forgotPasswordLiveData.postValue(
                        Resource(
                            ResourceStatus.ERROR,
                            null,
                            throwable.localizedMessage
                        )
                    )
                },
                {
                    Timber.d("forgotPassword() onComplete()")
                },
                { response ->
                    Timber.d("forgotPassword() onNext() called with: response = [$response]")

                    // Only an exact match with "success" counts as success; any other status is an
                    // error.
                    if (response.status.equals("success")) {
                        forgotPasswordLiveData.postValue(
                            Resource(
                                ResourceStatus.SUCCESS,
                                response.message,
                                null
                            )
                        )
                    } else {
                        // A missing error text falls back to "Unknown Error".
                        forgotPasswordLiveData.postValue(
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

    /**
     * `firstAttempt` defaults to true, and the retry passes false, so at most one retry happens
     * per public call.
     */
    private fun login(
        apiCountry: APICountry,
        loginAPI: LoginAPI,
        username: String,
        password: String,
        firstAttempt: Boolean = true
    ) {
        // Logs the username and the API but not the password.
        Timber.d(
            "login() called with: apiCountry = $apiCountry, " +
                "loginAPI = $loginAPI, username = $username"
        )

        compositeDisposable.add(
            (
                loginAPI
                    .login(
                        LoginAPI.requestBody(
                            username = username,
                            password = password
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())).subscribeBy(
                { throwable ->
                    Timber.e(throwable, "login() onError()")

                    loginLiveData.postValue(
                        Resource(
                            ResourceStatus.ERROR,
                            null,
                            throwable.localizedMessage
                        )
                    )
                },
                {
                    Timber.d("login() onComplete()")
                },
            ) { response ->
                Timber.d("login() onNext() called with: response = [$response]")

                // An access token means success. With no token and no `errors` list, neither
                // branch posts, so observers keep their previous value.
                response.dataWrapper?.data?.accessToken?.let { accessToken ->
                    // set variables
                    val previousCountry = appPreferences.apiCountry
                    val userCredentials =
                        UserCredentials(
                            email = username,
                            accessToken = accessToken
                        )

                    // save data
                    appPreferences.saveUserCredentialsWithTenYearToken(userCredentials)
                    // Stores the region that actually answered, which after a retry is the other
                    // region.
                    appPreferences.apiCountry = apiCountry

                    // Example: the previous country was SINGAPORE, the retry succeeded on CHINA,
                    // and `didLogOut` is true, so the result is `LOADING`. The same country, or
                    // `didLogOut` being false, gives `SUCCESS`.
                    if (appPreferences.apiCountry != previousCountry && appPreferences.didLogOut) {
                        // country changed after a logout: report LOADING instead of SUCCESS
                        loginLiveData.postValue(
                            Resource(
                                ResourceStatus.LOADING,
                                true,
                                null
                            )
                        )
                    } else {
                        loginLiveData.postValue(
                            Resource(
                                ResourceStatus.SUCCESS,
                                true,
                                null
                            )
                        )
                    }
                } ?: response.errors?.let { errors ->
                    val errorMessage = errors.map {
                        // Messages are joined with ", ", and a null message appears as "null".
                        it?.message
                    }.joinToString()

                    // The whole joined string has to equal the phrase, so a response with several
                    // errors never triggers the retry. A failure on the retry is posted as
                    // `ERROR`, because `firstAttempt` is then false.
                    if (firstAttempt && errorMessage == "Invalid username, try again") {
                        // The else branch covers CHINA and any other `APICountry` value, all
                        // retried on Singapore.
                        when (apiCountry) {
                            APICountry.SINGAPORE -> {
                                login(APICountry.CHINA, chinaLoginAPI, username, password, false)
                            }
                            else -> {
                                login(APICountry.SINGAPORE, singaporeLoginAPI, username, password, false)
                            }
                        }
                    } else {
                        // The joined server messages become the error text.
                        loginLiveData.postValue(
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
