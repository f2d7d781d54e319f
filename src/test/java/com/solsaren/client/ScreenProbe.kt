package com.solsaren.client

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

/** Where a view lies on a phone's screen, and which view a touch at a point of the screen goes to. */
object ScreenProbe {

    private fun scrolls(view: View) = view is ScrollView || view is NestedScrollView || view is RecyclerView ||
        view is AbsListView || view is HorizontalScrollView || view is ViewPager

    fun rect(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** The view a touch at this point of the window goes to: the topmost that takes clicks or scrolls, as Android dispatches it. */
    fun touched(root: View, x: Int, y: Int): View? {
        if (root.visibility != View.VISIBLE || !rect(root).contains(x, y)) return null
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) touched(root.getChildAt(i), x, y)?.let { return it }
        return root.takeIf { it.isClickable || it.isLongClickable || scrolls(it) && it !is HorizontalScrollView }
    }
}
