package app.support

/**
 * Checks typed codes (such as a zip code) for characters a code may hold: digits only.
 */
object InputValidator {

    fun isValid(input: String): Boolean = input.isNotEmpty() && input.all { it.isDigit() }
}
