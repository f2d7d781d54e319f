package app.wallet.inject;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.ui.main.wallet.WalletFragment;

import com.solsaren.client.analytics.StateAnalyticsService;
import analytics.events.WalletDonationTracker;
import com.solsaren.client.repositories.IGlobalPreferences;
import dosh.core.deeplink.DeepLinkManager;
import dagger.MembersInjector;

/**
 *  Member injector for WalletFragment class.
 *
 */
public final class WalletFragmentMembersInjector implements MembersInjector<WalletFragment> {

    public static void injectDeepLinkManager(WalletFragment walletFragment, DeepLinkManager deepLinkManager) {
        walletFragment.deepLinkManager = deepLinkManager;
    }

    /**
     * Despite the method name, this assigns eventLogger. WalletFragment is in another package, so
     * each field set here must be public.
     */
    public static void injectWalletService(WalletFragment walletFragment, WalletDonationTracker eventLogger) {
        walletFragment.eventLogger = eventLogger;
    }

    public static void injectGlobalPreferences(WalletFragment walletFragment, IGlobalPreferences globalPreferences) {
        walletFragment.globalPreferences = globalPreferences;
    }

    /**
     * Despite the method name, this assigns stateAnalytics, not a helper.
     */
    public static void injectWalletHelper(WalletFragment walletFragment, StateAnalyticsService stateAnalytics) {
        walletFragment.stateAnalytics = stateAnalytics;
    }

    public static void injectViewModelFactory(WalletFragment walletFragment, ViewModelProvider.Factory viewModelFactory) {
        walletFragment.viewModelFactory = viewModelFactory;
    }
}
