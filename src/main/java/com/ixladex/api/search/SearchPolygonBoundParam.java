/*
 * Public-field request holder for a polygon-bounded search, in which every string starts empty and
 * the numeric fields start at fixed defaults.
 */
package com.ixladex.api.search;

public class SearchPolygonBoundParam {

    public String   text        ;
    public String   types       ;
    public String   city        ;
    public String   polygon     ;
    public String   sortrule    ;
    public String   extension   ;
    public int      page        ;
    public int      size        ;

    public double   radius      ;

    public SearchPolygonBoundParam()
    {
        text        = new String();
        types       = new String();
        city        = new String();
        polygon     = new String();
        sortrule    = new String();
        extension   = new String();
        // The numeric defaults are page 1, size 10 and radius 3000.0.
        page        = 1;
        size        = 10;
        radius      = 3000.0;
    }
}
