/*
 * An empty data holder with no fields, built only by its no-argument constructor.
 */
package com.ixladex.api.search.polygon.result;

/**
 * The area a polygon-bound search returns, held by SearchPolygonBoundResult.
 */
public class SearchPolygonBoundItem {
    public SearchPolygonBoundItem() {
    }
}
