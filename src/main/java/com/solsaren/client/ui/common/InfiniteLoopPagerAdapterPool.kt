/*
 * Keeps reusable page fragments in one stack and view holders in one stack per view type, both
 * last in, first out. The getters return null when a stack is empty, so the adapter then creates a
 * new object.
 */
package com.solsaren.client.ui.common

import android.util.SparseArray

import androidx.annotation.VisibleForTesting

import com.solsaren.client.ui.common.InfiniteLoopPagerAdapter.PageFragment
import com.solsaren.client.ui.common.InfiniteLoopPagerAdapter.ViewHolder

import java.util.Stack

class InfiniteLoopPagerAdapterPool {

  private val viewHolderPool = SparseArray<Stack<ViewHolder>>()
  private val fragmentPool = Stack<PageFragment>()

  /**
   * Files the fragment's holder under the fragment's current viewType, and does nothing if the
   * fragment holds none.
   */
  fun recycleViewHolder(pageFragment: PageFragment) {
    pageFragment.popViewHolder()?.run { recycleViewHolder(this, pageFragment.viewType) }
  }

  @VisibleForTesting
  fun recycleViewHolder(viewHolder: ViewHolder, viewType: Int) {
    getViewHolderStack(viewType).push(viewHolder)
  }

  fun getViewHolder(viewType: Int): ViewHolder? {
    return getViewHolderStack(viewType).run { if (!empty()) pop() else null }
  }

  fun getPageFragment(): PageFragment? {
    return fragmentPool.run { if (!empty()) pop() else null }
  }

  fun recyclePageFragment(fragment: PageFragment) {
    // Clears the flag, so the fragment is pooled again only after another destroyItem.
    fragment.isRecyclable = false
    fragmentPool.push(fragment)
  }

  /**
   * Makes and stores an empty stack the first time a view type is seen, so an unknown type gives
   * null from getViewHolder.
   */
  private fun getViewHolderStack(viewType: Int): Stack<ViewHolder> {
    return viewHolderPool.get(viewType) ?: Stack<ViewHolder>().apply {
      viewHolderPool.put(viewType, this)
    }
  }

}
