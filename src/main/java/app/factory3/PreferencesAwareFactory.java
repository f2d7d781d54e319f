/*
 * Builds a new OffersLocationMiddleware on each get() call, resolving all five providers at that
 * moment and passing their values to newInstance. The constructor and create only keep the
 * providers, so no dependency is touched before get() runs.
 */
package app.factory3;

import android.content.Context;

import app.gateway.AccountApi;
import dosh.core.arch.redux.translator.OffersTranslator;
import dosh.core.arch.redux.translator.RootStateTranslator;
import com.solsaren.client.repositories.IGlobalPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferencesAwareFactory implements Factory<OffersLocationMiddleware> {

    private final Provider<Context> context;

    /**
     * Supplies the AccountApi that is passed second to the middleware constructor.
     */
    private final Provider<AccountApi> store;

    private final Provider<IGlobalPreferences> preferences;

    private final Provider<OffersTranslator> offersTranslator;

    private final Provider<RootStateTranslator> rootStateTranslator;

    public PreferencesAwareFactory(Provider<Context> context, Provider<AccountApi> store, Provider<IGlobalPreferences> preferences, Provider<OffersTranslator> offersTranslator, Provider<RootStateTranslator> rootStateTranslator) {
        this.context = context;
        this.store = store;
        this.preferences = preferences;
        this.offersTranslator = offersTranslator;
        this.rootStateTranslator = rootStateTranslator;
    }

    /**
     * Equivalent to the constructor: it wraps the five providers without resolving any of them.
     */
    public static PreferencesAwareFactory create(Provider<Context> context, Provider<AccountApi> store, Provider<IGlobalPreferences> preferences, Provider<OffersTranslator> offersTranslator, Provider<RootStateTranslator> rootStateTranslator) {
        return new PreferencesAwareFactory(context, store, preferences, offersTranslator, rootStateTranslator);
    }

    /**
     * Builds the middleware from values already in hand, in this order: context, AccountApi,
     * preferences, offers translator, root state translator.
     */
    public static OffersLocationMiddleware newInstance(Context context, AccountApi store, IGlobalPreferences preferences, OffersTranslator offersTranslator, RootStateTranslator rootStateTranslator) {
        return new OffersLocationMiddleware(context, store, preferences, offersTranslator, rootStateTranslator);
    }

    @Override
    public OffersLocationMiddleware get() {
        // Arguments are evaluated left to right, so if one provider throws, the later providers
        // are not called and no middleware is built.
        return newInstance(context.get(), store.get(), preferences.get(), offersTranslator.get(), rootStateTranslator.get());
    }
}
