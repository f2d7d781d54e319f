/*
 * Builds ViewModels for ViewModelProvider by comparing the requested class against known types and
 * constructing them with dependencies handed to this factory. IssueTypeViewModel is built from the
 * redux store alone, and DynamicFormViewModel from the Application plus that same store, so both
 * read from one shared Store<AppState> instance.
 */
package com.solsaren.client.mvp

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solsaren.client.analytics.AccountsAnalyticsService
import com.solsaren.client.analytics.OffersAnalyticsService
import com.solsaren.client.analytics.OnBoardingAnalyticsService
import com.solsaren.client.analytics.ReferralTabAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.controllers.AccountsController
import com.solsaren.client.controllers.AuthenticationController
import com.solsaren.client.controllers.NearbyFeaturedOffersController
import com.solsaren.client.controllers.ReferralsController
import com.solsaren.client.controllers.SocialController
import com.solsaren.client.controllers.SystemController
import com.solsaren.client.controllers.UserController
import com.solsaren.client.controllers.WalletController
import com.solsaren.client.ui.main.support.form.DynamicFormViewModel
import com.solsaren.client.ui.main.support.issuetype.IssueTypeViewModel
import com.solsaren.client.ui.onboarding.OnboardingNavigator
import redux.api.Store

class PresenterFactory(
        private val socialController: SocialController,
        private val referralsController: ReferralsController,
        private val onBoardingEventLogger: OnBoardingAnalyticsService,
        private val userController: UserController,
        private val walletController: WalletController,
        private val accountsController: AccountsController,
        private val accountsAnalyticsService: AccountsAnalyticsService,
        private val offersEventLogger: OffersAnalyticsService,
        private val nearbyFeaturedOffersController: NearbyFeaturedOffersController,
        private val authenticationController: AuthenticationController,
        private val onboardingNavigator: OnboardingNavigator,
        private val systemController: SystemController,
        private val referralTabEventLogger: ReferralTabAnalyticsService,
        private val store: Store<AppState>,
        private val application: Application
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked but holds, because each branch constructs exactly the class it
     * matched on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The when compares Class objects by equality, so a subclass of a listed ViewModel does
        // not match its branch. Supporting another ViewModel means adding a branch that passes it
        // the constructor dependencies it needs.
        return when(modelClass) {
            IssueTypeViewModel::class.java -> {
                IssueTypeViewModel(store) as T
            }

            DynamicFormViewModel::class.java -> {
                DynamicFormViewModel(application, store) as T
            }
            else -> {
                TODO("PresenterFactory: presenter class not implemented")
            }
        }
    }
}
