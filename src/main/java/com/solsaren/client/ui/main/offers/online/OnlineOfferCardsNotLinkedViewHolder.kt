/*
 * Binds the alert shown when cards are not linked. The fix button calls fixMissingCardLink on the
 * listener. The last LENGTH_OF_DISMISS characters of the message become a link that calls
 * dismissCardLinkAlert. create inflates the alert layout so the adapter can build this holder.
 */
package com.solsaren.client.ui.main.offers.online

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
import com.solsaren.client.ui.main.offers.online.OnlineOffersWrapper.CardsNotLinked

class OnlineOfferCardsNotLinkedViewHolder(itemView: View) : GenericViewHolder<CardsNotLinked, OnlineOffersListener>(itemView) {

    private val fixButton: TextView = itemView.findViewById(R.id.fixButton)
    private val messageText: TextView = itemView.findViewById(R.id.messageText)

    override fun bind(wrapperItem: CardsNotLinked, listener: OnlineOffersListener) {
        super.bind(wrapperItem, listener)

        // A new click listener replaces the old one each time a recycled holder is bound, so each
        // click goes to the listener from the latest bind.
        fixButton.setOnClickListener { listener.fixMissingCardLink() }

        val message = itemView.context.getString(R.string.cards_not_linked_message)
        // The trailing dismiss word of the message is made clickable, underlined and white
        val spannable = SpannableStringBuilder(message).apply {
            val dismissSpan = object : ClickableSpan() {
                override fun onClick(view: View?) = listener.dismissCardLinkAlert()
            }
            val underlineSpan = UnderlineSpan()
            val foregroundSpan = ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.white))

            // All three spans cover the same range, the final LENGTH_OF_DISMISS characters. For a
            // 40-character message that is 33 to 40. The message must be at least that long, or
            // the start index is negative and setSpan throws.
            setSpan(dismissSpan, message.length - LENGTH_OF_DISMISS, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(underlineSpan, message.length - LENGTH_OF_DISMISS, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(foregroundSpan, message.length - LENGTH_OF_DISMISS, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        messageText.isClickable = true
        messageText.linksClickable = true
        // LinkMovementMethod routes touches on the text to its ClickableSpan. Without it, onClick
        // on the dismiss span is never called.
        messageText.movementMethod = LinkMovementMethod.getInstance()
        messageText.text = spannable
    }

    companion object {

        /**
         * This must equal the length of the trailing word in cards_not_linked_message. If that
         * string changes, the link covers the wrong characters.
         */
        private const val LENGTH_OF_DISMISS = 7

        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): OnlineOfferCardsNotLinkedViewHolder {
            return OnlineOfferCardsNotLinkedViewHolder(
                layoutInflater.inflate(R.layout.cards_not_linked_alert_item, parent, false)
            )
        }
    }
}
