/*
 * Static entry points for building share types: offers and notifications get a new instance on
 * each call, while the social share is one instance created when the class loads and shared by all
 * callers.
 */
package com.solsaren.client.model.share.type;

import androidx.annotation.NonNull;

import com.solsaren.client.model.CardLinkedOffer;
import com.solsaren.client.model.DoshNotification;

public class ShareFactory {
    public static OfferShare offer(@NonNull CardLinkedOffer offer) {
        return new OfferShare(offer);
    }

    public static final ShareType SOCIAL = new SocialShare();

    public static ShareType notification(DoshNotification notification){
        return new NotificationShare(notification);
    }
}
