/*
 * Modal shown after a card is linked. Its title, message, button text and PayPal/Venmo flag come
 * from the arguments Bundle that getInstance builds. Once the view exists, it takes its callback
 * from the parent PlaidLinkFlowFragment and forwards the add-another-card tap and every dismissal
 * to that callback.
 */
package com.solsaren.client.ui.main.cards

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.client.ui.common.modals.ModalFragment
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowFragment

class LinkCardSuccessFragment : ModalFragment() {
    override fun getContentLayout(): Int = R.layout.card_link_success_content_layout

    override fun getTopLeftLabelString(): String {
        return getString(R.string.all_done_for_now)
    }

    interface Callback {
        fun onAddAnotherCard(wasPayPalOrVenmo: Boolean)

        fun onDismissed()
    }

    private var callback: Callback? = null
    private var wasPayPalOrVenmo: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent must be a PlaidLinkFlowFragment or this cast throws; until this runs,
        // callback is null and dismiss() does nothing.
        callback = (parentFragment as PlaidLinkFlowFragment).linkCardSuccessCallback
        // The lambda reads wasPayPalOrVenmo at click time, so it sees the value set from the
        // arguments below.
        view.findViewById<TextView>(R.id.addAnotherCardButton)?.setOnClickListener({ callback?.onAddAnotherCard(wasPayPalOrVenmo) })

        arguments?.let {
            view.findViewById<TextView>(R.id.linkCardSuccessTitle).text = it.getString(ARG_TITLE)
            view.findViewById<TextView>(R.id.linkCardSuccessMessage).text = it.getString(ARG_MESSAGE)
            view.findViewById<TextView>(R.id.addAnotherCardButton).text = it.getString(ARG_BUTTON)
            // getBoolean yields false when the key is absent.
            wasPayPalOrVenmo = it.getBoolean(ARG_PAYPAYVENMO)
        }
    }


    override fun onBackPressed(): Boolean {
        dismiss()
        return true
    }

    override fun dismiss() {
        // There is no super call, so this only notifies the callback and never removes the
        // fragment itself.
        callback?.onDismissed()
    }

    companion object {
        val TAG = LinkCardSuccessFragment::class.java.simpleName

        val ARG_TITLE = "arg_title"
        val ARG_MESSAGE = "arg_message"
        val ARG_BUTTON = "arg_button"
        val ARG_PAYPAYVENMO = "arg_paypalvenmo"

        /**
         * The keys written here are the same ones onViewCreated reads back; wasPayPalOrVenmo
         * defaults to false.
         */
        fun getInstance(title: String, message: String, button: String, wasPayPalOrVenmo: Boolean = false): LinkCardSuccessFragment {
            val args = Bundle()
            val linkCardSuccessFragment = LinkCardSuccessFragment()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            args.putString(ARG_BUTTON, button)
            args.putBoolean(ARG_PAYPAYVENMO, wasPayPalOrVenmo)
            linkCardSuccessFragment.arguments = args
            return linkCardSuccessFragment
        }
    }
}
