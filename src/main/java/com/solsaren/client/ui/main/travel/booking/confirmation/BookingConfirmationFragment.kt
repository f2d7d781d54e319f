/*
 * Shows a booking confirmation modal built from four LiveData streams of TravelSummaryViewModel:
 * description, pricing, disclaimer and refund policy. Each stream is observed against
 * viewLifecycleOwner in onViewCreated. The confirm button calls onConfirmClicked, sets the
 * confirmed flag, dismisses the modal and navigates to the Refer destination. onDismissed reports
 * a cancel only while that flag is still false. The terms and conditions listeners are registered
 * on the booking view model in onCreate, so they exist before any view does.
 */
package com.solsaren.client.ui.main.travel.booking.confirmation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.booking.BookingConfirmationUIModel
import com.solsaren.client.R
import com.solsaren.poweredby.ui.galnerix.LinkCardFragment
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setTextWithInlineLinks
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.termsandprivacy.TermsAndPrivacyViewModel
import dosh.core.analytics.BookingCancellationTrackingSource
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.base.summary.BookingDisclaimerUIModel
import app.base.summary.BookingPricingUIModel
import app.base.summary.BookingRefundPolicyUIModel
import app.textstyles.RegularDarkText14Style
import app.textstyles.BoldDarkText14Style
import app.textstyles.CashbackBadgeStyle
import app.textstyles.DarkTextMedium11SpacedStyle
import app.textstyles.DarkTextMedium12SpacedStyle
import app.textstyles.DarkTextMedium14Style
import app.textstyles.HeaderBoldStyle
import app.textstyles.HotelRoomBonusStyle
import app.textstyles.MediumGrayBodyStyle
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.PrimaryMedium14Style
import app.textstyles.RedRegularStyle
import app.textstyles.RegularPrimaryStyle
import app.textstyles.TrailingCaptionTextStyle
import app.ui.binding.BookingConfirmBinding
import app.factory.app.TravelSummaryViewModel

/**
 * Both view models are created through this injected factory and scoped to this fragment by the
 * viewModels delegate.
 */
class BookingConfirmationFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ModalFragment<BookingConfirmBinding>(), ErrorModalFragment.ErrorModalCallback {

    private val bookingViewModel by viewModels<TravelSummaryViewModel> { viewModelFactory }
    private val termsViewModel by viewModels<TermsAndPrivacyViewModel> { viewModelFactory }
    /**
     * This is a plain field and is not written to the saved state bundle.
     */
    private var confirmed = false

    override fun bindView(view: View): BookingConfirmBinding = BookingConfirmBinding.bind(view)
    override fun getContentLayout(): Int = R.layout.travel_booking_confirmation
    override fun getTopLeftIconRes(): Int = R.drawable.dosh_arrow_back

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
        // The terms listener forwards to the terms view model's travel terms navigation. The
        // conditions listener opens the Menu destination.
        bookingViewModel.setTermsListener { termsViewModel.navigateToTravelTermsOfService() }
        bookingViewModel.setConditionsListener { DestinationNavigator.instance?.navigate(Destination.Menu) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTextStyles()
        observeDescription()
        observePriceDetails()
        observeLegalText()
        observeRefundPolicy()
        // Clears the container's padding on all four sides so the confirmation content reaches its
        // edges.
        rootBinding.container.setPadding(0, 0, 0, 0)
        draggable = false
        // Works together with the updateMaxHeightConstraints override below, which sizes the
        // scroll view to the height it is given.
        constrainedHeight = true
        binding.confirmBooking.setOnClickListener(::onConfirmClick)
        priceDetailsBinding.taxesAndFeesInfo.setOnClickListener(::showTaxesAndFeesInfo)
        // The cash-back caption is always shown. Its text comes later from the pricing stream.
        priceDetailsBinding.cashBackSubText.visible()
        binding.refundPolicyLink.setOnClickListener(::onCancellationClick)
        onContentSetupFinished(view = view)
    }

    private fun onCancellationClick(view: View) {
        DestinationNavigator.instance?.navigate(
            Destination.TravelBookingCancellation(BookingCancellationTrackingSource.BOOKING_CONFIRMATION)
        )
    }

    private fun applyTextStyles() {
        binding.bookingTitle.applyStyle(HeaderBoldStyle)
        binding.bookingDescription.applyStyle(MediumGrayBodyStyle)

        with(priceDetailsBinding) {
            infoNights.applyStyle(RegularDarkText14Style)
            infoNightPrice.applyStyle(RegularDarkText14Style)
            taxesAndFees.applyStyle(RegularDarkText14Style)
            taxesAndFeesPrice.applyStyle(RegularDarkText14Style)
            resortFeesText.applyStyle(RegularDarkText14Style)
            resortFeesLink.applyStyle(RegularPrimaryStyle)
            total.applyStyle(BoldDarkText14Style)
            totalPrice.applyStyle(BoldDarkText14Style)
            cashBack.applyStyle(RegularDarkText14Style)
            cashBackValue.applyStyle(CashbackBadgeStyle)
            cashBackValueCanceled.applyStyle(RedRegularStyle)
            bonusSection.applyStyle(RegularDarkText14Style)
            bonusSectionValue.applyStyle(HotelRoomBonusStyle)
            cashBackSubText.applyStyle(TrailingCaptionTextStyle)
        }

        binding.bookingLegalText.applyStyle(DarkTextMedium11SpacedStyle)
        binding.bookingTermsText.applyStyle(DarkTextMedium12SpacedStyle)
        binding.refundPolicy.applyStyle(DarkTextMedium14Style)
        binding.refundPolicyLink.applyStyle(PrimaryMedium14Style)
        binding.confirmBooking.applyStyle(PrimaryButtonTextStyle)
    }

    private fun observeDescription() {
        bookingViewModel.summary.observe(viewLifecycleOwner, ::applyDescription)
    }

    /**
     * A null emission leaves the previous description in place and does not clear it.
     */
    private fun applyDescription(description: BookingConfirmationUIModel?) {
        description?.let { binding.bookingDescription.text = it.description }
    }

    private fun observeLegalText() {
        bookingViewModel.getDisclaimerLiveData().observe(viewLifecycleOwner, ::applyLegalText)
    }

    private fun applyLegalText(disclaimer: BookingDisclaimerUIModel?) {
        disclaimer?.let {
            binding.bookingLegalText.text = it.legalText
            binding.bookingTermsText.setTextWithInlineLinks(it.termsText)
            // The resort-fee row is shown or hidden on each emission. The click listener is
            // attached only when fees exist and is replaced on each later emission that has fees.
            if (it.hasResortFees) {
                priceDetailsBinding.resortFees.visible()
                priceDetailsBinding.resortFeesLink.setOnClickListener(::openResortFeesInfo)
            } else {
                priceDetailsBinding.resortFees.gone()
            }
        }
    }

    private fun openResortFeesInfo(view: View) {
        DestinationNavigator.instance?.navigate(Destination.Legal)
    }

    private fun observePriceDetails() {
        bookingViewModel.getPricingLiveData().observe(viewLifecycleOwner, ::applyPriceDetails)
    }

    /**
     * The getter is read once here, so every assignment below targets the same included binding.
     */
    private fun applyPriceDetails(pricing: BookingPricingUIModel?) {
        val priceDetails = priceDetailsBinding
        pricing?.let {
            priceDetails.infoNights.text = it.nightsRoomText
            priceDetails.infoNightPrice.text = it.totalCost
            priceDetails.taxesAndFeesPrice.text = it.taxesAndFees
            priceDetails.totalPrice.text = it.totalBookingCost
            priceDetails.cashBackValue.text = it.totalCashBack
            priceDetails.cashBackSubText.text = it.totalCashBackSubText

            // A non-null bonusTitle, such as "2x bonus", shows both the label and the value and
            // sets the value's text. A null title hides both views through the elvis run branch.
            it.bonusTitle?.let { title ->
                priceDetails.bonusSection.visible()
                priceDetails.bonusSectionValue.visible()
                priceDetails.bonusSectionValue.text = title
            } ?: run {
                priceDetails.bonusSection.gone()
                priceDetails.bonusSectionValue.gone()
            }
        }
    }

    private fun observeRefundPolicy() {
        bookingViewModel.getRefundLiveData().observe(viewLifecycleOwner, ::applyRefundPolicy)
    }

    private fun applyRefundPolicy(refundPolicy: BookingRefundPolicyUIModel?) {
        refundPolicy?.let {
            binding.refundPolicy.text = it.refundableText
            // The refund text is always set, but the cancellation link appears only for refundable
            // bookings, so non-refundable ones offer no path to the cancellation screen.
            if (it.isRefundable) {
                binding.refundPolicyLink.visible()
            } else {
                binding.refundPolicyLink.gone()
            }
        }
    }

    private fun onConfirmClick(view: View) = confirmBooking()

    /**
     * confirmed is set before dismiss, so if onDismissed runs during the dismissal it does not
     * also report a cancel. The Refer navigation is requested after the modal is dismissed.
     */
    private fun confirmBooking() {
        bookingViewModel.onConfirmClicked()
        confirmed = true
        dismiss()
        hideKeyboard()
        DestinationNavigator.instance?.navigate(Destination.Refer)
    }

    /**
     * This is a getter rather than a stored value, so each access reads the current binding.
     */
    private val priceDetailsBinding get() = binding.travelPriceDetails

    /**
     * Any dismissal that does not go through confirmBooking, such as the back icon, is reported to
     * the view model as a cancel.
     */
    override fun onDismissed() {
        if (!confirmed) { bookingViewModel.onCancelClicked() }
    }

    /**
     * Opens an error-style modal that explains taxes and fees. It has only a primary OK button and
     * uses the add-card image delegate.
     */
    private fun showTaxesAndFeesInfo(view: View) {
        DestinationNavigator.instance?.navigate(
            Destination.ErrorModal(
                ErrorAlertData(
                    title = getString(R.string.taxesAndFees),
                    message = getString(R.string.taxesAndFeesInfo),
                    imageDelegate = LinkCardFragment.Companion.AddCardImageDelegate(),
                    primaryButtonText = getString(R.string.dosh_ok)
                )
            )
        )
    }

    override fun onPrimaryButtonClicked() { }
    override fun onSecondaryButtonClicked() { }

    /**
     * The scroll view takes the full available height after the base class applies its own
     * constraints.
     */
    override fun updateMaxHeightConstraints(view: View, maxAvailableHeight: Int) {
        super.updateMaxHeightConstraints(view, maxAvailableHeight)
        binding.confirmationScrollView.layoutParams?.height = maxAvailableHeight
    }
}
