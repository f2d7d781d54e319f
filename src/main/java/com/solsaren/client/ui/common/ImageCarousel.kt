/*
 * Shows a vertical ticker of drawable resources that endlessly slides one image up and out while
 * the next slides in. Assigning source calls start, which calls showNextImage. That step reuses
 * the container's two image views and calls animateSlide, whose end listener calls showNextImage
 * again, forming a loop. The loop shares currentIndex and animator, and stop, or detaching from
 * the window, cancels it.
 */
package com.solsaren.client.ui.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import app.ui.binding.ImageCarouselBinding

class ImageCarousel(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val binding = ImageCarouselBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Setting this begins cycling only when nothing is running; a running loop keeps going and
     * reads the new list on its next step.
     */
    var source: List<Int> = listOf()
        set(value) {
            field = value
            start()
        }

    private val imageSize = getDp(29)
    private val verticalSpacing = context.resources.getDimensionPixelSize(R.dimen.image_carousel_vertical_spacing)

    /**
     * Index of the image the next step puts in the upper view; it is reduced modulo the list size
     * before use, so a shorter source still stays in range.
     */
    private var currentIndex = 0
    /**
     * Non-null while a cycle is running; start uses it to avoid launching a second loop.
     */
    private var animator: Animator? = null

    init {
        setupInitialViews()
    }

    private fun createImageView(): ImageView {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val layoutParams = LayoutParams(imageSize, imageSize)
        layoutParams.topMargin = verticalSpacing
        binding.imageContainer.addView(imageView, layoutParams)
        return imageView
    }

    /**
     * Two views exist before any image is set; the first is parked one slot above, and it is the
     * one the first showNextImage removes.
     */
    private fun setupInitialViews() {
        val imageView1 = createImageView()
        createImageView()
        imageView1.translationY = -(imageSize + verticalSpacing).toFloat()
    }

    private fun animateSlide(imageView1: ImageView, imageView2: ImageView) {
        // One slot is the image height plus its top margin, so sliding by this moves a view
        // exactly one position up.
        val endY = -(imageSize + verticalSpacing).toFloat()

        val animator1 = ObjectAnimator.ofFloat(imageView1, View.TRANSLATION_Y, 0f, endY)
        val animator2 = ObjectAnimator.ofFloat(imageView2, View.TRANSLATION_Y, 0f, endY)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator1, animator2)
        animatorSet.duration = 1100L
        animatorSet.startDelay = 100L

        animatorSet.addListener(object : AbstractAnimatorListener() {
            private var cancelled = false

            // Snaps both views to their final position when stopped mid-slide.
            override fun onAnimationCancel(animation: Animator) {
                imageView1.translationY = endY
                imageView2.translationY = endY
                cancelled = true
            }

            // A cancelled animator also reports its end, so the flag keeps a stopped carousel from
            // queuing another step.
            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) {
                    showNextImage()
                }
            }
        })

        animatorSet.start()
        animator = animatorSet
    }

    private fun showNextImage() {
        if (source.isEmpty()) {
            return
        }

        // With a three-item source the steps show 0 then 1, 1 then 2, and 2 then 0; if the list
        // shrinks from five items to three, an index of 4 becomes 1.
        currentIndex %= source.size
        val nextIndex = (currentIndex + 1) % source.size
        // Dropping the view that slid off keeps the container at two children, so child 0 is the
        // one that just slid in.
        binding.imageContainer.removeViewAt(0)
        val imageView1 = binding.imageContainer.getChildAt(0) as ImageView
        imageView1.setImageResource(source[currentIndex])
        imageView1.translationY = 0f

        val imageView2 = createImageView()

        imageView2.setImageResource(source[nextIndex])
        currentIndex = nextIndex

        animateSlide(imageView1, imageView2)
    }

    fun start() {
        // Proceeds only when nothing is animating and the list has items; currentIndex resets so a
        // fresh start begins at the first image.
        if (animator != null || source.isNotEmpty()) {
            if (animator == null) {
                currentIndex = 0
                showNextImage()
            }
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    /**
     * Ignores the parent's constraints: the width is one image, and the height leaves the spacing
     * above and below it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(imageSize, imageSize + verticalSpacing * 2)
    }
}
