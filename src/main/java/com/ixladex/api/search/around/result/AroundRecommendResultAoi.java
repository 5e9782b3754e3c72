/*
 * Holds one area name for a POI, which defaults to an empty string.
 */
package com.ixladex.api.search.around.result;

public class AroundRecommendResultAoi {
    public String       area;       //	String	POI所属商圈名称
    public AroundRecommendResultAoi()
    {
        area = new String();
    }
}
