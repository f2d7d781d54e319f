/*
 * Connection states that StateChangeListener reports as from and to values.
 */
package app.common;

public enum ConnectionState {

        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        ACTIVE,
        STOPPING,
        STOPPED
    }
