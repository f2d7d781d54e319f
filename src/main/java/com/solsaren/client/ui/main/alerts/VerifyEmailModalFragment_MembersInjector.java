/*
 * Populates three fields of a VerifyEmailModalFragment (user controller, event bus and UI error
 * handler), each from its own provider. The constructor and create only store the providers, and
 * nothing is fetched until injectMembers, which pulls one value from each provider and passes it
 * to the matching static setter.
 */
package com.solsaren.client.ui.main.alerts;

import com.solsaren.client.controllers.UserController;
import com.solsaren.client.ui.common.UiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VerifyEmailModalFragment_MembersInjector implements MembersInjector<VerifyEmailModalFragment> {
    private final Provider<UserController> userControllerProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<UiErrorHandler> errorHandlerProvider;

    public VerifyEmailModalFragment_MembersInjector(Provider<UserController> userControllerProvider,
            Provider<EventBus> eventBusProvider, Provider<UiErrorHandler> errorHandlerProvider) {
        this.userControllerProvider = userControllerProvider;
        this.eventBusProvider = eventBusProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<VerifyEmailModalFragment> create(Provider<UserController> userControllerProvider,
            Provider<EventBus> eventBusProvider, Provider<UiErrorHandler> errorHandlerProvider) {
        return new VerifyEmailModalFragment_MembersInjector(userControllerProvider, eventBusProvider,
                errorHandlerProvider);
    }

    @Override
    public void injectMembers(VerifyEmailModalFragment instance) {
        // Setters run in constructor order, but none reads another field, so order only matters if
        // a provider's get() has side effects or throws; a throw leaves the later fields as they
        // were.
        injectUserController(instance, userControllerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * Each static setter writes its argument as is, null included, and can be called on its own
     * without an injector.
     */
    public static void injectUserController(VerifyEmailModalFragment instance, UserController userController) {
        instance.userController = userController;
    }

    public static void injectEventBus(VerifyEmailModalFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectErrorHandler(VerifyEmailModalFragment instance, UiErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
