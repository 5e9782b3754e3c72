/*
 * Wraps a public list. getItemCount and getItem read the field directly, so any list later
 * assigned to mItems is used as it is.
 */
package com.ixladex.api.search;

import java.util.ArrayList;

/**
 * Suggestion hits in the engine's order; the list starts empty, never null.
 */
public class SearchSuggestResult {
    public ArrayList<SearchSuggestItem> mItems;

    public SearchSuggestResult() {
        mItems = new ArrayList<SearchSuggestItem>();
    }

    public int getItemCount() {
        return mItems.size();
    }

    public SearchSuggestItem getItem(int index) {
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException.
        return mItems.get(index);
    }
}
