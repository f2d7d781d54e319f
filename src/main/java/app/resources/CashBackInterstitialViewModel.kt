/*
 * Drives the favorite-heart UI for a cash-back deposit interstitial. The state callback takes the
 * first pending app-open interstitial and, if it is a cash-back deposit, picks the item at the
 * store's current deposit index. It then sets the heart LiveData from that item's own favorited
 * flag and the brand favorites map. Heart selection reuses the index cached by the last state
 * callback, so it only targets the item the UI shows after that callback has run.
 */
package app.resources

import android.app.Application
import com.solsaren.poweredby.ui.favorites.FavoritesViewModel
import dosh.core.arch.redux.translator.BrandFavoritesTranslator
import dosh.core.arch.redux.translator.BrandTranslator
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.extensions.update
import dosh.core.model.AppOpenInterstitial
import dosh.core.redux.action.FavoriteAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.BaseAppState
import redux.Store

internal class CashBackInterstitialViewModel(
    private val store: Store<AppState>,
    application: Application,
    brandTranslator: BrandTranslator,
    favoritesTranslator: BrandFavoritesTranslator,
    feedTranslator: FeedTranslator,
) : FavoritesViewModel(store, application, brandTranslator, favoritesTranslator, feedTranslator) {

    /**
     * Index cached from the latest state; it stays 0 until the first state callback.
     */
    private var cashBackDepositIndex = 0

    override fun depositCashBackInterstitialNewState(state: BaseAppState) {
        // A non-AppState input leaves appState null, so no item is found and no LiveData changes,
        // although the favorites map is still read.
        val appState = state as? AppState
        val favoritesMap = favoritesTranslator.getBrandFavoritesMap(state)
        // Only the head of the pending list is considered; any other interstitial type casts to
        // null.
        val pendingInterstitial = appState?.interstitialAppState?.pendingInterstitialList?.firstOrNull() as? AppOpenInterstitial.CashBackDeposit
        cashBackDepositIndex = appState?.interstitialAppState?.currentCashbackDepositIndex ?: 0
        // An index past the end, such as 3 with two items, yields null and skips every update.
        val depositItem = pendingInterstitial?.items?.getOrNull(cashBackDepositIndex)

        depositItem?.let { item ->
            if (item.favorited) {
                heartHighlighted.update(true)
                displayHeartLiveData.update(false)
            } else if (favoritesMap[item.brandId]?.isFavorite == true) {
                heartHighlighted.update(true)
                displayHeartLiveData.update(false)
            } else {
                heartHighlighted.update(false)
                displayHeartLiveData.update(true)
            }

            val favoriteState = favoritesMap[item.brandId]
            // Only an explicit false turns off the animation; a brand with no map entry leaves it
            // as it was.
            if (favoriteState?.wasAttemptToFavoriteSuccessful == false) {
                shouldAnimateHeart.value = false
            }
        }
    }

    override fun handleCashBackAlertHeartSelection() {
        // Reads the store directly instead of a passed state, paired with the index cached
        // earlier.
        val pendingInterstitial = store.state.interstitialAppState.pendingInterstitialList.firstOrNull() as? AppOpenInterstitial.CashBackDeposit
        pendingInterstitial?.items?.getOrNull(cashBackDepositIndex)?.let { item ->
            shouldAnimateHeart.value = true
            // The brand's recorded success is cleared first, then a new favorite attempt is
            // dispatched tagged with the cash-back alert source.
            store.dispatch(FavoriteAction.ClearSuccessfulAttempt(item.brandId))
            store.dispatch(FavoriteAction.AttemptToFavoriteBrand(item.brandId, item.brandName, FavoriteAction.BrandFavoritedSource.CASHBACK_ALERT))
        }
    }
}
