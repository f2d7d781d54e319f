/*
 * Builds a BranchMiddleware for Dagger by handing an AuthService, a DoshBranchService and an
 * RxJava Scheduler to ApplicationModule.provideBranchMiddleware. get() passes the stored providers
 * to provideInstance, which resolves each one and calls proxyProvideBranchMiddleware, which calls
 * the module and rejects a null result. No instance is kept, so every get() runs the module method
 * again.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.branch.BranchMiddleware;
import com.solsaren.client.arch.redux.branch.DoshBranchService;
import dosh.core.authentication.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ApplicationModule_ProvideBranchMiddlewareFactory
    implements Factory<BranchMiddleware> {
  /**
   * Module whose provideBranchMiddleware does the building; it is set once in the constructor and
   * only read afterwards.
   */
  private final ApplicationModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<DoshBranchService> serviceProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public ApplicationModule_ProvideBranchMiddlewareFactory(
    ApplicationModule module,
    Provider<AuthService> authServiceProvider,
    Provider<DoshBranchService> serviceProvider,
    Provider<Scheduler> ioSchedulerProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.serviceProvider = serviceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override public BranchMiddleware get() {
    return provideInstance(module, authServiceProvider, serviceProvider, ioSchedulerProvider);
  }

  public static BranchMiddleware provideInstance(
      ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<DoshBranchService> serviceProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // The auth service, branch service and IO scheduler are resolved in that order, so an
    // exception from an earlier provider means the later ones are never asked. Two get() calls
    // make six provider lookups and two module calls.
    return proxyProvideBranchMiddleware(module, authServiceProvider.get(), serviceProvider.get(), ioSchedulerProvider.get());
  }

  public static ApplicationModule_ProvideBranchMiddlewareFactory create(ApplicationModule module,
      Provider<AuthService> authServiceProvider,
      Provider<DoshBranchService> serviceProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new ApplicationModule_ProvideBranchMiddlewareFactory(module, authServiceProvider, serviceProvider, ioSchedulerProvider);
  }

  public static BranchMiddleware proxyProvideBranchMiddleware(ApplicationModule instance,
      AuthService authService, DoshBranchService service, Scheduler ioScheduler) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so get() either returns a middleware or throws.
    return Preconditions.checkNotNull(instance.provideBranchMiddleware(authService, service, ioScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
