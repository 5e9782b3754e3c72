/*
 * Business details for a POI, held as four public strings that are all empty at construction. The
 * rating is kept as text, not a number.
 */
package com.ixladex.api.search.around.result;

public class AroundRecommendResultBusiness {
    public String       barea;       //	String	POI所属商圈名称
    public String       tel;          //	String	POI电话
    public String       opentime;     //	String	POI营业时间
    public String       rating;       //	String	POI点评评分
    public AroundRecommendResultBusiness()
    {
        barea = new String();
        tel = new String();
        opentime = new String();
        rating = new String();
    }
}
