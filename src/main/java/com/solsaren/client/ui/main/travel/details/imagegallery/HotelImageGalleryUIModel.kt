/*
 * Holds the gallery's image URLs, selected index and loading flag.
 */
package com.solsaren.client.ui.main.travel.details.imagegallery

import com.solsaren.client.mvp.UIModel

data class HotelImageGalleryUIModel(val imageURLs: List<String>, val selectedImageIndex: Int, val loading: Boolean) : UIModel
