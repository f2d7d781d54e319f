/*
 * Custom FrameLayout that shows one, two or three buttons from the action_buttons layout,
 * depending on which of the three text properties are set. Callers set the texts, click callbacks
 * and an optional orientation, then call refreshUI, which picks a Scenario and configures each
 * visible button. With two or three buttons they start side by side, and they switch to a vertical
 * stack either when VERTICAL is forced or when a global layout listener sees that a button's
 * laid-out text differs from its full text. Subclasses can inflate another layout and turn off the
 * outline that stacking puts on the secondary button.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.solsaren.client.R
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.util.UiUtil

import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.action_buttons.view.*

open class ActionButtonsView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    // Chosen by numberOfButtons; the count is cumulative, so a secondary text without a primary
    // text still yields NONE.
    private enum class Scenario {
        NONE,
        ONE,
        TWO,
        THREE
    }

    @Parcelize
    enum class Orientation : Parcelable {
        HORIZONTAL,
        VERTICAL
    }

    companion object {
        /**
         * Top margin above the secondary button once stacked, converted from 25dp to pixels a
         * single time for all instances.
         */
        private val VERTICAL_SPACING = UiUtil.dpToPx(25f)
        const val TAG = "ActionButtonsView"
    }

    // Read only when refreshUI runs, so a text change has no effect until refreshUI is called
    // again.
    var primaryButtonText: String? = null
    var secondaryButtonText: String? = null
    var tertiaryButtonText: String? = null

    // The click listeners read these fields at click time, so a callback swapped after refreshUI
    // still takes effect.
    private var onPrimaryButtonClick: (() -> Unit)? = null
    private var onSecondaryButtonClick: (() -> Unit)? = null
    private var onTertiaryButtonButtonClick: (() -> Unit)? = null

    // null lets layout decide whether to stack, VERTICAL stacks at once, and HORIZONTAL keeps the
    // buttons side by side with no listener.
    private var forceStacking: Orientation? = null

    // Set once and never reset, so the layout listeners stay attached for the life of the view.
    private var layoutListenersAdded = false

    init {
        // inflateView is open and runs from this constructor, so an override executes before the
        // subclass's own property initializers.
        inflateView()
    }

    // An overriding layout must still supply the primaryButton, secondaryButton, tertiaryButton,
    // whiteSpace and buttonsContainer ids this class accesses.
    open fun inflateView() {
        View.inflate(context, R.layout.action_buttons, this)
    }

    fun refreshUI() {
        setup()
    }

    fun setOnPrimaryButtonClick(callback: (() -> Unit)?) {
        onPrimaryButtonClick = callback
    }

    fun setOnSecondaryButtonClick(callback: (() -> Unit)?) {
        onSecondaryButtonClick = callback
    }

    fun setOnTertiaryButtonClick(callback: (() -> Unit)?) {
        onTertiaryButtonButtonClick = callback
    }

    fun setOrientation(orientation: Orientation?) {
        forceStacking = orientation
    }

    private fun setup() {
        // Example: primary "Pay", secondary "Cancel", tertiary null gives TWO, which runs
        // twoButtons.
        when (numberOfButtons()) {
            Scenario.NONE -> Log.v(TAG, "No buttons to setup.")
            Scenario.ONE -> oneButton()
            Scenario.TWO -> twoButtons()
            Scenario.THREE -> threeButtons()
        }
    }

    private fun oneButton() {
        primaryButton.text = primaryButtonText
        primaryButton.visible()
        primaryButton.setOnClickListener {
            if (onPrimaryButtonClick != null) {
                onPrimaryButtonClick?.invoke()
            }
        }
    }

    private fun twoButtons() {
        // Spacer between the side-by-side buttons; verticallyStackButtons hides it again.
        whiteSpace.visible()
        oneButton()
        secondaryButton.text = secondaryButtonText
        secondaryButton.visible()
        secondaryButton.setOnClickListener {
            if (onSecondaryButtonClick != null) {
                onSecondaryButtonClick?.invoke()
            }
        }

        when (forceStacking) {
            null -> buttonLayoutParamChangeListener()
            Orientation.VERTICAL -> verticallyStackButtons()
            else -> {}
        }
    }

    /**
     * Stacks the buttons vertically once a laid-out button text no longer matches its full text.
     */
    private fun buttonLayoutParamChangeListener() {
        // Without this guard every refreshUI would attach another pair of listeners.
        if (layoutListenersAdded) return
        layoutListenersAdded = true
        // Fires after every layout pass; once the primary text as laid out no longer equals
        // primaryButtonText, the buttons are stacked.
        primaryButton.viewTreeObserver.addOnGlobalLayoutListener {
            val layout = primaryButton?.layout
            if (layout != null && layout.text.toString() != primaryButtonText) {
                verticallyStackButtons()
            }
        }

        secondaryButton.viewTreeObserver.addOnGlobalLayoutListener {
            val layout = secondaryButton?.layout
            if (layout != null && layout.text.toString() != secondaryButtonText) {
                verticallyStackButtons()
            }
        }
    }

    private fun verticallyStackButtons() {
        // Returning early once vertical makes repeated calls from both listeners harmless.
        if (buttonsContainer.orientation == LinearLayout.VERTICAL) return
        whiteSpace.gone()
        // Child 0 is removed and secondaryButton is appended after the primary; this moves the
        // secondary below the primary only when it is the container's first child.
        buttonsContainer.removeViewAt(0)

        if (this.shouldApplyOutline()) {
            applyBorder(secondaryButton)
        }

        // The cast needs LinearLayout params, and the edited params are kept when the button is
        // added back.
        val secondaryButtonParams = secondaryButton.layoutParams as LinearLayout.LayoutParams
        secondaryButtonParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        secondaryButtonParams.setMargins(0, VERTICAL_SPACING, 0, 0)
        secondaryButton.layoutParams = secondaryButtonParams

        val primaryButtonParams = primaryButton.layoutParams as LinearLayout.LayoutParams
        primaryButtonParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        primaryButton.layoutParams = primaryButtonParams

        // Orientation changes before the secondary button is re-added, so the button lands beneath
        // the primary.
        buttonsContainer.orientation = LinearLayout.VERTICAL

        buttonsContainer.addView(secondaryButton)
    }

    private fun threeButtons() {
        twoButtons()
        // With three buttons the outline is applied regardless of shouldApplyOutline.
        applyBorder(secondaryButton)
        tertiaryButton.text = tertiaryButtonText
        tertiaryButton.visible()
        tertiaryButton.setOnClickListener {
            if (onTertiaryButtonButtonClick != null) {
                onTertiaryButtonButtonClick?.invoke()
            }
        }
    }

    private fun applyBorder(view: View) {
        // Loaded without a theme, so theme attributes inside the drawable are not resolved.
        view.background = resources.getDrawable(R.drawable.purple_outline, null)
    }

    /**
     * Overriding this function will allow the consumer to apply or remove the outline of the secondary button
     */
    open fun shouldApplyOutline(): Boolean {
        return true
    }

    private fun numberOfButtons(): Scenario {
        return when {
            // Each case requires every earlier text to be non-null; an empty string counts as set
            // and shows a button.
            primaryButtonText != null && secondaryButtonText == null && tertiaryButtonText == null -> Scenario.ONE
            primaryButtonText != null && secondaryButtonText != null && tertiaryButtonText == null -> Scenario.TWO
            primaryButtonText != null && secondaryButtonText != null && tertiaryButtonText != null -> Scenario.THREE
            else -> Scenario.NONE
        }
    }
}
