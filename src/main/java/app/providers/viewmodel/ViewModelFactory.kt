/*
 * Builds each screen's ViewModel from dependencies the caller supplies and returns it as the base
 * androidx ViewModel type. The class holds no state, so nothing is cached and every call makes a
 * new instance. Each method is a single constructor call that forwards its arguments in order. All
 * methods except createFeedNavigationViewModel take the shared Store<AppState>.
 */
package app.providers.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import app.resources.CashBackInterstitialViewModel
import analytics.FeedAnalyticsTracker
import analytics.OffersAnalyticsTracker
import analytics.cae.CaeTracker
import analytics.cae.ImpressionTracker
import com.solsaren.poweredby.ui.boost.BoostEducationViewModel
import com.solsaren.poweredby.ui.feed.FeedViewModel
import com.solsaren.poweredby.ui.feed.calculator.CashBackCalculatorAmountViewModel
import com.solsaren.poweredby.ui.feed.calculator.CashBackCalculatorOffersViewModel
import com.solsaren.poweredby.ui.feed.contentfeed.ContentFeedViewModel
import com.solsaren.poweredby.ui.feed.filter.FeedFilterViewModel
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationViewModel
import com.solsaren.poweredby.ui.feed.search.SearchCriteriaFeedViewModel
import com.solsaren.poweredby.ui.feed.share.AlmeTorViewModel
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal.WelcomeOfferViewModel
import com.solsaren.poweredby.ui.onboarding.education.EducationalAlertViewModel
import com.solsaren.poweredby.ui.toast.ToastViewModel
import dosh.core.arch.redux.translator.BoostTranslator
import dosh.core.arch.redux.translator.BrandFavoritesTranslator
import dosh.core.arch.redux.translator.BrandTranslator
import dosh.core.arch.redux.translator.EducationTranslator
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.AlmeTorTranslator
import dosh.core.arch.redux.translator.OffersTranslator
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.arch.redux.translator.ToastTranslator
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.arch.utils.LocationUtils
import dosh.core.deeplink.DeepLinkManager
import dosh.core.redux.appstate.AppState
import redux.Store
import rx.Scheduler

/**
 * Declared internal, so only code in this module can build view models through it.
 */
internal class ViewModelFactory {
    /**
     * The boost education screen needs nothing but the store.
     */
    fun createBoostEducationViewModel(store: Store<AppState>) : ViewModel {
        return BoostEducationViewModel(store)
    }

    fun createContentFeedViewModel(store: Store<AppState>,
                                   feedTranslator: FeedTranslator,
                                   feedAnalyticsService: FeedAnalyticsTracker,
                                   rootStateTranslator: RootStateTranslator) : ViewModel {
        // The constructor receives the store, the feed translator and the root state translator,
        // in that order.
        return ContentFeedViewModel(store,
                                    feedTranslator,
                                    rootStateTranslator)
    }

    fun createEducationalAlertViewModel(application: Application,
                                        store: Store<AppState>,
                                        educationTranslator: EducationTranslator,
                                        caeAnalyticsService: CaeTracker) : ViewModel {
        // Here the Application comes first and the store second, followed by the education
        // translator and the CAE tracker.
        return EducationalAlertViewModel(application,
                                         store,
                                         educationTranslator,
                                         caeAnalyticsService)
    }

    fun createAlmeTorViewModel(store: Store<AppState>,
                                    almeTorTranslator: AlmeTorTranslator) : ViewModel {
        // The store is passed together with the AlmeTor translator, which is its only other
        // dependency.
        return AlmeTorViewModel(store,
                                     almeTorTranslator)
    }

    /**
     * The amount step of the cash back calculator is built from the store alone.
     */
    fun createCashBackCalculatorAmountViewModel(store: Store<AppState>) : ViewModel {
        return CashBackCalculatorAmountViewModel(store)
    }

    fun createCashBackCalculatorOffersViewModel(store: Store<AppState>,
                                                feedTranslator: FeedTranslator,
                                                feedAnalyticsService: FeedAnalyticsTracker) : ViewModel {
        // The offers step of the calculator gets the store, the feed translator and the feed
        // analytics tracker.
        return CashBackCalculatorOffersViewModel(store,
                                                 feedTranslator,
                                                 feedAnalyticsService)
    }

    /**
     * This method builds a CashBackInterstitialViewModel. Its parameters take the store before the
     * application, the reverse of most methods here, so positional callers must keep that order.
     */
    fun createBrandViewModel(store: Store<AppState>,
                             application: Application,
                             brandTranslator: BrandTranslator,
                             favoritesTranslator: BrandFavoritesTranslator,
                             feedTranslator: FeedTranslator) : ViewModel {

        return CashBackInterstitialViewModel(store,
                                             application,
                                             brandTranslator,
                                             favoritesTranslator,
                                             feedTranslator)
    }

    fun createFeedFilterViewModel(store: Store<AppState>,
                                  feedAnalyticsService: FeedAnalyticsTracker) : ViewModel {
        // The feed filter gets the store and the feed analytics tracker.
        return FeedFilterViewModel(store,
                                   feedAnalyticsService)
    }

    fun createFeedNavigationViewModel() : ViewModel {
        // Needs no dependencies at all.
        return FeedNavigationViewModel()
    }

    /**
     * computationScheduler and mainScheduler have the same Scheduler type, so swapping them at a
     * call site still compiles. The push helper is typed as the concrete
     * PermissionLifecycleHelper, so callers must supply that class.
     */
    fun createFeedViewModel(application: Application,
                            computationScheduler: Scheduler,
                            mainScheduler: Scheduler,
                            store: Store<AppState>,
                            locationUtils: LocationUtils,
                            feedTranslator: FeedTranslator,
                            featureTranslator: FeatureTranslator,
                            rootStateTranslator: RootStateTranslator,
                            caeImpressionsTracker: ImpressionTracker,
                            offersAnalyticsService: OffersAnalyticsTracker,
                            feedAnalyticsService: FeedAnalyticsTracker,
                            deepLinkManager: DeepLinkManager,
                            globalPreferences: IGlobalPreferences,
                            boostTranslator: BoostTranslator,
                            feedPushPermissionHelper: PermissionLifecycleHelper) : ViewModel {
        // The arguments keep the parameter order: the application, then the computation scheduler,
        // the main scheduler and the store. The remaining dependencies follow, ending with the
        // push permission helper.
        return FeedViewModel(application,
                             computationScheduler,
                             mainScheduler,
                             store,
                             locationUtils,
                             feedTranslator,
                             featureTranslator,
                             rootStateTranslator,
                             offersAnalyticsService,
                             feedAnalyticsService,
                             deepLinkManager,
                             globalPreferences,
                             boostTranslator,
                             feedPushPermissionHelper)
    }

    fun createSearchCriteriaFeedViewModel(application: Application,
                                          store: Store<AppState>,
                                          offersTranslator: OffersTranslator,
                                          locationUtils: LocationUtils,
                                          feedTranslator: FeedTranslator,
                                          offersAnalyticsService: OffersAnalyticsTracker) : ViewModel {
        // The constructor receives the application, store, offers translator, location utils, feed
        // translator and offers analytics tracker, in that order.
        return SearchCriteriaFeedViewModel(application,
                                           store,
                                           offersTranslator,
                                           locationUtils,
                                           feedTranslator,
                                           offersAnalyticsService)
    }

    fun createToastViewModel(store: Store<AppState>, toastTranslator: ToastTranslator) : ViewModel {
        // The toast view model depends only on the store and the toast translator.
        return ToastViewModel(store,
                              toastTranslator)
    }

    fun createWelcomeOfferViewModel(application: Application,
                                    store: Store<AppState>,
                                    feedTranslator: FeedTranslator,
                                    caeImpressionsTracker: ImpressionTracker,
                                    deepLinkManager: DeepLinkManager) : ViewModel {
        // The constructor receives the application, store, feed translator and deep link manager,
        // in that order.
        return WelcomeOfferViewModel(application,
                                     store,
                                     feedTranslator,
                                     deepLinkManager)
    }
}
