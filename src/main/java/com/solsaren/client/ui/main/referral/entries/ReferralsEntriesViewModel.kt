/*
 * Subscribes to a redux store when constructed and turns the referral part of app state into a
 * ReferralsEntriesUIModel, which it publishes through uiModelLiveData. Setting showCompleted picks
 * a handler that reads either the pending or the completed paginated data. Until that setter runs,
 * modeHandler is null, so loadNextPage, refresh and store callbacks do nothing. On each store
 * change the active handler rebuilds the whole model, including a flat row list from
 * convertToItemWrappers. The subscription is released in onCleared.
 */
package com.solsaren.client.ui.main.referral.entries

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.referral.LoadCompletedReferralsPageAction
import com.solsaren.client.arch.redux.referral.LoadPendingReferralsPageAction
import com.solsaren.client.controllers.SocialController
import com.solsaren.client.model.Referral
import com.solsaren.client.model.share.type.SocialShare
import javax.inject.Inject
import redux.api.Store

class ReferralsEntriesViewModel @Inject constructor(
    application: Application,
    private val store: Store<AppState>,
    private val socialController: SocialController
) : AndroidViewModel(application), Store.Subscriber {

    private val subscription: Store.Subscription = store.subscribe(this)

    /**
     * Null until showCompleted is first assigned, because the property initializer below does not
     * run the custom setter.
     */
    private var modeHandler: ModeHandler? = null

    var showCompleted = false
        set(value) {
            field = value
            modeHandler = if (value) {
                CompletedModelHandler()
            } else {
                PendingModelHandler()
            }
        }

    /**
     * Starts with an empty model so observers receive a value before any store change arrives.
     */
    val uiModelLiveData = MutableLiveData<ReferralsEntriesUIModel>().apply {
        value = ReferralsEntriesUIModel()
    }

    fun loadNextPage() {
        modeHandler?.loadNextPage()
    }

    fun refresh() {
        modeHandler?.refresh()
    }

    /**
     * Returns the copied URL, or null when the current model has no sharingUrl. In that case
     * nothing is written to the clipboard and no share event is reported. The clip label comes
     * from the text_copied string resource.
     */
    fun copyToClipboard(): String? {
        val clipboard = uiModelLiveData.value
            ?.sharingUrl
            ?.let {
                val context = getApplication<Application>()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.primaryClip = ClipData.newPlainText(context.getString(R.string.text_copied), it)
                val social = SocialShare()
                // Reports the copy as a completed share on the "clipboard" channel, using a new
                // SocialShare.
                socialController.shareEvenAsCompleted(social, "clipboard", it)
                it
            }
        return clipboard
    }

    override fun onStateChanged() {
        modeHandler?.onStateChanged()
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

    /**
     * Builds rows in a fixed order: a header (or a loading header while total is null), then an
     * optional cash-back row, then entries. For example, total 3 with two items, loading true and
     * no cash-back gives Header, Entry, Entry, LoadingEntry. No items while loading gives the
     * header plus LOADING_ITEMS placeholders, and no items when idle gives only the header. Every
     * row carries showCompleted so the view holders can style it by mode.
     */
    private fun convertToItemWrappers(
        total: Int?,
        items: List<Referral.Entry>,
        loading: Boolean,
        lifeTimeCashBack: Referral.LifeTimeCashBack?
    ): List<ReferralEntriesItemWrapper> {
        val result = mutableListOf<ReferralEntriesItemWrapper>()

        total?.also {
            result.add(Header(showCompleted, it))
        } ?: run {
            result.add(LoadingHeader(showCompleted))
        }
        lifeTimeCashBack?.also {
            result.add(LifeTimeCashBack(showCompleted, it))
        }
        if (items.isEmpty()) {
            if (loading) {
                repeat(LOADING_ITEMS) { result.add(LoadingEntry(showCompleted)) }
            }
        } else {
            items.forEach {
                result.add(Entry(showCompleted, it))
            }
            if (loading) {
                result.add(LoadingEntry(showCompleted))
            }
        }

        return result
    }

    /**
     * Lets the view model forward calls without checking the mode itself; each implementation
     * reads and dispatches against one paginated slice only.
     */
    private interface ModeHandler {
        fun loadNextPage()
        fun refresh()
        fun onStateChanged()
    }

    private inner class PendingModelHandler : ModeHandler {
        override fun loadNextPage() {
            with(store.state.authedAppState.referralAppState.pendingReferralsPaginatedData) {
                // Because with is inline, this return leaves loadNextPage itself. This stops a
                // second page request while one is loading.
                if (loading) return
            }
            // refresh below dispatches the same action with true instead of false.
            store.dispatch(LoadPendingReferralsPageAction(false))
        }

        override fun refresh() {
            with(store.state.authedAppState.referralAppState.pendingReferralsPaginatedData) {
                if (loading) return
            }
            store.dispatch(LoadPendingReferralsPageAction(true))
        }

        override fun onStateChanged() {
            val referralAppState = store.state.authedAppState.referralAppState
            with(referralAppState.pendingReferralsPaginatedData) {
                // `showEmptyState` is true only when the total is exactly 0. A null (unknown) total
                // keeps the list visible. Pending mode passes null cash-back, so it never shows
                // that row.
                uiModelLiveData.value = ReferralsEntriesUIModel(
                    title = referralAppState.referralProgram?.program?.title,
                    description = referralAppState.referralProgram?.program?.description?.plainText,
                    sharingUrl = referralAppState.referralProgram?.link?.url,
                    sharingCode = referralAppState.referralProgram?.link?.code,
                    items = convertToItemWrappers(total, items, loading, null),
                    showEmptyState = referralAppState.pendingReferralsPaginatedData.total == 0,
                    error = referralAppState.pendingReferralsPaginatedData.error
                )
            }
        }
    }

    private inner class CompletedModelHandler : ModeHandler {
        override fun loadNextPage() {
            with(store.state.authedAppState.referralAppState.completedReferralsPaginatedData) {
                if (loading) return
            }
            store.dispatch(LoadCompletedReferralsPageAction(false))
        }

        override fun refresh() {
            with(store.state.authedAppState.referralAppState.completedReferralsPaginatedData) {
                if (loading) return
            }
            store.dispatch(LoadCompletedReferralsPageAction(true))
        }

        override fun onStateChanged() {
            val referralAppState = store.state.authedAppState.referralAppState
            with(referralAppState.completedReferralsPaginatedData) {
                uiModelLiveData.value = ReferralsEntriesUIModel(
                    title = referralAppState.referralProgram?.program?.title,
                    description = referralAppState.referralProgram?.program?.description?.plainText,
                    sharingUrl = referralAppState.referralProgram?.link?.url,
                    sharingCode = referralAppState.referralProgram?.link?.code,
                    items = convertToItemWrappers(total, items, loading, lifeTimeCashBack),
                    showEmptyState = referralAppState.completedReferralsPaginatedData.total == 0,
                    error = referralAppState.completedReferralsPaginatedData.error
                )
            }
        }
    }

}

// Number of placeholder rows shown while the first page is loading
private const val LOADING_ITEMS = 5
