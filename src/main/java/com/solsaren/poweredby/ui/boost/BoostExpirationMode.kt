package com.solsaren.poweredby.ui.boost

/**
 * How a [BoostExpiration] keeps its text current: with [autoUpdate] it counts down, refreshing
 * every [updateInterval] milliseconds, until the boost expires; otherwise it renders once.
 */
data class BoostExpirationMode(
    val autoUpdate: Boolean = true,
    val updateInterval: Long = 1000L
)
