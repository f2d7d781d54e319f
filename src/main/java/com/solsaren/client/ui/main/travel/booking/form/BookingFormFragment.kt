/*
 * Collects the booking details. Each DoshFormField is tied to a FormField, so its text changes and
 * focus loss go to BookingViewModel.updateField. LiveData from the view model fills the header,
 * cards, e-mail, button, billing, promo code and each field's validity. Availability and rate
 * change alerts lead to other destinations. All navigation goes through
 * DestinationNavigator.instance, so taps and alerts do nothing while it is null.
 */
package com.solsaren.client.ui.main.travel.booking.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.booking.models.BookingButtonUIModel
import app.booking.models.BookingCardsUIModel
import app.booking.models.BookingEmailUIModel
import app.booking.models.BookingHeaderUIModel
import app.booking.models.BookingViewModel
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.ui.binding.BookingFormBinding
import com.bumptech.glide.Glide
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import dosh.core.model.Validity
import dosh.core.model.travel.TravelBillingInfo
import dosh.core.model.travel.TravelPromoCode
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeAlert
import dosh.core.model.travel.TravelPropertyRateChangeAlert
import javax.inject.Inject
import travel.TravelBookingAction.FormField

/**
 * The booking form: billing name and address, guest names, the card with its CVV, the
 * confirmation e-mail address and the promo code. The main button checks the form and goes on to
 * the booking review.
 */
class BookingFormFragment : BaseFragment<BookingFormBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment. The factory is read only when the view model is first accessed.
     */
    private val viewModel: BookingViewModel by viewModels { viewModelFactory }

    override fun bindView(view: View) = BookingFormBinding.bind(view)

    /**
     * The savedInstanceState check keeps a recreated fragment from running the refresh again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A form opened for a rate checks first that the rate is still there at its price.
        if (savedInstanceState == null) viewModel.onRefreshClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.booking_details2, container, false)

    override fun getInsetsTargetView(view: View) = binding.navBarLayoutBookingDetails

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is told about the back press before the activity goes back.
        binding.navBarLayoutBookingDetails.leftContainerClickListener = {
            viewModel.onBackPressed()
            goBackInActivity()
        }
        // Nine fields are bound the same way. The card number and the e-mail are not bound here;
        // their overlays open other screens.
        bindField(binding.cardCvv, FormField.CVV)
        bindField(binding.billingFirstName, FormField.FIRST_NAME)
        bindField(binding.billingLastName, FormField.LAST_NAME)
        bindField(binding.billingAddress, FormField.ADDRESS)
        bindField(binding.billingCity, FormField.CITY)
        bindField(binding.billingState, FormField.STATE)
        bindField(binding.billingZip, FormField.ZIP)
        bindField(binding.guestFirstName, FormField.GUEST_FIRST_NAME)
        bindField(binding.guestLastName, FormField.GUEST_LAST_NAME)

        // When guest details match billing, the guest name fields are hidden, and the view model
        // is told the new choice.
        binding.guestInformationSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onGuestSameAsBillingChanged(isChecked)
            binding.guestName.visibility = if (isChecked) View.GONE else View.VISIBLE
        }
        binding.cardFieldOverlay.setOnClickListener { DestinationNavigator.instance?.navigate(Destination.Checkout) }
        binding.emailOverlay.setOnClickListener { DestinationNavigator.instance?.navigate(Destination.Confirmation) }
        // The card retry reloads accounts, while the e-mail retry requests the booking load again
        // with true.
        binding.cardRetry.setOnClickListener { viewModel.loadAccounts() }
        binding.emailRetry.setOnClickListener { viewModel.requestBookingLoad(true) }
        binding.checkingAvailabilityButton.setOnClickListener { viewModel.onRefreshClicked() }
        binding.hotelName.setOnClickListener { viewModel.openPropertyDetails() }

        binding.travelPromoCode.promoCodeInput.apply {
            // A null text is sent as an empty string.
            afterTextChanged { viewModel.applyPromoCode(it ?: "") }
            onFocusChange { viewModel.onPromoCodeFocusChanged(it) }
        }

        binding.mainButton.setOnClickListener {
            // The view model decides the step. NONE leaves the button with no effect.
            when (viewModel.getNextBookingStep()) {
                BookingViewModel.BookingNextStep.CONFIRM_BOOKING ->
                    DestinationNavigator.instance?.navigate(Destination.Privacy)
                // Leaving the promo code field starts its check.
                BookingViewModel.BookingNextStep.VERIFY_PROMO_CODE -> binding.travelPromoCode.promoCodeInput.clearFocus()
                BookingViewModel.BookingNextStep.NONE -> Unit
            }
        }

        observeViewModel()
    }

    /**
     * Typing sends the new text with false. Losing focus sends the field's current text with true.
     */
    private fun bindField(field: DoshFormField, formField: FormField) {
        field.afterTextChanged { viewModel.updateField(formField, it ?: "", false) }
        field.onFocusChange { focused ->
            if (!focused) {
                viewModel.updateField(formField, field.getText(), true)
            }
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so it stops when the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.imageUrl.observe(viewLifecycleOwner) { url ->
            Glide.with(this).load(url).into(binding.hotelImage)
        }
        viewModel.bookingSummary.observe(viewLifecycleOwner, ::bindHeader)
        viewModel.cardState.observe(viewLifecycleOwner, ::bindCards)
        viewModel.emailState.observe(viewLifecycleOwner, ::bindEmail)
        viewModel.buttonState.observe(viewLifecycleOwner, ::bindButton)
        viewModel.billingInfo.observe(viewLifecycleOwner, ::bindBillingInfo)
        viewModel.prefilledPromoCode.observe(viewLifecycleOwner) { code ->
            code?.let { binding.travelPromoCode.promoCodeInput.setText(it) }
        }
        viewModel.promoCode.observe(viewLifecycleOwner, ::bindPromoCode)
        // The availability retry layout shows only while an error is present.
        viewModel.checkAvailabilityError.observe(viewLifecycleOwner) { error ->
            binding.checkingAvailabilityLayout.visibility = if (error != null) View.VISIBLE else View.GONE
        }
        viewModel.availabilityChangeAlert.observe(viewLifecycleOwner, ::onAvailabilityChanged)
        viewModel.rateChangeAlert.observe(viewLifecycleOwner, ::onRateChanged)

        bindValidity(viewModel.cvvValidity, binding.cardCvv)
        bindValidity(viewModel.firstNameValidity, binding.billingFirstName)
        bindValidity(viewModel.lastNameValidity, binding.billingLastName)
        bindValidity(viewModel.addressValidity, binding.billingAddress)
        bindValidity(viewModel.cityValidity, binding.billingCity)
        bindValidity(viewModel.stateValidity, binding.billingState)
        bindValidity(viewModel.zipValidity, binding.billingZip)
        bindValidity(viewModel.guestFirstNameValidity, binding.guestFirstName)
        bindValidity(viewModel.guestLastNameValidity, binding.guestLastName)
    }

    /**
     * Null validity values are skipped, so the field keeps its last validity.
     */
    private fun bindValidity(liveData: androidx.lifecycle.LiveData<Validity>, field: DoshFormField) {
        liveData.observe(viewLifecycleOwner) { validity -> validity?.let { field.setValidity(it) } }
    }

    /**
     * A null model leaves the header unchanged.
     */
    private fun bindHeader(model: BookingHeaderUIModel?) {
        model ?: return
        binding.hotelName.text = model.hotelName
        binding.roomTitle.text = model.roomTitle
        binding.roomTitle.visibility = if (model.roomTitleVisible) View.VISIBLE else View.GONE
        binding.datesPriceInfo.text = model.datesAndPrice
    }

    private fun bindCards(model: BookingCardsUIModel?) {
        model ?: return
        binding.cardBouncingDots.visibility = if (model.loadingCards) View.VISIBLE else View.GONE
        binding.cardError.visibility = if (model.error != null) View.VISIBLE else View.GONE
        binding.addCard.visibility = if (model.cardsEmpty) View.VISIBLE else View.GONE
        // The card field changes only when a card is selected. It shows the bookingCardEnding
        // string with the card's last four digits.
        model.selectedCard?.let { binding.cardField.setText(getString(R.string.bookingCardEnding, it.last4)) }
    }

    private fun bindEmail(model: BookingEmailUIModel?) {
        model ?: return
        binding.emailBouncingDots.visibility = if (model.loadingEmails) View.VISIBLE else View.GONE
        binding.emailError.visibility = if (model.error != null) View.VISIBLE else View.GONE
        model.selectedEmailAddress?.let { binding.email.setText(it.email) }
    }

    private fun bindButton(model: BookingButtonUIModel?) {
        model ?: return
        binding.mainButton.text = model.text
        // The button is enabled only when the model allows it and nothing is loading.
        binding.mainButton.isEnabled = model.enabled && !model.loading
    }

    /**
     * The billing details last used with the selected card fill the billing fields.
     */
    private fun bindBillingInfo(billingInfo: TravelBillingInfo?) {
        // A null value leaves the billing fields as they are.
        billingInfo ?: return
        binding.billingFirstName.setText(billingInfo.name.first)
        binding.billingLastName.setText(billingInfo.name.last)
        binding.billingAddress.setText(billingInfo.address)
        binding.billingCity.setText(billingInfo.city)
        binding.billingState.setText(billingInfo.state)
        binding.billingZip.setText(billingInfo.zip)
    }

    private fun bindPromoCode(model: TravelPromoCode?) {
        model ?: return
        binding.travelPromoCode.promoCodeSection.visibility = if (model.enabled) View.VISIBLE else View.GONE
        binding.travelPromoCode.promoCodeBouncingDots.visibility = if (model.checking) View.VISIBLE else View.GONE
        // The promo input can be shown but not editable, for example while the model sets editable
        // to false.
        binding.travelPromoCode.promoCodeInput.isEnabled = model.editable
        model.validity?.let { binding.travelPromoCode.promoCodeInput.setValidity(it) }
    }

    private fun onAvailabilityChanged(alert: TravelPropertyAvailabilityChangeAlert?) {
        // Only a non-null alert matters here; its contents are not read.
        alert ?: return
        DestinationNavigator.instance?.navigate(Destination.Contact)
    }

    private fun onRateChanged(alert: TravelPropertyRateChangeAlert?) {
        alert ?: return
        // The view model is notified before the price change screen opens. That screen receives
        // the alert's title, subtitle, body and button text, plus false.
        viewModel.onVerifyClicked()
        DestinationNavigator.instance?.navigate(
            Destination.TravelPriceChange(alert.title, alert.subtitle, alert.body, alert.button, false)
        )
    }
}
