/*
 * Pairs an SMS share and an email share. Either may be null, and toString then prints null for it.
 */
package dosh.sdk.model.user.share;

public class ShareRequest {
    private SmsShare sms;
    private EmailShare email;

    public SmsShare getSms() {
        return sms;
    }

    public void setSms(final SmsShare sms) {
        this.sms = sms;
    }

    public EmailShare getEmail() {
        return email;
    }

    public void setEmail(final EmailShare email) {
        this.email = email;
    }

    @Override
    public String toString() {
        return "ShareRequest{" +
                "sms=" + sms +
                ", email=" + email +
                '}';
    }
}
