/*
 * Shows the booking policy text in a fixed-height, non-draggable modal with a single OK footer
 * button that dismisses it. Loading starts once in onCreate, and the text arrives through the
 * policyText LiveData, which is observed with the view lifecycle. The footer button is looked up
 * by id from the fragment's view, so styling and click wiring only take effect once the view
 * exists.
 */
package com.solsaren.client.ui.main.travel.booking.policy

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import policy.PolicyViewModel
import app.textstyles.HeadingStyle
import app.textstyles.MediumGrayRegularStyle
import app.textstyles.PrimaryButtonTextStyle
import app.ui.binding.BookingPolicyBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.modals.ModalFragment

class BookingPolicyFragment(
  private val viewModelFactory: ViewModelProvider.Factory
) : ModalFragment<BookingPolicyBinding>() {
  private val policyViewModel: PolicyViewModel by viewModels { viewModelFactory }

  override fun getContentLayout() = R.layout.travel_booking_policy
  override fun getFloatingLayout() = R.layout.modal_footer_layout
  override fun getTopLeftIconRes() = R.drawable.dosh_arrow_back

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    hideKeyboard()
    // Starting the load here rather than in onViewCreated runs it once per fragment instance, not
    // again each time the view is recreated.
    policyViewModel.loadPolicyText()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindTextStyles()
    // Set the modal height
    constrainedHeight = true
    draggable = false
    // Clears the container's padding so the policy content fills the modal edge to edge.
    rootBinding.contentContainer.setPadding(0, 0, 0, 0)
    policyViewModel.policyText.observe(
      viewLifecycleOwner,
      this::onPolicyTextChanged
    )
    getFooterButton()?.apply {
      text = getString(R.string.dosh_ok)
      setOnClickListener(this@BookingPolicyFragment::onOkClicked)
    }
    onContentSetupFinished(view)
  }

  override fun bindView(view: View): BookingPolicyBinding =
    BookingPolicyBinding.bind(view)

  // ===== Private ==============================================================

  private fun onPolicyTextChanged(text: String?) {
    // A null value returns before the assignment, so the previously shown text is kept.
    binding.bookingPolicy.text = text ?: return
  }

  private fun onOkClicked(view: View) {
    dismiss()
  }

  private fun bindTextStyles() {
    binding.bookingPolicyTitle.applyStyle(HeadingStyle)
    binding.bookingPolicy.applyStyle(MediumGrayRegularStyle)
    getFooterButton()?.applyStyle(PrimaryButtonTextStyle)
  }

  /**
   * Returns null while there is no view or the id is absent, and the safe calls at the call sites
   * then skip the button setup.
   */
  private fun getFooterButton(): TextView? {
    return view?.findViewById(R.id.modalFooterButton)
  }
}
