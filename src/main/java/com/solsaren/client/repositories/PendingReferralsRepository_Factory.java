/*
 * Gives Dagger one shared factory for PendingReferralsRepository. get and both static builders
 * call the no-argument constructor each time, so every request yields a separate repository
 * instance.
 */
package com.solsaren.client.repositories;

import dagger.internal.Factory;

public final class PendingReferralsRepository_Factory implements Factory<PendingReferralsRepository> {
  private static final PendingReferralsRepository_Factory INSTANCE = new PendingReferralsRepository_Factory();

  @Override
  public PendingReferralsRepository get() {
    return provideInstance();
  }

  public static PendingReferralsRepository provideInstance() {
    return new PendingReferralsRepository();
  }

  public static PendingReferralsRepository_Factory create() {
    return INSTANCE;
  }

  public static PendingReferralsRepository newPendingReferralsRepository() {
    return new PendingReferralsRepository();
  }
}
