/*
 * Wraps one around-recommend item object, created empty so the field starts non-null.
 */
package com.ixladex.api.search;

import com.ixladex.api.search.around.result.SearchAroundRecommendItem;

public class SearchAroundRecommendResult {
	public SearchAroundRecommendItem m_Items;

	public SearchAroundRecommendResult() {
		m_Items = new SearchAroundRecommendItem();
	}

}
