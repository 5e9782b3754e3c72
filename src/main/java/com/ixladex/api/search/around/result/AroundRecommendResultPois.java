/*
 * Bundles the five parts of one recommended POI result: poi, children, business, photos and aoi.
 * Each part is created empty in the constructor, so nested fields can be set directly on a new
 * object.
 */
package com.ixladex.api.search.around.result;

public class AroundRecommendResultPois {
    public AroundRecommendResultPoi poi;
    public AroundRecommendResultChildren children;
    public AroundRecommendResultBusiness    business;
    public AroundRecommendResultPhotos photos;
    public AroundRecommendResultAoi aoi;

    public AroundRecommendResultPois()
    {
        poi         = new AroundRecommendResultPoi();
        children    = new AroundRecommendResultChildren();
        business    = new AroundRecommendResultBusiness();
        photos      = new AroundRecommendResultPhotos();
        aoi         = new AroundRecommendResultAoi();
    }
}
