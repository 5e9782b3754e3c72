/*
 * Receives POI detail results: rettype 0 on success, null result on failure.
 */
package com.ixladex.api.search;

public interface SearchPoiDetailListener {
	public void OnGetPoiDetailResult(int searchhandle,int rettype, SearchPoiDetailResultList result);
}
