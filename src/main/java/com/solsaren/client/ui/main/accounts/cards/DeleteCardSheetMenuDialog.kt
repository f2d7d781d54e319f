/*
 * Shows a full-screen, blurred dialog that asks the user to confirm or cancel delinking one card.
 * getInstance puts the texts in the arguments, and the caller then calls setCard and setCallback.
 * onViewCreated fills the texts, takes the card back from the arguments when present, and wires
 * three tap targets. Each tap first notifies the callback, then dismisses, then records the choice
 * in analytics. setCard must run before the action button is tapped, or reading the lateinit card
 * throws.
 */
package com.solsaren.client.ui.main.accounts.cards

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.cardview.widget.CardView

import com.solsaren.client.R
import com.solsaren.client.analytics.AccountsAnalyticsService
import com.solsaren.client.model.AccountsAndCardsResponse
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.utils.BlurScrimUtils

import eightbitlab.com.blurview.BlurView

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * Full-screen confirmation sheet for delinking a card. Its texts come from the arguments, while
 * the card and the callback are set by the caller after getInstance. setCard also keeps the card in
 * the arguments, so a sheet the framework recreates has it again.
 */
class DeleteCardSheetMenuDialog : AppCompatDialogFragment() {
    /**
     * Filled in onAttach through the host activity's component, so it can be used from onAttach
     * on, including in the click listeners.
     */
    @Inject
    lateinit var accountsAnalyticsService: AccountsAnalyticsService

    companion object {
        val TAG = DeleteCardSheetMenuDialog::class.java.simpleName

        /**
         * Keys shared by getInstance, setCard and onViewCreated for reading and writing the
         * arguments bundle.
         */
        val ARG_TITLE = "arg_title"
        val ARG_MESSAGE = "arg_message"
        val ARG_ACTION_TEXT = "arg_action_text"
        val ARG_CANCEL_TEXT = "arg_cancel_text"
        val ARG_CARD = "arg_card"

        @JvmStatic
        fun getInstance(title: String, message: String, actionText: String, cancelText: String): DeleteCardSheetMenuDialog {
            val fragment = DeleteCardSheetMenuDialog()

            // The four texts go into the arguments bundle, which the fragment framework keeps if
            // it recreates the fragment. setCard adds the card to it; the callback is a plain field
            // and is not in the bundle.
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            args.putString(ARG_ACTION_TEXT, actionText)
            args.putString(ARG_CANCEL_TEXT, cancelText)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as BaseActivity).activityComponent.inject(this)
    }

    private lateinit var card: AccountsAndCardsResponse.Card
    /**
     * When no callback has been set, every tap still dismisses the sheet and tracks the choice,
     * but nobody else is told.
     */
    private var callback: SheetMenuDialogActions? = null

    fun setCard(card: AccountsAndCardsResponse.Card) {
        this.card = card
        // Arguments exist on any instance built by getInstance, so the card is stored there; on an
        // instance without arguments only the field is set.
        arguments?.putParcelable(ARG_CARD, card)
    }

    fun setCallback(callback: SheetMenuDialogActions) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.sheet_menu_layout, container, false)

        // Clears the default dialog background so the layout's own blurred backdrop is what shows
        // behind the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            view.findViewById<TextView>(R.id.title).text = it.getString(ARG_TITLE)
            view.findViewById<TextView>(R.id.message).text = it.getString(ARG_MESSAGE)
            view.findViewById<TextView>(R.id.actionButton).text = it.getString(ARG_ACTION_TEXT)
            view.findViewById<TextView>(R.id.cancelButtonText).text = it.getString(ARG_CANCEL_TEXT)
            // Overwrites the field only when the bundle holds a card, so a card set through
            // setCard survives when nothing was saved.
            it.getParcelable<AccountsAndCardsResponse.Card>(ARG_CARD)?.let { savedCard -> card = savedCard }
        }

        activity?.let { activity ->
            view.findViewById<BlurView>(R.id.blurBackground).apply {
                BlurScrimUtils.setupBlurView(activity, this)
                BlurScrimUtils.setDynamic(this, false)
            }
        }

        // Confirm path: passes the card to the callback, closes the sheet, and then logs a
        // "delink" selection.
        view.findViewById<TextView>(R.id.actionButton).setOnClickListener {
            callback?.onSheetAction(card)
            dismiss()
            accountsAnalyticsService.trackCardDelinkModalSelection("ManageCardSettings", "delink")
        }

        view.findViewById<CardView>(R.id.cancelButton).setOnClickListener {
            callback?.onCancelSheet()
            dismiss()
            accountsAnalyticsService.trackCardDelinkModalSelection("ManageCardSettings", "cancel")
        }

        // A tap on the outer content area counts as a cancel, with the same callback and analytics
        // as the cancel button.
        view.findViewById<LinearLayout>(R.id.rootContentView).setOnClickListener {
            callback?.onCancelSheet()
            dismiss()
            accountsAnalyticsService.trackCardDelinkModalSelection("ManageCardSettings", "cancel")
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists, and stretches it to MATCH_PARENT in both
        // directions so the sheet covers the screen.
        dialog?.let { it.window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT) }
    }

    interface SheetMenuDialogActions {
        fun onSheetAction(card: AccountsAndCardsResponse.Card)
        fun onCancelSheet()
    }
}
