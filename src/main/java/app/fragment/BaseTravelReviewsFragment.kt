package app.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.di.store.BaseFragment
import app.ui.binding.ReviewsWebBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.gone
import com.google.common.net.MediaType
import java.nio.charset.StandardCharsets
import ui.extensions.setSoftInputAdjustPan
import ui.extensions.setSoftInputAdjustResize

/**
 * Subclasses supply viewModel; the page and title come only from its reviewsLiveData.
 */
abstract class BaseTravelReviewsFragment : BaseFragment<ReviewsWebBinding>() {

    /**
     * True once the navigation bar's left container was tapped; back presses then skip the `WebView` history.
     */
    var closeOnBack = false

    protected abstract val viewModel: TravelReviewsViewModel

    /**
     * Insets are applied to the nav bar rather than the WebView.
     */
    override fun getInsetsTargetView(view: View): View? {
        return binding.navBarLayoutReviews
    }

    override fun bindView(view: View): ReviewsWebBinding {
        return ReviewsWebBinding.bind(view)
    }

    /**
     * Returning true consumes the press after stepping back one WebView page.
     */
    override fun onBackPressed(): Boolean {
        // If the customer press the Back key from the `WebView`, the `WebView` history should take precedence
        // UNLESS we're already on the first page loaded in the `WebView` OR the customer has tapped on the navigation bar Up
        // icon, in which case the default back handling applies.
        return if (closeOnBack || !binding.webView.canGoBack()) {
            super.onBackPressed()
        } else {
            binding.webView.goBack()
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.travel_reviews, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()

        binding.navBarLayoutReviews.leftContainerClickListener = {
            // Set before leaving so any back press reaching onBackPressed skips WebView history.
            closeOnBack = true
            goBackInActivity()
        }

        binding.webView.webViewClient = object : WebViewClient() {
            // Fires for every page load; hiding the loading dots again is harmless.
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                binding.bouncingDots.gone()
            }
        }
        // Suppressed lint above covers enabling JavaScript for the loaded HTML.
        binding.webView.settings.javaScriptEnabled = true;
    }

    /**
     * Resize mode applies only while resumed; onPause switches to pan, so the modes toggle on
     * resume and pause.
     */
    override fun onResume() {
        super.onResume()
        activity?.setSoftInputAdjustResize()
    }

    override fun onPause() {
        super.onPause()
        // Set adjustPan mode in Activity, when this screen is not in focus.
        activity?.setSoftInputAdjustPan()
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so the observer goes away with the view. A null model is
        // skipped.
        viewModel.reviewsLiveData.observe(viewLifecycleOwner) { reviewsModel ->
            reviewsModel?.let {
                binding.navBarLayoutReviews.title = it.titleText
                // An empty html string loads a blank page; the loading dots then hide on finish.
                binding.webView.loadDataWithBaseURL(null, it.html, MediaType.HTML_UTF_8.withoutParameters().toString(), StandardCharsets.UTF_8.name(), null)
            }
        }
    }
}
