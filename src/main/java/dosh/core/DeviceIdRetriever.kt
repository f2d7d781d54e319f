/*
 * Returns the device's Settings.Secure ANDROID_ID, falling back to a fixed default string when the
 * lookup gives null.
 */
package dosh.core

import android.content.Context
import android.provider.Settings

class DeviceIdRetriever(private val context: Context) : IdRetriever {

    override fun getId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?:
               DEFAULT_DEVICE_ID
    }

    companion object {
        const val DEFAULT_DEVICE_ID = "0000000000000000"
    }
}
