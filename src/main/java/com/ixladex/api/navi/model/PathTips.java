/*
 * Public fields only: a tip text with two int type codes.
 */
package com.ixladex.api.navi.model;

/**
 * A tip for a route, filled by the engine into RouteInfo.mPathTips.
 */
public class PathTips {
    public String m_strTipDesc;
    public int m_nTipType;
    public int m_eSceneType;
}
