/*
 * Reads the device's advertising ID from Google Play services. When the user has limited ad
 * tracking, a placeholder constant is returned instead. After any of the four caught failures, the
 * error is logged under one tag and an empty string is returned.
 */
package com.solsaren.client.network.apollo

import android.app.Application
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import javax.inject.Inject

class GoogleAdIdRetriever @Inject constructor(private val app: Application) : AdIdRetriever {
  companion object {
    private const val AD_ID_TAG = "AdId"
    private const val DEFAULT_AD_ID = "00000000-0000-0000-0000-000000000000"
  }

  /**
   * Exceptions other than the four caught types propagate to the caller.
   */
  override fun getId(): String {
    try {
      val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(app)
      return when {
        adInfo.isLimitAdTrackingEnabled -> DEFAULT_AD_ID
        else -> adInfo.id
      }
    } catch (ioe: IOException) {
      Log.e(AD_ID_TAG, ioe.message)
    } catch (ise: IllegalStateException) {
      Log.e(AD_ID_TAG, ise.message)
    } catch (gpnae: GooglePlayServicesNotAvailableException) {
      Log.e(AD_ID_TAG, gpnae.message)
    } catch (gprae: GooglePlayServicesRepairableException) {
      Log.e(AD_ID_TAG, gprae.message)
    }
    // Reached only after a caught exception. CognitoSignerInterceptor's blank check treats this
    // value as no ID.
    return ""
  }
}
