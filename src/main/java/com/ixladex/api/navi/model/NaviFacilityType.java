package com.ixladex.api.navi.model;

/**
 * Constants carry no explicit values; their ordinals shift if one is inserted or reordered, and
 * the last one marks the end of the valid range.
 */
public enum NaviFacilityType {
    NaviFacilityTypeInvalid,        //!< invalid facility type
    NaviFacilityTypeIC,             //!< facility type that is IC
    NaviFacilityTypeJCT,            //!< facility type that is JCT
    NaviFacilityTypeTollgate,       //!< facility type that is tollgate
    NaviFacilityTypeServiceArea,            //!< facility type that is SA
    NaviFacilityTypeParking,        //!< facility type that is PA
    NaviFacilityTypeGas,        //!< facility type that is gas
    NaviFacilityTypeMax        //!< invalid facility type
}
