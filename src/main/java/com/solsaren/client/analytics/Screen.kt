/*
 * Holds one screen state string as a value compared by content.
 */
package com.solsaren.client.analytics

data class Screen(val state: String)
