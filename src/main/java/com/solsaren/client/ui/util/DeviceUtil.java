/*
 * Static helpers that read facts about this app and the device from the package manager, Build
 * constants and secure settings, and that start activities for a store page, another app or this
 * app's system settings screen. Several methods use the App.instance() context instead of a passed
 * one, so they need the application object to exist first. The only shared state is the two store
 * URL prefixes used by openGooglePlay.
 */
package com.solsaren.client.ui.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.solsaren.client.App;

public class DeviceUtil {
    private static final String MARKET_PREFIX = "market://details?id=";
    private static final String GOOGLE_PLAY_PREFIX = "https://play.google.com/store/apps/details?id=";

    /**
     * Looks up this app's own package through the application context. Returns "" when the package
     * manager reports the name as unknown.
     */
    public static String getApplicationVersionName() {
        Context context;
        try {
            context = App.instance();
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Returns true only when the package exists and its ApplicationInfo.enabled flag is set. An
     * installed but disabled package gives false, as does a missing one.
     */
    public static boolean isPackageInstalled(Context context, String packageName)
    {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            return applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean deviceIsChromeOS(Context context) {
        // Returns true when the package manager reports this system feature string; no other check
        // is made.
        return context.getPackageManager().hasSystemFeature("org.chromium.arc.device_management");
    }

    public static String getDeviceId() {
        // Returns Settings.Secure.ANDROID_ID, read through the application's content resolver.
        return android.provider.Settings.Secure.getString(App.instance().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    public static String getModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker's name, and the check is case-sensitive. For example, maker
        // "Acme" with model "Acme X1" gives "Acme X1", and model "X1" also gives "Acme X1".
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    public static String getOSVersion() {
        // Returns the full build fingerprint string, not the numeric release version.
        return Build.FINGERPRINT;
    }

    public static void openGooglePlay(@NonNull Context context, @NonNull String packageName) {
        String marketUrl = MARKET_PREFIX + packageName;
        // Tries the market: scheme first. If no activity can handle it, the web URL is opened
        // instead, and a failure of that second start propagates to the caller.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
        } catch (ActivityNotFoundException anfe) {
            String appUrl = GOOGLE_PLAY_PREFIX + packageName;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));
        }
    }

    public static void openApp(@NonNull Context context, @NonNull String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // getLaunchIntentForPackage returns null when the package is missing or has no launcher
        // entry, and in that case nothing is started.
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public static void launchAppSettings(Context mContext) {
        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK lets this start from a non-Activity context such as the application.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Builds a "package:<name>" URI from the caller's package, so the screen shows this app's
        // own details.
        localIntent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        mContext.startActivity(localIntent);
    }

}
