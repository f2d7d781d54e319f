/*
 * Shrinks the view toward a pivot below its own bottom edge, so it seems to sink as it fades.
 */
package com.solsaren.client.ui.common.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

class DisappearDownwardsBehavior(context: Context, attrs: AttributeSet) : DisappearBehavior(context, attrs) {

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        if (child.width != 0 && child.height != 0) {
            child.pivotX = child.width / 2.0f
            // At 1.3 times the height the pivot lies below the view, for example at 130 px for a
            // 100 px tall view.
            child.pivotY = child.height * 1.3f
        }

        return super.onLayoutChild(parent, child, layoutDirection)
    }
}
