/*
 * Launches a one-time confetti burst from just above the confetti view once it is about to draw,
 * when its width is known. The listener removes itself on the first pre-draw pass. It then reads
 * the hosting fragment's binding to get the confetti view and its context. It builds four drawable
 * shapes and starts a timed stream from a strip above the view's top edge.
 */
package com.solsaren.client.ui.main.interstitials

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.solsaren.client.R
import com.solsaren.client.extensions.getDp
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class ConfettiPreDrawListener(private val view: View, private val keepDrawing: Boolean, private val fragment: InterstitialBonusFragment): ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Unregistering first means the burst starts only once, even though every later frame also
        // runs a pre-draw pass.
        view.viewTreeObserver.removeOnPreDrawListener(this)

        val targetWidth = view.width
        val targetHeight = view.height

        with(fragment.bindingOf()) {
            // The horizontal emitter range extends 50dp past each side, so particles also enter
            // from beyond the edges. The negative value is reused as the y position, 50dp above
            // the top.
            val sideMargin = 50.getDp().toFloat()

            val context = viewKonfetti.context

            val shapeSize = 6.getDp()
            val gravity = -sideMargin

            val shapes: Array<Shape.DrawableShape> = listOf(
                R.drawable.confetti1,
                R.drawable.confetti2,
                R.drawable.confetti3,
                R.drawable.confetti4
            ).map { drawable ->
                Shape.DrawableShape(ContextCompat.getDrawable(context, drawable)!!, false)
            }.toTypedArray()

            // The x range runs from -50dp to width + 50dp, and the y range is fixed at -50dp.
            // Particles fly in any direction from 0 to 359 degrees and live for 3000 ms. They are
            // streamed at 300 per second for 1500 ms.
            viewKonfetti.build()
                .addShapes(*shapes)
                .setDirection(0.0, 359.0)
                .setSpeed(2f, 5f)
                .setTimeToLive(3000)
                .addSizes(Size(shapeSize))
                .setPosition(
                    gravity,
                    targetWidth.toFloat() + sideMargin,
                    gravity,
                    gravity
                )
                .streamFor(300, 1500)
        }

        // Returning true lets the current frame draw; false would cancel this frame.
        return keepDrawing
    }
}
