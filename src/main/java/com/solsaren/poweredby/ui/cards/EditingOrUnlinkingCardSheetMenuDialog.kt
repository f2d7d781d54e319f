/*
 * A full-screen dialog fragment that shows a card's menu for setting its nickname or unlinking it,
 * and records analytics for unlink and cancel. getInstance puts the four labels into the arguments
 * Bundle. setCard stores the card in both the field and that Bundle. onViewCreated reads the
 * labels back, restores the card, styles the views and wires taps to the callback, then dismisses.
 * Callers call getInstance, then setCard and setCallback before the user taps.
 */
package com.solsaren.poweredby.ui.cards

import analytics.AccountsAndCardsAnalytics
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import app.resources.LayoutIds2
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.ButtonStyle
import dosh.core.model.Card
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import app.ui.binding.DetailCardsBinding

/**
 * Sheet menu with actions to add or edit a card's nickname or to unlink the card.
 * [setCard] must be called before any of the card actions is used.
 */
class EditingOrUnlinkingCardSheetMenuDialog(
    private val accountsAnalyticsService: AccountsAndCardsAnalytics
) : AppCompatDialogFragment() {

    /**
     * lateinit with no default, so tapping edit or remove before setCard or the restore from
     * arguments has supplied a card throws UninitializedPropertyAccessException.
     */
    private lateinit var card: Card
    /**
     * Only held in this field, not in the Bundle. While null, taps still dismiss and the remove
     * tap still records its analytics event.
     */
    private var callback: SheetMenuDialogActions? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutIds2.editing_or_unlinking_card_sheet_menu_dialog, container, false)
        // Makes the window's own background transparent so only what the layout draws is visible
        // over the screen behind.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog is showing, so the window fills the screen and the
        // layout's dismissArea can catch taps around the sheet.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DetailCardsBinding.bind(view)

        with(binding.title) {
            setTextColor { this.mediumGray }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }

        // Inside this block TRANSPARENT and WHITE come from PoweredByDoshCommonColors: the two
        // actions get transparent backgrounds and cancel gets white.
        with(PoweredByDoshCommonColors) {
            binding.editCardNicknameButton.applyStyle(EditDeleteCardStyle(color = TRANSPARENT))
            binding.removeCardButton.applyStyle(EditDeleteCardStyle(color = TRANSPARENT))
            binding.cancelButtonText.applyStyle(EditDeleteCardStyle(color = WHITE))
        }

        binding.separator1.setBackgroundColor { this.lightGray }
        binding.separator2.setBackgroundColor { this.lightGray }

        // When arguments is null, the labels keep their layout values and no card is restored, but
        // the click listeners are still attached.
        with(arguments) {
            this?.let {
                binding.title.text = it.getString(ARG_TITLE)
                binding.editCardNicknameButton.text = it.getString(ARG_ADD_OR_REMOVE_MESSAGE)
                binding.removeCardButton.text = it.getString(ARG_REMOVE_TEXT)
                binding.cancelButtonText.text = it.getString(ARG_CANCEL_TEXT)
                // A card saved by setCard survives recreation this way. If none is stored, the
                // field keeps whatever setCard set.
                it.getParcelable<Card>(ARG_CARD)?.let { savedCard -> card = savedCard }
            }

            // The callback gets the card before dismiss. The edit action records no analytics
            // event.
            binding.editCardNicknameButton.setOnClickListener {
                callback?.onAddOrEditNicknameAction(card = card)
                dismiss()
            }

            binding.removeCardButton.setOnClickListener {
                callback?.onRemoveCardAction(card = card)
                dismiss()
                // "delink" is recorded after dismiss, whether or not a callback is set.
                accountsAnalyticsService.trackManageCardSettings("delink")
            }

            binding.cancelButton.setOnClickListener {
                dismiss()
                accountsAnalyticsService.trackManageCardSettings("cancel")
            }

            // Treated exactly like the cancel button, including the "cancel" event.
            binding.dismissArea.setOnClickListener {
                dismiss()
                accountsAnalyticsService.trackManageCardSettings("cancel")
            }
        }
    }

    fun setCallback(callback: SheetMenuDialogActions) {
        this.callback = callback
    }

    fun setCard(card: Card) {
        this.card = card
        // With getInstance the Bundle exists. If the constructor is used directly, arguments is
        // null and the card lives only in the field.
        arguments?.putParcelable(ARG_CARD, card)
    }

    companion object {
        val TAG = EditingOrUnlinkingCardSheetMenuDialog::class.java.simpleName
        private const val ARG_TITLE = "arg_title"
        private const val ARG_ADD_OR_REMOVE_MESSAGE = "arg_add_or_remove_text"
        private const val ARG_REMOVE_TEXT = "arg_remove_text"
        private const val ARG_CANCEL_TEXT = "arg_cancel_text"
        private const val ARG_CARD = "arg_card"

        /**
         * Lets Java callers call getInstance on the class without going through Companion.
         */
        @JvmStatic
        fun getInstance(
            accountsAnalyticsService: AccountsAndCardsAnalytics,
            title: String,
            addOrEditText: String,
            removeText: String,
            cancelText: String
        ): EditingOrUnlinkingCardSheetMenuDialog =
            EditingOrUnlinkingCardSheetMenuDialog(accountsAnalyticsService).apply {
                // The labels go into the arguments Bundle and are read back in onViewCreated; setCard
                // adds the card to it, and the callback is not stored there.
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_ADD_OR_REMOVE_MESSAGE, addOrEditText)
                    putString(ARG_REMOVE_TEXT, removeText)
                    putString(ARG_CANCEL_TEXT, cancelText)
                }
            }
    }

    interface SheetMenuDialogActions {
        fun onAddOrEditNicknameAction(card: Card)
        fun onRemoveCardAction(card: Card)
    }

    /**
     * Runs the base ButtonStyle first, then sets the Medium typeface and a background built by the
     * icon factory from the given color.
     */
    private class EditDeleteCardStyle(val color: PoweredByDoshColor) : ButtonStyle() {
        override fun apply(view: TextView) {
            super.apply(view)
            view.setTypeface(PoweredByDoshFontStyle.Medium)
            view.background =
                PoweredByDoshIconFactory.getButtonBackground(
                    context = view.context,
                    color = color
                )
        }
    }
}
