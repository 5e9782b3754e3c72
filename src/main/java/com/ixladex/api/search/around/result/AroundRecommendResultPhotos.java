/*
 * One photo entry, made of a title and a URL string that both start empty.
 */
package com.ixladex.api.search.around.result;

public class AroundRecommendResultPhotos {
    public String       title;       //	String	图片标题
    public String       url;          //	String	图片链接

    public AroundRecommendResultPhotos()
    {
        title = new String();
        url = new String();
    }
}
