/*
 * Supplies WalletRepository instances to Dagger through one static factory. get, provideInstance
 * and newWalletRepository each construct a new repository with no arguments on every call.
 */
package com.solsaren.client.repositories;

import dagger.internal.Factory;

public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private static final WalletRepository_Factory INSTANCE = new WalletRepository_Factory();

  @Override
  public WalletRepository get() {
    return provideInstance();
  }

  public static WalletRepository provideInstance() {
    return new WalletRepository();
  }

  public static WalletRepository_Factory create() {
    return INSTANCE;
  }

  public static WalletRepository newWalletRepository() {
    return new WalletRepository();
  }
}
