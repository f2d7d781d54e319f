/*
 * Coordinates the support screens for its host activity: it opens the help center or an in-app
 * browser, resumes a started support flow with the issue-type screen, adds the dynamic form on
 * request, and unwinds them when the flow completes. The store is injected in onCreate and read
 * later, so injection must run first. The issue-type screen's back-stack id is the only state kept
 * between calls, with -1 meaning nothing to unwind.
 */
package com.solsaren.client.ui.main.support

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.support.SupportFlowStartedAction
import com.solsaren.client.model.support.SupportFlowState
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.ViewSlotManager
import dosh.core.DoshAnimation
import com.solsaren.client.ui.common.InternalBrowserFragment
import com.solsaren.client.ui.main.support.form.DynamicFormFragment
import com.solsaren.client.ui.main.support.issuetype.IssueTypeFragment
import javax.inject.Inject
import redux.api.Store
import zendesk.support.guide.ArticleUiConfig
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.HelpCenterUiConfig

class SupportWizardManager : Fragment() {

    private var issueSelectionTransactionId = -1

    @Inject lateinit var store: Store<AppState>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()

        // IF flowstate is started, continue the flow
        val flowState = store.state.authedAppState.supportAppState.flowState
        // Only a STARTED flow re-dispatches the started action and pushes the issue-type screen;
        // any other state adds nothing.
        if (flowState === SupportFlowState.STARTED) {
            store.dispatch(SupportFlowStartedAction)
            navigateToIssueTypeSelection()
        }
    }

    fun startSupportFlow() {
        if (store.state.authedAppState.systemAppState.zendeskInitialized) {
            // Without an attached activity nothing is shown.
            if (activity != null) {
                val config = HelpCenterUiConfig.Builder()
                    .withContactUsButtonVisible(false)
                    .withShowConversationsMenuButton(false)
                    .config()

                val articleUiConfig = ArticleUiConfig.Builder()
                    .withContactUsButtonVisible(false)
                    .config()

                HelpCenterActivity.builder().show(requireActivity(), config, articleUiConfig)
            }
        } else {
            // When the help center is not initialized, the configured support URL opens in the
            // internal browser, falling back to the fixed address if the configuration or its URL
            // is null.
            openUrl(store.state.authedAppState.systemAppState.appConfiguration?.supportURL ?: "https://support.example/")
        }
    }

    private fun navigateToIssueTypeSelection() {
        issueSelectionTransactionId = (activity as BaseActivity).addFullScreen(IssueTypeFragment(), DoshAnimation.SLIDE_IN_RIGHT, true)
    }

    fun navigateToDynamicForm() {
        (activity as BaseActivity).addFullScreen(DynamicFormFragment(), DoshAnimation.SLIDE_IN_RIGHT, true)
    }

    fun onFlowCompleted() {
        if (issueSelectionTransactionId >= 0) {
            (activity as BaseActivity).supportFragmentManager.popBackStack(issueSelectionTransactionId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            issueSelectionTransactionId = -1
        }
    }

    private fun openUrl(url: String) {
        ((activity as ViewSlotManager).addFullScreen(InternalBrowserFragment.newInstance(url), DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT, true))
    }
}
