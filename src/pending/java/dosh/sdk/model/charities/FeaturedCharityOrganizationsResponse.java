/*
 * Holds featured charity organizations under a charities field; the list is stored and returned
 * without copying.
 */
package dosh.sdk.model.charities;

import java.util.List;

public class FeaturedCharityOrganizationsResponse {
    private List<FeaturedCharityOrganization> charities;

    public List<FeaturedCharityOrganization> getCharities() {
        return charities;
    }

    public void setCharities(final List<FeaturedCharityOrganization> charities) {
        this.charities = charities;
    }
}
