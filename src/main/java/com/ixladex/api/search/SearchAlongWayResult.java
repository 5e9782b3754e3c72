/*
 * Holds the items found along a route, starting as an empty list rather than null.
 */
package com.ixladex.api.search;

import com.ixladex.api.search.alongway.result.SearchAlongWayItem;

import java.util.ArrayList;

public class SearchAlongWayResult {
	public ArrayList<SearchAlongWayItem> m_Items;

	public SearchAlongWayResult() {
		m_Items = new ArrayList<SearchAlongWayItem>();
	}

}
