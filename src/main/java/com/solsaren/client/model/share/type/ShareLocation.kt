/*
 * Each share origin carries an optional path segment; SOCIAL and NOTIFICATION carry null.
 */
package com.solsaren.client.model.share.type

enum class ShareLocation(val sharingPath: String?) {
    OFFERS("offer"),
    HOTELS("travel"),
    ACTIVITY("offer"),
    SOCIAL(null),
    NOTIFICATION(null)
}
