/*
 * Segmented tab control that draws a rounded highlight behind the selected child and animates it
 * between children. The first child added becomes selected. Each child gets a click handler that
 * updates the selection, calls beforeTabChangedListener, then animates selectedRect from its old
 * bounds to the new child's, and calls selectedTabChangedListener when the animation ends. onDraw
 * paints the highlight beneath the children, then dispatchDraw tints everything left and right of
 * it with the unselected colour using SRC_IN. onLayout snaps the highlight to the selected child
 * whenever no animation is running.
 */
package com.solsaren.poweredby.ui.common

import android.animation.Animator
import android.animation.RectEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.resources.ColorPalette
import app.resources.DimenRes
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import dosh.core.theme.PoweredByDoshTheme

class DoshSegmentedController @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    companion object {
        private const val DEFAULT_DURATION = 250L

        /**
         * It equals the -1 that indexOfChild returns for a view that is not a child, so the same
         * constant marks both no selection and not found.
         */
        const val NOT_SET = -1
        private val TAG = DoshSegmentedController::class.simpleName
    }

    private var animation: ValueAnimator? = null
    var beforeTabChangedListener: ((index: Int) -> Unit)? = null
    private var clickListener: OnClickListener? = null
    var selectChildIndexOnClick: Int? = null
    var selectedTabChangedListener: ((index: Int) -> Unit)? = null

    var tabChangeDuration = DEFAULT_DURATION

    /**
     * Index of the selected child, or NOT_SET until a child has been added or selected.
     */
    var selectedItem: Int = NOT_SET

    var cornerRadius: Float = context.applicationContext.resources.getDimension(DimenRes.segmented_controller_corner_radius)
        set(value) {
            field = value
            invalidate()
        }

    private var selectedRect: Rect
    private var selectedPaint: Paint
    private val unselectedPaint: Paint

    init {
        selectedRect = Rect()
        selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
        }

        unselectedPaint = Paint().apply {
            color = ContextCompat.getColor(context, ColorPalette.segmented_controller_unselected)
            // SRC_IN keeps only pixels already drawn, so the side strips recolour the children's
            // content without filling empty areas.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }

        setWillNotDraw(false)
        // A software layer renders the view into its own bitmap, which the SRC_IN blending
        // composites against.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    private fun animateLastRectToNewRect(lastRect: Rect, newRect: Rect) {
        // Cancelling a running animation also fires its end listener, so
        // selectedTabChangedListener can be called with the already updated index.
        animation?.cancel()
        animation = ValueAnimator.ofObject(RectEvaluator(), lastRect, newRect).apply {
            duration = tabChangeDuration
            addUpdateListener {
                // Each frame replaces selectedRect, which is why onLayout leaves it alone while
                // the animation runs.
                selectedRect = it.animatedValue as Rect
                invalidate()
            }
            addListener(object : AbstractAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    selectedTabChangedListener?.invoke(selectedItem)
                }
            })
        }
        animation?.start()
    }

    private fun findChildAndSetSelected(child: View) {
        if (indexOfChild(child) != NOT_SET) {
            // The previous child is deselected first; getChildAt returns null if that index no
            // longer exists.
            if (selectedItem != NOT_SET) getChildAt(selectedItem)?.isSelected = false
            selectedItem = indexOfChild(child)
            child.isSelected = true
        } else {
            Log.e(TAG, "Couldn't find $child view in the ViewGroup. Please check that the view has been added!")
        }
    }

    private fun getNewSegmentRect(view: View): Rect {
        // getDrawingRect overwrites all four sides of the copy, and the offset maps the child's
        // local bounds into this view's coordinates; for example, a 100px child at left 200 gives
        // 200..300.
        return Rect(selectedRect).also {
            view.getDrawingRect(it)
            offsetDescendantRectToMyCoords(view, it)
        }
    }

    private fun setSelectedChild(view: View) {
        findChildAndSetSelected(view)
        beforeTabChangedListener?.invoke(selectedItem)
        // A copy is used so the start value stays separate from the selectedRect field that later
        // frames reassign.
        animateLastRectToNewRect(Rect(selectedRect), getNewSegmentRect(view))
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // The strips span the full height; for a highlight at 120..240 in a 360px view, x 0..120
        // and 240..360 are tinted.
        canvas.drawRect(Rect(0, 0, selectedRect.left, height), unselectedPaint)
        canvas.drawRect(Rect(selectedRect.right, 0, width, height), unselectedPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Drawn before the children, so the highlight sits under their content.
        canvas.drawRoundRect(RectF(selectedRect), cornerRadius, cornerRadius, selectedPaint)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Without an animation running, this keeps the highlight aligned with the selected child
        // after size or position changes.
        if (selectedItem != NOT_SET && animation?.isRunning != true) {
            val selectedTab = getChildAt(selectedItem)
            selectedRect = getNewSegmentRect(selectedTab)
        }
    }

    override fun onViewAdded(child: View) {
        if (selectedItem == NOT_SET) {
            findChildAndSetSelected(child)
        }

        // Replaces any click listener the child already had.
        child.setOnClickListener { clicked ->
            // When selectChildIndexOnClick is set, every click is routed to the child at that index
            val chosenChild = selectChildIndexOnClick?.let { getChildAt(it) } ?: clicked
            // The external listener receives the chosen child, not this container.
            clickListener?.onClick(chosenChild)
            setSelectedChild(chosenChild)
        }
    }

    fun resetSelectedChild(index: Int, animate: Boolean = true) {
        // Out-of-range indexes are ignored; without animation, no listeners are called and the
        // highlight jumps at once.
        if (index >= 0 && index < childCount) {
            val child = getChildAt(index)
            if (animate) {
                setSelectedChild(child)
            } else {
                findChildAndSetSelected(child)
                selectedRect = getNewSegmentRect(child)
                invalidate()
            }
        }
    }

    fun setFirstSelectedChild(view: View) {
        // Only marks the selection; the highlight moves there on the next layout pass, and no
        // listeners are called.
        findChildAndSetSelected(view)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is not set on the container itself; the child click handlers forward clicks
        // to it.
        clickListener = l
    }

    fun setUnselectedColor(@ColorInt color: Int) {
        unselectedPaint.color = color
        invalidate()
    }
}
