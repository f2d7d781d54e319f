package com.solsaren.client;
import com.solsaren.client.analytics.AccountsAnalyticsService;
import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.analytics.PlaidAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.analytics.TransferAnalyticsService;
import com.solsaren.client.analytics.WalletAnalyticsService;
import com.solsaren.client.authentication.AuthenticationModule;
import com.solsaren.client.configuration.ConfigurationModule;
import com.solsaren.client.data.AppModule;
import com.solsaren.client.data.ApplicationModule;
import com.solsaren.client.location.LocationModule;
import com.solsaren.client.network.NetworkModule;
import com.solsaren.client.network.apollo.ApolloModule;
import com.solsaren.client.repositories.RepositoriesModule;
import com.solsaren.client.rest.ApiModule;
import com.solsaren.client.rest.CognitoModule;
import com.solsaren.client.ui.common.modals.ErrorModalFragment;
import com.solsaren.client.ui.common.modals.ErrorModalFragment_MembersInjector;
import com.solsaren.client.ui.main.accounts.accounts.AccountsTabFragment;
import com.solsaren.client.ui.main.accounts.accounts.AccountsTabFragment_MembersInjector;
import com.solsaren.client.ui.main.dagger.ActivityAwareComponent;
import com.solsaren.client.ui.main.offers.OffersLocationFragment;
import com.solsaren.client.ui.main.offers.OffersWizardManager;
import com.solsaren.client.ui.main.search.OffersSearchFragment;
import com.solsaren.client.ui.main.search.OffersSearchFragment_MembersInjector;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;
import com.solsaren.client.ui.main.wallet.transactions.DonateModalFragment;
import com.solsaren.client.ui.main.wallet.transactions.DonateModalFragment_MembersInjector;
import com.solsaren.client.ui.main.wallet.transactions.TransferModalFragment;
import com.solsaren.client.ui.main.wallet.transactions.TransferModalFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.signup.varianta.initialdata.InitialDataFragment;
import com.solsaren.client.ui.onboarding.signup.varianta.initialdata.InitialDataFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.signup.variantb.createaccount.CreateAccountFragment;
import com.solsaren.client.ui.onboarding.signup.variantb.createaccount.CreateAccountFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root component; holds the providers for analytics services and the event bus that the
 * activity-level component below reads through DaggerDiComponent.this.
 */
public final class DaggerDiComponent implements DiComponent {
  private Provider<StateAnalyticsService> stateLoggerProvider;

  private Provider<WalletAnalyticsService> walletEventLoggerProvider;

  private Provider<OffersAnalyticsService> offersEventLoggerProvider;

  private Provider<TransferAnalyticsService> transferEventLoggerProvider;

  private Provider<AccountsAnalyticsService> accountsEventLoggerProvider;

  private Provider<PlaidAnalyticsService> plaidEventLoggerProvider;

  private Provider<OnBoardingAnalyticsService> onBoardingEventLoggerProvider;

  private Provider<EventBus> eventBusProvider;

  private LocationModule locationModule;

  public static final class Builder {
    private AppModule appModule;

    private ApplicationModule applicationModule;

    private ConfigurationModule configurationModule;

    private ApiModule apiModule;

    private CognitoModule cognitoModule;

    private RepositoriesModule repositoriesModule;

    private NetworkModule networkModule;

    private ApolloModule apolloModule;

    private AuthenticationModule authenticationModule;

    private LocationModule locationModule;

    /**
     * Private, so callers cannot create a builder with new; they must obtain one from code that
     * can reach this constructor.
     */
    private Builder() {}

    /**
     * Fills in every module left unset with a default instance, except ApplicationModule, which
     * has no default and must be supplied before building. Each call hands this builder to a new
     * component, so calling it twice gives two separate components.
     */
    public DiComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Fails fast with IllegalStateException, naming the module's class, rather than building a
      // component that could not supply what this module provides.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (configurationModule == null) {
        this.configurationModule = new ConfigurationModule();
      }
      if (cognitoModule == null) {
        this.cognitoModule = new CognitoModule();
      }
      if (repositoriesModule == null) {
        this.repositoriesModule = new RepositoriesModule();
      }
      if (apolloModule == null) {
        this.apolloModule = new ApolloModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (authenticationModule == null) {
        this.authenticationModule = new AuthenticationModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      return new DaggerDiComponent(this);
    }

    /**
     * Every setter rejects null through Preconditions.checkNotNull, so passing null fails at once
     * rather than falling back to the default in build(). Each setter returns this, so calls can
     * be chained.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder configurationModule(ConfigurationModule configurationModule) {
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder cognitoModule(CognitoModule cognitoModule) {
      this.cognitoModule = Preconditions.checkNotNull(cognitoModule);
      return this;
    }

    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      this.repositoriesModule = Preconditions.checkNotNull(repositoriesModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder apolloModule(ApolloModule apolloModule) {
      this.apolloModule = Preconditions.checkNotNull(apolloModule);
      return this;
    }

    public Builder authenticationModule(AuthenticationModule authenticationModule) {
      this.authenticationModule = Preconditions.checkNotNull(authenticationModule);
      return this;
    }

    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }
  }

  /**
   * Non-static inner class so it can reach the outer component's providers and view-model factory.
   * It keeps its own providers only for the two wizard managers.
   */
  private final class ActivityAwareComponentImpl implements ActivityAwareComponent {
    private Provider<OffersWizardManager> offersWizardManagerProvider;

    private Provider<WalletWizardManager> walletWizardManagerProvider;

    @Override
    public void inject(OffersLocationFragment fragment) {}

    /**
     * Needs only the view-model factory, taken from the outer component on every call.
     */
    private ErrorModalFragment injectErrorModalFragment(ErrorModalFragment instance) {
      ErrorModalFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerDiComponent.this.getViewModelFactory());
      return instance;
    }

    /**
     * Each setter call asks its provider at injection time, so whether two fragments share a
     * wizard manager or analytics service depends on how that provider was bound, not on this
     * method. If any provider throws, the fields set before it stay set and the rest stay unset.
     * Returns the same instance it was given.
     */
    private OffersSearchFragment injectOffersSearchFragment(OffersSearchFragment instance) {
      OffersSearchFragment_MembersInjector.injectOffersWizardManager(
          instance, offersWizardManagerProvider.get());
      OffersSearchFragment_MembersInjector.injectWalletWizardManager(
          instance, walletWizardManagerProvider.get());
      OffersSearchFragment_MembersInjector.injectEventBus(
          instance, DaggerDiComponent.this.eventBusProvider.get());
      OffersSearchFragment_MembersInjector.injectFactory(
          instance, DaggerDiComponent.this.getViewModelFactory());
      OffersSearchFragment_MembersInjector.injectStateAnalyticsService(
          instance, DaggerDiComponent.this.stateLoggerProvider.get());
      OffersSearchFragment_MembersInjector.injectOffersAnalyticsService(
          instance, DaggerDiComponent.this.offersEventLoggerProvider.get());
      return instance;
    }

    private DonateModalFragment injectDonateModalFragment(DonateModalFragment instance) {
      DonateModalFragment_MembersInjector.injectWalletWizardManager(
          instance, walletWizardManagerProvider.get());
      DonateModalFragment_MembersInjector.injectWalletAnalyticsService(
          instance, DaggerDiComponent.this.walletEventLoggerProvider.get());
      DonateModalFragment_MembersInjector.injectFactory(
          instance, DaggerDiComponent.this.getViewModelFactory());
      DonateModalFragment_MembersInjector.injectStateAnalytics(
          instance, DaggerDiComponent.this.stateLoggerProvider.get());
      return instance;
    }

    private TransferModalFragment injectTransferModalFragment(TransferModalFragment instance) {
      TransferModalFragment_MembersInjector.injectWalletWizardManager(
          instance, walletWizardManagerProvider.get());
      TransferModalFragment_MembersInjector.injectFactory(
          instance, DaggerDiComponent.this.getViewModelFactory());
      TransferModalFragment_MembersInjector.injectStateAnalytics(
          instance, DaggerDiComponent.this.stateLoggerProvider.get());
      TransferModalFragment_MembersInjector.injectTransferAnalyticsService(
          instance, DaggerDiComponent.this.transferEventLoggerProvider.get());
      return instance;
    }

    /**
     * Draws on more outer services than the other fragments here: the event bus, the accounts and
     * Plaid analytics services, and the state analytics service, plus this component's wallet
     * wizard manager.
     */
    private AccountsTabFragment injectAccountsTabFragment(AccountsTabFragment instance) {
      AccountsTabFragment_MembersInjector.injectWalletWizardManager(
          instance, walletWizardManagerProvider.get());
      AccountsTabFragment_MembersInjector.injectEventBus(
          instance, DaggerDiComponent.this.eventBusProvider.get());
      AccountsTabFragment_MembersInjector.injectAccountsEventLogger(
          instance, DaggerDiComponent.this.accountsEventLoggerProvider.get());
      AccountsTabFragment_MembersInjector.injectPlaidAnalyticsService(
          instance, DaggerDiComponent.this.plaidEventLoggerProvider.get());
      AccountsTabFragment_MembersInjector.injectStateAnalyticsService(
          instance, DaggerDiComponent.this.stateLoggerProvider.get());
      AccountsTabFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerDiComponent.this.getViewModelFactory());
      return instance;
    }

    private InitialDataFragment injectInitialDataFragment(InitialDataFragment instance) {
      InitialDataFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerDiComponent.this.getViewModelFactory());
      InitialDataFragment_MembersInjector.injectOnBoardingAnalyticsService(
          instance, DaggerDiComponent.this.onBoardingEventLoggerProvider.get());
      return instance;
    }

    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      CreateAccountFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerDiComponent.this.getViewModelFactory());
      CreateAccountFragment_MembersInjector.injectOnBoardingAnalyticsService(
          instance, DaggerDiComponent.this.onBoardingEventLoggerProvider.get());
      return instance;
    }

    /**
     * Receives the same two dependencies as CreateAccountFragment: the view-model factory and the
     * onboarding analytics service, both from the outer component.
     */
    private com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeFragment injectEnterCodeFragment3(com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeFragment instance) {
        com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerDiComponent.this.getViewModelFactory());
        com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeFragment_MembersInjector.injectOnBoardingAnalyticsService(
                instance, DaggerDiComponent.this.onBoardingEventLoggerProvider.get());
        return instance;
    }
  }
}
