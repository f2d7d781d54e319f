/*
 * Link-card view model for this app. It subscribes to the store and seeds its LiveData with an
 * empty UI model and the card-details editing state. It turns the info-message event into an
 * InfoMessageShown store action, which is the action CardVaultingAnalyticsMiddleware reacts to.
 * When a card is linked, it logs an AppsFlyer event.
 */
package app.galnerix

import android.app.Application
import analytics.LinkCardAnalytics
import analytics.cae.CaeTracker
import androidx.fragment.app.FragmentActivity
import com.appsflyer.AppsFlyerLib
import com.solsaren.client.ui.common.creditcard.CreditCardFormState
import com.solsaren.poweredby.ui.galnerix.LinkCardUIMapper
import com.solsaren.poweredby.ui.galnerix.LinkCardUIModel
import com.solsaren.poweredby.ui.galnerix.LinkCardViewModel
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.TravelTranslator
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.redux.action.CardVaultingAction
import dosh.core.redux.appstate.AppState
import redux.Store

internal class GalneRixViewModel(
    application: Application,
    private val store: Store<AppState>,
    globalPreferences: IGlobalPreferences,
    galneRixAnalyticsService: LinkCardAnalytics,
    caeAnalyticsService: CaeTracker,
    linkCardTranslator: LinkCardTranslatorImpl,
    featureTranslator: FeatureTranslator,
    travelTranslator: TravelTranslator
) : LinkCardViewModel(
    application,
    store,
    globalPreferences,
    galneRixAnalyticsService,
    caeAnalyticsService,
    featureTranslator,
    linkCardTranslator,
    travelTranslator
) {

    /**
     * The mapper is built from the same analytics service that is passed to the base class.
     */
    private val linkCardUIMapper = LinkCardUIMapper(galneRixAnalyticsService)

    init {
        store.subscribe(this)
        // Initial values give observers a model and a form state before any store update arrives.
        uiModelLiveData.value = LinkCardUIModel()
        formStateLiveData.value = CreditCardFormState.EDIT_CARD_DETAILS
    }

    override fun infoMessageShown() {
        store.dispatch(CardVaultingAction.InfoMessageShown)
    }

    override fun onCardLinked(activity: FragmentActivity) {
        // Passing null event values means only the event name is logged.
        AppsFlyerLib.getInstance().logEvent(activity, "Credit Card Linked", null)
    }
}
