/*
 * Builds SignUpViewModel objects from the AppState store, an ExperimentManager and an RxJava
 * Scheduler. get() delegates to provideInstance, which resolves the three providers in that order
 * and passes the results to the constructor. newSignUpViewModel does the same with values the
 * caller already holds. create and the constructor only keep the providers and resolve nothing.
 */
package com.solsaren.client.ui.onboarding.signup;

import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.configuration.ExperimentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

import rx.Scheduler;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Which Scheduler this yields is decided by the binding that supplies the provider, not here;
   * newSignUpViewModel names the same argument mainScheduler.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  public SignUpViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.storeProvider = storeProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public SignUpViewModel get() {
    return provideInstance(storeProvider, experimentManagerProvider, mainSchedulerProvider);
  }

  public static SignUpViewModel provideInstance(Provider<Store<AppState>> storeProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    // Each call builds a new view model. If any provider throws, no view model is built and the
    // later providers are not asked.
    return new SignUpViewModel(storeProvider.get(), experimentManagerProvider.get(), mainSchedulerProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new SignUpViewModel_Factory(storeProvider, experimentManagerProvider, mainSchedulerProvider);
  }

  public static SignUpViewModel newSignUpViewModel(Store<AppState> store,
      ExperimentManager experimentManager, Scheduler mainScheduler) {
    return new SignUpViewModel(store, experimentManager, mainScheduler);
  }
}
