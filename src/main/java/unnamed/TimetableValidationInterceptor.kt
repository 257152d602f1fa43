package unnamed

import com.google.gson.Gson
import com.privivio.familyroom.data.network.NetworkValidator

/** Signs the requests to the timetable GraphQL API with the parent's access token. */
class TimetableValidationInterceptor(networkValidator: NetworkValidator, gson: Gson) :
    ValidationInterceptor(networkValidator, gson)
