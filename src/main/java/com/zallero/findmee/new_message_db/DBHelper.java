/*
 * Opens the im_message.db SQLite file and migrates its schema. onCreate does nothing, so DBManager
 * creates the tables itself. onUpgrade passes control to dbUpgrade, which runs one step per old
 * version and recurses until it reaches the target version.
 */
package com.zallero.findmee.new_message_db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "im_message.db";

    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing files, passing their
     * stored version.
     */
    private static final int DATABASE_VERSION = 7;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dbUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Applies one step per call. Example, 3 to 7: step 3 runs, ++ gives 4 < 7 so step 4 runs, then
     * step 5 runs, 6 matches no branch, and ++ gives 7, which stops the recursion.
     */
    private void dbUpgrade(SQLiteDatabase db, int oldVersion,
                           int newVersion) {
        // The step from version 1 adds an index named userid on the user_id column of the
        // conversion table.
        if (oldVersion == 1) {
            String conversionIndex = "CREATE INDEX userid ON "
                    + ConversionDB.CONVERSION_TABLE + " (user_id)";
            db.execSQL(conversionIndex);
        } else if (oldVersion == 2) {
            db.execSQL("ALTER TABLE " + ConversionDB.CONVERSION_TABLE
                    + " ADD custom_ext4 TEXT");
            db.execSQL("ALTER TABLE " + ConversionDB.CONVERSION_TABLE
                    + " ADD custom_ext5 TEXT");
            db.execSQL("ALTER TABLE " + ConversionDB.CONVERSION_TABLE
                    + " ADD custom_ext6 TEXT");
            db.execSQL("ALTER TABLE " + ConversionDB.CONVERSION_TABLE
                    + " ADD custom_ext7 TEXT");
            db.execSQL("ALTER TABLE " + ConversionDB.CONVERSION_TABLE
                    + " ADD custom_ext8 TEXT");
        } else if (oldVersion == 3) {
            // IF NOT EXISTS lets this step succeed when the table already exists; rows are keyed
            // by msg_id and msg_seq together.
            String sayHiTypeTable = "CREATE TABLE IF NOT EXISTS " + SayHiDB.TABLE + " ("
                    + SayHiDB.KEY_ID + " INTEGER DEFAULT 0, "
                    + SayHiDB.KEY_TYPE + " VARCHAR, "
                    + SayHiDB.KEY_USER_ID + " VARCHAR, "
                    + SayHiDB.KEY_NICK_NAME + " VARCHAR, "
                    + SayHiDB.KEY_MSG_ID + " VARCHAR, "
                    + SayHiDB.KEY_MSG_RAND + " INTEGER, "
                    + SayHiDB.KEY_MSG_SEQ + " INTEGER DEFAULT 0, "
                    + SayHiDB.KEY_MSG_TIME + " INTEGER DEFAULT 0, "
                    + SayHiDB.KEY_SUMMARY + " TEXT NOT NULL, "
                    + SayHiDB.KEY_DESRC + " TEXT NOT NULL, "
                    + SayHiDB.KEY_UN_READED_NUMBER + " INTEGER DEFAULT 0, "
                    + SayHiDB.KEY_CUSTOM_EXT1 + " TEXT, "
                    + SayHiDB.KEY_CUSTOM_EXT2 + " INTEGER DEFAULT 0, "
                    + SayHiDB.KEY_CUSTOM_EXT3 + " TEXT, "
                    + SayHiDB.KEY_MY_SELF_ID + " VARCHAR, "
                    + "PRIMARY KEY (msg_id,msg_seq) "
                    + ");";
            db.execSQL(sayHiTypeTable);

            // This ALTER is caught and logged, so a failure here, such as a column that already
            // exists, does not stop the later steps.
            try {
                db.execSQL("ALTER TABLE " + SayHiDB.TABLE + " ADD is_send INTEGER DEFAULT 0");//增加发送状态
            } catch (SQLException e2) {
                e2.printStackTrace();
            }


        } else if (oldVersion == 4) {
            db.execSQL("ALTER TABLE " + SayHiDB.TABLE + " ADD custom_ext4 TEXT");
            db.execSQL("ALTER TABLE " + SayHiDB.TABLE + " ADD custom_ext5 TEXT");
            db.execSQL("ALTER TABLE " + SayHiDB.TABLE + " ADD custom_ext6 TEXT");
            db.execSQL("ALTER TABLE " + SayHiDB.TABLE + " ADD custom_ext7 TEXT");
            db.execSQL("ALTER TABLE " + SayHiDB.TABLE + " ADD custom_ext8 TEXT");
        } else if (oldVersion == 5) {
            // Step 5 adds is_send to the conversion table; there is no step for 6, so going from
            // version 6 to 7 changes nothing here.
            db.execSQL("ALTER TABLE " + ConversionDB.CONVERSION_TABLE + " ADD is_send INTEGER DEFAULT 0");
        }

        if (++oldVersion < newVersion) {
            dbUpgrade(db, oldVersion, newVersion);
        }
    }

}
