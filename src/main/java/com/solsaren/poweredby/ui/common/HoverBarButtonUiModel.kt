/*
 * Holds the outer message and the inner button text that a hover bar view binds.
 */
package com.solsaren.poweredby.ui.common

data class HoverBarButtonUiModel(
    val buttonMessage: String,
    val innerButtonMessage: String
)
