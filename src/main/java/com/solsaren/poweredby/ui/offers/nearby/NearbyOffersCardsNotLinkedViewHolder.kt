/*
 * Shows the alert row for unlinked cards, with a fix button and a dismiss link inside the message
 * text. The binding's views are looked up once per holder and given their fonts in init. Each bind
 * then wires both actions to the listener and rebuilds the styled message from a string resource.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.resources.AppResources
import app.resources.LayoutIds2

import ui.binding.CardsNotLinkedBinding
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericViewHolder

class NearbyOffersCardsNotLinkedViewHolder(itemView: View) :
    GenericViewHolder<NearbyOffersWrapper.CardsNotLinked, NearbyOffersListener>(itemView) {

    companion object {

        /**
         * This is the number of trailing characters of the message that form the dismiss link. If
         * the message were shorter than this, the span start would be negative and setSpan would
         * throw.
         */
        private const val LENGTH_OF_DISMISS = 7

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersCardsNotLinkedViewHolder =
                NearbyOffersCardsNotLinkedViewHolder(
                        layoutInflater.inflate(
                                LayoutIds2.cardsNotLinkedAlertItem,
                                parent,
                                false
                        ))
    }

    private val binding = CardsNotLinkedBinding.bind(itemView)
    private val fixButton = binding.fixButton
    private val messageTitle = binding.messageTitle
    private val messageText = binding.messageText

    init {
        messageTitle.setTypeface(PoweredByDoshFontStyle.Bold)
        fixButton.setTypeface(PoweredByDoshFontStyle.Bold)
        messageText.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    override fun bind(wrapperItem: NearbyOffersWrapper.CardsNotLinked, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)

        // The click listener is set again on every bind, so a recycled holder always calls the
        // listener from its latest bind.
        fixButton.setOnClickListener {
            listener.fixMissingCardLink()
        }

        // For example, a 40-character message gets its spans on indices 33 up to 40, with the end
        // exclusive.
        val baseMessage = itemView.context.getString(AppResources.cardsNotLinkedMessage)
        val spannableString = SpannableStringBuilder(baseMessage)
        // The last LENGTH_OF_DISMISS characters of the message act as the dismiss link
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.dismissCardLinkAlert()
            }
        }, baseMessage.length - LENGTH_OF_DISMISS, baseMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // This uses the same range as the click span, so the underline and the white color mark
        // exactly the clickable part.
        spannableString.setSpan(UnderlineSpan(), baseMessage.length - LENGTH_OF_DISMISS, baseMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, android.R.color.white)), baseMessage.length - LENGTH_OF_DISMISS, baseMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        messageText.isClickable = true
        messageText.linksClickable = true
        // LinkMovementMethod routes touches on the text to the ClickableSpan. Without it, tapping
        // the dismiss text would do nothing.
        messageText.movementMethod = LinkMovementMethod.getInstance()

        messageText.text = spannableString
    }
}
