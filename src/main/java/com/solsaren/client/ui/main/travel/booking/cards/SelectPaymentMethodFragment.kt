/*
 * A modal that lists saved payment cards for a travel booking and lets the user pick one or add a
 * new card. The view model's uiModel drives the list. Each emission clears cardsLayout and
 * inflates one row per card, showing the network name, last four digits, image and checked state.
 * Tapping a row selects that card and dismisses the modal. Add card notifies the view model and
 * then navigates to card linking with the TRAVEL context. After each rebuild, a one-shot pre-draw
 * listener sets the content height either to the available maximum or to wrap content.
 */
package com.solsaren.client.ui.main.travel.booking.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.injection.store.SelectPaymentMethodCardUIModel
import app.injection.store.SelectPaymentMethodViewModel
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.textstyles.BookingSelectionTitleStyle
import app.textstyles.MediumPrimaryTextStyle
import app.textstyles.MediumSilverText11Style
import app.textstyles.MediumTitleStyle
import app.theme.colors.ColorPalette
import app.ui.binding.AddCardBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setImageBase64
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.client.model.CardLinkContext
import com.solsaren.client.model.DoshCardNetwork

class SelectPaymentMethodFragment(private val viewModelFactory: ViewModelProvider.Factory) : ModalFragment<AddCardBinding>() {

    override fun getContentLayout(): Int = R.layout.travel_select_payment_method
    override fun getTopLeftLabelString(): String = getString(R.string.dosh_cancel)

    private val paymentMethodViewModel: SelectPaymentMethodViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTextStyles()
        draggable = false
        // 20.dp converts 20 density-independent units into the pixel value passed to setPadding,
        // which is applied to the left and right sides only.
        val padding = 20.dp
        rootBinding.contentContainer.setPadding(padding, 0, padding, 0)

        binding.addCard.setOnClickListener {
            // The view model is notified even when DestinationNavigator.instance is null and no
            // navigation happens.
            paymentMethodViewModel.addNewCard()
            DestinationNavigator.instance?.navigate(Destination.CardLink(CardLinkContext.TRAVEL))
        }

        paymentMethodViewModel.uiModel.observe(viewLifecycleOwner) { paymentMethods ->
            paymentMethods?.let {
                // Clearing first keeps repeated emissions from stacking duplicate rows.
                binding.cardsLayout.removeAllViews()
                val inflater = LayoutInflater.from(requireContext())
                paymentMethods.forEach { method ->
                    val cardView = inflater.inflate(R.layout.travel_payment_card_item, binding.cardsLayout, false)
                    bindCardView(cardView, method)
                    binding.cardsLayout.addView(cardView)

                    cardView.setOnClickListener {
                        // The row's card is selected before the modal dismisses, and each listener
                        // captures its own method.
                        paymentMethodViewModel.selectCard(method.card)
                        dismiss()
                    }
                }
                // The height check is scheduled after all rows are added, because their real size
                // is only known after the next layout pass.
                adjustHeightAfterDraw()
            }
        }
        onContentSetupFinished(view)
    }

    override fun bindView(view: View) = AddCardBinding.bind(view)

    private fun applyTextStyles() {
        binding.divider.setBackgroundColor(ColorPalette.white)
        binding.title.applyStyle(BookingSelectionTitleStyle)
        binding.addCard.applyStyle(MediumPrimaryTextStyle)
    }

    /**
     * Subviews are found by id inside the row. cardImage and checkedImage are used with safe
     * calls, so rows without them skip those parts.
     */
    private fun bindCardView(view: View, method: SelectPaymentMethodCardUIModel) {
        val cardImage = view.findViewById<ImageView>(R.id.travelPaymentCardImage)
        val title = view.findViewById<TextView>(R.id.travelPaymentCardTitle)
        val body = view.findViewById<TextView>(R.id.travelPaymentCardBody)
        val checkedImage = view.findViewById<ImageView>(R.id.travelPaymentCardCheckedImage)
        val divider = view.findViewById<View>(R.id.divider)

        title.applyStyle(MediumTitleStyle)
        body.applyStyle(MediumSilverText11Style)
        divider.setBackgroundColor(ColorPalette.smoke)

        // Without base64 image data, the image view keeps whatever the row layout defines.
        method.card.cardImageBase64?.let {
            cardImage?.setImageBase64(it)
        }
        // Visa, Mastercard and Amex map to string resources. Any other network value falls back to
        // its toString text.
        title.text = when (method.card.cardNetwork) {
            DoshCardNetwork.VISA -> getString(R.string.cardNetworkVisa)
            DoshCardNetwork.MASTERCARD -> getString(R.string.cardNetworkMastercard)
            DoshCardNetwork.AMEX -> getString(R.string.cardNetworkAmex)
            else -> method.card.cardNetwork.toString()
        }

        // last4 fills the bookingCardEnding format string, so a last4 of "1234" is inserted where
        // that resource places its argument.
        body.text = requireContext().getString(R.string.bookingCardEnding, method.card.last4)

        checkedImage?.let {
            // isSelected chooses between the checked and unchecked row icons.
            val image = if (method.isSelected) PoweredByDoshIconFactory.getRowChecked(it.context) else PoweredByDoshIconFactory.getRowUnchecked(checkedImage.context)
            checkedImage.setImageDrawable(image)
        }
    }

    // Once laid out, caps the modal content at the height available for it.
    private fun adjustHeightAfterDraw() {
        // If the view is already gone, no listener is added and the height stays as it was.
        view?.let { v ->
            v.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself on its first call, so each rebuild triggers
                    // exactly one adjustment.
                    v.viewTreeObserver.removeOnPreDrawListener(this)
                    val width = v.width
                    val height = v.height
                    val maxAvailable = calculateMaxAvailableHeightForContent()
                    val contentView = rootBinding.contentContainer
                    // For example, content measuring 900px with a maximum of 700px is fixed at
                    // 700px. Content measuring 500px goes back to wrap content, so a later shorter
                    // or longer list can resize.
                    if (contentView.height > maxAvailable) {
                        contentView.layoutParams.height = maxAvailable
                    } else {
                        contentView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    contentView.requestLayout()
                    // Returning true lets the current frame draw, and requestLayout applies the
                    // new height on the following pass.
                    return true
                }
            })
        }
    }
}
