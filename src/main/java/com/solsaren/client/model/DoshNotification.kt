package com.solsaren.client.model

import java.io.Serializable

/**
 * A notification that can be shared: title and message for the notification preview, displayMessage
 * for the multiplier preview. Serializable because the share types that carry it are.
 */
data class DoshNotification(
    val title: String?,
    val message: String?,
    val displayMessage: String?
) : Serializable
