/*
 * Static checks on user-entered strings that return false, not throw, for null or empty input.
 * Password validity combines the length, uppercase, lowercase and digit helpers. Name and zip
 * checks trim before measuring length. Checks that use a non-null assertion test emptiness first,
 * so the assertion never fails.
 */
package com.solsaren.client.utils

import android.util.Patterns
import com.google.common.base.Strings

class ValidatorHelper { companion object {


    /**
     * Returns true of Regex check is sucessful
     * and false if fails or failed
     */
    @JvmStatic
    fun isValidEmail(email: String?): Boolean {
        return isNotEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email!!).matches()
    }

    /**
     * Returns true if password has:
     * *8 chars or more
     * *uppercase
     * *lowercase
     * *number
     */
    @JvmStatic
    fun isValidPassword(password: String?): Boolean {
        // hasSymbol is not part of this check, so "Abcdefg1" passes with eight characters, one
        // uppercase, lowercase letters and a digit.
        return password != null && hasUppercase(password) && hasNumber(password) && hasLowercase(password) && hasPasswordLength(password)
    }

    @JvmStatic
    fun hasPasswordLength(password: String?): Boolean {
        // Length is measured untrimmed, so eight spaces satisfy this helper on its own.
        return password != null && password.length != 0 && password.length >= 8
    }

    @JvmStatic
    fun hasSymbol(password: String?): Boolean {
        // Any character outside ASCII letters and digits counts, including spaces and accented
        // letters.
        return password != null && password.length != 0 && password.matches(".*[^A-Za-z0-9].*".toRegex())
    }


    @JvmStatic
    fun hasNumber(password: String?): Boolean {
        return password != null && password.length != 0 && password.matches(".*\\d.*".toRegex())
    }

    @JvmStatic
    fun hasUppercase(password: String?): Boolean {
        return password != null && password.length != 0 && password.matches(".*[A-Z].*".toRegex())
    }

    @JvmStatic
    fun hasLowercase(password: String?): Boolean {
        return password != null && password.length != 0 && password.matches(".*[a-z].*".toRegex())
    }


    /**
     * Returns true if both firstname and lastname are valid
     * and false otherwise
     */
    @JvmStatic
    fun isValidFullName(firstName: String, lastName: String): Boolean {
        return isValidFirstName(firstName) && isValidLastName(lastName)
    }

    @JvmStatic
    fun isValidFirstName(firstname: String?): Boolean {
        // Trimming means " a " has length 1 and fails, while "Al" passes.
        return isNotEmpty(firstname) && firstname!!.trim().length >= 2
    }

    @JvmStatic
    fun isValidLastName(lastname: String?): Boolean {
        return isNotEmpty(lastname) && lastname!!.trim().length >= 2
    }

    @JvmStatic
    fun isNotEmpty(name: String?): Boolean {
        return !Strings.isNullOrEmpty(name)
    }

    @JvmStatic
    fun isValidCreditCardZipCode(zipcode: String?): Boolean {
        // Only the trimmed length is checked, so any five characters such as "ab-12" pass.
        return isNotEmpty(zipcode) && zipcode!!.trim().length == 5
    }
    @JvmStatic
    fun isValidUsername(s: String?): Boolean {
        return !Strings.isNullOrEmpty(s);
    }

    @JvmStatic
    fun isNumber(s: String?): Boolean {
        // Accepts an optional leading minus and at most one decimal part with digits on both
        // sides: "-3.5" passes, ".5" and "3." fail.
        return !Strings.isNullOrEmpty(s) && s!!.matches("-?\\d+(\\.\\d+)?".toRegex())
    }

}
}
