/*
 * Base for responses carrying one page of items plus a Page with paging data.
 */
package dosh.sdk.model.common;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class PagedResponse<T> {
    private Page page;
    private ArrayList<T> items;

    public Page getPage() {
        return page;
    }

    public void setPage(final Page page) {
        this.page = page;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Copies into a new ArrayList, so the caller's later changes don't reach it; a null list
     * throws NullPointerException.
     */
    public void setItems(final List<T> items) {
        this.items = new ArrayList<T>(items);
    }

    @Override
    public String toString() {
        return "PagedResponse{" +
                "page=" + page +
                ", items.size()=" + (items == null ? null : items.size()) +
                '}';
    }

    /**
     * False when page is null or its next token is null or empty.
     */
    public boolean hasNextPage() {
        return page != null && !TextUtils.isEmpty(page.getNextToken());
    }
}
