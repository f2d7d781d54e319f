/*
 * Groups three parts of a social impact result: a merchant leaderboard list, a list of social
 * balance responses that each hold an id and its balances, and one shared-offers summary of count
 * and amount. Each field has a plain getter and a setter that stores the reference as given.
 * toString nests the toString output of every part, so printing one result prints all of its
 * items.
 */
package dosh.sdk.model.affiliate;

import java.util.List;

public class SocialImpactResponse {

    private List<MerchantLeaderBoardItem> merchantLeaderboard;

    private List<SocialBalanceResponse> socialBalance;

    private SharedOffersImpact sharedOffersImpact;

    public List<MerchantLeaderBoardItem> getMerchantLeaderboard() {
        return merchantLeaderboard;
    }

    public void setMerchantLeaderboard(List<MerchantLeaderBoardItem> merchantLeaderboard) {
        this.merchantLeaderboard = merchantLeaderboard;
    }

    public List<SocialBalanceResponse> getSocialBalance() {
        return socialBalance;
    }

    public void setSocialBalance(List<SocialBalanceResponse> socialBalance) {
        this.socialBalance = socialBalance;
    }

    public SharedOffersImpact getSharedOffersImpact() {
        return sharedOffersImpact;
    }

    public void setSharedOffersImpact(SharedOffersImpact sharedOffersImpact) {
        this.sharedOffersImpact = sharedOffersImpact;
    }

    @Override
    public String toString() {
        return "SocialImpactResponse{" +
                "merchantLeaderboard=" + merchantLeaderboard +
                ", socialBalance=" + socialBalance +
                ", sharedOffersImpact=" + sharedOffersImpact +
                '}';
    }
}
