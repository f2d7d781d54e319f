package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Keeps keyboard and D-pad focus inside this layout and takes focus as soon as it is created.
 */
class ModalConstraintLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * Traverse to the root view, checking each value on the way.
     * Keeps focus inside this layout: returns [nextFocusedView] only if it is a
     * descendant of this layout, otherwise this layout itself.
     */
    private fun findNextFocus(nextFocusedView: View?): View {
        var nextRoot: ViewParent?
        if (nextFocusedView != null) {
            nextRoot = nextFocusedView.parent
            while (nextRoot != null) {
                // Reaching this layout while walking up the parents means the candidate is one of
                // its descendants.
                if (nextRoot == this) return nextFocusedView
                nextRoot = nextRoot.parent
            }
        }
        // A null candidate, or one outside this layout, sends focus back here, so focus never
        // leaves.
        return this
    }

    private fun init() {
        // The layout must be focusable to serve as the fallback target and to accept requestFocus.
        isFocusable = true
        // Posted so the request runs after construction, once the view is in the hierarchy.
        post { requestFocus() }
    }

    override fun focusSearch(direction: Int): View {
        return findNextFocus(super.focusSearch(direction))
    }

    override fun focusSearch(focused: View?, direction: Int): View {
        return findNextFocus(super.focusSearch(focused, direction))
    }

}
