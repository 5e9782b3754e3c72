package com.ixladex.mapengine;

/**
 * Output holder that getMapViewPort fills.
 */
public class MapViewPort {
    /* map width size*/
    public int mapWidth;
    /*map hight size*/
    public int mapHigh;
};
