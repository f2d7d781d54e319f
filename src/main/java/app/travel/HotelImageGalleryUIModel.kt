/*
 * Image URLs, the chosen index and a loading flag for the gallery screen.
 */
package app.travel

import com.solsaren.client.mvp.UIModel

data class HotelImageGalleryUIModel(
    val imageURLs: List<String?>,
    val selectedImageIndex: Int,
    val loading: Boolean
): UIModel
