package com.solsaren.poweredby.ui.feed

import dosh.core.utils.noOp

/**
 * The base implementation does nothing; subclasses override both functions to add push permission
 * handling.
 */
internal open class FeedPushPermissionHelper {
    /**
     * Optional function set to provide a callback when push permission has been enabled.
     */
    open fun setPermissionEnabledCallback(callback: () -> Unit) = noOp()

    /**
     * A function to clear/cancel anything connected to the helper.
     */
    open fun clear() = noOp()
}
