/*
 * Lays out segment views in a row and highlights the selected one with a rounded purple rectangle
 * drawn in onDraw, before the children. After the children are drawn, it repaints the areas left
 * and right of that rectangle in the inactive color with SRC_IN, which recolors only pixels the
 * children have already drawn. Selection is stored as a child index. The first added child is
 * selected without animation, and a click on a child animates the rectangle from its current
 * bounds to that child's bounds. onLayout puts the rectangle back on the selected child whenever
 * no animation is running.
 */
package com.solsaren.client.ui.common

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

import androidx.core.content.ContextCompat

import com.solsaren.client.R

class DoshSegmentedController @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Child index, or NOT_SET (-1) before any selection; assigning it directly does not update the
     * children's isSelected flags.
     */
    var selectedItem: Int = NOT_SET
    private val cornerRadius: Float
    /**
     * Highlight bounds in this layout's coordinates; each animation frame replaces this object.
     */
    private var selectedRect: Rect
    private var paint: Paint
    private val unselectedPaint: Paint
    /**
     * Kept so that a new selection can cancel it and onLayout can tell whether it is still moving
     * the highlight.
     */
    private var animation: ValueAnimator? = null
    private var clickListener: OnClickListener? = null

    companion object {
        const val NOT_SET = -1
        private val TAG = DoshSegmentedController::class.qualifiedName
    }

    init {
        val applicationContext = context.applicationContext
        cornerRadius =
            applicationContext.resources.getDimension(R.dimen.segmented_controller_rounded_corners)
        selectedRect = Rect()
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.purple)
        }
        unselectedPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.tab_inactive)
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
        // LinearLayout skips onDraw by default, and the highlight is drawn there.
        setWillNotDraw(false)
        // Draws into a software layer so that SRC_IN combines with the pixels already drawn in
        // this view.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Selects without animating; the rectangle moves to the view on the next layout pass.
     */
    fun setFirstSelectedChild(view: View) {
        findChildAndSetSelected(view)
    }

    fun setSelectedChild(view: View) {
        findChildAndSetSelected(view)
        // The start value is a copy of the field, taken before the new bounds are computed.
        animateLastRectToNewRect(Rect(selectedRect), getNewSegmentRect(view))
    }

    /**
     * Every child gets this click handler, which replaces any click listener the child already
     * had.
     */
    override fun onViewAdded(child: View?) {
        if (selectedItem == NOT_SET) {
            findChildAndSetSelected(child)
        }
        child?.setOnClickListener { view ->
            clickListener?.onClick(view)
            setSelectedChild(view)
        }
    }

    private fun findChildAndSetSelected(child: View?) {
        // indexOfChild returns -1 for a view that is not a child, and that value equals NOT_SET.
        if (indexOfChild(child) != NOT_SET) {
            if (selectedItem != NOT_SET) getChildAt(selectedItem)?.isSelected = false
            selectedItem = indexOfChild(child)
            child?.isSelected = true
        } else {
            Log.e(
                TAG,
                "Couldn't find $child view in the ViewGroup. Please check that the view has been added!"
            )
        }
    }

    private fun animateLastRectToNewRect(lastRect: Rect, newRect: Rect) {
        // A cancelled animation leaves selectedRect at its last frame, so the next animation
        // starts from there.
        animation?.cancel()
        val animator = ValueAnimator.ofObject(RectEvaluator(), lastRect, newRect)
        animator.apply {
            duration = 250
            addUpdateListener {
                selectedRect = it.animatedValue as Rect
                invalidate()
            }
            start()
        }
        animation = animator
    }

    /**
     * getDrawingRect overwrites every field, so the copy only supplies a Rect object. The offset
     * then moves it into this layout's coordinates, so a 100 px wide child placed at x=200 gives
     * left 200, right 300.
     */
    private fun getNewSegmentRect(view: View): Rect {
        val rect = Rect(selectedRect)
        view.getDrawingRect(rect)
        offsetDescendantRectToMyCoords(view, rect)
        return rect
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Snap to the selected child unless an animation is moving the highlight
        if (selectedItem != NOT_SET && (animation == null || !animation?.isRunning!!)) {
            selectedRect = getNewSegmentRect(getChildAt(selectedItem))
        }
    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        // With a width of 600 and a highlight from 200 to 400, this recolors x from 0 to 200 here
        // and from 400 to 600 on the next line.
        canvas?.drawRect(Rect(0, 0, selectedRect.left, height), unselectedPaint)
        canvas?.drawRect(Rect(selectedRect.right, 0, width, height), unselectedPaint)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // onDraw runs before dispatchDraw, so the children are drawn over this rectangle.
        canvas?.drawRoundRect(RectF(selectedRect), cornerRadius, cornerRadius, paint)
    }

    /**
     * Stores the listener instead of registering it on the layout; the child click handlers call
     * it with the clicked child.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }
}
