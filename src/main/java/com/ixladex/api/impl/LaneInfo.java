/*
 * Lane model subclass whose constructor clears the inherited lane count and sets all four lane
 * arrays to null.
 */
package com.ixladex.api.impl;

import com.ixladex.api.navi.model.IxladexMapLaneInfo;

public class LaneInfo extends IxladexMapLaneInfo {
  public LaneInfo()
  {
      m_uLaneCnt = 0;
      m_aBackLanes = null;
      m_aFrontLanes = null;

      m_aBackExtendLanes = null;
      m_aFrontExtendLanes = null;
  }
}
