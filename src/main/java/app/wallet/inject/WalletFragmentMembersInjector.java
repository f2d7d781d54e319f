/*
 * Fills five fields of a WalletFragment from five providers. injectMembers reads each provider
 * once and passes the value to a static setter, and each setter assigns one field. The static
 * setters can also be called directly with ready values.
 */
package app.wallet.inject;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.ui.main.wallet.WalletFragment;

import com.solsaren.client.analytics.StateAnalyticsService;
import analytics.events.WalletDonationTracker;
import com.solsaren.client.repositories.IGlobalPreferences;
import dosh.core.deeplink.DeepLinkManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 *  Member injector for WalletFragment class.
 *
 */
public final class WalletFragmentMembersInjector implements MembersInjector<WalletFragment> {
    private final Provider<DeepLinkManager> deepLinkManagerProvider;
    private final Provider<WalletDonationTracker> eventLoggerProvider;
    private final Provider<IGlobalPreferences> globalPreferencesProvider;
    private final Provider<StateAnalyticsService> stateAnalyticsProvider;
    /**
     * Typed as the androidx ViewModelProvider.Factory interface, whereas the travel injector uses
     * ViewModelFactory.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public WalletFragmentMembersInjector(Provider<DeepLinkManager> deepLinkManagerProvider, Provider<WalletDonationTracker> eventLoggerProvider, Provider<IGlobalPreferences> globalPreferencesProvider, Provider<StateAnalyticsService> stateAnalyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.deepLinkManagerProvider = deepLinkManagerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.globalPreferencesProvider = globalPreferencesProvider;
        this.stateAnalyticsProvider = stateAnalyticsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(WalletFragment instance) {
        // Each setter assigns a different field, so this order only decides the order in which the
        // providers are asked. Every call to injectMembers asks them all again.
        injectDeepLinkManager(instance, deepLinkManagerProvider.get());
        injectWalletService(instance, eventLoggerProvider.get());
        injectGlobalPreferences(instance, globalPreferencesProvider.get());
        injectWalletHelper(instance, stateAnalyticsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }


    /**
     * A plain field assignment with no check, so a null passed here is stored as it is.
     */
    public static void injectDeepLinkManager(WalletFragment walletFragment, DeepLinkManager deepLinkManager) {
        walletFragment.deepLinkManager = deepLinkManager;
    }

    /**
     * Despite its name, this sets the fragment's eventLogger field from a WalletDonationTracker.
     */
    public static void injectWalletService(WalletFragment walletFragment, WalletDonationTracker eventLogger) {
        walletFragment.eventLogger = eventLogger;
    }

    public static void injectGlobalPreferences(WalletFragment walletFragment, IGlobalPreferences globalPreferences) {
        walletFragment.globalPreferences = globalPreferences;
    }

    /**
     * Despite its name, this sets the fragment's stateAnalytics field.
     */
    public static void injectWalletHelper(WalletFragment walletFragment, StateAnalyticsService stateAnalytics) {
        walletFragment.stateAnalytics = stateAnalytics;
    }

    public static void injectViewModelFactory(WalletFragment walletFragment, ViewModelProvider.Factory viewModelFactory) {
        walletFragment.viewModelFactory = viewModelFactory;
    }
}
