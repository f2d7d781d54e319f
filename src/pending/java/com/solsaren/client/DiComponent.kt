package com.solsaren.client

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.braintree.BraintreeController
import com.solsaren.client.location.LocationBroadcastReceiver
import com.solsaren.client.monitors.LifecycleMonitorStore
import com.solsaren.client.ui.common.BusinessInformationView
import com.solsaren.client.ui.main.activity.ActivityViewModel
import com.solsaren.client.ui.main.cards.LinkCardViewModel
import com.solsaren.client.ui.main.dagger.ActivityAwareComponent
import com.solsaren.client.ui.main.dagger.UiModule
import com.solsaren.client.ui.main.plaid.accounts.list.PlaidAccountsViewModel
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowViewModel
import com.solsaren.client.ui.main.refer.code.ReferralCodeViewModel
import com.solsaren.client.ui.main.travel.main.TravelMainViewModel
import com.solsaren.client.ui.main.user.profile.UserProfileViewModel
import com.solsaren.client.ui.main.wallet.WalletViewModel
import org.greenrobot.eventbus.EventBus

/**
 * The older generation's application-wide graph, implemented by [DaggerDiComponent] over the modules
 * its Builder takes. Activities take their [ActivityAwareComponent] from [withActivity]; older view
 * models inject themselves.
 */
interface DiComponent {
    fun eventBus(): EventBus
    fun getLifeCycleMonitorStore(): LifecycleMonitorStore
    fun getCognitoCredentialsProvider(): CognitoCachingCredentialsProvider
    fun inject(app: App)
    fun inject(controller: BraintreeController)
    fun inject(view: BusinessInformationView)
    fun inject(referralCodeViewModel: ReferralCodeViewModel)
    fun inject(activityViewModel: ActivityViewModel)
    fun inject(plaidLinkFlowViewModel: PlaidLinkFlowViewModel)
    fun inject(viewModel: TravelMainViewModel)
    fun inject(userProfileViewModel: UserProfileViewModel)
    fun inject(viewModel: WalletViewModel)
    fun inject(locationBroadcastReceiver: LocationBroadcastReceiver)
    fun inject(linkCardViewModel: LinkCardViewModel)
    fun inject(plaidAccountsViewModel: PlaidAccountsViewModel)
    fun withActivity(module: UiModule): ActivityAwareComponent
}
