/*
 * Shows a list of referral entries, either completed or pending depending on a navigation
 * argument, with a header, a sharing-code footer, an empty view and an error view. On a fresh
 * creation the fragment tells the view model which set to show and asks it to refresh. Once the
 * view exists, it styles the views and wires up the navigation bar, the list, pull-to-refresh, the
 * copy actions and the retry button. It then observes the view model, and each emitted UI model
 * rewrites the header, the sharing URL and code, the list items, and which of the list, empty view
 * and error view is visible. Tapping an entry that has extended details opens a modal built from
 * those strings, with resource fallbacks for empty ones.
 */
package com.solsaren.client.ui.main.referral.entries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.referral2.ReferralEntriesFragmentArgs
import app.referral2.ReferralViewModel
import app.referral2.ReferralsAdapter
import app.referral2.ReferralsEntriesUIModel
import app.textstyles.DarkTextBoldSmallStyle
import app.textstyles.GreenTitleStyle
import app.textstyles.MediumGray11Style
import app.textstyles.MediumGrayRegular14SpacedStyle
import app.textstyles.MediumHeader14Style
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.PrimaryHeadlineStyle
import app.theme.colors.ColorPalette
import app.ui.binding.ReferralBinding
import app.ui.dialogs.DividerItemDecoration
import com.solsaren.client.analytics.StateAnalyticsService
import errors.ErrorMessageMapper
import ui.extensions.handleClick
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import dosh.core.extensions.setItemsAndRestoreInstanceState
import dosh.core.extensions.toSchemeHost
import dosh.core.extensions.toURI
import dosh.core.model.Referral
import dosh.core.theme.PoweredByDoshTheme

internal class ReferralEntriesFragment : BaseFragment<ReferralBinding>(), Observer<ReferralsEntriesUIModel>, ReferralsAdapter.ReferralsListener {

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var stateAnalytics: StateAnalyticsService

    private lateinit var adapter: ReferralsAdapter

    private val viewModel by viewModels<ReferralViewModel> { viewModelFactory }

    /**
     * Read lazily, once, from the fragment arguments. It throws if there are no arguments, so it
     * must not be read before the arguments are set.
     */
    private val isCompleted: Boolean by lazy {
        val arguments = arguments
            ?: throw IllegalStateException("${javaClass.name} has been created without proper Voyage destination")
        ReferralEntriesFragmentArgs.fromBundle(arguments).completed
    }

    override fun getInsetsTargetView(view: View): View? {
        return binding.navigationBar
    }

    override fun bindView(view: View): ReferralBinding {
        return ReferralBinding.bind(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.referrals_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated fragment gets back the same view model with its state, so the mode is set
        // and a refresh is requested only on the first creation.
        if (savedInstanceState == null) {
            viewModel.setShowingCompleted(isCompleted)
            viewModel.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen tracks the view again.
        if (isCompleted) {
            stateAnalytics.trackPaidReferrals()
        } else {
            stateAnalytics.trackPendingReferrals()
        }
    }

    private fun applyStyles() {
        binding.root.setBackgroundColor { primary } // set background color for root
        // set colors for swipe refresh layout
        binding.swipeRefreshLayout.setColorSchemeColors(PoweredByDoshTheme.getPoweredByDoshTheme(binding.root.context).palette.primary.nativeColor)

        // - Empty View
        binding.referralEmptyTitle.applyStyle(DarkTextBoldSmallStyle)

        // - Header
        binding.referralTitle.applyStyle(GreenTitleStyle)
        binding.referralDescription.applyStyle(MediumGrayRegular14SpacedStyle)
        binding.separator.setBackgroundColor(ColorPalette.white)

        // - Footer
        binding.referralCodeLabel.applyStyle(MediumHeader14Style)
        binding.codeUrl.applyStyle(MediumGray11Style)
        binding.codeDigits.applyStyle(PrimaryHeadlineStyle)
        binding.copyMyLinkButton.applyStyle(PrimaryButtonTextStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStyles()

        setupTitle()
        setupRecyclerView()
        setupClickListeners()
        setupErrorView()

        // Observing with the view lifecycle stops updates once the view is destroyed. Every model
        // then goes to onChanged, because the fragment is its own observer.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, this)
    }

    private fun setupTitle() {
        binding.navigationBar.title = getString(if (isCompleted) R.string.completed_referrals_title else R.string.pending_referrals_title)
        binding.navigationBar.leftContainerClickListener = { goBackInActivity() }
    }

    private fun setupRecyclerView() {
        val context = context ?: return

        // The fragment is passed as the adapter's listener, so tapping an entry calls
        // onEntryClicked.
        adapter = ReferralsAdapter(context, this)

        with(binding.endlessRecyclerView) {
            setAdapter(this@ReferralEntriesFragment.adapter)
            layoutManager = LinearLayoutManager(context)

            context.getDrawable(R.drawable.dosh_offer_divider_light)?.let { divider ->
                addItemDecoration(DividerItemDecoration(1, divider))
            }

            // The list calls this loader to request the next page from the view model.
            setLoader { viewModel.loadNextPage() }
        }
    }

    private fun setupClickListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once rather than when loading ends. The list reset follows
            // the refresh request.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.refresh()
            binding.endlessRecyclerView.reset()
        }

        fun copyReferralCode(view: View) {
            // When the view model returns null, no confirmation is shown. Otherwise the returned
            // code is put into the copied message.
            viewModel.copyCodeToClipboard()?.let { code ->
                showSuccessMessage(getString(R.string.copied_to_clipboard, code))
            }
        }

        // Tapping the code area and tapping the button both run the same copy action.
        binding.codeContainer.handleClick(::copyReferralCode)
        binding.copyMyLinkButton.handleClick(::copyReferralCode)
    }

    private fun setupErrorView() {
        binding.errorContainer.let { errorView ->
            errorView.errorImage.setImageResource(R.drawable.alert_server_error)
            errorView.errorRetryButton.handleClick { viewModel.refresh() }
            errorView.errorRetryButton.setText(R.string.reload)
        }
    }

    override fun onChanged(uiModel: ReferralsEntriesUIModel?) {
        if (uiModel == null) return

        binding.referralTitle.setText(uiModel.title)

        binding.referralDescription.setFormattedText(uiModel.description)

        // Shows the URL reduced to its scheme and host when it parses. If that chain yields null,
        // the raw sharing URL is shown instead, and a null URL gives null text.
        binding.codeUrl.setText(
            uiModel.sharingUrl?.toURI()?.toSchemeHost() ?: uiModel.sharingUrl
        )
        binding.codeDigits.setText(uiModel.sharingCode)

        binding.endlessRecyclerView.setItemsAndRestoreInstanceState(uiModel.items)

        // Chooses between the list and the empty view.
        if (uiModel.showEmptyState) {
            binding.endlessRecyclerView.gone()
            binding.emptyContainer.visible()
        } else {
            binding.endlessRecyclerView.visible()
            binding.emptyContainer.gone()
        }

        // This check runs after the empty-state choice, so an error overrides it and hides both
        // the list and the empty view. Without an error, only the error view is hidden and the
        // earlier choice stands.
        uiModel.error?.let { error ->
            binding.endlessRecyclerView.gone()
            binding.emptyContainer.gone()

            binding.errorContainer.visible()
            binding.errorContainer.errorMessage.text = ErrorMessageMapper.getErrorMessage(requireContext(), error)
        } ?: run {
            binding.errorContainer.gone()
        }
    }

    override fun onEntryClicked(entry: Referral.Entry) {
        // Entries without extended details do nothing when tapped.
        val extendedStrings = entry.extendedDetails ?: return
        // An empty title falls back to a template formatted with the entry's own title. An empty
        // body or button text falls back to fixed strings.
        val title = if (extendedStrings.title.isEmpty()) {
            String.format(getString(R.string.referral_pending_dialog_title), entry.title)
        } else {
            extendedStrings.title
        }
        val summary = extendedStrings.body.ifEmpty {
            getString(R.string.referral_pending_dialog_summary)
        }
        val buttonText = extendedStrings.button.ifEmpty {
            getString(R.string.referral_pending_dialog_button_text)
        }
        // The details are shown through the error modal, which the user can cancel, with a
        // thumbs-up image and the chosen button text.
        showErrorModal(
            ErrorAlertData(
                cancelable = true,
                title = title,
                message = summary,
                imageResId = R.drawable.thumbs_up,
                primaryButtonText = buttonText
            )
        )
    }
}
