package unnamed

import androidx.lifecycle.MutableLiveData

/** The unread-survey count that the main screen loads (SurveyUnreadCountQuery) and the screens observe. */
object SurveyUnreadState {
    private val liveData = MutableLiveData<Resource<SurveyUnreadCountQuery.Data>>()

    fun liveData(): MutableLiveData<Resource<SurveyUnreadCountQuery.Data>> = liveData
}
