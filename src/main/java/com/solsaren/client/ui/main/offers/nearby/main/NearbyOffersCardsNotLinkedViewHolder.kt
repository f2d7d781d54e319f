/*
 * Renders the cards-not-linked alert row. The fix button forwards to listener.fixMissingCardLink.
 * The final LENGTH_OF_DISMISS characters of the message become an underlined, white, clickable
 * link that calls listener.dismissCardLinkAlert. The click handler and spans are rebuilt on every
 * bind, so a recycled holder always reports to the listener it was last bound with.
 */
package com.solsaren.client.ui.main.offers.nearby.main

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class NearbyOffersCardsNotLinkedViewHolder(itemView: View) : GenericViewHolder<NearbyOffersWrapper.CardsNotLinked, NearbyOffersListener>(itemView) {

    private val fixButton = itemView.findViewById<TextView>(R.id.fixButton)
    private val messageText = itemView.findViewById<TextView>(R.id.messageText)

    internal override fun bind(wrapperItem: NearbyOffersWrapper.CardsNotLinked, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // Setting the click listener replaces any handler from an earlier bind, so old listeners
        // do not pile up.
        fixButton.setOnClickListener {
            listener.fixMissingCardLink()
        }

        val subtitleString: String = itemView.context.getString(R.string.cards_not_linked_message)
        val linkText : SpannableStringBuilder = SpannableStringBuilder(subtitleString)

        val clickableSpan = object: ClickableSpan(){
            override fun onClick(widget: View?) {
                listener.dismissCardLinkAlert()
            }
        }

        val offerLinkText = UnderlineSpan()
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.white))
        // All three spans cover the range from length minus 7 up to length. For a 40-character
        // message that is indices 33 to 40, which is the trailing link word.
        linkText.setSpan(clickableSpan, subtitleString.length - LENGTH_OF_DISMISS, subtitleString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        linkText.setSpan(offerLinkText, subtitleString.length - LENGTH_OF_DISMISS, subtitleString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        linkText.setSpan(colorSpan, subtitleString.length - LENGTH_OF_DISMISS, subtitleString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        messageText.isClickable = true
        messageText.setLinksClickable(true)
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod. Without
        // this line the dismiss text would be styled but inert.
        messageText.movementMethod = LinkMovementMethod.getInstance()
        messageText.text = linkText
    }

    companion object {

        /**
         * The character count of the dismiss text at the end of cards_not_linked_message. This
         * value must match that string resource.
         */
        private const val LENGTH_OF_DISMISS = 7

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup):
                NearbyOffersCardsNotLinkedViewHolder {
            return NearbyOffersCardsNotLinkedViewHolder(layoutInflater.inflate(
                R.layout.cards_not_linked_alert_item, parent, false))
        }
    }
}
