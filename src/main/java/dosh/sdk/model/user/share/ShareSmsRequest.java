/*
 * Builds an immutable share-by-SMS request that Gson writes as an sms object holding share_link
 * and phone_numbers. The phone list is kept as passed, not copied, and no value is checked.
 */
package dosh.sdk.model.user.share;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareSmsRequest {

    private final Body sms;

    public ShareSmsRequest(final String shareLink, final List<String> phoneNumbers) {
        this.sms = new Body(shareLink, phoneNumbers);
    }

    private static class Body {

        @SerializedName("share_link")
        private final String shareLink;

        @SerializedName("phone_numbers")
        private final List<String> phoneNumbers;

        private Body(final String shareLink, final List<String> phoneNumbers) {
            this.shareLink = shareLink;
            this.phoneNumbers = phoneNumbers;
        }
    }

}
