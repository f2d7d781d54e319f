/*
 * Supplies objects bound to one AppCompatActivity: the activity itself, a UiErrorHandler,
 * Braintree objects, four wizard managers and the ViewModelProvider.Factory that builds
 * presenters. The controller and wizard managers are view-less fragments. createIfNeeded looks
 * them up by tag in the activity's FragmentManager and adds one only when none exists, so a
 * fragment restored after recreation is reused rather than duplicated. @ActivityScope makes each
 * scoped provider run at most once per component instance.
 */
package com.solsaren.client.ui.main.dagger;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.analytics.AccountsAnalyticsService;
import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.analytics.ReferralTabAnalyticsService;
import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.braintree.BraintreeController;
import com.solsaren.client.braintree.demo.LocalBraintree;
import com.solsaren.client.controllers.AccountsController;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.controllers.NearbyFeaturedOffersController;
import com.solsaren.client.controllers.ReferralsController;
import com.solsaren.client.controllers.SocialController;
import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.controllers.UserController;
import com.solsaren.client.controllers.WalletController;
import com.solsaren.client.mvp.PresenterFactory;
import com.solsaren.client.ui.PresentationModule;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.main.offers.OffersWizardManager;
import com.solsaren.client.ui.main.support.SupportWizardManager;
import com.solsaren.client.ui.main.system.SystemWizardManager;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;
import com.solsaren.client.ui.onboarding.OnboardingNavigator;
import com.google.gson.Gson;

import dagger.Provides;

import redux.api.Store;

/**
 * Bindings from PresentationModule join this module's bindings in any component that installs
 * UiModule.
 */
@dagger.Module(includes = {
    PresentationModule.class
})
public class UiModule {
    // The activity passed in stays reachable for as long as a component using this module lives;
    // createIfNeeded reads its FragmentManager on every call.
    private final AppCompatActivity activity;

    public UiModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    public AppCompatActivity activity() {
        return activity;
    }

    // Gson comes from another module; one handler is shared within a scoped component.
    @Provides @ActivityScope
    public UiErrorHandler uiErrorHandler(Gson gson) {
        return new UiErrorHandler(gson);
    }

    @Provides @ActivityScope
    public BraintreeController braintreeController() {
        // Tags are the lookup keys for createIfNeeded and must differ between fragment types. If a
        // tag already holds a fragment of another class, the erased cast inside createIfNeeded
        // passes and a ClassCastException surfaces at this return instead. Tag spellings mix
        // camelCase and snake_case, so reuse each string exactly.
        return createIfNeeded("braintreeController", BraintreeController::new);
    }

    @Provides @ActivityScope
    public LocalBraintree localBraintree() {
        // Unlike the fragment-backed providers, this builds a plain object, and nothing carries it
        // across activity recreation.
        return new LocalBraintree();
    }

    @Provides @ActivityScope
    public WalletWizardManager walletWizardManager() {
        return createIfNeeded("wallet_wizard_manager", WalletWizardManager::new);
    }

    @Provides @ActivityScope
    public OffersWizardManager offersWizardManager() {
        return createIfNeeded("offers_wizard_manager", OffersWizardManager::new);
    }

    @Provides @ActivityScope
    public SystemWizardManager systemWizardManager() {
        return createIfNeeded("systemWizardManager", SystemWizardManager::new);
    }

    @Provides @ActivityScope
    public SupportWizardManager supportWizardManager() { return createIfNeeded("supportWizardManager", SupportWizardManager::new); }

    // PresenterFactory receives these fifteen dependencies positionally in declared order. For
    // example, OnBoardingAnalyticsService goes third and ReferralTabAnalyticsService thirteenth,
    // so reordering parameters here must match its constructor.
    @Provides @ActivityScope
    public ViewModelProvider.Factory getPresentersFactory(SocialController socialController,
                                                          ReferralsController referralsController,
                                                          OnBoardingAnalyticsService analyticsService,
                                                          UserController userController,
                                                          WalletController walletController,
                                                          AccountsController accountsController,
                                                          AccountsAnalyticsService accountsAnalyticsService,
                                                          OffersAnalyticsService offersAnalyticsService,
                                                          NearbyFeaturedOffersController nearbyFeaturedOffersController,
                                                          AuthenticationController authenticationController,
                                                          OnboardingNavigator onboardingNavigator,
                                                          SystemController systemController,
                                                          ReferralTabAnalyticsService analysticsService,
                                                          Store<AppState> store,
                                                          Application application) {
        return new PresenterFactory(socialController,
            referralsController, analyticsService, userController, walletController, accountsController,
            accountsAnalyticsService,
            offersAnalyticsService,
            nearbyFeaturedOffersController,
            authenticationController,
            onboardingNavigator,
            systemController,
            analysticsService,
            store,
            application);
    }

    // Fragments are added without a container, so they have no place in the layout. commit() is
    // asynchronous, so a new fragment becomes findable by tag only after the transaction runs; a
    // second lookup with the same tag before then would add a duplicate. commit() also throws
    // IllegalStateException once the activity has saved its state, so these providers must be
    // resolved before that point.
    private <T extends Fragment> T createIfNeeded(String tag, FragmentCreator<T> creator) {
        FragmentManager fm = activity.getSupportFragmentManager();

        @SuppressWarnings("unchecked")
        T fragment = (T) fm.findFragmentByTag(tag);
        if (fragment != null) {
            return fragment;
        }

        fragment = creator.create();
        fm.beginTransaction()
            .add(fragment, tag)
            .commit();
        return fragment;
    }

    // A single-method type, so constructor references like WalletWizardManager::new fit; T keeps
    // the caller's concrete fragment type.
    interface FragmentCreator<T extends Fragment> {
        T create();
    }
}
