/*
 * Loads the URL stored in its arguments into a WebView and keeps the back and forward buttons
 * enabled only while the WebView history allows those moves. newInstance stores the address under
 * URL_KEY, and the lazy url property reads it back on first use. The title shows the address until
 * a load finishes, when it switches to the page title. Each finished load also re-checks the
 * navigation buttons. onCancel leaves through the base fragment's goBack.
 */
package com.solsaren.client.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import butterknife.ButterKnife
import com.solsaren.client.R
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.controllers.SystemController
import com.solsaren.client.ui.BaseFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Shows a web page inside the app, with back and forward through the page history and a cancel
 * button that closes the screen. Views are bound by InternalBrowserFragment_ViewBinding.
 */
class InternalBrowserFragment : BaseFragment() {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var uiErrorHandler: UiErrorHandler

    @Inject
    lateinit var systemController: SystemController

    @Inject
    lateinit var stateAnalyticsService: StateAnalyticsService

    /**
     * These view fields are public and nullable so ButterKnife.bind can assign them in
     * onViewCreated, and every use goes through a null-safe call.
     */
    @JvmField
    var title: TextView? = null

    @JvmField
    var back: View? = null

    @JvmField
    var forward: View? = null

    @JvmField
    var webView: WebView? = null

    /**
     * Read lazily, so the arguments set by newInstance are already present when the value is first
     * needed in onViewCreated.
     */
    private val url: String by lazy { arguments?.getString(URL_KEY) ?: "" }

    override fun getMainTheme(): Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.internal_browser_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must come first because every view field used below stays null until it runs.
        manage(ButterKnife.bind(this, view))

        webView?.apply {
            // The client is installed before loadUrl so that the first load's completion also
            // reaches onPageFinished.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    // The page title replaces the address once the page has loaded.
                    this@InternalBrowserFragment.title?.text = view.title ?: url
                    // The history only changes as pages load, so the button states are refreshed
                    // after every finished load.
                    updateNavigation()
                }
            }
            loadUrl(this@InternalBrowserFragment.url)
        }
        // Shows the raw address until the first page finishes and supplies its own title.
        title?.text = url
        // Each click re-checks the history, so a button whose enabled state is out of date cannot
        // trigger a move with nowhere to go.
        back?.setOnClickListener { webView?.takeIf { it.canGoBack() }?.goBack() }
        forward?.setOnClickListener { webView?.takeIf { it.canGoForward() }?.goForward() }
        // Sets the starting button states from the history as it stands before any load completes.
        updateNavigation()
    }

    private fun updateNavigation() {
        back?.isEnabled = webView?.canGoBack() == true
        forward?.isEnabled = webView?.canGoForward() == true
    }

    fun onCancel() {
        goBack()
    }

    companion object {
        private const val URL_KEY = "url"

        @JvmStatic
        fun newInstance(url: String): InternalBrowserFragment {
            return InternalBrowserFragment().apply {
                arguments = Bundle().apply { putString(URL_KEY, url) }
            }
        }
    }
}
