package com.solsaren.client.ui.onboarding.signup

import android.net.Uri

class ReferringUrlParser(val url: String) {

    fun getCode(): String {
        // The last path segment, so "/r/ABC" gives "ABC". There is an empty string when no segment
        // exists.
        return Uri.parse(url).lastPathSegment ?: ""
    }
}
