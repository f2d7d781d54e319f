package com.solsaren.client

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
}
