/*
 * Lists share destinations, each paired with a fixed string id that is read through the public id
 * field.
 */
package com.solsaren.client.controllers;

public enum ShareChannel {
    FACEBOOK("facebook"),
    TWITTER("twitter"),
    EMAIL("email"),
    MORE("more"),
    SMS("sms"),
    CLIPBOARD("clipboard"),
    NOOP("No-op");

    public final String id;

    ShareChannel(String id) {
        this.id = id;
    }
}
