/*
 * Keeps one process-wide DBHelper and writable SQLiteDatabase in static fields. Both init and the
 * constructor open them lazily and then ask ConversionDB and SayHiDB to create their tables.
 * getInstance reuses the context from an earlier init call.
 */
package com.zallero.findmee.new_message_db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zallero.findmee.utils.ToastUtil;

public class DBManager {

    private static DBManager m_DBManager;

    /**
     * Set by init and by the constructor; getInstance and deleteDatabase read it, so init must run
     * first.
     */
    private static Context context = null;

    public static DBHelper helper = null;
    public static SQLiteDatabase db = null;

    public static void init(Context ctx) {
        context = ctx;

        if (null == helper) {
            helper = new DBHelper(context);
        }

        if (null == db) {
            db = helper.getWritableDatabase();
        }

        // Runs on every init call, even when helper and db already existed.
        ConversionDB.createConversionTable();
        SayHiDB.createConversionTable();

    }

    public DBManager(Context ctx) {
        context = ctx;
        if (null == helper) {
            helper = new DBHelper(context);
        }

        if (null == db) {
            db = helper.getWritableDatabase();
        }

        ConversionDB.createConversionTable();
        SayHiDB.createConversionTable();
    }

    public static DBManager getInstance() {
        if (null == m_DBManager) {
            m_DBManager = new DBManager(context);
        }
        return m_DBManager;
    }

    /**
     * 删除SQLite数据库
     */
    public boolean deleteDatabase() {
        boolean flag = false;
        try {
            // Both static handles are nulled after the file is deleted, so the next init or
            // constructor call opens a fresh file.
            flag = context.deleteDatabase(DBHelper.DATABASE_NAME);

            if (null != db) {
                db.close();
                db = null;
            }
            if (null != helper) {
                helper.close();
                helper = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToastCenter("删除失败，请重试，否则可能影响您的正常使用");
        }

        return flag;
    }

}
