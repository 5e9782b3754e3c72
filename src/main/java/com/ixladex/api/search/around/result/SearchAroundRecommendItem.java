/*
 * A page of recommended POIs. The count field is set separately from the size of the pois list, qa
 * starts at -1, and pois starts empty.
 */
package com.ixladex.api.search.around.result;

import java.util.ArrayList;

public class SearchAroundRecommendItem {
    public int                              count;
    public int                              qa;
    public ArrayList<AroundRecommendResultPois>    pois;

    public SearchAroundRecommendItem()
    {
        count = 0;
        qa = -1;
        pois = new ArrayList<>();
    }
}
