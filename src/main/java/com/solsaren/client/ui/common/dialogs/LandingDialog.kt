/*
 * Shows a modal card built from a CashBackAlert carried in the fragment arguments. createArgs
 * stores the alert in a Bundle, and a lazy read takes it back out. onViewCreated styles the text
 * views, then binds the alert and the click handlers. The host that receives the callbacks is
 * looked up at attach and dropped at detach. Closing from the top-left label reports
 * onLandingDismissed, while the action button reports only onSkipped.
 */
package com.solsaren.client.ui.common.dialogs

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.client.model.LandingInfo.CashBackAlert
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import app.ui.binding.ReferralCardBinding
import dosh.core.theme.PoweredByDoshFontStyle
import app.textstyles.PrimaryButtonTextStyle

class LandingDialog : ModalFragment<ReferralCardBinding>() {
    interface DialogListener {
        fun onLandingDismissed()
        fun onSkipped()
    }

    override fun getTopLeftLabelString(): String = getString(R.string.dosh_skip)

    override fun getContentLayout(): Int = R.layout.landing_dialog

    override fun bindView(view: View): ReferralCardBinding {
        return ReferralCardBinding.bind(view)
    }

    private var listener: DialogListener? = null

    /**
     * Evaluated on first access only; yields null when there are no arguments or the stored parcel
     * is not a CashBackAlert.
     */
    private val alertLazy = lazy {
        arguments?.getParcelable<Parcelable>(LANDING_INFO_ALERT) as? CashBackAlert
    }

    // Cleared when the action button closes the dialog, so the dismissal callback is not sent.
    private var dismissCallbackEnabled = true

    /**
     * The logo is loaded asynchronously by Glide into the icon, using the scale mode the alert
     * specifies.
     */
    private fun bindAlert(alert: CashBackAlert) = with(binding) {
        brandIcon.run {
            val options = RequestOptions().setScaleMode(alert.logo.scalingMode)

            Glide.with(this)
                .load(alert.logo.url)
                .apply(options)
                .into(this)
        }
        title.text = alert.title
        subtitle.text = alert.subtitle
        description.text = alert.body
        referAFriendButton.text = alert.actionButton
    }

    private val alert: CashBackAlert? by alertLazy

    /**
     * The skip label belongs to the modal frame (rootBinding), while the action button is in the
     * card content (binding).
     */
    private fun bindListeners() = with(rootBinding) {
        topLeftLabel.setOnClickListener { onCloseClicked() }
        binding.referAFriendButton.setOnClickListener { onSkipClicked() }
    }

    private fun onCloseClicked() {
        dismiss()
    }

    private fun onSkipClicked() {
        // Cleared before dismiss so that onDismissed skips onLandingDismissed and the host hears
        // only onSkipped.
        dismissCallbackEnabled = false
        dismiss()
        listener?.onSkipped()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence over the activity; if neither implements
        // DialogListener, no callbacks are sent.
        listener = (parentFragment as? DialogListener) ?: (activity as? DialogListener)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDismissed() {
        super.onDismissed()
        if (dismissCallbackEnabled) {
            listener?.onLandingDismissed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.title) {
            setTextColor { darkText }
            setTypeface(PoweredByDoshFontStyle.Medium)
            textSize = 26f
        }

        with(binding.subtitle) {
            setTextColor { header }
            setTypeface(PoweredByDoshFontStyle.Bold)
            textSize = 16f
        }

        with(binding.description) {
            setTextColor { mediumGray }
            setTypeface(PoweredByDoshFontStyle.Regular)
            textSize = 14f
        }

        binding.referAFriendButton.applyStyle(PrimaryButtonTextStyle)

        // Without an alert, the card stays unfilled and neither the label nor the button gets a
        // click handler.
        alert?.let { alert ->
            bindAlert(alert)
            bindListeners()
        }
    }

    companion object ArgsFactory {
        private const val LANDING_INFO_ALERT = "LANDING_INFO_ALERT"

        /**
         * Callers put this Bundle into the dialog's arguments so that the lazy alert read can find
         * it.
         */
        fun createArgs(landingInfoAlert: CashBackAlert): Bundle = Bundle().apply {
            putParcelable(LANDING_INFO_ALERT, landingInfoAlert)
        }
    }
}
