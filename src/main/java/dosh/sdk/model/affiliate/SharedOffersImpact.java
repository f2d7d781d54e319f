/*
 * Plain data holder that pairs a count of shared offers with a doshback amount, each read and
 * written through its own getter and setter; toString prints both values.
 */
package dosh.sdk.model.affiliate;

public class SharedOffersImpact {

    private int sharedOfferCount;

    private double doshbackAmounts;

    public int getSharedOfferCount() {
        return sharedOfferCount;
    }

    public void setSharedOfferCount(int sharedOfferCount) {
        this.sharedOfferCount = sharedOfferCount;
    }

    public double getDoshbackAmounts() {
        return doshbackAmounts;
    }

    public void setDoshbackAmounts(double doshbackAmounts) {
        this.doshbackAmounts = doshbackAmounts;
    }

    @Override
    public String toString() {
        return "SharedOffersImpact{" +
                "sharedOfferCount=" + sharedOfferCount +
                ", doshbackAmounts=" + doshbackAmounts +
                '}';
    }
}
