package com.solsaren.client.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur
import eightbitlab.com.blurview.BlurView

/**
 * Set-up the blur view background from the [Window.getDecorView]
 */
open class BlurScrimUtils {
    companion object {
        /**
         * This is the default used by the two-argument overload. Changing it affects only later
         * setup calls.
         */
        var radius = 10f
        /**
         * Setup the blur view background
         */
        fun setupBlurView(activity: Activity, view: BlurView) {
            setupBlurView(activity, view, radius)
        }

        fun setupBlurView(activity: Activity, view: BlurView, radius: Float) {
            val windowBackground = activity.window
            val decorView: View = windowBackground.decorView
            // The content view is blurred over the decor view's background drawable.
            val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
            // The decor view's background drawable is drawn beneath the blurred content, so the
            // blur has the window's background rather than empty pixels behind it.
            val background = decorView.background
            // Blurring uses SupportRenderScriptBlur, so the support RenderScript library must be
            // available. The radius comes from the caller, not from the shared default.
            view.setupWith(rootView)
                .windowBackground(background)
                .blurAlgorithm(SupportRenderScriptBlur(activity))
                .blurRadius(radius)
                .setHasFixedTransformationMatrix(false)
        }

        /**
         * Set the blurView dynamic or not. Dynamic means it will update when the
         * UI change to apply the new UI appearance. But the img still as background everytime
         * So it dont glitch or flickering. But the case for activity with keyboard is
         * internal content scroll (ie Scrollview, Viewpager) still have to use non-dynamic blur
         * which will recreate blur view every time the position of the keyboard chaged
         */
        fun setDynamic(view: BlurView, enableDynamic: Boolean) {
            view.setBlurAutoUpdate(enableDynamic)
        }
    }
}
