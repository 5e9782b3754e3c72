/*
 * Declares no constants; no value of this enum can exist.
 */
package com.ixladex.api.navi.enums;

public enum IxladexMapNaviParallelRoadStatus {
}
