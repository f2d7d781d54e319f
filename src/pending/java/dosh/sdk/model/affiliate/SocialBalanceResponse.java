/*
 * Pairs a string id with a list of social balances; the setters store the given references
 * directly, and toString quotes the id and prints the list through each element's own toString.
 */
package dosh.sdk.model.affiliate;

import java.util.List;

public class SocialBalanceResponse {

    private String id;

    private List<SocialBalance> balances;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SocialBalance> getBalances() {
        return balances;
    }

    public void setBalances(List<SocialBalance> balances) {
        this.balances = balances;
    }

    @Override
    public String toString() {
        return "SocialBalanceResponse{" +
                "id='" + id + '\'' +
                ", balances=" + balances +
                '}';
    }
}
