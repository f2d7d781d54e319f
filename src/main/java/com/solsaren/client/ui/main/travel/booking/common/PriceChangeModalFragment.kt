/*
 * Shows a modal whose header, title, body and button text all come from
 * PriceChangeModalFragmentArgs in the fragment arguments, styled with fixed text styles. The
 * button closes the modal. The dismiss override reads the arguments again, and when the flag asks
 * for it, it first navigates back to the booking form and then closes the modal.
 */
package com.solsaren.client.ui.main.travel.booking.common

import android.os.Bundle
import android.view.View
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.navigation2.TravelScreen
import app.base.summary.PriceChangeModalFragmentArgs
import app.textstyles.HeaderBoldTextStyle
import app.textstyles.LargeDarkTextStyle
import app.textstyles.MediumGrayRegular14SpacedAltStyle
import app.textstyles.PrimaryButtonTextStyle
import app.ui.binding.ExpandableSectionBinding

class PriceChangeModalFragment : ModalFragment<ExpandableSectionBinding>() {
    override fun bindView(view: View): ExpandableSectionBinding = ExpandableSectionBinding.bind(view)
    override fun getContentLayout() = R.layout.travel_price_change_modal_content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTextStyles()
        // Dragging is turned off, so the wired button is the modal's own way to close.
        draggable = false
        // With no arguments, the layout's default texts stay and the button gets no click
        // listener, so it does nothing.
        arguments?.let {
            val args = PriceChangeModalFragmentArgs.fromBundle(it)
            binding.header.text = args.header
            binding.title.text = args.title
            binding.body.text = args.body
            binding.button.apply {
                text = args.button
                setOnClickListener(::dismissOnClick)
            }
        }
        // Called last, after the texts and styles are set on the views.
        onContentSetupFinished(view = view)
    }

    private fun applyTextStyles() {
        binding.header.applyStyle(LargeDarkTextStyle)
        binding.title.applyStyle(HeaderBoldTextStyle)
        binding.body.applyStyle(MediumGrayRegular14SpacedAltStyle)
        binding.button.applyStyle(PrimaryButtonTextStyle)
    }

    private fun dismissOnClick(view: View) { dismiss() }

    override fun dismiss() {
        // The arguments are parsed again on each dismiss. With a null bundle the let yields null,
        // which is not equal to true, so no navigation happens. The pop to the booking form is
        // requested before super.dismiss, and it is skipped if no navigator instance exists.
        if (arguments?.let { PriceChangeModalFragmentArgs.fromBundle(it).shouldPopToBookingFormWhenDismissed } == true) {
            DestinationNavigator.instance?.navigate(Destination.ClearUpTo(TravelScreen.BOOKING_FORM))
        }
        super.dismiss()
    }
}
