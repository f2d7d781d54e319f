/*
 * Builds an immutable share-by-email request whose only field wraps a Body. Serialized by Gson, it
 * nests subject, first_name, share_link, image_url and recipient_emails under an email key.
 */
package dosh.sdk.model.user.share;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareEmailRequest {
    private final Body email;

    /**
     * Passes all five values straight into the Body without checks. The recipient list is stored
     * as given, so later changes to that list show in the request.
     */
    public ShareEmailRequest(final String subject, final String firstName, final String shareLink, final String imageUrl, final List<String> recipientEmails) {
        this.email = new Body(subject, firstName, shareLink, imageUrl, recipientEmails);
    }

    /**
     * Has no getters; its values are only readable through serialization or reflection.
     */
    private static class Body {
        private final String subject;
        @SerializedName("first_name")
        private final String firstName;
        @SerializedName("share_link")
        private final String shareLink;
        @SerializedName("image_url")
        private final String imageUrl;
        @SerializedName("recipient_emails")
        private final List<String> recipientEmails;

        private Body(final String subject, final String firstName, final String shareLink, final String imageUrl, final List<String> recipientEmails) {
            this.subject = subject;
            this.firstName = firstName;
            this.shareLink = shareLink;
            this.imageUrl = imageUrl;
            this.recipientEmails = recipientEmails;
        }
    }
}
