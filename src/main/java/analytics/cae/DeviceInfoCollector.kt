/*
 * Builds a CAEDevice from the advertising id, the device id, Build constants and the real screen
 * size. The class and buildDevice are open so they can be overridden.
 */
package analytics.cae

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import com.solsaren.client.analytics.cae.model.CAEDevice
import com.solsaren.client.analytics.cae.model.CAEScreen
import dosh.core.DeviceIdRetriever
import dosh.core.GoogleAdIdRetriever

open class DeviceInfoCollector(
        private val context: Context,
        private val adIdRetriever: GoogleAdIdRetriever,
        private val deviceIdRetriever: DeviceIdRetriever) {

    companion object

    /**
     * getRealSize reports the full display, including system bars. Height (y) is passed first,
     * then width (x), then densityDpi, so a 1080x2340 portrait screen gives 2340, 1080.
     */
    private fun getScreen(context: Context): CAEScreen {
        val windowService: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        windowService.defaultDisplay.getRealSize(point)
        return CAEScreen(point.y, point.x, context.resources.displayMetrics.densityDpi)
    }

    /**
     * Each call queries both ids and the screen again, so nothing is cached between calls.
     */
    open fun buildDevice(): CAEDevice {
        return CAEDevice().apply {
                advertisingId = adIdRetriever.getId()
                vendorId = deviceIdRetriever.getId()
                brand = Build.BRAND
                manufacturer = Build.MANUFACTURER
                model = Build.MODEL
                os = "Android"
                osVersion = Build.VERSION.RELEASE
                screen = getScreen(this@DeviceInfoCollector.context)
        }
    }
}
