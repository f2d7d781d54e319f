/*
 * Shows an educational alert whose id comes from the fragment arguments. The view model fetches
 * it, and the result is drawn either as two stacked pagers (images above, title and description
 * pairs below) or as a list with optional title, subtitle and extra info. Nav bar and primary
 * button clicks go to view model handlers with a callback that asks the listener to dismiss. The
 * listener is the parent fragment if it implements the interface, otherwise the host context. The
 * view binding exists only between onCreateView and onDestroyView, and pager heights come from the
 * content card's measured height.
 */
package com.solsaren.poweredby.ui.onboarding.education

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setActionButtonText
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.pager.PagerFragment
import com.solsaren.poweredby.ui.common.styles.NavigationBarTextOptionStyle
import com.solsaren.poweredby.ui.program_education.EducationAlertListContentAdapter
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.resources.DimenRes
import app.resources.LayoutIds2
import app.ui.binding.LoadingScreenBinding
import dosh.core.model.EducationAlertType
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

/**
 * Shows an educational alert, either paginated or as a list.
 *
 * The parent fragment or the host should implement [EducationalAlertListener]
 */
internal class EducationalAlertFragment(private val viewModelFactory: ViewModelProvider.Factory) : PagerFragment(LayoutIds2.fragment_educational_alert) {

    /**
     * Dismiss requests are sent only through this interface; if neither the parent fragment nor
     * the host implements it, they are dropped.
     */
    interface EducationalAlertListener {
        fun onShouldDismiss()
    }

    /**
     * Scoped to this fragment and built by the factory passed to the constructor.
     */
    private val viewModel by viewModels<EducationalAlertViewModel> { viewModelFactory }

    private var _binding: LoadingScreenBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Null before onAttach, after onDetach or when no implementer is found, so every
     * listener?.onShouldDismiss() call quietly does nothing.
     */
    private var listener: EducationalAlertListener? = null

    /**
     * Assigned in onViewCreated before the uiModel observer is registered, and the list branch of
     * that observer depends on it.
     */
    private lateinit var alertListContentListAdapter: EducationAlertListContentAdapter

    /**
     * Read once on first access (fetchAlertFor in onViewCreated, or onPageSelected), and throws
     * IllegalStateException if the argument is missing.
     */
    private val alertId by lazy {
        arguments?.getString("alertId")
            ?: throw IllegalStateException("No alertId found.")
    }

    /**
     * A null model is ignored, so the views keep whatever they showed before.
     */
    private val uiModelObserver = Observer<EducationalAlertUiModel?> { alertDescription ->
        if (alertDescription != null) {
            // Pagination shows the card, hides the list and stops the loading dots; every other
            // type shows the list instead.
            if (alertDescription.type == EducationAlertType.PAGINATION) {
                binding.cardListContainer.gone()
                binding.cardContent.visible()

                binding.alertLoadingLoadingDots.gone()

                binding.pagination.txtTitle.text = alertDescription.title

                with(alertDescription.alertListContent) {
                    // Items without an image are dropped, so the image pager can have a different
                    // page count than the description pager.
                    val images = mapNotNull { it.image }
                    setContentAdapter(
                        ContentAdapter(childFragmentManager, images)
                    )

                    // An item becomes a page only if it has both a title and a description; for
                    // example, three items where one lacks a description give two description
                    // pages.
                    val descriptions = mapNotNull { item -> item.title?.let { title -> item.description?.let { title to it } } }
                    setDescriptionAdapter(
                        DescriptionAdapter(requireContext(), descriptions)
                    )
                }

                setButtonTitles(alertDescription.buttonTitles)
            } else {
                binding.cardContent.gone()
                binding.cardListContainer.visible()

                // Each optional text is shown and filled when present, and hidden when null.
                alertDescription.title?.let {
                    binding.listTitle.visible()
                    binding.listTitle.text = it
                    binding.listTitle.setTextColor { darkText }
                } ?: binding.listTitle.gone()

                alertDescription.subTitle?.let {
                    binding.listSubTitle.visible()
                    binding.listSubTitle.text = it
                } ?: binding.listSubTitle.gone()

                alertDescription.additionalInfo?.let {
                    binding.additionalInfoText.visible()
                    binding.additionalInfoText.setFormattedText(it)
                } ?: binding.additionalInfoText.gone()

                // The whole content list replaces the adapter's data on each emission.
                alertDescription.alertListContent.let {
                    alertListContentListAdapter.updateData(it)
                }
            }

            // Nav bar actions and primary button
            alertDescription.rightNavActionButton.let { button ->
                if (button == null) {
                    // A missing nav action hides its text view entirely.
                    binding.navBarRightActionText.gone()
                } else {
                    binding.navBarRightActionText.visible()
                    binding.navBarRightActionText.setActionButtonText(button)
                }
            }
            alertDescription.leftNavActionButton.let { button ->
                if (button == null) {
                    binding.navBarLeftActionText.gone()
                } else {
                    binding.navBarLeftActionText.visible()
                    binding.navBarLeftActionText.setActionButtonText(button)
                }
            }
            // The button is shown only when setActionButtonText returns a non-null result;
            // otherwise it is hidden.
            alertDescription.primaryNavActionButton.let { button ->
                binding.listPrimaryBtn.setActionButtonText(button)?.visible()
                    ?: binding.listPrimaryBtn.gone()
            }
            // Set again on every emission, replacing the previous click listener.
            binding.listPrimaryBtn.setOnClickListener {
                viewModel.onPrimaryActionClick {
                    listener?.onShouldDismiss()
                }
            }
        }
    }

    private val errorDataObserver = Observer<ErrorAlertData?> { error ->
        error?.let {
            // Each non-null error opens an error modal; if no navigator instance exists, nothing
            // happens.
            DestinationNavigator.getInstance()?.navigate(Destination.ErrorModal(error))
        }
    }

    private val showContentPagerObserver = Observer<Boolean> { shouldShow ->
        binding.pagination.apply {
            // Only the top content pager is toggled; the description pager stays as it is.
            if (shouldShow) contentPager.visible() else contentPager.gone()
        }
    }

    /**
     * Pager callbacks
     */

    override val pageTransformer: ContentTransformer
        get() = ContentTransformer()

    override fun onPageSelected(position: Int) {
        // Page changes are reported together with the alert id.
        viewModel.onPageSelected(alertId, position)
    }

    override fun onNextPage(position: Int, isLastPage: Boolean) {
        super.onNextPage(position, isLastPage)
        // Moving past the last page, or having exactly one button title, runs the same primary
        // action as the list button.
        if (isLastPage || buttonTitlesSize == 1) {
            viewModel.onPrimaryActionClick {
                listener?.onShouldDismiss()
            }
        }
    }

    /**
     * Lifecycle callbacks
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes priority over the host context.
        if (parentFragment is EducationalAlertListener) {
            this.listener = parentFragment as? EducationalAlertListener
        } else if (context is EducationalAlertListener) {
            this.listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = LoadingScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after its view is destroyed; observers tied to
        // viewLifecycleOwner stop at the same point.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so no dismiss calls reach a host this fragment is no longer attached to.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nav bar
        with(binding.navigationBar) {
            // Both nav containers hand their clicks to the view model together with the same
            // dismiss callback.
            leftContainerClickListener = {
                viewModel.onLeftNavActionClick {
                    listener?.onShouldDismiss()
                }
            }
            getLeftContainer().makeItFocusable()
            rightContainerClickListener = {
                viewModel.onRightNavActionClick {
                    listener?.onShouldDismiss()
                }
            }
            getRightContainer().makeItFocusable()
            setBackgroundColor(PoweredByDoshCommonColors.TRANSPARENT)
            hideSeparator()
        }
        // Alert main action button
        binding.listPrimaryBtn.apply {
            setTypeface(PoweredByDoshFontStyle.Medium)
            background =
                PoweredByDoshIconFactory.getButtonBackground(context)
        }
        // Setup content card list
        alertListContentListAdapter = EducationAlertListContentAdapter(requireContext(), emptyList())
        // Created empty; rows arrive later through the uiModel observer.
        binding.list.adapter = alertListContentListAdapter
        // Size the pagers relative to the content card once it is laid out
        if (ViewCompat.isLaidOut(binding.cardContent) && !binding.cardContent.isLayoutRequested) {
            with(binding.cardContent) {
                val pagerHeight = height
                binding.pagination.contentPager.apply {
                    // For example, a 1000 px card gives a 400 px content pager and a 300 px second
                    // pager; toInt truncates fractions.
                    layoutParams.height = (PAGER_TOP_RATIO * pagerHeight).toInt()
                    // Reassigning layoutParams requests a new layout, so the changed height takes
                    // effect.
                    layoutParams = layoutParams
                }
                binding.pagination.secondPager.apply {
                    layoutParams.height = (PAGER_BOTTOM_RATIO * pagerHeight).toInt()
                    layoutParams = layoutParams
                }
                // After the pagers get fixed heights, the card switches to wrap_content and sizes
                // itself around them.
                binding.cardContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.cardContent.layoutParams = binding.cardContent.layoutParams
            }
        } else {
            binding.cardContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removed first so it runs only once; the layout this listener triggers does
                    // not resize the pagers again.
                    view.removeOnLayoutChangeListener(this)

                    val pagerHeight = binding.cardContent.height
                    binding.pagination.contentPager.apply {
                        layoutParams.height = (PAGER_TOP_RATIO * pagerHeight).toInt()
                        layoutParams = layoutParams
                    }
                    binding.pagination.secondPager.apply {
                        layoutParams.height = (PAGER_BOTTOM_RATIO * pagerHeight).toInt()
                        layoutParams = layoutParams
                    }
                    binding.cardContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.cardContent.layoutParams = binding.cardContent.layoutParams
                }
            })
        }
        // Setup the loading dots.
        binding.alertLoadingLoadingDots.apply {
            // The dot size comes from a dimension resource, and the color from the theme's primary
            // palette color.
            val radius = context.resources.getDimensionPixelSize(DimenRes.alert_loading_dots_size)
            setup(radius, PoweredByDoshTheme
                .getPoweredByDoshTheme(context)
                .palette
                .primary
                .nativeColor, true)
        }
        // Defaults
        binding.listTitle.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.listSubTitle.setTypeface(PoweredByDoshFontStyle.Regular)
        binding.additionalInfoText.setTypeface(PoweredByDoshFontStyle.Bold)
        // Both nav text options get the same style before any model arrives.
        binding.navBarRightActionText.applyStyle(NavigationBarTextOptionStyle(false))
        binding.navBarLeftActionText.applyStyle(NavigationBarTextOptionStyle(false))

        // Get new values
        viewModel.fetchAlertFor(alertId)

        // Setup observers
        viewModel.uiModel.observe(viewLifecycleOwner, uiModelObserver)
        // Observers are bound to viewLifecycleOwner, so LiveData delivers the latest value,
        // including any result of the fetch above, once the view is active.
        viewModel.errorData.observe(viewLifecycleOwner, errorDataObserver)
        viewModel.showContentPager.observe(viewLifecycleOwner, showContentPagerObserver)
    }
}

/**
 * Fractions of the content card's measured height given to the top and bottom pagers.
 */
private const val PAGER_TOP_RATIO = 0.4
private const val PAGER_BOTTOM_RATIO = 0.3
