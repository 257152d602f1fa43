package unnamed

/** The kind of a push notification (its `type`), remembered until the user opens the screen it concerns. */
enum class AppNotificationType {
    MESSAGE,
    COMMUNICATION,
    BULLETIN,
    BROADCAST,
    CASHLESSPAYMENT,
    FEES,
    PORTFOLIO,
    CHECKIN,
    EVENT,
    EVALUATION,
    EVERYDAYHEALTH,
    GOAL,
    WEIGHTHEIGHT
}
