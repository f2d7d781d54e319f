/*
 * Shows the travel terms HTML in a WebView and shows a progress bar while the ViewModel reports
 * loading. Observers registered in onViewCreated load the HTML and swap which view is visible.
 * When a page finishes, a WebViewClient briefly runs a script that sets a body margin, then
 * reveals the WebView and hides the progress bar. Injection in onCreate must happen before
 * viewModel is first read, because the lazy delegate uses viewModelFactory.
 */
package com.solsaren.client.ui.main.travel.booking.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solsaren.client.R
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.NavigationBarLayout
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.google.common.net.MediaType
import java.nio.charset.StandardCharsets
import javax.inject.Inject

class TravelTermsFragment : BaseFragment() {
  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  /**
   * Created on first access, which is in onViewCreated, after onCreate has injected
   * viewModelFactory.
   */
  private val viewModel: TravelTermsViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(TravelTermsViewModel::class.java)
  }

  override fun getTopViewForInsets(view: View): View? {
    return view.findViewById<NavigationBarLayout>(R.id.navBarTerms)
  }

  override fun getMainTheme(): Int {
    return R.style.MainTheme
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (activity as BaseActivity).activityComponent.inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.travel_terms, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeViewModel()

    // The left section of the navigation bar acts as the back button.
    requireView().findViewById<NavigationBarLayout>(R.id.navBarTerms)?.leftContainerListener = object : NavigationBarLayout.ContainerListener {
      override fun onContainerClicked(section: NavigationBarLayout.Section) {
        goBack()
      }
    }

    requireView().findViewById<WebView>(R.id.webView)?.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView, url: String) {
        // JavaScript is enabled only long enough to apply the page margin
        requireView().findViewById<WebView>(R.id.webView)?.settings?.javaScriptEnabled = true
        // The trailing void 0 makes the script evaluate to undefined, so the loaded page
        // is kept rather than replaced by the expression's result.
        requireView().findViewById<WebView>(R.id.webView)?.evaluateJavascript("document.body.style.margin=\"6%\"; void 0") {
          // The callback ignores the script's result and only turns JavaScript off again for this
          // WebView.
          view.settings.javaScriptEnabled = false
        }
        // The WebView becomes visible only after a page finishes, and the loading observer hides
        // it whenever loading is true.
        requireView().findViewById<WebView>(R.id.webView)?.visible()
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.gone()
      }
    }
  }

  private fun observeViewModel() {
    viewModel.terms.observe(viewLifecycleOwner, Observer<String> { terms ->
      if (terms != null) {
        // Loads the HTML as inline data with no base URL and no history URL, declared as text/html
        // in UTF-8.
        requireView().findViewById<WebView>(R.id.webView)?.loadDataWithBaseURL(null, terms, MediaType.HTML_UTF_8.withoutParameters().toString(), StandardCharsets.UTF_8.name(), null)
      }
    })

    viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> { loading ->
      if (loading == true) {
        // Null or false leaves the views unchanged; only true hides the WebView and shows the
        // progress bar, which onPageFinished later reverses.
        requireView().findViewById<WebView>(R.id.webView)?.gone()
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visible()
      }
    })
  }

  companion object {
    fun newInstance(): TravelTermsFragment {
      return TravelTermsFragment()
    }
  }
}
