/*
 * Gallery activity that injects its dependencies before the base ImageGalleryActivity is created.
 * Its viewModel property is then resolved lazily from the injected factory.
 */
package com.solsaren.client.ui.unauthenticated.travel.details.imagegallery

import android.os.Bundle
import androidx.activity.viewModels
import app.di.factories.ViewModelFactory
import app.travel2.TravelViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject
import app.travel.ImageGalleryActivity

class UnAuthedHotelImageGalleryActivity : ImageGalleryActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val travelViewModel: TravelViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set by the time
        // anything reads viewModel. A read before that would throw, because the field is lateinit.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override val viewModel: TravelViewModel get() {
        return travelViewModel
    }
}
