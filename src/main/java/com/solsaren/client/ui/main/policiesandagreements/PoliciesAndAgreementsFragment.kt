/*
 * Shows the terms or privacy HTML held by PoliciesAndAgreementsViewModel in a WebView, switched by
 * a two-button segmented control. Dependencies are injected in onCreate, and the lazy view model
 * needs them to exist before onViewCreated first reads it. In onViewCreated, a local
 * privacyTabSelected flag is shared between the policy observer and the click listener, so later
 * policy updates reload whichever tab the user last picked. A loading observer swaps the WebView
 * for a spinner. Back taps go to the authentication view model or to the event bus, depending on
 * the hosting activity.
 */
package com.solsaren.client.ui.main.policiesandagreements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solsaren.client.R
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.DoshSegmentedController
import com.solsaren.client.ui.common.NavigationBarLayout
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.events.NavigateBack
import com.solsaren.client.ui.main.KotlinBaseFragment
import com.solsaren.client.ui.onboarding.AuthenticationViewModel
import com.solsaren.client.ui.onboarding.UnAuthenticatedActivity
import com.google.common.net.MediaType
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class PoliciesAndAgreementsFragment : KotlinBaseFragment() {

  companion object {
    private const val ARG_SHOW_PRIVACY_POLICY: String = "ARG_SHOW_PRIVACY_POLICY"

    /**
     * The flag is kept in the arguments Bundle, so a recreated fragment still opens on the same
     * tab.
     */
    @JvmStatic
    fun newInstance(showPrivacyPolicy: Boolean): PoliciesAndAgreementsFragment {
      val arguments = Bundle()
      val fragment = PoliciesAndAgreementsFragment()

      arguments.putBoolean(ARG_SHOW_PRIVACY_POLICY, showPrivacyPolicy)
      fragment.arguments = arguments

      return fragment
    }
  }

  @Inject lateinit var eventBus: EventBus

  @Inject lateinit var viewModelFactory: ViewModelFactory

  @Inject lateinit var stateAnalytics: StateAnalyticsService

  /**
   * Creation is lazy because viewModelFactory is lateinit; reading this before onCreate injects
   * would throw UninitializedPropertyAccessException.
   */
  private val viewModel: PoliciesAndAgreementsViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(PoliciesAndAgreementsViewModel::class.java)
  }

  /**
   * Defaults to false when there are no arguments or the key is absent.
   */
  private val showPrivacyPolicy: Boolean by lazy {
    arguments?.getBoolean(ARG_SHOW_PRIVACY_POLICY, false) ?: false
  }

  /**
   * Injection must run here, before onViewCreated touches viewModel, eventBus or stateAnalytics.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (activity as BaseActivity).activityComponent.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_policies_and_agreements, container, false)
  }
  /**
   * Handle Back button.
   *
   * When shown inside the [UnAuthenticatedActivity], goes back through the
   * [AuthenticationViewModel]; otherwise posts a [NavigateBack] event.
   */
  fun handleBackButtonPressed() {
    // The AuthenticationViewModel is scoped to the activity, not the fragment; it is null only
    // when the fragment is detached.
    val authenticationViewModel = activity?.let {
      ViewModelProviders.of(it, viewModelFactory).get(
          AuthenticationViewModel::class.java)
    }
    if (authenticationViewModel != null && activity is UnAuthenticatedActivity) {
      authenticationViewModel.back()
    } else {
      // This path covers both a missing activity and any host other than UnAuthenticatedActivity.
      eventBus.post(NavigateBack())
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)


    // Starts from the argument and is changed by tab clicks. For example, with showPrivacyPolicy
    // true and the terms button then tapped, the next policy value loads termsHtml.
    var privacyTabSelected = showPrivacyPolicy

    // Every new policy value loads the HTML of the selected tab; a null policy loads null data.
    viewModel.policyLiveData.observe(viewLifecycleOwner, Observer { term ->
      view.findViewById<WebView>(R.id.webViewContent)
          .loadDataWithBaseURL(null, if (privacyTabSelected) term?.privacyHtml else term?.termsHtml,
              MediaType.HTML_UTF_8.withoutParameters().toString(),
              StandardCharsets.UTF_8.name(), null)
    })

    // A null loading value is treated like false: the WebView is shown and the spinner hidden.
    viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
      if (isLoading == true) {
        view.findViewById<WebView>(R.id.webViewContent)?.gone()
        view.findViewById<ProgressBar>(R.id.loading)?.visible()
      } else {
        view.findViewById<WebView>(R.id.webViewContent)?.visible()
        view.findViewById<ProgressBar>(R.id.loading)?.gone()
      }
    })

    // The branch is chosen by the id of the view passed to the listener; any id other than the two
    // buttons does nothing.
    view.findViewById<DoshSegmentedController>(R.id.segmentedController)?.let { segmentedControl ->
      segmentedControl.setOnClickListener { clickedView ->
        when (clickedView.id) {
          R.id.termsButton -> {
            privacyTabSelected = false
            with(view.findViewById<WebView>(R.id.webViewContent)) {
              // This loads the current cached policy; before any policy arrives the data is null,
              // and the observer later fills in this tab because privacyTabSelected has been
              // updated.
              this?.loadDataWithBaseURL(null, viewModel.policyLiveData.value?.termsHtml,
                  MediaType.HTML_UTF_8.withoutParameters().toString(), StandardCharsets.UTF_8.name(), null)
            }
          }
          R.id.privacyButton -> {
            privacyTabSelected = true
            with(view.findViewById<WebView>(R.id.webViewContent)) {
              this?.loadDataWithBaseURL(null, viewModel.policyLiveData.value?.privacyHtml,
                  MediaType.HTML_UTF_8.withoutParameters().toString(), StandardCharsets.UTF_8.name(), null)
            }
            // Only privacy clicks are tracked here; choosing terms sends no analytics.
            stateAnalytics.trackPolicies()
          }
        }
      }
    }

    // This only marks the privacy button as selected in the control; the HTML shown comes from
    // privacyTabSelected, which already starts true in this case.
    if (showPrivacyPolicy) {
      val segmentedControl: DoshSegmentedController =
          view.findViewById(R.id.segmentedController)
      val privacyButton: TextView = view.findViewById(R.id.privacyButton)
      segmentedControl.setFirstSelectedChild(privacyButton)
    }

    view.findViewById<NavigationBarLayout>(R.id.navBar)?.leftContainerListener = object
        : NavigationBarLayout.ContainerListener {
      // Any tap on the left container counts as back; the section argument is not used.
      override fun onContainerClicked(section: NavigationBarLayout.Section) {
        handleBackButtonPressed()
      }
    }
  }
}
