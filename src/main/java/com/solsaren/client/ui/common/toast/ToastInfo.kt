/*
 * Immutable description of one toast: the text to show and how long it stays.
 */
package com.solsaren.client.ui.common.toast

class ToastInfo(val body: String, val duration: Long)
