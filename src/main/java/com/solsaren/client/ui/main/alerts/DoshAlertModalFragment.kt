/*
 * Shows a full-screen alert with an optional image, title, message and up to three action buttons,
 * configured through a nested builder. The builder collects the settings, writes the displayable
 * ones into an arguments Bundle, and passes the click and dismiss callbacks straight into fields
 * of the new fragment. When the view is created, the fragment reads the Bundle back, fills each
 * view in turn, then refreshes the button row. Each button click dismisses the fragment before
 * running its callback, and onDismissed runs the dismiss callback.
 */
package com.solsaren.client.ui.main.alerts

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.solsaren.client.R
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewSlotManager
import com.solsaren.client.ui.common.ActionButtonsView
import dosh.core.DoshAnimation
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.modals.ModalFragment

/**
 * Every button listener takes no arguments and returns nothing, so the three aliases are one
 * function type and any of them fits where another is expected.
 */
typealias PrimaryButtonClickListener = () -> Unit
typealias SecondaryButtonClickListener = () -> Unit
typealias TertiaryButtonClickListener = () -> Unit

/**
 * Open so subclasses can swap the content layout and extend the click handlers, with their Builder
 * subclass supplying the instance through createDialog.
 */
open class DoshAlertModalFragment : ModalFragment() {

    /**
     * Set only by Builder.build and never restored from arguments, so these callbacks stay null
     * for an instance created any other way.
     */
    private var onPrimaryButtonClick: PrimaryButtonClickListener? = null
    private var onSecondaryButtonClick: SecondaryButtonClickListener? = null
    private var onTertiaryButtonButtonClick: TertiaryButtonClickListener? = null
    private var onDismissCallback: (() -> Unit)? = null
    /**
     * When true, insetsSet moves the content container above the bottom system window inset.
     */
    private var addSystemBarInsets: Boolean = false

    override fun getContentLayout() = R.layout.alert_content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Without arguments there is nothing to show, so the fragment dismisses itself and skips
        // all view setup, including onContentSetupFinished.
        if (args == null) {
            dismiss()
            return
        }
        args.apply {
            // The keys are checked first because getBoolean returns false for an absent key, which
            // would override the values build already assigned.
            if (containsKey(ARG_ADD_SYSTEM_INSETS))
                addSystemBarInsets = getBoolean(ARG_ADD_SYSTEM_INSETS)
            if (containsKey(ARG_IS_DISMISSIBLE))
                dismissable = getBoolean(ARG_IS_DISMISSIBLE)
            // The init calls fill separate views, and refreshUI on the button row runs after all
            // three button setups, so it sees their final texts and listeners.
            initOrientation(this)
            initImage(this)
            initTitle(this)
            initMessage(this)
            initMessageGravity(this)
            initPrimaryButton(this)
            initSecondaryButton(this)
            initTertiaryButton(this)
            view.findViewById<ActionButtonsView>(R.id.actionButtonsView)?.refreshUI()
        }
        onContentSetupFinished(view)
    }

    /**
     * Each call adds the bottom system window inset from lastInsets to the container's current
     * bottom margin, for example 16 px plus a 48 px inset gives 64 px.
     */
    override fun insetsSet(view: View) {
        super.insetsSet(view)
        if (addSystemBarInsets) {
            // Keep the content above the system navigation bar
            val layoutParams = view.findViewById<ConstraintLayout>(R.id.container)?.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.bottomMargin += lastInsets.systemWindowInsetBottom
                // Reassigning the params makes the container lay out again with the changed
                // margin.
                view.findViewById<ConstraintLayout>(R.id.container)?.layoutParams = layoutParams
            }
        }
    }

    private fun initOrientation(args: Bundle) {
        if (args.containsKey(ARG_ORIENTATION)) {
            val orientation: ActionButtonsView.Orientation? = args.getParcelable(ARG_ORIENTATION)
            view?.findViewById<ActionButtonsView>(R.id.actionButtonsView)?.setOrientation(orientation)
        }
    }

    /**
     * The hide flag wins; otherwise a non-blank URL is loaded with Glide, and a null or blank URL
     * falls back to the drawable id. With builder defaults the URL is empty, so the icon shows
     * alert_server_error.
     */
    private fun initImage(args: Bundle) {
        if (args.getBoolean(ARG_SHOULD_HIDE_IMAGE)) {
            view?.findViewById<ImageView>(R.id.icon)?.gone()
        } else {
            val url = args.getString(ARG_IMAGE_URL)
            if (url.isNullOrBlank()) {
                view?.findViewById<ImageView>(R.id.icon)?.setImageResource(args.getInt(ARG_IMAGE_RES))
            } else {
                view?.findViewById<ImageView>(R.id.icon)?.let {
                    Glide.with(requireContext()).load(args.getString(ARG_IMAGE_URL)).into(it)
                }
            }
        }
    }

    /**
     * The title is filled and made visible only when it is non-blank; a null or blank title leaves
     * the view as the layout defines it.
     */
    private fun initTitle(args: Bundle) {
        val title = args.getString(ARG_TITLE)
        if (!title.isNullOrBlank()) {
            view?.findViewById<TextView>(R.id.title)?.text = args.getString(ARG_TITLE)
            view?.findViewById<TextView>(R.id.title)?.visible()
        }
    }

    /**
     * Same rule as the title: a null or blank message leaves the message view untouched.
     */
    private fun initMessage(args: Bundle) {
        val message = args.getString(ARG_MESSAGE)
        if (!message.isNullOrBlank()) {
            view?.findViewById<TextView>(R.id.message)?.text = args.getString(ARG_MESSAGE)
            view?.findViewById<TextView>(R.id.message)?.visible()
        }
    }

    /**
     * The builder always writes this key (Gravity.LEFT by default), so the check only matters for
     * bundles built some other way.
     */
    private fun initMessageGravity(args: Bundle) {
        if (args.containsKey(ARG_MESSAGE_GRAVITY)) {
            val gravity = args.getInt(ARG_MESSAGE_GRAVITY)
            view?.findViewById<TextView>(R.id.message)?.gravity = gravity
        }
    }

    /**
     * A null or blank text leaves the button row without primary text or listener, so the
     * builder's empty default configures nothing; the secondary and tertiary buttons follow the
     * same rule.
     */
    private fun initPrimaryButton(args: Bundle) {
        val primaryButton = args.getString(ARG_PRIMARY_BUTTON_TEXT)
        if (!primaryButton.isNullOrBlank()) {
            args.getString(ARG_PRIMARY_BUTTON_TEXT).let {
                view?.findViewById<ActionButtonsView>(R.id.actionButtonsView)?.primaryButtonText = it
            }
            // The listener calls the open method rather than the stored callback, so subclass
            // overrides run as well.
            view?.findViewById<ActionButtonsView>(R.id.actionButtonsView)?.setOnPrimaryButtonClick { onPrimaryButtonClick() }
        }
    }

    /**
     * Dismisses first, then invokes the callback, so the callback runs after the dismissal is
     * requested; overrides must call super to keep both steps.
     */
    @CallSuper
    protected open fun onPrimaryButtonClick() {
        this@DoshAlertModalFragment.dismiss()
        onPrimaryButtonClick?.invoke()
    }

    private fun initSecondaryButton(args: Bundle) {
        val secondaryButton = args.getString(ARG_SECONDARY_BUTTON_TEXT)
        if (!secondaryButton.isNullOrBlank()) {
            args.getString(ARG_SECONDARY_BUTTON_TEXT).let {
                view?.findViewById<ActionButtonsView>(R.id.actionButtonsView)?.secondaryButtonText = it
            }
            view?.findViewById<ActionButtonsView>(R.id.actionButtonsView)?.setOnSecondaryButtonClick { onSecondaryButtonClick() }
        }
    }

    @CallSuper
    protected open fun onSecondaryButtonClick() {
        this@DoshAlertModalFragment.dismiss()
        onSecondaryButtonClick?.invoke()
    }

    private fun initTertiaryButton(args: Bundle) {
        val tertiaryButton = args.getString(ARG_TERTIARY_BUTTON_TEXT)
        if (!tertiaryButton.isNullOrBlank()) {
            args.getString(ARG_TERTIARY_BUTTON_TEXT).let {
                view?.findViewById<ActionButtonsView>(R.id.actionButtonsView)?.tertiaryButtonText = it
            }
            view?.findViewById<ActionButtonsView>(R.id.actionButtonsView)?.setOnTertiaryButtonClick { onTertiaryButtonButtonClick() }
        }
    }

    @CallSuper
    protected open fun onTertiaryButtonButtonClick() {
        this@DoshAlertModalFragment.dismiss()
        onTertiaryButtonButtonClick?.invoke()
    }

    /**
     * Forwards the dismissal to the builder's dismiss listener, if one was set.
     */
    override fun onDismissed() {
        onDismissCallback?.invoke()
    }

    /**
     * Open, with protected createDialog and build, so subclasses can return their own fragment
     * type and still reuse the argument and callback wiring. Callers finish the chain with show.
     */
    open class Builder {

        private var orientation: ActionButtonsView.Orientation? = null

        /**
         * Defaults: image shown from a drawable, empty texts (which the fragment skips),
         * dismissible, and no inset handling.
         */
        private var shouldHideImage: Boolean = false
        private var imageUrl: String = ""
        @DrawableRes
        private var imageRes: Int = R.drawable.alert_server_error
        private var title: String = ""
        private var message: String = ""
        /**
         * Always written to the arguments, so the message gravity becomes this value even when
         * setMessageGravity is never called.
         */
        private var gravity: Int = Gravity.LEFT

        private var primaryButtonText: String = ""
        private var onPrimaryButtonClick: PrimaryButtonClickListener? = null

        private var secondaryButtonText: String = ""
        private var onSecondaryButtonClick: SecondaryButtonClickListener? = null

        private var tertiaryButtonText: String = ""
        private var onTertiaryButtonClick: TertiaryButtonClickListener? = null

        private var isDismissible: Boolean = true

        private var onDismissCallback: (() -> Unit)? = null

        private var addSystemBarInsets: Boolean = false

        fun setImageUrl(imageUrl: String) = apply {
            this.imageUrl = imageUrl
        }

        fun setImageRes(@DrawableRes imageRes: Int) = apply {
            this.imageRes = imageRes
        }

        fun hideImage() = apply {
            shouldHideImage = true
        }

        fun setTitle(title: String): Builder = apply {
            this.title = title
        }

        fun setMessage(message: String): Builder = apply {
            this.message = message
        }

        fun setMessageGravity(gravity: Int): Builder = apply {
            this.gravity = gravity
        }

        fun setPrimaryButton(text: String, callback: PrimaryButtonClickListener? = null) = apply {
            primaryButtonText = text
            onPrimaryButtonClick = callback
        }

        fun setSecondaryButton(text: String, callback: SecondaryButtonClickListener? = null) = apply {
            secondaryButtonText = text
            onSecondaryButtonClick = callback
        }

        fun setTertiaryButton(text: String, callback: TertiaryButtonClickListener? = null) = apply {
            tertiaryButtonText = text
            onTertiaryButtonClick = callback
        }

        fun setIsDismissible(isDismissible: Boolean) = apply {
            this.isDismissible = isDismissible
        }

        fun setDismissListener(onDismissCallback: () -> Unit) = apply {
            this.onDismissCallback = onDismissCallback
        }

        fun setOrientation(orientation: ActionButtonsView.Orientation) = apply {
            this.orientation = orientation
        }

        fun setAddSystemBarInsets(addSystemBarInsets: Boolean) = apply {
            this.addSystemBarInsets = addSystemBarInsets
        }

        /**
         * Only plain values go into the Bundle; the callbacks are function objects and are
         * assigned directly in build instead.
         */
        private fun createArguments() = Bundle().apply {
            putString(ARG_IMAGE_URL, imageUrl)
            putInt(ARG_IMAGE_RES, imageRes)
            putBoolean(ARG_SHOULD_HIDE_IMAGE, shouldHideImage)
            putString(ARG_TITLE, title)
            putString(ARG_MESSAGE, message)
            putInt(ARG_MESSAGE_GRAVITY, gravity)
            putString(ARG_PRIMARY_BUTTON_TEXT, primaryButtonText)
            putString(ARG_SECONDARY_BUTTON_TEXT, secondaryButtonText)
            putString(ARG_TERTIARY_BUTTON_TEXT, tertiaryButtonText)
            putBoolean(ARG_IS_DISMISSIBLE, isDismissible)
            putBoolean(ARG_ADD_SYSTEM_INSETS, addSystemBarInsets)
            putSerializable(ARG_ORIENTATION, orientation)
        }

        protected open fun createDialog() = DoshAlertModalFragment()

        /**
         * Overrides must call super so the arguments and callbacks get assigned. dismissable and
         * addSystemBarInsets are set both here and through the arguments, and onViewCreated later
         * rewrites them from the Bundle with the same values.
         */
        @CallSuper
        protected open fun build(): DoshAlertModalFragment {
            val dialog = createDialog()
            dialog.arguments = createArguments()
            dialog.onPrimaryButtonClick = onPrimaryButtonClick
            dialog.onSecondaryButtonClick = onSecondaryButtonClick
            dialog.onTertiaryButtonButtonClick = onTertiaryButtonClick
            dialog.dismissable = isDismissible
            dialog.onDismissCallback = onDismissCallback
            dialog.addSystemBarInsets = addSystemBarInsets
            return dialog
        }

        /**
         * If the activity does not implement ViewSlotManager, nothing is built and no alert
         * appears; the BaseActivity overload behaves the same way.
         */
        fun show(activity: FragmentActivity) {
            (activity as? ViewSlotManager)?.let { show(it) }
        }

        fun show(activity: BaseActivity) {
            (activity as? ViewSlotManager)?.let { show(it) }
        }

        /**
         * A new fragment is built on every call and added as a full-screen slot with the TRANSFER
         * animation.
         */
        private fun show(viewSlotManager: ViewSlotManager) {
            viewSlotManager.addFullScreen(build() as BaseFragment, DoshAnimation.TRANSFER, true)
        }
    }

    /**
     * createArguments and onViewCreated must use the same constant for a value to round-trip
     * through the Bundle.
     */
    companion object {
        private const val ARG_IMAGE_URL = "ARG_IMAGE_URL"
        private const val ARG_IMAGE_RES = "ARG_IMAGE_RES"
        private const val ARG_SHOULD_HIDE_IMAGE = "ARG_SHOULD_HIDE_IMAGE"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_MESSAGE_GRAVITY = "ARG_MESSAGE_GRAVITY"
        private const val ARG_PRIMARY_BUTTON_TEXT = "ARG_PRIMARY_BUTTON_TEXT"
        private const val ARG_SECONDARY_BUTTON_TEXT = "ARG_SECONDARY_BUTTON_TEXT"
        private const val ARG_TERTIARY_BUTTON_TEXT = "ARG_TERTIARY_BUTTON_TEXT"
        private const val ARG_IS_DISMISSIBLE = "ARG_IS_DISMISSIBLE"
        private const val ARG_ORIENTATION = "ARG_ORIENTATION"
        private const val ARG_ADD_SYSTEM_INSETS = "ARG_ADD_SYSTEM_INSETS"
    }
}
