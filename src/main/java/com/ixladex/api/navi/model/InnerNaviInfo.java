package com.ixladex.api.navi.model;

/**
 * The navigation info handed to the info panels (BaseNaviInfoLayout); it carries what NaviInfo
 * carries.
 */
public class InnerNaviInfo extends NaviInfo {
}
