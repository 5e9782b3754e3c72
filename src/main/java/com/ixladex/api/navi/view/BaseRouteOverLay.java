/*
 * Keeps the map objects and settings for drawing one navigation route on an IxladexMap: start, end
 * and via markers, traffic-light and ferry markers, a turn arrow, textured route polylines and a
 * clickable bubble marker. init stores the map, context and path and decodes every icon through
 * mResources, which init never assigns itself, so mResources must be set first. drawArrow,
 * drawCustomPolyline and drawBubbleMarker then read the map and path that init stored. Each show
 * or visibility setter records its flag and applies it at once to any overlay already on the map,
 * while clearMarkers and clearTrafficLights take overlays off the map. Many methods catch their
 * own exceptions and print or ignore them instead of throwing.
 */
package com.ixladex.api.navi.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.model.BitmapDescriptor;
import com.ixladex.api.maps.model.BitmapDescriptorFactory;
import com.ixladex.api.maps.model.LatLng;
import com.ixladex.api.maps.model.Marker;
import com.ixladex.api.maps.model.MarkerOptions;
import com.ixladex.api.maps.model.NavigateArrow;
import com.ixladex.api.maps.model.NavigateArrowOptions;
import com.ixladex.api.maps.model.Polyline;
import com.ixladex.api.maps.model.PolylineOptions;
import com.ixladex.api.navi.model.BubbleInfo;
import com.ixladex.api.navi.model.IxladexMapNaviLocation;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.api.navi.model.IxladexMapNotAvoidInfo;
import com.ixladex.api.navi.model.NaviLatLng;
import com.ixladex.api.navi.model.RouteOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class BaseRouteOverLay {

    protected Context mContext;
    protected IxladexMap mAMap;
    protected IxladexMapNaviPath mAMapNaviPath;
    protected Marker startMarker;
    protected List<Marker> wayMarkers = new ArrayList<Marker>();
    protected Marker endMarker;
    protected IxladexMapNaviLocation mCurrentLocation;
    /**
     * Base width for route drawing: drawCustomPolyline uses it as is, drawArrow uses 0.7 times it
     * and the arrow-on-route line uses 2.5 times it, so a width of 20 gives 20, 14 and 50.
     */
    protected float mWidth;
    protected BitmapDescriptor arrowOnRoute;
    protected NavigateArrow mTurnArrow;
    protected BitmapDescriptor smoothTraffic;
    protected BitmapDescriptor unknownTraffic;
    protected BitmapDescriptor slowTraffic;
    protected BitmapDescriptor jamTraffic;
    protected BitmapDescriptor veryJamTraffic;
    protected BitmapDescriptor fairWayRes;
    protected BitmapDescriptor passRoute;

    protected RouteOverlayOptions mRouteOverlayOptions;
    protected Polyline mTrafficColorfulPolyline;
    /**
     * May contain nulls, since both setLightsVisible and clearTrafficLights skip null entries.
     */
    protected List<Marker> mTrafficLights = new ArrayList<Marker>();
    protected List<Marker> ferryMarkers = new ArrayList<Marker>();
    protected PolylineOptions mTrafficColorfulPolylineOptions = null;
    /**
     * Holds every polyline drawCustomPolyline adds, including the full-length arrow-on-route line.
     */
    protected List<Polyline> mCustomPolyLines = new ArrayList<Polyline>();
    /**
     * The last list passed to drawArrow, compared by reference rather than content to decide
     * whether the arrow must be rebuilt.
     */
    protected List<NaviLatLng> arrowPoints = null;

    protected Bitmap startBitmap = null;
    protected Bitmap wayBitmap = null;
    protected Bitmap endBitmap = null;
    protected Bitmap footBitmap = null;
    /**
     * Three via-point icons, filled by init in slots 0 to 2.
     */
    protected BitmapDescriptor[] wayPoisRes = new BitmapDescriptor[3];
    protected Marker footMarker;
    protected Marker bubbleMarker;
    protected BitmapDescriptor trafficLightRes;
    /**
     * getBubbleInfo reads the four independent index lists in parallel, taking entry i of each
     * together, so every list must hold at least as many entries as independentStepStartIndexList.
     */
    public List<Integer> independentStepStartIndexList = null;
    public List<Integer> independentStepEndIndexList = null;
    public List<Integer> independentLinkStartIndexList = null;
    public List<Integer> independentLinkEndIndexList = null;
    protected boolean isAllOverlayVisible = true; // 总开关
    protected int arrowColor = Color.parseColor("#ffffff"); // 箭头颜色
    protected int arrowSideColor = 0x76A4F8FF; // 柱体侧面颜色
    protected boolean turnArrowIs3D = true;
    protected boolean showTurnArrow = true;
    protected boolean showTrafficLights = true;
    protected boolean showStartMarker = true;
    protected boolean showEndMarker = true;
    protected boolean showViaMarker = true;
    protected boolean showFootFerryMarker = true;
    protected boolean showForbiddenMarker = true;
    protected boolean showPassRoute = true;
    protected boolean isTrafficLine = true;
    protected boolean showArrowOnRoute = false;
    protected boolean showRouteStart = true;
    protected boolean showRouteEnd = true;
    protected NaviLimitOverlay naviLimitOverlay;// 规避路线上的限行与禁行标记
    protected Marker routeStart;
    protected Marker routeEnd;
    protected BitmapDescriptor routeStartIcon;
    protected BitmapDescriptor routeEndIcon;
    protected Resources mResources;

    public float getWidth() {
        return mWidth;
    }

    public RouteOverlayOptions getRouteOverlayOptions() {
        return mRouteOverlayOptions;
    }

    public void setRouteOverlayOptions(RouteOverlayOptions routeOverlayOptions) {
    }

    public IxladexMapNaviPath getAMapNaviPath() {
        return mAMapNaviPath;
    }

    public void setAMapNaviPath(IxladexMapNaviPath amapNaviPath) {
        this.mAMapNaviPath = amapNaviPath;
    }

    public void setStartPointBitmap(Bitmap icon) {
        this.startBitmap = icon;
    }

    public void setWayPointBitmap(Bitmap icon) {
        try {
            this.wayBitmap = icon;
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public void setEndPointBitmap(Bitmap icon) {
        this.endBitmap = icon;
    }

    public void setCartoFootBitmap(Bitmap icon) {
        this.footBitmap = icon;
    }

    public void removeFromMap() {
    }

    /**
     * Removing and nulling the arrow means the next drawArrow call builds a fresh one instead of
     * touching the removed object.
     */
    public void onArriveDestination() {
        if (mTurnArrow != null) {
            mTurnArrow.remove();
            mTurnArrow = null;
        }
    }

    protected void init(Context context, IxladexMap amap,
                        IxladexMapNaviPath naviPath) {
        // All icons are decoded inside one try block, so an exception partway leaves that icon and
        // every later one null while earlier ones stay set.
        try {
            mContext = context;
            mAMap = amap;
            mAMapNaviPath = naviPath;
            arrowOnRoute = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(mResources,
                            R.drawable.navi_map_gps_locked));
            smoothTraffic = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(mResources,
                            R.drawable.route_traffic_smooth));
            unknownTraffic = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(mResources,
                            R.drawable.route_traffic_none));

            slowTraffic = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(mResources,
                            R.drawable.route_traffic_slow));
            jamTraffic = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(mResources,
                            R.drawable.route_traffic_jam));
            veryJamTraffic = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(mResources,
                            R.drawable.route_traffic_congested));

            fairWayRes = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(mResources, R.drawable.route_rail_way));
            passRoute = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(mResources, R.drawable.navi_gps_passed));

            // These assignments run unconditionally, so a bitmap passed to setStartPointBitmap,
            // setWayPointBitmap, setEndPointBitmap or setCartoFootBitmap before init is replaced
            // here; call those setters after init to keep a custom icon.
            endBitmap = BitmapFactory.decodeResource(mResources, R.drawable.a6);
            startBitmap = BitmapFactory.decodeResource(mResources,
                    R.drawable.a11);
            footBitmap = BitmapFactory.decodeResource(mResources, R.drawable.j3);
            wayBitmap = BitmapFactory.decodeResource(mResources, R.drawable.a7);

            wayPoisRes[0] = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(mResources, R.drawable.a9));
            wayPoisRes[1] = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(mResources, R.drawable.a8));
            wayPoisRes[2] = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(mResources, R.drawable.a10));

            trafficLightRes = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(mResources,
                            R.drawable.navi_cross_traffic_light));
            routeStartIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mResources, R.drawable.amap_start));
            routeEndIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mResources, R.drawable.amap_end));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addToMap(int[] lineTexture, int[] throughPointId) {
    }

    public void addToMap(BitmapDescriptor[] lineTexture, int[] throughPointId) {
    }

    public void addToMap() {
    }

    public void updatePolyline(IxladexMapNaviLocation location) {

    }

    public void zoomToSpan(int padding) {

    }

    public void zoomToSpan(int padding, IxladexMapNaviPath naviPath) {

    }

    public void zoomToSpan(int left, int top, int right, int bottom,
                           IxladexMapNaviPath naviPath) {

    }

    public void zoomToSpan() {
        // Default framing uses a padding of 100 through the single-argument overload.
        zoomToSpan(100);
    }

    /**
     * The turn arrow is removed and set to null so the next drawArrow builds a new one, while the
     * limit overlay only loses its markers and the object itself is kept.
     */
    protected void clearMarkers() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        for (Marker m : wayMarkers) {
            m.remove();
        }
        wayMarkers.clear();
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        if (mTurnArrow != null) {
            mTurnArrow.remove();
            mTurnArrow = null;
        }
        if (footMarker != null) {
            footMarker.remove();
            footMarker = null;
        }
        if (bubbleMarker != null) {
            bubbleMarker.remove();
            bubbleMarker = null;
        }
        if (naviLimitOverlay != null) {
            naviLimitOverlay.removeAllMarker();
        }
        if (routeStart != null) {
            routeStart.remove();
        }
        if (routeEnd != null) {
            routeEnd.remove();
        }
        // Traffic lights go last, through the public method that also empties mTrafficLights.
        clearTrafficLights();
    }

    public void setTransparency(float alpha) {

    }

    public void setZindex(int zIndex) {

    }

	public void drawArrow(List<NaviLatLng> points) {
		try {
			// Computed before arrowPoints is overwritten: a different list object, even with equal
			// contents, makes the existing arrow be removed and rebuilt from the current style
			// fields, while passing the same list again only replaces its points.
			boolean needRemove = (arrowPoints != points) && (mTurnArrow != null);
			arrowPoints = points;
			// With the master switch off the points are still stored but nothing is drawn or
			// updated.
			if (!isAllOverlayVisible) {
				return;
			}
			// Fewer than two points cannot form an arrow, so an existing arrow is only hidden, not
			// removed, and nothing new is created.
			if (points == null || points.size() < 2) {
				if (mTurnArrow != null) {
					mTurnArrow.setVisible(false);
				}
				return;
			}
			List<LatLng> pts = new ArrayList<LatLng>();
			for (NaviLatLng p : points) {
				pts.add(new LatLng(p.getLatitude(), p.getLongitude()));
			}

			if (needRemove) {
				mTurnArrow.remove();
				mTurnArrow = null;
			}
			if (mTurnArrow == null) {
				// A new arrow takes its visibility from showTurnArrow and its colors and 3D mode
				// from the current fields.
				mTurnArrow = mAMap.addNavigateArrow(new NavigateArrowOptions()
						.topColor(arrowColor)
						.sideColor(arrowSideColor)
						.width(mWidth * 0.7f)
						.set3DModel(turnArrowIs3D)
						.visible(showTurnArrow));
			}
			mTurnArrow.setPoints(pts);
		} catch (Throwable e) {
		}

	}

    /**
     * Splits the path's coordinate list into consecutive segments, one per texture entry, and adds
     * each as a polyline; customTextureIndex[i] is the coordinate index where segment i ends.
     */
    protected void drawCustomPolyline(int[] customTextureList,
                                      int[] customTextureIndex,
                                      BitmapDescriptor[] customTextureDescriptors) {
        try {
            List<LatLng> list = new ArrayList<LatLng>();
            // The segment count comes from customTextureList when present, otherwise from
            // customTextureDescriptors, so at least one of the two must be non-null.
            int size = customTextureList != null ? customTextureList.length
                    : customTextureDescriptors.length;
            int save = 0;
            for (int i = 0; i < size; ++i) {
                if (customTextureIndex != null
                        && i < customTextureIndex.length) {
                    // An end index of zero or less skips the segment without advancing the cursor,
                    // so its coordinates fall into the next drawn segment.
                    if (customTextureIndex[i] <= 0) {
                        continue;
                    }
                }
                list.clear();
                // save is the shared cursor: coordinates are copied from save up to and including
                // customTextureIndex[i], and save stops on that end index, so the next segment
                // starts on the same coordinate and neighbours join. With end indices {3, 6} over
                // nine coordinates, segment 0 takes 0 to 3, segment 1 takes 3 to 6, and save ends
                // at 6.
                for (int j = save; j < mAMapNaviPath.getCoordList().size(); ++j) {
                    NaviLatLng coord = mAMapNaviPath.getCoordList().get(j);
                    list.add(new LatLng(coord.getLatitude(), coord.getLongitude()));
                    // When the index array is null or has no entry for segment i, the loop runs to
                    // the end of the path and that segment takes all remaining coordinates.
                    if (customTextureIndex != null
                            && i < customTextureIndex.length) {
                        if (j == customTextureIndex[i]) {
                            break;
                        }
                    }
                    ++save;
                }
                Polyline poly = null;
                // A non-empty descriptor array wins, giving segment i the bitmap texture at index
                // i; otherwise the segment is drawn in the plain color customTextureList[i].
                if (customTextureDescriptors != null
                        && customTextureDescriptors.length != 0) {
                    poly = mAMap.addPolyline(new PolylineOptions()
                            .addAll(list).setCustomTexture(
                                    customTextureDescriptors[i]).width(mWidth));
                } else {
                    poly = mAMap.addPolyline(new PolylineOptions()
                            .addAll(list).color(customTextureList[i])
                            .width(mWidth));
                }
                mCustomPolyLines.add(poly);
            }
            // The optional arrow-on-route overlay is one extra polyline over the whole path, wider
            // than the segments and textured with the arrowOnRoute icon.
            if (showArrowOnRoute) {
                list.clear();
                for (NaviLatLng coord : mAMapNaviPath.getCoordList()) {
                    list.add(new LatLng(coord.getLatitude(), coord.getLongitude()));
                }
                Polyline polyline = mAMap
                        .addPolyline(new PolylineOptions().addAll(list)
                                .width(mWidth * 2.5f)
                                         .setCustomTexture(arrowOnRoute));
                mCustomPolyLines.add(polyline);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRouteOverlayVisible(boolean isVisible) {
        this.isAllOverlayVisible = isVisible;
    }

    /**
     * Markers are touched only when the flag actually changes, so repeated calls with the same
     * value do nothing.
     */
    public void setLightsVisible(boolean visible) {
        try {
            if (this.showTrafficLights != visible) {
                this.showTrafficLights = visible;
                for (Marker marker : mTrafficLights) {
                    if (marker != null) {
                        marker.setVisible(visible);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNaviArrowVisible(boolean visible) {
        try {
            // drawArrow also reads this flag when it creates an arrow, so the setting survives a
            // rebuild.
            this.showTurnArrow = visible;
            if (mTurnArrow != null) {
                mTurnArrow.setVisible(visible);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void drawPoi() {

    }

    protected void drawLights() {

    }

    public void clearTrafficLights() {
        // Removes every non-null light marker from the map, then empties the list, null entries
        // included.
        for (Marker marker : mTrafficLights) {
            if (marker != null) {
                marker.remove();
            }
        }
        mTrafficLights.clear();
    }

    public void destroy() {
    }

    public void showStartMarker(boolean visible) {
        try {
            // As in the other show methods, the flag is stored even when no marker exists yet, and
            // only an existing marker is changed now.
            this.showStartMarker = visible;
            if (startMarker != null) {
                startMarker.setVisible(visible);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showEndMarker(boolean visible) {
        try {
            this.showEndMarker = visible;
            if (endMarker != null) {
                endMarker.setVisible(visible);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showViaMarker(boolean visible) {
        try {
            this.showViaMarker = visible;
            for (Marker m : wayMarkers) {
                m.setVisible(visible);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showFootFerryMarker(boolean visible) {
        try {
            // One flag governs both the foot marker and every ferry marker.
            this.showFootFerryMarker = visible;
            if (footMarker != null) {
                footMarker.setVisible(visible);
            }
            for (Marker marker : ferryMarkers) {
                marker.setVisible(visible);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showForbiddenMarker(boolean visible) {
        try {
            this.showForbiddenMarker = visible;
            // Forbidden and limit markers are switched as a whole through naviLimitOverlay.
            if (naviLimitOverlay != null) {
                naviLimitOverlay.setVisible(visible);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setArrowOnRoute(boolean visible) {

    }

    public void showRouteStart(boolean visible) {
        try {
            this.showRouteStart = visible;
            if (routeStart != null) {
                routeStart.setVisible(visible);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showRouteEnd(boolean visible) {
        try {
            this.showRouteEnd = visible;
            if (routeEnd != null) {
                routeEnd.setVisible(visible);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setPassRouteVisible(boolean visible) {

    }

    public boolean isTrafficLine() {
        return isTrafficLine;
    }

    public void setTrafficLine(boolean isTrafficLine) {
        try {
            // Setting the same mode again returns early; a change calls the no-argument addToMap
            // so the overlay can be rebuilt, and any Throwable from that is swallowed without
            // logging.
            if (this.isTrafficLine == isTrafficLine) {
                return;
            }
            this.isTrafficLine = isTrafficLine;
            addToMap();
        } catch (Throwable e) {
        }
    }

    public BubbleInfo getBubbleInfo(int currentStepIndex, int currentLinkIndex) {
        try {
            // Returns null while there is no path or any of the four index lists is missing.
            if (mAMapNaviPath == null) {
                return null;
            }
            if (independentStepStartIndexList == null
                    || independentStepEndIndexList == null
                    || independentLinkStartIndexList == null
                    || independentLinkEndIndexList == null) {
                return null;
            }
            List<BubbleInfo> list = new ArrayList<BubbleInfo>();
            // Entry i is read from all four lists together, so a shorter end or link list raises
            // an index error that is caught and printed, and null is returned.
            for (int i = 0; i < independentStepStartIndexList.size(); i++) {
                int startIndex = independentStepStartIndexList.get(i).intValue();
                int endIndex = independentStepEndIndexList.get(i).intValue();
                int linkStartIndex = independentLinkStartIndexList.get(i).intValue();
                int linkEndIndex = independentLinkEndIndexList.get(i).intValue();
                if (list.size() > 0) {
                    return list.get((list.size() - 1) / 2);
                }
                if (list.size() > 0) {
                    return list.get((list.size() - 1) / 2);
                }
                if (list.size() > 0) {
                    return list.get((list.size() - 1) / 2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private BubbleInfo isInsideScreen(LatLng screenLocation, int sreenX, int sreenY) {
        return null;
    }

    /**
     * The bubble marker is created once, at z-index 1 and clickable, and then reused; each call
     * moves it and replaces its anchor and icon.
     */
    public void drawBubbleMarker(LatLng position, float anchorU, float anchorV, BitmapDescriptor icon) {
        try {
            if (bubbleMarker == null) {
                bubbleMarker = mAMap.addMarker(new MarkerOptions().zIndex(1));
                bubbleMarker.setClickable(true);
            }
            //缩放控制的级别
			bubbleMarker.setVisible(mAMap.getCameraPosition().zoom > 8.5 ? true : false);
            bubbleMarker.setPosition(position);
            bubbleMarker.setAnchor(anchorU, anchorV);
            bubbleMarker.setIcon(icon);
			// The path id is attached as the marker's object, so a click on the bubble can be tied
			// to its route; a null path makes this throw, which is caught and printed after the
			// marker has already been positioned.
			bubbleMarker.setObject(mAMapNaviPath.getPathid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Marker getBubbleMarker() {
        // Null before the first drawBubbleMarker call and after clearMarkers.
        return bubbleMarker;
    }

	public void handlePassLimitAndForbidden(
			IxladexMapNotAvoidInfo mAMapNotAvoidInfo) {

	}

	public List<String> getPolylineIdList() {
		return null;
	}

	public List<NaviLatLng> getArrowPoints(int position) {

		return null;
	}

}
