/*
 * Shows an error dialog built from an ErrorAlertData passed in arguments by newInstance, and
 * reports button presses to the parent fragment or host activity through ErrorModalCallback. Both
 * argument values are read lazily, so a fragment created without newInstance fails only when they
 * are first used. onAttach must inject the factory before the view model is first used. A
 * malformed image URL is handed to ErrorModalViewModel, which dispatches it to the Redux store.
 */
package com.solsaren.client.ui.common.modals

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.solsaren.client.R
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.ActionButtonsView
import com.solsaren.client.ui.common.extensions.gone
import javax.inject.Inject

class ErrorModalFragment : ModalFragment() {
    private var errorModalCallback: ErrorModalCallback? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val errorData: ErrorAlertData by lazy {
        // Throws if the fragment has no arguments or the bundle has no ErrorAlertData under
        // ARG_DATA.
        arguments?.getParcelable<ErrorAlertData>(ARG_DATA) ?: throw IllegalStateException("${this::class.java.name} has been initialized without calling the newInstance() method")
    }
    private val shouldAddBottomNavigationInsets: Boolean by lazy {
        // Bundle.getBoolean gives false for a missing key, so this throws only when arguments is
        // null.
        arguments?.getBoolean(ARG_BOTTOM_INSETS)
                ?: throw IllegalStateException("${this::class.java.name} has been initialized without calling the newInstance() method")
    }

    /**
     * Needs viewModelFactory, which is injected in onAttach, so it must not be read before attach.
     */
    private val viewModel: ErrorModalViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ErrorModalViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment implementing the callback wins over the activity; if neither
        // implements it, button presses only dismiss.
        when {
            parentFragment is ErrorModalCallback -> errorModalCallback = parentFragment as ErrorModalCallback
            context is ErrorModalCallback -> errorModalCallback = context
        }
        (activity as BaseActivity).activityComponent.inject(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference so a detached dialog keeps no hold on its host.
        errorModalCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(view)
    }

    private fun setup(view: View) {
        bind(view)
        clickListeners(view)
        onContentSetupFinished(view)
    }


    private fun clickListeners(view: View) {
        view.findViewById<ActionButtonsView>(R.id.actionButtons).setOnPrimaryButtonClick {
            // Dismisses before notifying, so the callback runs with the dialog already closing.
            dismiss()
            errorModalCallback?.onPrimaryButtonClicked()
        }

        view.findViewById<ActionButtonsView>(R.id.actionButtons).setOnSecondaryButtonClick {
            dismiss()
            errorModalCallback?.onSecondaryButtonClicked()
        }
    }


    private fun bind(view: View) {
        // Makes the base dialog cancelable only when the data allows it.
        dismissable = errorData.cancelable

        val imageResId: Int? = errorData.imageResId
        val imageUrl: String? = errorData.imageUrl
        // A resource id takes priority over a URL; with neither, the icon is hidden.
        if (imageResId != null) {
            view.findViewById<ImageView>(R.id.icon).setImageResource(imageResId)
        } else if (imageUrl != null) {
            // Only strings matching Android's web URL pattern go to Glide; others are reported to
            // the view model instead.
            if (Patterns.WEB_URL.matcher(imageUrl).matches()) {
                Glide.with(requireContext()).load(imageUrl).into(view.findViewById(R.id.icon))
            } else {
                viewModel.onImageURLInvalid(imageUrl, "Trying to search with a malformed url")
            }
        } else {
            view.findViewById<ImageView>(R.id.icon).gone()
        }

        view.findViewById<TextView>(R.id.title).text = errorData.title
        view.findViewById<TextView>(R.id.message).text = errorData.message

        // Null button texts leave the view's current texts unchanged.
        errorData.primaryButtonText?.let {
            view.findViewById<ActionButtonsView>(R.id.actionButtons)
                    .primaryButtonText = it
        }
        errorData.secondaryButtonText?.let {
            view.findViewById<ActionButtonsView>(R.id.actionButtons).secondaryButtonText = it
        }
        // Called after both texts are set so the buttons show the new values.
        view.findViewById<ActionButtonsView>(R.id.actionButtons).refreshUI()
    }

    override fun insetsSet(view: View) {
        super.insetsSet(view)
        // Adds the system bottom inset to the container's existing margin, e.g. 16 px margin plus
        // a 48 px inset gives 64 px.
        if (shouldAddBottomNavigationInsets) {
            val container = view.findViewById<ConstraintLayout>(R.id.container)
            val params = container.layoutParams
            // Non-margin layout params get no extra space.
            if (params is ViewGroup.MarginLayoutParams) {
                params.bottomMargin += lastInsets.systemWindowInsetBottom
                view.findViewById<ConstraintLayout>(R.id.container).layoutParams = params
            }
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.error_modal_content
    }

    interface ErrorModalCallback {
        fun onPrimaryButtonClicked()

        fun onSecondaryButtonClicked()
    }

    companion object {
        private const val ARG_DATA = "data"
        private const val ARG_BOTTOM_INSETS = "bottom_insets"
        /**
         * JvmOverloads also gives Java callers a one-argument form that defaults the insets flag
         * to false.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(data: ErrorAlertData, addBottomNavigationInsets: Boolean = false): ErrorModalFragment {
            val instance = ErrorModalFragment()
            val args = Bundle()
            args.putParcelable(ARG_DATA, data)
            args.putBoolean(ARG_BOTTOM_INSETS, addBottomNavigationInsets)
            instance.arguments = args
            return instance
        }
    }
}
