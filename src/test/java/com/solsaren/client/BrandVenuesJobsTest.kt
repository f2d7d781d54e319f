package com.solsaren.client

import androidx.fragment.app.FragmentActivity
import com.solsaren.poweredby.ui.feed.FeedFragment
import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.action.FeedAction
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A brand's venues on its screen, from the signed-in start, on stubs/backend-data.json
 * (brandDetails.<id>.locations with address and hours, the brand's cash back from offers).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp") // tall enough for the venues below the brand's offers
class BrandVenuesJobsTest : AppJobsTest() {

    @Test
    fun brandScreenListsItsVenues() {
        // The venues are the brand screen's third section: on the first page here, as a scroll would load them.
        backend.state().addProperty("feedSectionsPerPage", 3)
        val screen = start(signedIn = true)
        tap(screen, "Harbor Bikes")
        awaitScreen(R.id.contentFeedFragment)
        awaitTexts(screen, "Bike rentals and repairs on the harbour front.", "Locations", "3 Harbor Front")
    }

    @Test
    fun refreshedBrandScreenShowsTheMovedVenueInstead() {
        backend.state().addProperty("feedSectionsPerPage", 3)
        val screen = start(signedIn = true) as FragmentActivity
        tap(screen, "Harbor Bikes")
        awaitTexts(screen, "3 Harbor Front")
        backend.state().getAsJsonObject("brandDetails").getAsJsonObject("brand-bikes").getAsJsonArray("locations")[0]
            .asJsonObject.addProperty("address", "5 Harbor Front")
        // What the brand screen's pull to refresh sends (its spinner's end, which fires it, is never drawn here).
        val brandFeed = fragments(screen).filterIsInstance<FeedFragment>().last { it.view?.isShown == true }
            .requireArguments().getParcelable<DeepLinkAction.FeedNavigation.ContentFeed>("offer-feed-action")!!
        app.store.dispatch(FeedAction.Refresh(brandFeed))
        val shown = awaitTexts(screen, "5 Harbor Front")
        assertFalse("The old address stayed: $shown", shown.contains("3 Harbor Front"))
    }
}
