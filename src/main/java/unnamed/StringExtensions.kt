package unnamed

import android.util.Patterns

/** Whether this text is an email address (the sign-in form checks the user name with it). */
fun String.isValidEmail(): Boolean = isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * A mobile number as the sign-in services take it: only its digits, without the spaces, dashes and
 * brackets that the number formatting of the text field puts in (the country code is added apart).
 */
fun String.formatPhone(): String = filter { it.isDigit() }
