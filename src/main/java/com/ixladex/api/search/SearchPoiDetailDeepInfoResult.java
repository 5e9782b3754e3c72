/*
 * Pairs an int deep type, starting at 0, with an empty deep detail result.
 */
package com.ixladex.api.search;

public class SearchPoiDetailDeepInfoResult {
	public SearchPoiDetailDeepInfoResult() {
		deepType = 0;
		deep = new SearchPoiDetailDeepResult();
	}

	public int deepType;
	public SearchPoiDetailDeepResult deep;
}
