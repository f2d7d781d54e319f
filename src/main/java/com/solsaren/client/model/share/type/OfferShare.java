/*
 * Describes sharing one card-linked offer and derives its identifier, metadata and image name from
 * the offer's first location. The title comes from an app string resource through the App
 * singleton, and the description from the offer's own share text. The remaining values are
 * constants for the offers location and the offer analytics actions.
 */
package com.solsaren.client.model.share.type;

import androidx.annotation.NonNull;

import com.solsaren.client.App;
import com.solsaren.client.R;
import com.solsaren.client.model.CardLinkedOffer;
import com.solsaren.client.model.OfferLocation;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import com.solsaren.client.model.share.type.ShareLocation;

import java.util.Map;

public class OfferShare implements ShareType {
    private CardLinkedOffer offer;

    public OfferShare(@NonNull CardLinkedOffer offer) {
        // Rejects a null offer up front, so the later getters can dereference it without checks.
        Preconditions.checkNotNull(offer);
        this.offer = offer;
    }

    public CardLinkedOffer getOffer() {
        return offer;
    }

    public String getId() {
        // Uses the first location's offer id, or the empty string when the offer has no locations.
        // For example, an id of 42 gives the canonical identifier dosh/offer/42 and the image name
        // dosh_emp_42. With no locations these become dosh/offer/ and dosh_emp_.
        return offer.getLocations().isEmpty() ? "" : offer.getLocations().get(0).getOfferId();
    }

    @NonNull
    @Override
    public String getCanonicalIdentifier() {
        return "dosh/offer/" + getId();
    }

    @NonNull
    @Override
    public String getFeatureQueryParam() {
        return "od";
    }

    @NonNull
    @Override
    public Map<String, String> getIdMetadata() {
        return ImmutableMap.of("dosh_offer_id", getId());
    }

    @Override
    public String getImageName() {
        return "dosh_emp_" + getId();
    }

    @Override
    public String getTitle() {
        return App.instance().getString(R.string.share_offer_title);
    }

    @Override
    public String getDescription() {
        return offer.getShareText();
    }

    @Override
    public ShareLocation getShareLocation() {
        return ShareLocation.OFFERS;
    }

    @NonNull
    @Override
    public String getBranchIoFeature() {
        return "share_offer";
    }

    @Override
    public String getStartAction() {
        return "share_offer_started";
    }

    @Override
    public String getCompleteAction() {
        return "share_offer_completed";
    }

    @NonNull
    @Override
    public String getShareActionPrefix() {
        return "share_offer_";
    }

    @Override
    public String getTempFileName() {
        return "temp.jpg";
    }
}
