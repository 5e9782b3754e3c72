/*
 * Callbacks for aimless mode. An implementer receives statistics and congestion updates, plus
 * arrays of traffic facility and ElecCamera info objects, each array delivered in one call.
 */
package com.ixladex.api.navi;

import com.ixladex.api.navi.model.AimLessModeCongestionInfo;
import com.ixladex.api.navi.model.AimLessModeStat;
import com.ixladex.api.navi.model.IxladexMapNaviTrafficFacilityInfo;

public interface AimlessModeListener
{
  void updateAimlessModeStatistics(AimLessModeStat statistics);

  void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo congestionInfo);

  void onUpdateTrafficFacility(IxladexMapNaviTrafficFacilityInfo[] trafficFacilityInfos);

  void onUpdateAimlessModeElecCameraInfo(IxladexMapNaviTrafficFacilityInfo[] elecCameraInfos);
}
