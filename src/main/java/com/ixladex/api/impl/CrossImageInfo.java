/*
 * Adds a type, back and arrow image IDs, buffer lengths and a distance to the cross model. The
 * constructor also resets the two data buffers, which are inherited rather than declared here.
 */
package com.ixladex.api.impl;

import com.ixladex.api.navi.model.IxladexMapNaviCross;

public class CrossImageInfo extends IxladexMapNaviCross {
  public int    m_eType;
  public long  m_uCrossBackID;
  public long  m_uCrossArrowID;
  public int    m_iDataBufLen;
  public int    m_iArrowDataBufLen;
  public int    m_iDistance;

  public CrossImageInfo()
  {
      // Type starts at -1, while every other field the constructor sets starts at zero or null.
      m_eType = -1;
      m_uCrossBackID = 0;
      m_uCrossArrowID = 0;
      m_pDataBuf = null;
      m_iDataBufLen = 0;
      m_pArrowDataBuf = null;
      m_iArrowDataBufLen = 0;
      m_iDistance = 0;
  }
}
