/*
 * Part of the Button SDK stand-in (see com.usebutton.sdk.Button): the invisible view that tracks
 * the impressions of an offer; here it holds its creative type and offer and draws nothing.
 */
package com.usebutton.sdk.impression;

import android.content.Context;
import android.view.View;

public class ImpressionView extends View {
    private CreativeType creativeType;
    private OfferDetails offerDetails;

    public ImpressionView(Context context) {
        super(context);
    }

    public CreativeType getCreativeType() {
        return creativeType;
    }

    public void setCreativeType(CreativeType creativeType) {
        this.creativeType = creativeType;
    }

    public void configureWith(OfferDetails offerDetails) {
        this.offerDetails = offerDetails;
    }
}
