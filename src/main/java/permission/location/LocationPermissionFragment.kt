/*
 * Runs the onboarding screen that asks for fine location access. It styles the inflated layout,
 * loads an illustration and sets the texts. The skip and enable actions go to a view model shared
 * with the hosting activity. Tapping enable asks the system for fine location with request code
 * 41. When that result arrives, the fragment calls skipLocationPermission, waits for a user id
 * from a fragment-scoped view model, and then sends the current grant state of fine location to
 * the analytics service.
 */
package permission.location

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.NavigationBarTextOptionStyle
import app.deeplink2.AspectRatioCrop
import app.di.activity.OnboardingViewModel
import app.di.factories.UserIdViewModel
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.support.NotificationHelper
import app.textstyles.WhiteBackgroundButtonStyle
import app.ui.binding.PermissionBinding
import analytics.events.LocationPermissionAnalytics
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshPalette
import javax.inject.Inject
import rx.support.BaseSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LocationPermissionFragment : BaseFragment<PermissionBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var permissionsRequestAnalyticsService: LocationPermissionAnalytics

    // Shared with the hosting activity
    private val locationViewModel: OnboardingViewModel by createViewModelLazy(
        OnboardingViewModel::class,
        { requireActivity().viewModelStore },
        { viewModelFactory }
    )

    /**
     * Scoped to this fragment's own store, so it lives only as long as this fragment, unlike
     * locationViewModel. Both are created lazily from the injected factory, so first access must
     * come after viewModelFactory is set.
     */
    private val permissionViewModel: UserIdViewModel by createViewModelLazy(
        UserIdViewModel::class,
        { this.viewModelStore },
        { viewModelFactory }
    )

    /**
     * Reads binding, so it can only run once the view exists. Colors are given as selector
     * functions over the palette rather than fixed values.
     */
    private fun applyStyles() {
        binding.root.setBackgroundColor(PrimaryColorSelector)
        binding.navBarLater.applyStyle(NavigationBarTextOptionStyle(true))
        binding.header.apply {
            setTextColor(PrimaryTextColorSelector)
            setTypeface(PoweredByDoshFontStyle.Medium)
            setTextSize(20.0f)
        }
        binding.subtitle.apply {
            setTextColor(MediumGrayTextColorSelector)
            setTypeface(PoweredByDoshFontStyle.Regular)
            setTextSize(15.0f)
        }
        binding.enablePermissionButton.apply {
            applyStyle(WhiteBackgroundButtonStyle)
        }
    }

    /**
     * Runs before any view exists, and runs again whenever the fragment is recreated, so
     * onSignUpClicked may fire more than once per onboarding flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
        locationViewModel.onSignUpClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.onboarding_permission, container, false)
    }

    override fun bindView(view: View): PermissionBinding = PermissionBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStyles()
        // The load is tied to the screenshot view, with IMMEDIATE priority and the AspectRatioCrop
        // transform applied before display.
        Glide.with(binding.screenshot)
            .load(R.drawable.enable_location)
            .apply(RequestOptions().priority(Priority.IMMEDIATE)
                .transform(AspectRatioCrop()))
            .into(binding.screenshot)

        binding.header.setText(com.solsaren.client.R.string.dosh_permissions_location_title)
        binding.subtitle.setText(com.solsaren.client.R.string.dosh_permissions_location_detail)
        binding.enablePermissionButton.setText(R.string.on_boarding_location_permission_button)

        // Skipping calls skipLocationPermission first, then passes true to
        // onNotificationPermissionResult.
        binding.navBarLayout.leftContainerClickListener = {
            locationViewModel.skipLocationPermission()
            locationViewModel.onNotificationPermissionResult(true)
        }
        // requestPermissions returns at once, so false is passed to onNotificationPermissionResult
        // before the user has answered the system dialog.
        binding.enablePermissionButton.setOnClickListener {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 41)
            locationViewModel.onNotificationPermissionResult(false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 41 is handled, and grantResults is never read: grant and denial take the same
        // path. The real state is checked again later with checkSelfPermission.
        if (requestCode == 41) {
            locationViewModel.skipLocationPermission()
            // The user id is fetched on the IO scheduler and delivered on the main thread. onError
            // is the inherited no-op, so a failed lookup skips the analytics call without any
            // notice.
            permissionViewModel.observeUserId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<String>() {
                    override fun onSuccess(data: String) {
                        // If the fragment is detached by the time the id arrives, activity is null
                        // and the method returns without reporting.
                        val hasNotificationPermission = androidx.core.content.ContextCompat.checkSelfPermission(
                            activity ?: return,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == android.content.pm.PackageManager.PERMISSION_GRANTED
                        permissionsRequestAnalyticsService.locationPermissionChanged(hasNotificationPermission)
                    }
                })
        }
    }

    /**
     * Does the same view-model call as the skip button but does not call
     * onNotificationPermissionResult.
     */
    override fun onBackPressed(): Boolean {
        locationViewModel.skipLocationPermission()
        return true
    }

    private object PrimaryTextColorSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {
        override fun invoke(colors: PoweredByDoshPalette): PoweredByDoshColor = colors.primary
    }

    /**
     * Returns the same palette entry as PrimaryTextColorSelector, so the background and the header
     * text both use colors.primary.
     */
    private object PrimaryColorSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {
        override fun invoke(colors: PoweredByDoshPalette): PoweredByDoshColor = colors.primary
    }

    private object MediumGrayTextColorSelector : (PoweredByDoshPalette) -> PoweredByDoshColor {
        override fun invoke(
            colors: PoweredByDoshPalette
        ): PoweredByDoshColor = colors.mediumGray
    }

    companion object
}
