/*
 * Stores typed key-value pairs in Android SharedPreferences, with a process-wide static map in
 * front of the files. Writers put the value into the preference file through apply() and, only
 * when that does not throw, into the map. Readers try the map first, accepting an entry only if it
 * has the expected boxed type, and otherwise read the file. Most methods use one private file,
 * while the two MultiProcess methods use a second file but share the same map. Every operation
 * retries once after an exception, then reports failure through its return value or a default.
 */
package com.tallavan.map.common_util.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

/**
 * 多进程共享存储库
 */

public class ShareStoreHelper {
    /**
     * Name of the preference file used by every method except the two MultiProcess ones; values
     * already saved under this name are no longer read if it changes.
     */
    private static final String SETTING_INFOS = "LgSharedDataStore";

    /**
     * 多进程启动的情形
     */
    private static final String MULTI_PROCESS_SETTING_INFOS = "LgMultiProSharedDataStore";
    /**
     * Process-wide cache shared by both preference files, so one key written to either file lands
     * in a single entry. Successful writes fill it, and so do getString and getStringMultiProcess
     * reads; the numeric and boolean getters only read from it. Entries are boxed Integer, Long,
     * Float, Boolean or String, and a getter uses one only when its class matches.
     */
    private static HashMap<String, Object> cacheDataMap = new HashMap<String, Object>();


    /**
     * Writes an int the same way putInt does. The boolean only tells whether an edit was queued,
     * since apply() commits to disk asynchronously and reports no disk error.
     */
    public static boolean applyInt(Context context, String key, int value) {
        boolean isOk = false;
        try {
            SharedPreferences share = context.getSharedPreferences(SETTING_INFOS,
                    Context.MODE_PRIVATE);
            Editor editor = share.edit().putInt(key, value);
            editor.apply();
            isOk = true;
            // The cache is updated only after apply() returns without throwing, so a failed first
            // attempt leaves the map untouched.
            cacheDataMap.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                SharedPreferences share = context.getSharedPreferences(
                        SETTING_INFOS, Context.MODE_PRIVATE);
                // The second attempt stores the int widened to a long under the same key, while
                // the map still receives the Integer value.
                Editor editor = share.edit().putLong(key, value);
                editor.apply();
                isOk = true;
                cacheDataMap.put(key, value);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
        // True once either attempt queued the edit; false only when both threw.
        return isOk;
    }

    /**
     * Answers from the cache first, so a key written in this process is reported present without
     * reading the file. Otherwise it asks the private file only, never the multi-process one.
     */
    public static boolean contains(Context context, String key) {
        if (cacheDataMap != null && cacheDataMap.containsKey(key)) {
            return true;
        }
        SharedPreferences share = context.getSharedPreferences(SETTING_INFOS,
                Context.MODE_PRIVATE);
        return share.contains(key);
    }

    /**
     * 获取保存的数据
     *
     * @param context 上下文
     * @param key     字段 缺省为false
     * @return true / false
     */
    public static boolean getBoolean(Context context, String key) {
        // A cached entry of another type under this key, say an Integer from putInt, is ignored
        // and the file is read instead.
        if (cacheDataMap != null && cacheDataMap.containsKey(key)) {
            Object obj = cacheDataMap.get(key);
            if (obj != null && obj instanceof Boolean) {
                return (Boolean) obj;
            }
        }
        try {
            SharedPreferences shared = context.getSharedPreferences(
                    SETTING_INFOS, Context.MODE_PRIVATE);
            // A missing key yields false, and the value read here is not put into the cache.
            return shared.getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();
            // The retry repeats the identical read once; if that also throws, the method falls
            // through to return false.
            try {
                SharedPreferences shared = context.getSharedPreferences(
                        SETTING_INFOS, Context.MODE_PRIVATE);
                return shared.getBoolean(key, false);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 获取保存的数据
     *
     * @param context      上下文
     * @param key          字段
     * @param defaultValue 默认值
     * @return true / false
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        // Same lookup as the two-argument getBoolean, but a key that has no cached Boolean and is
        // absent from the file yields defaultValue.
        if (cacheDataMap != null && cacheDataMap.containsKey(key)) {
            Object obj = cacheDataMap.get(key);
            if (obj != null && obj instanceof Boolean) {
                return (Boolean) obj;
            }
        }

        try {
            SharedPreferences shared = context.getSharedPreferences(SETTING_INFOS, Context.MODE_PRIVATE);
            return shared.getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                SharedPreferences shared = context.getSharedPreferences(
                        SETTING_INFOS, Context.MODE_PRIVATE);
                return shared.getBoolean(key, defaultValue);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 获取保存的数据
     *
     * @param context 上下文
     * @param key     字段
     * @return 默认0.0f
     */
    public static float getFloat(Context context, String key) {
        // Only a cached Float is used; an Integer cached by putInt under the same key is not
        // converted, and the file is consulted instead.
        if (cacheDataMap != null && cacheDataMap.containsKey(key)) {
            Object obj = cacheDataMap.get(key);
            if (obj != null && obj instanceof Float) {
                return (Float) obj;
            }
        }
        try {
            SharedPreferences shared = context.getSharedPreferences(SETTING_INFOS, Context.MODE_PRIVATE);
            // A missing key gives 0.0f. Reads are not cached, so every call without a cached Float
            // goes back to the file.
            return shared.getFloat(key, 0.0f);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                SharedPreferences shared = context.getSharedPreferences(SETTING_INFOS, Context.MODE_PRIVATE);
                return shared.getFloat(key, 0.0f);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
        return 0.0f;
    }

    /**
     * 获取保存的数据
     *
     * @param context 上下文
     * @param key     字段
     * @return 默认0
     */
    public static int getInt(Context context, String key) {
        // An Integer cached by putInt or applyInt is returned directly; a cached Long is not
        // narrowed.
        if (cacheDataMap != null && cacheDataMap.containsKey(key)) {
            Object obj = cacheDataMap.get(key);
            if (obj != null && obj instanceof Integer) {
                return (Integer) obj;
            }
        }
        try {
            SharedPreferences shared = context.getSharedPreferences(SETTING_INFOS, Context.MODE_PRIVATE);
            // A missing key yields 0 here, and 0 is also the final fallback when both attempts
            // throw.
            return shared.getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                SharedPreferences shared = context.getSharedPreferences(SETTING_INFOS, Context.MODE_PRIVATE);
                return shared.getInt(key, 0);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
        return 0;
    }


    /**
     * 获取保存的数据
     *
     * @param context 上下文
     * @param key     字段
     * @return 默认0
     */
    public static long getLong(Context context, String key) {
        // Only a cached Long is accepted; an Integer cached by putInt is skipped, and the file
        // read decides the result.
        if (cacheDataMap != null && cacheDataMap.containsKey(key)) {
            Object obj = cacheDataMap.get(key);
            if (obj != null && obj instanceof Long) {
                return (Long) obj;
            }
        }

        try {
            SharedPreferences shared = context.getSharedPreferences(SETTING_INFOS,
                    Context.MODE_PRIVATE);
            return shared.getLong(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                SharedPreferences shared = context.getSharedPreferences(
                        SETTING_INFOS, Context.MODE_PRIVATE);
                return shared.getLong(key, 0);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    /**
     * 获取保存的数据
     *
     * @param context
     * @param key
     * @return
     */
    public static String getString(Context context, String key) {
        // Unlike the other getters, a cached String is returned from here only when it is empty. A
        // non-empty cached value is read again from the file, and the cache entry is replaced with
        // what the file holds.
        if (cacheDataMap != null && cacheDataMap.containsKey(key)) {
            Object obj = cacheDataMap.get(key);
            if (obj != null && obj instanceof String) {
                String value = (String) obj;
                if (TextUtils.isEmpty(value)) {
                    return value;
                }
            }
        }
        try {
            SharedPreferences shared = context.getSharedPreferences(SETTING_INFOS, Context.MODE_PRIVATE);
            // A null default makes a missing key return null and keeps null out of the cache; a
            // found string is cached for the next call.
            Object obj = shared.getString(key, null);
            if (obj != null) {
                cacheDataMap.put(key, obj);
            }
            return (String) obj;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                SharedPreferences shared = context.getSharedPreferences(SETTING_INFOS, Context.MODE_PRIVATE);
                Object obj = shared.getString(key, null);
                if (obj != null) {
                    cacheDataMap.put(key, obj);
                }
                return (String) obj;
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 获取保存的数据(多进程)
     * @param context
     * @param key
     * @return
     */
    public static String getStringMultiProcess(Context context, String key) {
        // This lookup consults the same shared map as getString, not a separate map for the
        // multi-process file.
        if (cacheDataMap != null && cacheDataMap.containsKey(key)) {
            Object obj = cacheDataMap.get(key);
            if (obj != null && obj instanceof String) {
                String value = (String) obj;
                if (TextUtils.isEmpty(value)) {
                    return value;
                }
            }
        }
        try {
            // MODE_MULTI_PROCESS makes getSharedPreferences reload the file if another process
            // changed it, so this read can see other processes' writes; the cache above is still
            // per process.
            SharedPreferences shared = context.getSharedPreferences(MULTI_PROCESS_SETTING_INFOS, Context.MODE_MULTI_PROCESS);
            Object obj = shared.getString(key, null);
            if (obj != null) {
                cacheDataMap.put(key, obj);
            }
            return (String) obj;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                SharedPreferences shared = context.getSharedPreferences(MULTI_PROCESS_SETTING_INFOS, Context.MODE_MULTI_PROCESS);
                Object obj = shared.getString(key, null);
                if (obj != null) {
                    cacheDataMap.put(key, obj);
                }
                return (String) obj;
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 保存数据
     *
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean putBoolean(Context context, String key, boolean value) {

        // Returns true once apply() queued the edit on either attempt. The cached Boolean then
        // serves getBoolean calls in this process until remove or another put replaces it.
        boolean isOk = false;
        try {
            SharedPreferences share = context.getSharedPreferences(SETTING_INFOS,
                    Context.MODE_PRIVATE);
            Editor editor = share.edit().putBoolean(key, value);
            editor.apply();
            isOk = true;
            cacheDataMap.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                SharedPreferences share = context.getSharedPreferences(
                        SETTING_INFOS, Context.MODE_PRIVATE);
                Editor editor = share.edit().putBoolean(key, value);
                editor.apply();
                isOk = true;
                cacheDataMap.put(key, value);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
        return isOk;
    }

    /**
     * 保存数据
     *
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean putFloat(Context context, String key, float value) {
        // The retry repeats the same putFloat, and the cached Float is what getFloat returns
        // afterwards in this process.
        boolean isOk = false;
        try {
            SharedPreferences share = context.getSharedPreferences(SETTING_INFOS,
                    Context.MODE_PRIVATE);
            Editor editor = share.edit().putFloat(key, value);
            editor.apply();
            isOk = true;
            cacheDataMap.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                SharedPreferences share = context.getSharedPreferences(
                        SETTING_INFOS, Context.MODE_PRIVATE);
                Editor editor = share.edit().putFloat(key, value);
                editor.apply();
                isOk = true;
                cacheDataMap.put(key, value);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
        return isOk;
    }

    /**
     * 保存数据
     *
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean putInt(Context context, String key, int value) {
        // Has the same body as applyInt, including the long-typed retry below.
        boolean isOk = false;
        try {
            SharedPreferences share = context.getSharedPreferences(SETTING_INFOS,
                    Context.MODE_PRIVATE);
            Editor editor = share.edit().putInt(key, value);
            editor.apply();
            isOk = true;
            cacheDataMap.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                SharedPreferences share = context.getSharedPreferences(
                        SETTING_INFOS, Context.MODE_PRIVATE);
                // On the retry the value is written as a long, while the map keeps the Integer.
                Editor editor = share.edit().putLong(key, value);
                editor.apply();
                isOk = true;
                cacheDataMap.put(key, value);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
        return isOk;
    }


    /**
     * 保存数据
     *
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean putLong(Context context, String key, long value) {
        // Caches the value as a Long, the only type getLong accepts from the map.
        boolean isOk = false;
        try {
            SharedPreferences share = context.getSharedPreferences(SETTING_INFOS,
                    Context.MODE_PRIVATE);
            Editor editor = share.edit().putLong(key, value);
            editor.apply();
            isOk = true;
            cacheDataMap.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                SharedPreferences share = context.getSharedPreferences(SETTING_INFOS, Context.MODE_PRIVATE);
                Editor editor = share.edit().putLong(key, value);
                editor.apply();
                isOk = true;
                cacheDataMap.put(key, value);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
        return isOk;
    }

    /**
     * 方法描述：保存数据
     *
     * @param context
     * @param key
     * @param value
     */
    public static boolean putString(Context context, String key, String value) {
        boolean isOk = false;
        try {
            SharedPreferences share = context.getSharedPreferences(SETTING_INFOS,
                    Context.MODE_PRIVATE);
            Editor editor = share.edit().putString(key, value);
            editor.apply();
            isOk = true;
            // A null value is cached as a null entry under the key, which getString skips because
            // it checks for a String instance.
            cacheDataMap.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                SharedPreferences share = context.getSharedPreferences(
                        SETTING_INFOS, Context.MODE_PRIVATE);
                Editor editor = share.edit().putString(key, value);
                editor.apply();
                isOk = true;
                cacheDataMap.put(key, value);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
        return isOk;
    }


    /**
     * 方法描述：保存数据(多进程)
     *
     * @param context
     * @param key
     * @param value
     */
    public static boolean putStringMultiProcess(Context context, String key, String value) {
        // Writes to the multi-process file but into the same cache the private-file methods use,
        // so contains() reports the key present in this process even though contains() reads only
        // the private file.
        boolean isOk = false;
        try {
            SharedPreferences share = context.getSharedPreferences(MULTI_PROCESS_SETTING_INFOS,
                    Context.MODE_MULTI_PROCESS);
            Editor editor = share.edit().putString(key, value);
            editor.apply();
            isOk = true;
            cacheDataMap.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                SharedPreferences share = context.getSharedPreferences(
                        MULTI_PROCESS_SETTING_INFOS, Context.MODE_MULTI_PROCESS);
                Editor editor = share.edit().putString(key, value);
                editor.apply();
                isOk = true;
                cacheDataMap.put(key, value);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
        return isOk;
    }


    /**
     * 方法描述：删除数据
     *
     * @param context
     * @param key
     */
    public static void remove(Context context, String key) {
        // The cache entry is dropped before the file edit, so it is gone even if the edit below
        // throws. Only the private file is edited, so a key stored by putStringMultiProcess keeps
        // its file value.
        if (cacheDataMap != null && cacheDataMap.containsKey(key)) {
            cacheDataMap.remove(key);
        }
        try {
            SharedPreferences share = context.getSharedPreferences(
                    SETTING_INFOS, Context.MODE_PRIVATE);
            Editor editor = share.edit().remove(key);
            editor.apply();
        } catch (Exception e) {
            // Failures are only logged, with the preference file name as the tag; the method has
            // no return value to report them.
            Log.e(SETTING_INFOS, e.getMessage());
        }
    }

    /**
     * 方法描述：删除多个数据
     *
     * @param context
     * @param key
     */
    public static void removeMore(Context context, String... key) {
        // A null array returns at once; an empty one still opens the file and applies an empty
        // edit.
        if (key == null) {
            return;
        }
        int size = key.length;
        try {
            SharedPreferences share = context.getSharedPreferences(
                    SETTING_INFOS, Context.MODE_PRIVATE);
            // All keys go into one editor and a single apply(), so the file sees one edit rather
            // than one per key.
            Editor editor = share.edit();
            for (int i = 0; i < size; i++) {
                // Each cache entry is removed before the edit is applied, so it stays removed even
                // if apply() throws; such exceptions are swallowed without logging.
                if (cacheDataMap != null && cacheDataMap.containsKey(key[i])) {
                    cacheDataMap.remove(key[i]);
                }
                editor.remove(key[i]);
            }
            editor.apply();
        } catch (Exception e) {
        }
    }
}
