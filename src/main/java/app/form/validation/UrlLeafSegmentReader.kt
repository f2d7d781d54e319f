package app.form.validation

import android.net.Uri

/**
 * Obtains the leaf segment of a URL.
 * E.g., given https://site.example/about, the leaf segment is "about".
 *
 * This takes the URI and just uses the trailing segment.
 */
class UrlLeafSegmentReader(private val url: String) {
    /**
     * The trailing segment of the url provided when this object was created.
     */
    val lastPathSegment: String get() = Uri.parse(url).lastPathSegment ?: ""
}
