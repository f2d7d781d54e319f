/*
 * Holds one fetch's mutable state: the data, a loading flag, any error, its loading type and
 * source screen.
 */
package dosh.core.redux.appstate

import com.solsaren.client.arch.redux.accounts.LoadingType
import com.solsaren.client.arch.redux.accounts.Screen

data class DataFetch<T>(
    var data: T? = null,
    var loading: Boolean = false,
    var error: Throwable? = null,
    var type: LoadingType = LoadingType.FETCH,
    var from: Screen? = null
)
