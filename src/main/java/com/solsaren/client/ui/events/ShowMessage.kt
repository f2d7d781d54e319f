/*
 * Carries text to show, an optional icon and a length defaulting to 1000.
 */
package com.solsaren.client.ui.events

import com.solsaren.client.model.Image

class ShowMessage(val message: String, val icon: Image? = null, val length: Int = 1000)
