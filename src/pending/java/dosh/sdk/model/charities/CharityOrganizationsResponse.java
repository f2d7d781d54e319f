/*
 * Holds a list of charity organizations, stored and returned as given, without copying.
 */
package dosh.sdk.model.charities;

import java.util.List;

public class CharityOrganizationsResponse {
    private List<CharityOrganization> items;

    public List<CharityOrganization> getItems() {
        return items;
    }

    public void setItems(final List<CharityOrganization> items) {
        this.items = items;
    }
}
