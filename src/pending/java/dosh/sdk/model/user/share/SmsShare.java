/*
 * Holds an SMS template, bound to the sms_template key, and a list of receivers under messages.
 */
package dosh.sdk.model.user.share;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmsShare {
    @SerializedName("sms_template")
    private String smsTemplate;
    private List<SmsReceiver> messages;

    public String getSmsTemplate() {
        return smsTemplate;
    }

    public void setSmsTemplate(final String smsTemplate) {
        this.smsTemplate = smsTemplate;
    }

    public List<SmsReceiver> getMessages() {
        return messages;
    }

    public void setMessages(final List<SmsReceiver> messages) {
        this.messages = messages;
    }

    /**
     * Prints the template in single quotes and the messages through the list's own toString, which
     * uses each receiver's toString.
     */
    @Override
    public String toString() {
        return "SmsShare{" +
                "smsTemplate='" + smsTemplate + '\'' +
                ", messages=" + messages +
                '}';
    }
}
