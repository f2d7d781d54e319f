/*
 * Holds a list of business categories under results; the setter stores the given list reference,
 * and the field stays null until it is set.
 */
package dosh.sdk.model.affiliate;

import java.util.List;

public class BusinessCategoryResponse {

    private List<BusinessCategory> results;

    public List<BusinessCategory> getResults() {
        return results;
    }

    public void setResults(List<BusinessCategory> results) {
        this.results = results;
    }

}
