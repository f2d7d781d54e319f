package app.deeplink2

import android.os.Build

/**
 * What this device reports when it registers its push token: `registerDevice` sends appId as the
 * device model and appKey as the OS version of the RegisterPushDevice mutation.
 */
object ClientConfig {
    val appId: String
        get() = Build.MODEL

    val appKey: String
        get() = Build.VERSION.RELEASE
}
