/*
 * Reads the page number and page size from an optional token of the form "page=<n>&count=<n>". A
 * null or empty token gives page 1 with the default size, and each key that is missing falls back
 * on its own, so the token "page=3" gives page 3 with the default count.
 */
package com.solsaren.client.model

import com.google.common.base.Splitter

class PageInfo(token: String?, defaultPageSize: Int) {
    private val defaultPage: Int = 1
    val page: Int
    val count: Int

    init {
        if (token.isNullOrEmpty()) {
            page = defaultPage
            count = defaultPageSize
        } else {
            // token has the form "page=<n>&count=<n>"
            val paginationData: Map<String, String> = Splitter.on('&').trimResults()
                    .withKeyValueSeparator("=").split(token)
            val paginationPage = paginationData["page"]
            // toInt throws NumberFormatException for a value that is not numeric, and no fallback
            // applies in that case.
            page = paginationPage?.toInt() ?: defaultPage

            val paginationCount = paginationData["count"]
            count = paginationCount?.toInt() ?: defaultPageSize
        }
    }
}
