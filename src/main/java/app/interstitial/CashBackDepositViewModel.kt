/*
 * Drives a cash-back deposit interstitial screen from the Redux store. It reads the first pending
 * interstitial and, if it is a cash-back deposit, exposes the item at the store's current index
 * through LiveData. Construction seeds the previous balance and a message that cannot yet trigger
 * a deposit, or marks the screen dismissed when there is no item. loadCurrentItem then shows the
 * item and arms the message, depositCashBack swaps in the new balance and dispatches the index
 * advance, and resolveAction checks whether items remain. Store updates only recompute
 * share-button visibility, and the subscription is released in onCleared.
 */
package app.interstitial

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import analytics.OffersAnalyticsTracker
import app.deeplink2.LiveDataFlow
import app.factory.data.InterstitialAction
import com.solsaren.client.R
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.extensions.update
import dosh.core.model.AppOpenInterstitial
import dosh.core.model.Image
import dosh.core.model.MoneyDetails
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.BaseAppState
import redux.Store
import redux.StoreSubscriber

class CashBackDepositViewModel(
    application: Application,
    private val store: Store<AppState>,
    private val offersAnalyticsService: OffersAnalyticsTracker,
    private val featureTranslator: FeatureTranslator
) : AndroidViewModel(application), StoreSubscriber<BaseAppState> {

    data class DepositInformation(
        val logo: Image,
        val title: String,
        val body: String
    )

    enum class NextAction {
        CONTINUE, CLOSE_APPLICATION
    }

    val moneyDetails = MutableLiveData<MoneyDetails>()
    /**
     * The Boolean says whether a deposit can be triggered: false after init and while depositing,
     * true once showDepositItem has run; depositCashBack acts only when it is true.
     */
    val depositMessage = MutableLiveData<Pair<Boolean, String>>()
    val depositInfo = MutableLiveData<DepositInformation?>()
    val dismissState = LiveDataFlow<Boolean>()
    private val shareButtonVisible = LiveDataFlow<Boolean>()

    /**
     * Read from the store on every access, so it reflects the index after
     * AdvanceCashbackIndexAction has been dispatched.
     */
    private val currentDepositIndex
        get() = store.state.interstitialAppState.currentCashbackDepositIndex

    /**
     * Captured once at construction, so later changes to the pending list do not replace it, while
     * the index is still read live.
     */
    private var cashBackDeposit = store.state.interstitialAppState.pendingInterstitialList.firstOrNull()
            as? AppOpenInterstitial.CashBackDeposit

    /**
     * Null when there is no cash-back deposit or the index is past the end, e.g. index 2 with two
     * items.
     */
    val currentItem
        get() = cashBackDeposit?.items?.getOrNull(currentDepositIndex)

    init {
        currentItem?.let {
            moneyDetails.value = it.previousBalance

            depositMessage.value = Pair(
                false,
                getApplication<Application>().getString(R.string.deposit_cash_back)
            )
            dismissState.value = false
        } ?: run {
            dismissState.value = true
        }

        store.subscribe(this)
    }

    private fun showDepositItem(item: AppOpenInterstitial.CashBackDeposit.CashBackDepositItem) {
        offersAnalyticsService.trackBrandCashBackViewed(item.brandId, item.brandName)

        depositInfo.value = DepositInformation(item.brandLogo, item.title, item.body)

        depositMessage.value = Pair(
            true,
            getApplication<Application>().getString(R.string.deposit_cash_back)
        )
    }

    fun depositCashBack() {
        depositMessage.value?.let {
            if (it.first) {
                currentItem?.let { item ->
                    moneyDetails.value = item.currentBalance
                }

                depositMessage.value = Pair(
                    false,
                    getApplication<Application>().getString(R.string.depositing_cash_back)
                )

                // Dispatched after the UI values are set, so currentItem moves to the next item
                // for the following loadCurrentItem call.
                store.dispatch(InterstitialAction.AdvanceCashbackIndexAction)
            }
        }
    }

    fun loadCurrentItem() {
        currentItem?.let {
            showDepositItem(it)
        } ?: run {
            dismissState.value = true
        }
    }

    fun resolveAction(): NextAction {
        val depositIndex = currentDepositIndex
        val itemCount = cashBackDeposit?.items?.size ?: 0

        // Example: index 1 with 3 items marks the interstitial presented and returns
        // CLOSE_APPLICATION; index 3 with 3 items returns CONTINUE.
        return if (depositIndex < itemCount) {
            val interstitial = store.state.interstitialAppState.pendingInterstitialList.firstOrNull()
                    as? AppOpenInterstitial.CashBackDeposit
            store.dispatch(InterstitialAction.InterstitialPresentedAction(interstitial))
            NextAction.CLOSE_APPLICATION
        } else {
            NextAction.CONTINUE
        }
    }

    override fun newState(state: BaseAppState) {
        val enabled = featureTranslator.isShareButtonDepositEnabled(state)
        // The button is visible only while an item exists and the feature check passes.
        shareButtonVisible.update(currentItem != null && enabled)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
