package unnamed

/** Formatting and checking of what the user types or the server sends. */
object DateFormatter {
    /** [phone] as the sign-in services take it: only its digits (see [formatPhone]). */
    fun normalizePhone(phone: String): String = phone.formatPhone()

    /** Whether [email] is an email address (see [isValidEmail]). */
    fun isValidEmail(email: String): Boolean = email.isValidEmail()
}
