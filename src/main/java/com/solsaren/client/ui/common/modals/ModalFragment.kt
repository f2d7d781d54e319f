/*
 * Base for modals whose content slides up from the bottom. The fragment inflates a fixed modal
 * shell, then fills it with the subclass's content layout and, if given, its top and floating
 * layouts. It wires a DraggableScrollView so that drag progress fades the background and finishing
 * a slide-out dismisses the modal. Once onContentSetupFinished is called, it waits for the first
 * layout, may cap the content height, and slides the content in. The dismissable and draggable
 * setters check each other's value and push changes onto views that already exist. Back presses
 * are consumed only while the modal is not dismissable.
 */
package com.solsaren.client.ui.common.modals

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionValues
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.solsaren.client.R
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.common.DraggableScrollView
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.util.UiUtil

abstract class ModalFragment : BaseFragment(), DraggableScrollView.SlideListener, DraggableScrollView.MovementListener {

    /**
     * While true, tapping the blur view dismisses and dragging follows draggable. While false, the
     * arrow is hidden, blur taps are ignored and dragging is off whatever draggable holds. Before
     * the view exists, only the stored value changes.
     */
    var dismissable: Boolean = true
        set(value) {
            field = value
            if (field) {
                if (draggable) {
                    view?.findViewById<ImageView>(R.id.dragArrowIndicator)?.visible()
                }
                view?.findViewById<View>(R.id.blurView)?.setOnClickListener { dismiss() }
                view?.findViewById<DraggableScrollView>(R.id.slidableLayout)?.isDraggable = draggable
            } else {
                view?.findViewById<ImageView>(R.id.dragArrowIndicator)?.gone()
                view?.findViewById<View>(R.id.blurView)?.setOnClickListener(null)
                view?.findViewById<DraggableScrollView>(R.id.slidableLayout)?.isDraggable = false
            }
        }

    /**
     * Sets dismissable first so that onBackPressed here runs onDismissed and returns false instead
     * of consuming the press.
     */
    open fun dismiss() {
        dismissable = true
        activity?.onBackPressed()
    }

    /**
     * Turning this on takes effect on the views only while dismissable is true. Turning it off
     * always hides the arrow and stops dragging.
     */
    var draggable: Boolean = true
        set(value) {
            field = value
            if (field) {
                if (dismissable) {
                    view?.findViewById<ImageView>(R.id.dragArrowIndicator)?.visible()
                    view?.findViewById<DraggableScrollView>(R.id.slidableLayout)?.isDraggable = true
                }
            } else {
                view?.findViewById<ImageView>(R.id.dragArrowIndicator)?.gone()
                view?.findViewById<DraggableScrollView>(R.id.slidableLayout)?.isDraggable = false
            }
        }

    /**
     * Lazy, so getTopLayout and getFloatingLayout are read once; -1 means the layout is absent.
     */
    private val hasTopLayout by lazy { getTopLayout() != NO_TOP_LAYOUT }
    private val hasFloatingLayout by lazy { getFloatingLayout() != NO_FLOATING_LAYOUT }

    protected open val constraintSet = ConstraintSet()
    /**
     * When true, onContentSetupFinished caps the slidable layout's height at the space left below
     * the top area.
     */
    protected open var constrainedHeight = false

    abstract @LayoutRes
    fun getContentLayout(): Int

    @LayoutRes
    open fun getTopLayout(): Int = NO_TOP_LAYOUT

    override fun getMainTheme(): Int = R.style.MainTheme

    @LayoutRes
    open fun getFloatingLayout(): Int = NO_FLOATING_LAYOUT

    /**
     * Uses the nav bar while it is visible, otherwise the top container.
     */
    override fun getTopViewForInsets(view: View): View? {
        val navLayout: FrameLayout? = view.findViewById(R.id.navBarLayout)
        return if (navLayout != null && navLayout.visibility == View.VISIBLE) {
            view.findViewById<FrameLayout>(R.id.navBarLayout)
        } else {
            view.findViewById<FrameLayout>(R.id.topContainer)
        }
    }

    /**
     * Ignores captured values. It always builds one AnimatorSet that slides the content out and
     * fades the blur view, nav bar, any non-empty top container and any floating view to 0
     * together over ANIMATION_DURATION.
     */
    private class ModalReturnTransition(
        private val blurView: View,
        private val topContainer: ViewGroup,
        private val navBarLayout: View,
        private val slidableLayout: DraggableScrollView,
        private val floatingLayout: View?
    ) : Transition() {

        override fun createAnimator(sceneRoot: ViewGroup?, startValues: TransitionValues?, endValues: TransitionValues?): Animator {
            val returnAnim = AnimatorSet().apply {
                playTogether(
                    listOfNotNull(
                        createAlphaReturnAnimator(blurView),
                        slidableLayout.slideOutAnimator(false),
                        createAlphaReturnAnimator(navBarLayout),
                        if (topContainer.childCount > 0) createAlphaReturnAnimator(topContainer) else null,
                        if (floatingLayout != null) createAlphaReturnAnimator(floatingLayout) else null
                    )
                )
                duration = ANIMATION_DURATION
            }
            return returnAnim
        }

        private fun createAlphaReturnAnimator(layout: View): Animator {
            // Starts from the current alpha, so a modal that was partly dragged fades on from
            // where it stands.
            return ObjectAnimator.ofFloat(layout, View.ALPHA, layout.alpha, 0f)
        }


        override fun captureEndValues(transitionValues: TransitionValues) {

        }

        override fun captureStartValues(transitionValues: TransitionValues) {

        }

    }

    /**
     * Final, so subclasses provide content only through getContentLayout and the optional layouts,
     * never a view of their own.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.modal, container, false)

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        View.inflate(requireContext(), getContentLayout(), view.findViewById<LinearLayout>(R.id.modalContainer))

        if (hasTopLayout) {
            View.inflate(requireContext(), getTopLayout(), view.findViewById<FrameLayout>(R.id.topContainer))
        }

        // When present, the floating layout is attached to modalConstraintLayout, and the view
        // View.inflate returns is handed to the return transition to fade out.
        val floatingView = if (hasFloatingLayout) {
            View.inflate(
                requireContext(),
                getFloatingLayout(),
                view.findViewById<ConstraintLayout>(R.id.modalConstraintLayout) as ViewGroup
            )
        } else null

        // The listeners set here are cleared again in onDestroyView.
        view.findViewById<DraggableScrollView>(R.id.slidableLayout)?.apply {
            direction = DraggableScrollView.Direction.DOWN
            slideListener = this@ModalFragment
            movementListener = this@ModalFragment
        }

        // Re-assigned now that the views exist, so the setters apply any value assigned before the
        // view was created. dismissable goes first because the draggable setter reads it.
        dismissable = dismissable
        draggable = draggable


        setReturnTransition(
            ModalReturnTransition(
                view.findViewById<View>(R.id.blurView),
                view.findViewById<FrameLayout>(R.id.topContainer),
                view.findViewById<FrameLayout>(R.id.navBarLayout),
                view.findViewById<DraggableScrollView>(R.id.slidableLayout),
                floatingView
            )
        )


        // With a blank label and no icon (-1), the nav bar is hidden. Otherwise the label is set,
        // and the icon only if one is given.
        if (getTopLeftLabelString().isBlank() && getTopLeftIconRes() == -1) {
            view.findViewById<FrameLayout>(R.id.navBarLayout).gone()
        } else {
            view.findViewById<TextView>(R.id.topLeftLabel).text = getTopLeftLabelString()

            if (getTopLeftIconRes() != -1) {
                view.findViewById<ImageView>(R.id.topLeftImage).setImageResource(getTopLeftIconRes())
            }
        }
    }

    /**
     * Waits for the slidable layout's first pre-draw so its height is measured. The listener
     * removes itself, so this runs only once, and it returns true so the frame still draws.
     */
    open fun onContentSetupFinished(view: View) {

        view.findViewById<DraggableScrollView>(R.id.slidableLayout).apply {
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    val height = height

                    if (constrainedHeight) {
                        (((view.findViewById<DraggableScrollView>(R.id.slidableLayout)).layoutParams) as ConstraintLayout.LayoutParams).apply {
                            // Inside this apply, the name refers to the LayoutParams field, not
                            // the fragment property, so the wrap-content height obeys the
                            // max-height constraint set next.
                            constrainedHeight = true
                        }

                        // For example, a measured height of 1800 px with 1500 px available gives a
                        // cap of 1500.
                        updateMaxHeightConstraints(
                            view,
                            Math.min(height, calculateMaxAvailableHeightForContent())
                        )
                    }

                    openContentModal()
                    return true
                }
            }.also {
                pendingTaskManager.addPendingPreDrawListener(
                    view.findViewById<DraggableScrollView>(R.id.slidableLayout), it
                )
            })
        }
    }


    /**
     * Root height minus the top area. With a top layout, that area is getTopLayoutMinHeight;
     * otherwise it is the nav bar's height plus its top margin, or 0 without a nav bar. For
     * example, a root of 2000 with a 150 px bar and a 50 px margin gives 1800. Without a view, the
     * result is 0.
     */
    fun calculateMaxAvailableHeightForContent(): Int {
        var finalHeight = view?.height ?: return 0

        val topLayoutHeight = if (hasTopLayout) {
            getTopLayoutMinHeight()
        } else {
            (
                view?.findViewById<FrameLayout>(R.id.navBarLayout)?.height?.plus(
                    (
                        view?.findViewById<FrameLayout?>(
                            R.id.navBarLayout
                        )?.layoutParams
                            as ViewGroup.MarginLayoutParams
                        ).topMargin
                )
                )
                ?: 0
        }
        finalHeight -= topLayoutHeight
        return finalHeight
    }

    /**
     * Copies the constraints currently on the layout, changes only the slidable layout's max
     * height, and writes them back.
     */
    protected open fun updateMaxHeightConstraints(view: View, maxAvailableHeight: Int) {
        constraintSet.clone(view.findViewById<View>(R.id.modalConstraintLayout) as ConstraintLayout)
        constraintSet.constrainMaxHeight(R.id.slidableLayout, maxAvailableHeight)
        // apply the new max height constraint
        constraintSet.applyTo(view.findViewById<View>(R.id.modalConstraintLayout) as ConstraintLayout)
    }

    protected open fun getTopLayoutMinHeight() =
        UiUtil.dpToPx(200f)

    /**
     * Dragging the content fully out counts as a dismissal.
     */
    override fun onSlideOutFinished() {
        dismiss()
    }

    override fun onSlideInFinished() {

    }

    /**
     * The slide percentage is used directly as the alpha of the blur view and, when a top layout
     * exists, of the top container.
     */
    override fun onMoved(percentage: Float) {
        view?.findViewById<View>(R.id.blurView)?.alpha = percentage
        if (hasTopLayout) {
            view?.findViewById<FrameLayout>(R.id.topContainer)?.alpha = percentage
        }


    }

    fun openContentModal() {
        // Does nothing if the view or the animator is missing. The slide-in uses the same duration
        // as the return transition.
        view?.findViewById<DraggableScrollView>(R.id.slidableLayout)?.slideInAnimator()?.let {

            it.duration = ANIMATION_DURATION

            it.start()
            pendingTaskManager.addPendingAnimator(it)
        }
    }

    /**
     * -1 means no icon. Together with a blank label, it hides the nav bar.
     */
    open fun getTopLeftIconRes(): Int {
        return -1
    }

    open fun getTopLeftLabelString(): String {
        return ""
    }

    /**
     * Listeners are cleared before super, so the scroll view stops calling back into this fragment
     * once its view is gone.
     */
    override fun onDestroyView() {
        view?.findViewById<DraggableScrollView>(R.id.slidableLayout)?.apply {
            slideListener = null
            movementListener = null
        }
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // onDismissed runs only when the press is allowed to close the modal; returning true
        // blocks it otherwise.
        if (dismissable) {
            onDismissed()
        }
        return !dismissable
    }

    open fun onDismissed() {}

    companion object {
        /**
         * -1 marks an absent layout resource and is compared against the open getters.
         */
        private const val NO_TOP_LAYOUT = -1
        private const val NO_FLOATING_LAYOUT = -1
        private const val ANIMATION_DURATION = 300L
    }
}
