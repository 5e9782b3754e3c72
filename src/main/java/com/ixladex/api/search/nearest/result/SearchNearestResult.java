/*
 * Holds the hits of a nearest-place search as a list of SearchNearestItem, which callers fill and
 * read directly through the public field.
 */
package com.ixladex.api.search.nearest.result;

import java.util.ArrayList;

/**
 * Places nearest to the requested locations; the list starts empty, never null.
 */
public class SearchNearestResult {
    public ArrayList<SearchNearestItem> mItems;

    public SearchNearestResult() {
        mItems = new ArrayList<SearchNearestItem>();
    }
}
