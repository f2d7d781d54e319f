/*
 * Mutable description of a device, attached through an event's device field. Every property is
 * nullable and defaults to null, so callers fill in only what they know.
 */
package com.solsaren.client.analytics.cae.model

class CAEDevice(
    var advertisingId: String? = null,
    var vendorId: String? = null,
    var brand: String? = null,
    var carrier: String? = null,
    var manufacturer: String? = null,
    var model: String? = null,
    var os: String? = null,
    var osVersion: String? = null,
    var wifi: Boolean? = null,
    var radio: CAENetworkType? = null,
    var screen: CAEScreen? = null,
    var capabilities: CAECapabilities? = null
)
