/*
 * Declares an empty public class with no fields or methods.
 */
package com.tallavan.map.framework_api.app.info;

public class DeviceInfo {
}
