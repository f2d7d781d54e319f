/*
 * Reads typed values out of a Bundle with a fallback, and writes one value under the fixed key
 * "value".
 */
package analytics.measurement;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class BundleUtils {
    public static <T> T getValue(@NonNull Bundle bundle, String key, Class<T> type, T defaultValue) {
        Object obj = bundle.get(key);
        // A missing key and a key mapped to null both yield defaultValue.
        if (obj == null) {
            return defaultValue;
        }
        if (type.isAssignableFrom(obj.getClass())) {
            return type.cast(obj);
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", new Object[]{key, type.getCanonicalName(), obj.getClass().getCanonicalName()}));
    }

    public static void putValue(@NonNull Bundle bundle, @NonNull Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            // Every other type, such as Integer 5 or Boolean true, is stored as its toString text,
            // here "5" or "true".
            bundle.putString("value", obj.toString());
        }
    }
}
