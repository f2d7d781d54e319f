/*
 * A list row built on ConstraintLayout that inflates the nearby offer row layout into itself and
 * fills it from either a card-linked nearby offer or an online card-linked summary, through two
 * bind overloads. Each bind sets both sides of every view it toggles, so a row bound earlier with
 * other data ends up in the right state. A locked offer hides the cashback views, shows the unlock
 * views and makes the whole row call the matching listener's unlock. An unlocked offer shows
 * cashback and removes the row's click handling.
 */
package com.solsaren.client.ui.main.offers.nearby

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.solsaren.client.R
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.OnlineOfferSummary
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.main.offers.OffersLogoHelper

class OfferRowItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Called only from a row bound to a locked nearby offer, when the row is tapped.
     */
    interface NearbyListener
    {
        fun unlock(offer: CardLinkedOffer)
    }

    /**
     * Called only from a row bound to a locked online offer, when the row is tapped.
     */
    interface OnlineListener
    {
        fun unlock(offer: OnlineOfferSummary.OnlineCLOSummary)
    }

    init {
        inflate(context, R.layout.nearby_offer_row_item, this)
        // Clips the merchant logo to the view's outline, which comes from its background shape.
        findViewById<ImageView>(R.id.offerImageMerchant).clipToOutline = true
    }

    fun bind(offer: CardLinkedOffer, listener: NearbyListener, showDivider: Boolean)
    {
        findViewById<TextView>(R.id.name).text = offer.offerTitle
        findViewById<TextView>(R.id.cashbackLabel).text = offer.summaryCashBackModifier
        OffersLogoHelper.loadNearbyRowIcon(findViewById(R.id.offerImageMerchant), offer)

        // With two or more locations the marker tint and distance text use tundora. With one
        // location or none they use gray.
        val color = if (offer.locations.size > 1) {
            ContextCompat.getColor(context, R.color.tundora)
        } else {
            ContextCompat.getColor(context, R.color.gray)
        }
        // A null summaryOfferModifier sets the text to null, which clears any text from an earlier
        // bind.
        findViewById<TextView>(R.id.distance).text = offer.summaryOfferModifier?.plainText
        findViewById<ImageView>(R.id.marker).setColorFilter(color)
        findViewById<TextView>(R.id.distance).setTextColor(color)

        if (offer.offerLocked){
            findViewById<TextView>(R.id.cashbackValue).gone()
            findViewById<TextView>(R.id.cashbackLabel).gone()
            findViewById<TextView>(R.id.details).gone()
            findViewById<TextView>(R.id.unlockButton).visible()
            findViewById<TextView>(R.id.unlockCashback).visible()
            // The locked text replaces the cashback value, which stays hidden until the offer is
            // unlocked.
            findViewById<TextView>(R.id.unlockCashback).text = offer.lockedModifier

            // Register click listener for unlock button
            this.setOnClickListener { listener.unlock(offer) }
        } else {
            findViewById<TextView>(R.id.cashbackValue).visible()
            findViewById<TextView>(R.id.cashbackLabel).visible()
            findViewById<TextView>(R.id.unlockButton).gone()
            findViewById<TextView>(R.id.unlockCashback).gone()

            findViewById<TextView>(R.id.cashbackValue).text = offer.cashBack.display
            // Cleared so the tap reaches the row's holder again.
            this.setOnClickListener(null)
            // setOnClickListener makes the view clickable even when passed null, so the flag is
            // turned off again afterwards.
            this.isClickable = false

            // A null or blank callout hides the details line, and assigning the text below then
            // leaves it empty.
            if (offer.summaryInformationCallout.isNullOrBlank()){
                findViewById<TextView>(R.id.details).gone()
            } else {
                findViewById<TextView>(R.id.details).visible()
            }
            findViewById<TextView>(R.id.details).text = offer.summaryInformationCallout
        }

        // Lets the caller leave out the separator, for example on the last row of a group.
        if (showDivider){
            findViewById<View>(R.id.divider).visible()
        } else {
            findViewById<View>(R.id.divider).gone()
        }
    }

    fun bind(offer: OnlineOfferSummary.OnlineCLOSummary, listener: OnlineListener, showDivider: Boolean)
    {
        findViewById<TextView>(R.id.name).text = offer.offerTitle
        findViewById<TextView>(R.id.cashbackLabel).text = offer.cashBackModifier
        OffersLogoHelper.loadOnlineCLOSummaryIcon(findViewById(R.id.offerImageMerchant), offer)

        // Online offers have no location, so the distance row is swapped for the online indicator.
        findViewById<LinearLayout>(R.id.locationContainer).gone()
        findViewById<LinearLayout>(R.id.onlineContainer).visible()

        if (offer.offerLocked){
            findViewById<TextView>(R.id.cashbackValue).gone()
            findViewById<TextView>(R.id.cashbackLabel).gone()
            findViewById<TextView>(R.id.details).gone()
            findViewById<TextView>(R.id.unlockButton).visible()
            findViewById<TextView>(R.id.unlockCashback).visible()
            findViewById<TextView>(R.id.unlockCashback).text = offer.lockedModifier

            // Register click listener for unlock button
            this.setOnClickListener { listener.unlock(offer) }
        } else {
            findViewById<TextView>(R.id.cashbackValue).visible()
            findViewById<TextView>(R.id.cashbackLabel).visible()
            findViewById<TextView>(R.id.unlockButton).gone()
            findViewById<TextView>(R.id.unlockCashback).gone()
            findViewById<TextView>(R.id.cashbackValue).text = offer.cashBack.display
            // Same order as in the nearby bind: clear the handler, then reset clickable.
            this.setOnClickListener(null)
            this.isClickable = false
            findViewById<TextView>(R.id.details).visible()
            // The details line always shows here and repeats the cashback modifier that is also
            // set as the label.
            findViewById<TextView>(R.id.details).text = offer.cashBackModifier
        }

        if (showDivider){
            findViewById<View>(R.id.divider).visible()
        } else {
            findViewById<View>(R.id.divider).gone()
        }
    }
}
