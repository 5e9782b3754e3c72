/*
 * Subclass whose constructor passes zero for the second and fifth superclass arguments.
 */
package com.ixladex.api.impl;

public class NaviFacility extends com.ixladex.api.navi.model.NaviFacility {

    public NaviFacility(int type,int remainDist,String name)
    {
        super(type, 0, remainDist, name, 0);
    }
}
