/*
 * Shows a modal dialog with a title, body text and an OK button, built from the
 * travel_hotel_confirmation_number layout and bound through DialogBinding. The modal base class
 * asks the overrides for the top-left label and the content layout. onViewCreated then styles the
 * three views and makes OK dismiss the dialog. Only after that does it call onContentSetupFinished
 * with the view.
 */
package com.solsaren.client.ui.main.travel.booking.details

import android.os.Bundle
import android.view.View
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import app.textstyles.BoldHeaderStyle
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.SecondaryBodyStyle
import app.ui.binding.DialogBinding

class HotelConfirmationNumberFragment : ModalFragment<DialogBinding>() {

    override fun getTopLeftLabelString(): String =
        getString(R.string.dosh_cancel)

    override fun getContentLayout() = R.layout.travel_hotel_confirmation_number

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTextStyles()

        // Setup buttons
        binding.okButton.setOnClickListener { dismiss() }

        onContentSetupFinished(view)
    }

    private fun applyTextStyles() {
        binding.title.applyStyle(BoldHeaderStyle)
        binding.body.applyStyle(SecondaryBodyStyle)
        binding.okButton.applyStyle(PrimaryButtonTextStyle)
    }

    override fun bindView(view: View): DialogBinding = DialogBinding.bind(view)

}
