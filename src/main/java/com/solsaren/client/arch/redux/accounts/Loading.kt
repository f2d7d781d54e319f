/*
 * Like DataFetch without result or error: it holds only progress, kind and origin.
 */
package com.solsaren.client.arch.redux.accounts

data class Loading(
        var isLoading: Boolean = false,
        var type: LoadingType = LoadingType.FETCH,
        var from: Screen? = null
)
