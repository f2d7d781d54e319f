/*
 * Shows a modal that confirms a card link. It sets the content layout and the header label, styles
 * the title, message, button and image, then fills their text from a LinkCardSuccessData read out
 * of the fragment arguments. The add-another-card button navigates to a card link destination, the
 * confetti view is hidden in SDK builds, and the modal is left dismissable but not draggable.
 * buildArguments packs the three strings as one parcelable into a Bundle.
 */
package com.solsaren.poweredby.ui.galnerix

import android.os.Bundle
import android.view.View
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import com.solsaren.client.R
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import dosh.core.extensions.isSDK
import com.solsaren.client.model.CardLinkContext
import dosh.core.theme.PoweredByDoshFontStyle
import ui.binding.LinkCardSuccessBinding

open class LinkCardSuccessFragment : ModalFragment<LinkCardSuccessBinding>() {
    protected var callback: Callback? = null

    override fun getContentLayout(): Int {
            return R.layout.fragment_link_card_success
        }

    override fun getTopLeftLabelString(): String {
            return getString(R.string.dosh_all_done_for_now)
        }

    override fun bindView(view: View) = LinkCardSuccessBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layout = rootBinding.slidableLayout
        // Clears the top, left and right padding of the slidable layout but keeps its existing
        // bottom padding.
        layout.setPadding(0, 0, 0, layout.paddingBottom)

        // The confetti is hidden in SDK builds
        if (isSDK() == true) {
            binding.confetti.gone()
        }
        binding.addAnotherCardButton.setOnClickListener {
            // getInstance may return null, and then the safe call makes the tap do nothing.
            DestinationNavigator.getInstance()
                ?.navigate(Destination.CardLink(CardLinkContext.NORMAL, true))
        }
        binding.linkCardSuccessTitle.setTextColor { header }
        binding.linkCardSuccessTitle.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.linkCardSuccessMessage.setTextColor { mediumGray }
        binding.linkCardSuccessMessage.setTypeface(PoweredByDoshFontStyle.Regular)
        binding.addAnotherCardButton.applyStyle(PrimaryButtonStyle())
        binding.linkCardSuccessImage.setImageDrawable(PoweredByDoshIconFactory.getPhoneAddCardIcon(binding.root.context))
        // With no arguments, the three texts keep whatever the layout defines.
        arguments?.let {
            val resultArgs = LinkCardSuccessFragmentArgs.fromBundle(it)
            binding.linkCardSuccessTitle.text = resultArgs.linkCardSuccessData.title
            binding.linkCardSuccessMessage.text = resultArgs.linkCardSuccessData.message
            binding.addAnotherCardButton.text = resultArgs.linkCardSuccessData.button
        }
        // The modal header is the top view used for inset handling, and it must be set before
        // handleInsets runs.
        insetsHelper.topViewForInsets = rootBinding.modalHeader
        insetsHelper.handleInsets(view, false)
        dismissable = true
        draggable = false
        // Called last, once the layout, styles, texts and modal flags are all in place.
        onContentSetupFinished(view)
    }

    interface Callback {
        fun onAddAnotherCard()

        fun onDismissed()
    }

    companion object {

        private const val ARG_LINK_CARD_SUCCESS_DATA: String = "linkCardSuccessData"

        /**
         * Wraps the three strings in one LinkCardSuccessData and stores it as a Parcelable under
         * ARG_LINK_CARD_SUCCESS_DATA.
         */
        fun buildArguments(title: String, message: String, button: String): Bundle {
            return Bundle().apply {
                putParcelable(
                    ARG_LINK_CARD_SUCCESS_DATA,
                    LinkCardSuccessData(title, message, button)
                )
            }
        }
    }
}
