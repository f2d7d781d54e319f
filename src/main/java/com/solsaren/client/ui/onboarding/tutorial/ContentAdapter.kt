/*
 * Supplies the four tutorial pages as fragments to a ViewPager: logo storm at position 1, wallet
 * at 2, event notification at 3, and a static image page at 0. When a page becomes the current
 * one, setPrimaryItem starts its animation if it is a wallet or event notification page.
 */
package com.solsaren.client.ui.onboarding.tutorial

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.solsaren.client.R
import com.solsaren.client.ui.onboarding.tutorial.pager.EventNotificationFragment
import com.solsaren.client.ui.onboarding.tutorial.pager.LogoStormStepFragment
import com.solsaren.client.ui.onboarding.tutorial.pager.StaticStepFragment
import com.solsaren.client.ui.onboarding.tutorial.pager.WalletStepFragment

class ContentAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {
    /**
     * Position 0 and any position outside 1 to 3 fall to the static page.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            1 -> LogoStormStepFragment.newInstance()
            2 -> WalletStepFragment.newInstance()
            3 -> EventNotificationFragment.newInstance(0)
            else -> StaticStepFragment.newInstance(R.drawable.onboarding_page_1)
        }
    }

    /**
     * Fixed count, so getItem only ever sees positions 0 to 3.
     */
    override fun getCount(): Int {
        return 4
    }

    /**
     * The pager can call this more than once for the same page, so startAnimation may run
     * repeatedly.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        super.setPrimaryItem(container, position, any)
        when (any) {
            is WalletStepFragment -> any.startAnimation()
            is EventNotificationFragment -> any.startAnimation()
        }
    }
}
