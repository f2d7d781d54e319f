/*
 * Sends two analytics events by the name of a generated event object: one when editing a date of
 * birth starts and one when a new date is set.
 */
package app.profile.birthdate

import androidx.lifecycle.ViewModel
import analytics.cae.CaeEventTracker
import dosh.cae.spec.generated.PelmeNoSpec

internal class DateOfBirthViewModel(
    private val caeProvider: CaeEventTracker
) : ViewModel() {

    fun trackDateOfBirthChangeSuccess() {
        caeProvider.trackEvent(PelmeNoSpec.DateOfBirthChangeSuccess().name)
    }

    fun trackEditDateOfBirth() {
        caeProvider.trackEvent(PelmeNoSpec.EditDateOfBirth().name)
    }
}
