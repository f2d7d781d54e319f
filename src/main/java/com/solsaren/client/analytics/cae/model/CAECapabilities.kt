/*
 * Optional NFC and telephone support flags nested inside CAEDevice.
 */
package com.solsaren.client.analytics.cae.model

@Suppress("UNUSED")
class CAECapabilities(
    private val nfc: Boolean?,
    private val telephone: Boolean?
)
