/*
 * Ties a view's scale and alpha to how far the AppBarLayout it depends on has collapsed, so the
 * view shrinks and fades as the bar scrolls away. DisappearDownwardsBehavior extends it by moving
 * the scale pivot.
 */
package com.solsaren.client.ui.common.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * A behavior that makes a `View` disappear when it reaches the top of the screen.
 */
open class DisappearBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>() {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (dependency is AppBarLayout) {
            val totalScrollRange = dependency.totalScrollRange
            val distanceToScroll = totalScrollRange
            val currentScrollPosition = distanceToScroll + dependency.y
            // This is 1 when expanded and 0 when fully collapsed; range 200 and y -50 give 150/200
            // = 0.75 for scale and alpha alike.
            val scaleFactor = currentScrollPosition / distanceToScroll

            child.scaleX = scaleFactor
            child.scaleY = scaleFactor
            child.alpha = scaleFactor

            return true
        }
        return false
    }
}
