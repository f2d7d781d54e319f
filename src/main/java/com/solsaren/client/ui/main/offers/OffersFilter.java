/*
 * Holds the offers sort option and text filter as a serializable value object with value equality
 * and a copy method.
 */
package com.solsaren.client.ui.main.offers;

import com.solsaren.client.model.SortOption;

import java.io.Serializable;

public class OffersFilter implements Serializable, Cloneable {


    private SortOption sortOption;
    private String textFilter;

    /**
     * A fresh filter starts with a rating-descending sort and an empty, non-null text filter.
     */
    public OffersFilter() {
        super();
        sortOption = SortOption.RATING_DESC;
        textFilter = "";
    }

    public SortOption getSortOption() {
        return sortOption;
    }

    public void setSortOption(SortOption sortOption) {
        this.sortOption = sortOption;
    }

    public String getTextFilter() {
        return textFilter;
    }

    public void setTextFilter(String textFilter) {
        this.textFilter = textFilter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OffersFilter that = (OffersFilter) o;

        if (sortOption != that.sortOption) return false;
        // Two null texts count as equal, but a null text and an empty text do not.
        return textFilter != null ? textFilter.equals(that.textFilter) : that.textFilter == null;

    }

    @Override
    public int hashCode() {
        int result = sortOption != null ? sortOption.hashCode() : 0;
        // Mixes the two fields with the usual 31 multiplier, and a null field contributes 0; for
        // example, with both fields null the result is 31*0+0 = 0.
        result = 31 * result + (textFilter != null ? textFilter.hashCode() : 0);
        return result;
    }

    @Override
    protected OffersFilter clone() {
        try {
            // Makes a field-by-field copy, so calling a setter on the copy reassigns only the
            // copy's own fields and leaves the original untouched.
            return (OffersFilter) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
