/*
 * Carries a success message with an icon given as an Int.
 */
package com.solsaren.client.ui.events

class ShowSuccessMessage(val message: String, val icon: Int)
