/*
 * Shows a title and a block of HTML passed in through newInstance, with a back button that leaves
 * the screen. The two strings travel in the fragment's arguments bundle, are read lazily on first
 * use, and are bound to the views in onViewCreated after onCreateView has inflated the layout.
 */
package com.solsaren.client.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import com.solsaren.client.R
import com.solsaren.client.ui.main.KotlinBaseFragment
import com.google.common.net.MediaType

import java.nio.charset.StandardCharsets

class StaticHtmlFragment: KotlinBaseFragment() {

    companion object {
        private val TITLE = "title"
        private val HTML = "html"

        /**
         * Storing the values in the arguments bundle rather than in fields lets the framework
         * restore them when it recreates the fragment.
         */
        fun newInstance(title: String, html: String) : StaticHtmlFragment {
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(HTML, html)

            val fragment = StaticHtmlFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read once on first access; a missing bundle or key gives an empty string rather than null.
     */
    private val title: String by lazy {
        arguments?.getString(TITLE) ?: ""
    }

    private val html: String by lazy {
        arguments?.getString(HTML) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.static_html, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleTV = view.findViewById<TextView>(R.id.titleTV)
        titleTV.text = title

        // The encoding is given as UTF-8, so non-ASCII text in the HTML is read as UTF-8.
        val webView = view.findViewById<WebView>(R.id.webView)
        // withoutParameters drops the charset from the media type, leaving only the type and
        // subtype, because the encoding is passed in its own argument.
        webView.loadDataWithBaseURL(null, html, MediaType.HTML_UTF_8.withoutParameters().toString(), StandardCharsets.UTF_8.name(), null)

        val backButton = view.findViewById<ImageView>(R.id.back)
        backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // This is null while the fragment is not attached, and then the click does
                // nothing; popBackStackImmediate finishes the pop before it returns.
                val fragmentManager = fragmentManager
                fragmentManager?.popBackStackImmediate()
            }
        })
    }
}
