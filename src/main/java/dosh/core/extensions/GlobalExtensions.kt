package dosh.core.extensions

import dosh.core.BuildConfig

/**
 * Determines whether or not the SDK product flavor is running.
 * @return `true` if the SDK flavor is running, `false` otherwise.
 */
fun isSDK(): Boolean = BuildConfig.IS_SDK
