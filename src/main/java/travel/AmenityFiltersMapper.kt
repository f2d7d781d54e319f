/*
 * Callback that wraps a loaded amenity filter list in LoadAmenitiesSuccess and dispatches it.
 */
package travel

import dosh.core.model.travel.TravelPropertyAmenityFilter
import redux.Action

internal class AmenityFiltersMapper(
    private val dispatch: (Action) -> Unit,
) : (List<TravelPropertyAmenityFilter>) -> Unit {

    override fun invoke(filters: List<TravelPropertyAmenityFilter>) {
        dispatch(TravelSearchAction2.LoadAmenitiesSuccess(filters))
    }
}
