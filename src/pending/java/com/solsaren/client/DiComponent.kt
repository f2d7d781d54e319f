package com.solsaren.client

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.authentication.AuthenticationModule
import com.solsaren.client.braintree.BraintreeController
import com.solsaren.client.configuration.ConfigurationModule
import com.solsaren.client.data.AppModule
import com.solsaren.client.data.ApplicationModule
import com.solsaren.client.location.LocationBroadcastReceiver
import com.solsaren.client.location.LocationModule
import com.solsaren.client.monitors.LifecycleMonitorStore
import com.solsaren.client.network.NetworkModule
import com.solsaren.client.network.apollo.ApolloModule
import com.solsaren.client.repositories.RepositoriesModule
import com.solsaren.client.rest.ApiModule
import com.solsaren.client.rest.CognitoModule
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
import com.solsaren.client.ui.main.zendesk.NeedHelpButtonFragment
import dagger.Component
import org.greenrobot.eventbus.EventBus
import javax.inject.Singleton

/**
 * The older generation's application-wide graph, implemented by [DaggerDiComponent]. Activities
 * take their [ActivityAwareComponent] from [withActivity]; older view models inject themselves.
 */
@Singleton
@Component(modules = [AppModule::class, ApplicationModule::class, ConfigurationModule::class, ApiModule::class,
    CognitoModule::class, RepositoriesModule::class, NetworkModule::class, ApolloModule::class,
    AuthenticationModule::class, LocationModule::class])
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
    fun inject(needHelpButtonFragment: NeedHelpButtonFragment)
    fun inject(locationBroadcastReceiver: LocationBroadcastReceiver)
    fun inject(linkCardViewModel: LinkCardViewModel)
    fun inject(plaidAccountsViewModel: PlaidAccountsViewModel)
    fun withActivity(module: UiModule): ActivityAwareComponent
}
