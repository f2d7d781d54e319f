/*
 * Builds BranchMiddleware from an AuthService, a BranchService and a Scheduler, each taken from
 * its own provider. Providers are stored unchecked at construction and only read inside
 * provideInstance. A null provider therefore fails with a NullPointerException on the first get
 * rather than when the factory is made. newBranchMiddleware takes resolved values directly.
 */
package com.solsaren.client.arch.redux.branch;

import dosh.core.authentication.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class BranchMiddleware_Factory implements Factory<BranchMiddleware> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<BranchService> branchProvider;

  /**
   * Only the type Scheduler is checked, so any Scheduler provider passed here becomes the
   * middleware's third constructor argument.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public BranchMiddleware_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<BranchService> branchProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.authServiceProvider = authServiceProvider;
    this.branchProvider = branchProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public BranchMiddleware get() {
    return provideInstance(authServiceProvider, branchProvider, ioSchedulerProvider);
  }

  public static BranchMiddleware provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<BranchService> branchProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // Each call resolves all three providers in order (auth, branch, scheduler) and creates a
    // fresh middleware; this class keeps no cached instance.
    return new BranchMiddleware(
        authServiceProvider.get(), branchProvider.get(), ioSchedulerProvider.get());
  }

  public static BranchMiddleware_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<BranchService> branchProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new BranchMiddleware_Factory(authServiceProvider, branchProvider, ioSchedulerProvider);
  }

  public static BranchMiddleware newBranchMiddleware(
      AuthService authService,
      BranchService branchService,
      Scheduler ioScheduler) {
    return new BranchMiddleware(authService, branchService, ioScheduler);
  }
}
