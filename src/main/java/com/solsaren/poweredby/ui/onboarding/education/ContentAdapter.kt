/*
 * Pages one StepImageFragment per image, created from its list entry on demand;
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page while the others stay
 * started.
 */
package com.solsaren.poweredby.ui.onboarding.education

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import dosh.core.model.Image

internal class ContentAdapter(fragmentManager: FragmentManager, val images: List<Image>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): StepImageFragment =
        StepImageFragment.newInstance(images[position])

    override fun getCount(): Int = images.size
}
