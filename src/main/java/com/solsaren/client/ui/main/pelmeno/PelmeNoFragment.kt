/*
 * Shows a list of account actions that the user can complete, such as enabling push notifications,
 * granting location access or entering a birth date, with a header, loading and error states and a
 * footer for when the list is finished. onCreate registers the permission launcher and starts two
 * view-model loads. onViewCreated builds the adapter and then subscribes six observers to the view
 * model's LiveData, bound to the view lifecycle. Tapping an item opens the matching prompt, and a
 * newly picked birth date goes back through dispatchBirthday. onResume refreshes locally, and
 * onDestroy reports completion.
 */
package com.solsaren.client.ui.main.pelmeno

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.store.BaseFragment
import app.profile.birthdate.DateOfBirthDialogFragment
import app.pelmeno.PelmeNoAdapter
import app.pelmeno.PelmeNoItem
import app.pelmeno.PelmeNoListener
import app.pelmeno.PelmeNoViewModel
import app.renlario.PelmeNoHeaderUiModel
import com.solsaren.client.R
import com.solsaren.client.notifications.NotificationPermissionHelper
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.withViews
import app.ui.binding.PelmeNoBinding
import dosh.cae.event.ImpressionMetadata
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.PelmeNoActionType
import dosh.core.model.UrlAction
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette
import dosh.core.utils.noOp
import java.util.Date
import app.location.LocationPermissionHelper
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.textstyles.PrimaryButtonTextStyle

/**
 * The constructor takes arguments, so the system can only recreate this fragment through a
 * FragmentFactory that supplies these three dependencies.
 */
class PelmeNoFragment
(private val viewModelFactory: ViewModelProvider.Factory,
 private val notificationPermissionHelper: NotificationPermissionHelper,
 iGlobalPreferences: IGlobalPreferences) : BaseFragment<PelmeNoBinding>(), PelmeNoListener {

    // Created lazily on first access with the injected factory, and scoped to this fragment.
    private val viewModel by viewModels<PelmeNoViewModel> { viewModelFactory }
    private val locationPrompter = LocationPermissionHelper(iGlobalPreferences)
    // Assigned in onViewCreated before observeViewModel runs; itemsObserver relies on that order,
    // because reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var pelmeNoAdapter: PelmeNoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity-result launchers must be registered before the fragment reaches CREATED, so
        // this can't move to a later callback without an IllegalStateException; the result is
        // routed to onPermissionResult, which ignores it.
        notificationPermissionHelper.notificationPermissionResult = registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onPermissionResult)

        // These run once per fragment instance, before any view exists; because LiveData replays
        // its latest value, observers attached later in onViewCreated still receive the results.
        viewModel.fetch()
        viewModel.refreshFromServer()
    }

    private val loadingObserver = Observer<Boolean> { loading ->
        if (loading) {
            binding.bouncingDots.visible()
        } else {
            binding.bouncingDots.gone()
        }
    }

    private val errorObserver = Observer<Throwable?> { error ->
        if (error == null) {
            binding.errorLayout.gone()
        } else {
            binding.errorLayout.visible()
        }
    }

    // Null values do nothing; a non-null error is shown in a modal first and dispatchDismiss is
    // called afterwards.
    private val modalErrorObserver = Observer<Throwable?> { error ->
        if (error != null) {
            showErrorOnModal(error)
            viewModel.dispatchDismiss()
        }
    }

    // The header is bound even when the model is null; only a true pelmeNoActionsComplete
    // schedules the animation, while null or false hides it. Each such emission queues another
    // delayed play.
    private val potentialObserver = Observer<PelmeNoHeaderUiModel?> {
        binding.header.bind(it)

        if (it?.pelmeNoActionsComplete == true) {
            scheduleAnimation()
        } else {
            binding.lottieView.gone()
        }
    }

    // A null list hides the list and clears the adapter, while an empty non-null list keeps it
    // visible with no rows.
    private val itemsObserver = Observer<List<PelmeNoItem.ActionItem>?> { items ->
        val recyclerView = binding.recyclerView
        if (items != null) {
            recyclerView.visible()
            pelmeNoAdapter.setItems(items)
        } else {
            recyclerView.gone()
            pelmeNoAdapter.setItems(emptyList())
        }
    }

    private val footerObserver = Observer<Boolean> { isVisible ->
        with(binding) {
            if (isVisible) {
                footerGradient.visible()
                footer.visible()

                // Leave room below the list for the footer once it has been laid out
                root.post { recyclerView.updatePadding(bottom = footerGradient.height + footer.height) }
            } else {
                // The padding is reset before hiding, so the list doesn't keep space reserved for
                // a footer that is gone.
                recyclerView.updatePadding(bottom = 0)
                footerGradient.gone()
                footer.gone()
            }
        }
    }

    // Taps on items that are not ActionItem are ignored. Every action tap is tracked, even for
    // types that fall to the else branch and open no prompt.
    override fun onItemClicked(wrapperItem: PelmeNoItem) {
        if (wrapperItem is PelmeNoItem.ActionItem) {
            viewModel.trackActionTapped(wrapperItem.action)
            when (wrapperItem.action.type) {
                PelmeNoActionType.PUSH_NOTIFICATIONS -> showPushPrompt()
                PelmeNoActionType.LOCATION -> showLocationPrompt()
                PelmeNoActionType.DAY_OF_BIRTH -> showBirthDatePicker()
                else -> Unit
            }
        }
    }

    // The layout is inflated without attaching it, because the fragment manager adds the returned
    // view to the container itself.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.cash_back_potential, container, false)
    }

    override fun bindView(view: View) = PelmeNoBinding.bind(view)

    override fun getInsetsTargetView(view: View) = binding.navigationBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        binding.navigationBar.leftContainerClickListener = { goBackInActivity() }
        pelmeNoAdapter = PelmeNoAdapter(view.context, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = pelmeNoAdapter
        // The done button leaves this screen and then opens offers, as traced in
        // onOffersButtonClicked.
        binding.doneButton.setOnClickListener(::onOffersButtonClicked)

        observeViewModel()
        setupErrorView()
    }

    override fun onVisibleContentChanged(impressions: List<ImpressionMetadata>) {
        noOp()
    }

    // Runs on every resume, including returns from a permission prompt, unlike the two loads in
    // onCreate, which run only once.
    override fun onResume() {
        super.onResume()
        viewModel.refreshLocally()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super, so it also fires when the fragment is destroyed for a configuration
        // change, not only when the user leaves.
        viewModel.dispatchCompletion()
    }

    private fun setupViews() = with(binding) {
        // Passes the selector object rather than a color, so the background follows whichever
        // palette applyStyle resolves.
        root.setBackgroundColor(PrimaryColorSelector)
        doneButton.applyStyle(PrimaryButtonTextStyle)
    }

    private fun onOffersButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        goBackInActivity()

        // Navigation is skipped silently when no navigator instance is available.
        DestinationNavigator.getInstance()?.navigate(buildOffersAction())
    }

    private fun buildOffersAction(): Destination.DeepLink {
        val url = Uri.Builder().scheme("dosh").authority("offers").build().toString()
        val action = UrlAction(DeepLinkAction.Offers(url), null)
        return Destination.DeepLink(action)
    }

    private fun showBirthDatePicker() {
        // The picker starts on the stored birthday, or on the current time when none exists; the
        // same date is handed to the listener to compare against.
        val defaultDate = viewModel.dayOfBirth ?: Date()
        val picker = DateOfBirthDialogFragment.newInstance(defaultDate)
        picker.setOnDateSelected(DateSelectionListener(defaultDate, viewModel))
        picker.show(childFragmentManager, "day-of-birth-dialog")
    }

    private fun showLocationPrompt() {
        // When the fragment is detached, activity is null and no prompt appears.
        activity?.let { locationPrompter.requestLocationAccess(it) }
    }

    private fun showPushPrompt() {
        activity?.let {
            notificationPermissionHelper.requestNotificationPermission(it)
        }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        viewModel.error.observe(viewLifecycleOwner, errorObserver)
        viewModel.userError.observe(viewLifecycleOwner, modalErrorObserver)
        viewModel.pelmeNoLiveData.observe(viewLifecycleOwner, potentialObserver)
        viewModel.actionItems.observe(viewLifecycleOwner, itemsObserver)
        viewModel.completed.observe(viewLifecycleOwner, footerObserver)
    }

    private fun setupErrorView() {
        with(binding.errorLayout) {
            errorMessage.text = getString(R.string.dosh_error_message_default)
            errorRetryButton.text = getString(R.string.dosh_retry)
            errorRetryButton.setOnClickListener(::onRetryClicked)
        }
    }

    private fun onRetryClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Retry only repeats fetch; refreshFromServer is not called again.
        viewModel.fetch()
    }

    private fun onPermissionResult(isGranted: Boolean) {
        // noop.
    }

    private fun scheduleAnimation() {
        // The main-looper handler delays playAnimation by 750 ms after the header reports
        // completion.
        Handler(Looper.getMainLooper()).postDelayed(::playAnimation, 750)
    }

    private fun playAnimation() = withViews {
        binding.lottieView.visible()
        // 0.7 plays the animation at 70% of its authored speed.
        binding.lottieView.speed = .7f
        binding.lottieView.playAnimation()
    }

    // An object of function type, so it can be passed directly as the picker's callback. It only
    // dispatches when the selected date differs from the initial one by Date.equals, which
    // compares exact millisecond times.
    private class DateSelectionListener(private val date: Date, private val viewModel: PelmeNoViewModel) : (Date) -> Unit {
        override fun invoke(selectedDate: Date) {
            if (date != selectedDate) {
                viewModel.dispatchBirthday(selectedDate)
            }
        }
    }

    // A stateless function object that always picks the palette's primary color, used for the root
    // background.
    private object PrimaryColorSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {
        override fun invoke(palette: PoweredByDoshPalette) = palette.primary
    }

    companion object
}
