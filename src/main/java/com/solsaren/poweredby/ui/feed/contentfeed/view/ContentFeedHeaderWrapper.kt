/*
 * Base for feed headers: subclasses build a header view and fill it from one kind of
 * ContentFeedScreen.Header. create must run first, because it adds the built view to the
 * collapsing toolbar and stores it in view. bind, getReservedHeight and the subclasses all read
 * that field. bind accepts any header and forwards only those that match the subclass's type.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.utils.noOp
import statusbar.StatusBarStyler

abstract class ContentFeedHeaderWrapper<T : ContentFeedScreen.Header> {
    /**
     * Set only by create; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var view: View

    abstract fun createView(
        activity: Activity,
        topView: FrameLayout,
        systemUiHelper: StatusBarStyler?
    ): View

    fun create(
        activity: Activity,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout,
        systemUiHelper: StatusBarStyler? = null
    ) {
        val view = createView(activity, topView, systemUiHelper)
        // Index 1 places the header after the toolbar's first child; addView throws if the toolbar
        // has no child yet.
        collapsingToolbarLayout.addView(view, HEADER_VIEW_POSITION)
        this.view = view
    }

    fun bind(
        header: ContentFeedScreen.Header,
        activity: Activity,
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout
    ) {
        // A header of another type is ignored
        try {
            // The cast to T is erased at run time, so a mismatch shows up as a ClassCastException
            // when the subclass's typed doBind is entered. Any ClassCastException thrown inside
            // doBind itself is caught the same way.
            @Suppress("UNCHECKED_CAST")
            doBind(header as T, activity, appBarLayout, collapsingToolbarLayout, topView)
        } catch (error: ClassCastException) {
            noOp()
        }
    }

    abstract fun doBind(
        header: T,
        activity: Activity,
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout
    )

    open fun onInsetsSet(insets: WindowInsets) {
        noOp()
    }

    open fun clear(
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout
    ) = Unit

    fun getReservedHeight(): Int {
        // Example: a top margin of 24 px and a height of 120 px give 144. Without margin params
        // the margin counts as 0, and before layout the height is 0.
        return ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + view.height
    }

    open val minCollapsedHeight: Int = 0

    abstract fun showRoundCorners(): Boolean

    abstract fun viewForTopInsets(): View

    companion object {
        // Scroll flags value that disables scrolling
        const val SCROLL_FLAG_DISABLE_SCROLL = 0

        // Index at which the header view is added to the collapsing toolbar
        const val HEADER_VIEW_POSITION = 1
    }
}
