/*
 * Runs ValidatorHelper's e-mail and name checks under Robolectric, each test pairing accepted
 * input with rejected input, including empty and null.
 */
package com.solsaren.client.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The form rules that linking PayPal (e-mail) and editing the profile (names) rest on. */
@RunWith(RobolectricTestRunner::class)
class ValidatorHelperTest {

    @Test
    fun emailMustBeAWholeAddress() {
        assertTrue(ValidatorHelper.isValidEmail("someone@example.com"))
        assertFalse(ValidatorHelper.isValidEmail("someone@"))
        // The whole string must be an address: a word and a space in front of a valid one is
        // enough to reject it.
        assertFalse(ValidatorHelper.isValidEmail("x someone@example.com"))
        assertFalse(ValidatorHelper.isValidEmail(""))
        assertFalse(ValidatorHelper.isValidEmail(null))
    }

    @Test
    fun namesNeedTwoCharactersAfterTrimming() {
        assertTrue(ValidatorHelper.isValidFullName("Al", "Bo"))
        // Trimming leaves one character, below the two that are required.
        assertFalse(ValidatorHelper.isValidFirstName(" a "))
        assertFalse(ValidatorHelper.isValidLastName(null))
    }
}
