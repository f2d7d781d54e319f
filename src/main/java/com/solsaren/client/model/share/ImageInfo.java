/*
 * Marker type for three ways of holding shared image data: raw bytes, a URL string, or a wrapper
 * that pairs another ImageInfo with a URL string. It extends Serializable, so each variant's
 * fields must stay serializable.
 */
package com.solsaren.client.model.share;

import java.io.Serializable;

public interface ImageInfo extends Serializable {
    class CachedImage implements ImageInfo {
        public final ImageInfo originalImage;
        public final String doshImageUrl;

        public CachedImage(ImageInfo originalImage, String doshImageUrl) {
            this.originalImage = originalImage;
            this.doshImageUrl = doshImageUrl;
        }
    }

    class DataImage implements ImageInfo {
        public final byte[] imageData;

        public DataImage(byte[] imageData) {
            this.imageData = imageData;
        }
    }

    class UrlImage implements ImageInfo {
        public final String imageUrl;

        public UrlImage(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
