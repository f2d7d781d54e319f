/*
 * The three states the card linking flow can be in.
 */
package com.solsaren.client.ui.main.plaid.flow

enum class PlaidLinkFlow {
    UNDECIDED,
    PLAID,
    NORMAL
}
