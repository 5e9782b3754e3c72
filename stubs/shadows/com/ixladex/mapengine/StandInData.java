package com.ixladex.mapengine;

import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.internal.DoNotInstrument;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the data access of the native map engine: the search and city-code stand-ins read their
 * plain-text tables (poi.txt, city.txt; tab-separated, '#' starts a comment line) from the engine's data
 * folder, the "resource" assets that LoadingActivity copies to external storage under /ixladex/resource.
 */
@DoNotInstrument
public final class StandInData {

    static final String DATA_DIR = "/ixladex/resource";
    /** The speed the engine reckons travel times at, in m/s (40 km/h): routes, guidance, along-way search. */
    public static final double ROUTE_SPEED = 40 / 3.6;

    private StandInData() {
    }

    /**
     * The rows of a data file, each split at its tabs (empty fields kept).
     */
    public static List<String[]> rows(String name) {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(open(name), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                rows.add(line.split("\t", -1));
            }
        } catch (IOException e) {
            throw new IllegalStateException("engine data file " + name + " unreadable", e);
        }
        return rows;
    }

    private static InputStream open(String name) throws IOException {
        File file = new File(new File(Environment.getExternalStorageDirectory(), DATA_DIR), name);
        if (file.isFile()) {
            return new FileInputStream(file);
        }
        // Under Robolectric the data folder exists only when LoadingActivity has copied it in this run;
        // otherwise the same file is read from the app's assets, where it ships.
        return RuntimeEnvironment.getApplication().getAssets().open("resource/" + name);
    }

    /**
     * Great-circle distance in metres between two lon/lat points.
     */
    public static double distance(double lon1, double lat1, double lon2, double lat2) {
        return StandInRoute.distance(lon1, lat1, lon2, lat2);
    }

    /**
     * Where points (lon,lat pairs) lie against a line of lon,lat pairs (a route's points): for each point the
     * distance along the line to its nearest place on it and its distance from that place; last, the line's
     * length; in metres.
     */
    public static double[] project(double[] line, double[] points) {
        StandInRoute route = new StandInRoute(0, "", line, 0);
        double[] at = new double[points.length + 1];
        for (int i = 0; i + 1 < points.length; i += 2) {
            double[] place = route.project(points[i], points[i + 1], 0);
            at[i] = place[0];
            at[i + 1] = place[1];
        }
        at[points.length] = route.length;
        return at;
    }
}
