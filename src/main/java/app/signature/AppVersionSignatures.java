package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

/**
 * A cache of keys, one per package name, used to identify the application version of a resource.
 */
public final class AppVersionSignatures {
    private static final String TAG = "AppVersionSignature";
    /**
     * One key per package name. Entries are never removed, so a key stays fixed for the life of
     * the process.
     */
    private static final ConcurrentMap<String, Key> cache = new ConcurrentHashMap<>();

    /**
     * Returns the package info of the given context, or null if it cannot be resolved.
     */
    @Nullable
    private static PackageInfo getPackageInfo(@NonNull Context context) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = null;
            // Failure is logged and reported as null instead of thrown; versionOf then falls back
            // to a random UUID.
            Log.e(TAG, "Cannot resolve info for" + context.getPackageName(), e);
        }
        return info;
    }

    /**
     * Returns a package version code if available, or a random UUID if not.
     *
     * @param packageInfo The result of {@link PackageManager#getPackageInfo} for the current
     *                    application package.
     */
    @NonNull
    private static String versionOf(@Nullable PackageInfo packageInfo) {
        if (packageInfo != null) {
            return String.valueOf(packageInfo.versionCode);
        } else {
            // A fresh UUID differs on every call. Only the first one reaches the cache, so callers
            // still see one stable key.
            return UUID.randomUUID().toString();
        }
    }

    /**
     * Returns a key based on the package name and
     * version code of  context retrieved through {@link Context#getPackageName()} and
     * {@link PackageManager#getPackageInfo}.
     */
    @NonNull
    public static Key forContext(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key toReturn = cache.get(packageName);
        if (toReturn == null) {
            toReturn = createSignature(context);
            // Two threads may both build a key. putIfAbsent keeps the first stored, the other is
            // dropped, and every caller gets the same instance.
            Key existing = cache.putIfAbsent(packageName, toReturn);
            if (existing != null) {
                toReturn = existing;
            }
        }

        return toReturn;
    }

    @NonNull
    private static Key createSignature(@NonNull Context context) {
        PackageInfo packageInfo = AppVersionSignatures.getPackageInfo(context);
        String version = AppVersionSignatures.versionOf(packageInfo);
        return new ObjectKey(version);
    }

}
