/*
 * Receives nearest search results: rettype 0 on success, null result on failure.
 */
package com.ixladex.api.search;

import com.ixladex.api.search.nearest.result.SearchNearestResult;

public interface SearchNearestListener {
	public void OnGetNearestResult(int searchhandle,int rettype,SearchNearestResult result);
}
