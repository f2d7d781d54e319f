/*
 * Returns the one ToastManager attached to a root view and creates it on first use. The manager
 * lives in the tag of a ToastView found by a fixed id, so later calls on the same root reuse it. A
 * root that is not a ViewGroup gets null.
 */
package com.solsaren.poweredby.ui.toast

import android.view.View
import android.view.ViewGroup
import app.resources.ResourceIds

object ToastManagerFactory {

    fun getToastManager(rootView: View): ToastManager? {
        return if (rootView is ViewGroup) {
            val existingView = rootView.findViewById<ToastView>(ResourceIds.toastView)
            if (existingView != null) {
                // Null if the view with this id carries a tag that is not a ToastManager.
                existingView.tag as? ToastManager
            } else {
                val toastView = ToastView(rootView.context).apply {
                    // Add ToastView
                    id = ResourceIds.toastView
                    rootView.addView(
                        this,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                    tag = ToastManager(this)
                }

                // If the ToastView was not created, we create it
                toastView.tag as ToastManager
            }
        } else {
            null
        }

    }
}
