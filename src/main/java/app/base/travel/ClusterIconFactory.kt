/*
 * Builds Google Maps marker bitmaps for the property map. Cluster markers show a count label, and
 * single-property markers show a price line and a cash-back line. Both paths inflate a layout,
 * style its text, and pass the view to a shared IconGenerator through createMarkerIcon, which
 * renders it to a BitmapDescriptor. Cluster bitmaps are cached under their label text, so clusters
 * with the same label reuse one bitmap. Property bitmaps pass an empty key with caching off, so
 * they are rendered again on every call.
 */
package app.base.travel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.textstyles.AccentMediumStyle
import app.textstyles.WhiteBold12Style
import app.ui.binding.TravelHotelResultsMapItemBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.offers.OfferMarkerCache
import dosh.core.theme.PoweredByDoshFontStyle

class ClusterIconFactory(private val context: Context) {
    private val iconGenerator = com.google.maps.android.ui.IconGenerator(context)
    /**
     * The cache is constructed with one eighth of the runtime's maximum heap in kilobytes. For a
     * 256 MB heap that is 262144 / 8 = 32768.
     */
    private val markerCache: OfferMarkerCache = OfferMarkerCache(((Runtime.getRuntime().maxMemory() / 1024).toInt()) / 8)

    private fun createMarkerIcon(view: View, key: String, cacheBitmap: Boolean = true): com.google.android.gms.maps.model.BitmapDescriptor {
        // The generator is shared, so each call clears its background and replaces its content
        // view. Only the inflated view's own background appears in the bitmap.
        iconGenerator.setBackground(null)
        iconGenerator.setContentView(view)

        val bitmap = iconGenerator.makeIcon()
        if (cacheBitmap) markerCache.put(key, bitmap)
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun getClusterIcon(clusterText: String): com.google.android.gms.maps.model.BitmapDescriptor {
        // check if a cluster marker with the same number of property is already cached
        val cachedIcon = markerCache[clusterText]

        if (cachedIcon != null) {
            return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(cachedIcon)
        }

        val view = LayoutInflater.from(context).inflate(R.layout.dosh_map_cluster, null)
        view.background = PoweredByDoshIconFactory.getMarkerCluster(context)

        val countView: TextView = view.findViewById(R.id.cluster_items_count)
        countView.text = clusterText
        countView.setTypeface(PoweredByDoshFontStyle.Bold)

        return createMarkerIcon(view, clusterText)
    }

    fun getItemIcon(item: PropertyClusterItem, displayAfterCashBack: Boolean): com.google.android.gms.maps.model.BitmapDescriptor {
        val binding = TravelHotelResultsMapItemBinding.inflate(LayoutInflater.from(context))
        // Configure icon
        val titleText = binding.title
        titleText.applyStyle(AccentMediumStyle)
        val subtitleText = binding.subtitle
        subtitleText.applyStyle(WhiteBold12Style)

        // When a rate field is missing, the text falls back to an empty string rather than null.
        titleText.text = if (displayAfterCashBack) item.property.rate?.avgNightlyCostMinusCashBack?.display ?: "" else item.property.rate?.avgNightlyCost?.display ?: ""
        subtitleText.text = if (displayAfterCashBack) item.property.rate?.totalCashBackWithBonus?.getDetailsDisplay() ?: "" else item.property.rate?.totalCashBackText ?: ""
        return createMarkerIcon(binding.root, "", false)
    }
}
