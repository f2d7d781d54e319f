/*
 * Kind of load recorded in DataFetch and Loading, where it defaults to FETCH.
 */
package com.solsaren.client.arch.redux.accounts

enum class LoadingType {
    FETCH,
    REFRESH,
}
