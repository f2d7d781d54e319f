/*
 * Shows an intro step of the Plaid link flow, with a connect-account button and a close label,
 * inside a parent PlaidLinkFlowFragment. newInstance stores an optional card-link bonus in the
 * arguments, and onViewCreated reads it once to fill in the header and button text. The callback
 * is taken from the parent when the view is created and is cleared when the view is destroyed.
 * Both the close label and the back button open a confirmation dialog, and only that dialog's
 * primary button reports the close.
 */
package com.solsaren.client.ui.main.plaid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.client.analytics.PlaidAnalyticsService
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.model.CardLinkBonus
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.main.KotlinBaseFragment
import com.solsaren.client.ui.main.alerts.DoshAlertModalFragment
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowFragment
import javax.inject.Inject

class PlaidValueFragment : KotlinBaseFragment() {

  @Inject
  lateinit var plaidAnalyticsService: PlaidAnalyticsService

  @Inject
  lateinit var stateAnalyticsService: StateAnalyticsService

  private var callback: Callback? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (activity as BaseActivity).activityComponent.inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.plaid_value_dialog, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The cast throws unless this fragment is a child of PlaidLinkFlowFragment.
    callback = (parentFragment as PlaidLinkFlowFragment).valueFragmentCallback

    view.findViewById<TextView>(R.id.topLeftLabel).setOnClickListener { showCloseDialog() }
    view.findViewById<LinearLayout>(R.id.connectAccountButton).setOnClickListener {
      plaidAnalyticsService.transactionsClickConnectAccount()
      callback?.onConnectAccountClicked()
    }

    // Only a non-null bonus whose available flag is true changes the texts; otherwise the layout's
    // own header and button text stay.
    cardLinkBonus?.takeIf { it.available }?.let { bonus ->
      view.findViewById<TextView>(R.id.header).let {
        it.text = getString(R.string.earn_x_instantly, bonus.amount.display)
        it.visible()
      }
      view.findViewById<TextView>(R.id.connectAccountText).text = getString(R.string.connect_and_get_x, bonus.amount.display)
    }

    plaidAnalyticsService.transactionsDoshValue()
    stateAnalyticsService.trackTransactionsDoshValueScreen()
  }

  override fun onDestroyView() {
    // Because the callback is cleared here, later taps such as a dialog button pressed after the
    // view is gone do nothing.
    callback = null
    super.onDestroyView()
  }

  private fun showCloseDialog() {
    // With no attached activity, no dialog is shown.
    activity?.let {
      DoshAlertModalFragment.Builder()
        .hideImage()
        .setTitle(getString(R.string.plaid_exit_alert_title))
        .setMessage(getString(R.string.plaid_exit_alert_body))
        .setPrimaryButton(getString(R.string.plaid_exit_alert_primary)) {
          plaidAnalyticsService.transactionsDoshValueClose()
          callback?.onClose()
        }
        .setSecondaryButton(getString(R.string.plaid_exit_alert_secondary))
        .show(it)
    }
  }

  /**
   * The back button opens the same exit confirmation as the close label.
   */
  override fun manageBackButtonClick(): Boolean {
    showCloseDialog()
    return true
  }

  interface Callback {
    fun onConnectAccountClicked()
    fun onClose()
  }

  companion object {
    private const val ARG_CARD_LINK_BONUS = "ARG_CARD_LINK_BONUS"

    fun newInstance(bonus: CardLinkBonus?): PlaidValueFragment {
      val args = Bundle()
      // A null bonus is stored as-is, so cardLinkBonus later reads null.
      args.putParcelable(ARG_CARD_LINK_BONUS, bonus)
      val fragment = PlaidValueFragment()
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Lazy, so the arguments are parsed once, on first use in onViewCreated.
   */
  private val cardLinkBonus: CardLinkBonus? by lazy { arguments?.getParcelable<CardLinkBonus>(ARG_CARD_LINK_BONUS) }
}
