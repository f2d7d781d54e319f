/*
 * Builds a toolbar from an inflated binding that holds left, middle and right containers, a title,
 * an icon and a separator. XML attributes are read into pending fields before init() inflates the
 * binding, and init() then applies them. Once the initialized flag is set, the addView and
 * layout-param overrides send each child into the container named by its section. A non-empty
 * title or a shown icon removes any views in the middle container. A layout-change listener on
 * both side containers pads the middle so that a centred title stays centred on the bar.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.updatePadding
import app.resources.AppResources
import app.resources.CaeProperties
import app.resources.DimenRes
import app.resources.DrawableIds
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyToolbarStyle
import com.solsaren.poweredby.ui.common.extensions.shouldUseDarkIcons
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.updateMargin
import com.solsaren.poweredby.ui.common.extensions.visible
import ui.binding.NavigationBarBinding
import dosh.core.theme.PoweredByDoshTheme
import kotlin.math.max

class NavigationBarLayout : FrameLayout {

    /**
     * Stays false until the binding is inflated, so views added during inflation go straight to
     * FrameLayout. After that, children are routed into the containers.
     */
    private var initialized = false
    private lateinit var binding: NavigationBarBinding
    /**
     * Holds XML values until init() can apply them to the binding; titleText stays null when the
     * attribute is absent.
     */
    private var titleText: String? = null
    private var leftIcon = LeftIcon.NONE
    private var showDoshIcon = false

    /**
     * Each listener setter writes to the binding, so the property can only be set after init().
     * Setting it to null clears the view's click handler.
     */
    var leftContainerClickListener: (() -> Unit)? = null
        set(value) {
            setupClickListener(value, binding.leftContainer)
            field = value
        }

    var middleContainerClickListener: (() -> Unit)? = null
        set(value) {
            setupClickListener(value, binding.middleContainer)
            field = value
        }

    var rightContainerClickListener: (() -> Unit)? = null
        set(value) {
            setupClickListener(value, binding.rightContainer)
            field = value
        }

    var iconClickListener: (() -> Unit)? = null
        set(value) {
            setupClickListener(value, binding.doshIcon)
            field = value
        }

    /**
     * The index matches the integer values of the XML section attribute. A missing attribute reads
     * as 0, matches nothing, and falls back to MIDDLE.
     */
    enum class Section(private val index: Int) {
        LEFT(1),
        MIDDLE(2),
        RIGHT(3);

        companion object {
            fun getByIndex(index: Int) =
                values().firstOrNull { it.index == index } ?: MIDDLE
        }
    }

    /**
     * A missing leftIcon attribute reads as 0 and falls back to HAMBURGER, not NONE.
     */
    enum class LeftIcon(private val index: Int) {
        NONE(1),
        CLOSE(2),
        BACK(3),
        HAMBURGER(4);

        companion object {
            fun getByIndex(index: Int) =
                values().firstOrNull { it.index == index } ?: HAMBURGER
        }
    }

    /**
     * Child layout params that carry the section addView routes on. Both constructors leave the
     * section as MIDDLE unless the XML sets it.
     */
    class LayoutParams : FrameLayout.LayoutParams {

        var section = Section.MIDDLE

        constructor(width: Int, height: Int) : super(width, height, Gravity.CENTER)

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            context.obtainStyledAttributes(attrs, CaeProperties.styleableLayoutParams).apply {
                section = Section.getByIndex(getInt(CaeProperties.layoutParamsSection, 0))
                // The TypedArray must be recycled once it has been read.
                recycle()
            }
        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * The attributes are loaded before init() so that init() can apply the left icon, title and
     * icon visibility read from them.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadFromAttributes(attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadFromAttributes(attrs)
        init()
    }

    private fun init() {
        // Inflation runs while initialized is still false, so the binding's own views are added to
        // this layout and not routed.
        binding = NavigationBarBinding.inflate(LayoutInflater.from(context), this)
        minimumHeight = resources.getDimensionPixelSize(DimenRes.toolbarHeight)
        initialized = true

        setLeftIcon(leftIcon)
        // The title is only applied when the attribute supplied one; otherwise the title view is
        // left as inflated.
        titleText?.let { title = it }
        showDoshIcon(showDoshIcon)
        // Installed once per instance, on both side containers.
        setupTitleMiddleContainerAlignment()

        binding.title.applyToolbarStyle()
        setBackgroundColor(PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.backgroundColor)
        binding.separator.apply {
            val dividerColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.separatorColor
            setBackgroundColor(dividerColor)
        }
    }

    private fun loadFromAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, CaeProperties.styleableNavigationBarLayout).apply {
            leftIcon = LeftIcon.getByIndex(
                getInt(CaeProperties.navigationBarLayoutLeftIcon, 0)
            )
            titleText = getString(CaeProperties.navigationBarLayoutTitle)
            showDoshIcon = getBoolean(CaeProperties.navigationBarLayoutShowDoshIcon, false)
            recycle()
        }
    }

    /**
     * Replaces whatever the container holds with one centred, square ImageView of iconSize and
     * clears the padding. The content description is only overwritten when one is given.
     */
    private fun setIconDrawable(container: ViewGroup, icon: Drawable, contentDescription: String? = null) = container.run {
        removeAllViews()
        setPadding(0, 0, 0, 0)
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageDrawable(icon)
        }
        addView(
            imageView,
            FrameLayout.LayoutParams(
            resources.getDimensionPixelSize(DimenRes.iconSize),
            resources.getDimensionPixelSize(DimenRes.iconSize),
                Gravity.CENTER
            )
        )
        contentDescription?.let { container.contentDescription = it }
    }

    private fun setIconRes(container: ViewGroup, @DrawableRes resId: Int) = container.run {
        removeAllViews()
        // -1 stands for no icon: the container is left empty but keeps a start padding of
        // iconSpacing.
        if (resId == -1) {
            setPadding (resources.getDimensionPixelSize(DimenRes.iconSpacing), 0, 0, 0)
        } else {
            setPadding(0, 0, 0, 0)
            val imageView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageResource(resId)
            }
            addView(
                imageView,
                FrameLayout.LayoutParams(
                resources.getDimensionPixelSize(DimenRes.iconSize),
                resources.getDimensionPixelSize(DimenRes.iconSize),
                    Gravity.CENTER
                )
            )
        }
    }

    /**
     * A null listener removes the click handler; otherwise the lambda is wrapped in a click
     * listener.
     */
    private fun setupClickListener(listener: (() -> Unit)?, container: View) {
        if (listener != null) {
            container.setOnClickListener { listener() }
        } else {
            container.setOnClickListener(null)
        }
    }

    // Keeps a centred title centred by balancing the widths of the side containers.
    private fun setupTitleMiddleContainerAlignment() {
        // Only acts when the middle container's horizontal gravity is CENTER_HORIZONTAL, and the
        // cast requires its params to be LinearLayout params. With left 48px and right 0, the
        // title gets 48px margins on both sides and the middle gets right padding 48. With left 0
        // and right 96, diff is -96, so it gets left padding 96.
        val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val params = binding.middleContainer.layoutParams as LinearLayout.LayoutParams
            if (params.gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL) {
                val sideMargin =
                    max(binding.leftContainer.width, binding.rightContainer.width)
                binding.title.updateMargin(right = sideMargin, left = sideMargin)
                val diff = binding.leftContainer.width - binding.rightContainer.width
                if (diff < 0) {
                    binding.middleContainer.updatePadding(left = -diff, right = 0)
                } else {
                    binding.middleContainer.updatePadding(left = 0, right = diff)
                }
            } else {
                binding.middleContainer.updatePadding(left = 0, right = 0)
            }
        }

        // Both sides are watched because a width change on either side changes the balance.
        binding.leftContainer.addOnLayoutChangeListener(layoutChangeListener)
        binding.rightContainer.addOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * Before init, or for params that are not the custom type, the child is added to this
     * FrameLayout as usual. Otherwise its gravity is forced to CENTER and it is added to the
     * container for its section.
     */
    override fun addView(child: View, lp: ViewGroup.LayoutParams) {
        if (!initialized || lp !is LayoutParams) {
            super.addView(child, lp)
            return
        }

        val container = when (lp.section) {
            Section.LEFT -> binding.leftContainer
            Section.MIDDLE -> binding.middleContainer
            Section.RIGHT -> binding.rightContainer
        }
        lp.gravity = Gravity.CENTER
        container.addView(child, lp)
    }

    /**
     * After init, only the custom LayoutParams pass this check; other params are regenerated by
     * generateLayoutParams(lp).
     */
    override fun checkLayoutParams(lp: ViewGroup.LayoutParams) =
        if (initialized) lp is LayoutParams else super.checkLayoutParams(lp)

    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams = if (initialized) {
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
    } else {
        super.generateDefaultLayoutParams()
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return if (initialized) {
            // This returns plain FrameLayout params, which addView does not route into a section.
            FrameLayout.LayoutParams(lp.width, lp.height, Gravity.CENTER)
        } else {
            super.generateLayoutParams(lp)
        }
    }

    /**
     * Children inflated from XML after init get section-carrying params here, which is what
     * addView routes on.
     */
    override fun generateLayoutParams(attrs: AttributeSet): FrameLayout.LayoutParams = if (initialized) {
        LayoutParams(context, attrs)
    } else {
        super.generateLayoutParams(attrs)
    }

    fun getLeftContainer() = binding.leftContainer

    fun getMiddleContainer() = binding.middleContainer

    fun getRightContainer() = binding.rightContainer

    /**
     * An empty title hides the text view. A non-empty title also clears the custom views in the
     * middle container.
     */
    var title: String
        get() = binding.title.text.toString()
        set(titleText) {
            if (titleText.isEmpty()) {
                binding.title.gone()
            } else {
                binding.middleContainer.removeAllViews()
                binding.title.visible()
            }
            binding.title.text = titleText
        }

    fun hideSeparator() {
        binding.separator.gone()
    }

    /**
     * Clears all four listeners, the contents of all three containers (including the left icon),
     * and hides the title and icon. The background and separator are left as they are.
     */
    fun reset() {
        leftContainerClickListener = null
        middleContainerClickListener = null
        rightContainerClickListener = null
        iconClickListener = null

        binding.leftContainer.removeAllViews()
        binding.middleContainer.removeAllViews()
        binding.rightContainer.removeAllViews()
        binding.title.gone()
        binding.doshIcon.gone()
    }

    fun setLeftIcon(leftIcon: LeftIcon) {
        // BACK builds a drawable tinted for the theme's toolbar background and returns early. The
        // other icons map to resource IDs, and NONE maps to -1 for the empty-container branch of
        // setIconRes.
        @DrawableRes val resId: Int = when (leftIcon) {
            LeftIcon.BACK -> {
                val shouldUseDarkIcons = PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.backgroundColor.nativeColor.shouldUseDarkIcons
                val backIcon =
                    PoweredByDoshIconFactory.getNavBackButton(context, shouldUseDarkIcons)
                setLeftIconDrawable(
                    backIcon,
                    context.getString(AppResources.backButtonDescription)
                )
                return
            }
            LeftIcon.CLOSE -> DrawableIds.close
            LeftIcon.HAMBURGER -> DrawableIds.hamburger
            LeftIcon.NONE -> -1
        }
        setLeftIconRes(resId)
    }

    fun setLeftIconDrawable(icon: Drawable, contentDescription: String? = null) {
        setIconDrawable(getLeftContainer(), icon, contentDescription)
    }

    fun setLeftIconRes(@DrawableRes resId: Int) {
        setIconRes(binding.leftContainer, resId)
    }

    fun setRightIconRes(@DrawableRes resId: Int) {
        setIconRes(binding.rightContainer, resId)
    }

    /**
     * Showing the icon removes the custom views in the middle container; hiding it does not
     * restore them.
     */
    fun showDoshIcon(visible: Boolean) {
        if (visible) {
            binding.middleContainer.removeAllViews()
            binding.doshIcon.visible()
        } else {
            binding.doshIcon.gone()
        }
    }
}
