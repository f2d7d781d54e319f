/*
 * Keeps the referral screen's UI model in sync with a redux store. It subscribes in init and
 * unsubscribes in onCleared. On each state change the active list controller reads the referral
 * slice of the store and publishes a fresh ReferralsEntriesUIModel. setShowingCompleted chooses
 * the pending or completed controller; until it is called, listController is null, so newState,
 * refresh and loadNextPage do nothing. buildItems turns one paginated list into row items, and
 * each controller guards its load actions with that list's loading flag.
 */
package app.referral2

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.referral.redux.LoadCompletedReferralsAction
import app.referral.redux.LoadPendingReferralsAction
import com.solsaren.client.R
import dosh.core.model.Referral
import dosh.core.redux.appstate.AppState
import redux.Store
import redux.StoreSubscriber

class ReferralViewModel(
    application: Application,
    private val store: Store<AppState>
) : AndroidViewModel(application), StoreSubscriber<AppState> {
    /**
     * Holds the value the screen observes. It is assigned through value, which LiveData only
     * allows on the main thread.
     */
    internal val uiModelLiveData = MutableLiveData<ReferralsEntriesUIModel>()

    /**
     * Copied into every row item that buildItems creates, so all rows of one build agree on which
     * list they belong to.
     */
    private var showingCompleted: Boolean = false
    private var listController: ReferralListController? = null

    /**
     * The passed state is ignored; the controller reads store.state itself.
     */
    override fun newState(state: AppState) {
        listController?.update()
    }

    /**
     * Keeps the pending and completed lists apart, so the view model's public calls only need to
     * forward to whichever list is active.
     */
    private interface ReferralListController {
        fun update()
        fun refresh()
        fun loadNextPage()
    }

    /**
     * Passes null lifetime cash back to buildItems, so the pending list never gets a
     * LifetimeCashBackItem.
     */
    private inner class PendingReferralsController : ReferralListController {
        override fun update() {
            store.state.authedAppState.referralAppState.let {
                // The empty flag is true only when total is exactly 0. A null total, meaning none
                // reported yet, gives false.
                uiModelLiveData.value = ReferralsEntriesUIModel(
                    it.referralProgram?.program?.title,
                    it.referralProgram?.program?.description,
                    it.referralProgram?.link?.url,
                    it.referralProgram?.link?.code,
                    buildItems(
                        it.pendingReferralsPaginatedData.total,
                        it.pendingReferralsPaginatedData.items,
                        it.pendingReferralsPaginatedData.loading,
                        null
                    ),
                    it.pendingReferralsPaginatedData.total == 0,
                    it.pendingReferralsPaginatedData.error
                )
            }
        }

        override fun refresh() {
            // While a load is in flight, a second request for the same list is dropped rather than
            // queued.
            if (store.state.authedAppState.referralAppState.pendingReferralsPaginatedData.loading) {
                return
            }
            // refresh passes true and loadNextPage passes false; that flag is the only difference
            // between the actions they dispatch.
            store.dispatch(LoadPendingReferralsAction(true))
        }

        override fun loadNextPage() {
            if (store.state.authedAppState.referralAppState.pendingReferralsPaginatedData.loading) {
                return
            }
            store.dispatch(LoadPendingReferralsAction(false))
        }
    }

    /**
     * Mirrors PendingReferralsController over completedReferralsPaginatedData, and also passes its
     * lifeTimeCashBack into buildItems.
     */
    private inner class CompletedReferralsController : ReferralListController {
        override fun update() {
            store.state.authedAppState.referralAppState.let {
                uiModelLiveData.value = ReferralsEntriesUIModel(
                    it.referralProgram?.program?.title,
                    it.referralProgram?.program?.description,
                    it.referralProgram?.link?.url,
                    it.referralProgram?.link?.code,
                    buildItems(
                        it.completedReferralsPaginatedData.total,
                        it.completedReferralsPaginatedData.items,
                        it.completedReferralsPaginatedData.loading,
                        it.completedReferralsPaginatedData.lifeTimeCashBack
                    ),
                    it.completedReferralsPaginatedData.total == 0,
                    it.completedReferralsPaginatedData.error
                )
            }
        }

        override fun refresh() {
            if (store.state.authedAppState.referralAppState.completedReferralsPaginatedData.loading) {
                return
            }
            store.dispatch(LoadCompletedReferralsAction(true))
        }

        override fun loadNextPage() {
            if (store.state.authedAppState.referralAppState.completedReferralsPaginatedData.loading) {
                return
            }
            store.dispatch(LoadCompletedReferralsAction(false))
        }
    }

    /**
     * Each call builds a new controller but does not call update. The published model only changes
     * on the next store state change.
     */
    fun setShowingCompleted(showingCompleted: Boolean) {
        this.showingCompleted = showingCompleted
        this.listController = if (showingCompleted) {
            CompletedReferralsController()
        } else {
            PendingReferralsController()
        }
    }

    init {
        // Gives observers a default model before any store state has been handled.
        uiModelLiveData.value = ReferralsEntriesUIModel()

        store.subscribe(this)
    }

    /**
     * Example: 3 entries, total 10, loading, with cash back gives Total, LifetimeCashBack, 3 Entry
     * rows and 1 Loading row, 6 items in all. An empty list while loading gives a Placeholder and
     * 5 Loading rows. An empty list that is not loading gives no items.
     */
    private fun buildItems(
        total: Int?,
        list: List<Referral.Entry>,
        loading: Boolean,
        lifetimeCashBack: Referral.LifeTimeCashBack?
    ): List<ReferralItem> {
        val items: MutableList<ReferralItem> = mutableListOf()
        if (list.isEmpty()) {
            // Nothing loaded yet: show a placeholder header followed by loading rows
            if (loading) {
                items.add(PlaceholderItem(showingCompleted))
                (0 until 5).forEach { _ ->
                    items.add(LoadingItem(showingCompleted))
                }
            }
        } else {
            // The total and cash back rows appear only once at least one entry exists.
            total?.let {
                items.add(TotalItem(showingCompleted, it))
            }
            lifetimeCashBack?.let {
                items.add(LifetimeCashBackItem(showingCompleted, it))
            }
            list.forEach { entry ->
                items.add(EntryItem(showingCompleted, entry))
            }
            if (loading) {
                items.add(LoadingItem(showingCompleted))
            }
        }
        return items
    }

    fun loadNextPage() {
        listController?.loadNextPage()
    }

    override fun onCleared() {
        super.onCleared()

        store.unsubscribe(this)
    }

    /**
     * Copies sharingUrl from the current model, not a separate code field, using the
     * R.string.text_copied text as the clip label. It returns the copied URL, or null when there
     * is no model or no URL.
     */
    fun copyCodeToClipboard(): String? {
        uiModelLiveData.value?.sharingUrl?.let {
            val application = getApplication<Application>()
            val clipboard =
                application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip =
                ClipData.newPlainText(application.getString(R.string.text_copied), it)
            clipboard.setPrimaryClip(clip)
            return it
        }
        return null
    }

    fun refresh() {
        listController?.refresh()
    }
}
