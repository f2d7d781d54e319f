/*
 * Builds each screen's view model by passing the caller's dependencies straight into the matching
 * constructor, with no caching, so every call returns a new instance. All the view models built
 * here share the Store<AppState> the caller passes in, and most also take the Application. For the
 * offers screen the caller must call createOffersViewModelUtil first, because its result is an
 * argument to createOffersViewModel.
 */
package app.di.ui

import android.app.Application

import androidx.lifecycle.ViewModel

import com.solsaren.poweredby.ui.brand.interstitials.OfferInterstitialViewModel
import com.solsaren.poweredby.ui.brand.restrictions.OfferRestrictionsViewModel
import com.solsaren.poweredby.ui.common.modals.ErrorModalViewModel
import com.solsaren.poweredby.ui.offers.DoshOffersViewModelUtil
import com.solsaren.poweredby.ui.offers.OffersViewModel
import com.solsaren.poweredby.ui.offers.OffersViewModelUtil
import com.solsaren.poweredby.ui.offers.selection.OfferSelectionViewModel

import dosh.core.arch.redux.translator.BrandTranslator
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.OffersTranslator
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.redux.appstate.AppState

import analytics.cae.ImpressionTracker

import analytics.OffersAnalyticsTracker

import rx.Scheduler

import redux.Store

class ViewModelFactory {

    /**
     * Returns the plain ViewModel type, so a caller that needs interstitial-specific members has
     * to cast the result.
     */
    fun createOfferInterstitialViewModel(application: Application,
                                         store: Store<AppState>,
                                         brandTranslator: BrandTranslator,
                                         iGlobalPreferences: IGlobalPreferences,
                                         offersAnalyticsService: OffersAnalyticsTracker): ViewModel {
        return OfferInterstitialViewModel(
                application,
                store,
                brandTranslator,
                iGlobalPreferences,
                offersAnalyticsService
        )
    }

    fun createErrorModalViewModel(application: Application, store: Store<AppState>): ViewModel {
        // ErrorModalViewModel takes the store first and the application second, the reverse of the
        // order used by the interstitial and selection constructors.
        return ErrorModalViewModel(
                store,
                application
        )
    }

    /**
     * Needs only the store, so it can be built without an Application.
     */
    fun createOfferRestrictionsViewModel(store: Store<AppState>): ViewModel {
        return OfferRestrictionsViewModel(store)
    }

    fun createOfferSelectionViewModel(application: Application,
                                      store: Store<AppState>,
                                      offersTranslator: OffersTranslator,
                                      featureTranslator: FeatureTranslator): ViewModel {
        return OfferSelectionViewModel(application, store, offersTranslator, featureTranslator)
    }

    /**
     * Builds the DoshOffersViewModelUtil implementation but returns the OffersViewModelUtil
     * interface, so callers depend only on the interface. The result fits the offersViewModelUtil
     * parameter of createOffersViewModel.
     */
    fun createOffersViewModelUtil(store: Store<AppState>): OffersViewModelUtil {
        return  DoshOffersViewModelUtil(store)
    }

    fun createOffersViewModel(application: Application,
                              store: Store<AppState>,
                              globalPreferences: IGlobalPreferences,
                              caeImpressionsTracker: ImpressionTracker,
                              offersAnalyticsService: OffersAnalyticsTracker,
                              offersViewModelUtil: OffersViewModelUtil,
                              offersTranslator: OffersTranslator,
                              feedTranslator: FeedTranslator,
                              computationScheduler: Scheduler): ViewModel {
        // Arguments are forwarded in constructor order, with store before application. The
        // computation scheduler is passed through unchanged from the caller.
        return OffersViewModel(store,
                application,
                globalPreferences,
                caeImpressionsTracker,
                offersAnalyticsService,
                offersViewModelUtil,
                offersTranslator,
                feedTranslator,
                computationScheduler)
    }
}
