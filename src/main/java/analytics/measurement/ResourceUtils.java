/*
 * Reads a named string resource, and maps a value to its partner in two parallel arrays.
 */
package analytics.measurement;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.StringResourceValueReader;

public final class ResourceUtils {
    public static String getStringResource(Context context, String name) {
        try {
            return new StringResourceValueReader(context).getString(name);
        } catch (Resources.NotFoundException e) {
            // A missing resource gives null instead of an exception.
            return null;
        }
    }

    @Nullable
    public static String lookupArrayValue(String value, String[] keys, String[] values) {
        Preconditions.checkNotNull(keys);
        Preconditions.checkNotNull(values);
        // Only indices in both arrays are searched: 3 keys and 2 values leave the third key
        // unmatchable.
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            String key = keys[i];
            // A null value matches only a null key; the first matching index wins and no match
            // returns null.
            if (value == null && key == null) {
                return values[i];
            }
            if (value != null && value.equals(key)) {
                return values[i];
            }
        }
        return null;
    }
}
