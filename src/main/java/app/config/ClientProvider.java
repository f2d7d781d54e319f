/*
 * Supplies a NoOpHolder from AppPropertiesModule.provideUrlHelper and needs no other input. get
 * calls the module again each time, and the static provide throws rather than returning null if
 * the module yields null.
 */
package app.config;

import app.injection.NoOpHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientProvider implements Factory<NoOpHolder> {
    private final AppPropertiesModule module;

    public ClientProvider(AppPropertiesModule module) {
        this.module = module;
    }

    public static ClientProvider create(AppPropertiesModule module) {
        return new ClientProvider(module);
    }

    public static NoOpHolder provide(AppPropertiesModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideUrlHelper());
    }

    @Override
    public NoOpHolder get() {
        return provide(module);
    }
}
