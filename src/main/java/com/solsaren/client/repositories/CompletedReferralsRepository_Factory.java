/*
 * Provides CompletedReferralsRepository instances to Dagger. create always returns the one static
 * factory, while get, provideInstance and newCompletedReferralsRepository each build a new
 * repository with no arguments and keep no cache.
 */
package com.solsaren.client.repositories;

import dagger.internal.Factory;

public final class CompletedReferralsRepository_Factory implements Factory<CompletedReferralsRepository> {
  private static final CompletedReferralsRepository_Factory INSTANCE = new CompletedReferralsRepository_Factory();

  @Override
  public CompletedReferralsRepository get() {
    return provideInstance();
  }

  public static CompletedReferralsRepository provideInstance() {
    return new CompletedReferralsRepository();
  }

  public static CompletedReferralsRepository_Factory create() {
    return INSTANCE;
  }

  public static CompletedReferralsRepository newCompletedReferralsRepository() {
    return new CompletedReferralsRepository();
  }
}
