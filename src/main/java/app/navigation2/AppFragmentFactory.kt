/*
 * Builds fragments with constructor-injected dependencies. The Android fragment framework calls
 * instantiate with a class name whenever it creates a fragment, and also when it re-creates one
 * from saved state. The factory matches that name against known fragment classes and passes each
 * one the subset of shared services it needs. Unknown names fall through to the default
 * FragmentFactory, which constructs the class reflectively with its no-argument constructor. The
 * services are held for the factory's lifetime, so every fragment it builds shares the same view
 * model factory, analytics trackers and other collaborators.
 */
package app.navigation2

import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider

import com.solsaren.poweredby.ui.brand.interstitials.OfferInterstitialFragment
import com.solsaren.poweredby.ui.brand.restrictions.OfferRestrictionsModalFragment
import com.solsaren.poweredby.ui.galnerix.LinkCardFragment
import com.solsaren.poweredby.ui.galnerix.PoweredByLinkCardFragment
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.poweredby.ui.feed.FeedFragment
import com.solsaren.poweredby.ui.feed.calculator.CashBackCalculatorAmountModalFragment
import com.solsaren.poweredby.ui.feed.calculator.CashBackCalculatorOffersModalFragment
import com.solsaren.poweredby.ui.feed.filter.FeedFilterModalFragment
import com.solsaren.poweredby.ui.feed.search.SearchCriteriaFeedFragment
import com.solsaren.poweredby.ui.feed.viewholders.bonus.BonusStateModalFragment
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal.WelcomeOfferModalFragment
import com.solsaren.poweredby.ui.offers.OffersGoogleMapFragment
import com.solsaren.poweredby.ui.offers.map.OffersMapFragment
import com.solsaren.poweredby.ui.offers.map.PoweredByOffersMapFragment
import com.solsaren.poweredby.ui.onboarding.education.EducationalAlertFragment
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory

import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.arch.utils.LocationUtils
import dosh.core.deeplink.DeepLinkManager
import dosh.core.performance.PerformanceInspector

import analytics.FeedAnalyticsTracker
import analytics.LinkCardAnalytics
import analytics.OffersAnalyticsTracker
import com.solsaren.client.analytics.StateAnalyticsService

/**
 * Being open, this can be subclassed to add or replace mappings, with super handling the rest. The
 * constructor parameters are the full pool of dependencies that any mapped fragment can receive.
 */
open class BaseFragmentFactory(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val locationUtils: LocationUtils,
    private val feedAnalyticsService: FeedAnalyticsTracker,
    private val stateAnalyticsService: StateAnalyticsService,
    private val offersAnalyticsService: OffersAnalyticsTracker,
    private val iGlobalPreferences: IGlobalPreferences,
    private val deepLinkManager: DeepLinkManager,
    private val galneRixAnalyticsService: LinkCardAnalytics,
    private val impressionTrackerManagerFactory: ImpressionTrackerManagerFactory,
    private val performanceInspector: PerformanceInspector
) : FragmentFactory() {

    /**
     * Matching is on the exact fully qualified name from Class.getName. A class not listed, even a
     * subclass of a listed fragment, reaches the else branch and gets the reflective default. The
     * inferred return type is the common Fragment supertype of all branches.
     */
    override fun instantiate(classLoader: ClassLoader, className: String) = when (className) {
        FeedFragment::class.java.name -> FeedFragment(
            viewModelFactory,
            feedAnalyticsService,
            impressionTrackerManagerFactory,
            performanceInspector
        )
        BonusStateModalFragment::class.java.name -> BonusStateModalFragment(feedAnalyticsService)
        // Built directly instead of through super, which skips the reflective class lookup for
        // this modal.
        ErrorModalFragment::class.java.name -> ErrorModalFragment()
        // Both map variants below take the same four dependencies in the same order. A change to
        // either constructor means updating its own branch here.
        OffersMapFragment::class.java.name -> {
            OffersMapFragment(
                stateAnalyticsService,
                locationUtils,
                viewModelFactory,
                impressionTrackerManagerFactory
            )
        }
        PoweredByOffersMapFragment::class.java.name -> {
            PoweredByOffersMapFragment(
                stateAnalyticsService,
                locationUtils,
                viewModelFactory,
                impressionTrackerManagerFactory
            )
        }
        OffersGoogleMapFragment::class.java.name -> OffersGoogleMapFragment(viewModelFactory)
        SearchCriteriaFeedFragment::class.java.name -> SearchCriteriaFeedFragment(viewModelFactory, iGlobalPreferences)
        WelcomeOfferModalFragment::class.java.name -> WelcomeOfferModalFragment(
            viewModelFactory,
            impressionTrackerManagerFactory
        )
        OfferInterstitialFragment::class.java.name -> OfferInterstitialFragment(viewModelFactory)
        OfferRestrictionsModalFragment::class.java.name -> OfferRestrictionsModalFragment(viewModelFactory)
        EducationalAlertFragment::class.java.name -> EducationalAlertFragment(viewModelFactory)
        // A request for LinkCardFragment yields a PoweredByLinkCardFragment, so the instance
        // returned is of a different class than the name asked for. It gets the same three
        // dependencies as the branch below.
        LinkCardFragment::class.java.name -> PoweredByLinkCardFragment(
            viewModelFactory,
            stateAnalyticsService,
            galneRixAnalyticsService
        )
        PoweredByLinkCardFragment::class.java.name -> PoweredByLinkCardFragment(
            viewModelFactory,
            stateAnalyticsService,
            galneRixAnalyticsService
        )
        FeedFilterModalFragment::class.java.name -> FeedFilterModalFragment(viewModelFactory)
        // Like most branches here, the two cash back calculator modals need only the view model
        // factory, which creates their view models.
        CashBackCalculatorOffersModalFragment::class.java.name -> CashBackCalculatorOffersModalFragment(viewModelFactory)
        CashBackCalculatorAmountModalFragment::class.java.name -> CashBackCalculatorAmountModalFragment(viewModelFactory)
        else -> super.instantiate(classLoader, className)
    }
}
