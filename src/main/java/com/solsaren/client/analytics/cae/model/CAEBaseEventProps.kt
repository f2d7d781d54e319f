/*
 * Values shared by all events. CAEBaseEvent copies the first four, and the nullable ones are not
 * read by it.
 */
package com.solsaren.client.analytics.cae.model

import java.util.Date

@Suppress("UNUSED")
class CAEBaseEventProps(
    val appVersion: String,
    val sessionId: String,
    val foregroundId: String,
    val foregroundTs: Date,
    val sdkVersion: String? = null,
    val applicationId: String? = null,
    val timeZone: String? = null,
    val languages: List<String>? = null
)
