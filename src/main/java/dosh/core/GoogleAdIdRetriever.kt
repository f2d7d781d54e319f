/*
 * Reads the Google Play Services advertising id and returns a fixed default id when the user
 * limits ad tracking, when the id is null or when the lookup throws. Every caught failure is
 * logged under the AdId tag with its exception class and message.
 */
package dosh.core

import android.content.Context
import androidx.annotation.WorkerThread
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import dosh.core.log.DoshLogger
import java.io.IOException

class GoogleAdIdRetriever(private val context: Context) : IdRetriever {
    /**
     * getAdvertisingIdInfo blocks on Play Services, so this must run off the main thread.
     */
    @WorkerThread
    override fun getId(): String {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            // When the user limits ad tracking, the real id is withheld and the default is
            // returned.
            if (adInfo.isLimitAdTrackingEnabled) {
                return DEFAULT_AD_ID
            }
            return adInfo.id ?: return DEFAULT_AD_ID
        } catch (ex: GooglePlayServicesNotAvailableException) {
            DoshLogger.log(
                1000,
                AD_ID_TAG,
                "${GooglePlayServicesNotAvailableException::class.java.name}, ${ex.message}"
            )
            return DEFAULT_AD_ID
        } catch (ex: IOException) {
            DoshLogger.log(
                1000,
                AD_ID_TAG,
                "${ex::class.java.name}, ${ex.message}"
            )
            return DEFAULT_AD_ID
        } catch (ex: IllegalStateException) {
            DoshLogger.log(
                1000,
                AD_ID_TAG,
                "${ex::class.java.name}, ${ex.message}"
            )
            return DEFAULT_AD_ID
        } catch (ex: Exception) {
            DoshLogger.log(
                1000,
                AD_ID_TAG,
                "${ex::class.java.name}, ${ex.message}"
            )
            return DEFAULT_AD_ID
        }
    }

    companion object {
        private val AD_ID_TAG = "AdId"
        private val DEFAULT_AD_ID = "00000000-0000-0000-0000-000000000000"
    }
}
