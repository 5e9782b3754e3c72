package com.ixladex.api.search;

/**
 * Callback for polygon bound searches; id is the request ID passed back to the caller.
 */
public interface SearchPolygonBoundListener {

    /**
     * 搜索结果回调
     * @param errorcode 错误码
     * @param id    请求ID
     * @param result    结果对象
     */
    void OnGetPolygonBoundResult(int errorcode, int id, SearchPolygonBoundResult result);

}
