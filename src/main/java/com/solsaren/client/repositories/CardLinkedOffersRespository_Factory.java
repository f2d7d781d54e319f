/*
 * Hands Dagger one shared factory for CardLinkedOffersRespository. get delegates to
 * provideInstance, which, like newCardLinkedOffersRespository, builds a fresh instance on every
 * call, so any reuse of a single repository has to come from outside this class.
 */
package com.solsaren.client.repositories;

import dagger.internal.Factory;

public final class CardLinkedOffersRespository_Factory implements Factory<CardLinkedOffersRespository> {
  private static final CardLinkedOffersRespository_Factory INSTANCE = new CardLinkedOffersRespository_Factory();

  @Override
  public CardLinkedOffersRespository get() {
    return provideInstance();
  }

  public static CardLinkedOffersRespository provideInstance() {
    return new CardLinkedOffersRespository();
  }

  public static CardLinkedOffersRespository_Factory create() {
    return INSTANCE;
  }

  public static CardLinkedOffersRespository newCardLinkedOffersRespository() {
    return new CardLinkedOffersRespository();
  }
}
