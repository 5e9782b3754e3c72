package com.ixladex.api.navi;

/**
 * 获取限行区域相关信息的回调
 */
public interface IxladexMapNaviRestrictAreaInfoListener {
    /**
     * 限行区域信息结果回调
     *
     * @param isLimitedArea  true表示在限行区域内，false表示不在限行区域内
     * @param code           接口调用状态码
     */
    void onRestrictAreaInfoResult(boolean isLimitedArea, String code, String extraInfo);
}
