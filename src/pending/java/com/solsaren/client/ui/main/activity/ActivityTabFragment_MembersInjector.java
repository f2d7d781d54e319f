/*
 * Wires four dependencies into an ActivityTabFragment: a ViewModelProvider.Factory, the event bus,
 * a WalletWizardManager and a StateAnalyticsService. The injector holds one provider per
 * dependency, and create and the constructor only store them. injectMembers later pulls one value
 * from each and writes it through a static setter. Until injectMembers runs, the fragment's four
 * fields keep whatever they held before, which is null for a new object.
 */
package com.solsaren.client.ui.main.activity;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ActivityTabFragment_MembersInjector implements MembersInjector<ActivityTabFragment> {
    /**
     * Typed as the lifecycle library's ViewModelProvider.Factory interface, so any factory
     * implementing it can be bound here, unlike the bank fragments, which take the app's own
     * ViewModelFactory.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<WalletWizardManager> walletWizardManagerProvider;

    private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

    public ActivityTabFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<EventBus> eventBusProvider, Provider<WalletWizardManager> walletWizardManagerProvider,
            Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.walletWizardManagerProvider = walletWizardManagerProvider;
        this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
    }

    public static MembersInjector<ActivityTabFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<EventBus> eventBusProvider,
            Provider<WalletWizardManager> walletWizardManagerProvider,
            Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
        return new ActivityTabFragment_MembersInjector(viewModelFactoryProvider, eventBusProvider,
                walletWizardManagerProvider, stateAnalyticsServiceProvider);
    }

    @Override
    public void injectMembers(ActivityTabFragment instance) {
        // Each provider is asked once per injection, in field order; a provider that throws stops
        // the sequence and leaves the later fields untouched.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectWalletWizardManager(instance, walletWizardManagerProvider.get());
        injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());
    }

    /**
     * Static so the same assignment can be applied to an instance without building an injector; no
     * null check is made.
     */
    public static void injectViewModelFactory(ActivityTabFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectEventBus(ActivityTabFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectWalletWizardManager(ActivityTabFragment instance,
            WalletWizardManager walletWizardManager) {
        instance.walletWizardManager = walletWizardManager;
    }

    public static void injectStateAnalyticsService(ActivityTabFragment instance,
            StateAnalyticsService stateAnalyticsService) {
        instance.stateAnalyticsService = stateAnalyticsService;
    }
}
