/*
 * Part of the Button SDK stand-in (see com.usebutton.sdk.Button): the offer an impression view
 * reports.
 */
package com.usebutton.sdk.impression;

public final class OfferDetails {
    private final String url;
    private final String offerId;
    private final float visibleRate;
    private final String rateType;

    private OfferDetails(String url, String offerId, float visibleRate, String rateType) {
        this.url = url;
        this.offerId = offerId;
        this.visibleRate = visibleRate;
        this.rateType = rateType;
    }

    public static final class Builder {
        private final String url;
        private final String offerId;
        private final float visibleRate;
        private final String rateType;

        public Builder(String url, String offerId, float visibleRate, String rateType) {
            this.url = url;
            this.offerId = offerId;
            this.visibleRate = visibleRate;
            this.rateType = rateType;
        }

        public OfferDetails build() {
            return new OfferDetails(url, offerId, visibleRate, rateType);
        }
    }
}
