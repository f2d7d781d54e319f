/*
 * Records whether loading is underway, its LoadingType and the Screen it came from, if any.
 */
package dosh.core.redux.appstate

import com.solsaren.client.arch.redux.accounts.LoadingType
import com.solsaren.client.arch.redux.accounts.Screen

data class Loading(
    var isLoading: Boolean = false,
    var type: LoadingType = LoadingType.FETCH,
    var from: Screen? = null
)
