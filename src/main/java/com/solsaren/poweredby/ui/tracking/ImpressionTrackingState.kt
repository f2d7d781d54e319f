package com.solsaren.poweredby.ui.tracking

/** Where an item stands in impression tracking: off screen, on screen, or already reported. */
enum class ImpressionTrackingState {
    NOT_VISIBLE,
    VISIBLE,
    TRACKED
}
