/*
 * Supplies AccountsAndCardsRepository objects to Dagger through one shared static factory. Each
 * call to get, provideInstance or newAccountsAndCardsRepository runs the no-argument constructor
 * again, so nothing is cached here and callers get a separate repository every time.
 */
package com.solsaren.client.repositories;

import dagger.internal.Factory;

public final class AccountsAndCardsRepository_Factory implements Factory<AccountsAndCardsRepository> {
  private static final AccountsAndCardsRepository_Factory INSTANCE = new AccountsAndCardsRepository_Factory();

  @Override
  public AccountsAndCardsRepository get() {
    return provideInstance();
  }

  public static AccountsAndCardsRepository provideInstance() {
    return new AccountsAndCardsRepository();
  }

  public static AccountsAndCardsRepository_Factory create() {
    return INSTANCE;
  }

  public static AccountsAndCardsRepository newAccountsAndCardsRepository() {
    return new AccountsAndCardsRepository();
  }
}
