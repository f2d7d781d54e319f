/*
 * Slides and fades a view in as the AppBarLayout it depends on collapses. onLayoutChild shifts the
 * child one width off its laid-out x once and saves that as startingX. Each app bar move then has
 * onDependentViewChanged turn scroll progress into both the slide back and the alpha, with
 * subclasses choosing the side through direction.
 */
package com.solsaren.client.ui.common.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

abstract class AppearBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>() {
    /**
     * -1f means not yet captured; a child laid out at x 0 never leaves it, so it fades but never
     * slides.
     */
    private var startingX = -1f
    private val slideMultiplier = 1.0f

    abstract var direction: Direction

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        if (startingX == -1f && child.x != 0f && child.width != 0) {
            val offset = child.width * slideMultiplier

            startingX = when (direction) {
                is Direction.LEFT -> child.x + offset
                is Direction.RIGHT -> child.x - offset
            }

            child.x = startingX
        }

        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (dependency is AppBarLayout) {
            val totalScrollRange = dependency.totalScrollRange
            val distanceToScroll = totalScrollRange
            val currentScrollPosition = distanceToScroll + dependency.y
            // y runs from 0 when expanded to -totalScrollRange when collapsed, so alpha goes from
            // 0 to 1; range 200 and y -50 give 0.25, and LEFT then sets x to startingX minus a
            // quarter width.
            val alpha = 1 - currentScrollPosition / distanceToScroll

            if (startingX != -1f) {
                val slideOffset = child.width * slideMultiplier * alpha

                when (direction) {
                    is Direction.LEFT -> child.x = startingX - slideOffset
                    is Direction.RIGHT -> child.x = startingX + slideOffset
                }
            }

            child.alpha = alpha
            return true
        }
        return false
    }
}
