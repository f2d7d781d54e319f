package ipc.binder;

import android.os.Build;

/**
 * Flags to be used when creating PendingIntents
 */
public final class PendingIntentFlags {

    /**
     * 1 << 26 equals PendingIntent.FLAG_IMMUTABLE, added in API 23; earlier versions get 0, which
     * changes nothing when or-ed in.
     */
    public static final int IMMUTABLE_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 1 << 26 : 0;
}
