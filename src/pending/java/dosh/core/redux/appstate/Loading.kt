package dosh.core.redux.appstate

/**
 * By default this means not loading, type FETCH and no source screen.
 */
data class Loading(
    var isLoading: Boolean = false,
    var type: LoadingType = LoadingType.FETCH,
    var from: Screen? = null
)
