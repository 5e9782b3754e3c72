// Stand-in for com.jallatec.xui.adaptapi.navigation.dr.IDrAPInfo (the car maker's adaptation API, served only in
// the car's system image, no registry): one dead-reckoning sample, with the members the app calls.
package com.jallatec.xui.adaptapi.navigation.dr;

public interface IDrAPInfo {
    IPulse getPulse();

    /**
     * Wheel-pulse speed: km/h at the car's tick time.
     */
    interface IPulse {
        long getTickTime();

        float getValue();
    }
}
