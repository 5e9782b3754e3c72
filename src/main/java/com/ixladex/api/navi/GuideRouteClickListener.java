/*
 * Reports clicks on a guide route or a via point, each identified by int index.
 */
package com.ixladex.api.navi;

public interface GuideRouteClickListener {
    void onGuideRouteClick(int routeIndex);

    void onGuideRouteViaPointClick(int viaPointIndex);
}
