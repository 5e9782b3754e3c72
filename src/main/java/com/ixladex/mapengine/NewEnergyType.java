/*
 * Assigns each energy type the int code returned by getValue: 0 for non-new-energy and 1 for new
 * energy.
 */
package com.ixladex.mapengine;

/***
 * 新能源类型
 */
public enum NewEnergyType {
    /***
     * 非新能源
     */
    NonNewEnergy(0),

    /***
     * 新能源
     */
    NewEnergy(1);

    private int value = 0;

    private NewEnergyType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
