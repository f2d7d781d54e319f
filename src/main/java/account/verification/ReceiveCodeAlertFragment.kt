/*
 * Shows a dismissible alert for users not receiving their code, offering a support link or the
 * flow's own action. The companion show builds it through SourceAlertBuilder, which stores the
 * AuthFlowType under "source". The fragment reads that back lazily, and FlowFactory turns it into
 * the ViewModelFlow the secondary button submits. Injection in onAttach must happen before any
 * button handler touches the lazy flow, the view model or webLinkHandler.
 */
package account.verification

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import analytics.BrowserAnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import com.solsaren.client.R
import com.solsaren.poweredby.ui.WebLinkHandler
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import javax.inject.Inject

/**
 * This alert dialog presents for users to troubleshoot if they are not receiving the text messages
 * with their activation codes.
 *
 * We provide the ability for users to try resending a text (by dismissing), or by linking them to support
 */
class ReceiveCodeAlertFragment : DoshAlertModalFragment() {
    companion object {
        /**
         * This is the only path here that sets the "source" argument; a fragment created any other
         * way throws from the lazy source on first use.
         */
        fun show(activity: FragmentActivity, source: AuthFlowType) {
            SourceAlertBuilder(source)
                    .setImageRes(R.drawable.dosh_alert_octagon)
                    .setTitle(activity.getString(R.string.receive_code_modal_title))
                    .setMessage(activity.getString(R.string.receive_code_modal_message))
                    .setPrimaryButton(activity.getString(R.string.receive_code_modal_primary_button))
                    .setSecondaryButton(activity.getString(R.string.receive_code_modal_secondary_button))
                    .setDismissibleType(AlertDismissibleType.Dismissible)
                    .show(activity)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var generalAnalyticsService: BrowserAnalyticsTracker

    private lateinit var webLinkHandler: WebLinkHandler

    private val source: AuthFlowType by lazy {
        (arguments?.getSerializable("source") as? AuthFlowType)
                ?: error("Fragment initializated without using the show method on the companion object")
    }

    // Need to do lazy init here so we have access to viewModelFactory
    private val flow: ViewModelFlow<*> by lazy { FlowFactory.create(source, this, viewModelFactory) }

    /**
     * Scoped to this dialog's own store and built by the injected factory, so it can only resolve
     * after onAttach has run.
     */
    private val viewModel: SupportTicketViewModel by createViewModelLazy(
            viewModelClass = SupportTicketViewModel::class,
            storeProducer = { viewModelStore },
            factoryProducer = { viewModelFactory }
    )

    override fun getTopLeftLabelString() = getString(R.string.close)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first because WebLinkHandler needs the injected analytics tracker.
        AndroidSupportInjection.inject(this)
        webLinkHandler = WebLinkHandler(context, generalAnalyticsService)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
    }

    override fun onPrimaryButtonClick() {
        // Opens the support ticket URL read from the current store state, then lets the base class
        // finish handling the click.
        webLinkHandler.open(viewModel.getSupportTicketUrl())
        super.onPrimaryButtonClick()
    }

    override fun onSecondaryButtonClick() {
        // Runs the flow-specific action (resend, or go back for 2FA) before the base class handles
        // the click; first access here builds the flow from source.
        flow.submit()
        super.onSecondaryButtonClick()
    }

    class SourceAlertBuilder(private val source: AuthFlowType) : Builder() {

        /**
         * Adds the flow type to the base arguments so the new fragment can read it back under the
         * same "source" key.
         */
        override fun createArguments() = super.createArguments().apply { putSerializable("source", source) }

        override fun createDialog(): DoshAlertModalFragment = ReceiveCodeAlertFragment()
    }
}
