/*
 * Shows the Plaid Link web page in a WebView and passes its results to a parent flow fragment.
 * newInstance stores a PlaidEnvironment in the arguments, and the fragment builds the Link URL
 * from it and loads that URL. Each URL the page then navigates to is first offered to
 * PlaidUrlHandler. The handler's listener turns a handled URL into an exit alert, an external
 * launch, a close, or a linked account sent through Callback. The callback is taken from the
 * parent in onViewCreated and cleared in onDestroyView, so events outside that window are dropped.
 */
package com.solsaren.client.ui.main.plaid.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solsaren.client.R
import com.solsaren.client.analytics.PlaidAnalyticsService
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.model.PlaidEnvironment
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.main.alerts.DoshAlertModalFragment
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowFragment
import javax.inject.Inject

class PlaidLinkWebFragment : BaseFragment() {

    /**
     * Implemented by the parent flow. onAccountLinked takes a token that may be null, plus the
     * plaidLink string passed on unchanged from the handler.
     */
    interface Callback {
        fun onClose()
        fun onNavigateBack()
        fun onAccountLinked(token:String?, plaidLink: String)
        fun onVenmoOrPaypal()
    }

    /**
     * Every use goes through ?., so once onDestroyView clears this field, late clicks or redirects
     * do nothing.
     */
    private var callback: Callback? = null

    @Inject
    lateinit var plaidAnalyticsService: PlaidAnalyticsService
    @Inject
    lateinit var stateAnalyticsService: StateAnalyticsService

    private val urlHandlerListener = object : PlaidUrlHandler.Listener {
        override fun showExitAlert() {
            // view is null after the view is destroyed, and then no alert is shown.
            view?.let { showExitDialog(it) }
        }

        override fun close() {
            callback?.onClose()
        }

        override fun launchExternalUrl(url: Uri) {
            // Hands the URL to another app rather than opening it in the embedded WebView.
            Intent(Intent.ACTION_VIEW, url).also { startActivity(it) }
        }

        override fun onPlaidInstitutionAuthenticated(token: String?, plaidLink: String) {
            callback?.onAccountLinked(token, plaidLink)
        }
    }

    override fun getMainTheme(): Int = -1

    /**
     * The fragment must be created through newInstance. Without that argument, the !! throws on
     * first access.
     */
    private val plaidEnvironment: PlaidEnvironment by lazy {
        arguments!!.getParcelable<PlaidEnvironment>(PLAID_ENVIRONMENT_KEY)
    }

    /**
     * Computed once, so the reload from the exit dialog uses the same URL as the first load.
     */
    private val initializationUrl: String by lazy {
        generateWebLink(plaidEnvironment).toString()
    }

    /**
     * Lazy because plaidAnalyticsService is injected only in onCreate. The handler is first built
     * when a redirect arrives, which is after injection.
     */
    private val plaidUrlHandler: PlaidUrlHandler by lazy {
        PlaidUrlHandler(urlHandlerListener, plaidAnalyticsService)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.plaid_link_web_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes this fragment is a child of PlaidLinkFlowFragment. Any other parent makes the
        // cast throw.
        callback = (parentFragment as PlaidLinkFlowFragment).webFragmentCallback

        with(view.findViewById<WebView>(R.id.webView).settings) {
            javaScriptEnabled = true
        }
        with(view.findViewById<WebView>(R.id.webView).settings) {
            domStorageEnabled = true
        }
        with(view.findViewById<WebView>(R.id.webView).settings) {
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        WebView.setWebContentsDebuggingEnabled(false)

        // loadUrl does not trigger shouldOverrideUrlLoading, so the first page is never offered to
        // the handler, even though the client is set afterwards.
        initializeWebView(view)

        view.findViewById<WebView>(R.id.webView).apply {
            webViewClient = (object : WebViewClient() {
                @Suppress("OverridingDeprecatedMember")
                override fun shouldOverrideUrlLoading(view: WebView?, urlString: String?): Boolean {
                    val url = if (urlString != null) Uri.parse(urlString) else null
                    // A true result from the handler means it consumed the URL and the WebView
                    // stays put. Otherwise the default behaviour loads the page.
                    if (url != null && plaidUrlHandler.handleUrlRedirect(url)) {
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, urlString)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    webResourceRequest: WebResourceRequest?
                ): Boolean {
                    val url = webResourceRequest?.url
                    if (url != null && plaidUrlHandler.handleUrlRedirect(url)) {
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, webResourceRequest)
                }
            })
        }

        stateAnalyticsService.trackPlaidSDKFlow()

        view.findViewById<TextView>(R.id.exit).setOnClickListener {
            callback?.onClose()
        }

        view.findViewById<TextView>(R.id.linkPayPalOrVenmo).setOnClickListener {
            callback?.onVenmoOrPaypal()
        }
    }

    override fun onDestroyView() {
        this.callback = null
        super.onDestroyView()
    }

    /**
     * Uri.Builder URL-encodes each value. The values for key, env and webhook come from the
     * environment, and clientName comes from the app_name string.
     */
    private fun generateWebLink(environment: PlaidEnvironment): Uri {
        return Uri
            .parse("https://cdn.plaid.com/link/v2/stable/link.html")
            .buildUpon()
            .appendQueryParameter("isWebview", "true")
            .appendQueryParameter("isMobile", "true")
            .appendQueryParameter("key", environment.publicKey)
            .appendQueryParameter("product", "transactions")
            .appendQueryParameter("apiVersion", "v2")
            .appendQueryParameter("env", environment.plaidEnvironmentType.rawValue)
            .appendQueryParameter("clientName", getString(R.string.app_name))
            .appendQueryParameter("webhook", environment.webhook)
            .build()
    }

    private fun showExitDialog(view: View) {
        // If the fragment is detached there is no activity to show the modal on, so nothing is
        // shown.
        val activity = this.activity ?: return
        // The dialog cannot be dismissed, so the user must pick one of two options. The primary
        // button closes the whole flow, and the secondary button reloads the start URL to choose
        // another bank.
        DoshAlertModalFragment.Builder()
            .hideImage()
            .setTitle(getString(R.string.plaid_search_exit_alert_title))
            .setMessage(getString(R.string.plaid_search_exit_alert_body))
            .setPrimaryButton(getString(R.string.plaid_search_exit_alert_primary)) {
                plaidAnalyticsService.transactionsSelectBankExitBankNotSupported()
                callback?.onClose()
            }
            .setSecondaryButton(getString(R.string.plaid_search_exit_alert_secondary)) {
                plaidAnalyticsService.transactionsSelectBankExitSelectDifferentBank()
                view.findViewById<WebView>(R.id.webView).loadUrl(initializationUrl)
            }
            .setIsDismissible(false)
            .show(activity)
    }

    private fun initializeWebView(view: View) {
        // Logged on the first load only. The reload from the exit dialog does not go through this
        // method.
        plaidAnalyticsService.transactionsPlaidSecurity()

        view.findViewById<WebView>(R.id.webView).loadUrl(initializationUrl)
    }

    /**
     * Always reports the back press as consumed and leaves the navigation to the parent.
     */
    override fun onBackPressed(): Boolean {
        callback?.onNavigateBack()
        return true
    }

    override fun getTopViewForInsets(view: View): View? = view.findViewById<ConstraintLayout>(R.id.rootPlaidLink)

    companion object {
        private const val PLAID_ENVIRONMENT_KEY = "PLAID_ENVIRONMENT_KEY"

        // The only creation path here that supplies the environment the lazy properties need.
        fun newInstance(plaidEnvironment: PlaidEnvironment): PlaidLinkWebFragment {
            return PlaidLinkWebFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PLAID_ENVIRONMENT_KEY, plaidEnvironment)
                }
            }
        }
    }
}
