/*
 * Every search takes a new handle from a counter shared by all instances and marks it pending,
 * checks its parameters, reads poi.txt anew and posts either a failure code or a result. The
 * posted callback runs only while the handle is still pending, so cAbortRequest, by removing the
 * handle, drops a result not yet delivered and tells whether one was outstanding. Keyword hits are
 * ranked by how well they match, then by distance, and paged by a page number that starts at 1.
 */
package com.ixladex.api.search;

import android.os.Handler;
import android.os.Looper;

import com.ixladex.api.search.alongway.result.AlongWayResultPoi;
import com.ixladex.api.search.alongway.result.SearchAlongWayItem;
import com.ixladex.api.search.around.result.AroundRecommendResultPoi;
import com.ixladex.api.search.around.result.AroundRecommendResultPois;
import com.ixladex.api.search.keyword.result.SearchKeywordResult;
import com.ixladex.api.search.nearest.result.SearchNearestItem;
import com.ixladex.api.search.nearest.result.SearchNearestResult;
import com.ixladex.mapengine.ShadowCityCodeImpl;
import com.ixladex.mapengine.ShadowEngine;
import com.ixladex.mapengine.StandInData;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.internal.DoNotInstrument;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the native search library behind SearchFacade (its c* natives): suggestion, keyword, POI
 * detail, nearest address, along the route, around recommend and polygon bound searches over the POI data file
 * poi.txt of the engine's data folder (see StandInData): id, name, address, type code, type name, adcode, lon,
 * lat, tel, opening hours and, for charging stations, max power (kW), electricity fee, service fee and price.
 * Each native returns a handle first; the result follows on the main looper through SearchFacade's callbacks,
 * with the codes the app maps: 0 found, 201 bad parameter, 203 nothing found.
 */
@Implements(SearchFacade.class)
@DoNotInstrument
public class ShadowSearchFacade {

    private static final int BAD_PARAM = 201;
    private static final int NOT_FOUND = 203;
    /** SearchSuggestParam's value of a position that is not set. */
    private static final double UNSET = 5000.0;
    private static final int SUGGEST_SIZE = 10;
    /** Reach of an along-way search from the route when the request gives none, in metres. */
    private static final long ALONG_WAY_DIST = 1000;
    /** deepType of a charging station's deep info. */
    private static final int DEEP_CHARGING = 3;

    private static final AtomicInteger nextHandle = new AtomicInteger(1);
    private static final Set<Integer> pending = Collections.synchronizedSet(new HashSet<Integer>());

    @RealObject
    private SearchFacade facade;

    @Implementation
    protected int cSuggestionSearch(SearchSuggestParam param) {
        int handle = start();
        String keyword = param.getKeyWord() == null ? "" : param.getKeyWord().trim();
        if (keyword.isEmpty()) {
            post(handle, () -> facade.onGetSuggestResultFailed(handle, BAD_PARAM));
            return handle;
        }
        // Ranked from the map centre (the search centre), distances shown from the user.
        double[] centre = point(param.getMapCenterLon(), param.getMapCenterLat(), param.getUserLon(), param.getUserLat());
        double[] user = point(param.getUserLon(), param.getUserLat(), param.getMapCenterLon(), param.getMapCenterLat());
        List<Hit> hits = match(new String[]{keyword}, "", centre);
        if (hits.isEmpty()) {
            post(handle, () -> facade.onGetSuggestResultFailed(handle, NOT_FOUND));
            return handle;
        }
        SearchSuggestResult result = new SearchSuggestResult();
        for (Hit hit : hits.subList(0, Math.min(SUGGEST_SIZE, hits.size()))) {
            SearchSuggestItem item = suggestItem(hit);
            if (user != null) {
                double dist = StandInData.distance(user[0], user[1], hit.poi.lon, hit.poi.lat);
                item.setDist(dist);
                item.setDistStr(distText(dist));
            }
            result.mItems.add(item);
        }
        post(handle, () -> facade.onGetSuggestResultSuccess(handle, result));
        return handle;
    }

    @Implementation
    protected int cKeywordSearch(SearchKeywordParam param) {
        int handle = start();
        double[] centre = parsePoint(param.lng, param.lat);
        String[] keywords = split(param.text);
        if (centre == null || keywords.length == 0 || param.page < 1 || param.size < 1) {
            post(handle, () -> facade.onGetKeywordResultFailed(handle, BAD_PARAM));
            return handle;
        }
        List<Hit> hits = match(keywords, "", centre);
        double[] box = bounds(param.bbox);
        for (int i = hits.size() - 1; i >= 0; i--) {
            Poi poi = hits.get(i).poi;
            if (!inCity(poi, param.city) || box != null
                    && (poi.lon < box[0] || poi.lon > box[2] || poi.lat < box[1] || poi.lat > box[3])) {
                hits.remove(i);
            }
        }
        if (page(hits, param.page, param.size).isEmpty()) {
            post(handle, () -> facade.onGetKeywordResultFailed(handle, NOT_FOUND));
            return handle;
        }
        // SearchKeywordResult carries no members: the result tells only that the page holds hits.
        SearchKeywordResult result = new SearchKeywordResult();
        post(handle, () -> facade.onGetKeywordResultSuccess(handle, result));
        return handle;
    }

    @Implementation
    protected int cPoiDetailSearch(SearchPoiDetailParam param) {
        int handle = start();
        if (param.getPoiId() == null || param.getPoiId().isEmpty()) {
            post(handle, () -> facade.onGetPoiDetailResultFailed(handle, BAD_PARAM));
            return handle;
        }
        boolean deep = "deep".equals(param.getExtension());
        SearchPoiDetailResultList result = new SearchPoiDetailResultList();
        List<Poi> pois = pois();
        for (String id : param.getPoiId()) {
            for (Poi poi : pois) {
                if (poi.id.equals(id)) {
                    result.mItems.add(detail(poi, deep));
                }
            }
        }
        if (result.mItems.isEmpty()) {
            post(handle, () -> facade.onGetPoiDetailResultFailed(handle, NOT_FOUND));
        } else {
            post(handle, () -> facade.onGetPoiDetailResultSuccess(handle, result));
        }
        return handle;
    }

    @Implementation
    protected int cNearestSearch(SearchNearestParam param) {
        int handle = start();
        if (param.m_location_array == null || param.m_location_array.isEmpty()) {
            post(handle, () -> facade.onGetNearestResultFailed(handle, BAD_PARAM));
            return handle;
        }
        List<Poi> pois = pois();
        SearchNearestResult result = new SearchNearestResult();
        boolean found = false;
        for (Coord2DDouble location : param.m_location_array) {
            Poi nearest = null;
            double nearestDist = param.m_radius;
            for (Poi poi : pois) {
                double dist = StandInData.distance(location.m_dLon, location.m_dLat, poi.lon, poi.lat);
                if (dist <= nearestDist) {
                    nearest = poi;
                    nearestDist = dist;
                }
            }
            SearchNearestItem item = new SearchNearestItem();
            if (nearest != null) {
                String[] city = ShadowCityCodeImpl.city(nearest.adcode);
                item.m_formatted_address = (city == null ? "" : city[2]) + nearest.address + nearest.name + "附近";
                found = true;
            }
            result.mItems.add(item);
        }
        if (found) {
            post(handle, () -> facade.onGetNearestResultSuccess(handle, result));
        } else {
            post(handle, () -> facade.onGetNearestResultFailed(handle, NOT_FOUND));
        }
        return handle;
    }

    @Implementation
    protected int cAroundRecommendSearch(SearchAroundRecommendParam param) {
        int handle = start();
        double[] centre = parsePoint(param.lng, param.lat);
        String[] keywords = split(param.text);
        String[] types = split(param.types);
        if (centre == null || keywords.length == 0 && types.length == 0 || param.page < 1 || param.size < 1) {
            post(handle, () -> facade.onGetAroundRecommendResultFailed(handle, BAD_PARAM));
            return handle;
        }
        List<Hit> hits = new ArrayList<>();
        for (Hit hit : match(keywords, param.types, centre)) {
            if (hit.dist <= param.radius && inCity(hit.poi, param.city)) {
                hits.add(hit);
            }
        }
        sort(hits, param.sortrule.isEmpty() ? "distance" : param.sortrule);
        List<Hit> page = page(hits, param.page, param.size);
        if (page.isEmpty()) {
            post(handle, () -> facade.onGetAroundRecommendResultFailed(handle, NOT_FOUND));
            return handle;
        }
        SearchAroundRecommendResult result = new SearchAroundRecommendResult();
        result.m_Items.count = hits.size();
        for (Hit hit : page) {
            Poi poi = hit.poi;
            String[] city = ShadowCityCodeImpl.city(poi.adcode);
            AroundRecommendResultPois pois = new AroundRecommendResultPois();
            AroundRecommendResultPoi item = pois.poi;
            item.id = poi.id;
            item.name = poi.name;
            item.address = poi.address;
            item.location = poi.lon + "," + poi.lat;
            item.type = poi.typeName;
            item.typecode = poi.typeCode;
            item.adcode = String.valueOf(poi.adcode);
            item.citycode = String.valueOf(poi.adcode);
            item.cityname = city == null ? "" : city[1];
            item.dist = String.valueOf(Math.round(hit.dist));
            result.m_Items.pois.add(pois);
        }
        post(handle, () -> facade.onGetAroundRecommendResultSuccess(handle, result));
        return handle;
    }

    @Implementation
    protected int cPolygonBoundSearch(SearchPolygonBoundParam param) {
        int handle = start();
        double[] polygon = numbers(param.polygon);
        String[] keywords = split(param.text);
        String[] types = split(param.types);
        if (polygon == null || polygon.length < 4 || keywords.length == 0 && types.length == 0
                || param.page < 1 || param.size < 1) {
            post(handle, () -> facade.onGetPolygonBoundResultFailed(handle, BAD_PARAM));
            return handle;
        }
        if (polygon.length == 4) {
            // Two corners: the rectangle they span.
            polygon = new double[]{polygon[0], polygon[1], polygon[2], polygon[1], polygon[2], polygon[3], polygon[0], polygon[3]};
        }
        List<Hit> hits = new ArrayList<>();
        for (Hit hit : match(keywords, param.types, null)) {
            if (inside(polygon, hit.poi.lon, hit.poi.lat) && inCity(hit.poi, param.city)) {
                hits.add(hit);
            }
        }
        if (page(hits, param.page, param.size).isEmpty()) {
            post(handle, () -> facade.onGetPolygonBoundResultFailed(handle, NOT_FOUND));
            return handle;
        }
        // SearchPolygonBoundItem carries no members: the result tells only that the page holds hits.
        SearchPolygonBoundResult result = new SearchPolygonBoundResult();
        post(handle, () -> facade.onGetPolygonBoundResultSuccess(handle, result));
        return handle;
    }

    @Implementation
    protected int cAlongWaySearch(SearchAlongWayParam param, long NaviHandle) {
        int handle = start();
        if (param.route_ids == null || param.route_ids.isEmpty() || param.poi_type == null || param.poi_type.isEmpty()) {
            post(handle, () -> facade.onGetAlongWayResultFailed(handle, BAD_PARAM));
            return handle;
        }
        long reach = param.poi_dist > 0 ? param.poi_dist : ALONG_WAY_DIST;
        List<Poi> typed = new ArrayList<>();
        for (Poi poi : pois()) {
            if (ofType(poi, param.poi_type)) {
                typed.add(poi);
            }
        }
        SearchAlongWayResult result = new SearchAlongWayResult();
        boolean found = false;
        for (String routeId : param.route_ids) {
            double[] line = NaviHandle != 0 ? routeLine(NaviHandle, routeId)
                    : new double[]{param.lng, param.lat, param.dest_lng, param.dest_lat};
            if (line == null || line.length < 4) {
                continue;
            }
            // From the car's position on the route when the request gives one, else from the route's start;
            // then the POIs.
            double[] points = new double[2 + 2 * typed.size()];
            boolean car = param.lng != 0 || param.lat != 0;
            points[0] = car ? param.lng : line[0];
            points[1] = car ? param.lat : line[1];
            for (int k = 0; k < typed.size(); k++) {
                points[2 + 2 * k] = typed.get(k).lon;
                points[3 + 2 * k] = typed.get(k).lat;
            }
            double[] at = StandInData.project(line, points);
            double from = at[0];
            double rest = at[points.length] - from;
            List<Integer> onWay = new ArrayList<>();
            for (int k = 0; k < typed.size(); k++) {
                if (at[3 + 2 * k] <= reach && at[2 + 2 * k] >= from) {
                    onWay.add(k);
                }
            }
            onWay.sort(Comparator.comparingDouble(k -> at[2 + 2 * k]));
            SearchAlongWayItem item = new SearchAlongWayItem();
            item.route_id = routeId;
            for (int k : onWay) {
                Poi poi = typed.get(k);
                double along = at[2 + 2 * k] - from;
                double off = at[3 + 2 * k];
                AlongWayResultPoi wayPoi = new AlongWayResultPoi();
                wayPoi.id = poi.id;
                wayPoi.name = poi.name;
                wayPoi.lng = poi.lon;
                wayPoi.lat = poi.lat;
                // The app reads these as a distance in metres and durations in seconds from here: eda/eta to
                // the POI, and the way's length and time to the destination with the detour to the POI and back.
                wayPoi.predict_eda = Math.round(along + off);
                wayPoi.predict_eta = Math.round((along + off) / StandInData.ROUTE_SPEED);
                wayPoi.waypoint_eda = Math.round(rest + 2 * off);
                wayPoi.waypoint_eta = Math.round((rest + 2 * off) / StandInData.ROUTE_SPEED);
                item.poi_list.add(wayPoi);
                found = true;
            }
            result.m_Items.add(item);
        }
        if (found) {
            post(handle, () -> facade.onGetAlongWayResultSuccess(handle, result));
        } else {
            post(handle, () -> facade.onGetAlongWayResultFailed(handle, NOT_FOUND));
        }
        return handle;
    }

    /**
     * Without a navigation engine to hold the routes, each route is the request's line from its position to its
     * destination.
     */
    @Implementation
    protected int cAlongWaySearchAllParams(SearchAlongWayParam param) {
        return cAlongWaySearch(param, 0);
    }

    @Implementation
    protected boolean cAbortRequest(int handle) {
        return pending.remove(handle);
    }

    private static double[] routeLine(long naviHandle, String routeId) {
        try {
            return ShadowEngine.routePoints(naviHandle, Long.parseLong(routeId));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int start() {
        int handle = nextHandle.getAndIncrement();
        pending.add(handle);
        return handle;
    }

    /**
     * Delivers the result after the native call has returned, unless the request was aborted meanwhile.
     */
    private static void post(int handle, Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pending.remove(handle)) {
                callback.run();
            }
        });
    }

    private static class Poi {
        String id;
        String name;
        String address;
        String typeCode;
        String typeName;
        int adcode;
        double lon;
        double lat;
        String tel;
        String hours;
        String[] charging;
    }

    private static class Hit {
        final Poi poi;
        /** 0 exact name, 1 name prefix, 2 in the name, 3 in the type name, 4 in the address. */
        final int rank;
        final double dist;

        Hit(Poi poi, int rank, double dist) {
            this.poi = poi;
            this.rank = rank;
            this.dist = dist;
        }

        double weight() {
            return (5 - rank) / 5.0;
        }
    }

    private static List<Poi> pois() {
        List<Poi> pois = new ArrayList<>();
        for (String[] row : StandInData.rows("poi.txt")) {
            Poi poi = new Poi();
            poi.id = row[0];
            poi.name = row[1];
            poi.address = row[2];
            poi.typeCode = row[3];
            poi.typeName = row[4];
            poi.adcode = Integer.parseInt(row[5]);
            poi.lon = Double.parseDouble(row[6]);
            poi.lat = Double.parseDouble(row[7]);
            poi.tel = row[8];
            poi.hours = row[9];
            if (row.length >= 14) {
                poi.charging = new String[]{row[10], row[11], row[12], row[13]};
            }
            pois.add(poi);
        }
        return pois;
    }

    /**
     * The POIs that match one of the keywords (or, with no keywords, all) and one of the '|'-separated type
     * codes (or any type), ranked by match and then by distance from the centre (when there is one).
     */
    private static List<Hit> match(String[] keywords, String types, double[] centre) {
        String[] typeCodes = split(types);
        List<Hit> hits = new ArrayList<>();
        for (Poi poi : pois()) {
            int rank = keywords.length == 0 ? 0 : Integer.MAX_VALUE;
            for (String keyword : keywords) {
                rank = Math.min(rank, rank(poi, keyword.toLowerCase(Locale.ROOT)));
            }
            boolean typed = typeCodes.length == 0;
            for (String type : typeCodes) {
                typed |= ofType(poi, type);
            }
            if (rank == Integer.MAX_VALUE || !typed) {
                continue;
            }
            double dist = centre == null ? 0 : StandInData.distance(centre[0], centre[1], poi.lon, poi.lat);
            hits.add(new Hit(poi, rank, dist));
        }
        sort(hits, "weight");
        return hits;
    }

    private static int rank(Poi poi, String keyword) {
        String name = poi.name.toLowerCase(Locale.ROOT);
        if (name.equals(keyword)) {
            return 0;
        } else if (name.startsWith(keyword)) {
            return 1;
        } else if (name.contains(keyword)) {
            return 2;
        } else if (poi.typeName.toLowerCase(Locale.ROOT).contains(keyword)) {
            return 3;
        } else if (poi.address.toLowerCase(Locale.ROOT).contains(keyword)) {
            return 4;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * A type code names its class by its leading digits; trailing "00" pairs widen it ("050000" is all food,
     * "010100" gas stations).
     */
    private static boolean ofType(Poi poi, String type) {
        String prefix = type.trim();
        while (prefix.length() > 2 && prefix.endsWith("00")) {
            prefix = prefix.substring(0, prefix.length() - 2);
        }
        return !prefix.isEmpty() && poi.typeCode.startsWith(prefix);
    }

    private static boolean inCity(Poi poi, String city) {
        return city == null || city.trim().isEmpty() || city.trim().equals(String.valueOf(poi.adcode));
    }

    /**
     * "distance" sorts by distance alone; otherwise by match, then distance.
     */
    private static void sort(List<Hit> hits, String sortrule) {
        Comparator<Hit> byDist = Comparator.comparingDouble(hit -> hit.dist);
        hits.sort("distance".equals(sortrule) ? byDist : Comparator.<Hit>comparingInt(hit -> hit.rank).thenComparing(byDist));
    }

    private static List<Hit> page(List<Hit> hits, int page, int size) {
        int from = (page - 1) * size;
        if (from >= hits.size()) {
            return new ArrayList<>();
        }
        return hits.subList(from, Math.min(hits.size(), from + size));
    }

    private static SearchSuggestItem suggestItem(Hit hit) {
        Poi poi = hit.poi;
        SearchSuggestItem item = new SearchSuggestItem();
        item.setId(poi.id);
        item.setName(poi.name);
        item.setCode(poi.adcode);
        item.setAddress(poi.address);
        item.setTypeName(poi.typeName);
        item.setTypeCode(poi.typeCode);
        item.setLng(poi.lon);
        item.setLat(poi.lat);
        item.setWeight(hit.weight());
        item.setmNaviLon(poi.lon);
        item.setmNaviLat(poi.lat);
        return item;
    }

    private static SearchPoiDetailResult detail(Poi poi, boolean deep) {
        String[] city = ShadowCityCodeImpl.city(poi.adcode);
        SearchPoiDetailResult detail = new SearchPoiDetailResult();
        detail.setPoiId(poi.id);
        detail.setName(poi.name);
        detail.setAddress(poi.address);
        detail.setCode(poi.adcode);
        detail.setCity(city == null ? "" : city[1]);
        detail.setLon(poi.lon);
        detail.setLat(poi.lat);
        detail.setNaviLon(poi.lon);
        detail.setNaviLat(poi.lat);
        detail.setTypeName(poi.typeName);
        detail.setTypeCode(poi.typeCode);
        detail.setTel(poi.tel);
        detail.setBusinessTime(poi.hours);
        if (deep && poi.charging != null) {
            SearchPoiDetailDeepInfoResult info = new SearchPoiDetailDeepInfoResult();
            info.deepType = DEEP_CHARGING;
            info.deep.maxPower = Integer.parseInt(poi.charging[0]);
            info.deep.electricityFee = poi.charging[1];
            info.deep.serviceFee = poi.charging[2];
            info.deep.fee = Double.parseDouble(poi.charging[3]);
            info.deep.tel = poi.tel;
            info.deep.openTime = poi.hours;
            detail.addDeepInfo(info);
        }
        return detail;
    }

    /**
     * Even-odd test of the point against the polygon's lon,lat pairs.
     */
    private static boolean inside(double[] polygon, double lon, double lat) {
        boolean in = false;
        for (int i = 0, j = polygon.length - 2; i < polygon.length; j = i, i += 2) {
            if ((polygon[i + 1] > lat) != (polygon[j + 1] > lat)
                    && lon < (polygon[j] - polygon[i]) * (lat - polygon[i + 1]) / (polygon[j + 1] - polygon[i + 1]) + polygon[i]) {
                in = !in;
            }
        }
        return in;
    }

    /**
     * The first position that is set (SearchSuggestParam marks an unset one with 5000), or null.
     */
    private static double[] point(double lon, double lat, double otherLon, double otherLat) {
        if (lon != UNSET && lat != UNSET) {
            return new double[]{lon, lat};
        }
        if (otherLon != UNSET && otherLat != UNSET) {
            return new double[]{otherLon, otherLat};
        }
        return null;
    }

    private static double[] parsePoint(String lon, String lat) {
        try {
            return new double[]{Double.parseDouble(lon.trim()), Double.parseDouble(lat.trim())};
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /**
     * The numbers of a coordinate string ("lon,lat,lon,lat" or "lon,lat;lon,lat"), or null when one is not a
     * number or a pair is incomplete.
     */
    private static double[] numbers(String text) {
        String[] parts = split(text == null ? "" : text.replace(';', '|').replace(',', '|'));
        if (parts.length % 2 != 0) {
            return null;
        }
        double[] numbers = new double[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                numbers[i] = Double.parseDouble(parts[i]);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return numbers;
    }

    /**
     * The box (min lon, min lat, max lon, max lat) around the corners of a bbox string, or null for none.
     */
    private static double[] bounds(String bbox) {
        double[] corners = numbers(bbox);
        if (corners == null || corners.length < 4) {
            return null;
        }
        double[] box = {corners[0], corners[1], corners[0], corners[1]};
        for (int i = 2; i < corners.length; i += 2) {
            box[0] = Math.min(box[0], corners[i]);
            box[1] = Math.min(box[1], corners[i + 1]);
            box[2] = Math.max(box[2], corners[i]);
            box[3] = Math.max(box[3], corners[i + 1]);
        }
        return box;
    }

    private static String[] split(String text) {
        List<String> parts = new ArrayList<>();
        if (text != null) {
            for (String part : text.split("\\|")) {
                if (!part.trim().isEmpty()) {
                    parts.add(part.trim());
                }
            }
        }
        return parts.toArray(new String[0]);
    }

    private static String distText(double metres) {
        return metres < 1000 ? Math.round(metres) + "m" : String.format(Locale.ROOT, "%.1fkm", metres / 1000);
    }
}
