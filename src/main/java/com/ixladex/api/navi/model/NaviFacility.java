/*
 * Holds one facility record made of two int codes, a remaining distance, a name and a bit mask of
 * details. getSapaDetailType turns that mask into a list of SapaDetailType values, in ascending
 * bit order.
 */
package com.ixladex.api.navi.model;

import java.util.ArrayList;

public class NaviFacility {
    public int m_eType;
    public int m_eTurnType;
    public int m_iRemainDistance;
    public String m_strName;
    public int  m_iSapaDetail;

    /**
     * Each field is first reset to a default and then overwritten, so it ends up holding exactly
     * the argument passed. A null strName is stored as null, not as the empty default.
     */
    public NaviFacility(int type, int turnType, int remainDistance,
        String strName, int sapaDetail)
    {
        m_eType = 0;
        m_eTurnType = 0;
        m_iRemainDistance = 0;
        m_strName = "";
        m_iSapaDetail = 0;

        m_eType = type;
        m_eTurnType = turnType;
        m_iRemainDistance = remainDistance;
        m_strName = strName;
        m_iSapaDetail = sapaDetail;
    }

    // Each bit of m_iSapaDetail flags one facility detail type.
    public ArrayList<SapaDetailType> getSapaDetailType()
    {
        // Bits are tested from 0x1 up to 0x100, so the list follows that order. For example, 0x11
        // yields Restaurant then Toilet, 0 yields an empty list, and any bit above 0x100 is
        // ignored.
        ArrayList list = new ArrayList();

        if ((m_iSapaDetail & 0x1) != 0)
            list.add(SapaDetailType.kSapaDetailTypeRestaurant);

        if ((m_iSapaDetail & 0x2) != 0)
            list.add(SapaDetailType.kSapaDetailTypeHotel);
        if ((m_iSapaDetail & 0x4) != 0)
            list.add(SapaDetailType.kSapaDetailTypeStore);

        if ((m_iSapaDetail & 0x8) != 0)
            list.add(SapaDetailType.kSapaDetailTypeCarRepair);

        if ((m_iSapaDetail & 0x10) != 0)
            list.add(SapaDetailType.kSapaDetailTypeToilet);

        if ((m_iSapaDetail & 0x20) != 0)
            list.add(SapaDetailType.kSapaDetailTypeOil);

        if ((m_iSapaDetail & 0x40) != 0)
            list.add(SapaDetailType.kSapaDetailTypeGas);

        if ((m_iSapaDetail & 0x80) != 0)
            list.add(SapaDetailType.kSapaDetailTypeGasOil);

        if ((m_iSapaDetail & 0x100) != 0)
            list.add(SapaDetailType.kSapaDetailTypeCharging);

        return list;
    }
}
