/*
 * Connects a Redux store of AppState to a LiveData referral screen model. On creation it publishes
 * a default model and subscribes, and each store change rebuilds the whole model from the referral
 * slice. User actions become dispatched store actions, while copying the share URL writes to the
 * system clipboard and reports the share through SocialController. onCleared ends the store
 * subscription.
 */
package com.solsaren.client.ui.main.referral

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.referral.ReferTabPressAction
import com.solsaren.client.arch.redux.referral.ReferralAppState
import com.solsaren.client.arch.redux.referral.RefreshReferralAction
import com.solsaren.client.controllers.SocialController
import com.solsaren.client.model.ReferralProgram
import com.solsaren.client.model.share.type.SocialShare

import javax.inject.Inject

import redux.api.Store

class ReferralViewModel @Inject constructor(
	application: Application,
	private val store: Store<AppState>,
	private val socialController : SocialController
) : AndroidViewModel(application), Store.Subscriber {

	val uiModelLiveData = MutableLiveData<ReferralUIModel>()

	private val subscription : Store.Subscription

	init {
		// Seeded before subscribing so observers see a model even if no state change arrives.
		uiModelLiveData.value = ReferralUIModel()
		subscription = store.subscribe(this)
	}

	fun referTabPressed() {
		store.dispatch(ReferTabPressAction)
	}

	fun refresh() {
		store.dispatch(RefreshReferralAction)
	}

	/**
	 * Returns the copied URL, or null when there is no model or sharing URL yet, in which case
	 * nothing is copied or recorded.
	 */
	fun copyToClipboard(): String? {
		val url: String? = uiModelLiveData.value?.sharingUrl
		url?.let {
			val context = getApplication<Application>()
			val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
			clipboardManager.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.text_copied), url))

			// record the copy as a completed share
			val socialShare : SocialShare = SocialShare()
			socialController.shareEvenAsCompleted(socialShare, "clipboard", url)

			return url
		}
		return null
	}

	override fun onStateChanged() {
		val referralState : ReferralAppState = store.state.authedAppState.referralAppState

		// Labels stay empty strings when there is no referral program, which matches the model
		// defaults.
		var pendingReferralsLabelStr = ""
		var completedReferralsLabelStr = ""

		val referralProgram: ReferralProgram? = referralState.referralProgram
		referralProgram?.let {
			val context by lazy { getApplication<Application>() }
			pendingReferralsLabelStr = context.getString(R.string.pending_referrals_template, it.pendingReferrals)
			completedReferralsLabelStr = context.getString(R.string.completed_referrals_template, it.completedReferrals)
		}

		// Arguments are positional and must follow ReferralUIModel's constructor order; swapping
		// the two label strings would still compile.
		uiModelLiveData.value = ReferralUIModel(
			referralState.referralProgram?.program?.title,
			referralState.referralProgram?.program?.description?.plainText,
			referralState.referralProgram?.link?.url,
			referralState.referralProgram?.link?.code,
			pendingReferralsLabelStr,
			completedReferralsLabelStr,
			referralState.loading,
			referralState.error,
			referralState.showReferralCodeModal
		)
	}

	override fun onCleared() {
		super.onCleared()
		// Unsubscribing stops the store from calling back into a cleared ViewModel.
		subscription.unsubscribe()
	}
}
