/*
 * Interval speed-check figures: remaining distance, speed limit and remaining average speed, all
 * zero until filled.
 */
package com.ixladex.api.impl;

public class NaviIntervalCamera
{
    public NaviIntervalCamera()
    {
        m_iIntervalRemainDist = 0;
        m_uIntervalSpeedLimit = 0;
        m_iIntervalRemainAverSpeed = 0;
    }

    public int m_iIntervalRemainDist; ///< 区间测速距离
    public int m_uIntervalSpeedLimit; ///< 区间测速限速
    public int m_iIntervalRemainAverSpeed;
}
