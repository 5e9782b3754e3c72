/*
 * Draws a navigation route on the map as one polyline with several textures for traffic states,
 * plus markers for limits, traffic lights, POIs and turn arrows. The constructor runs init, which
 * adds that polyline once; later redraws and style changes rework its shared options object
 * instead of adding new lines. setRouteOverlayOptions swaps textures and width and then reapplies
 * them. addToMap clears and redraws, removeFromMap empties and hides the line but keeps it, and
 * destroy finally removes it. Most public methods catch every Throwable and print it, so map
 * errors do not reach callers.
 */
package com.ixladex.api.navi.view;

import android.content.Context;

import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.model.BitmapDescriptor;
import com.ixladex.api.maps.model.BitmapDescriptorFactory;
import com.ixladex.api.maps.model.LatLng;
import com.ixladex.api.maps.model.Marker;
import com.ixladex.api.maps.model.PolylineOptions;
import com.ixladex.api.navi.model.IxladexMapNaviLink;
import com.ixladex.api.navi.model.IxladexMapNaviLocation;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.api.navi.model.IxladexMapNaviStep;
import com.ixladex.api.navi.model.RouteOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class RouteOverLay extends BaseRouteOverLay {

    /**
     * 初始化 路线Overlay
     *
     * @param amap  地图对象
     * @param path    路线对象
     * @param context 上下文
     */
    public RouteOverLay(IxladexMap amap, IxladexMapNaviPath path, Context context) {
        // A failure during setup is caught and printed, so the constructor never throws; the
        // overlay may then have no polyline, which the null checks in later methods allow for.
        try {
            init(context, amap, path);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void init(Context context, IxladexMap amap, IxladexMapNaviPath path) {
        // The base init runs before the polyline is created, so any fields it sets are in place
        // for the calls below.
        super.init(context, amap, path);
        try {
            mTrafficColorfulPolylineOptions = new PolylineOptions().transparency(0.95f)
                    .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
                    .lineCapType(PolylineOptions.LineCapType.LineCapRound);
            // This single polyline is reused for the whole life of the overlay; clearing hides it
            // and only destroy removes it.
            mTrafficColorfulPolyline = mAMap.addPolyline(mTrafficColorfulPolylineOptions);
            updateColorfulPolylineOptions();

        } catch (Throwable e) {
        }
    }

    private void updateColorfulPolylineOptions() {
        // The order of this list fixes the texture indices: 0 unknown, 1 smooth, 2 slow, 3 jam, 4
        // very jammed, 5 fair way. Index lists passed to setCustomTextureIndex refer to these
        // positions.
        ArrayList<BitmapDescriptor> colorList = new ArrayList<BitmapDescriptor>();
        colorList.add(unknownTraffic);
        colorList.add(smoothTraffic);
        colorList.add(slowTraffic);
        colorList.add(jamTraffic);
        colorList.add(veryJamTraffic);
        colorList.add(fairWayRes);

        mTrafficColorfulPolylineOptions.setCustomTextureList(colorList);
        mTrafficColorfulPolylineOptions.width(mWidth);
        mTrafficColorfulPolylineOptions.showPolylineRangeEnabled(true);
        // The already driven part of the line is drawn with the passRoute texture.
        mTrafficColorfulPolylineOptions.setEraseTexture(true, passRoute);
        // Direction arrows are drawn along the line only while showArrowOnRoute is set; otherwise
        // the footprint texture is cleared with null.
        mTrafficColorfulPolylineOptions.setFootPrintTexture(showArrowOnRoute ? arrowOnRoute : null);
        // Pushes the options to the live line, so this needs mTrafficColorfulPolyline to exist
        // already.
        mTrafficColorfulPolyline.setOptions(mTrafficColorfulPolylineOptions);
    }


    @Override
    public void setRouteOverlayOptions(RouteOverlayOptions routeOverlayOptions) {
        // A null argument leaves every current setting unchanged.
        if (routeOverlayOptions == null) return;
        try {
            mRouteOverlayOptions = routeOverlayOptions;
            // Each bitmap replaces its texture only when supplied; a missing bitmap keeps the
            // previous texture.
            if (routeOverlayOptions.getArrowOnTrafficRoute() != null) {
                arrowOnRoute = BitmapDescriptorFactory.fromBitmap(routeOverlayOptions.getArrowOnTrafficRoute());
            }
            if (routeOverlayOptions.getUnknownTraffic() != null) {
                unknownTraffic = BitmapDescriptorFactory.fromBitmap(routeOverlayOptions.getUnknownTraffic());
            }
            if (routeOverlayOptions.getSmoothTraffic() != null) {
                smoothTraffic = BitmapDescriptorFactory.fromBitmap(routeOverlayOptions.getSmoothTraffic());
            }
            if (routeOverlayOptions.getSlowTraffic() != null) {
                slowTraffic = BitmapDescriptorFactory.fromBitmap(routeOverlayOptions.getSlowTraffic());
            }
            if (routeOverlayOptions.getJamTraffic() != null) {
                jamTraffic = BitmapDescriptorFactory.fromBitmap(routeOverlayOptions.getJamTraffic());
            }
            if (routeOverlayOptions.getVeryJamTraffic() != null) {
                veryJamTraffic = BitmapDescriptorFactory.fromBitmap(routeOverlayOptions.getVeryJamTraffic());
            }
            if (routeOverlayOptions.getPassRoute() != null) {
                passRoute = BitmapDescriptorFactory.fromBitmap(routeOverlayOptions.getPassRoute());
            }
            if (routeOverlayOptions.getFairWayRes() != null) {
                fairWayRes = BitmapDescriptorFactory.fromBitmap(routeOverlayOptions.getFairWayRes());
            }
            // A width of zero or less is ignored and the current width stays.
            if (routeOverlayOptions.getLineWidth() > 0) {
                mWidth = routeOverlayOptions.getLineWidth();
            }
            // Unlike the bitmaps, the arrow settings are always copied, even when unset in the
            // options.
            turnArrowIs3D = routeOverlayOptions.isTurnArrowIs3D();
            arrowColor = routeOverlayOptions.getArrowColor();
            arrowSideColor = routeOverlayOptions.getArrowSideColor();

            updateColorfulPolylineOptions();

            if (mTurnArrow != null) {
                mTurnArrow.setTopColor(arrowColor);
                mTurnArrow.setSideColor(arrowSideColor);
                // The turn arrow is drawn at 70% of the line width, so a width of 20 gives 14.
                mTurnArrow.setWidth(mWidth * 0.7f);
                mTurnArrow.set3DModel(turnArrowIs3D);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }



    /**
     * 添加起点，途经点，终点的Marker，绘制路线
     */
    @Override
    public void addToMap() {
        try {
            // While overlays are hidden nothing is cleared or drawn, so the previous drawing stays
            // as it is.
            if (!isAllOverlayVisible) {
                return;
            }
            // Clearing first keeps repeated calls from stacking duplicate markers and lines.
            removeFromMap();
            drawMarker();
            // Traffic colouring is used only when it is enabled and the path has at least one
            // traffic status.
            boolean hasTrafficLine = (isTrafficLine && mAMapNaviPath.getTrafficStatuses() != null && !mAMapNaviPath.getTrafficStatuses().isEmpty()) ? true : false;
            drawColorfulPolyline(hasTrafficLine);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }



    private void drawMarker() {
        handleLimitAndForbiddenInfos();  //显示限行、禁行
        drawLights(); // 画 红绿灯
        drawPoi(); //画poi
        drawArrow(arrowPoints); //画转向箭头
    }


    @Override
    public void removeFromMap() {
        try {
            // Removes markers and custom lines, and empties and hides the main polyline without
            // removing it.
            clearMarkers();
            clearCustomPolyline();
            clearTrafficLine();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除自定义polyline
     */
    private void clearCustomPolyline() {
        for (int i = 0; i < mCustomPolyLines.size(); i++) {
            if (mCustomPolyLines.get(i) != null) {
                mCustomPolyLines.get(i).remove();
            }
        }
        mCustomPolyLines.clear();
    }

    private void clearTrafficLine() {
        for (Marker marker : ferryMarkers) {
            marker.remove();
        }
        ferryMarkers.clear();

        // Emptying the points and texture indices and marking the options invisible keeps a later
        // setOptions from showing the old route again.
        if (mTrafficColorfulPolylineOptions != null) {
            mTrafficColorfulPolylineOptions.setPoints(new ArrayList<LatLng>());
            mTrafficColorfulPolylineOptions.setCustomTextureIndex(new ArrayList<Integer>());
            mTrafficColorfulPolylineOptions.visible(false);
        }
        if (mTrafficColorfulPolyline != null) {
            mTrafficColorfulPolyline.setVisible(false);
        }
    }

    @Override
    public void destroy() {
        try {
            removeFromMap();
            // Unlike removeFromMap, this removes the polyline from the map and nulls it, so the
            // null checks in later calls skip it.
            if (mTrafficColorfulPolyline != null) {
                mTrafficColorfulPolyline.remove();
                mTrafficColorfulPolyline = null;
            }
            mAMapNaviPath = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setArrowOnRoute(boolean needShowArrowOnRoute) {
        // The flag is stored even when no options exist yet, so updateColorfulPolylineOptions
        // picks it up the next time it sets the footprint texture.
        showArrowOnRoute = needShowArrowOnRoute;
        if (mTrafficColorfulPolylineOptions != null) {
            mTrafficColorfulPolylineOptions.setFootPrintTexture(showArrowOnRoute ? arrowOnRoute : null);
        }
    }

    @Override
    public void addToMap(int[] customTragetIndices, int[] customTraffics) {
        try {
            // A null or empty index array returns before clearing, so whatever is already drawn
            // stays on the map.
            if (customTragetIndices == null || customTragetIndices.length == 0) {
                return;
            }
            if (!isAllOverlayVisible) {
                return;
            }
            removeFromMap();
            drawMarker();
            // Integer indices go in the first argument and null as the texture array; the
            // BitmapDescriptor overload below passes them the other way round.
            drawCustomPolyline(customTragetIndices, customTraffics, null);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addToMap(BitmapDescriptor[] customTragetIndices, int[] customTraffics) {
        try {
            if (customTragetIndices == null || customTragetIndices.length == 0) {
                return;
            }
            if (!isAllOverlayVisible) {
                return;
            }
            removeFromMap();
            drawMarker();
            drawCustomPolyline(null, customTraffics, customTragetIndices);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTransparency(float alpha) {
        // Out-of-range values are clamped, so 1.4 becomes 1 and -0.2 becomes 0.
        if (alpha < 0f) {
            alpha = 0;
        } else if (alpha > 1f) {
            alpha = 1f;
        }
        try {
            // Both the live line and its options are updated, so a later setOptions does not bring
            // back the old transparency.
            if (mTrafficColorfulPolyline != null) {
                mTrafficColorfulPolyline.setTransparency(alpha);
            }
            if (mTrafficColorfulPolylineOptions != null) {
                mTrafficColorfulPolylineOptions.transparency(alpha);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setZindex(int zIndex) {
        try {
            // Setting the options as well as the live line keeps the z-index when the options are
            // applied again.
            if (mTrafficColorfulPolylineOptions != null) {
                mTrafficColorfulPolylineOptions.zIndex(zIndex);
            }

            if (mTrafficColorfulPolyline != null) {
                mTrafficColorfulPolyline.setZIndex(zIndex);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updatePolyline(IxladexMapNaviLocation naviLocation) {
    }



    public void handleLimitAndForbiddenInfos() {
        try {
            if (naviLimitOverlay != null) {
                // Old limit and incident markers are removed before redrawing, and visibility is
                // applied only after all markers are drawn.
                naviLimitOverlay.removeAllMarker();
                if (mAMapNaviPath.getLimitInfos() != null) {
                    naviLimitOverlay.drawLimitInfo(mAMapNaviPath.getLimitInfos());
                }
                if (mAMapNaviPath.getForbiddenInfos() != null) {
                    naviLimitOverlay.drawForbiddenInfo(mAMapNaviPath.getForbiddenInfos());
                }
                if (mAMapNaviPath.getTrafficIncidentInfo() != null) {
                    naviLimitOverlay.drawIncidentInfo(mAMapNaviPath.getTrafficIncidentInfo());
                }
                naviLimitOverlay.setVisible(showForbiddenMarker);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onArriveDestination() {
        super.onArriveDestination();

        // After arrival, a show range of 0 to 0 leaves almost none of the route visible while the
        // driven part is being hidden.
        if (showPassRoute && mTrafficColorfulPolyline != null) {
            mTrafficColorfulPolyline.setPolylineShowRange(0, 0);
        }
    }

    @Override
    public void setPassRouteVisible(boolean visible) {
        showPassRoute = visible;
        if (showPassRoute) {
            updatePolyline(mCurrentLocation);
        } else {
            if (mTrafficColorfulPolyline != null) {
                // Showing from the first to the last index displays the whole line; with 50 points
                // that is range 0 to 49.
                mTrafficColorfulPolyline.setPolylineShowRange(0, mTrafficColorfulPolyline.getPoints().size() - 1);
            }
        }
    }

    protected void drawColorfulPolyline(boolean addTrafficLine) {
    }

    protected void drawFairWayLine(List<IxladexMapNaviLink> links) {
    }

    protected void drawTrafficPolyline(List<LatLng> points, int color, boolean okToAddToMap) {
    }

    private void drawFairWayPositionIcon(IxladexMapNaviStep last) {
    }

    private boolean isLocationValid(IxladexMapNaviLocation location) {
        return false;
    }

    @Override
    public List<String> getPolylineIdList() {
        // Returns at most one id, and an empty list when the polyline was never created or has
        // been destroyed.
        List<String> polylineIdList = new ArrayList<>();
        if (mTrafficColorfulPolyline != null) {
            polylineIdList.add(mTrafficColorfulPolyline.getId());
        }
        return polylineIdList;
    }
}
