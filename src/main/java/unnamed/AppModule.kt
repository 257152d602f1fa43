package unnamed

import com.apollographql.apollo.ApolloClient
import com.privivio.familyroom.data.network.APICountry
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.data.network.ForgotPasswordAPI
import com.privivio.familyroom.data.network.LoginAPI
import com.privivio.familyroom.data.preferences.AppPreferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's singleton bindings. [ApplicationComponent] builds most of them inline; these are the ones it calls,
 * built once per country (Singapore / China).
 */
class AppModule {

    /** The auth GraphQL API (sign-in, token refresh, log-out) of [apiCountry]. */
    fun providesApolloClient(okHttpClient: OkHttpClient, appPreferences: AppPreferences, apiCountry: APICountry): ApolloClient =
        ApolloClient.builder()
            .serverUrl(APIConfig.authUrl(appPreferences.endpointMode, apiCountry))
            .okHttpClient(okHttpClient)
            .build()

    /** The legacy REST sign-in of [apiCountry]. */
    fun providesLoginAPI(okHttpClient: OkHttpClient, appPreferences: AppPreferences, apiCountry: APICountry): LoginAPI =
        Retrofit.Builder()
            .baseUrl(APIConfig.loginUrl(appPreferences.endpointMode, apiCountry))
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(LoginAPI::class.java)

    /** The legacy REST password reset of [apiCountry]. */
    fun providesForgotpasswordApi(appPreferences: AppPreferences, apiCountry: APICountry): ForgotPasswordAPI =
        Retrofit.Builder()
            .baseUrl(APIConfig.apiUrl(appPreferences.endpointMode, apiCountry))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ForgotPasswordAPI::class.java)
}
