/*
 * Maps progress onto a spring curve that starts at 0 at input 0, since sin(-π/2) is -1, then
 * swings around 1 with shrinking swings; factor sets the period of the swings.
 */
package com.solsaren.poweredby.ui.utils

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

class SpringInterpolator(val factor: Float = 0.3f) : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return (2.0.pow(-10.0 * input) * sin(((input - factor / 4) * (2 * PI) / factor)) + 1).toFloat()
    }
}
