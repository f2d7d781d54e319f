/*
 * Defines each kind of row the online offers list can hold, as a sealed hierarchy. Every row
 * answers two Differentiator checks. areItemsTheSame asks whether another row stands for the same
 * entry, and areContentsTheSame asks whether its shown data also matches. Rows that hold no data
 * report their contents as always equal.
 */
package com.solsaren.client.ui.main.offers.online

import androidx.annotation.StringRes

import com.solsaren.client.model.OnlineOfferSummary
import com.solsaren.client.ui.common.genericadapter.Differentiator
import com.solsaren.client.ui.common.loadingadapter.ListIndexInformation

sealed class OnlineOffersWrapper : Differentiator {

    /**
     * Any two Loading rows are the same item; when one has showDivider true and the other false,
     * only their contents differ.
     */
    class Loading(val showDivider: Boolean) : OnlineOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Loading
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is Loading &&
                showDivider == instance.showDivider
        }
    }

    /**
     * Every CardsNotLinked instance counts as the same item even though each is a separate object,
     * and with no fields its contents always match.
     */
    class CardsNotLinked : OnlineOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is CardsNotLinked
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }


    /**
     * Identity is the string resource id, so Header(a) and Header(b) are different items; text is
     * the only field, so matching items always have matching contents.
     */
    class Header(@StringRes val text: Int) : OnlineOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Header && text == instance.text
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }


    /**
     * Same rule as Header, and the is check stops a Subtitle from matching a Header that has the
     * same text.
     */
    class Subtitle(@StringRes val text: Int) : OnlineOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Subtitle && text == instance.text
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }

    /**
     * Offer equality uses OnlineOfferSummary's equals.
     */
    class OnlineOffer(val onlineOffer: OnlineOfferSummary,
                      val listIndexInformation: ListIndexInformation,
                      val showDivider: Boolean) : OnlineOffersWrapper() {
        /**
         * Both checks compare onlineOffer with ==, and areContentsTheSame also compares showDivider.
         * listIndexInformation is not compared by either check.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is OnlineOffer &&
                    onlineOffer == instance.onlineOffer
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is OnlineOffer &&
                    onlineOffer == instance.onlineOffer &&
                    showDivider == instance.showDivider
        }
    }

    /**
     * A singleton, so both checks hold for any Divider row.
     */
    object Divider : OnlineOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Divider
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }
}
