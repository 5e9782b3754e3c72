package com.ixladex.api.maps.model;

/**
 * Base of the hole shapes that an overlay can cut out of its area, such as CircleHoleOptions.
 */
public class BaseHoleOptions {
}
