/*
 * A Parcelable hook that receives a tutorial page's inflated custom layout so it can bind that
 * layout's views.
 */
package tutorial

import android.os.Parcelable
import android.view.View

interface PageViewBinder : Parcelable {
    fun attachView(inflatedView: View)
}
