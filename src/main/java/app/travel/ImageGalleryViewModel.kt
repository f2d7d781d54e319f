/*
 * Base view model for the image gallery. On each store update it publishes whether the user is
 * signed in, and a HotelImageGalleryUIModel built from the property details of the subclass's
 * TravelAppState. Subclasses choose which travel slice to read and handle subscribing. selectImage
 * sends the user's chosen index back to the store.
 */
package app.travel

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import dosh.core.redux.appstate.travel.TravelPropertyDetailsAppState
import redux.StoreSubscriber
import redux.Store
import travel.TravelPropertyAction

abstract class ImageGalleryViewModel(
    protected val store: Store<AppState>,
    application: Application
) : AndroidViewModel(application), StoreSubscriber<AppState> {
    val authenticatedLiveData = MutableLiveData<Boolean>()
    val uiModelLiveData = MutableLiveData<HotelImageGalleryUIModel>()

    abstract val travelAppState: TravelAppState

    /**
     * Zero when the property or its image list is missing. The activity uses this as the counter's
     * total.
     */
    val imageCount: Int
        get() = travelAppState.propertyDetailsAppState.property?.images?.size ?: 0

    @VisibleForTesting
    fun  buildUiModel(propertyDetailsAppState: TravelPropertyDetailsAppState): HotelImageGalleryUIModel {
        // Null images become null URLs, so positions stay aligned with image indexes. A missing
        // property gives an empty list.
        val imageUrls = propertyDetailsAppState.property?.images?.map { it?.url } ?: emptyList()
        val selectedIndex = propertyDetailsAppState.selectedImageIndex
        val loading = propertyDetailsAppState.loadingDetails
        val existingUIModel = uiModelLiveData.value

        return if (existingUIModel != null) {
            existingUIModel.copy(imageURLs = imageUrls, selectedImageIndex = selectedIndex, loading = loading)
        } else {
            HotelImageGalleryUIModel(imageURLs = imageUrls, selectedImageIndex = selectedIndex, loading = loading)
        }
    }

    override fun newState(state: AppState) {
        // A null authenticated flag counts as signed out.
        authenticatedLiveData.value = store.state.authedAppState.userAppState.authenticated ?: false
        uiModelLiveData.update(buildUiModel(travelAppState.propertyDetailsAppState))
    }

    fun selectImage(imageIndex: Int) {
        store.dispatch(TravelPropertyAction.ImageSelected(imageIndex))
    }
}
