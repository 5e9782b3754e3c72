/*
 * Receives along-route search results: rettype 0 on success, null result on failure.
 */
package com.ixladex.api.search;

public interface SearchAlongWayListener {
	void OnGetAlongWayResult(int searchhandle, int rettype, SearchAlongWayResult result);
}
