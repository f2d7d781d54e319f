/*
 * Holds the logo, cashback and body text of an event notification as strings, each bound by Gson
 * to the JSON key of the same name.
 */
package dosh.sdk.model.system;

import com.google.gson.annotations.SerializedName;

public class EventNotification {

    /**
     * The explicit names equal the field names, so a field can be renamed without changing its
     * key.
     */
    @SerializedName("logo")
    private String logo;
    @SerializedName("cashback")
    private String cashback;
    @SerializedName("body")
    private String body;

    public String getLogo() {
        return logo;
    }

    public void setLogo(final String logo) {
        this.logo = logo;
    }

    public String getCashback() {
        return cashback;
    }

    public void setCashback(final String cashback) {
        this.cashback = cashback;
    }

    public String getBody() {
        return body;
    }

    public void setBody(final String body) {
        this.body = body;
    }
}
