package app.factory3;

import android.content.Context;

import app.gateway.AccountApi;
import dosh.core.arch.redux.translator.OffersTranslator;
import dosh.core.arch.redux.translator.RootStateTranslator;
import dosh.core.arch.utils.IGlobalPreferences;

import je.a_2;

import wd.d;

/**
 * Supplies an OffersLocationMiddleware, building a new one on every get().
 */
public final class PreferencesAwareFactory implements d<OffersLocationMiddleware> {

    private final a_2<Context> context;

    private final a_2<AccountApi> store;

    private final a_2<IGlobalPreferences> preferences;

    private final a_2<OffersTranslator> offersTranslator;

    private final a_2<RootStateTranslator> rootStateTranslator;

    public PreferencesAwareFactory(a_2<Context> context, a_2<AccountApi> store, a_2<IGlobalPreferences> preferences, a_2<OffersTranslator> offersTranslator, a_2<RootStateTranslator> rootStateTranslator) {
        this.context = context;
        this.store = store;
        this.preferences = preferences;
        this.offersTranslator = offersTranslator;
        this.rootStateTranslator = rootStateTranslator;
    }

    public static PreferencesAwareFactory create(a_2<Context> context, a_2<AccountApi> store, a_2<IGlobalPreferences> preferences, a_2<OffersTranslator> offersTranslator, a_2<RootStateTranslator> rootStateTranslator) {
        return new PreferencesAwareFactory(context, store, preferences, offersTranslator, rootStateTranslator);
    }

    /**
     * Arguments are passed by position, so their order must match the OffersLocationMiddleware
     * constructor.
     */
    public static OffersLocationMiddleware newInstance(Context context, AccountApi store, IGlobalPreferences preferences, OffersTranslator offersTranslator, RootStateTranslator rootStateTranslator) {
        return new OffersLocationMiddleware(context, store, preferences, offersTranslator, rootStateTranslator);
    }

    @Override
    public OffersLocationMiddleware get() {
        // Resolves all five providers on each call, context first; an exception from any provider
        // ends the call with nothing built.
        return newInstance(context.get(), store.get(), preferences.get(), offersTranslator.get(), rootStateTranslator.get());
    }
}
