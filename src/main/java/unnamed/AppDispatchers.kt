package unnamed

/** The coroutine dispatchers given to repositories (UserInfoRepository). */
class AppDispatchers
