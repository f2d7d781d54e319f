package dosh.core.redux.appstate.travel;

/**
 * State of a travel share (booking image or referral link): whether it is loading, its error and
 * the share text it produced. ShareAction writes it; the booking details and referrals screens
 * read it.
 */
public class TravelShareAppState {
    private boolean referralShare;
    private boolean loading;
    private Throwable error;
    private String shareText;

    public boolean isReferralShare() {
        return referralShare;
    }

    public void setReferralShare(boolean referralShare) {
        this.referralShare = referralShare;
    }

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }
}
