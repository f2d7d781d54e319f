package app.base.unauth

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class HotelItemAnimator : DefaultItemAnimator() {

  /**
   * Changed items are rebound in place without a cross-fade.
   */
  init {
    supportsChangeAnimations = false
  }

  // Keep newly added items fully opaque instead of fading them in
  override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
    val ret = super.animateAdd(holder)
    holder?.itemView?.alpha = 1f
    return ret
  }
}
