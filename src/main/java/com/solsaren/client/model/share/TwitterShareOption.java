/*
 * Share option that always reports the Twitter channel and carries no other data.
 */
package com.solsaren.client.model.share;

import com.solsaren.client.controllers.ShareChannel;

public class TwitterShareOption implements ShareOption {
    @Override
    public ShareChannel getChannel() {
        return ShareChannel.TWITTER;
    }
}
