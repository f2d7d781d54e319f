/*
 * Fixed two-value choice of context for card linking: normal or travel.
 */
package com.solsaren.client.model

enum class CardLinkContext {
    NORMAL,
    TRAVEL
}
