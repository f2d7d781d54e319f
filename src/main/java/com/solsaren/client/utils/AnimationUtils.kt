package com.solsaren.client.utils

import android.view.View
import com.google.android.material.appbar.AppBarLayout

object AnimationUtils {
    /**
     * Creates an [AppBarLayout.OnOffsetChangedListener] to manage fadeOut on [view]
     * when collapsing or expanding
     */
    fun createOffsetFadeOutListener(view: View): AppBarLayout.OnOffsetChangedListener =
        object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // appBarLayout.y runs from 0 when expanded to -totalScrollRange when collapsed, so
                // alpha falls from 1 to 0. For example, y = -150 and a range of 300 give alpha
                // 0.5.
                val offset = 1.0f + appBarLayout.y / appBarLayout.totalScrollRange * 1.0f
                view.alpha = offset
            }
        }


    /**
     * Creates an [AppBarLayout.OnOffsetChangedListener] to manage fadeIn on [view]
     * when collapsing or expanding
     */
    fun createOffsetFadeInListener(view: View): AppBarLayout.OnOffsetChangedListener =
        object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // This is the mirror of the fade-out: alpha rises from 0 when expanded to 1 when
                // collapsed. For example, y = -150 and a range of 300 give 0.5.
                val offset = 0.0f - appBarLayout.y / appBarLayout.totalScrollRange * 1.0f
                view.alpha = offset
            }
        }

}
