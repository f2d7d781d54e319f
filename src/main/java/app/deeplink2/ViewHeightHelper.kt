/*
 * Sets a view's layout height, skipping null views and views whose visibility is GONE.
 */
package app.deeplink2

import android.view.View

object ViewHeightHelper {
    fun setViewHeight(view: View?, desiredHeight: Int) {
        if (view != null && view.visibility != View.GONE) {
            val layoutParams = view.layoutParams
            layoutParams.height = desiredHeight // View Height.
            // Assigning layoutParams again requests a new layout, so the height takes effect.
            view.layoutParams = layoutParams
        }
    }
}
