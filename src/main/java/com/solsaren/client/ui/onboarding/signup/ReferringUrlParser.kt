/*
 * Reads the last path segment of a URL as a code, or empty when there is none.
 */
package com.solsaren.client.ui.onboarding.signup

import android.net.Uri

class ReferringUrlParser(val url: String) {

    val code: String
        get() = Uri.parse(url).lastPathSegment ?: ""
}
