package app.deeplink2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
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

    /**
     * Opens a store link (`market://details?id=...`) in the store app, or its web page where no
     * store app is installed.
     */
    fun openPlayStore(context: Context, link: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            val query = Uri.parse(link).encodedQuery.orEmpty()
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?$query")))
        }
    }
}
