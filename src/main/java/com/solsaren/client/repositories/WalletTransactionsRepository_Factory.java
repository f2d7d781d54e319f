/*
 * Shared factory that hands Dagger WalletTransactionsRepository objects. create returns the same
 * static INSTANCE every time, and each call to get or a static builder produces a new repository
 * with no dependencies and no caching.
 */
package com.solsaren.client.repositories;

import dagger.internal.Factory;

public final class WalletTransactionsRepository_Factory implements Factory<WalletTransactionsRepository> {
  private static final WalletTransactionsRepository_Factory INSTANCE = new WalletTransactionsRepository_Factory();

  @Override
  public WalletTransactionsRepository get() {
    return provideInstance();
  }

  public static WalletTransactionsRepository provideInstance() {
    return new WalletTransactionsRepository();
  }

  public static WalletTransactionsRepository_Factory create() {
    return INSTANCE;
  }

  public static WalletTransactionsRepository newWalletTransactionsRepository() {
    return new WalletTransactionsRepository();
  }
}
