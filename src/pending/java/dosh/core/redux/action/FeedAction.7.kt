package dosh.core.redux.action

import android.os.Parcelable
import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.FeedEntry
import dosh.core.utils.noOp
import kotlinx.parcelize.Parcelize

/**
 * Only RefreshSection passes reloads = true; every other action uses the default false.
 */
sealed class FeedAction(reloads: Boolean = false) : DoshAction(reloads) {

    abstract val feedNavigationAction: DeepLinkAction.FeedNavigation

    // Remove FeedItemCard Events

    /**
     * @param itemId the id of the dismissed content feed item
     * @param feedNavigationAction the navigation action of the dismissed item
     */
    @Parcelize
    data class ContentFeedItemDismissed(
        val itemId: String,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(), Parcelable {
        /**
         * Leaves the FeedEntry unchanged.
         */
        override fun reduce(feedEntry: FeedEntry) : Unit = noOp()
    }

    // CashBack Calculator Actions

    /**
     * @param title - the title for the segmented array of offers
     * @param selectedOffer - the currently selected offer
     * @param allOffers - the list of offers
     * @param feedNavigationAction - the navigation action of the feed item
     */
    data class CashBackCalculatorChooseOffer(
        val title: String,
        val selectedOffer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        val allOffers: List<SectionContentItem.ContentFeedItemCashBackCalculator.Offer>,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.cashBackCalculatorAppState.apply {
                // The labels are needed because inside apply a bare title or selectedOffer
                // resolves to the app state's own property, assigning it to itself.
                this.title = this@CashBackCalculatorChooseOffer.title
                this.selectedOffer = this@CashBackCalculatorChooseOffer.selectedOffer
                this.allOffers = this@CashBackCalculatorChooseOffer.allOffers
            }
        }
    }

    /**
     * The change of the slider's value in the inline calculator
     */
    data class CashBackCalculatorSliderProgressChanged(
        val progress: Int,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * Inline and modal slider values never coexist: setting one clears the other, so only one
         * source holds a value at a time.
         */
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.cashBackCalculatorAppState.apply {
                this.sliderProgress = progress
                this.sliderProgressFromModal = null
            }
        }
    }

    /**
     * Value changes finished in the modal calculator view
     */
    data class CashBackCalculatorSpendAmountChangeFinished(
        val progress: Int,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * The modal's final value replaces the inline one, which is cleared to null.
         */
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.cashBackCalculatorAppState.apply {
                this.sliderProgress = null
                this.sliderProgressFromModal = progress
            }
        }
    }

    data class CashBackCalculatorOfferSelected(
        val offer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * A new offer clears both slider values, so no amount chosen for the previous offer is
         * kept.
         */
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.cashBackCalculatorAppState.apply {
                this.sliderProgress = null
                this.sliderProgressFromModal = null
                this.selectedOffer = this@CashBackCalculatorOfferSelected.offer
            }
        }
    }

    // Other Feed Actions

    data class RefreshSection(
            val sectionId: String,
            override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(true) {
        /**
         * Leaves the FeedEntry unchanged; its difference from the others is reloads = true.
         */
        override fun reduce(feedEntry: FeedEntry) : Unit = noOp()
    }

}
