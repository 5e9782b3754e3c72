/*
 * An empty class; it stores nothing and has no behaviour.
 */
package com.ixladex.api.navi.model;

public class IxladexMapExitDirectionInfo {
}
