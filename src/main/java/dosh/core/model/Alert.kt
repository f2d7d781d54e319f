package dosh.core.model

/**
 * The alerts of this package share the marker type of the older model package.
 */
typealias Alert = com.solsaren.client.model.Alert
