/*
 * Feed loading states: idle, flagged if empty, or two dot-loader variants.
 */
package com.solsaren.poweredby.ui.feed

sealed class LoadingMode {
    data class NotLoading(val empty: Boolean) : LoadingMode()
    object LoadingDots : LoadingMode()
    object LoadingDotsMessage : LoadingMode()
}
