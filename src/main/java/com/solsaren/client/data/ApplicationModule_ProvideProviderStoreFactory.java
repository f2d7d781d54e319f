/*
 * Hands Dagger the ProviderStore built by ApplicationModule.provideProviderStore, which takes no
 * dependencies, so the factory holds only the module. Each get() calls the module method again and
 * turns a null result into a NullPointerException.
 */
package com.solsaren.client.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zendesk.support.ProviderStore;

public final class ApplicationModule_ProvideProviderStoreFactory implements Factory<ProviderStore> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideProviderStoreFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public ProviderStore get() {
        return provideInstance(this.module);
    }

    public static ProviderStore provideInstance(ApplicationModule module) {
        // Only the module is needed, so this passes straight through to the proxy with nothing to
        // resolve.
        return proxyProvideProviderStore(module);
    }

    public static ApplicationModule_ProvideProviderStoreFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideProviderStoreFactory(module);
    }

    public static ProviderStore proxyProvideProviderStore(ApplicationModule instance) {
        return Preconditions.checkNotNull(instance.provideProviderStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
