package unnamed

/** A value being loaded for a screen: its [status], the [data] once loaded, and the error [message] if it failed. */
data class Resource<out T>(
    val status: ResourceStatus,
    val data: T? = null,
    val message: String? = null
) {
    /** For callers that name the error message `errorMsg` (`Resource(status = ERROR, errorMsg = ...)`). */
    constructor(errorMsg: String?, status: ResourceStatus) : this(status, null, errorMsg)

    fun isLoading(): Boolean = status == ResourceStatus.LOADING

    companion object {
        fun <T> loading(data: T? = null): Resource<T> = Resource(ResourceStatus.LOADING, data, null)

        fun <T> success(data: T?): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)

        fun <T> error(msg: String?, data: T? = null): Resource<T> = Resource(ResourceStatus.ERROR, data, msg)

        /** The same as [error] for callers that name the message `message`. */
        fun <T> error(message: String?): Resource<T> = Resource(ResourceStatus.ERROR, null, message)
    }
}
