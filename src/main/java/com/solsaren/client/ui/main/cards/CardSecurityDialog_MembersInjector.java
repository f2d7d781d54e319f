/*
 * Fills the analytics field of a CardSecurityDialog that something else has already created,
 * rather than building the dialog itself.
 */
package com.solsaren.client.ui.main.cards;

import com.solsaren.client.analytics.GalneRixAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns galneRixAnalyticsService on the dialog directly, so that field must stay non-private
 * and in this package.
 */
public final class CardSecurityDialog_MembersInjector implements MembersInjector<CardSecurityDialog> {
  private final Provider<GalneRixAnalyticsService> galneRixAnalyticsServiceProvider;

  public CardSecurityDialog_MembersInjector(
      Provider<GalneRixAnalyticsService> galneRixAnalyticsServiceProvider) {
    this.galneRixAnalyticsServiceProvider = galneRixAnalyticsServiceProvider;
  }

  public static MembersInjector<CardSecurityDialog> create(
      Provider<GalneRixAnalyticsService> galneRixAnalyticsServiceProvider) {
    return new CardSecurityDialog_MembersInjector(galneRixAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(CardSecurityDialog instance) {
    // The provider is asked again on every injection, so whether two dialogs share one service
    // depends on how that provider is scoped.
    injectGalneRixAnalyticsService(instance, galneRixAnalyticsServiceProvider.get());
  }

  /**
   * Public and static so a caller holding a service can set the field without a provider; there is
   * no null check, and any earlier value is overwritten.
   */
  public static void injectGalneRixAnalyticsService(CardSecurityDialog instance,
      GalneRixAnalyticsService galneRixAnalyticsService) {
    instance.galneRixAnalyticsService = galneRixAnalyticsService;
  }
}
