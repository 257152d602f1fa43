package unnamed

import androidx.lifecycle.MutableLiveData

/** LiveData shared by the screens that show the same server state (the inbox badge and the broadcast list). */
object LiveDataHolder {
    private val inboxUnreadCount = MutableLiveData<Resource<Int?>>()

    fun inboxUnreadCountLiveData(): MutableLiveData<Resource<Int?>> = inboxUnreadCount
}
