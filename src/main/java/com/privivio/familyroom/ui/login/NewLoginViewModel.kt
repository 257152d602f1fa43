/*
 * Runs the login screen's four server flows: password login, forgot password, SMS code request and
 * code login. Each public method first posts LOADING to its own LiveData, then sends a GraphQL
 * call through the Apollo client chosen by whichAuthAPI. It wraps the call in RxJava, switches
 * back to the main thread and posts SUCCESS or ERROR. The two login flows fetch device info before
 * the mutation, and on success they store the credentials and the API country in appPreferences.
 * Every subscription goes into one CompositeDisposable, which is disposed when the ViewModel is
 * cleared.
 */
package com.privivio.familyroom.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.privivio.familyroom.data.country.CountryGuesser
import com.privivio.familyroom.data.network.APICountry
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.data.preferences.UserCredentials
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import com.apollographql.apollo.ApolloClient
import unnamed.CodeLoginMutation
import unnamed.ForgotPasswordQuery
import unnamed.GetCodeQuery
import unnamed.IdentityType
import com.apollographql.apollo.api.Input
import unnamed.PasswordLoginMutation
import unnamed.Resource
import unnamed.ResourceStatus
import com.apollographql.apollo.rx2.Rx2Apollo
import unnamed.metadata
import unnamed.requestDevice

class NewLoginViewModel(
    private val appPreferences: AppPreferences
) : ViewModel() {

    /**
     * In SUCCESS, data is true only when this login changed the stored API country after a logout,
     * and false otherwise. In ERROR, the message is the joined server error codes or the exception
     * message.
     */
    internal val passwordLoginLiveData = MutableLiveData<Resource<Boolean>>()
    /**
     * In SUCCESS, data is the server's forgotPassword result. In ERROR, the message is the first
     * server error message, "Unknown Error", or the exception message.
     */
    internal val forgotPasswordLiveData = MutableLiveData<Resource<String>>()
    /**
     * In SUCCESS, data is the mobile number that was passed to getCode, not a value from the
     * server.
     */
    internal val getCodeLiveData = MutableLiveData<Resource<String>>()
    /**
     * Uses the same true/false meaning as passwordLoginLiveData.
     */
    internal val codeLoginLiveData = MutableLiveData<Resource<Boolean>>()

    /**
     * Holds every request subscription so onCleared can stop all of them at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Both clients are lateinit, so they must be assigned before any request method runs. Reading
     * the chosen one while it is unset throws inside whichAuthAPI.
     */
    lateinit var singaporeAuthAPI: ApolloClient

    lateinit var chinaAuthAPI: ApolloClient

    // Picks the auth endpoint: the forced region if set, otherwise the guessed one.
    private fun whichAuthAPI(): Pair<ApolloClient, APICountry> {
        // forceChina is nullable, and only null falls through to the guess. For example,
        // forceChina = false picks Singapore even when isChina is true.
        return if (appPreferences.forceChina ?: CountryGuesser.isChina) {
            chinaAuthAPI to APICountry.CHINA
        } else {
            singaporeAuthAPI to APICountry.SINGAPORE
        }
    }

    fun passwordLogin(
        identity: String, identityType: IdentityType, password: String, countryCode: Int
    ) {
        // setValue must run on the main thread, so callers have to start requests from the main
        // thread. Observers see LOADING before any network work starts.
        passwordLoginLiveData.setValue(Resource(ResourceStatus.LOADING, null, null))

        // The client and country are taken once, so the device request, the mutation and the saved
        // apiCountry all use the same region.
        val (apiAuth, apiCountry) = whichAuthAPI()

        // The device info has to arrive first, because flatMap passes it into metadata for the
        // login mutation. observeOn then moves the result handling to the main thread for
        // setValue.
        val observable = apiAuth.requestDevice()
            .flatMap { deviceInfo ->
                Rx2Apollo.from(
                    apiAuth.mutate(
                        PasswordLoginMutation(
                            identity,
                            password,
                            identityType,
                            Input.fromNullable(countryCode),
                            metadata(apiAuth, deviceInfo)
                        )
                    )
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { response ->
                    Timber.d("passwordLogin() called with: errors = ${response.errors}")
                    if (response.hasErrors()) {
                        // Each error adds its "code" custom attribute, joined with ", ". For
                        // example, codes A and B become "A, B", and a missing attribute shows up
                        // as "null".
                        val errors = response.errors()
                            ?.joinToString { error ->
                                error.customAttributes["code"].toString()
                            }
                        passwordLoginLiveData.setValue(Resource(ResourceStatus.ERROR, null, errors))
                    } else {
                        val oldCountryCode = appPreferences.apiCountry
                        val userCredentials = UserCredentials(
                            identity,
                            response.data?.login()?.token().toString(),
                            response.data?.login()?.id().toString()
                        )
                        appPreferences.saveUserCredentialsWithTenYearToken(userCredentials)
                        appPreferences.apiCountry = apiCountry

                        // For example, an old value of SINGAPORE, a new value of CHINA and
                        // didLogOut = true give true. The same country, or didLogOut = false,
                        // gives false.
                        if (appPreferences.apiCountry != oldCountryCode && appPreferences.didLogOut) {
                            passwordLoginLiveData.setValue(Resource(ResourceStatus.SUCCESS, true, null))
                        } else {
                            passwordLoginLiveData.setValue(Resource(ResourceStatus.SUCCESS, false, null))
                        }
                    }
                },
                onError = { throwable ->
                    Timber.e(throwable, "passwordLogin() onError()")
                    passwordLoginLiveData.setValue(
                        Resource(ResourceStatus.ERROR, null, throwable.localizedMessage)
                    )
                },
                onComplete = {
                    Timber.d("passwordLogin() onComplete() called")
                }
            )
        // Adding the subscription lets onCleared dispose it, so no result is posted after the
        // ViewModel is gone.
        observable.addTo(compositeDisposable)
    }

    fun forgotPassword(email: String) {
        forgotPasswordLiveData.setValue(Resource(ResourceStatus.LOADING, null, null))

        // Only the client is used here, because this flow stores no credentials or country.
        val observable = Rx2Apollo.from(
            whichAuthAPI().first.query(
                ForgotPasswordQuery(email, Input.fromNullable(IdentityType.EMAIL))
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { response ->
                    Timber.d("forgotPassword() onNext() called with: response = [$response]")
                    if (response.hasErrors()) {
                        // Only the first error's message is reported, even when the response
                        // carries several errors.
                        val errorMessage =
                            response.errors?.firstOrNull()?.message ?: "Unknown Error"
                        forgotPasswordLiveData.setValue(
                            Resource(ResourceStatus.ERROR, null, errorMessage)
                        )
                    } else {
                        // If the response has no data or no result field, this still posts
                        // SUCCESS, with null data.
                        forgotPasswordLiveData.setValue(
                            Resource(
                                ResourceStatus.SUCCESS,
                                response.data?.forgotPassword()?.result(),
                                null
                            )
                        )
                    }
                },
                onError = { throwable ->
                    Timber.e(throwable, "forgotPassword() onError()")
                    forgotPasswordLiveData.setValue(
                        Resource(ResourceStatus.ERROR, null, throwable.localizedMessage)
                    )
                },
                onComplete = {
                    Timber.d("forgotPassword() onComplete()")
                }
            )
        observable.addTo(compositeDisposable)
    }

    fun getCode(mobileNo: String) {
        getCodeLiveData.setValue(Resource(ResourceStatus.LOADING, null, null))

        // Unlike the login flows, this query is sent straight away, without first requesting
        // device info.
        val observable = Rx2Apollo.from(
            whichAuthAPI().first.query(
                GetCodeQuery(mobileNo, IdentityType.PHONE)
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { response ->
                    Timber.d("getCode() called with: response = $response")
                    val resource = if (response.hasErrors()) {
                        // Joins the message of every error with ", ", whereas the login flows join
                        // the error codes.
                        val joinToString =
                            response.errors?.joinToString { it.message }
                        Resource(
                            ResourceStatus.ERROR,
                            null,
                            joinToString
                        )
                    } else {
                        // Echoes the mobile number so the observer gets back the same number that
                        // was sent.
                        Resource(ResourceStatus.SUCCESS, mobileNo, null)
                    }
                    getCodeLiveData.setValue(resource)
                },
                onError = { throwable ->
                    Timber.e(throwable, "getCode() onError()")
                    getCodeLiveData.setValue(
                        Resource(ResourceStatus.ERROR, null, throwable.localizedMessage)
                    )
                },
                onComplete = {
                    Timber.d("getCode onComplete() called")
                }
            )
        observable.addTo(compositeDisposable)
    }

    /**
     * The identity is always sent as PHONE, so this flow expects the number used earlier with
     * getCode.
     */
    fun codeLogin(pinCode: Int, identity: String) {
        codeLoginLiveData.setValue(Resource(ResourceStatus.LOADING, null, null))

        // As in passwordLogin, one client and country pair serves the whole request and the saved
        // region.
        val (apiAuth, apiCountry) = whichAuthAPI()

        val observable = apiAuth.requestDevice()
            .flatMap { deviceInfo ->
                Rx2Apollo.from(
                    apiAuth.mutate(
                        CodeLoginMutation(
                            identity, pinCode, IdentityType.PHONE, metadata(apiAuth, deviceInfo)
                        )
                    )
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { response ->
                    Timber.d("codeLogin() called with: errors = ${response.errors}")
                    if (response.hasErrors()) {
                        // Builds the error text from each error's "code" attribute, the same way
                        // passwordLogin does.
                        val errors = response.errors()
                            ?.joinToString { error ->
                                error.customAttributes["code"].toString()
                            }
                        codeLoginLiveData.setValue(Resource(ResourceStatus.ERROR, null, errors))
                    } else {
                        val oldCountryCode = appPreferences.apiCountry
                        // Token and id come from the codeLogin field of the response, not the
                        // login field that passwordLogin reads.
                        val userCredentials = UserCredentials(
                            identity,
                            response.data?.codeLogin()?.token().toString(),
                            response.data?.codeLogin()?.id().toString()
                        )
                        appPreferences.saveUserCredentialsWithTenYearToken(userCredentials)
                        appPreferences.apiCountry = apiCountry

                        // This gives true only when the region changed and didLogOut is set,
                        // matching passwordLogin.
                        if (appPreferences.apiCountry != oldCountryCode && appPreferences.didLogOut) {
                            codeLoginLiveData.setValue(Resource(ResourceStatus.SUCCESS, true, null))
                        } else {
                            codeLoginLiveData.setValue(Resource(ResourceStatus.SUCCESS, false, null))
                        }
                    }
                },
                onError = { throwable ->
                    Timber.e(throwable, "codeLogin() onError()")
                    codeLoginLiveData.setValue(
                        Resource(ResourceStatus.ERROR, null, throwable.localizedMessage)
                    )
                },
                onComplete = {
                    Timber.d("codeLogin() onComplete() called")
                }
            )
        // Adding the subscription lets onCleared cancel this request if it is still running.
        observable.addTo(compositeDisposable)
    }

    override fun onCleared() {
        Timber.d("onCleared() called")
        // Disposing cancels pending requests, so their callbacks never call setValue. After this,
        // anything added to the composite is disposed at once.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
