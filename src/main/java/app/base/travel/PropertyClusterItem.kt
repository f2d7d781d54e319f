/*
 * Wraps a TravelProperty as a clustering item; a missing location places it at latitude 0.0,
 * longitude 0.0, and the snippet is always empty.
 */
package app.base.travel

import com.google.android.gms.maps.model.LatLng
import com.solsaren.client.model.travel.TravelProperty

class PropertyClusterItem(
    val property: TravelProperty,
    val zIndex: Float
): com.google.maps.android.clustering.ClusterItem {
    override fun getPosition(): LatLng = LatLng(property.location?.lat ?: 0.0, property.location?.lon ?: 0.0)
    override fun getTitle(): String = property.name
    override fun getSnippet(): String = ""
}
