package unnamed

import com.google.gson.Gson
import com.privivio.familyroom.data.network.NetworkValidator

/** Signs the requests to the SIX GraphQL API with the parent's access token. */
class SixValidationInterceptor(networkValidator: NetworkValidator, gson: Gson) :
    ValidationInterceptor(networkValidator, gson)
