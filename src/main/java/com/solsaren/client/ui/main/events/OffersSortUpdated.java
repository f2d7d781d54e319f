/*
 * Immutable event that carries the chosen sort option in a public final field.
 */
package com.solsaren.client.ui.main.events;

import com.solsaren.client.model.SortOption;

public class OffersSortUpdated {
    public final SortOption sortOption;

    public OffersSortUpdated(SortOption sortOption) {
        this.sortOption = sortOption;
    }
}
