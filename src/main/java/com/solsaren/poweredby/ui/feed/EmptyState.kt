/*
 * Optional title, description and action button; each field may be null.
 */
package com.solsaren.poweredby.ui.feed

import dosh.core.model.ActionButton

data class EmptyState(
    val title: String?,
    val description: String?,
    val actionButton: ActionButton?
)
