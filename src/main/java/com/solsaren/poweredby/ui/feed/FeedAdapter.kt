/*
 * Supplies a list of FeedItemWrapper entries to the shared GenericAdapter and gives it one factory
 * per wrapper class, each inflating the matching view holder. When the featured-item holders and
 * the video header are created, they are also recorded in a private list. The host's onStart and
 * onStop calls then reach all of them through the adapter. A caller-owned map of scroll positions
 * goes with the adapter and is emptied by clear. animateSearchFlow sets an animation flag on
 * search bar rows and asks for those rows to be rebound.
 */
package com.solsaren.poweredby.ui.feed

import android.content.Context
import android.view.ViewGroup

import com.solsaren.poweredby.ui.common.pager.PagerOptions
import com.solsaren.poweredby.ui.feed.viewholders.AccountSummaryViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.ActivationCardRowViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.AlertFullWidthViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.AppBrandInfoViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.BrandInfoFeaturedViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.BrandInfoViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.CalloutViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.CardRowViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.CardTypeInfoViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.CashBackCalculatorViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.OfferShareViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.FavoriteItemsViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.FeaturedItemViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.FullWidthCardViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.GridViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.HTMLTextViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.HeroOfferViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.HeroProductOfferActivationViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.HorizontalGridViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.InlineOfferViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.LoadingViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.MapItemViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.ProductOfferActivationViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.SearchItemViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.SectionMarginViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.SeparatorViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.SettingViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.SimpleTextViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.StreakStatusViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.TitleViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.TravelDestinationViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.VenuesViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.VerticalListItemSeparatorViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.VideoHeaderViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.ViewHolderLifeCycleListener
import com.solsaren.poweredby.ui.feed.viewholders.bankoffers.BankOfferHorizontalViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.bonus.BonusViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.ActionItemViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.ActivationViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.CardImageViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.CardViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.EducationCardViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.IconTitleViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.ImageCardViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.LargeIconViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.SmallFavoriteViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.SmallLogoViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.TimeBaseOfferCardViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.revealed.TimeBaseOfferRevealCardViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.WelcomeOfferViewHolder

import dosh.core.SectionContentItem
import dosh.core.extensions.isSDK
import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

/**
 * The context and listener go straight to GenericAdapter. scrollingPositionMap is the same map
 * object the caller passed in, so writes through it are seen on both sides. Its keys are strings
 * and its values are untyped, so code reading an entry has to cast it.
 */
class FeedAdapter(
    context: Context,
    listener: FeedListener,
    val scrollingPositionMap: MutableMap<String, Any>
) : GenericAdapter<FeedItemWrapper, FeedListener>(context, listener) {


    /**
     * Holders that react to onStart and onStop, filled in by the factories below. One entry is
     * appended for each featured or video header holder created. Nothing in this class removes
     * entries, so the list grows with each such holder inflated.
     */
    private val viewHolderLifeCycleListeners = ArrayList<ViewHolderLifeCycleListener>()

    /**
     * Returns the result of ArrayList.add, which is always true for a list. Every call site
     * ignores it and calls this only for its side effect inside also.
     */
    private fun addLifeCycleListener(lifeCycleListener: ViewHolderLifeCycleListener): Boolean {
        return viewHolderLifeCycleListeners.add(lifeCycleListener)
    }

    /**
     * Sets the exit-animation flag on every search bar row and requests a rebind of just those
     * rows, so each holder can read the new flag when it binds again. If the list has no search
     * bar, nothing is notified. If it has two, both get the same flag.
     */
    fun animateSearchFlow(animateExit: Boolean) {
        // The index from forEachIndexed is passed on as the adapter position, which matches only
        // while getItems() returns items in display order.
        getItems().forEachIndexed { position, item ->
            if(item is FeedItemWrapper.HeaderItem.SearchBarItem){
                // The flag is written onto the item object itself, so later binds keep seeing it
                // until this method is called again with another value.
                item.animateExit = animateExit
                // Notifying one row at a time keeps the other rows from being rebound. For a
                // search bar at index 0, only position 0 is redrawn.
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Empties only the scroll-position map. The feed items stay in the adapter, so this call does
     * not change isEmpty().
     */
    fun clear() {
        // This clears the caller's map object itself, so every other holder of that reference also
        // sees it emptied.
        scrollingPositionMap.clear()
    }

    /**
     * Each call builds a new map of lambdas that capture the adapter. layoutInflater and the
     * adapter instance are therefore read when a holder is created, not when the map is built.
     */
    override fun getViewHolderCreators(): Map<Class<out FeedItemWrapper>, (ViewGroup) -> GenericViewHolder<out FeedItemWrapper, out FeedListener>> {
        // mapOf keeps one value per key, taken from the last pair with that key, so a wrapper
        // class listed twice is built by the factory that appears later. The explicit type
        // arguments let lambdas returning different holder types share one value type.
        return mapOf<Class<out FeedItemWrapper>, (ViewGroup) -> GenericViewHolder<out FeedItemWrapper, out FeedListener>>(
            FeedItemWrapper.Title::class.java to { parent ->
                TitleViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.MapItem::class.java to { parent ->
                MapItemViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.Loading::class.java to { parent ->
                LoadingViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.BrandInfo::class.java to { parent ->
                if (isSDK())
                    // isSDK() is checked each time a BrandInfo holder is made. It picks
                    // BrandInfoViewHolder when the check returns true and AppBrandInfoViewHolder
                    // otherwise, and both serve the same BrandInfo items.
                    BrandInfoViewHolder.create(
                        layoutInflater,
                        parent
                    )
                else
                    AppBrandInfoViewHolder.create(
                        layoutInflater,
                        parent
                    )
            },
            FeedItemWrapper.BrandInfoFeatured::class.java to { parent ->
                BrandInfoFeaturedViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.VerticalListItemSeparator::class.java to { parent ->
                VerticalListItemSeparatorViewHolder.create(
                    layoutInflater,
                    parent
                )
            },

            // Section items
            FeedItemWrapper.SectionItem.IconTitle::class.java to { parent ->
                BrandInfoViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.SectionItem.Card::class.java to {
                // This factory ignores the parent argument and builds the holder from the inflater
                // alone, so the lambda's implicit parameter goes unused.
                CardViewHolder.create(
                    layoutInflater
                )
            },
            FeedItemWrapper.SectionItem.TravelDestination::class.java to { parent ->
                TravelDestinationViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.SectionItem.CardImage::class.java to { parent ->
                CardImageViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.SectionItem.TimeBasedCard::class.java to {
                // Like the card factory above, this one is built without the parent ViewGroup.
                TimeBaseOfferCardViewHolder.create(
                    layoutInflater
                )
            },
            FeedItemWrapper.SectionItem.SmallLogo::class.java to { parent ->
                SmallLogoViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.SectionItem.SmallFavorite::class.java to { parent ->
                SmallFavoriteViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.SectionItem.LargeIcon::class.java to { parent ->
                LargeIconViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.SectionItem.IconTitle::class.java to { parent ->
                IconTitleViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.SectionItem.ImageCard::class.java to { parent ->
                ImageCardViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.ActionItemCTA::class.java to { parent ->
                ActionItemViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.FullWidthCard::class.java to { parent ->
                FullWidthCardViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.AlertCard::class.java to { parent ->
                AlertFullWidthViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.HTMLText::class.java to { parent ->
                HTMLTextViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.Venues::class.java to { parent ->
                VenuesViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.SimpleText::class.java to { parent ->
                SimpleTextViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.FeaturedItem::class.java to {
                // Inside these lambdas, this is the FeedAdapter, because a plain lambda has no
                // receiver of its own. It is the same object that the bonus and grid factories
                // name as this@FeedAdapter. The three featured wrappers share
                // FeaturedItemViewHolder and differ only in display size and options, and this one
                // uses DEFAULT. also returns the holder unchanged after registering it for onStart
                // and onStop.
                FeaturedItemViewHolder.create(
                    layoutInflater,
                    SectionContentItem.ContentFeedItemFeatured.DisplaySize.DEFAULT,
                    this
                ).also { addLifeCycleListener(it) }
            },
            FeedItemWrapper.FeaturedItemContained::class.java to {
                // The contained variant uses MEDIUM size. It is the only featured factory that
                // passes PagerOptions, built with true, while the other two leave that argument
                // out.
                FeaturedItemViewHolder.create(
                    layoutInflater,
                    SectionContentItem.ContentFeedItemFeatured.DisplaySize.MEDIUM,
                    this,
                    PagerOptions(true)
                ).also { addLifeCycleListener(it) }
            },
            FeedItemWrapper.FeaturedItemShort::class.java to {
                // Uses SHORT size and is otherwise the same as the DEFAULT factory, including the
                // lifecycle registration and the parent being ignored.
                FeaturedItemViewHolder.create(
                    layoutInflater,
                    SectionContentItem.ContentFeedItemFeatured.DisplaySize.SHORT,
                    this
                ).also { addLifeCycleListener(it) }
            },
            FeedItemWrapper.RevealCard::class.java to { parent ->
                TimeBaseOfferRevealCardViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.VideoHeader::class.java to { parent ->
                VideoHeaderViewHolder.create(
                    layoutInflater,
                    parent
                ).also { addLifeCycleListener(it) }
            },
            FeedItemWrapper.CardRow::class.java to { parent ->
                CardRowViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.BonusItem::class.java to { parent ->
                BonusViewHolder.create(
                    layoutInflater, parent, this@FeedAdapter
                )
            },
            FeedItemWrapper.WelcomeOffer::class.java to { parent ->
                WelcomeOfferViewHolder.create(
                    layoutInflater, parent
                )
            },
            FeedItemWrapper.SectionMargin::class.java to { parent ->
                SectionMarginViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.AccountSummaryCard::class.java to { parent ->
                AccountSummaryViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.FavoritedItem::class.java to { parent ->
                FavoriteItemsViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.SectionItem.Activation::class.java to { parent ->
                ActivationViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.EducationCard::class.java to { parent ->
                EducationCardViewHolder.create(
                    layoutInflater, parent
                )
            },
            FeedItemWrapper.Callout::class.java to { parent ->
                CalloutViewHolder.create(
                    layoutInflater, parent
                )
            },
            FeedItemWrapper.ActivationCardRow::class.java to { parent ->
                ActivationCardRowViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.BankOffer::class.java to { parent ->
                BankOfferHorizontalViewHolder.create(
                    layoutInflater, parent
                )
            },
            FeedItemWrapper.HeroOffer::class.java to { parent ->
                HeroOfferViewHolder.create(
                    layoutInflater, parent
                )
            },
            FeedItemWrapper.CardTypeInfo::class.java to { parent ->
                CardTypeInfoViewHolder.create(
                    layoutInflater, parent
                )
            },
            FeedItemWrapper.InlineOffer::class.java to { parent ->
                InlineOfferViewHolder.create(
                    layoutInflater, parent
                )
            },
            FeedItemWrapper.Separator::class.java to { parent ->
                SeparatorViewHolder.create(
                    layoutInflater, parent
                )
            },
            FeedItemWrapper.SectionItem.ProductOfferActivation::class.java to { parent ->
                ProductOfferActivationViewHolder.create(
                    layoutInflater, parent
                )
            },
            FeedItemWrapper.SettingRow::class.java to { parent ->
                SettingViewHolder.create(
                    layoutInflater, parent
                )
            },
            FeedItemWrapper.HeaderItem.SearchBarItem::class.java to { parent ->
                SearchItemViewHolder.create(
                    layoutInflater,
                    parent
                )
            },
            FeedItemWrapper.HeroProductOfferActivation::class.java to { parent->
                HeroProductOfferActivationViewHolder.create(
                  layoutInflater,parent)
            },

            FeedItemWrapper.OfferShare::class.java to { parent ->
                OfferShareViewHolder.create(layoutInflater, parent)
            },

            FeedItemWrapper.CashBackCalculator::class.java to { parent ->
                CashBackCalculatorViewHolder.create(
                    layoutInflater,
                    parent
                )
            },

            FeedItemWrapper.Grid::class.java to { parent ->
                GridViewHolder.create(
                    layoutInflater, parent, this@FeedAdapter
                )
            },

            FeedItemWrapper.HorizontalGrid::class.java to { parent ->
                HorizontalGridViewHolder.create(
                    layoutInflater, parent, this@FeedAdapter
                )
            },

            FeedItemWrapper.StreakStatus::class.java to { parent ->
                StreakStatusViewHolder.create(
                    layoutInflater,
                    parent
                )
            }

        )
    }

    /**
     * Reports whether the adapter's item list has no entries. It does not look at
     * scrollingPositionMap, which clear() empties on its own.
     */
    public fun isEmpty(): Boolean = getItems().isEmpty()

    /**
     * Forwards a start event to every registered holder in the order they were created. If no
     * featured or video holder has been inflated yet, the list is empty and nothing happens. A
     * holder created after this call gets no start event until the next call.
     */
    fun onStart() {
        // Each listener is called directly on the caller's thread, with no check of whether its
        // holder is still bound to an item.
        viewHolderLifeCycleListeners.forEach { it.onStart() }
    }

    /**
     * Mirrors onStart for the stop event and reaches the same registered holders. This includes
     * holders no longer on screen, because entries stay in the list once added.
     */
    fun onStop() {
        // The order matches onStart, so the first holder created is also the first one stopped.
        viewHolderLifeCycleListeners.forEach { it.onStop() }
    }


}
