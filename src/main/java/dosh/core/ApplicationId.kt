/*
 * Parses a string into an ApplicationId whose marketPlaceId is the leading letters, digits and
 * hyphens before the first colon; input that does not match logs an error and yields null.
 */
package dosh.core

import dosh.core.log.DoshLogger

data class ApplicationId(val id: String, val marketPlaceId: String) {

    companion object {

        private val APPLICATION_ID_REGEX = Regex("^([a-zA-Z0-9-]+):.*")

        @JvmStatic
        fun create(id: String): ApplicationId? {
            val result = APPLICATION_ID_REGEX.find(id)
            return result?.run {
                // For example, "ab-1:x" gives marketPlaceId "ab-1".
                ApplicationId(id, groupValues[1])
            }.also {
                if (it == null) {
                    DoshLogger.e("Id = $id is not valid")
                }
            }
        }
    }
}
