/*
 * Per-page effect switches read by ContentTransformer from a view's tag; default() enables both.
 */
package com.solsaren.client.ui.onboarding.tutorial

data class StepTransition(val verticalTranslation: Boolean, val fade: Boolean) {
    companion object {
        fun default() = StepTransition(verticalTranslation = true, fade = true)
    }
}
