/*
 * Holds one route tip: ids, tip and scene codes, and text.
 */
package com.tallavan.map.model;

public class CalculationPathTips {
    public int nDataId;
    public int nTipType;
    public int eSceneType;
    public String trTipDesc;
}
