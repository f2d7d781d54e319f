/*
 * Shows an offer's restrictions in a modal: a bold title, a subtitle, an HTML restrictions body
 * and one action button, all filled from the inline offer passed as a navigation argument.
 * onViewCreated styles the views first, then fills them, and only then calls
 * onContentSetupFinished. The button either sends the offer's deep link to the view model and then
 * to the navigator, or just dismisses the modal. The view model is built from the injected factory
 * on first use.
 */
package com.solsaren.poweredby.ui.brand.restrictions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ui.binding.IconActionButtonBinding
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setHTMLText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonContainerStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import com.solsaren.client.R

class OfferRestrictionsModalFragment constructor(
    private val factory: ViewModelProvider.Factory,
) :
    ModalFragment<IconActionButtonBinding>() {
    /**
     * Only the action button's click handler reads this, so the view model is not created until
     * that button is tapped.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory)
            .get<OfferRestrictionsViewModel>(OfferRestrictionsViewModel::class.java)
    }

    private val args: OfferRestrictionsModalFragmentArgs by navArgs()
    override var constrainedHeight: Boolean = true

    private fun bindViews() {
        with(args.inlineOffer) {
            // A missing moreInfo leaves both the detail text and the HTML body empty instead of
            // failing.
            binding.detailText.text = moreInfo?.title ?: ""
            binding.subtitleText.text = title
            binding.restrictionsHtml.setHTMLText(moreInfo?.html ?: "")

            if (iconActionButton != null) {
                binding.iconActionButtonView.bind(iconActionButton!!) {
                    // The action is reported to the store before navigation starts, and navigation
                    // is skipped when no navigator instance is available.
                    viewModel.onDeepLinkActionTriggered(it.deepLinkAction)
                    DestinationNavigator.getInstance()
                        ?.navigate(Destination.DeepLink(it))
                }
            } else {
                // Without an action button from the offer, fall back to a plain OK that closes the modal
                binding.iconActionButtonView.bind(getString(R.string.dosh_ok)) {
                    dismiss()
                }
            }
        }
    }

    private fun setupViews() {
        with(binding.detailText) {
            setTypeface(PoweredByDoshFontStyle.Bold)
            setTextColor { colors -> colors.header }
        }

        with(binding.subtitleText) {
            setTextColor { colors -> colors.primary }
            setTypeface(PoweredByDoshFontStyle.Bold)
        }

        with(binding.restrictionsHtml) {
            setTextColor { colors -> colors.mediumGray }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }

        binding.iconActionButtonView.applyStyle(PrimaryButtonContainerStyle)

        // The backdrop behind the modal is white at 72% opacity.
        rootBinding.blurView.setBackgroundColor(PoweredByDoshCommonColors.WHITE.copy(alpha = 0.72f))
    }

    override fun bindView(view: View): IconActionButtonBinding = IconActionButtonBinding.bind(view)

    override fun getContentLayout(): Int = R.layout.offer_restrictions_modal_content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindViews()
        onContentSetupFinished(view)
    }

    override fun updateMaxHeightConstraints(view: View, maxAvailableHeight: Int) {
        super.updateMaxHeightConstraints(view, maxAvailableHeight)
        // Cap the restrictions text at half of the available height
        with(binding.restrictionsHtml.layoutParams) {
            // The height is the smaller of half the available height and the body's current
            // height. For example, with 1200 px available, a 900 px body shrinks to 600 px, while
            // a 400 px body stays at 400 px.
            height = (maxAvailableHeight * 0.50f).toInt().coerceAtMost(
                binding.restrictionsHtml.height
            )
            // Assigning the params back to the view is what applies the new height.
            binding.restrictionsHtml.layoutParams = this
        }
    }
}
