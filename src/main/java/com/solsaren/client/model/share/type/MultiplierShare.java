/*
 * Describes a share started from a notification about a cashback multiplier. Every method returns
 * a constant, so the wrapped notification is held for callers but never read here. It differs from
 * NotificationShare only in its feature query parameter and feature name. Title and description
 * are null, so consumers must supply their own text.
 */
package com.solsaren.client.model.share.type;

import androidx.annotation.NonNull;

import com.solsaren.client.model.DoshNotification;

import com.solsaren.client.model.share.type.ShareLocation;

import java.util.HashMap;
import java.util.Map;

public class MultiplierShare implements ShareType {
    public final DoshNotification doshNotification;

    public MultiplierShare(DoshNotification doshNotification){
        this.doshNotification = doshNotification;
    }


    @NonNull
    @Override
    public String getCanonicalIdentifier() {
        return "dosh";
    }

    @NonNull
    @Override
    public String getFeatureQueryParam() {
        return "sm";
    }

    @NonNull
    @Override
    public Map<String, String> getIdMetadata() {
        // Returns a fresh, empty, mutable map on each call, so a caller that adds entries affects
        // no other share.
        return new HashMap<>();
    }

    @Override
    public ShareLocation getShareLocation() {
        return ShareLocation.NOTIFICATION;
    }

    @Override
    public String getImageName() {
        return "dosh";
    }

    @NonNull
    @Override
    public String getBranchIoFeature() {
        return "cashback_multiplier";
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getStartAction() {
        return "share_dosh_started";
    }

    @Override
    public String getCompleteAction() {
        return "share_dosh_completed";
    }

    @NonNull
    @Override
    public String getShareActionPrefix() {
        return "share_dosh_";
    }

    @Override
    public String getTempFileName() {
        return "temp.jpg";
    }
}
