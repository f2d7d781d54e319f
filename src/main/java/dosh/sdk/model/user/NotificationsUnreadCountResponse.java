/*
 * Holds the unread message count, which Gson reads from the unread_messages key; a missing key
 * leaves it at 0.
 */
package dosh.sdk.model.user;

import com.google.gson.annotations.SerializedName;

public class NotificationsUnreadCountResponse {

    @SerializedName("unread_messages")
    int unreadMssages;

    public int getUnreadMssages() {
        return unreadMssages;
    }

    public void setUnreadMssages(final int unreadMssages) {
        this.unreadMssages = unreadMssages;
    }
}
