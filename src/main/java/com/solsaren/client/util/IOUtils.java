package com.solsaren.client.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers for the image and share code.
 */
public final class IOUtils {

    private IOUtils() {
    }

    /**
     * Closes the stream and ignores a failure to close; a null stream is skipped.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing can be done about a stream that fails to close.
        }
    }
}
