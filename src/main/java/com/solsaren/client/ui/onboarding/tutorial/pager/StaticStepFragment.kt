/*
 * Shows a tutorial step with a single image whose drawable resource id arrives in the fragment
 * arguments set by newInstance; the class is open so other steps can build on it.
 */
package com.solsaren.client.ui.onboarding.tutorial.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.solsaren.client.R
import com.solsaren.client.ui.main.KotlinBaseFragment

open class StaticStepFragment : KotlinBaseFragment() {

    /**
     * This is read on first use, after the arguments are attached, and falls back to 0 when no
     * image id was passed.
     */
    private val imageResourceId by lazy { arguments?.getInt(ARG_IMAGE_RES_ID) ?: 0 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tutorial_static_step, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.image)?.setImageResource(imageResourceId)
    }

    companion object {
        /**
         * The id is put in the arguments rather than a field, so the system restores it when it
         * recreates the fragment.
         */
        fun newInstance(@DrawableRes imageResId: Int) =
            StaticStepFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_IMAGE_RES_ID, imageResId)
                }
            }

        val ARG_IMAGE_RES_ID = "image-res-id"
    }
}
