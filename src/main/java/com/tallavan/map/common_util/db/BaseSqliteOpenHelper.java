/*
 * Abstract base that only forwards the three SQLiteOpenHelper constructors, leaving onCreate and
 * onUpgrade to subclasses.
 */
package com.tallavan.map.common_util.db;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * <p>数据库助手<p>
 */
public abstract class BaseSqliteOpenHelper extends SQLiteOpenHelper {
    public BaseSqliteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    public BaseSqliteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, cursorFactory, version, errorHandler);
    }

    /**
     * The OpenParams constructor of SQLiteOpenHelper exists only from API level 28, so this one
     * can be called only on such devices.
     */
    public BaseSqliteOpenHelper(Context context, String name, int version, SQLiteDatabase.OpenParams openParams) {
        super(context, name, version, openParams);
    }
}
