/*
 * Shows an error modal built from an ErrorAlertData read out of its arguments bundle, and reports
 * button taps and dismissal to the ErrorModalCallback it finds on attach. newInstance or
 * getArguments store the data, and errorData reads it lazily on first use, so arguments must be
 * set before the view is bound. onAttach chooses the callback, onViewCreated fills the image,
 * texts and buttons and wires the listeners, and onDetach clears the callback. An image URL that
 * fails the web-URL pattern is not loaded; it is reported through the view model instead.
 */
package com.solsaren.poweredby.ui.common.modals

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.utils.previousFragment
import dosh.core.extensions.secondLastOrNull
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.utils.noOp
import com.bumptech.glide.manager.SupportRequestManagerFragment
import app.resources.LayoutIds
import ui.binding.ModalActionButtonsSecondaryBinding

class ErrorModalFragment : ModalFragment<ModalActionButtonsSecondaryBinding>() {

    interface ErrorModalCallback {

        fun onPrimaryButtonClicked()

        fun onSecondaryButtonClicked()

        /**
         * The optional hooks default to noOp, so an implementer only has to handle the two button
         * clicks.
         */
        fun onErrorModalDismissed() = noOp()

        fun onTopLeftLabelButtonClicked() = noOp()

    }

    /**
     * The callback is chosen in priority order: the parent fragment, then previousFragment, then
     * the last child of a NavHostFragment that sits second-to-last in the activity's fragment
     * list, then the context. Only the first match is kept, and if none implements the interface
     * the callback stays null and every notification is skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = this.parentFragment
        val host = this.activity
        val previous = host?.supportFragmentManager?.previousFragment
        val currentSecond = host?.supportFragmentManager?.fragments

            // Glide's headless request-manager fragments are skipped when picking the second-to-last fragment
            ?.filter { it !is SupportRequestManagerFragment }
            ?.secondLastOrNull()
            ?.let { it as? NavHostFragment }
            ?.childFragmentManager
            ?.fragments
            ?.let { it.lastOrNull() }

        when {
            parent is ErrorModalCallback -> errorModalCallback = parent
            previous is ErrorModalCallback -> errorModalCallback = previous
            currentSecond is ErrorModalCallback -> errorModalCallback = currentSecond
            context is ErrorModalCallback -> errorModalCallback = context
        }
    }

    /**
     * Cleared so that no listener calls into a host the fragment is no longer attached to.
     */
    override fun onDetach() {
        super.onDetach()
        errorModalCallback = null
    }

    override fun onDismissed() {
        super.onDismissed()
        errorModalCallback?.onErrorModalDismissed()
    }

    override fun bindView(view: View): ModalActionButtonsSecondaryBinding =
        ModalActionButtonsSecondaryBinding.bind(view)

    @LayoutRes
    override fun getContentLayout(): Int = LayoutIds.errorModalContent

    override fun getTopLeftLabelString(): String = errorData.topLeftLabelText.orEmpty()

    private var errorModalCallback: ErrorModalCallback? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[ErrorModalViewModel::class.java]
    }

    /**
     * Throws on access when the arguments hold no ErrorAlertData, for example when the fragment
     * was created without newInstance or getArguments.
     */
    private val errorData: ErrorAlertData by lazy {
        arguments?.getParcelable<Parcelable>(ARG_DATA) as? ErrorAlertData
            ?: throw IllegalStateException("${javaClass.name} has been initialized without calling the newInstance() method")
    }

    private fun bind(view: View) {
        draggable = errorData.draggable
        dismissable = errorData.cancelable

        val imageUrl = errorData.imageUrl
        val imageDelegate = errorData.imageDelegate
        val imgRes = errorData.imageResId

        // Image sources are checked in order: resource id, then drawable delegate, then URL. With
        // none of them the image view is hidden. With a URL that fails WEB_URL, the view keeps its
        // layout state.
        if (imgRes != null) {
            binding.image.setImageResource(imgRes)
        } else if (imageDelegate != null) {
            val context = binding.image.context
            binding.image.setImageDrawable(imageDelegate.getDrawable(context))
        } else if (imageUrl != null) {
            if (android.util.Patterns.WEB_URL.matcher(imageUrl).matches()) {
                Glide.with(view)
                    .load(errorData.imageUrl)
                    .into(binding.image)
            } else if (errorData.imageUrl != null) {
                viewModel.onImageURLInvalid(imageUrl)
            }
        } else {
            binding.image.gone()
        }

        binding.bodyText.text = errorData.title
        binding.bodyText.setTextColor { header }
        binding.bodyText.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.titleText.text = errorData.message
        binding.titleText.setTextColor { mediumGray }
        binding.titleText.setTypeface(PoweredByDoshFontStyle.Regular)

        // A label is only overwritten when one is provided, so null keeps the label the view
        // already has.
        errorData.primaryButtonText?.let { binding.actionButtons.primaryButtonText = it }

        errorData.secondaryButtonText?.let { binding.actionButtons.secondaryButtonText = it }

        binding.actionButtons.refreshUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(view)

        rootBinding.topLeftLabel.setOnClickListener {
            errorModalCallback?.onTopLeftLabelButtonClicked()
        }
    }

    private fun setup(view: View) {
        bind(view)
        clickListeners()
        onContentSetupFinished(view)
    }

    /**
     * Each button closes the modal before it notifies the callback. With isInChildFragmentManager
     * set it pops the parent manager's back stack; otherwise it dismisses.
     */
    private fun clickListeners() {
        binding.actionButtons.setOnPrimaryButtonClick {
            if (errorData.isInChildFragmentManager) pop() else dismiss()
            errorModalCallback?.onPrimaryButtonClicked()
        }

        binding.actionButtons.setOnSecondaryButtonClick {
            if (errorData.isInChildFragmentManager) pop() else dismiss()
            errorModalCallback?.onSecondaryButtonClicked()
        }
    }

    /**
     * popBackStackImmediate performs the pop before returning, rather than scheduling it.
     */
    private fun pop() {
        parentFragmentManager.popBackStackImmediate()
    }

    companion object {

        private const val ARG_DATA = "errorAlertData"

        @JvmStatic
        fun newInstance(errorData: ErrorAlertData): ErrorModalFragment =
            ErrorModalFragment().apply {
                arguments = getArguments(errorData)
            }

        /**
         * The bundle key must match the one errorData reads.
         */
        @JvmStatic
        fun getArguments(errorData: ErrorAlertData) = Bundle().apply {
            putParcelable(ARG_DATA, errorData)
        }

    }
}
