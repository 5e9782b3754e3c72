/*
 * Callback pair with one method for day and one for night.
 */
package com.ixladex.api.maps;

public interface DayNightListener {
    void onDay();

    void onNight();
}
