/*
 * Serializable card record holding an id, a type, the last four digits, a payment method token and
 * billing info. Two cards are equal only when all five fields match, with null matching only null.
 * hashCode draws on the same five fields, so cards can serve as set members or map keys as long as
 * they are not changed.
 */
package dosh.sdk.model.card;

import java.io.Serializable;

public class Card implements Serializable {

    private String cardId;

    private String cardType;

    private String last4;

    private String paymentMethodToken;

    private BillingInfo billing;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getLast4() {
        return last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public BillingInfo getBilling() {
        return billing;
    }

    public void setBilling(BillingInfo billing) {
        this.billing = billing;
    }

    public String getPaymentMethodToken() {
        return paymentMethodToken;
    }

    public void setPaymentMethodToken(String paymentMethodToken) {
        this.paymentMethodToken = paymentMethodToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Card card = (Card) o;

        // The checks run field by field and return false at the first difference; the billing
        // check defers to BillingInfo.equals, which compares the name and then the address.
        if (cardId != null ? !cardId.equals(card.cardId) : card.cardId != null) return false;
        if (cardType != null ? !cardType.equals(card.cardType) : card.cardType != null) return false;
        if (last4 != null ? !last4.equals(card.last4) : card.last4 != null) return false;
        if (paymentMethodToken != null ? !paymentMethodToken.equals(card.paymentMethodToken) : card.paymentMethodToken != null)
            return false;
        // The negated ternary returns true only when billing is null on both sides or the two
        // BillingInfo objects are equal.
        return !(billing != null ? !billing.equals(card.billing) : card.billing != null);

    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field's hash, with
        // null counting as 0; with only cardId "a" set, 97 is multiplied by 31 four times, giving
        // 97 * 923521 = 89581537.
        int result = cardId != null ? cardId.hashCode() : 0;
        result = 31 * result + (cardType != null ? cardType.hashCode() : 0);
        result = 31 * result + (last4 != null ? last4.hashCode() : 0);
        result = 31 * result + (paymentMethodToken != null ? paymentMethodToken.hashCode() : 0);
        result = 31 * result + (billing != null ? billing.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Card{" +
                "cardId='" + cardId + '\'' +
                ", cardType='" + cardType + '\'' +
                ", last4='" + last4 + '\'' +
                ", paymentMethodToken='" + paymentMethodToken + '\'' +
                ", billing=" + billing +
                '}';
    }

}
