/*
 * Defines the older application-wide Dagger graph. It exposes three shared objects directly,
 * offers member-injection methods that fill the fields of already-built objects, and offers
 * withActivity to derive an activity-level subcomponent. Every object passed to an inject method
 * must be injected before its injected fields are read.
 */
package com.solsaren.client;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.braintree.BraintreeController;
import com.solsaren.client.location.LocationBroadcastReceiver;
import com.solsaren.client.monitors.LifecycleMonitorStore;
import com.solsaren.client.ui.common.BusinessInformationView;
import com.solsaren.client.ui.main.activity.ActivityViewModel;
import com.solsaren.client.ui.main.cards.LinkCardViewModel;
import com.solsaren.client.ui.main.dagger.ActivityAwareComponent;
import com.solsaren.client.ui.main.dagger.UiModule;
import com.solsaren.client.ui.main.plaid.accounts.list.PlaidAccountsViewModel;
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowViewModel;
import com.solsaren.client.ui.main.refer.code.ReferralCodeViewModel;
import com.solsaren.client.ui.main.travel.main.TravelMainViewModel;
import com.solsaren.client.ui.main.user.profile.UserProfileViewModel;
import com.solsaren.client.ui.main.wallet.WalletViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * The older application-wide graph, implemented by DaggerDiComponent. App.getDiComponent() hands
 * it to BaseActivity, which builds its activity subcomponent through withActivity, and to the
 * older view models and views, which inject themselves.
 */
public interface DiComponent {
  /**
   * Provision methods return whatever binding the graph holds. Whether repeated calls share one
   * instance depends on that binding's scope, not on this interface.
   */
  EventBus eventBus();

  LifecycleMonitorStore getLifeCycleMonitorStore();

  CognitoCachingCredentialsProvider getCognitoCredentialsProvider();

  /**
   * Fills the application's injected fields; it must run before the application reads any of them.
   */
  void inject(App app);

  void inject(BraintreeController controller);

  void inject(BusinessInformationView view);

  void inject(ReferralCodeViewModel referralCodeViewModel);

  void inject(ActivityViewModel activityViewModel);

  void inject(PlaidLinkFlowViewModel plaidLinkFlowViewModel);

  void inject(TravelMainViewModel viewModel);

  void inject(UserProfileViewModel userProfileViewModel);

  void inject(WalletViewModel viewModel);

  /**
   * The receiver is injected like the view models, through member injection after it has been
   * constructed.
   */
  void inject(LocationBroadcastReceiver locationBroadcastReceiver);

  void inject(LinkCardViewModel linkCardViewModel);

  void inject(PlaidAccountsViewModel plaidAccountsViewModel);

  /**
   * Each call creates a new subcomponent configured with the given UiModule. The subcomponent can
   * use this graph's bindings as well as its own.
   */
  ActivityAwareComponent withActivity(UiModule module);
}
