package com.ixladex.api.navi.model;

/**
 * Constants carry no explicit values, so any code relying on ordinal order breaks if one is
 * inserted or reordered.
 */
public enum NaviFacilityTurnType {
    kNaviFacilityTurnTypeInvalid,        //!< invalid facility turn type
    kNaviFacilityTurnTypeBranchMainLeft,    //!< facility turn type to turn main road left
    kNaviFacilityTurnTypeBranchMainRight,   //!< facility turn type to turn main road right
    kNaviFacilityTurnTypeBranchRampLeft,    //!< facility turn type to turn ramp left to main road
    kNaviFacilityTurnTypeBranchRampRight,   //!< facility turn type to turn ramp right to main road
    kNaviFacilityTurnTypeMaxInvalid;        //!< invalid facility turn type
}
