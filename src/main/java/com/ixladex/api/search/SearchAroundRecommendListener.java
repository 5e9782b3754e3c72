/*
 * Receives around-recommend search results: rettype 0 on success, null result on failure.
 */
package com.ixladex.api.search;

public interface SearchAroundRecommendListener {
	void OnGetAroundRecommendResult(int searchhandle, int rettype, SearchAroundRecommendResult result);
}
