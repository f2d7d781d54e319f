/*
 * Hosts a subclass's content inside a shared modal shell: a tappable backdrop, an optional nav bar
 * with label and icon, optional top and floating layouts, and a draggable container. onCreateView
 * inflates the shell, onViewCreated inflates the subclass layouts into it and wires listeners, and
 * the subclass then calls onContentSetupFinished, which waits for the first pre-draw to optionally
 * cap the height and slide the content in. Dragging fades the surrounding views through onMoved,
 * and sliding out or tapping the backdrop calls dismiss. The dismissable and draggable flags
 * interact, so dragging is enabled only when both are true.
 */
package com.solsaren.poweredby.ui.common.modals

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.transition.TransitionValues
import androidx.transition.Visibility
import androidx.viewbinding.ViewBinding
import app.navigation2.NavigationBarHost
import app.resources.DimenRes
import app.resources.ResourceIds
import ui.binding.ModalRootBinding
import com.solsaren.poweredby.ui.common.DraggableScrollView
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.utils.FragmentKeyboardHelper
import com.solsaren.poweredby.ui.utils.PendingTaskManager
import com.solsaren.poweredby.ui.utils.WindowInsetsHelper
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.utils.noOp

abstract class ModalFragment<T : ViewBinding> : Fragment(),
    NavigationBarHost,
    DraggableScrollView.SlideListener,
    DraggableScrollView.MovementListener {

    companion object {
        private const val ANIMATION_DURATION = 300.toLong()
        /**
         * Sentinel meaning no layout; getTopLeftIconRes also reuses NO_TOP_LAYOUT to mean no icon.
         */
        private const val NO_FLOATING_LAYOUT = -1
        private const val NO_TOP_LAYOUT = -1
    }

    private var _binding: T? = null
    /**
     * Throws if read before onViewCreated binds the content or after onDestroyView clears it.
     */
    val binding: T
        get() = _binding!!

    private var _rootBinding: ModalRootBinding? = null
    val rootBinding: ModalRootBinding
        get() = _rootBinding!!

    /**
     * Read only when the pre-draw listener in onContentSetupFinished fires, so it must be set
     * before that first pre-draw.
     */
    protected open var constrainedHeight: Boolean = false

    private var fragmentKeyboardHelper: FragmentKeyboardHelper? = null

    /**
     * Before the root view exists the value is only stored, and onViewCreated reassigns it to
     * apply it. When false, the backdrop click is removed and dragging is off whatever draggable
     * says.
     */
    var dismissable: Boolean = true
        set(value) {
            field = value
            _rootBinding?.apply {
                if (value) {
                    if (draggable) dragArrowIndicator.visible()
                    blurView.setOnClickListener { this@ModalFragment.dismiss() }
                    slidableLayout.isDraggable = draggable
                } else {
                    dragArrowIndicator.gone()
                    blurView.setOnClickListener(null)
                    slidableLayout.isDraggable = false
                }
            }
        }

    var draggable: Boolean = true
        set(value) {
            field = value
            _rootBinding?.apply {
                if (value) {
                    // Returns from the setter, leaving the arrow hidden and dragging off while the
                    // modal is not dismissable.
                    if (!dismissable) return
                    dragArrowIndicator.visible()
                    slidableLayout.isDraggable = true
                } else {
                    dragArrowIndicator.gone()
                    slidableLayout.isDraggable = false
                }
            }
        }

    /**
     * When false, onBackPressed returns true even for a dismissable modal.
     */
    protected var shouldPopWhenDismissed = true

    protected open val constraintSet = ConstraintSet()

    protected val insetsHelper by lazy { WindowInsetsHelper() }

    /**
     * Lazy, so getTopLayout is read once and must not change later.
     */
    private val hasTopLayout: Boolean by lazy { getTopLayout() != NO_TOP_LAYOUT }

    private val hasFloatingLayout: Boolean by lazy { getFloatingLayout() != NO_FLOATING_LAYOUT }

    protected val pendingTaskManager by lazy { PendingTaskManager() }
    private var floatingLayout: View? = null

    abstract fun bindView(view: View): T

    /**
     * Root height minus the space above the content: the top layout's minimum height, or else the
     * nav bar height plus its top margin. For example, a 2000px root with a 150px nav bar and 50px
     * margin gives 1800. Returns 0 when there is no view.
     */
    protected fun calculateMaxAvailableHeightForContent(): Int {
        return view?.run {
            val topViewHeight = if (hasTopLayout) {
                getTopLayoutMinHeight()
            } else {
                rootBinding.navBarLayout.height + (rootBinding.navBarLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin
            }
            height - topViewHeight
        } ?: 0
    }

    @LayoutRes
    abstract fun getContentLayout(): Int

    @LayoutRes
    open fun getTopLayout(): Int = NO_TOP_LAYOUT

    @LayoutRes
    open fun getFloatingLayout(): Int = NO_FLOATING_LAYOUT

    open fun getTopLeftLabelString(): String = ""

    open fun getTopLeftIconRes(): Int = NO_TOP_LAYOUT

    /**
     * Forces dismissable to true first, so a modal that blocks user dismissal can still be closed
     * in code, and onBackPressed then calls onDismissed and returns false.
     */
    open fun dismiss() {
        dismissable = true
        activity?.onBackPressed()
    }

    /**
     * Returns false only when both dismissable and shouldPopWhenDismissed are true; onDismissed
     * runs whenever dismissable is true, even if true is returned.
     */
    open fun onBackPressed(): Boolean {
        if (dismissable) {
            onDismissed()
        }
        if (!shouldPopWhenDismissed) {
            return true
        }
        return !dismissable
    }

    open fun onDismissed() {
        // empty for subclasses
    }

    open fun fadeInFloatingLayout() = true

    open fun onAnimationStart(animation: Animation, enter: Boolean) = noOp()

    open fun onAnimationEnd(animation: Animation, enter: Boolean) = noOp()

    open fun onAnimationRepeat(animation: Animation, enter: Boolean) = noOp()

    open fun onNoAnimation(enter: Boolean) = noOp()

    /**
     * Call when the content has been fully set up in the slidable layout;
     * the modal then opens with an animation once the layout has been measured
     */
    open fun onContentSetupFinished(view: View) {
        val slidableLayout = rootBinding.slidableLayout
        // Removes itself on the first pre-draw, so the height cap and opening animation run once,
        // after the layout has been measured.
        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                slidableLayout.viewTreeObserver.removeOnPreDrawListener(this)
                slidableLayout.width
                val previousHeight = slidableLayout.height
                // Caps the height at the smaller of the measured height and the available space.
                // For example, a 1500px measured height with 1200px available gives 1200.
                if (constrainedHeight) {
                    val layoutParams = rootBinding.slidableLayout.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.constrainedHeight = true
                    updateMaxHeightConstraints(
                        view,
                        minOf(
                            previousHeight,
                            calculateMaxAvailableHeightForContent()
                        )
                    )
                }
                openContentModal()
                return true
            }
        }
        slidableLayout.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        // Also hands the listener and its view to pendingTaskManager.
        pendingTaskManager.addPendingPreDrawListener(rootBinding.slidableLayout, preDrawListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the exit its own fade and slide animation in place of a default transition.
        returnTransition = ModalReturnTransition()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootBinding.topLeftLabel.setTypeface(PoweredByDoshFontStyle.Bold)

        fragmentKeyboardHelper = FragmentKeyboardHelper(this) { keyboardVisible, keyboardHeight ->
            onKeyboardVisibilityChanged(keyboardVisible, keyboardHeight)
        }

        // Inflating with a root attaches the content to modalContainer.
        View.inflate(requireContext(), getContentLayout(), rootBinding.modalContainer)
        // Index 1 assumes modalContainer holds exactly one child before the content is attached.
        _binding = bindView(rootBinding.modalContainer.getChildAt(1))

        if (hasTopLayout) View.inflate(requireContext(), getTopLayout(), rootBinding.topContainer)
        if (hasFloatingLayout) {
            // View.inflate with a root returns that root, so floatingLayout holds
            // floatingContainer itself, and the fade animates the whole container.
            floatingLayout = View.inflate(requireContext(), getFloatingLayout(), rootBinding.floatingContainer)
        }

        rootBinding.slidableLayout.apply {
            direction = DraggableScrollView.Direction.DOWN
            slideListener = this@ModalFragment
            movementListener = this@ModalFragment
        }

        // Self-assignments rerun both setters now that rootBinding exists, applying values set
        // earlier.
        dismissable = dismissable
        draggable = draggable

        // The nav bar is hidden only when the label is blank and no icon is given.
        if (getTopLeftLabelString().isBlank() && getTopLeftIconRes() == NO_TOP_LAYOUT) {
            rootBinding.navBarLayout.gone()
        } else {
            rootBinding.topLeftLabel.text = getTopLeftLabelString()
            if (getTopLeftIconRes() != NO_TOP_LAYOUT) {
                rootBinding.topLeftIcon.setImageResource(getTopLeftIconRes())
            }
        }

        insetsHelper.topViewForInsets = rootBinding.navBarLayout
        insetsHelper.listener = object : WindowInsetsHelper.InsetsSetListener {
            override fun onInsetsSet(view: View) {
                this@ModalFragment.onInsetsSet(view)
            }
        }
        insetsHelper.handleInsets(view, false)
    }

    protected open fun onInsetsSet(view: View) = noOp()

    protected open fun onKeyboardVisibilityChanged(visible: Boolean, keyboardHeight: Int) {}

    /**
     * If super returns null but a resource is given, the animation is loaded here so the listener
     * can be attached. The three callbacks and onNoAnimation forward the enter flag to the open
     * hooks.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var anim = super.onCreateAnimation(transit, enter, nextAnim)

        if (anim == null && nextAnim != 0) {
            // AnimatorListeners will not be called if anim is null
            anim = AnimationUtils.loadAnimation(activity, nextAnim)
        }

        if (anim != null) {
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(anim: Animation) = onAnimationEnd(anim, enter)

                override fun onAnimationRepeat(anim: Animation) = onAnimationRepeat(anim, enter)

                override fun onAnimationStart(anim: Animation) = onAnimationStart(anim, enter)
            })
        } else {
            onNoAnimation(enter)
        }

        return anim
    }

    /**
     * Final, so every subclass gets the shared shell; it is inflated without attaching to the
     * container.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _rootBinding = ModalRootBinding.inflate(layoutInflater, container, false)
        val view = rootBinding.root
        rootBinding.slidableLayout.topCornerClipRadius = view.context.resources.getDimension(DimenRes.modalTopCornerRadius)
        return view
    }

    override fun onSlideInFinished() {
    }

    /**
     * A completed drag-out closes the modal through the same path as a programmatic dismiss.
     */
    override fun onSlideOutFinished() {
        dismiss()
    }

    override fun onDestroyView() {
        // The listeners are detached through the captured view before the binding reference is
        // cleared.
        rootBinding.slidableLayout.let {
            it.slideListener = null
            it.movementListener = null
            _rootBinding = null
        }
        _binding = null

        super.onDestroyView()
    }

    /**
     * The drag percentage is used directly as alpha for the backdrop, nav bar and top container,
     * so they fade as the content is dragged away.
     */
    override fun onMoved(percentage: Float) {
        rootBinding.blurView.alpha = percentage
        rootBinding.navBarLayout.alpha = percentage
        if (hasTopLayout) rootBinding.topContainer.alpha = percentage
    }

    /**
     * Clones the current constraints of the root layout, caps the slidable layout's max height,
     * and applies them back. constraintSet is shared and is cloned again by overrides.
     */
    protected open fun updateMaxHeightConstraints(view: View, maxAvailableHeight: Int) {
        constraintSet.clone(rootBinding.constraintLayout)
        constraintSet.constrainMaxHeight(ResourceIds.slidableLayout, maxAvailableHeight)
        constraintSet.applyTo(rootBinding.constraintLayout)
    }

    /**
     * Slides the content in over 300ms and registers the animator with pendingTaskManager. The
     * floating layout fades from 0 to 1 over the same time unless fadeInFloatingLayout returns
     * false.
     */
    private fun openContentModal() {
        val slidableLayout = rootBinding.slidableLayout
        val slideInAnimation = slidableLayout.slideInAnimator()
        slideInAnimation.duration = ANIMATION_DURATION
        slideInAnimation.start()
        pendingTaskManager.addPendingAnimator(slideInAnimation)

        if (hasFloatingLayout && fadeInFloatingLayout()) {
            floatingLayout?.alpha = 0f
            floatingLayout?.animate()
                ?.alpha(1f)
                ?.setDuration(ANIMATION_DURATION)
                ?.setInterpolator(FastOutSlowInInterpolator())
                ?.start()
        }
    }

    /**
     * False until onViewCreated creates the keyboard helper.
     */
    val keyboardVisible: Boolean
        get() = fragmentKeyboardHelper?.isKeyboardVisible ?: false

    protected open fun getTopLayoutMinHeight(): Int = 200.getDp()

    /**
     * The action is dropped, not deferred, when the fragment is not resumed at call time.
     */
    protected fun whenResumed(action: () -> Unit) {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            action()
        }
    }

    /**
     * Runs only for disappearing views and targets only the modal root id.
     */
    private class ModalReturnTransition : Visibility() {
        init {
            this.mode = Visibility.MODE_OUT
            addTarget(ResourceIds.modalRoot)
        }

        private fun createAlphaReturnAnimator(layout: View): Animator {
            return ObjectAnimator.ofFloat(layout, View.ALPHA, layout.alpha, 0f)
        }

        override fun onDisappear(
            sceneRoot: ViewGroup?,
            view: View?,
            startValues: TransitionValues?,
            endValues: TransitionValues?
        ): Animator? {
            // Without captured start values, no exit animation is produced.
            if (startValues == null || startValues.view == null) {
                return null
            }

            // A static nested class has no fragment reference, so it binds the captured view
            // afresh instead of using the fragment's bindings.
            val modalFragmentBinding = ModalRootBinding.bind(startValues.view)

            val animatorSet = AnimatorSet()

            val alphaAnimators = mutableListOf(
                createAlphaReturnAnimator(modalFragmentBinding.blurView),
                modalFragmentBinding.slidableLayout.slideOutAnimator(fromPosition = false),
                createAlphaReturnAnimator(modalFragmentBinding.navBarLayout)
            )

            // Top and floating containers are faded only when they were populated.
            if (modalFragmentBinding.topContainer.childCount > 0)
                alphaAnimators.add(createAlphaReturnAnimator(modalFragmentBinding.topContainer))

            if (modalFragmentBinding.floatingContainer.childCount > 0)
                alphaAnimators.add(createAlphaReturnAnimator(modalFragmentBinding.floatingContainer))

            // All parts animate together over the same 300ms.
            animatorSet.playTogether(alphaAnimators)
            animatorSet.duration = ANIMATION_DURATION

            return animatorSet
        }
    }
}
