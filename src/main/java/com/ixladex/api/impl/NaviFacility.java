package com.ixladex.api.impl;

public class NaviFacility {
    public int m_eType;
    public int m_iRemainDistance;
    public String m_strName;

    /**
     * The defaults are overwritten at once by the arguments, so name may end up null if null is
     * passed.
     */
    public NaviFacility(int type,int remainDist,String name)
    {
        m_eType = 0;
        m_iRemainDistance = 0;
        m_strName = "";

        m_eType = type;
        m_iRemainDistance = remainDist;
        m_strName = name;
    }
}
