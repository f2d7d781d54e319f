/*
 * Builds feed row wrappers directly and checks areItemsTheSame and areContentsTheSame, the two
 * answers a list diff uses to match old rows to new ones and to decide which matched rows to
 * redraw. A data-class copy stands for the same row arriving in a new list. Changing only the id
 * shows that row identity follows the id. Changing only the title shows that contents follow the
 * fields.
 */
package com.solsaren.poweredby.ui.feed

import dosh.core.SectionContentItem
import dosh.core.model.CashBackModifierRepresentableDetails
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.Image
import dosh.core.model.feed.InlineHeaderItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feed list's diff rules, by which a row that comes again keeps its view and state. */
@RunWith(RobolectricTestRunner::class)
class FeedItemWrapperTest {

    @Test
    fun favoritedBrandIsTheSameRowWhenItComesAgain() {
        // Only the id is varied below; the other positional arguments just fill the constructor.
        val brand = SectionContentItem.ContentFeedItemBrandInfo("brand-coffee", null, Image("logo.png"), "Corner Coffee",
            CashBackRepresentableDetails(null, null), 1, false, null, null, null, "FAVORITE_STATUS", true, modifier = null, activationDetails = null)
        val favorite = FeedItemWrapper.FavoritedItem(brand, SectionLayout.LIST)
        assertTrue(favorite.areItemsTheSame(favorite.copy()))
        assertFalse(favorite.areItemsTheSame(favorite.copy(item = brand.copy(id = "brand-books"))))
    }

    @Test
    fun headerMarginIsNotTheRowOfAnotherHeaderItem() {
        // Two margins made separately by create() count as the same row, while a Description
        // header does not, so a margin is matched by its kind rather than by its instance.
        val margin = FeedItemWrapper.HeaderItem.InlineHeaderMargin.create()
        assertTrue(margin.areItemsTheSame(FeedItemWrapper.HeaderItem.InlineHeaderMargin.create()))
        assertFalse(margin.areItemsTheSame(FeedItemWrapper.HeaderItem.Description(InlineHeaderItem.Description("Coffee", null, null, emptyList()))))
    }

    @Test
    fun timeBasedOfferCardsAreToldApartByIdAndRedrawnWhenChanged() {
        val offer = SectionContentItem.ContentFeedItemTimeBasedOfferCard("offer-lunch", null, Image("logo.png"), "Lunch hour",
            CashBackModifierRepresentableDetails(null), null, null, false, null)
        val card = FeedItemWrapper.SectionItem.TimeBasedCard("section-deals", offer, false, false)
        assertTrue(card.areItemsTheSame(card.copy()))
        assertFalse(card.areItemsTheSame(card.copy(item = offer.copy(id = "offer-dinner"))))
        // A changed title alone makes the contents differ, which is what makes a matched row
        // redraw.
        assertFalse(card.areContentsTheSame(card.copy(item = offer.copy(title = "Happy hour"))))
    }
}
