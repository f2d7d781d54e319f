/*
 * Stand-in for Fabric (io.fabric.sdk.android), which no registry serves. The app never starts
 * Fabric (it calls no Fabric.with), so no kit is running: isInitialized is false and getKit finds
 * none, and the callers skip their crash-report extras.
 */
package io.fabric.sdk.android;

public final class Fabric {

    private Fabric() {
    }

    public static boolean isInitialized() {
        return false;
    }

    public static <T> T getKit(Class<T> kitClass) {
        return null;
    }
}
