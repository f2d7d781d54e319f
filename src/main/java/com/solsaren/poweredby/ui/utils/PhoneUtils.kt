package com.solsaren.poweredby.ui.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer with a phone number filled in (a hotel's or a venue's).
 */
class PhoneUtils(private val context: Context) {

    fun dialPhoneNumber(phoneNumber: String) {
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        try {
            context.startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
            // Without an app that can dial, the tap does nothing.
        }
    }
}
