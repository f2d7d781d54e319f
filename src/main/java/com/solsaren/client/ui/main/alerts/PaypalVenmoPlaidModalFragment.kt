/*
 * Shows the standard alert with a different content layout, and its Builder only swaps in the
 * instance that build configures and shows.
 */
package com.solsaren.client.ui.main.alerts

import com.solsaren.client.R

class PaypalVenmoPlaidModalFragment : DoshAlertModalFragment() {
    override fun getContentLayout(): Int {
        return R.layout.paypal_venmo_plaid_alert_content
    }

    open class Builder : DoshAlertModalFragment.Builder() {
        override fun createDialog(): DoshAlertModalFragment {
            return PaypalVenmoPlaidModalFragment()
        }
    }
}
