package com.solsaren.client

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.ui.form.DynamicFormViewModel
import app.ui.form.FormFieldView
import app.ui.form.StateFieldWrapper.FieldStatus
import com.solsaren.client.model.support.FieldIds
import com.solsaren.client.ui.MainActivity
import com.solsaren.client.ui.main.support.DoshWrappedHelpCenterActivity
import com.solsaren.client.ui.main.support.form.DynamicFormFragment
import com.solsaren.client.ui.main.support.issuetype.IssueTypeFragment
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import dosh.core.model.IssueType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zendesk.support.Request
import zendesk.support.Support

/** Help and support (issue 6 job 13): the help center, a support request's issue types, its form and its ticket. */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest : AppJobsTest() {

    private fun tickets(): List<Request> = Support.INSTANCE.provider()?.requestProvider()?.requests.orEmpty()

    /** The side menu's support row opens the help center; its need-help button leads back to the issue types. */
    private fun openIssueTypes(): MainActivity {
        val screen = start(signedIn = true) as MainActivity
        waitFor("The help center was never set up") { app.store.state.authedAppState.systemAppState.zendeskInitialized }
        screen.openProfile()
        waitFor("The side menu never opened") { screen.findViewById<View>(R.id.supportAndHelpRow)?.takeIf { it.isShown } }.performClick()
        val intent = waitFor("The help center never opened") { shadowOf(screen).nextStartedActivity }
        val helpCenter = Robolectric.buildActivity(DoshWrappedHelpCenterActivity::class.java, intent).setup().get()
        tap(helpCenter, helpCenter.getString(R.string.support_need_help))
        waitFor("The help center never closed") { helpCenter.isFinishing }
        InstrumentationRegistry.getInstrumentation().runOnMainSync {
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen)
        }
        return screen
    }

    /** Scrolls the issue types to the issue and picks it. */
    private fun pick(screen: MainActivity, issue: IssueType) {
        waitFor("The issue types never showed") { screen.findViewById<RecyclerView>(R.id.recycler)?.takeIf { it.isShown } }
            .scrollToPosition(issue.ordinal)
        tap(screen, screen.getString(issue.title))
    }

    private fun form(screen: MainActivity): DynamicFormFragment = waitFor("The form never showed") {
        generateSequence(screen.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance<DynamicFormFragment>().firstOrNull { it.view?.isShown == true }
    }

    /** The form's text box whose hint is the field's title. */
    private fun field(form: DynamicFormFragment, title: Int): EditText = waitFor("No field ${form.getString(title)}") {
        val container = form.view?.findViewById<ViewGroup>(R.id.fieldsContainer)
        (0 until (container?.childCount ?: 0)).map { container!!.getChildAt(it) }.filterIsInstance<FormFieldView<*>>()
            .map { it.findViewById<DoshFormField>(R.id.formField) }
            .firstOrNull { it.inputLayout.hint?.toString()?.removeSuffix("*") == form.getString(title) }?.editText
    }

    /** Types into the field and leaves it, which validates it. */
    private fun enter(field: EditText, text: String) {
        field.setText(text)
        field.onFocusChangeListener.onFocusChange(field, false)
    }

    @Test
    fun aQuestionIsSentAsATicket() {
        val screen = openIssueTypes()
        pick(screen, IssueType.QUESTIONS)
        val form = form(screen)
        val before = tickets().size
        enter(field(form, R.string.dosh_support_subject), "Where is my cash back?")
        enter(field(form, R.string.dosh_support_description), "I shopped on Monday and see nothing yet.")
        val submit = form.requireView().findViewById<View>(R.id.submitButton)
        waitFor("Submit never enabled") { submit.isEnabled }
        submit.performClick()

        val ticket = waitFor("No ticket was created") { tickets().drop(before).firstOrNull() }
        assertEquals("Where is my cash back?", ticket.subject)
        assertEquals("I shopped on Monday and see nothing yet.", ticket.description)
        // The user's phone number, from the backend, goes with it.
        assertEquals("5555550100", ticket.customFields.single { it.id == 360008521733L }.value)
        waitFor("The support screens never closed") {
            generateSequence(screen.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
                .flatten().none { it is DynamicFormFragment || it is IssueTypeFragment }
        }
    }

    @Test
    fun aFriendsEmailThatIsNoAddressIsRefused() {
        val screen = openIssueTypes()
        pick(screen, IssueType.MISSING_REFERRAL)
        val form = form(screen)
        val email = field(form, R.string.dosh_support_email_of_referred)
        val fields = ViewModelProvider(form, form.factory)[DynamicFormViewModel::class.java].fieldLiveData
        fun status() = fields.mapNotNull { it.value }.single { it.field.id == FieldIds.EMAIL_OF_REFERRED }.status

        enter(email, "pat@example")
        assertEquals(FieldStatus.INVALID, status())
        assertEquals(false, form.requireView().findViewById<View>(R.id.submitButton).isEnabled)
        enter(email, "pat@example.com")
        assertEquals(FieldStatus.VALID, status())
    }
}
