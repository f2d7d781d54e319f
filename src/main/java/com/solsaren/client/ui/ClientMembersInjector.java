/*
 * Static setters that each write one dependency straight into a field of a BaseDoshActivity
 * instance, with no null check and no return value. BaseDoshActivity is used without an import, so
 * it sits in this same package, and that is what lets these methods reach its non-private fields.
 * Each call overwrites whatever the field held before, so the last call for a field wins.
 */
package com.solsaren.client.ui;

import analytics.cae.CaeTracker;

import app.config.SettingsScreenListener;

import app.di.factories.ViewModelFactory;

import app.ui.dialogs.AppFragmentFactory;

import dosh.core.redux.appstate.AppState;

import analytics.events.ShareAnalyticsHandler;

import dagger.MembersInjector;

import redux.Store;

public final class ClientMembersInjector {
    /**
     * Field and parameter names differ here: caeAnalyticsService receives a CaeTracker, and
     * devSettings below receives a SettingsScreenListener.
     */
    public static void injectCaeAnalyticsService(final BaseDoshActivity baseDoshActivity, final CaeTracker caeTracker) {
        baseDoshActivity.caeAnalyticsService = caeTracker;
    }

    public static void injectDevSettings(final BaseDoshActivity baseDoshActivity, final SettingsScreenListener settingsScreenListener) {
        baseDoshActivity.devSettings = settingsScreenListener;
    }

    public static void injectDoshFragmentFactory(final BaseDoshActivity baseDoshActivity, final AppFragmentFactory appFragmentFactory) {
        baseDoshActivity.doshFragmentFactory = appFragmentFactory;
    }

    public static void injectShareAnalyticsService(final BaseDoshActivity baseDoshActivity, final ShareAnalyticsHandler shareAnalyticsHandler) {
        baseDoshActivity.shareAnalyticsService = shareAnalyticsHandler;
    }

    public static void injectStore(final BaseDoshActivity baseDoshActivity, final Store<AppState> store) {
        baseDoshActivity.store = store;
    }

    public static void injectViewModelFactory(final BaseDoshActivity baseDoshActivity, final ViewModelFactory viewModelFactory) {
        baseDoshActivity.viewModelFactory = viewModelFactory;
    }
}
