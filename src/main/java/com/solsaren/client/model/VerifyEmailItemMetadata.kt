/*
 * List metadata for an email-verification item, adding the email id and button label to Metadata's
 * common fields.
 */
package com.solsaren.client.model

import dosh.core.model.Image

data class VerifyEmailItemMetadata(
    override val icon: Image?,
    override val title: String?,
    override val description: String,
    override val timestamp: String,
    val emailId: String,
    val buttonTitle: String
) : Metadata(icon, title, description, timestamp)
