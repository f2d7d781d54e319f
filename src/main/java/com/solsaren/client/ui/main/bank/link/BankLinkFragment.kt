/*
 * Hosts a bank-linking web widget in a WebView and turns the widget's JavaScript callbacks and the
 * view model's state into navigation, status bar colour and error dialogs. The view model loads in
 * onCreate. When its HTML arrives, the HTML goes into the WebView and a timer starts, which the
 * page's ready callback stops. Each JsBridge method posts its view model call to the main looper.
 * The backNavigationEnabled flag is set from the UI model and cleared by nav bar taps, dialog
 * dismissal and widget display, and onBackPressed returns it.
 */
package com.solsaren.client.ui.main.bank.link

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.injection.core.BankLinkUiModel
import app.injection.core.BankLinkViewModel
import app.logging.LogManager
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.ui.binding.CfsWidgetBinding
import app.ui.dialogs.ErrorMessageHandler
import analytics.AccountsAndCardsAnalytics
import statusbar.StatusBarStyler
import com.solsaren.client.R
import com.solsaren.client.ui.main.bank.account.AccountAndRoutingFragment
import com.solsaren.client.ui.main.bank.verify.PersonalInformationFragment
import com.solsaren.poweredby.ui.common.extensions.visible
import ui.extensions.setSoftInputAdjustResize
import dosh.cae.spec.generated.LinkBankAccountSpec
import org.json.JSONObject

class BankLinkFragment : BaseFragment<CfsWidgetBinding>() {
    companion object {
        private val TAG = BankLinkFragment::class.java.simpleName
        private val FULL_TAG = BankLinkFragment::class.java.name
        private const val ARG_FROM_TRANSFER = "arg_from_transfer"

        /**
         * isFromTransfer reads this bundle lazily; a fragment created without it treats the flag
         * as false.
         */
        fun createArguments(fromTransfer: Boolean): Bundle {
            return Bundle().apply {
                putBoolean(ARG_FROM_TRANSFER, fromTransfer)
            }
        }

        val fullTag: String
            get() = FULL_TAG
    }

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var accountsAnalyticsService: AccountsAndCardsAnalytics
    lateinit var uiErrorHandler: ErrorMessageHandler
    private var statusBarController: StatusBarStyler? = null

    // Soft input mode of the host window, restored when the fragment pauses
    private var savedSoftInputMode: Int? = 0
    private val isFromTransfer: Boolean by lazy {
        arguments?.getBoolean(ARG_FROM_TRANSFER, false) ?: false
    }
    /**
     * Set to the UI model's loading value on each update, so it is true while loading unless a
     * later branch of handleUiModel clears it.
     */
    private var backNavigationEnabled = false

    private val viewModel: BankLinkViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BankLinkViewModel::class.java)
    }


    override fun bindView(view: View) = CfsWidgetBinding.bind(view)

    /**
     * The status bar is restored on every back press, whatever is returned, which undoes any
     * colour a step change applied.
     */
    override fun onBackPressed(): Boolean {
        statusBarController?.restore(animated = false)
        return backNavigationEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view exists; results still reach the observers added in
        // onViewCreated because LiveData hands its latest value to each new observer.
        viewModel.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bank_link_layout, container, false)


    override fun onPause() {
        super.onPause()
        // If no window was available in onResume, savedSoftInputMode is null and nothing is
        // restored.
        savedSoftInputMode?.let { inputMode ->
            activity?.window?.setSoftInputMode(inputMode)
        }
    }

    override fun onResume() {
        super.onResume()
        // The current mode must be captured before setSoftInputAdjustResize overwrites it, or
        // onPause would restore adjust-resize.
        activity?.window?.attributes?.softInputMode.also {
            savedSoftInputMode = it
        }
        activity?.setSoftInputAdjustResize()
    }

    override fun getInsetsTargetView(view: View): View? =
        binding.navBarLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is cleared before going back so a pending loading state does not carry over.
        binding.navBarLayout.leftContainerClickListener = {
            backNavigationEnabled = false
            goBackInActivity()
        }
        setupWebView()
        observeViewModel()
        // Until this runs, statusBarController is null and step colours are silently skipped.
        activity?.window?.let {
            statusBarController = StatusBarStyler(it)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // This is a static WebView setting, so it applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false)
        binding.cfsWidgetWebView.settings?.apply {
            javaScriptEnabled = true
        }
        val jsInterface = JsBridge()
        // The page reaches JsBridge through a global object of this name; only its
        // @JavascriptInterface methods are callable.
        binding.cfsWidgetWebView.addJavascriptInterface(jsInterface, "AndroidInterface")
    }

    private fun observeViewModel() {
        viewModel.uiModel.observe(viewLifecycleOwner) { handleUiModel(it) }
        viewModel.widgetHtml.observe(viewLifecycleOwner) { loadHtml(it) }
        // A null URL is ignored.
        viewModel.navigationUrl.observe(viewLifecycleOwner) { url ->
            url?.let {
                DestinationNavigator.getInstance()?.navigateToWebLink(it)
            }
        }
    }

    private fun loadHtml(htmlModel: String?) {
        htmlModel?.let {
            // The HTML is given this origin, and the timer starts only once loading has begun;
            // JsBridge.ready stops it.
            binding.cfsWidgetWebView.loadDataWithBaseURL("https://widget.example", it, "text/html", "UTF-8", "")
            viewModel.startTimer()
        }
    }


    /**
     * An exit ends processing at once. Otherwise each flag is checked in turn, so one model can
     * show the widget, navigate and raise an error in one pass. Example: loading=true with
     * showWidget=true leaves backNavigationEnabled false.
     */
    private fun handleUiModel(uiModel: BankLinkUiModel?) {
        if (uiModel == null) {
            return
        }
        backNavigationEnabled = uiModel.loading
        if (uiModel.exit) {
            goBackInActivity()
            return
        }
        if (uiModel.showWidget) {
            binding.cfsWidgetWebView.visible()
            viewModel.clearUiModel()
            backNavigationEnabled = false
        }
        if (uiModel.showVerifyUserInfo) {
            DestinationNavigator.getInstance()?.navigate(
                Destination.PersonalInformation(
                    PersonalInformationFragment.createArgs(
                        cancelable = uiModel.cancelable,
                        fromTransfer = isFromTransfer
                    )
                )
            )
            viewModel.clearLoading()
        }

        if (uiModel.showLinkBankAccount) {
            DestinationNavigator.getInstance()?.navigate(
                Destination.AccountAndRouting(
                    AccountAndRoutingFragment.createArgs(
                        cancelable = uiModel.cancelable,
                        fromTransfer = isFromTransfer
                    )
                )
            )
            viewModel.clearLoading()
        }
        // dispatchExit is called right after the dialog is shown, not on dismissal; the dismiss
        // listener later clears the back flag and calls showError.
        uiModel.error?.let { error ->
            activity?.let {
                uiErrorHandler.buildErrorDialog(it, error)
                .setDismissListener {
                    backNavigationEnabled = false
                    viewModel.showError()
                }.show(it)
                viewModel.dispatchExit()
            }
        }
    }

    // Callbacks from the widget page; each one is handed over to the main thread
    inner class JsBridge {
        /**
         * The argument is JSON text with a stepColor field. showVerifyUserInfo runs even if
         * parsing fails. A missing key or a value Color.parseColor rejects is logged and leaves
         * the status bar unchanged; a value such as "#FF0000" is applied as red.
         */
        @JavascriptInterface
        fun onStepChange(hex: String) {
            Handler(Looper.getMainLooper()).post {
                viewModel.showVerifyUserInfo()
                try {
                    val jsonObject = JSONObject(hex)
                    val colorString = jsonObject.getString("stepColor")
                    val stepColor = Color.parseColor(colorString)
                    statusBarController?.applyStatusBarColor(stepColor)
                } catch (e: Exception) {
                    LogManager.error(TAG, e.message)
                }
            }
        }

        /**
         * Stops the timer that loadHtml started.
         */
        @JavascriptInterface
        fun ready() {
            Handler(Looper.getMainLooper()).post {
                viewModel.stopTimer()
            }
        }

        @JavascriptInterface
        fun onExit() {
            Handler(Looper.getMainLooper()).post {
                viewModel.showError()
            }
        }

        @JavascriptInterface
        fun onEnrollmentSuccess() {
            // Analytics runs on the calling WebView thread; only the account refresh is posted to
            // the main thread.
            accountsAnalyticsService.trackLinkBankAccountSuccess(
                isFromTransfer,
                LinkBankAccountSpec.Source.CFSWIDGET
            )
            Handler(Looper.getMainLooper()).post {
                viewModel.refreshAccounts()
            }
        }

        @JavascriptInterface
        fun onBankNotFound() {
            Handler(Looper.getMainLooper()).post {
                viewModel.hideCancelable()
            }
        }

        /**
         * The URL is passed on to the view model unchanged.
         */
        @JavascriptInterface
        fun onBrowserLaunch(url: String) {
            Handler(Looper.getMainLooper()).post {
                viewModel.openUrl(url)
            }
        }

        /**
         * Handled the same way as onBankNotFound.
         */
        @JavascriptInterface
        fun onFatalError() {
            Handler(Looper.getMainLooper()).post {
                viewModel.hideCancelable()
            }
        }
    }
}
