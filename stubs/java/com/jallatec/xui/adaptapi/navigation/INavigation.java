// Stand-in for com.jallatec.xui.adaptapi.navigation.INavigation (the car maker's adaptation API, served only in
// the car's system image, no registry): the car's navigation service, with the member the app calls.
package com.jallatec.xui.adaptapi.navigation;

import com.jallatec.xui.adaptapi.navigation.dr.IDrAutoByMap;

public interface INavigation {
    /**
     * The car's dead-reckoning sensors for the map.
     */
    IDrAutoByMap getDrAutoByMap();
}
