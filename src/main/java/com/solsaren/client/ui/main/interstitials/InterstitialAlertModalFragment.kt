/*
 * Shows an app-open alert interstitial as a modal built from an AppOpenInterstitial.AlertModal
 * passed in the fragment arguments. onViewCreated styles the shared binding, sets dismissability
 * from the modal's blocking flag, looks up the content views and fills them from the modal's
 * action-button data. Primary-button taps go to a Listener found at attach time, and onDestroyView
 * hands the same modal back to the activity-scoped InterstitialViewModel. The arguments must hold
 * the modal under the companion's key before the fragment is used.
 */
package com.solsaren.client.ui.main.interstitials

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.interstitial.InterstitialViewModel
import com.solsaren.client.R
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.ActionButtonsView
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.withViews
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import dosh.core.model.AppOpenInterstitial
import dosh.core.model.UrlAction
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshPalette
import ui.binding.ModalActionButtonsBinding

class InterstitialAlertModalFragment(private val viewModelFactory: ViewModelProvider.Factory) : ModalFragment<ModalActionButtonsBinding>() {

    /**
     * Read on first access and then cached; throws if the arguments lack the modal, so the Bundle
     * from newInstance must have been set as the arguments.
     */
    private val alertModal by lazy {
        arguments?.getParcelable<AppOpenInterstitial.AlertModal>(ALERT_MODAL_DATA)
            ?: throw IllegalStateException("${javaClass.name} has been initialized without calling the newInstance() method")
    }

    // Shared with the hosting activity's view model store
    private val viewModel: InterstitialViewModel by activityViewModels { viewModelFactory }

    /**
     * Held only between onAttach and onDetach, so a tap after detach is dropped.
     */
    private var listener: Listener? = null
    private var topLeftLabelView: View? = null
    private var actionButtonsView: View? = null
    private var titleView: View? = null
    private var messageView: View? = null

    override fun bindView(view: View) = ModalActionButtonsBinding.bind(view)

    override fun getContentLayout() = R.layout.dosh_alert_content

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            // A parent fragment that implements Listener wins over the host context.
            parentFragment is Listener -> listener = parentFragment as Listener
            context is Listener -> listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, including a dismiss, passing back the same modal this
        // fragment shows.
        viewModel.showInterstitial(alertModal)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleViews()
        // Must be set before bindAlertContent, which reads dismissable to decide whether to show
        // the close label.
        dismissable = !alertModal.isBlocking
        draggable = false

        topLeftLabelView = view.findViewById(R.id.topLeftLabel)
        actionButtonsView = view.findViewById(R.id.actionButtonsView)
        titleView = view.findViewById(R.id.title)
        messageView = view.findViewById(R.id.message)
        bindAlertContent(alertModal)
        onContentSetupFinished(view)
    }

    /**
     * The casts throw if a looked-up view is missing or of another type in the layout.
     */
    private fun bindAlertContent(alertModal: AppOpenInterstitial.AlertModal) = withViews {
        val theTopLeftLabelView = topLeftLabelView as TextView
        val theActionButtonsView = actionButtonsView as ActionButtonsView
        val theTitleView = titleView as TextView
        val theMessageView = messageView as TextView

        val actionButton = alertModal.actionButton
        val isDismissable = dismissable

        // With isBlocking true, dismissable is false, so the close label is hidden and only the
        // buttons remain.
        if (isDismissable) {
            theTopLeftLabelView.text = getString(R.string.dosh_close)
            theTopLeftLabelView.setOnClickListener { dismiss() }
        } else {
            theTopLeftLabelView.gone()
        }
        theTitleView.text = actionButton.title
        theMessageView.text = actionButton.body

        theActionButtonsView.apply {
            primaryButtonText = actionButton.actionButton
            setOnPrimaryButtonClick {
                listener?.onUrlAction(alertModal.actionButton.action)
                // A blocking modal stays open after the action, leaving the listener to move on.
                if (!alertModal.isBlocking) {
                    dismiss()
                }
            }
            val cancelButtonText = actionButton.cancelButton
            // An empty cancel text leaves the secondary button unset and unwired.
            if (cancelButtonText.isNotEmpty()) {
                theActionButtonsView.secondaryButtonText = cancelButtonText
                theActionButtonsView.setOnSecondaryButtonClick { dismiss() }
            }
            // Called after the button texts are set.
            refreshUI()
        }
    }

    /**
     * Uses the base class binding; bodyText gets the header colour in bold, titleText medium gray
     * in regular.
     */
    private fun styleViews() = with(binding) {
        bodyText.apply {
            setTextColor(HeaderColorSelector)
            setTypeface(PoweredByDoshFontStyle.Bold)
        }
        titleText.apply {
            setTextColor(MediumGrayColorSelector)
            setTypeface(PoweredByDoshFontStyle.Regular)
        }
        image.setImageDrawable(PoweredByDoshIconFactory.getAlertOctagon(image.context))
    }

    /**
     * Function object that selects the header colour from the palette.
     */
    private object HeaderColorSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {
        override fun invoke(palette: PoweredByDoshPalette) = palette.header
    }

    /**
     * Function object that selects the medium-gray colour from the palette.
     */
    private object MediumGrayColorSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {
        override fun invoke(palette: PoweredByDoshPalette) = palette.mediumGray
    }

    interface Listener {
        fun onUrlAction(action: UrlAction)
    }

    companion object {
        private const val ALERT_MODAL_DATA = "alertModalData"

        /**
         * Returns a Bundle, not a fragment; the caller applies it as the arguments.
         */
        fun newInstance(modal: AppOpenInterstitial.AlertModal) = Bundle().apply {
            putParcelable(ALERT_MODAL_DATA, modal)
        }
    }
}
