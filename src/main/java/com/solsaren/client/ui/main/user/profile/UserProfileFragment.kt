/*
 * Displays the signed-in user's profile, with their name, email, join year, cash-back totals and a
 * list of achievements. The fragment asks the view model for data once, in onCreate. When the view
 * is built it styles the text views, sets up the achievements list and observes the UI model. Each
 * model that arrives goes to onUiModelChanged, which may show an error and then calls
 * renderUiModel. renderUiModel fills in the text, switches views between visible and hidden, and
 * hands the achievements to the shared adapter. It finishes with updateLoading, which swaps
 * shimmer placeholders in and out.
 */
package com.solsaren.client.ui.main.user.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.NavigationBarTextOptionStyle
import dosh.core.deeplink.DeepLinkManager
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import app.di.store.BaseFragment
import app.injection.profile.AchievementsAdapter
import app.injection.profile.UserProfileUIModel
import app.injection.profile.UserProfileViewModel
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.ui.binding.ProfileBinding
import app.ui.dialogs.BottomSpaceItemDecoration
import io.supercharge.shimmerlayout.ShimmerLayout

class UserProfileFragment : BaseFragment<ProfileBinding>() {
    /**
     * Must be assigned before onCreate, because reading viewModel there calls the viewModels
     * lambda, and reading an unset lateinit throws.
     */
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Read when the lazy adapter is first built, in onViewCreated.
     */
    lateinit var deepLinkManager: DeepLinkManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance, not each time the view is recreated; the observer
        // registered in onViewCreated renders what follows.
        viewModel.retry()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.user_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTextStyles()

        // Tied to viewLifecycleOwner, so the observer stops with the view and never touches a
        // destroyed binding.
        viewModel.uiModel.observe(viewLifecycleOwner) {
            onUiModelChanged(it)
        }

        binding.achievementsRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.achievementsRecyclerView.adapter = adapter
        // Adds bottom spacing to the list, computed as 50.getDp().
        binding.achievementsRecyclerView.addItemDecoration(BottomSpaceItemDecoration(50.getDp()))

        binding.navigationBar.leftContainerClickListener = {
            goBackInActivity()
        }

        binding.navigationBar.rightContainerClickListener = {
            if (binding.editInfoLabel.visibility == View.VISIBLE) {
                DestinationNavigator.instance?.navigate(Destination.Ticket)
            }
        }
    }

    override fun bindView(view: View): ProfileBinding = ProfileBinding.bind(view)

    override fun getInsetsTargetView(view: View) = binding.navigationBar

    private fun applyTextStyles() {
        binding.navigationBar.setBackgroundColor(PoweredByDoshCommonColors.TRANSPARENT)
        binding.editInfoLabel.applyStyle(NavigationBarTextOptionStyle(true))
        binding.name.setTypeface(PoweredByDoshFontStyle.Regular)
        binding.email.setTypeface(PoweredByDoshFontStyle.Regular)
        // An alpha of 0.5 draws the email in half-opacity white; memberSince below uses 0.8.
        binding.email.setTextColor(PoweredByDoshCommonColors.WHITE.copy(alpha = 0.5f))
        binding.memberSince.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.memberSince.setTextColor(PoweredByDoshCommonColors.WHITE.copy(alpha = 0.8f))
        binding.yearCashbackLabel.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.yearCashbackLabel.setTextColor(PoweredByDoshCommonColors.GRAY_MEDIUM.copy(alpha = 0.7f))
        binding.yearCashbackLabel.textSize = 11f
        binding.yearCashback.setTypeface(PoweredByDoshFontStyle.Regular)
        // Passes a palette-to-colour function rather than a fixed colour; both selectors return
        // palette.primary.
        binding.yearCashback.setTextColor(PrimaryColorSelector)
        binding.yearCashback.textSize = 27f
        binding.lifetimeCashbackLabel.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.lifetimeCashbackLabel.setTextColor(PoweredByDoshCommonColors.GRAY_MEDIUM.copy(alpha = 0.7f))
        binding.lifetimeCashbackLabel.textSize = 11f
        binding.lifetimeCashback.setTypeface(PoweredByDoshFontStyle.Regular)
        binding.lifetimeCashback.setTextColor(PrimaryColorSelectorAlt)
        binding.lifetimeCashback.textSize = 27f
        binding.thatIsAllLabel.setTypeface(PoweredByDoshFontStyle.Regular)
        binding.thatIsAllLabel.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
        binding.thatIsAllLabel.textSize = 15f
    }

    // region ViewModel and related
    private val viewModel: UserProfileViewModel by viewModels { factory }

    /**
     * Null models are ignored. On an error, the modal and a refresh request happen first, and the
     * same model is still rendered afterwards.
     */
    private fun onUiModelChanged(uiModel: UserProfileUIModel?) {
        if (uiModel != null) {
            if (uiModel.error != null) {
                showErrorOnModal(uiModel.error)
                viewModel.refresh()
            }
            renderUiModel(uiModel)
        }
    }

    /**
     * Lazy, so it is built on its first use in onViewCreated. As a fragment field it is reused
     * when the view is recreated. It needs an attached activity.
     */
    private val adapter: AchievementsAdapter by lazy { AchievementsAdapter(requireActivity(), deepLinkManager) }

    /**
     * Either argument may be null, in which case only the other one is toggled. When loading is
     * true the shimmer is shown and animated and the text is hidden; when false it is the other
     * way round.
     */
    private fun setLoadingState(loading: Boolean, shimmerLayout: ShimmerLayout?, textView: TextView?) {
        if (loading) {
            shimmerLayout?.visible()
            shimmerLayout?.startShimmerAnimation()
            textView?.invisible()
        } else {
            shimmerLayout?.invisible()
            shimmerLayout?.stopShimmerAnimation()
            textView?.visible()
        }
    }

    private fun renderUiModel(uiModel: UserProfileUIModel) {

        // This clears the list and hides three views. If userInfo is also present, the block below
        // makes them visible again, so an error model that carries data still shows the profile.
        if (uiModel.error != null) {
            adapter.setItems(listOf())
            binding.editInfoLabel.invisible()
            binding.divider.invisible()
            binding.achievementsRecyclerView.invisible()
        }

        uiModel.userInfo?.run {
            // With no avatar, no load happens and the avatar view keeps whatever it already
            // showed.
            if (profile.avatar != null) {
                Glide.with(binding.avatar)
                    .load(profile.avatar?.url)
                    .apply(RequestOptions().setScaleMode(profile.avatar?.scalingMode).circleCrop())
                    .into(binding.avatar)
            }
            // Each format string receives a single value: firstName, yearJoined, or calendarYear
            // for the label below.
            binding.name.text = getString(R.string.dosh_profile_name_label, profile.firstName)
            binding.email.text = uiModel.email
            binding.memberSince.text = getString(R.string.dosh_profile_member_since_label, profile.yearJoined)
            binding.yearCashbackLabel.text = getString(R.string.dosh_profile_year_cash_back, walletStats.calendarYear)
            binding.yearCashback.text = walletStats.calendarYearCashback.display
            binding.lifetimeCashbackLabel.setText(R.string.dosh_profile_lifetime_cash_back)
            binding.lifetimeCashback.text = walletStats.lifetimeCashback.display

            binding.editInfoLabel.visible()
            binding.divider.visible()
            binding.achievementsRecyclerView.visible()
        }

        // While loading, null is passed. Otherwise the list is profile.achievements.results, which
        // is null if any link in that chain is missing.
        adapter.setItems(if (uiModel.loading) null else uiModel.userInfo?.profile?.achievements?.results)

        if (uiModel.showThatIsAll) {
            binding.thatIsAllLabel.visible()
        } else {
            binding.thatIsAllLabel.gone()
        }

        // This runs last, so when loading it overrides the visible editInfoLabel set above.
        updateLoading(uiModel.loading)
    }

    private fun updateLoading(loading: Boolean) = with(binding) {
        // Seven shimmer and text pairs share the same flag.
        setLoadingState(loading, nameShimmer, name)
        setLoadingState(loading, emailShimmer, email)
        setLoadingState(loading, memberSinceShimmer, memberSince)

        setLoadingState(loading, yearCashbackLabelShimmer, yearCashbackLabel)
        setLoadingState(loading, yearCashbackShimmer, yearCashback)
        setLoadingState(loading, lifetimeCashbackLabelShimmer, lifetimeCashbackLabel)
        setLoadingState(loading, lifetimeCashbackShimmer, lifetimeCashback)

        // When loading is false, neither view is touched, so the state set by renderUiModel stays.
        if (loading) {
            editInfoLabel.invisible()
            divider.visible()
        }

        // The adapter's loading state is set separately from its items.
        adapter.setLoading(loading)
    }
    // endregion
}
