/*
 * Shows one card image inside the educational alert pager. newInstance stores the image in the
 * fragment arguments so it is available after recreation; onViewCreated reads it once through
 * imageArg, sets its accessibility text and loads its url with Glide using its scaling mode.
 */
package com.solsaren.poweredby.ui.onboarding.education

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import dosh.core.model.Image
import app.extensions.applyScalingMode

class StepImageFragment : Fragment(R.layout.fragment_educational_alert_image) {

    companion object {
        const val ARG_IMAGE = "image"

        fun newInstance(image: Image?): StepImageFragment {
            return StepImageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_IMAGE, image)
                }
            }
        }
    }

    private val imageArg by lazy { arguments?.getParcelable<Image>(ARG_IMAGE) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val imageView = view.findViewById<ImageView>(R.id.content_image)
        // A null image leaves the image view unloaded.
        imageArg?.let { safeImage ->
            imageView.setAccessibilityText(safeImage.accessibilityText)
            // Glide.with(view) ties the request to the view's lifecycle.
            Glide.with(view)
                .load(safeImage.url)
                .applyScalingMode(safeImage.scalingMode)
                .into(imageView)
        }
    }
}
