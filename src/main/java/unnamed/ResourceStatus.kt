package unnamed

/** The state of a [Resource]: still loading, loaded, or failed. */
enum class ResourceStatus {
    LOADING,
    SUCCESS,
    ERROR
}
