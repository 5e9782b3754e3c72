/*
 * Receives keyword search results: rettype 0 on success, null result on failure.
 */
package com.ixladex.api.search;

import com.ixladex.api.search.keyword.result.SearchKeywordResult;

public interface SearchKeywordListener {
	void OnGetKeywordResult(int searchhandle,int rettype, SearchKeywordResult result);
}
