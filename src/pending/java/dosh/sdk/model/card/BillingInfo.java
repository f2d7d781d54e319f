/*
 * Serializable pairing of a cardholder name with a billing address, compared by value. equals and
 * hashCode both use the two fields, and each treats null as matching only null, so equal objects
 * always hash alike. Serializing an instance needs any non-null billingAddress to be serializable
 * as well.
 */
package dosh.sdk.model.card;

import java.io.Serializable;

public class BillingInfo implements Serializable {

    private String cardholderName;

    private BillingAddress billingAddress;

    public String getCardholderName() {
        return cardholderName;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a subclass instance never equals a plain
        // BillingInfo.
        if (o == null || getClass() != o.getClass()) return false;

        BillingInfo that = (BillingInfo) o;

        if (cardholderName != null ? !cardholderName.equals(that.cardholderName) : that.cardholderName != null)
            return false;
        return !(billingAddress != null ? !billingAddress.equals(that.billingAddress) : that.billingAddress != null);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0; for example, name "a" with no address gives 97 * 31 + 0 =
        // 3007.
        int result = cardholderName != null ? cardholderName.hashCode() : 0;
        result = 31 * result + (billingAddress != null ? billingAddress.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BillingInfo{" +
                "cardholderName='" + cardholderName + '\'' +
                ", billingAddress=" + billingAddress +
                '}';
    }

}
