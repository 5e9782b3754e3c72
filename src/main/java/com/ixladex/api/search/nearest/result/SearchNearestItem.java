/*
 * A single nearest-place hit that holds only its one-line address, which starts as an empty
 * string.
 */
package com.ixladex.api.search.nearest.result;

/**
 * One nearest-place hit: the address as one readable line. It starts empty, not null.
 */
public class SearchNearestItem {
    public String m_formatted_address;

    public SearchNearestItem() {
        m_formatted_address = new String();
    }
}
