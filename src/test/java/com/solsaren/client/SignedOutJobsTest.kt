package com.solsaren.client

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.solsaren.client.ui.onboarding.UnAuthenticatedActivity
import com.solsaren.client.ui.unauthenticated.UnAuthenticatedFeedActivity
import com.solsaren.client.ui.unauthenticated.travel.UnAuthedCreateWalletFragment
import com.solsaren.client.ui.unauthenticated.travel.details.imagegallery.UnAuthedHotelImageGalleryActivity
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.di.activity.OnboardingViewModel.OnboardingAction

/** The signed-out feed's tabs, from the app's start as a new user. */
@RunWith(RobolectricTestRunner::class)
class SignedOutJobsTest : AppJobsTest() {

    private fun openTab(feed: Activity, tab: Int, screen: Int) {
        feed.findViewById<View>(tab).performClick()
        awaitScreen(screen)
    }

    /** Nearby shows the nearby offers; wallet and activity prompt for an account, and their button opens sign-up's first step, the e-mail. */
    @Test
    fun tabsShowNearbyOffersAndPromptsThatLeadToSignUp() {
        val feed = start(signedIn = false)
        openTab(feed, R.id.nearby, R.id.unAuthedNearbyOffersFeedFragment)
        openTab(feed, R.id.activity, R.id.unAuthedActivityFragment)
        awaitTexts(feed, app.getString(R.string.unauthed_activity_title), app.getString(R.string.unauthed_account_button))
        openTab(feed, R.id.wallet, R.id.unAuthedWalletFragment)
        tap(feed, app.getString(R.string.unauthed_wallet_button))
        val signUp = shadowOf(feed).nextStartedActivity
        assertEquals(UnAuthenticatedActivity::class.java.name, signUp.component!!.className)
        assertEquals(OnboardingAction.SIGN_UP, signUp.getSerializableExtra("start_screen"))
        waitFor("the e-mail-first sign-up") { app.store.state.featuresAppState.onboardingEmailFirst.enabled }
        val onboarding = Robolectric.buildActivity(UnAuthenticatedActivity::class.java, signUp).setup().get()
        waitFor("sign-up's e-mail step") { onboarding.findViewById<View>(R.id.emailAddressField)?.isShown }
    }

    /** Recreated on the nearby tab (a turn of the phone), the feed still opens offers when that tab is tapped. */
    @Test
    fun feedRecreatedOnNearbyGoesBackToOffers() {
        startApp(signedIn = false)
        val feed = Robolectric.buildActivity(UnAuthenticatedFeedActivity::class.java, splashIntent()).setup()
        openTab(feed.get(), R.id.nearby, R.id.unAuthedNearbyOffersFeedFragment)
        feed.recreate()
        openTab(feed.get(), R.id.offers, R.id.unAuthedMainFeedFragment)
    }

    /**
     * A travel link, as Splash hands it to the signed-out feed, opens the signed-out travel home's
     * hotels; booking one (the signed-out hotel details' book button) asks for a wallet, whose button opens sign-up.
     */
    @Test
    fun travelLinkBrowsesHotelsAndCreateWalletLeadsToSignUp() {
        start(signedIn = false)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dosh://travel"))
        val feed = Robolectric.buildActivity(UnAuthenticatedFeedActivity::class.java, link).setup().get()
        awaitScreen(R.id.unAuthedTravelFragment)
        awaitTexts(feed, "Harbor View Hotel", "Garden Court Inn")
        tap(feed, "Harbor View Hotel")
        awaitScreen(R.id.unAuthedHotelDetailsV2Fragment)
        tap(feed, app.getString(R.string.travelSelectRoom))
        awaitTexts(feed, app.getString(R.string.unauthed_create_wallet_title), app.getString(R.string.unauthed_create_wallet_body, "$15.00"))
        tap(feed, app.getString(R.string.unauthed_account_button))
        val signUp = shadowOf(feed).nextStartedActivity
        assertEquals(UnAuthenticatedActivity::class.java.name, signUp.component!!.className)
        assertEquals(OnboardingAction.SIGN_UP, signUp.getSerializableExtra("start_screen"))
        // Its nav bar's back (the same way as the system back) leaves it for the hotel's details.
        fragmentView(feed, UnAuthedCreateWalletFragment::class.java)!!.findViewById<NavigationBarLayout>(R.id.navBarLayout).getLeftContainer().performClick()
        awaitScreen(R.id.unAuthedHotelDetailsV2Fragment)
    }

    /**
     * The signed-out travel search: dates from the calendar, a city, the results with their sort and filter, and a hotel's
     * details (v1, with the v2 flag off), whose image opens the gallery and whose rate comparison shows both prices.
     */
    @Test
    fun travelSearchShowsResultsAndHotelDetails() {
        setFeature("ca_travel_property_details_v2", false)
        setFeature("travelComparePricing", true)
        start(signedIn = false)
        val feed = Robolectric.buildActivity(UnAuthenticatedFeedActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("dosh://travel"))).setup().get()
        waitFor("the travel home") { feed.findViewById<View>(R.id.travelDates)?.takeIf { it.isShown } }.performClick()
        awaitScreen(R.id.unAuthedCalendarFragment)
        tap(feed, ">")
        dayView(feed, 1)!!.performClick()
        dayView(feed, 3)!!.performClick()
        tap(feed, feed.getString(R.string.done))
        searchCity(feed)
        awaitScreen(R.id.unAuthedHotelResultsFragment)
        awaitTexts(feed, "Harbor View Hotel", "Garden Court Inn", "$149.00", "$99.00")
        feed.findViewById<View>(R.id.filterButton).performClick()
        awaitScreen(R.id.unAuthedSortAndFilterFragment)
        tap(feed, feed.getString(R.string.cancel))
        awaitScreen(R.id.unAuthedHotelResultsFragment)
        tap(feed, "Harbor View Hotel")
        awaitScreen(R.id.unAuthedHotelDetailsFragment)
        awaitTexts(feed, "Harbor View Hotel", "1 Embarcadero, San Francisco, CA")
        feed.findViewById<View>(R.id.hotelImageView).performClick()
        val gallery = Robolectric.buildActivity(UnAuthedHotelImageGalleryActivity::class.java, shadowOf(feed).nextStartedActivity).setup().get()
        awaitTexts(gallery, feed.getString(R.string.imagePageIndicator, "1", "2"))
        waitFor("the rate comparison") { feed.findViewById<View>(R.id.rateComparisonLayout)?.takeIf { it.isShown } }.performClick()
        awaitScreen(R.id.unAuthedRateComparisonFragment)
        awaitTexts(feed, feed.getString(R.string.night, "$149.00"), feed.getString(R.string.night, "$169.00"))
        feed.onBackPressedDispatcher.onBackPressed()
        awaitScreen(R.id.unAuthedHotelDetailsFragment)
    }
}
