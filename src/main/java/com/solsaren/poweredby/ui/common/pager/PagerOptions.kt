package com.solsaren.poweredby.ui.common.pager

/**
 * Carries a single flag that turns off circular looping.
 */
data class PagerOptions(
    val disableCircularLoop: Boolean = false
)
