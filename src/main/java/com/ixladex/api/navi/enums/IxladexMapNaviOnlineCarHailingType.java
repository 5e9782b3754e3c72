/*
 * Enum with no constants, so a variable of it can only be null.
 */
package com.ixladex.api.navi.enums;

public enum IxladexMapNaviOnlineCarHailingType {
}
