/*
 * Callbacks a LoopRecyclerViewPager sends about selection, scroll progress and page resets.
 */
package com.solsaren.client.ui.common.pager

interface LoopPageChangeListener {
    fun onPageSelected(position: Int)
    fun onPageScrolled(pages: List<Float>)
    fun onPagesReset(pagesCount: Int)
}
