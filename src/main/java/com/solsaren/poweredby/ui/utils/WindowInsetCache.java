package com.solsaren.poweredby.ui.utils;

import android.view.WindowInsets;

import androidx.annotation.Nullable;

/**
 * Holds the window insets last dispatched to a screen, so that views laid out later (or screens
 * whose own dispatch has not come yet) can use the same status and navigation bar sizes.
 */
public final class WindowInsetCache {

    @Nullable
    public static WindowInsets lastWindowInset;

    private WindowInsetCache() {
    }

    @Nullable
    public static WindowInsets getLastWindowInset() {
        return lastWindowInset;
    }

    public static void setLastWindowInset(@Nullable WindowInsets insets) {
        lastWindowInset = insets;
    }
}
