/*
 * Shows a full-screen card-removal confirmation sheet with a transparent window background.
 * getInstance puts the title, message and button texts into the fragment arguments, and callers
 * then supply the card through setCard and a listener through setCallback. onViewCreated copies
 * the texts and any stored card from the arguments into the views. Every tap on the action button,
 * cancel button or content area notifies the callback, dismisses the sheet and logs "delink" or
 * "cancel".
 */
package com.solsaren.poweredby.ui.cards

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.cardview.widget.CardView
import dosh.core.model.Card
import com.solsaren.client.R
import analytics.AccountsAndCardsAnalytics

internal class DeleteCardSheetMenuDialog(private val accountsAnalyticsService: AccountsAndCardsAnalytics) : AppCompatDialogFragment() {

    companion object {

        val TAG = DeleteCardSheetMenuDialog::class.java.simpleName

        val ARG_TITLE = "arg_title"
        val ARG_MESSAGE = "arg_message"
        val ARG_ACTION_TEXT = "arg_action_text"
        val ARG_CANCEL_TEXT = "arg_cancel_text"
        val ARG_CARD = "arg_card"

        /**
         * Creates the sheet with its four texts in the arguments bundle; the card is not among
         * them and must follow through setCard.
         */
        @JvmStatic
        fun getInstance(accountsAnalyticsService: AccountsAndCardsAnalytics,
                        title: String,
                        message: String,
                        actionText: String,
                        cancelText: String): DeleteCardSheetMenuDialog {
            val dialog = DeleteCardSheetMenuDialog(accountsAnalyticsService)
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            args.putString(ARG_ACTION_TEXT, actionText)
            args.putString(ARG_CANCEL_TEXT, cancelText)
            dialog.arguments = args
            return dialog
        }
    }

    interface SheetMenuDialogActions {
        fun onSheetAction(card: Card)
        fun onCancelSheet()
    }

    /**
     * Must be set through setCard before the action button is tapped, or reading it throws
     * UninitializedPropertyAccessException. setCard also keeps it in the arguments, so a sheet the
     * framework recreates has it again.
     */
    private lateinit var card: Card

    /**
     * Null until setCallback runs; taps then still dismiss the sheet and log analytics but notify
     * no one.
     */
    private var callback: SheetMenuDialogActions? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.dosh_sheet_menu_layout, container, false)
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Runs on every start, once the dialog window exists, and stretches it to fill the
            // screen.
            window?.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments bundle, no text is set and no card is restored.
        arguments?.apply {
            view.findViewById<TextView>(R.id.title).apply {
                text = getString(ARG_TITLE)
            }
            view.findViewById<TextView>(R.id.message).apply {
                text = getString(ARG_MESSAGE)
            }
            view.findViewById<TextView>(R.id.actionButton).apply {
                text = getString(ARG_ACTION_TEXT)
            }
            view.findViewById<TextView>(R.id.cancelButtonText).apply {
                text = getString(ARG_CANCEL_TEXT)
            }
            // Restores a card that setCard stored in the arguments; when none is there, a value
            // already assigned to the field is kept.
            getParcelable<Card>(ARG_CARD)?.let { card = it }
        }

        // The card is read only when a callback is set, and the callback runs before dismiss and
        // the "delink" event.
        view.findViewById<TextView>(R.id.actionButton).setOnClickListener {
            callback?.onSheetAction(card)
            dismiss()
            accountsAnalyticsService.trackDeLinkCardAlert("delink")
        }

        view.findViewById<CardView>(R.id.cancelButton).setOnClickListener {
            callback?.onCancelSheet()
            dismiss()
            accountsAnalyticsService.trackDeLinkCardAlert("cancel")
        }

        // Taps on the outer content area count as cancel, with the same callback, dismiss and
        // analytics as the cancel button.
        view.findViewById<LinearLayout>(R.id.rootContentView).setOnClickListener {
            callback?.onCancelSheet()
            dismiss()
            accountsAnalyticsService.trackDeLinkCardAlert("cancel")
        }
    }

    fun setCallback(callback: SheetMenuDialogActions) {
        this.callback = callback
    }

    /**
     * Keeps the card in the field for immediate use and in the arguments for recreation; the
     * second step only happens when a bundle has already been set.
     */
    fun setCard(card: Card) {
        this.card = card
        arguments?.putParcelable(ARG_CARD, card)
    }
}
