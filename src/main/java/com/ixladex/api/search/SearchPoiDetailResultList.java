/*
 * Wraps a public list of POI detail results that is empty at construction and filled directly by
 * callers.
 */
package com.ixladex.api.search;

import java.util.ArrayList;

public class SearchPoiDetailResultList {

    public ArrayList<SearchPoiDetailResult> mItems;

    public SearchPoiDetailResultList()
    {
        mItems = new ArrayList<>();
    }
}
