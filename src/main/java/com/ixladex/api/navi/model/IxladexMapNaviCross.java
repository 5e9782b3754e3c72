/*
 * Holds two image byte buffers and does not decode them. The engine constructor shares the arrays,
 * while the protected one leaves both null.
 */
package com.ixladex.api.navi.model;

import com.ixladex.api.impl.CrossImageInfo;

/**
 * The enlarged crossing image shown during guidance: the background image and the arrow image as
 * encoded picture bytes. The engine's CrossImageInfo is one of these with its ids and lengths.
 */
public class IxladexMapNaviCross {
    public byte[] m_pDataBuf;
    public byte[] m_pArrowDataBuf;

    protected IxladexMapNaviCross() {
    }

    /**
     * Takes the two image buffers of the engine's crossing info by reference.
     */
    public IxladexMapNaviCross(CrossImageInfo info) {
        // The arrays are assigned, not copied, so changes made through info show here too.
        m_pDataBuf = info.m_pDataBuf;
        m_pArrowDataBuf = info.m_pArrowDataBuf;
    }
}
