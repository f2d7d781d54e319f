/*
 * A Parcelable description of one tutorial page: its custom layout, its texts and the binder for
 * that layout. A null or empty disclaimer hides the disclaimer line.
 */
package tutorial

import android.os.Parcelable
import androidx.annotation.LayoutRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class TutorialPage(
    @LayoutRes
    val layoutId: Int,
    val subtitle: CharSequence,
    val description: CharSequence,
    val disclaimer: CharSequence?,
    val viewBindingDelegate: PageViewBinder
) : Parcelable
