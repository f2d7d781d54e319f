/*
 * Drives the support flow in Robolectric: each test opens the issue types, picks one, and fills
 * the dynamic form that pick leads to, either submitting it or checking how a field is validated.
 * Submitted tickets are read back through the Zendesk Support SDK's request provider. The number
 * of requests is taken before submitting, and the new ticket is the first request past that
 * number, so requests left by earlier steps are skipped. Submit is clicked only after a wait shows
 * it enabled, because typing alone does not guarantee the button has caught up.
 */
package com.solsaren.client

import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.ui.form.DynamicFormViewModel
import app.ui.form.StateFieldWrapper.FieldStatus
import com.solsaren.client.model.support.FieldIds
import com.solsaren.client.ui.main.support.form.DynamicFormFragment
import com.solsaren.client.ui.main.support.issuetype.IssueTypeFragment
import dosh.core.model.IssueType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zendesk.support.Request
import zendesk.support.Support

/** Help and support: the help center, a support request's issue types, its form and its ticket. */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest : AppJobsTest() {

    /**
     * A null provider or a null list gives an empty list, so the count taken before a first
     * submission is zero rather than a crash.
     */
    private fun tickets(): List<Request> = Support.INSTANCE.provider()?.requestProvider()?.requests.orEmpty()

    @Test
    fun aQuestionIsSentAsATicket() {
        val screen = openIssueTypes()
        pick(screen, IssueType.QUESTIONS)
        val form = form(screen)
        // Dropping this many requests later leaves only those added by the submit, so the new
        // ticket comes first.
        val before = tickets().size
        enter(field(form, R.string.dosh_support_subject), "Where is my cash back?")
        enter(field(form, R.string.dosh_support_description), "I shopped on Monday and see nothing yet.")
        val submit = form.requireView().findViewById<View>(R.id.submitButton)
        // The button is polled rather than clicked at once; a click while it is still disabled
        // would send nothing, and the ticket wait would then time out.
        waitFor("Submit never enabled") { submit.isEnabled }
        submit.performClick()

        // waitFor retries the block until it yields a non-null value and returns that value;
        // firstOrNull stays null until a request past the earlier count appears.
        val ticket = waitFor("No ticket was created") { tickets().drop(before).firstOrNull() }
        assertEquals("Where is my cash back?", ticket.subject)
        assertEquals("I shopped on Monday and see nothing yet.", ticket.description)
        // The user's phone number, from the backend, goes with it.
        assertEquals("5555550100", ticket.customFields.single { it.id == 360008521733L }.value)
        // A successful submit must remove both the form and the issue-type list from the screen's
        // fragments; the wait ends once neither type remains.
        waitFor("The support screens never closed") {
            fragments(screen).none { it is DynamicFormFragment || it is IssueTypeFragment }
        }
    }

    @Test
    fun aNewPhoneNumberGoesWithItsRequest() {
        val screen = openIssueTypes()
        pick(screen, IssueType.WANT_TO_CHANGE_PHONE_NUMBER)
        val form = form(screen)
        val before = tickets().size
        enter(field(form, R.string.dosh_support_subject), "New number")
        enter(field(form, R.string.dosh_support_description), "I have a new phone.")
        enter(field(form, R.string.dosh_support_new_phone_number), "5555550177")
        val submit = form.requireView().findViewById<View>(R.id.submitButton)
        waitFor("Submit never enabled") { submit.isEnabled }
        submit.performClick()
        val ticket = waitFor("No ticket was created") { tickets().drop(before).firstOrNull() }
        // The ten digits typed come back as +15555550177, so the value is reformatted on its way
        // into the ticket's custom field.
        assertEquals("+15555550177", ticket.customFields.single { it.id == 360012160373L }.value)
    }

    @Test
    fun aBugsAreaIsPickedFromItsDropDown() {
        val screen = openIssueTypes()
        pick(screen, IssueType.FOUND_BUG)
        val form = form(screen)
        val before = tickets().size
        enter(field(form, R.string.dosh_support_subject), "Map is blank")
        enter(field(form, R.string.dosh_support_description), "The map shows no offers.")
        // Focusing the bugs field is what opens its choices; they show in a DialogFragment, so the
        // wait looks up the first dialog fragment's window decor view.
        field(form, R.string.dosh_support_bugs).requestFocus()
        val options = waitFor("The areas never showed") {
            screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView
        }
        views(options).single { it is RadioButton && it.text == screen.getString(R.string.dosh_support_bugs_maps) }.performClick()
        // The OK label is matched in upper case, as the dialog's button shows it.
        clickable(options, screen.getString(R.string.dosh_ok).uppercase())!!.performClick()
        val submit = form.requireView().findViewById<View>(R.id.submitButton)
        waitFor("Submit never enabled") { submit.isEnabled }
        submit.performClick()
        val ticket = waitFor("No ticket was created") { tickets().drop(before).firstOrNull() }
        // The ticket stores the option's value, maps, under the bugs field id, not the label shown
        // on the radio button.
        assertEquals("maps", ticket.customFields.single { it.id == FieldIds.BUGS }.value)
    }

    @Test
    fun aFriendsEmailThatIsNoAddressIsRefused() {
        val screen = openIssueTypes()
        pick(screen, IssueType.MISSING_REFERRAL)
        val form = form(screen)
        val email = field(form, R.string.dosh_support_email_of_referred)
        // Asking the fragment's own ViewModelProvider with its factory returns the view model
        // instance the form already uses, whose LiveData hold each field's validation status.
        val fields = ViewModelProvider(form, form.factory)[DynamicFormViewModel::class.java].fieldLiveData
        // Fields whose LiveData has no value yet are skipped, and exactly one field must carry the
        // referred e-mail's id.
        fun status() = fields.mapNotNull { it.value }.single { it.field.id == FieldIds.EMAIL_OF_REFERRED }.status

        // pat@example, with no dot in its domain, must read INVALID and keep Submit disabled; the
        // same address with .com must then read VALID.
        enter(email, "pat@example")
        assertEquals(FieldStatus.INVALID, status())
        assertEquals(false, form.requireView().findViewById<View>(R.id.submitButton).isEnabled)
        enter(email, "pat@example.com")
        assertEquals(FieldStatus.VALID, status())
    }
}
