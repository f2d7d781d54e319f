/*
 * Share option that always reports the Facebook channel and carries no other data.
 */
package com.solsaren.client.model.share;

import com.solsaren.client.controllers.ShareChannel;

public class FacebookShareOption implements ShareOption {
    @Override
    public ShareChannel getChannel() {
        return ShareChannel.FACEBOOK;
    }
}
