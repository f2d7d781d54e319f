/*
 * Compound view that shows one, two or three buttons from the text fields and click callbacks a
 * caller sets, and lays them out only when refreshUI is called. How many texts are set picks a
 * setup path, and each larger path builds on the smaller one. With two or more buttons and no
 * forced orientation, layout listeners check whether each label is laid out in full and switch the
 * row into a vertical stack if not. A forced VERTICAL stacks at once, and HORIZONTAL leaves the
 * row as it is.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import app.ui.binding.InlineInfoBinding
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.LightButtonStyle
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle

open class ActionButtonsView : FrameLayout {

    companion object {
        /**
         * Top margin given to secondaryButton once it is stacked under primaryButton.
         */
        private val VERTICAL_SPACING = 25.getDp()
        const val TAG = "ActionButtonsView"
    }

    enum class Orientation : Parcelable {
        HORIZONTAL,
        VERTICAL;

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        class Creator : Parcelable.Creator<Orientation> {
            override fun createFromParcel(parcel: Parcel) = Orientation.valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Orientation>(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Orientation> = Creator()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Inflated before the init block runs, since initializers run in declaration order; the button
     * getters below read from it.
     */
    private val binding = InlineInfoBinding.inflate(LayoutInflater.from(context), this)
    var shouldApplyOutline = true

    var primaryButtonText: String? = null
    var secondaryButtonText: String? = null
    var tertiaryButtonText: String? = null
    private var onPrimaryButtonClick: (() -> Unit)? = null
    private var onSecondaryButtonClick: (() -> Unit)? = null
    private var onTertiaryButtonButtonClick: (() -> Unit)? = null
    /**
     * Null lets the layout listeners choose between row and stack; a set value is read only on the
     * next refreshUI.
     */
    private var forceStacking: Orientation? = null
    private var layoutListenersAdded = false

    private fun applyBorder(view: View) {
        view.background = PoweredByDoshIconFactory.getPurpleOutlineBackground(context)
    }

    private enum class Scenario {
        NONE,
        ONE,
        TWO,
        THREE
    }

    init {
        secondaryButton.applyStyle(LightButtonStyle)
        primaryButton.applyStyle(PrimaryButtonStyle())
        tertiaryButton.applyStyle(LightButtonStyle)
        shouldApplyOutline = true
    }

    private val buttonsContainer get() = binding.buttonsContainer
    private val primaryButton get() = binding.primaryButton
    private val secondaryButton get() = binding.secondaryButton
    private val tertiaryButton get() = binding.tertiaryButton
    private val whiteSpace get() = binding.whiteSpace

    /**
     * Only prefixes count: texts must be filled primary first, so primary plus tertiary without
     * secondary, or any texts without primary, gives NONE and nothing is shown.
     */
    private fun numberOfButtons(): Scenario {
        return when {
            primaryButtonText != null && secondaryButtonText == null && tertiaryButtonText == null -> Scenario.ONE
            primaryButtonText != null && secondaryButtonText != null && tertiaryButtonText == null -> Scenario.TWO
            primaryButtonText != null && secondaryButtonText != null && tertiaryButtonText != null -> Scenario.THREE
            else -> Scenario.NONE
        }
    }

    /**
     * Setters only store values; nothing is shown or rebound until this is called.
     */
    fun refreshUI() {
        setup()
    }

    private fun setup() {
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
        // The listener reads the callback field at click time, so a callback set after refreshUI
        // still fires.
        primaryButton.setOnClickListener { onPrimaryButtonClick?.invoke() }
    }

    private fun twoButtons() {
        whiteSpace.visible()
        oneButton()
        secondaryButton.text = secondaryButtonText
        secondaryButton.visible()
        secondaryButton.setOnClickListener { onSecondaryButtonClick?.invoke() }

        when (forceStacking) {
            // The flag stops repeated refreshUI calls from registering more listeners; the
            // listeners already added stay registered and recheck on every later layout pass.
            null -> if (!layoutListenersAdded) {
                layoutListenersAdded = true
                primaryButton.viewTreeObserver.addOnGlobalLayoutListener {
                    // Check if the buttons text fit or not
                    val layout = primaryButton.layout
                    if (layout != null && layout.text.toString() != primaryButtonText) {
                        verticallyStackButtons()
                    }
                }
                secondaryButton.viewTreeObserver.addOnGlobalLayoutListener {
                    val layout = secondaryButton.layout
                    // Same check for the secondary label; if either button does not fit, both are
                    // stacked.
                    if (layout != null && layout.text.toString() != secondaryButtonText) {
                        verticallyStackButtons()
                    }
                }
            }
            Orientation.VERTICAL -> {
                verticallyStackButtons()
            }
            // Forced HORIZONTAL adds no listeners and never stacks.
            Orientation.HORIZONTAL -> {

            }
        }
    }

    private fun verticallyStackButtons() {
        // Returns early once stacked, so repeated calls from both listeners have no further
        // effect.
        if (buttonsContainer.orientation == LinearLayout.VERTICAL) return

        whiteSpace.gone()

        // addView below needs secondaryButton to have no parent, so the child at index 0 must be
        // it; adding it back at the end places it under primaryButton.
        buttonsContainer.removeViewAt(0)
        if (shouldApplyOutline) {
            applyBorder(secondaryButton)
        }
        // Layout params are edited in place and assigned back so the view picks up full width and
        // the top gap.
        with(secondaryButton.layoutParams as LinearLayout.LayoutParams) {
            width = LinearLayout.LayoutParams.MATCH_PARENT
            setMargins(0, VERTICAL_SPACING, 0, 0)
            secondaryButton.layoutParams = this
        }
        with(primaryButton.layoutParams as LinearLayout.LayoutParams) {
            width = LinearLayout.LayoutParams.MATCH_PARENT
            primaryButton.layoutParams = this
        }
        buttonsContainer.orientation = LinearLayout.VERTICAL
        buttonsContainer.addView(secondaryButton)
    }

    private fun threeButtons() {
        // Reuses the two-button setup, then outlines secondaryButton whether or not
        // shouldApplyOutline is set.
        twoButtons()
        applyBorder(secondaryButton)
        tertiaryButton.text = tertiaryButtonText
        tertiaryButton.visible()
        tertiaryButton.setOnClickListener { onTertiaryButtonButtonClick?.invoke() }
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

    /**
     * Takes effect only on the next refreshUI, and does not undo a stack already applied.
     */
    fun setOrientation(orientation: Orientation?) {
        forceStacking = orientation
    }
}
