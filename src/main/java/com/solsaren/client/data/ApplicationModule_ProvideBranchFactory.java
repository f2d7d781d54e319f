/*
 * Supplies a Branch instance from ApplicationModule.provideBranch, which takes no dependencies.
 * get() goes through provideInstance to proxyProvideBranch, which null-checks the result.
 */
package com.solsaren.client.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;

public final class ApplicationModule_ProvideBranchFactory implements Factory<Branch> {
  /**
   * The only state; a Branch needs nothing but this module.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideBranchFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Branch get() {
    // Calls provideBranch again on each get(), since this class keeps no result.
    return provideInstance(module);
  }

  public static Branch provideInstance(ApplicationModule module) {
    return proxyProvideBranch(module);
  }

  public static ApplicationModule_ProvideBranchFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBranchFactory(module);
  }

  public static Branch proxyProvideBranch(ApplicationModule instance) {
    // Throws a NullPointerException with this message if provideBranch returns null.
    return Preconditions.checkNotNull(instance.provideBranch(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
