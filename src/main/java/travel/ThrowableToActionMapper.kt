/*
 * Failure counterpart of AmenityFiltersMapper: wraps any Throwable in LoadAmenitiesError and
 * dispatches it.
 */
package travel

import redux.Action

internal class ThrowableToActionMapper(
    private val dispatch: (Action) -> Unit,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        dispatch(TravelSearchAction2.LoadAmenitiesError(error))
    }
}
