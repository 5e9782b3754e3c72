/*
 * Wraps one SearchPolygonBoundItem in a public field, created empty so m_Items is non-null after
 * construction.
 */
package com.ixladex.api.search;

import com.ixladex.api.search.polygon.result.SearchPolygonBoundItem;

public class SearchPolygonBoundResult {

    public SearchPolygonBoundItem m_Items;

    public SearchPolygonBoundResult()
    {
        m_Items = new SearchPolygonBoundItem();
    }
}
