/*
 * Describes a share started from a notification and returns a constant for every ShareType method.
 * The wrapped notification is stored for callers but not read here. Identifier, image name,
 * location, analytics action names and temp file name all match MultiplierShare; only the feature
 * values differ.
 */
package com.solsaren.client.model.share.type;

import androidx.annotation.NonNull;

import com.solsaren.client.model.DoshNotification;

import com.solsaren.client.model.share.type.ShareLocation;

import java.util.HashMap;
import java.util.Map;

public class NotificationShare implements ShareType {
    public final DoshNotification doshNotification;

    public NotificationShare(DoshNotification doshNotification){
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
        // Returns the empty string, not null, so the @NonNull contract holds where MultiplierShare
        // returns a short code.
        return "";
    }

    @NonNull
    @Override
    public Map<String, String> getIdMetadata() {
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
        return "share_notification";
    }

    @Override
    public String getTitle() {
        // Returns null, so whatever builds the share must cope with a missing title.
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
