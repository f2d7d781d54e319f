/*
 * Supplies the hotel-specific gallery view model to the shared image gallery screen, injecting
 * dependencies before the base activity's onCreate runs.
 */
package com.solsaren.client.ui.main.travel.details.imagegallery

import android.os.Bundle
import androidx.activity.viewModels
import app.di.factories.ViewModelFactory
import app.travel.HotelImageGalleryViewModel
import app.travel.ImageGalleryActivity
import app.travel.ImageGalleryViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject

class HotelImageGalleryActivity : ImageGalleryActivity() {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val imageGalleryViewModel: HotelImageGalleryViewModel by viewModels { viewModelFactory }

    override val viewModel: ImageGalleryViewModel get() = imageGalleryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate: viewModelFactory is lateinit, so the lazy view model
        // would throw if it were read before injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
