/*
 * A Dagger module that adds each listed view model to a multibound map keyed by its class. Code
 * that injects the map can then get a view model by its class. Dagger generates the bodies of the
 * abstract binding methods.
 */
package com.solsaren.client.ui.main.offers

import androidx.lifecycle.ViewModel
import com.solsaren.client.ui.ViewModelKey
import com.solsaren.client.ui.common.modals.ErrorModalViewModel
import com.solsaren.client.ui.main.offers.category.OfferCategoryViewModel
import com.solsaren.client.ui.main.offers.nearby.featured.NearbyFeaturedOffersViewModel
import com.solsaren.client.ui.main.search.OffersLocationSearchViewModel
import com.solsaren.client.ui.main.search.OffersSearchViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The methods are never called directly; Dagger reads their annotations at compile time, so the
 * unused warning is suppressed.
 */
@Suppress("unused")
@Module
abstract class OffersBuilder {

    @Binds
    @IntoMap
    @ViewModelKey(OffersLocationSearchViewModel::class)
    abstract fun bindOffersLocationSearchViewModel(viewModel: OffersLocationSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OffersSearchViewModel::class)
    abstract fun bindOffersSearchViewModel(viewModel: OffersSearchViewModel): ViewModel

    /**
     * The method name does not match the bound type, but Dagger only uses the key and the
     * parameter type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OffersViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: OffersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnlineCLODetailsViewModel::class)
    abstract fun bindOnlineCLOViewModel(viewModel: OnlineCLODetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OfferCategoryViewModel::class)
    abstract  fun bindCategoryViewModel(viewModel: OfferCategoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OffersDetailViewModel::class)
    abstract fun bindDetailViewModel(viewModel: OffersDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ErrorModalViewModel::class)
    abstract fun bindErrorModalViewModel(viewModel: ErrorModalViewModel): ViewModel

    /**
     * Each class key may appear only once in the component's map; a second binding with the same
     * key fails at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NearbyFeaturedOffersViewModel::class)
    abstract fun bindNearbyFeaturedOffersViewModel(viewModel: NearbyFeaturedOffersViewModel): ViewModel
}
