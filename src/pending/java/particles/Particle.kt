/*
 * Simulates one particle on an Android Canvas: render first advances position, velocity, rotation,
 * flip and lifespan by deltaTime, then draws the shape with the resulting alpha and transform.
 * Forces from applyForce build up in acceleration, which feeds velocity every frame; once lifespan
 * runs out the particle fades, and isDead turns true at alpha zero.
 */
package particles

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import geometry.Shape
import geometry.Size
import geometry.Vector2
import kotlin.math.abs
import kotlin.random.Random

internal class Particle(
    location: Vector2,
    private val color: Int,
    private val size: Size,
    private val shape: Shape,
    private var lifespan: Long = -1,
    private val fadeOut: Boolean = true,
    private var acceleration: Vector2 = Vector2(0f, 0f),
    private var velocity: Vector2 = Vector2()
) {
    private var position: Vector2 = location
    private var rotation = 0f
    private val width: Float = size.width
    private var height: Float = size.height
    private val paint: Paint = Paint()
    private var spin: Float = 1f
    private var flipExtent = height
    private var fadeRate: Float = 60f

    init {
        // nextFloat is in [0, 1), so spin falls in [dp, 4dp).
        val dp = Resources.getSystem().displayMetrics.density * 0.29f
        spin = (3 * dp * Random.nextFloat()) + dp
        paint.color = color
    }

    val isDead
        get() = alpha <= 0f

    private var alpha = 255

    private fun draw(canvas: Canvas) {
        if (position.y > canvas.height) {
            // Saves a short loop - particle is dead
            lifespan = 0
            return
        }

        if (position.x > canvas.width || position.x + displaySize() < 0 || position.y + displaySize() < 0) {
            // Off canvas
            return
        }

        paint.alpha = alpha

        /* Do the flip fancy thing */
        val pp = 2f * abs(((flipExtent / height) - 0.5f))
        val offset = (pp * height) / 2

        val saveCount = canvas.save()
        canvas.translate(position.x - offset, position.y)
        canvas.rotate(rotation, offset, height / 2)
        canvas.scale(pp, 1f)

        shape.draw(canvas, paint, height)

        canvas.restoreToCount(saveCount)
    }

    private fun displaySize(): Float = height

    private fun advance(deltaTime: Float) {
        //  Vector2.add() adds given vector to this vector.
        velocity.add(acceleration)
        val moveBy = velocity.copy()
        moveBy.scale(fadeRate * deltaTime)
        position.add(moveBy)

        // Lifespan counts down in milliseconds; the default of -1, or the 0 set by draw, starts
        // the fade at once.
        if (lifespan <= 0) {
            fade(deltaTime = deltaTime)
        } else {
            lifespan -= (1000 * deltaTime).toLong()
        }

        rotation += spin * deltaTime * fadeRate
        if (rotation >= 360) {
            rotation = 0f
        }

        flipExtent -= spin * deltaTime * fadeRate
        if (flipExtent < 0) {
            flipExtent = height
        }
    }

    private fun fade(deltaTime: Float) {
        if (!fadeOut) {
            // Immediately dead
            alpha = 0
            return
        }

        // With deltaTime 0.25, each step removes 75: 255, 180, 105, 30, and then the next step
        // would go negative, so alpha becomes 0.
        if (alpha - 5 * deltaTime * fadeRate < 0) {
            // Immediately dead
            alpha = 0
            return
        }

        alpha -= (5 * deltaTime * fadeRate).toInt()
    }

    /* Force is scaled by this particles width */

    fun applyForce(force: Vector2) {
        // Wider particles respond less: a force of (10, 0) on width 5 adds (2, 0).
        val scaledForce = force.copy()
        scaledForce.divide(width)
        acceleration.add(scaledForce)
    }

    fun render(canvas: Canvas, deltaTime: Float) {
        advance(deltaTime)
        draw(canvas)
    }
}
