/*
 * Mutable holder for one share: its type, message text, image and link, each read and written
 * through a getter and setter pair. Nothing is validated, so every field is null until it is set
 * and callers must check before use.
 */
package com.solsaren.client.model.share;

import com.solsaren.client.model.share.type.ShareType;

/**
 * A basic object for holding shared content data
 */

public class SharedContent {
    private ShareType type;
    private String message;

    public ShareType getType() {
        return type;
    }

    public void setType(ShareType type){
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ImageInfo getImageData() {
        return imageData;
    }

    public void setImageData(ImageInfo imageData) {
        this.imageData = imageData;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    private ImageInfo imageData;
    private String link;
}
