/*
 * Supplies a FragmentStatePagerAdapter whose pages are reusable PageFragment shells, while
 * subclasses supply view types, holder creation and binding. getItem takes a pooled fragment or
 * makes a new one that holds a weak reference to the adapter, and sets its position. Once the
 * fragment's view exists, updateView gets a pooled or new holder, adds it to the container and
 * binds it. destroyItem returns the holder to the pool and marks the fragment recyclable, so
 * onDetach puts the fragment back in the pool. getItemPosition rebinds every live page from the
 * current data.
 */
package com.solsaren.client.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.solsaren.client.R

import java.lang.ref.WeakReference

/**
 * Abstract Adapter to allow for looped paging of content, similar to [RecyclerView]
 *
 * [getCount] always returns a fixed count of 200 pages.
 * Page fragments and view holders are recycled through [InfiniteLoopPagerAdapterPool].
 */
abstract class InfiniteLoopPagerAdapter(val fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

  /**
   * Page shell whose content is a ViewHolder supplied by the adapter through callback. Across
   * state saves it keeps only position and viewType, not the holder.
   */
  class PageFragment : Fragment() {

    companion object {
      private const val KEY_POSITION = "KEY_POSITION"
      private const val KEY_VIEWTYPE = "KEY_VIEWTYPE"
    }

    /**
     * Held weakly so a kept fragment does not keep the adapter alive. After restore from saved
     * state it is null until getItemPosition sets it, and until then updateView does nothing.
     */
    var callback: WeakReference<InfiniteLoopPagerAdapter>? = null
    /**
     * Set by destroyItem. Only when it is true does onDetach hand this fragment to the pool, and
     * the pool resets it to false.
     */
    var isRecyclable = false
    private var viewHolder: ViewHolder? = null
    var viewType = -1
    var position = -1

    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // A missing key keeps the current value, which is -1 for a new fragment.
      savedInstanceState?.run {
        position = getInt(KEY_POSITION, position)
        viewType = getInt(KEY_VIEWTYPE, viewType)
      }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      return inflater.inflate(R.layout.page_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      updateView()
    }

    /**
     * Looks up the view type for position, takes a holder of that type, attaches its view to the
     * container and binds it. It does nothing before the view exists or once the adapter is gone.
     */
    fun updateView() {
      view?.let { view ->
        callback?.get()?.let { parent ->
          viewType = parent.getViewType(position)
          // The pool is tried first, and createViewHolder runs only when the stack for this type
          // is empty.
          viewHolder = parent.getViewHolder(viewType, view.findViewById(R.id.container))
          viewHolder?.let { viewHolder ->
            view.findViewById<ViewGroup>(R.id.container).addView(viewHolder.view)
            parent.bindViewHolder(position, viewType, viewHolder, view.findViewById(R.id.container))
          }
        }
      }
    }

    /**
     * Removes the holder's view from the container and hands the holder to the caller. The
     * fragment is left without one, so one holder is never shown by two pages.
     */
    fun popViewHolder(): ViewHolder? {
      with(view?.findViewById<FrameLayout>(R.id.container)) {
        this?.removeAllViews()
      }
      val returnable = viewHolder
      viewHolder = null
      return returnable;
    }

    override fun onDetach() {
      super.onDetach()
      // Fragments that never passed through destroyItem are not pooled.
      if (isRecyclable) {
        callback?.get()?.adapterPool?.recyclePageFragment(this)
      }
    }

    override fun onSaveInstanceState(outState: Bundle) {
      super.onSaveInstanceState(outState)
      outState.putInt(KEY_POSITION, position)
      outState.putInt(KEY_VIEWTYPE, viewType)
    }


  }

  open class ViewHolder(val view: View)

  private val adapterPool = InfiniteLoopPagerAdapterPool()

  /**
   * The page count is fixed, and subclasses map each of the 200 positions to content in
   * getViewType and bindViewHolder.
   */
  final override fun getCount(): Int = 200

  /**
   * position must be set before the view is created, because onViewCreated calls updateView, which
   * reads it.
   */
  final override fun getItem(position: Int): Fragment {
    return getPageFragment().apply {
      this.position = position
    }
  }

  /**
   * The holder goes back to the pool while the fragment's view still exists, so popViewHolder can
   * take it out of the container. isRecyclable then lets onDetach pool the fragment.
   */
  final override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
    adapterPool.recycleViewHolder(any as PageFragment)
    any.isRecyclable = true
    super.destroyItem(container, position, any)
  }

  abstract fun getViewType(position: Int): Int

  abstract fun createViewHolder(viewType: Int, container: ViewGroup): ViewHolder

  abstract fun bindViewHolder(position: Int, viewType: Int, viewHolder: ViewHolder, container: ViewGroup)

  private fun getViewHolder(viewType: Int, container: ViewGroup): ViewHolder {
    return adapterPool.getViewHolder(viewType) ?: createViewHolder(viewType, container)
  }

  private fun getPageFragment(): PageFragment {
    return adapterPool.getPageFragment() ?: PageFragment().apply {
      callback = WeakReference(this@InfiniteLoopPagerAdapter)
    }
  }

  /**
   * Each live page drops its holder into the pool and rebinds from current data. Restored
   * fragments get their callback here. The result is the superclass's, so pages are not moved or
   * removed.
   */
  @CallSuper
  override fun getItemPosition(any: Any): Int {
    (any as PageFragment).run {
      if (this.callback == null) {
        this.callback = WeakReference(this@InfiniteLoopPagerAdapter)
      }
      // The holder is released first, so if the view type is unchanged, updateView pops the same
      // holder straight back off the stack.
      adapterPool.recycleViewHolder(this)
      updateView()
    }
    return super.getItemPosition(any)
  }
}
