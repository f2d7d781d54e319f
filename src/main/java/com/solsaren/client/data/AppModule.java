/*
 * Provides the EventBus shared through the injection graph.
 */
package com.solsaren.client.data;

import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class AppModule {
    @Provides
    @Singleton
    public EventBus eventBus() {
        // installDefaultEventBus also makes this bus what EventBus.getDefault() returns; it throws
        // if a default already exists.
        return EventBus.builder()
                .logNoSubscriberMessages(false)
                .sendNoSubscriberEvent(false)
                .installDefaultEventBus();
    }
}
