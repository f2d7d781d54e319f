/*
 * Sets the systemController field on a RateDoshModalFragment: the injector only keeps a provider,
 * and injectMembers asks it for a controller on every call and passes the result to the static
 * setter.
 */
package com.solsaren.client.ui.main.alerts;

import com.solsaren.client.controllers.SystemController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateDoshModalFragment_MembersInjector implements MembersInjector<RateDoshModalFragment> {
    private final Provider<SystemController> systemControllerProvider;

    public RateDoshModalFragment_MembersInjector(Provider<SystemController> systemControllerProvider) {
        this.systemControllerProvider = systemControllerProvider;
    }

    public static MembersInjector<RateDoshModalFragment> create(Provider<SystemController> systemControllerProvider) {
        return new RateDoshModalFragment_MembersInjector(systemControllerProvider);
    }

    @Override
    public void injectMembers(RateDoshModalFragment instance) {
        // Because get() runs on each injection, two fragments share one controller only if the
        // provider's binding returns the same object.
        injectSystemController(instance, systemControllerProvider.get());
    }

    public static void injectSystemController(RateDoshModalFragment instance, SystemController systemController) {
        instance.systemController = systemController;
    }
}
