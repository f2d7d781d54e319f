/*
 * A navigation bar view that inflates a fixed bar layout with left, middle and right containers, a
 * title and an icon, then routes children added later into those containers by the section on
 * their LayoutParams. Attributes read in the constructors are only stored in fields, and init
 * applies them once the bar is inflated. The initialized flag splits two phases. Before it is set,
 * the inflated bar is added through the normal FrameLayout path. After it, child params are forced
 * to the nested LayoutParams type and addView redirects children into the containers. Container
 * click listeners report which Section was tapped.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.solsaren.client.R
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible

class NavigationBarLayout : FrameLayout {

    enum class Section(private val index: Int) {
        LEFT(1), MIDDLE(2), RIGHT(3);

        companion object {

            fun getByIndex(index: Int): Section {
                // Unknown indices, such as the default 0, fall back to MIDDLE.
                return values().find { it.index == index } ?: MIDDLE
            }
        }

    }

    enum class LeftIcon(private val index: Int) {
        NONE(1),
        CLOSE(2),
        BACK(3),
        HAMBURGER(4);

        companion object {

            fun getByIndex(index: Int): LeftIcon {
                // An index of 0, the default when the attribute is absent, matches nothing and
                // yields HAMBURGER, not NONE.
                return values().find { it.index == index } ?: HAMBURGER
            }

        }
    }

    private var titleText: String? = null
    private var leftIcon = LeftIcon.NONE
    private var showDoshIcon = false

    /**
     * Each listener setter looks up its container immediately, so it works only after init has
     * inflated the bar. Assigning null clears the click handler.
     */
    var leftContainerListener: ContainerListener? = null
        set(value) {
            setupClickListener(value, findViewById(R.id.leftContainer), Section.LEFT)
            field = value
        }

    var middleContainerListener: ContainerListener? = null
        set(value) {
            setupClickListener(value, findViewById(R.id.middleContainer), Section.MIDDLE)
            field = value
        }

    var rightContainerListener: ContainerListener? = null
        set(value) {
            setupClickListener(value, findViewById(R.id.rightContainer), Section.RIGHT)
            field = value
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadFromAttributes(attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        loadFromAttributes(attrs)
        init()
    }

    private fun init() {
        // Inflation runs while initialized is still false, so the bar's own children go straight
        // into this FrameLayout instead of being redirected by addView.
        View.inflate(context, R.layout.navigation_bar, this)
        minimumHeight = resources.getDimensionPixelSize(R.dimen.navigation_bar_layout_min_height)

        // Set before the stored attributes are applied. From here on, views added from XML or code
        // are routed into the section containers.
        initialized = true
        setLeftIcon(leftIcon)
        titleText?.let { setTitle(it) }
        showDoshIcon(showDoshIcon)

        setupTitleAlignment()
    }

    private fun setupTitleAlignment() {
        // Pads the title on both sides by the wider side container so it stays centered
        val listener = object : OnLayoutChangeListener {

            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                                        oldRight: Int, oldBottom: Int) {
                // Both sides use the wider container. For example, a left container of 48px and a
                // right one of 96px pad the title by 96px on each side.
                val sizes = findViewById<FrameLayout>(R.id.leftContainer).width.coerceAtLeast(findViewById<FrameLayout>(R.id.rightContainer).width)
                findViewById<TextView>(R.id.title).setPadding(sizes, 0, sizes, 0)
            }
        }
        // Registered on both side containers so that a width change on either side recomputes the
        // padding.
        findViewById<FrameLayout>(R.id.leftContainer).addOnLayoutChangeListener(listener)
        findViewById<FrameLayout>(R.id.rightContainer).addOnLayoutChangeListener(listener)
    }

    private fun setupClickListener(listener: ContainerListener?, container: View, section: Section) {
        if (listener != null) {
            container.setOnClickListener { listener.onContainerClicked(section) }
        } else {
            container.setOnClickListener(null)
        }
    }

    private fun loadFromAttributes(attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.NavigationBarLayout)

        // Attributes are read by raw position within the styleable, and a missing left icon
        // becomes HAMBURGER through getByIndex(0).
        leftIcon = LeftIcon.getByIndex(attributes.getInt(0, 0))
        titleText = attributes.getString(2)
        showDoshIcon = attributes.getBoolean(1, false)

        attributes.recycle()
    }

    private var initialized = false

    /**
     * After init only this class's LayoutParams pass, so ViewGroup converts any other params
     * through generateLayoutParams before they reach addView.
     */
    override fun checkLayoutParams(lp: ViewGroup.LayoutParams) = when (initialized) {
        true -> lp is LayoutParams
        false -> super.checkLayoutParams(lp)
    }

    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        return when (initialized) {
            true -> LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            false -> super.generateDefaultLayoutParams()
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet): FrameLayout.LayoutParams = when (initialized) {
        true -> LayoutParams(context, attrs)
        false -> super.generateLayoutParams(attrs)
    }

    override fun generateLayoutParams(contentLayoutParams: ViewGroup.LayoutParams): ViewGroup.LayoutParams = when (initialized) {
        // Only width and height are carried over, so a converted child keeps the default MIDDLE
        // section.
        true -> LayoutParams(contentLayoutParams.width, contentLayoutParams.height)
        false -> super.generateLayoutParams(contentLayoutParams)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        // Params of any other type, or calls made before init, add the child directly to this
        // layout.
        if (!initialized || params !is LayoutParams) {
            super.addView(child, params)
            return
        }

        val container = when (params.section) {
            Section.LEFT -> findViewById<FrameLayout>(R.id.leftContainer)
            Section.MIDDLE -> findViewById<FrameLayout>(R.id.middleContainer)
            Section.RIGHT -> findViewById<FrameLayout>(R.id.rightContainer)
        }

        container.addView(child, params)
    }

    fun setLeftIcon(icon: LeftIcon) {
        when (icon) {
            LeftIcon.HAMBURGER -> setLeftIconRes(R.drawable.ic_navbar_hamburger)
            LeftIcon.CLOSE -> setLeftIconRes(R.drawable.ic_navbar_close)
            LeftIcon.BACK -> setLeftIconRes(R.drawable.arrow_back)
            LeftIcon.NONE -> setLeftIconRes(-1)
        }
    }

    fun setLeftIconRes(@DrawableRes iconRes: Int) {
        // The previous icon is removed first, so repeated calls replace the icon instead of
        // stacking icons.
        findViewById<FrameLayout>(R.id.leftContainer).removeAllViews()

        // A value of -1 means no icon: the container stays empty and gets only left padding.
        if (iconRes == -1) {
            val padding = resources.getDimensionPixelSize(R.dimen.navigation_bar_layout_padding)
            findViewById<FrameLayout>(R.id.leftContainer).setPadding(padding, 0, 0, 0)
            return
        }
        findViewById<FrameLayout>(R.id.leftContainer).setPadding(0, 0, 0, 0)

        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.setImageResource(iconRes)

        val width = resources.getDimensionPixelSize(R.dimen.navigation_bar_left_icon_size)
        val height = resources.getDimensionPixelSize(R.dimen.navigation_bar_left_icon_size)
        val params = FrameLayout.LayoutParams(width, height)

        findViewById<FrameLayout>(R.id.leftContainer).addView(imageView, params)
    }

    fun setTitle(text: String) {
        // An empty title is ignored and leaves the current title in place.
        if (text.isEmpty()) {
            return
        }
        // Custom views in the middle container are cleared before the title is shown.
        findViewById<FrameLayout>(R.id.middleContainer).removeAllViews()
        findViewById<TextView>(R.id.title).visible()
        findViewById<TextView>(R.id.title).text = text
    }

    fun showDoshIcon(show: Boolean) {
        if (show) {
            // Showing the icon removes custom middle views. Hiding it uses gone, so the icon takes
            // no space.
            findViewById<FrameLayout>(R.id.middleContainer).removeAllViews()
            findViewById<ImageView>(R.id.doshIcon).visible()
        } else {
            findViewById<ImageView>(R.id.doshIcon).gone()
        }
    }

    interface ContainerListener {

        fun onContainerClicked(section: Section)
    }

    /**
     * Child params that carry the target section. The section stays MIDDLE when the section
     * attribute is missing.
     */
    class LayoutParams : FrameLayout.LayoutParams {

        var section: Section = Section.MIDDLE

        constructor(width: Int, height: Int) : super(width, height)

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.NavigationBarLayout_LayoutParams)
            section = Section.getByIndex(attributes.getInt(R.styleable.NavigationBarLayout_LayoutParams_section, 0))
            attributes.recycle()
        }
    }

}
