/*
 * Single-method contract through which a caller is told whether a refresh is under way.
 */
package com.solsaren.client.ui.main.accounts

interface RefreshCallback {
    fun updateIsRefreshing(isRefreshing: Boolean)
}
