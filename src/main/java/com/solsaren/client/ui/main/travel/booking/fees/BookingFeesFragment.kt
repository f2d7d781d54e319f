/*
 * Shows a modal with a title, fee text supplied by BookingFeesViewModel, and a footer OK button
 * that closes it. onCreate tells the view model the fees screen was opened. onViewCreated styles
 * the views, observes the fees LiveData and wires the footer button. It also makes the modal
 * non-draggable with constrained height and removes the content padding. The footer button comes
 * from the floating modal_footer_layout rather than FeesBinding, so it is looked up by id, and
 * each use skips it when the lookup returns null.
 */
package com.solsaren.client.ui.main.travel.booking.fees

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import app.textstyles.HeadingStyle
import app.textstyles.MediumGrayRegularStyle
import app.textstyles.PrimaryButtonTextStyle
import app.ui.binding.FeesBinding
import com.solsaren.client.ui.main.travel.booking.fees.BookingFeesViewModel

class BookingFeesFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
) : ModalFragment<FeesBinding>() {

    private val viewModel by viewModels<BookingFeesViewModel> { viewModelFactory };

    override fun getFloatingLayout(): Int =
        R.layout.modal_footer_layout

    override fun getTopLeftIconRes(): Int =
        R.drawable.dosh_arrow_back

    override fun getContentLayout() = R.layout.travel_booking_fees

    /**
     * Returns null before the view exists or when no view with that id is found.
     */
    private fun getFooterButton(): TextView? {
        return view?.findViewById<TextView?>(R.id.modalFooterButton);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
        // Runs in onCreate, so it fires once per fragment instance rather than again whenever the
        // view is recreated.
        viewModel.onResortFeesOpened()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTextStyles()

        // Setup viewmodel
        viewModel.fees.observe(viewLifecycleOwner, ::onFeeTextChanged)

        // Customize modal
        constrainedHeight = true
        draggable = false
        rootBinding.contentContainer.setPadding(0, 0, 0, 0)

        // Setup footer button
        getFooterButton()?.let { footerButton ->
            footerButton.text = getString(R.string.dosh_ok)
            footerButton.setOnClickListener { dismiss() }
        }

        onContentSetupFinished(view)
    }

    private fun applyTextStyles() {
        binding.title.applyStyle(HeadingStyle)
        binding.fees.applyStyle(MediumGrayRegularStyle)
        getFooterButton()?.apply {
            applyStyle(PrimaryButtonTextStyle)
        }
    }

    private fun onFeeTextChanged(feeText: String?) {
        // A null value keeps the previously shown fee text.
        feeText?.let { binding.fees.text = it }
    }

    override fun bindView(view: View): FeesBinding = FeesBinding.bind(view)

}
