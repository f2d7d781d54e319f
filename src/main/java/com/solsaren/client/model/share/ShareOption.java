package com.solsaren.client.model.share;

import com.solsaren.client.controllers.ShareChannel;

/**
 * Encapsulates data for various share options.
 */
public interface ShareOption {
    /**
     * Implementations return a constant, so callers can switch on the channel.
     */
    ShareChannel getChannel();
}
