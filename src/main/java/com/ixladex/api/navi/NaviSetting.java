/*
 * Empty class; it holds no settings and defines no methods.
 */
package com.ixladex.api.navi;

public class NaviSetting {
}
