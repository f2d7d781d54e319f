/*
 * Shows a modal alert with an optional image, title, message and up to three action buttons, all
 * read from an AlertModalData in the fragment arguments during onViewCreated. The nested Builder
 * collects settings and packs them into that data. It then either hands a built instance to an
 * activity that implements DoshModalFragmentLauncher, or navigates to Destination.AlertModal
 * through DestinationNavigator. Button taps and dismissal first run lambdas that Builder.build
 * copied onto the instance, and fall back to an AlertModalCallback found in onAttach. The lambdas
 * live only in fields, never in the bundle.
 */
package com.solsaren.poweredby.ui.alerts

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.solsaren.poweredby.ui.common.ActionButtonsView
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import app.ui.binding.AlertModalBinding
import dosh.core.extensions.secondLastOrNull
import dosh.core.theme.PoweredByDoshFontStyle
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.resources.DrawableIds
import app.resources.LayoutIds2

open class DoshAlertModalFragment : ModalFragment<AlertModalBinding>() {

    companion object {
        /**
         * Bundle key under which Builder.createArguments stores the parcelable AlertModalData.
         */
        private const val ARG_ALERT_MODAL_DATA = "alertModalData"
        const val TAG = "DoshAlertModalFragment"
    }

    /**
     * Set in onAttach and cleared in onDetach; consulted only when the matching lambda field is
     * null.
     */
    private var alertModalCallback: AlertModalCallback? = null
    private var onDismissCallback: (() -> Unit)? = null
    /**
     * Set only by Builder.build. Because invoke() on a non-null lambda returns Unit, the elvis in
     * the click and dismiss handlers skips the callback whenever a lambda is present; a null
     * lambda yields null and the callback runs instead.
     */
    private var onPrimaryButtonClick: (() -> Unit)? = null
    private var onSecondaryButtonClick: (() -> Unit)? = null
    private var onTertiaryButtonButtonClick: (() -> Unit)? = null
    /**
     * When true, onInsetsSet adds the bottom system bar inset to the bottom margin of modalLayout.
     */
    private var addSystemBarInsets = false
    private var dismissibleType: AlertDismissibleType = AlertDismissibleType.Dismissible

    override fun bindView(view: View): AlertModalBinding =
        AlertModalBinding.bind(view)

    override fun getContentLayout(): Int = LayoutIds2.alertModal

    private fun initImage(alertModalData: AlertModalData) {
        val imageDelegate = alertModalData.imageDelegate

        // The first matching branch wins: hidden, then delegate, then URL, then resource id. With
        // Builder defaults (imageUrl "" and imageRes placeholder) the URL branch is skipped as
        // blank, so the placeholder resource is shown; after setImageUrl with a non-blank URL,
        // Glide loads it instead.
        when {
            alertModalData.shouldHideImage -> binding.icon.gone()
            imageDelegate != null -> {
                val context = binding.icon.context
                // A delegate returning null leaves the icon without a drawable rather than falling
                // through to the URL or resource.
                binding.icon.setImageDrawable(imageDelegate.getDrawable(context))
            }
            alertModalData.imageUrl.isNullOrBlank().not() -> Glide.with(binding.icon)
                .load(alertModalData.imageUrl)
                .into(binding.icon)
            alertModalData.imageResId != null -> binding.icon.setImageResource(alertModalData.imageResId)
        }
    }

    /**
     * The title is written into bodyText, not a separate title view; a null, empty or
     * whitespace-only title leaves bodyText untouched.
     */
    private fun initTitle(alertModalData: AlertModalData) {
        if (alertModalData.title.isNullOrBlank().not()) {
            binding.bodyText.text = alertModalData.title
            binding.bodyText.visible()
        }
    }

    private fun initMessage(alertModalData: AlertModalData) {
        if (alertModalData.message.isNullOrBlank().not()) {
            binding.message.text = alertModalData.message
            binding.message.visible()
        }
    }

    private fun initMessageGravity(alertModalData: AlertModalData) {
        binding.message.gravity = alertModalData.messageGravity
    }

    /**
     * A null orientation keeps whatever orientation ActionButtonsView already has.
     */
    private fun initOrientation(alertModalData: AlertModalData) {
        alertModalData.orientation?.let { binding.actionButtons.setOrientation(it) }
    }

    /**
     * Blank text leaves both the button text and its click handler unset; refreshUI in
     * onViewCreated runs only after all three buttons are configured.
     */
    private fun initPrimaryButton(alertModalData: AlertModalData) {
        if (alertModalData.primaryButtonText.isNullOrBlank().not()) {
            binding.actionButtons.primaryButtonText = alertModalData.primaryButtonText
            binding.actionButtons.setOnPrimaryButtonClick {
                onPrimaryButtonClick()
            }
        }
    }

    private fun initSecondaryButton(alertModalData: AlertModalData) {
        if (alertModalData.secondaryButtonText.isNullOrBlank().not()) {
            binding.actionButtons.secondaryButtonText = alertModalData.secondaryButtonText
            binding.actionButtons.setOnSecondaryButtonClick {
                onSecondaryButtonClick()
            }
        }
    }

    private fun initTertiaryButton(alertModalData: AlertModalData) {
        if (alertModalData.tertiaryButtonText.isNullOrBlank().not()) {
            binding.actionButtons.tertiaryButtonText = alertModalData.tertiaryButtonText
            binding.actionButtons.setOnTertiaryButtonClick {
                onTertiaryButtonButtonClick()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Prefers the fragment returned by secondLastOrNull on the parent manager's list, then the
        // host context. If neither implements AlertModalCallback, the field stays null and only
        // the lambdas can react.
        val fragment = parentFragmentManager.fragments.secondLastOrNull()
        if (fragment is AlertModalCallback) {
            alertModalCallback = fragment
        } else if (context is AlertModalCallback) {
            alertModalCallback = context
        }
    }

    /**
     * Dropping the reference here means no stale host is called after the fragment leaves it.
     */
    override fun onDetach() {
        super.onDetach()
        alertModalCallback = null
    }

    /**
     * Uses the same lambda-first, callback-second rule as the button handlers.
     */
    override fun onDismissed() {
        super.onDismissed()
        onDismissCallback?.invoke()
            ?: alertModalCallback?.onAlertDismissed()
    }

    /**
     * Example: with an existing bottom margin of 16px and a 48px bottom inset, the margin becomes
     * 64px. If lastInsets is null the margin is unchanged, but the params are still reassigned.
     */
    override fun onInsetsSet(view: View) {
        if (addSystemBarInsets) {
            val layoutParams = binding.modalLayout.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                insetsHelper.lastInsets?.let { lastInsets ->
                    layoutParams.bottomMargin +=
                        WindowInsetsCompat.toWindowInsetsCompat(lastInsets).systemWindowInsetBottom
                }
                binding.modalLayout.layoutParams = layoutParams
            }
        }
    }

    /**
     * The modal is dismissed before the action runs. Overrides must call super, or both the
     * dismissal and the lambda or callback dispatch are lost.
     */
    @CallSuper
    protected open fun onPrimaryButtonClick() {
        dismiss()
        onPrimaryButtonClick?.invoke()
            ?: alertModalCallback?.onAlertPrimaryButtonClicked()
    }

    @CallSuper
    protected open fun onSecondaryButtonClick() {
        dismiss()
        onSecondaryButtonClick?.invoke()
            ?: alertModalCallback?.onAlertSecondaryButtonClicked()
    }

    @CallSuper
    protected open fun onTertiaryButtonButtonClick() {
        dismiss()
        onTertiaryButtonButtonClick?.invoke()
            ?: alertModalCallback?.onAlertTertiaryButtonClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Styling is applied before the arguments check, so it runs even when the fragment
        // dismisses itself for lack of arguments.
        with(binding.message) {
            setTextColor { mediumGray }
            setTypeface(PoweredByDoshFontStyle.Regular)
        }
        with(binding.bodyText) {
            setTextColor { header }
            setTypeface(PoweredByDoshFontStyle.Bold)
        }

        // Copying the property into a local val lets the null check smart-cast it for fromBundle.
        val arguments = arguments
        if (arguments !== null) {
            val alertModalData = DoshAlertModalFragmentArgs.fromBundle(arguments).alertModalData
            addSystemBarInsets = alertModalData.addSystemInsets
            // dismissable and shouldPopWhenDismissed are inherited state and are overwritten here
            // from the data, replacing anything build() set.
            dismissable = alertModalData.dismissible
            dismissibleType = alertModalData.dismissibleType
            initOrientation(alertModalData)
            initImage(alertModalData)
            initTitle(alertModalData)
            initMessage(alertModalData)
            initMessageGravity(alertModalData)
            initPrimaryButton(alertModalData)
            initSecondaryButton(alertModalData)
            initTertiaryButton(alertModalData)
            shouldPopWhenDismissed = alertModalData.shouldPopWhenDismissed
            // Runs after the orientation and all button texts are assigned, so the button row
            // reflects the final configuration.
            binding.actionButtons.refreshUI()

            // Reached only on the path where content was configured from arguments.
            onContentSetupFinished(view)
        } else {
            // With no arguments there is nothing to render, so the modal closes immediately.
            dismiss()
        }
    }

    /**
     * Open so subclasses can swap the fragment type through createDialog, add bundle entries
     * through createArguments or change navigation through showWithVoyage.
     */
    open class Builder {

        private var imageUrl: String = ""
        /**
         * This default means that, unless hidden or given a delegate or URL, the alert always
         * shows this resource.
         */
        @DrawableRes private var imageRes: Int = DrawableIds.placeholder
        private var imageResourceDelegate: DrawableDelegate? = null
        private var shouldHideImage = false
        private var title: String = ""
        private var message: String = ""
        private var gravity: Int = Gravity.START
        private var primaryButtonText: String = ""
        private var secondaryButtonText: String = ""
        private var tertiaryButtonText: String = ""
        private var isDismissible: Boolean = true
        private var dismissibleType: AlertDismissibleType = AlertDismissibleType.Dismissible
        private var shouldPopWhenDismissed: Boolean = true
        private var orientation: ActionButtonsView.Orientation? = null
        private var onPrimaryButtonClick: (() -> Unit)? = null
        private var onSecondaryButtonClick: (() -> Unit)? = null
        private var onTertiaryButtonClick: (() -> Unit)? = null
        private var onDismissCallback: (() -> Unit)? = null
        private var addSystemBarInsets = false

        fun hideImage() = apply { shouldHideImage = true }

        fun setMessage(message: String) = apply { this.message = message }

        fun setMessageGravity(gravity: Int) = apply { this.gravity = gravity }

        fun setOrientation(orientation: ActionButtonsView.Orientation) = apply { this.orientation = orientation }

        fun setImageUrl(imageUrl: String) = apply { this.imageUrl = imageUrl }

        fun setDismissibleType(type: AlertDismissibleType) = apply { dismissibleType = type }

        /**
         * Passing "" as text keeps the button hidden, because initPrimaryButton skips blank text
         * and never installs the click handler.
         */
        fun setPrimaryButton(text: String, onPrimaryButtonClick: (() -> Unit)? = null) = apply {
            primaryButtonText = text
            this.onPrimaryButtonClick = onPrimaryButtonClick
        }

        fun setSecondaryButton(text: String, onSecondaryButtonClick: (() -> Unit)? = null) = apply {
            secondaryButtonText = text
            this.onSecondaryButtonClick = onSecondaryButtonClick
        }

        fun setShouldPopWhenDismissed(shouldPop: Boolean) = apply {
            shouldPopWhenDismissed = shouldPop
        }

        fun setTertiaryButton(text: String, onTertiaryButtonClick: (() -> Unit)? = null) = apply {
            tertiaryButtonText = text
            this.onTertiaryButtonClick = onTertiaryButtonClick
        }

        fun setTitle(title: String) = apply { this.title = title }

        fun setImageDelegate(imageResourceDelegate: DrawableDelegate) = apply {
            this.imageResourceDelegate = imageResourceDelegate
        }

        fun setImageRes(@DrawableRes imageRes: Int) = apply { this.imageRes = imageRes }

        fun setDismissListener(onDismissCallback: () -> Unit) = apply {
            this.onDismissCallback = onDismissCallback
        }

        fun setAddSystemBarInsets(addSystemBarInsets: Boolean) = apply {
            this.addSystemBarInsets = addSystemBarInsets
        }

        /**
         * dismissible is derived from dismissibleType.value (Dismissible gives true,
         * NotDismissible gives false), so the two fields always agree. Lambdas are absent because
         * they cannot go into the parcelable.
         */
        protected fun getAlertModalData(): AlertModalData = AlertModalData(
            imageUrl = imageUrl,
            imageResId = imageRes,
            imageDelegate = imageResourceDelegate,
            shouldHideImage = shouldHideImage,
            title = title,
            message = message,
            messageGravity = gravity,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            tertiaryButtonText = tertiaryButtonText,
            dismissible = dismissibleType.value,
            dismissibleType = dismissibleType,
            addSystemInsets = addSystemBarInsets,
            orientation = orientation,
            shouldPopWhenDismissed = shouldPopWhenDismissed
        )

        /**
         * @param forceShowingWithVoyage If true, it will navigate via [showWithVoyage] instead of showing the
         * fragment through the activity's [DoshModalFragmentLauncher]
         */
        fun show(activity: FragmentActivity, forceShowingWithVoyage: Boolean = false): AlertModalCallback {

            // Forwards each event to this builder's lambdas, so invoking it directly behaves like
            // the instance fields set in build().
            val callback = object : AlertModalCallback {
                override fun onAlertDismissed() {
                    onDismissCallback?.invoke()
                }

                override fun onAlertPrimaryButtonClicked() {
                    onPrimaryButtonClick?.invoke()
                }

                override fun onAlertSecondaryButtonClicked() {
                    onSecondaryButtonClick?.invoke()
                }

                override fun onAlertTertiaryButtonClicked() {
                    onTertiaryButtonClick?.invoke()
                }
            }

            // Only the launcher path uses build(), which attaches the lambdas to the instance.
            // showWithVoyage passes only AlertModalData, so lambdas set on this builder are not
            // carried by that path.
            if (!forceShowingWithVoyage && activity is DoshModalFragmentLauncher) {
                activity.show(build())
            } else {
                showWithVoyage()
            }
            return callback
        }

        /**
         * Subclasses overriding this must call super to keep the arguments and lambda wiring.
         */
        @CallSuper
        protected open fun build(): DoshAlertModalFragment {
            val instance = createDialog()
            val arguments = createArguments()

            instance.arguments = arguments
            instance.onPrimaryButtonClick = onPrimaryButtonClick
            instance.onSecondaryButtonClick = onSecondaryButtonClick
            instance.onTertiaryButtonButtonClick = onTertiaryButtonClick
            // Also set here so the value exists before onViewCreated, which then reassigns it from
            // the same dismissibleType.value.
            instance.dismissable = dismissibleType.value
            instance.onDismissCallback = onDismissCallback
            instance.addSystemBarInsets = addSystemBarInsets
            return instance
        }

        /**
         * Uses getAlertModalData, so both show paths carry identical data.
         */
        protected open fun createArguments(): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(ARG_ALERT_MODAL_DATA, getAlertModalData())
            return bundle
        }

        protected open fun createDialog(): DoshAlertModalFragment {
            return DoshAlertModalFragment()
        }

        protected open fun showWithVoyage() {
            val destination = Destination.AlertModal(getAlertModalData())
            DestinationNavigator.instance?.navigate(destination)
        }
    }

    interface AlertModalCallback {
        fun onAlertDismissed()
        fun onAlertPrimaryButtonClicked()
        fun onAlertSecondaryButtonClicked()
        fun onAlertTertiaryButtonClicked()
    }

    /**
     * Two singleton subtypes whose value feeds the fragment's dismissable flag. Being Parcelable,
     * they can be stored inside AlertModalData.
     */
    sealed class AlertDismissibleType(val value: Boolean) : Parcelable {

        object Dismissible : AlertDismissibleType(true) {
            override fun describeContents(): Int = 0
            /**
             * Writes one placeholder int that createFromParcel reads back and discards, returning
             * the singleton so identity comparisons keep working after unparcelling.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField
            val CREATOR: Parcelable.Creator<Dismissible> =
                object : Parcelable.Creator<Dismissible> {
                    override fun createFromParcel(source: Parcel): Dismissible {
                        source.readInt()
                        return Dismissible
                    }

                    override fun newArray(size: Int): Array<Dismissible?> {
                        return arrayOfNulls<Dismissible?>(size)
                    }
                }
        }

        object NotDismissible : AlertDismissibleType(false) {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField
            val CREATOR: Parcelable.Creator<NotDismissible> =
                object : Parcelable.Creator<NotDismissible> {
                    override fun createFromParcel(source: Parcel): NotDismissible {
                        source.readInt()
                        return NotDismissible
                    }

                    override fun newArray(size: Int): Array<NotDismissible?> {
                        return arrayOfNulls<NotDismissible?>(size)
                    }
                }
        }
    }

    /**
     * Being Parcelable, the delegate can travel inside AlertModalData. The drawable is resolved
     * with the icon's context only when the view is set up.
     */
    interface DrawableDelegate : Parcelable {
        fun getDrawable(context: Context): Drawable?
    }
}
