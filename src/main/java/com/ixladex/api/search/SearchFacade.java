/*
 * Routes POI search requests of seven kinds to native code and hands each result to the listener
 * given with its request. A search method checks its arguments and calls its native function for a
 * request handle. If the handle is nonzero, it stores the listener under that handle in the map
 * for that kind. The matching onGet...Success or onGet...Failed method later takes the listener
 * out by handle and calls it, so each stored listener fires at most once. abortRequest asks native
 * code to stop a request and then forgets its listener.
 */
package com.ixladex.api.search;

import android.content.Context;

import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.search.keyword.result.SearchKeywordResult;
import com.ixladex.api.search.nearest.result.SearchNearestResult;

import java.util.TreeMap;

public class SearchFacade {

	/**
	 * Each of the seven maps holds the pending listeners for one search kind, keyed by native
	 * handle. Every read and write of them is synchronized on this facade.
	 */
	private TreeMap<Integer, SearchSuggestListener> mSugListeners;
	private TreeMap<Integer, SearchPoiDetailListener> mPoiDetailListeners;
	private TreeMap<Integer, SearchNearestListener> mNearestListeners;
	private TreeMap<Integer, SearchKeywordListener> mKeywordListeners;
	private TreeMap<Integer, SearchAroundRecommendListener> mAroundRecommendListeners;
	private TreeMap<Integer, SearchPolygonBoundListener> mPolygonBoundListeners;

	/**
	 * Both alongWaySearch overloads store into this map, so their results reach the same callback
	 * pair.
	 */
	private TreeMap<Integer, SearchAlongWayListener> mAlongWayListeners;

	private static SearchFacade mInstance = null;

	/**
	 * Creates the shared facade lazily with double-checked locking on the class. The constructor
	 * is public as well, so other instances with their own maps can exist.
	 */
	public static SearchFacade getInstance() {
		if (mInstance == null) {
			synchronized (SearchFacade.class) {
				if (mInstance == null) {
					mInstance = new SearchFacade();
				}
			}
		}
		return mInstance;
	}

	public SearchFacade() {
		mSugListeners = new TreeMap<Integer, SearchSuggestListener>();
		mPoiDetailListeners = new TreeMap<Integer, SearchPoiDetailListener>();
		mNearestListeners = new TreeMap<Integer, SearchNearestListener>();
		mKeywordListeners = new TreeMap<Integer, SearchKeywordListener>();
		mAroundRecommendListeners = new TreeMap<Integer, SearchAroundRecommendListener>();
		mPolygonBoundListeners = new TreeMap<Integer, SearchPolygonBoundListener>();
		mAlongWayListeners = new TreeMap<Integer, SearchAlongWayListener>();
	}

	/**
	 * Returns 0 when either argument is null or the native call yields handle 0, so 0 means
	 * nothing is pending and no listener was stored. Otherwise the listener is stored under the
	 * handle, and a later request that gets the same handle replaces it. The other search methods
	 * follow the same steps.
	 */
	public int suggestionSearch(SearchSuggestParam param, SearchSuggestListener sugListener) {
		if (param == null || sugListener == null) {
			return 0;
		}
		int retHandle = cSuggestionSearch(param);
		if (retHandle == 0) {
			return 0;
		}
		// For example, handle 7 stores {7: sugListener}. onGetSuggestResultSuccess(7, r) then
		// removes that entry and calls the listener once, and a repeated callback for 7 finds
		// nothing.
		synchronized (this) {
			mSugListeners.put(retHandle, sugListener);
		}
		return retHandle;
	}

	public int poiDetailSearch(SearchPoiDetailParam param, SearchPoiDetailListener poiDetailListener) {
		if (param == null || poiDetailListener == null) {
			return 0;
		}
		int retHandle = cPoiDetailSearch(param);
		if (retHandle == 0) {
			return 0;
		}
		synchronized (this) {
			mPoiDetailListeners.put(retHandle, poiDetailListener);
		}
		return retHandle;
	}

	public int nearestSearch(SearchNearestParam param, SearchNearestListener nearestlistener) {
		if (param == null || nearestlistener == null) {
			return 0;
		}
		int retHandle = cNearestSearch(param);
		if (retHandle == 0) {
			return 0;
		}
		synchronized (this) {
			mNearestListeners.put(retHandle, nearestlistener);
		}
		return retHandle;
	}

	public int keywordSearch(SearchKeywordParam param, SearchKeywordListener keywordListener) {
		if (param == null || keywordListener == null) {
			return 0;
		}
		int retHandle = cKeywordSearch(param);
		if (retHandle == 0) {
			return 0;
		}
		synchronized (this) {
			mKeywordListeners.put(retHandle, keywordListener);
		}
		return retHandle;
	}

	public int aroundRecommendSearch(SearchAroundRecommendParam param, SearchAroundRecommendListener aroundRecommendListener) {
		if (param == null || aroundRecommendListener == null) {
			return 0;
		}
		int retHandle = cAroundRecommendSearch(param);
		if (retHandle == 0) {
			return 0;
		}
		synchronized (this) {
			mAroundRecommendListeners.put(retHandle, aroundRecommendListener);
		}
		return retHandle;
	}

	public int polygonBoundSearch(SearchPolygonBoundParam param, SearchPolygonBoundListener polygonboundlistener) {
		if (param == null || polygonboundlistener == null) {
			return 0;
		}
		int retHandle = cPolygonBoundSearch(param);
		if (retHandle == 0) {
			return 0;
		}
		synchronized (this) {
			mPolygonBoundListeners.put(retHandle, polygonboundlistener);
		}
		return retHandle;
	}

	/**
	 * Passes the native engine handle of the navigation instance for this context along with the
	 * parameters. The context itself is not checked here.
	 */
	public int alongWaySearch(SearchAlongWayParam param, Context context, SearchAlongWayListener alongWaylistener) {
		if (param == null || alongWaylistener == null) {
			return 0;
		}

		int retHandle = cAlongWaySearch(param, IxladexMapNavi.getInstance(context).getNativeNaviEngineHandle());
		if (retHandle == 0) {
			return 0;
		}
		synchronized (this) {
			mAlongWayListeners.put(retHandle, alongWaylistener);
		}
		return retHandle;
	}

	/**
	 * Same flow without the navigation engine: only the parameters go to cAlongWaySearchAllParams.
	 */
	public int alongWaySearch(SearchAlongWayParam param, SearchAlongWayListener alongWaylistener) {
		if (param == null || alongWaylistener == null) {
			return 0;
		}
		int retHandle = cAlongWaySearchAllParams(param);

		if (retHandle == 0) {
			return 0;
		}
		synchronized (this) {
			mAlongWayListeners.put(retHandle, alongWaylistener);
		}
		return retHandle;
	}

	/**
	 * Listeners are dropped only when the native abort reports success. If it fails, the listener
	 * stays and can still be called by a later result.
	 */
	public boolean abortRequest(int handle) {
		boolean isSuccess = cAbortRequest(handle);
		if (true == isSuccess) {
			synchronized (this) {
				// The suggest, POI-detail and nearest maps are checked in that order, and the
				// first one holding the handle loses its entry. A later result callback for that
				// handle then finds no listener and calls nothing.
				if (mSugListeners.containsKey(handle)) {
					mSugListeners.remove(handle);
				} else if (mPoiDetailListeners.containsKey(handle)) {
					mPoiDetailListeners.remove(handle);
				} else if (mNearestListeners.containsKey(handle)) {
					mNearestListeners.remove(handle);
				}
			}
		}
		return isSuccess;
	}

	/**
	 * Each onGet method finds and removes the handle's listener under the lock, then calls it
	 * after the lock is released, so listener code never runs while holding the facade lock.
	 * Failure passes the given rettype with a null result. An unknown or already used handle is
	 * ignored.
	 */
	public void onGetSuggestResultFailed(int handle, int rettype) {
		SearchSuggestListener infolistener = null;
		synchronized (this) {
			if (mSugListeners.containsKey(handle)) {
				infolistener = mSugListeners.get(handle);
				mSugListeners.remove(handle);
			}
		}
		// The call runs outside the synchronized block, so other threads' searches and callbacks
		// aren't held up by listener code.
		if (null != infolistener) {
			infolistener.OnGetSuggestResult(handle, rettype, null);
		}
	}

	public void onGetNearestResultFailed(int handle, int rettype) {
		SearchNearestListener listener = null;
		synchronized (this) {
			if (mNearestListeners.containsKey(handle)) {
				listener = mNearestListeners.get(handle);
				mNearestListeners.remove(handle);
			}
		}
		if (null != listener) {
			listener.OnGetNearestResult(handle, rettype, null);
		}
	}

	public void onGetNearestResultSuccess(int handle, SearchNearestResult result) {
		SearchNearestListener listener = null;
		synchronized (this) {
			if (mNearestListeners.containsKey(handle)) {
				listener = mNearestListeners.get(handle);
				mNearestListeners.remove(handle);
			}
		}
		if (null != listener) {
			// Success is always reported with rettype 0 and the result object.
			listener.OnGetNearestResult(handle, 0, result);
		}
	}

	public void onGetSuggestResultSuccess(int handle, SearchSuggestResult result) {
		SearchSuggestListener infolistener = null;
		synchronized (this) {
			if (mSugListeners.containsKey(handle)) {
				infolistener = mSugListeners.get(handle);
				mSugListeners.remove(handle);
			}
		}
		if (null != infolistener) {
			infolistener.OnGetSuggestResult(handle, 0, result);
		}
	}

	public void onGetPoiDetailResultFailed(int handle, int rettype) {
		SearchPoiDetailListener infolistener = null;
		synchronized (this) {
			if (mPoiDetailListeners.containsKey(handle)) {
				infolistener = mPoiDetailListeners.get(handle);
				mPoiDetailListeners.remove(handle);
			}
		}
		if (null != infolistener) {
			infolistener.OnGetPoiDetailResult(handle, rettype, null);
		}
	}

	public void onGetPoiDetailResultSuccess(int handle, SearchPoiDetailResultList result) {
		SearchPoiDetailListener poiDetailListener = null;
		synchronized (this) {
			if (mPoiDetailListeners.containsKey(handle)) {
				poiDetailListener = mPoiDetailListeners.get(handle);
				mPoiDetailListeners.remove(handle);
			}
		}
		if (null != poiDetailListener) {
			poiDetailListener.OnGetPoiDetailResult(handle, 0, result);
		}
	}

	public void onGetKeywordResultFailed(int handle, int rettype) {
		SearchKeywordListener listener = null;
		synchronized (this) {
			if (mKeywordListeners.containsKey(handle)) {
				listener = mKeywordListeners.get(handle);
				mKeywordListeners.remove(handle);
			}
		}
		if (null != listener) {
			listener.OnGetKeywordResult(handle, rettype, null);
		}
	}

	public void onGetKeywordResultSuccess(int handle, SearchKeywordResult result) {
		SearchKeywordListener listener = null;
		synchronized (this) {
			if (mKeywordListeners.containsKey(handle)) {
				listener = mKeywordListeners.get(handle);
				mKeywordListeners.remove(handle);
			}
		}
		if (null != listener) {
			listener.OnGetKeywordResult(handle, 0, result);
		}
	}

	public void onGetAlongWayResultFailed(int handle, int rettype) {
		SearchAlongWayListener listener = null;
		synchronized (this) {
			if (mAlongWayListeners.containsKey(handle)) {
				listener = mAlongWayListeners.get(handle);
				mAlongWayListeners.remove(handle);
			}
		}
		if (null != listener) {
			listener.OnGetAlongWayResult(handle, rettype, null);
		}
	}

	public void onGetAlongWayResultSuccess(int handle, SearchAlongWayResult result) {
		SearchAlongWayListener listener = null;
		synchronized (this) {
			if (mAlongWayListeners.containsKey(handle)) {
				listener = mAlongWayListeners.get(handle);
				mAlongWayListeners.remove(handle);
			}
		}
		if (null != listener) {
			listener.OnGetAlongWayResult(handle, 0, result);
		}
	}

	public void onGetAroundRecommendResultFailed(int handle, int rettype) {
		SearchAroundRecommendListener listener = null;
		synchronized (this) {
			if (mAroundRecommendListeners.containsKey(handle)) {
				listener = mAroundRecommendListeners.get(handle);
				mAroundRecommendListeners.remove(handle);
			}
		}
		if (null != listener) {
			listener.OnGetAroundRecommendResult(handle, rettype, null);
		}
	}

	public void onGetAroundRecommendResultSuccess(int handle, SearchAroundRecommendResult result) {
		SearchAroundRecommendListener listener = null;
		synchronized (this) {
			if (mAroundRecommendListeners.containsKey(handle)) {
				listener = mAroundRecommendListeners.get(handle);
				mAroundRecommendListeners.remove(handle);
			}
		}
		if (null != listener) {
			listener.OnGetAroundRecommendResult(handle, 0, result);
		}
	}

	public void onGetPolygonBoundResultFailed(int handle, int rettype) {
		SearchPolygonBoundListener listener = null;
		synchronized (this) {
			if (mPolygonBoundListeners.containsKey(handle)) {
				listener = mPolygonBoundListeners.get(handle);
				mPolygonBoundListeners.remove(handle);
			}
		}
		if (null != listener) {
			listener.OnGetPolygonBoundResult(handle, rettype, null);
		}
	}

	public void onGetPolygonBoundResultSuccess(int handle, SearchPolygonBoundResult result) {
		SearchPolygonBoundListener listener = null;
		synchronized (this) {
			if (mPolygonBoundListeners.containsKey(handle)) {
				listener = mPolygonBoundListeners.get(handle);
				mPolygonBoundListeners.remove(handle);
			}
		}
		if (null != listener) {
			listener.OnGetPolygonBoundResult(handle, 0, result);
		}
	}

	/**
	 * Native entry points. Each search returns a request handle, and 0 is treated here as a
	 * request that was not started.
	 */
	private native int cSuggestionSearch(SearchSuggestParam param);

	private native int cPoiDetailSearch(SearchPoiDetailParam param);

	private native int cNearestSearch(SearchNearestParam param);

	private native int cKeywordSearch(SearchKeywordParam param);

	private native int cAroundRecommendSearch(SearchAroundRecommendParam param);

	private native int cPolygonBoundSearch(SearchPolygonBoundParam param);

	private native int cAlongWaySearch(SearchAlongWayParam param, long NaviHandle);

	private native int cAlongWaySearchAllParams(SearchAlongWayParam param);

	/**
	 * Reports whether native code aborted the request. abortRequest touches the maps only when
	 * this is true.
	 */
	private native boolean cAbortRequest(int handle);
}
