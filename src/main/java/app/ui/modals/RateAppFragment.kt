/*
 * Shows the app-rating prompt as a DoshAlertModalFragment. Each of its three buttons first reports
 * the choice to RateAppViewModel and then passes the click to the base class. The companion's show
 * builds the modal with its image, text and non-dismissible type, and RateAppBuilder makes that
 * builder create this fragment. While the modal is resumed, the host window's soft keyboard is
 * kept hidden, and the earlier input mode is put back on pause.
 */
package app.ui.modals

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.di.factories.ViewModelFactory
import com.solsaren.client.R
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ui.binding.ModalActionButtonsBinding

class RateAppFragment : DoshAlertModalFragment() {

    /**
     * viewModelFactory is injected in onAttach, and the delegate reads it only when viewModel is
     * first used, so viewModel must not be touched before onAttach.
     */
    private val viewModel: RateAppViewModel by viewModels {
        viewModelFactory
    }

    // Soft input mode of the host window, restored when the modal pauses
    private var savedSoftInputMode: Int? = 0

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onPause() {
        super.onPause()
        savedSoftInputMode?.let {
            this.activity?.window?.setSoftInputMode(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The window's current mode is saved before it is overridden so onPause can restore it;
        // with no activity or window this becomes null and onPause restores nothing.
        this.savedSoftInputMode = this.activity?.window?.attributes?.softInputMode
        this.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once the prompt has been ignored at least twice, the secondary label changes; refreshUI
        // is needed for the new text to appear, and binding is assumed to be a
        // ModalActionButtonsBinding.
        if (viewModel.shouldPromptAgain()) {
            (binding as ModalActionButtonsBinding).actionButtons.secondaryButtonText = getString(R.string.rate_dosh_dont_show_again)
            (binding as ModalActionButtonsBinding).actionButtons.refreshUI()
        }
    }

    override fun onPrimaryButtonClick() {
        // The rating is recorded and saved before the store is opened, so the prompt stops
        // appearing whichever store link ends up launching.
        viewModel.onAppRated()
        activity?.also {
            val uri = Uri.parse("market://details?id=${it.packageName}")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${it.packageName}")))
            }
        }
        // The base click handling runs only after the rating is saved and the store launch has
        // been attempted.
        super.onPrimaryButtonClick()
    }

    override fun onSecondaryButtonClick() {
        // Ignoring is the only action that adds to the display count, so dismissing three times
        // stops the prompt.
        viewModel.ignore()
        super.onSecondaryButtonClick()
    }

    override fun onTertiaryButtonButtonClick() {
        // Only tracks the event; unlike the other two buttons, this does not change the stored
        // state that shouldDisplayModal reads.
        viewModel.onUserDislikes()
        super.onTertiaryButtonButtonClick()
    }

    companion object {
        fun show(activity: FragmentActivity) {
            RateAppBuilder()
                .setImageRes(R.drawable.thumbs_up)
                .setTitle(activity.getString(R.string.rate_dosh_header))
                .setMessage(activity.getString(R.string.rate_dosh_body))
                .setPrimaryButton(activity.getString(R.string.rate_dosh_rate))
                .setSecondaryButton(activity.getString(R.string.rate_dosh_not_right_now))
                .setTertiaryButton(activity.getString(R.string.rate_dosh_catastrophic_failure))
                .setDismissibleType(DoshAlertModalFragment.AlertDismissibleType.NotDismissible)
                .show(activity)
        }
    }

    open class RateAppBuilder : DoshAlertModalFragment.Builder() {
        /**
         * Overriding createDialog makes the inherited build produce a RateAppFragment rather than
         * a plain alert modal.
         */
        override fun createDialog(): DoshAlertModalFragment {
            return RateAppFragment()
        }
    }
}
