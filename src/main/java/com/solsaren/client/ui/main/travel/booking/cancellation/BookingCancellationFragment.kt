/*
 * A modal that shows how to cancel a travel booking: a support phone number that dials when
 * tapped, the cancellation policy, terms text with inline links, and a footer OK button that
 * dismisses it. Setup is split across two lifecycle steps. In onCreate it reports the tracking
 * source from the navigation arguments and routes the view model's terms callback to the
 * terms-and-privacy view model. In onViewCreated it styles the text, subscribes to the three text
 * streams, sets the modal flags, and then calls onContentSetupFinished.
 */
package com.solsaren.client.ui.main.travel.booking.cancellation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.nav.cancellation.BookingCancellationFragmentArgs
import app.nav.cancellation.TravelBookingViewModel
import app.textstyles.CaptionTextStyle
import app.textstyles.HeaderBold16Style
import app.textstyles.MediumSmallLooseStyle
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.PrimaryRegular18Style
import app.textstyles.SubheadingTextStyle
import app.ui.binding.CancellationBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setTextWithInlineLinks
import com.solsaren.poweredby.ui.common.extensions.setUnderlined
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.termsandprivacy.TermsAndPrivacyViewModel
import com.solsaren.poweredby.ui.utils.PhoneUtils

class BookingCancellationFragment(private val viewModelFactory: ViewModelProvider.Factory): ModalFragment<CancellationBinding>() {

    override fun getContentLayout(): Int = R.layout.travel_booking_cancellation
    override fun getTopLeftIconRes(): Int = R.drawable.dosh_arrow_back
    override fun getFloatingLayout(): Int = R.layout.modal_footer_layout

    /**
     * Both view models are created lazily by the injected factory on first access and are scoped
     * to this fragment.
     */
    private val termsAndPrivacyViewModel: TermsAndPrivacyViewModel by viewModels { viewModelFactory }
    /**
     * The footer button comes from the floating layout rather than from the binding, so it is
     * looked up by id on the root view. It is null before the view exists or when the id is
     * absent.
     */
    private fun findFooterButton(): TextView? = view?.findViewById(R.id.modalFooterButton)

    private val cancellationViewModel: TravelBookingViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
        // With no arguments bundle, no tracking source is reported.
        arguments?.let { args ->
            val trackingSource = BookingCancellationFragmentArgs.fromBundle(args).trackingSource
            cancellationViewModel.trackCancellationSource(trackingSource)
        }
        // This is assigned in onCreate, before any view exists, so the callback is already in
        // place whenever the view model invokes it.
        cancellationViewModel.onTermsClick = {
            termsAndPrivacyViewModel.navigateToTravelTermsOfService()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTextStyles()
        observeViewModel()
        // These modal flags are set after super.onViewCreated and before onContentSetupFinished,
        // which runs last once all content is configured.
        constrainedHeight = true
        draggable = false
        // The content container gets no padding here, unlike the 20dp side padding used by the
        // payment method modal.
        rootBinding.contentContainer.setPadding(0, 0, 0, 0)

        // If the footer button is not found, neither the OK text nor the dismiss click is set.
        findFooterButton()?.apply {
            text = getString(R.string.dosh_ok)
            setOnClickListener {
                dismiss()
            }
        }

        binding.cancellationNumber.setUnderlined()

        onContentSetupFinished(view)
    }

    override fun bindView(view: View) = CancellationBinding.bind(view)

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // receive the latest value again if the view is recreated.
        cancellationViewModel.phoneNumber.observe(viewLifecycleOwner) { phone ->
            phone?.let {
                binding.cancellationNumber.apply {
                    text = it
                    setOnClickListener {
                        // The dialer is given the phone value captured for this emission, so a
                        // later emission replaces both the text and the number dialed.
                        PhoneUtils(requireContext()).dialPhoneNumber(phone)
                    }
                }
            }
        }
        cancellationViewModel.policyText.observe(viewLifecycleOwner) { policy ->
            policy?.let {
                // A null policy keeps whatever text the view already shows.
                binding.cancellationPolicy.text = it
            }
        }
        cancellationViewModel.termsText.observe(viewLifecycleOwner) { terms ->
            binding.cancellationTerms.setTextWithInlineLinks(terms)
        }
    }


    private fun applyTextStyles() {
        binding.howToCancel.applyStyle(HeaderBold16Style)
        binding.callSupport.applyStyle(SubheadingTextStyle)
        binding.cancellationNumber.applyStyle(PrimaryRegular18Style)
        binding.cancellationDetails.applyStyle(HeaderBold16Style)
        binding.cancellationPolicy.applyStyle(MediumSmallLooseStyle)
        binding.cancellationTerms.applyStyle(CaptionTextStyle)
        // Only this call is null-safe, because the footer button lives outside the binding.
        findFooterButton()?.applyStyle(PrimaryButtonTextStyle)
    }

}
