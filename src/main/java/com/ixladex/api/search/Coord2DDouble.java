/*
 * Holds a longitude and latitude pair as doubles, both starting at zero.
 */
package com.ixladex.api.search;

public class Coord2DDouble {
	public double m_dLon;
	public double m_dLat;

	public Coord2DDouble() {
		m_dLon = 0;
		m_dLat = 0;
	}
}
