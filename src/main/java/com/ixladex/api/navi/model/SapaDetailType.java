/*
 * The mapping depends only on the order of the constants, so inserting or reordering one shifts
 * every later facility.
 */
package com.ixladex.api.navi.model;

/**
 * The facilities of a service area; NaviFacility.getSapaDetailType() maps its bits onto these in
 * this order.
 */
public enum SapaDetailType {
    kSapaDetailTypeRestaurant,
    kSapaDetailTypeHotel,
    kSapaDetailTypeStore,
    kSapaDetailTypeCarRepair,
    kSapaDetailTypeToilet,
    kSapaDetailTypeOil,
    kSapaDetailTypeGas,
    kSapaDetailTypeGasOil,
    kSapaDetailTypeCharging
}
