/*
 * Shows the onboarding screen that asks the user to allow notifications. The enable button
 * launches the runtime request and sets pendingPermissionRequest. Afterwards, the result callback
 * registered in onCreate, or onResume while the flag is still set, calls refreshPermissionState.
 * That method calls skipNotificationPermission on the activity-shared view model and tracks
 * whether notifications are enabled once a user id arrives.
 */
package onboarding.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.events.NotificationTracker
import app.di.store.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.client.notifications.NotificationPermissionHelper
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.NavigationBarTextOptionStyle
import app.ui.binding.PermissionBinding
import dosh.core.theme.PoweredByDoshFontStyle
import javax.inject.Inject
import app.di.activity.OnboardingViewModel
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import rx.support.BaseSubscriber
import app.textstyles.WhiteBackgroundButtonStyle
import app.support.NotificationHelper
import app.di.factories.UserIdViewModel
import app.di.factories.ViewModelFactory

class PermissionFragment : BaseFragment<PermissionBinding>() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @set:Inject
  lateinit var permissionUtils: NotificationHelper
  @set:Inject
  lateinit var notificationsAnalyticsService: NotificationTracker
  @set:Inject
  lateinit var notificationPermissionHelper: NotificationPermissionHelper

  /**
   * This view model is scoped to the host activity, so other fragments of that activity share the
   * same instance. Both view models are created lazily by viewModelFactory, which must be injected
   * before first access.
   */
  private val permissionViewModel: OnboardingViewModel by activityViewModels { viewModelFactory }
  private val notificationsViewModel: UserIdViewModel by viewModels { viewModelFactory }
  /**
   * Set when the request is launched and cleared by the result callback or by onResume. onResume
   * refreshes only while the flag is still set.
   */
  private var pendingPermissionRequest: Boolean = false

  companion object {
    private fun onEnableClicked(fragment: PermissionFragment, view: View) {
      fragment.notificationPermissionHelper.requestNotificationPermission(fragment.requireActivity())
      fragment.pendingPermissionRequest = true

      fragment.permissionViewModel.onLocationPermissionResult(false)
    }

    /**
     * Refreshes the permission state once the permission request returns.
     */
    private fun onPermissionResult(fragment: PermissionFragment, isGranted: Boolean) {
      fragment.pendingPermissionRequest = false
      fragment.refreshPermissionState()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    hideKeyboard()
    permissionViewModel.onLogInClicked()
    // Registration happens here rather than on click, because the Activity Result API accepts
    // registrations only before the fragment reaches STARTED. The returned launcher is stored on
    // the helper.
    notificationPermissionHelper.notificationPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
          onPermissionResult(this, isGranted)
        }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View = inflater.inflate(R.layout.onboarding_permission, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    bindStyles()
    // Loads the illustration at IMMEDIATE priority, so Glide fetches it ahead of lower-priority
    // requests.
    Glide.with(binding.screenshot)
        .load(R.drawable.enable_notification)
        .apply(RequestOptions().priority(Priority.IMMEDIATE))
        .into(binding.screenshot)

    binding.header.setText(com.solsaren.client.R.string.dosh_permissions_notification_title)
    binding.subtitle.setText(com.solsaren.client.R.string.dosh_permissions_notification_detail)
    binding.enablePermissionButton.setText(R.string.on_boarding_notification_permission_button)

    // Skipping takes the same skip call as back press and also reports a location permission
    // result of true.
    binding.navBarLayout.leftContainerClickListener = {
      permissionViewModel.skipNotificationPermission()
      permissionViewModel.onLocationPermissionResult(true)
    }

    binding.enablePermissionButton.setOnClickListener { onEnableClicked(this@PermissionFragment, it) }
  }

  override fun onResume() {
    super.onResume()
    // Covers returning to the screen when the result callback has not already cleared the flag.
    // Resetting the flag first stops a later resume from refreshing again.
    if (pendingPermissionRequest) {
      pendingPermissionRequest = false
      refreshPermissionState()
    }
  }

  override fun onBackPressed(): Boolean {
    permissionViewModel.skipNotificationPermission()
    return true
  }

  override fun bindView(view: View): PermissionBinding = PermissionBinding.bind(view)

  private fun refreshPermissionState() {
    permissionViewModel.skipNotificationPermission()
    // The user id value is ignored, and its arrival only triggers the enabled-state tracking. Work
    // is subscribed on the io scheduler and handled on the main thread.
    notificationsViewModel.observeUserId()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : BaseSubscriber<String>() {
          override fun onSuccess(value: String) {
            notificationsAnalyticsService.trackNotificationPermission(permissionUtils.isNotificationsEnabled())
          }
        })
  }

  private fun bindStyles() {
    binding.root.setBackgroundColor { primary }
    binding.navBarLater.applyStyle(NavigationBarTextOptionStyle(true))

    binding.header.apply {
      setTextColor { primary }
      setTypeface(PoweredByDoshFontStyle.Medium)
      // TextView.textSize is in scaled pixels, so these sizes follow the user's font scale.
      textSize = 20.0f
    }
    binding.subtitle.apply {
      setTextColor { mediumGray }
      setTypeface(PoweredByDoshFontStyle.Regular)
      textSize = 15.0f
    }
    binding.enablePermissionButton.applyStyle(WhiteBackgroundButtonStyle)
  }
}
