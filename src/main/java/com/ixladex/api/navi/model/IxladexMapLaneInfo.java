/*
 * Public data fields, with no check that the lane count matches the array lengths.
 */
package com.ixladex.api.navi.model;

import java.util.Arrays;

/**
 * The lanes at the next crossing, as shown by DriveWayView. The engine's LaneInfo is one of these;
 * m_uLaneCnt is the lane count.
 */
public class IxladexMapLaneInfo {
    public int      m_uLaneCnt;
    public String[] m_aBackLanes;
    public String[] m_aFrontLanes;

    public String[] m_aBackExtendLanes;
    public String[] m_aFrontExtendLanes;

    @Override
    public String toString() {
        // Arrays.toString prints "null" for an unset array, so this works with any field left
        // empty.
        return "IxladexMapLaneInfo{m_uLaneCnt=" + m_uLaneCnt
                + ", m_aBackLanes=" + Arrays.toString(m_aBackLanes)
                + ", m_aFrontLanes=" + Arrays.toString(m_aFrontLanes)
                + ", m_aBackExtendLanes=" + Arrays.toString(m_aBackExtendLanes)
                + ", m_aFrontExtendLanes=" + Arrays.toString(m_aFrontExtendLanes) + "}";
    }
}
