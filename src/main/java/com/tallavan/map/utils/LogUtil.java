package com.tallavan.map.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtil {
    private static final String TAG = "Lg";
    /**
     * Beside the resource folder that FileUtil copies to the SD card; one file a day.
     */
    private static final String LOG_DIR = "/ixladex/log";

    public static void e(String msg, Exception e) {
        Log.e(TAG, msg, e);
    }

    /**
     * Appends one time-stamped line to today's log file.
     */
    public static synchronized void writeLog(String msg) {
        Date now = new Date();
        File dir = new File(Environment.getExternalStorageDirectory(), LOG_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "can't create " + dir);
            return;
        }
        File file = new File(dir, new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".log");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + msg + "\n");
        } catch (IOException e) {
            Log.e(TAG, "writeLog", e);
        }
    }
}
