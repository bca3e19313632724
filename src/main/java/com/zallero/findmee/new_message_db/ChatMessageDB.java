/*
 * Stores chat messages in SQLite, one table per conversation, through static methods that share
 * one lazily opened database handle from getDb. Writes go through insertRecord, which first
 * creates the table and adds the is_show_gift column if needed, then inserts a row keyed by msg_id
 * and msg_seq. Update and delete methods find rows by msg_id or msg_rand plus msg_seq; some take
 * the full table name, while others take a bare user id and prepend tableNamePrefix. Read methods
 * page rows newest-first by msg_timestamp, keep rows whose custom_ext6 is null or equals
 * AppConstants.SELF_ID, copy every column into a MessageBean and drop rows whose status is
 * msg_has_delete. Most methods are synchronized on the class and catch their own exceptions,
 * returning a sentinel, null or an empty result instead.
 */
package com.zallero.findmee.new_message_db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.utils.WriteLogFileUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 消息数据库
 */
public class ChatMessageDB {
    /**
     * Ext values found inside the JSON desrc of official-account messages; queryOfficialRecord
     * compares against the same strings, written there as literals.
     */
    public static final String EXT_HOT_HEART = "ext_HotHeart";
    public static final String EXT_TIPS = "tips";
    public static final String EXT_TRAILER = "ext_trailer";
    public static String TAG = ChatMessageDB.class.getSimpleName();
    /**
     * Column names of every message table. createTable, insertRecord and the row mappers all build
     * their SQL from these, so renaming one changes new tables only, while tables that already
     * exist keep the old column name.
     */
    public static String KEY_ID = "_id";
    public static String KEY_TYPE = "msg_type";
    public static String KEY_USER_ID = "user_id";
    public static String KEY_MSG_RAND = "msg_rand";
    public static String KEY_MSG_ID = "msg_id";
    public static String KEY_MSG_SEQ = "msg_seq";
    public static String KEY_MSG_TIME = "msg_timestamp";
    public static String KEY_SUMMARY = "summary";
    public static String KEY_DESRC = "desrc";
    public static String KEY_DESRC_EXT = "desrc_ext";
    public static String KEY_CHARGE = "charge";

    public static String KEY_STATUS = "status";
    public static String KEY_IS_SELF = "self";
    public static String KEY_IS_READED = "read";
    public static String KEY_IS_PEER_READED = "peer_read";
    public static String KEY_IMAGE_THUMB_PATH = "image_thumb_path";
    public static String KEY_IMAGE_LARGE_PAHT = "image_large_path";
    public static String KEY_IMAGE_LOCAL_PATH = "imagelocal_path";
    public static String KEY_VOICE_PATH = "voice_path";
    public static String KEY_VOICE_DURATION = "voice_duration";

    public static String KEY_VIDEO_PREVIEW = "video_preview";
    public static String KEY_VIDEO_PATH = "video_path";
    public static String KEY_VIDEO_DURATION = "video_duration";

    public static String KEY_CUSTOM_INT = "custom_int";
    public static String KEY_CUSTOM_STRING = "custom_string";
    public static String KEY_OBJECT = "object";

    public static String KEY_CUSTOM_EXT1 = "custom_ext1";
    public static String KEY_CUSTOM_EXT2 = "custom_ext2";
    public static String KEY_CUSTOM_EXT3 = "custom_ext3";
    public static String KEY_CUSTOM_EXT4 = "custom_ext4";
    public static String KEY_CUSTOM_EXT5 = "custom_ext5";
    public static String KEY_CUSTOM_EXT6 = "custom_ext6";

    /**
     * The only column that checkColumnExist adds to an existing table. The read mappers check it
     * with getColumnIndex before reading, so tables without it still load.
     */
    public static String IS_SHOW_GIFT = "is_show_gift";

    /**
     * Prepended to a bare user id to form a table name, e.g. user "123" maps to table "ql123";
     * saveUserid finds tables by the same literal "ql".
     */
    public static String tableNamePrefix = "ql";
    public static String VideoPrefix = ".mp4";
    public static String VoicePrefix = ".mp3";

    /**
     * Page size for the offset-based queryRecord(String, int); the timestamp-based queryRecord
     * uses a fixed page of 30 instead.
     */
    public static int MAX_MESSAGE = 20;


    /**
     * Opens the shared handle on first use, first creating DBManager.helper if needed, and caches
     * it in DBManager.db so later calls reuse it. getDb is not synchronized itself; the class lock
     * held by the synchronized callers orders first creation among them.
     */
    public static SQLiteDatabase getDb() {
        try {
            if (DBManager.db == null) {
                if (DBManager.helper == null) {
                    DBManager.helper = new DBHelper(MiChatApplication.getContext());
                }

                DBManager.db = DBManager.helper.getWritableDatabase();
            }
        } catch (Exception e) {
            // On failure the exception is only printed and null is returned. A caller then throws
            // NullPointerException inside its own try block and ends up in its catch branch.
            e.printStackTrace();
        }
        return DBManager.db;
    }

    /**
     * 检查字段是否存在
     */
    public static void checkColumnExist(String tableName) {
        Cursor cursor = null;
        try {
            long timeStart = System.currentTimeMillis();
            // LIMIT 0 returns no rows, but the cursor still carries the table's column names,
            // which is all getColumnIndex needs. If the table does not exist the query throws, and
            // the catch below only logs it.
            cursor = getDb().rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            // is_show_gift
            {
                int showGiftIndex = cursor.getColumnIndex(IS_SHOW_GIFT);
                if (showGiftIndex == -1) {
                    // DEFAULT 0 gives every existing row the value 0 for the new column.
                    getDb().execSQL("ALTER TABLE " + tableName + " ADD is_show_gift INTEGER DEFAULT 0");
                }
            }
            long timeEnd = System.currentTimeMillis();
            Log.d("queryAll", ": " + (timeEnd - timeStart));
        } catch (Exception e) {
            Log.e(TAG, "checkColumnExists1..." + e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * userId here is the full table name, used as given. Because of IF NOT EXISTS a repeated call
     * does nothing, which is why insertRecord can call this before every insert.
     */
    public static synchronized void createTable(String userId) {
        try {
            SQLiteDatabase db = getDb();

            // _id is a plain integer that defaults to 0, not a rowid alias. Rows are identified by
            // the composite primary key (msg_id, msg_seq). summary and desrc are NOT NULL, so a
            // message lacking either cannot be inserted.
            String sql = "CREATE TABLE IF NOT EXISTS "
                    + userId
                    + " ("
                    + KEY_ID + " INTEGER DEFAULT 0, "
                    + KEY_TYPE + " VARCHAR, "
                    + KEY_USER_ID + " VARCHAR , "
                    + KEY_MSG_ID + " VARCHAR, "
                    + KEY_MSG_RAND + " VARCHAR, "
                    + KEY_MSG_SEQ + " INTEGER, "
                    + KEY_MSG_TIME + " INTEGER, "
                    + KEY_SUMMARY + " TEXT NOT NULL, "
                    + KEY_DESRC + " TEXT NOT NULL, "
                    + KEY_DESRC_EXT + " TEXT, "
                    + KEY_CHARGE + " DOUBLE DEFAULT 0, "
                    + KEY_STATUS + " INTEGER, "
                    + KEY_IS_SELF + " INTEGER, "
                    + KEY_IS_READED + " INTEGER, "
                    + KEY_IS_PEER_READED + " INTEGER, "
                    + KEY_IMAGE_THUMB_PATH + " TEXT, "
                    + KEY_IMAGE_LARGE_PAHT + " TEXT, "
                    + KEY_IMAGE_LOCAL_PATH + " TEXT, "

                    + KEY_VOICE_PATH + " TEXT, "
                    + KEY_VOICE_DURATION + " INTEGER DEFAULT 0, "
                    + KEY_VIDEO_PREVIEW + " TEXT, "
                    + KEY_VIDEO_PATH + " TEXT, "
                    + KEY_VIDEO_DURATION + " INTEGER DEFAULT 0, "

                    + KEY_CUSTOM_INT + " INTEGER DEFAULT 0, "
                    + KEY_CUSTOM_STRING + " TEXT, "
                    + KEY_OBJECT + " TEXT, "
                    + KEY_CUSTOM_EXT1 + " INTEGER DEFAULT 0, "
                    + KEY_CUSTOM_EXT2 + " INTEGER DEFAULT 0, "
                    + KEY_CUSTOM_EXT3 + " INTEGER DEFAULT 0 ,"
                    + KEY_CUSTOM_EXT4 + " TEXT, "
                    + KEY_CUSTOM_EXT5 + " TEXT, "
                    + KEY_CUSTOM_EXT6 + " TEXT,"
                    + IS_SHOW_GIFT + " INTEGER DEFAULT 0, "
                    + "PRIMARY KEY (msg_id,msg_seq) );";
            db.execSQL(sql);
            Log.v(TAG, "Create chatTable tableName ok");
        } catch (Exception e) {
            e.printStackTrace();
            WriteLogFileUtil.writeFileToSD(TAG, "createTable exception: + userId = " + userId + " e= " + e.getMessage());
            Log.v(TAG, "Create chatTable tableName failed");
        }
    }

    public synchronized static void insertRecord(MessageBean message) {

        // Tags the row with the logged-in user's id in custom_ext6, the column that the read
        // queries filter on. This changes the caller's bean even when the method returns early
        // below.
        message.setCustom_ext6(UserSession.getUserid());
        // An empty user_id writes nothing and creates no table.
        if (message.getUser_id().equals("")) {
            return;
        }
        ContentValues initialValues = new ContentValues();
        try {
            // _id is always written as 0, so it never tells rows apart.
            initialValues.put(KEY_ID, 0);
            initialValues.put(KEY_TYPE, message.getMsg_type());
            initialValues.put(KEY_USER_ID, message.getUser_id());
            initialValues.put(KEY_MSG_ID, message.getMsg_id());
            initialValues.put(KEY_MSG_RAND, message.getMsg_rand());
            initialValues.put(KEY_MSG_SEQ, message.getMsg_seq());
            initialValues.put(KEY_MSG_TIME, message.getMsg_timestamp());
            initialValues.put(KEY_SUMMARY, message.getSummary());
            initialValues.put(KEY_DESRC, message.getDesrc());
            initialValues.put(KEY_DESRC_EXT, message.getDesrc_ext());
            initialValues.put(KEY_CHARGE, message.getCharge());
            initialValues.put(KEY_STATUS, message.getStatus());
            initialValues.put(KEY_IS_SELF, message.getIsSelf());
            initialValues.put(KEY_IS_READED, message.getRead());
            initialValues.put(KEY_IS_PEER_READED, message.getPeer_read());
            initialValues.put(KEY_IMAGE_THUMB_PATH, message.getImage_thumb_path());
            initialValues.put(KEY_IMAGE_LARGE_PAHT, message.getImage_large_path());
            initialValues.put(KEY_IMAGE_LOCAL_PATH, message.getImagelocal_path());
            initialValues.put(KEY_VOICE_PATH, message.getVoice_path());
            initialValues.put(KEY_VOICE_DURATION, message.getVoice_duration());

            initialValues.put(KEY_VIDEO_PREVIEW, message.getVideo_preview());
            initialValues.put(KEY_VIDEO_PATH, message.getVideo_path());
            initialValues.put(KEY_VIDEO_DURATION, message.getVideo_duration());

            initialValues.put(KEY_CUSTOM_INT, message.getCustom_int());
            initialValues.put(KEY_CUSTOM_STRING, message.getCustom_string());
            initialValues.put(KEY_OBJECT, message.getObjectData());
            initialValues.put(KEY_CUSTOM_EXT1, message.getCustom_ext1());
            initialValues.put(KEY_CUSTOM_EXT2, message.getCustom_ext2());
            initialValues.put(KEY_CUSTOM_EXT3, message.getCustom_ext3());
            initialValues.put(KEY_CUSTOM_EXT4, message.getCustom_ext4());
            initialValues.put(KEY_CUSTOM_EXT5, message.getCustom_ext5());
            initialValues.put(KEY_CUSTOM_EXT6, message.getCustom_ext6());
            initialValues.put(IS_SHOW_GIFT, message.getIs_show_gift());

            // Table and column are ensured on every insert, so the insert works for a conversation
            // seen for the first time and for older tables that lack is_show_gift.
            createTable(message.getTableFullName());
            checkColumnExist(message.getTableFullName());

            // SQLiteDatabase.insert returns -1 instead of throwing on a constraint failure, such
            // as a second row with the same msg_id and msg_seq or a null summary. The result is
            // only logged, so a duplicate leaves the first stored row unchanged.
            long rowId = getDb().insert(message.getTableFullName(), null, initialValues);
            WriteLogFileUtil.writeFileToSD(TAG, "insertRecord row result = " + rowId);
        } catch (Exception e) {
            e.printStackTrace();
            WriteLogFileUtil.writeFileToSD(TAG, "insertRecord error: + userId = " + message.getUser_id()
                    + " msg type = " + message.getMsg_type()
                    + " msg id = " + message.getMsg_id()
                    + "msg seq =" + message.getMsg_seq());
            WriteLogFileUtil.writeFileToSD(TAG, "insertRecord error result = " + e.toString());
        }
    }

    /**
     * Deletes the row matching the bean's msg_id and msg_seq from the bean's own table. Returns
     * the number of rows deleted, which is 0 when nothing matches, or -1000 when the delete
     * throws.
     */
    public synchronized static int deleteOneRecord(MessageBean message) {
        int result = -1000;
        try {
            // msg_seq is bound as a string. SQLite's INTEGER column affinity converts it, so the
            // comparison is numeric.
            String where = KEY_MSG_ID + "=?  and " + KEY_MSG_SEQ + " =? ";
            String[] whereValue = {message.getMsg_id(), String.valueOf(message.getMsg_seq())};
            result = getDb().delete(message.getTableFullName(), where, whereValue);
        } catch (Exception e) {
            WriteLogFileUtil.writeFileToSD(TAG, "deleteOneRecord exception: " + "  e= " + e.getMessage());
        }
        Log.i(TAG, "deleteOneRecord result = " + result);
        return result;
    }

    /**
     * Same match as deleteOneRecord, with the table name built as tableNamePrefix + userId; same
     * return values.
     */
    public synchronized static int deleteOneRecordById(String userId, String msgID, long msgSeq) {
        int result = -1000;
        try {
            String tableName = tableNamePrefix + userId;
            String where = KEY_MSG_ID + "=?  and " + KEY_MSG_SEQ + " =? ";
            String[] whereValue = {msgID, String.valueOf(msgSeq)};
            result = getDb().delete(tableName, where, whereValue);
        } catch (Exception e) {
            WriteLogFileUtil.writeFileToSD(TAG, "deleteOneRecordById exception: " + "  e= " + e.getMessage());
        }

        return result;
    }

    /**
     * Matches rows by the msg_rand column, which is compared with the msgID argument, and by
     * msg_seq, then writes a double into columnName. The bean is posted on the default EventBus
     * after the update, even when 0 rows matched, and is not posted when the update throws.
     */
    public synchronized static void updateCharge(ChargeMsgBean chargeMsgBean, String userId, String msgID, long msgSeq, String columnName, double value) {
        int result = -1000;
        try {
            // userId is reassigned to the table name, so the log lines below print the table name
            // rather than the bare id.
            userId = tableNamePrefix + userId;
            ContentValues cv = new ContentValues();
            String where = KEY_MSG_RAND + "=?  and " + KEY_MSG_SEQ + " =? ";
            String[] whereValue = {msgID, String.valueOf(msgSeq)};
            cv.put(columnName, value);
            result = getDb().update(userId, cv, where, whereValue);
            Log.i(TAG, "updataRecord  result = " + result);
            WriteLogFileUtil.writeFileToSD(TAG, "updataRecord2 result: + userId = " + userId + " msg id = " + msgID + "msg seq =" + msgSeq + " columnName=" + columnName + " value=" + value + " result=" + result);
            //发送更新通知
            EventBus.getDefault().post(chargeMsgBean);
        } catch (Exception e) {
            WriteLogFileUtil.writeFileToSD(TAG, "updataRecord2 exception: + userId = " + userId + " e= " + e.getMessage() + "msg seq =" + msgSeq);
            e.printStackTrace();
        }
    }

    /**
     * Sets one text column on the row matched by msg_id and msg_seq in tableNamePrefix + userId.
     * resetChargeRecord writes its "reset" marker through this overload.
     */
    public synchronized static void updataRecord(String userId, String msgID, long msgSeq, String columnName, String value) {
        try {
            userId = tableNamePrefix + userId;
            ContentValues cv = new ContentValues();
            String where = KEY_MSG_ID + "=?  and " + KEY_MSG_SEQ + " =? ";
            String[] whereValue = {msgID, String.valueOf(msgSeq)};
            cv.put(columnName, value);
            int result = getDb().update(userId, cv, where, whereValue);
            Log.i(TAG, "updataRecord  result = " + result);
            WriteLogFileUtil.writeFileToSD(TAG, "updataRecord result: + userId = " + userId + " msg id = " + msgID + "msg seq =" + msgSeq + " columnName=" + columnName + " value=" + value + " result=" + result);
        } catch (Exception e) {
            e.printStackTrace();
            WriteLogFileUtil.writeFileToSD(TAG, "updataRecord exception: + userId = " + userId + " msg id = " + msgID + "msg seq =" + msgSeq);
        }
    }

    /**
     * Same match as the String overload, but stores a double value.
     */
    public synchronized static void updataRecord(String userId, String msgID, long msgSeq, String columnName, double value) {
        int result = -1000;
        try {
            userId = tableNamePrefix + userId;
            ContentValues cv = new ContentValues();
            String where = KEY_MSG_ID + "=?  and " + KEY_MSG_SEQ + " =? ";
            String[] whereValue = {msgID, String.valueOf(msgSeq)};
            cv.put(columnName, value);
            result = getDb().update(userId, cv, where, whereValue);
            Log.i(TAG, "updataRecord  result = " + result);
            WriteLogFileUtil.writeFileToSD(TAG, "updataRecord2 result: + userId = " + userId + " msg id = " + msgID + "msg seq =" + msgSeq + " columnName=" + columnName + " value=" + value + " result=" + result);
        } catch (Exception e) {
            WriteLogFileUtil.writeFileToSD(TAG, "updataRecord2 exception: + userId = " + userId + " e= " + e.getMessage() + "msg seq =" + msgSeq);
            e.printStackTrace();
        }
    }

    /**
     * Bulk update: sets columnName to value on every row of the conversation whose peer_read is 0.
     * For example, updataRecord("123", KEY_IS_PEER_READED, 1) sets peer_read to 1 on all such rows
     * of table ql123.
     */
    public synchronized static void updataRecord(String userId, String columnName, int value) {
        int result = -1000;
        try {
            userId = tableNamePrefix + userId;
            ContentValues cv = new ContentValues();
            String where = KEY_IS_PEER_READED + "=? ";
            String[] whereValue = {String.valueOf(0)};
            cv.put(columnName, value);
            result = getDb().update(userId, cv, where, whereValue);
            Log.i(TAG, "updataRecord  result = " + result);
            WriteLogFileUtil.writeFileToSD(TAG, "updataRecord3 result: + userId = " + userId + " columnName = " + columnName + " value =" + value + " result=" + result);
        } catch (Exception e) {
            WriteLogFileUtil.writeFileToSD(TAG, "updataRecord3 exception: + userId = " + userId + " e= " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Matches on msg_id alone; msgSeq is not used, so every row sharing that msg_id is updated.
     * Returns the number of rows changed, or -1000 when msgID is null or empty or when the update
     * throws.
     */
    public synchronized static int updataRecord(String userId, String msgID, long msgSeq, String columnName, int value) {
        int result = -1000;
        if (msgID != null && msgID.length() != 0) {
            try {
                String tableName = tableNamePrefix + userId;
                ContentValues cv = new ContentValues();
                String where = KEY_MSG_ID + "=?";
                String[] whereValue = {msgID};
                cv.put(columnName, value);
                result = getDb().update(tableName, cv, where, whereValue);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        } else {
            return -1000;
        }
    }

    /**
     * Writes three columns in one update. Rows are matched by msg_id and msg_seq when msgID is
     * non-empty, otherwise by msgRand and msg_seq. Returns the number of rows changed, or -1000 on
     * an exception.
     */
    public synchronized static int updataRecord(String userId, String msgRand, long msgSeq, String columnName1, int value1, String columnName2, String value2, String columnName3, String value3, String msgID) {
        int result = -1000;
        try {
            String tableName = tableNamePrefix + userId;
            ContentValues cv = new ContentValues();
            if (msgID != null && msgID.length() != 0) {
                String where = KEY_MSG_ID + "=?  and " + KEY_MSG_SEQ + " =? ";
                String[] whereValue = {msgID, String.valueOf(msgSeq)};
                cv.put(columnName1, value1);
                cv.put(columnName2, value2);
                cv.put(columnName3, value3);
                result = getDb().update(tableName, cv, where, whereValue);
                Log.i(TAG, "updataRecord  result = " + result);
            } else {
                String where = KEY_MSG_RAND + "=?  and " + KEY_MSG_SEQ + " =? ";
                String[] whereValue = {msgRand, String.valueOf(msgSeq)};
                cv.put(columnName1, value1);
                cv.put(columnName2, value2);
                cv.put(columnName3, value3);
                result = getDb().update(tableName, cv, where, whereValue);
                Log.i(TAG, "updataRecord  result = " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * userId is the full table name here. The count comes from loading all rows into a cursor.
     * Returns 0 when the table is missing or the query fails, because the catch block is empty.
     */
    public synchronized static long getCount(String userId) {
        int count = 0;
        Cursor cursor = null;
        try {
            cursor = getDb().rawQuery("SELECT * FROM " + userId, null);
            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * 查询官方账号的提示类或热度/预告类消息，当前一页没有符合的消息时继续向前查找
     */
    public synchronized static List<MessageBean> queryOfficialRecord(boolean tips, long msgTimeStamp) {
        List<MessageBean> list = new ArrayList<MessageBean>();
        try {
            // Each pass reads a 30-row page from the prefixed table of a fixed id, holding rows
            // older than msgTimeStamp; a timestamp of 0 starts from the current time.
            List<MessageBean> allList = queryRecord(tableNamePrefix + "111111", msgTimeStamp);
            // 过滤数据
            if (allList.size() > 0) {
                for (MessageBean bean : allList) {
                    boolean isAdd = false;
                    try {
                        // With tips set, any message of type Text is taken without parsing, and
                        // other types need Ext equal to "tips". With tips cleared, every message,
                        // Text included, goes through the JSON check.
                        if ("Text".equals(bean.msg_type) && tips) {
                            isAdd = true;
                        } else {
                            String descStr = bean.getDesrc();
                            // A desrc that is not valid JSON throws here; the exception is caught
                            // and isAdd stays false, so that message is skipped.
                            JSONObject json = new JSONObject(descStr);
                            if (!json.isNull("Ext")) {
                                String ext = json.getString("Ext");
                                if (tips) {
                                    if ("tips".equals(ext))
                                        isAdd = true;
                                } else {
                                    // When tips is cleared, a message is kept if Ext equals either
                                    // ext_HotHeart or ext_trailer.
                                    isAdd = "ext_HotHeart".equals(ext);
                                    if ("ext_trailer".equals(ext)) {
                                        isAdd = true;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (isAdd) {
                        list.add(bean);
                    }
                }
            }
            // If a page had rows but none matched, the search recurses from the oldest timestamp
            // on that page, which is the last element because pages are newest-first. Example: a
            // page whose oldest row has time T leads to a query for msg_timestamp < T. The search
            // ends at the first page with a match, or when a page comes back empty, which also
            // happens when every row on the page is marked deleted.
            if (allList.size() > 0 && list.size() == 0) {
                list = queryOfficialRecord(tips, allList.get(allList.size() - 1).msg_timestamp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * userId is the full table name. Returns up to 30 rows strictly older than msgTimeStamp,
     * newest first.
     */
    public synchronized static List<MessageBean> queryRecord(String userId, long msgTimeStamp) {
        // 0 asks for the newest page, with the current time in milliseconds as the upper bound.
        if (msgTimeStamp == 0) {
            msgTimeStamp = System.currentTimeMillis();
        }
        List<MessageBean> list = new ArrayList<MessageBean>();
        Cursor cursor = null;
        try {
            // Only rows with no owner in custom_ext6, or owned by AppConstants.SELF_ID, are
            // returned.
            cursor = getDb().rawQuery("SELECT * FROM " + userId + " where msg_timestamp < " + msgTimeStamp
                    + " and (custom_ext6 IS null or custom_ext6 = " + AppConstants.SELF_ID + ") order by msg_timestamp desc limit 30 ", null);

            while (cursor.moveToNext()) {
                MessageBean info = new MessageBean();
                info.set_id(cursor.getLong(cursor.getColumnIndex(KEY_ID)));
                info.setMsg_type(cursor.getString(cursor.getColumnIndex(KEY_TYPE)));
                info.setUser_id(cursor.getString(cursor.getColumnIndex(KEY_USER_ID)));
                info.setMsg_id(cursor.getString(cursor.getColumnIndex(KEY_MSG_ID)));
                info.setMsg_rand(cursor.getLong(cursor.getColumnIndex(KEY_MSG_RAND)));
                info.setMsg_seq(cursor.getLong(cursor.getColumnIndex(KEY_MSG_SEQ)));
                info.setMsg_timestamp(cursor.getLong(cursor.getColumnIndex(KEY_MSG_TIME)));
                info.setSummary(cursor.getString(cursor.getColumnIndex(KEY_SUMMARY)));
                info.setDesrc(cursor.getString(cursor.getColumnIndex(KEY_DESRC)));
                info.setDesrc_ext(cursor.getString(cursor.getColumnIndex(KEY_DESRC_EXT)));
                info.setCharge(cursor.getDouble(cursor.getColumnIndex(KEY_CHARGE)));
                info.setStatus(cursor.getInt(cursor.getColumnIndex(KEY_STATUS)));
                info.setIsSelf(cursor.getInt(cursor.getColumnIndex(KEY_IS_SELF)));
                info.setRead(cursor.getInt(cursor.getColumnIndex(KEY_IS_READED)));
                info.setPeer_read(cursor.getInt(cursor.getColumnIndex(KEY_IS_PEER_READED)));
                info.setImage_thumb_path(cursor.getString(cursor.getColumnIndex(KEY_IMAGE_THUMB_PATH)));
                info.setImage_large_path(cursor.getString(cursor.getColumnIndex(KEY_IMAGE_LARGE_PAHT)));
                info.setImagelocal_path(cursor.getString(cursor.getColumnIndex(KEY_IMAGE_LOCAL_PATH)));
                info.setVoice_path(cursor.getString(cursor.getColumnIndex(KEY_VOICE_PATH)));
                info.setVoice_duration(cursor.getLong(cursor.getColumnIndex(KEY_VOICE_DURATION)));
                info.setVideo_preview(cursor.getString(cursor.getColumnIndex(KEY_VIDEO_PREVIEW)));
                info.setVideo_path(cursor.getString(cursor.getColumnIndex(KEY_VIDEO_PATH)));
                info.setVideo_duration(cursor.getLong(cursor.getColumnIndex(KEY_VIDEO_DURATION)));
                info.setCustom_int(cursor.getInt(cursor.getColumnIndex(KEY_CUSTOM_INT)));
                info.setCustom_string(cursor.getString(cursor.getColumnIndex(KEY_CUSTOM_STRING)));
                // The object column is read back as a blob into the bean.
                info.setObjectData(cursor.getBlob(cursor.getColumnIndex(KEY_OBJECT)));
                info.setCustom_ext1(cursor.getInt(cursor.getColumnIndex(KEY_CUSTOM_EXT1)));
                info.setCustom_ext2(cursor.getInt(cursor.getColumnIndex(KEY_CUSTOM_EXT2)));
                info.setCustom_ext3(cursor.getInt(cursor.getColumnIndex(KEY_CUSTOM_EXT3)));
                info.setCustom_ext4(cursor.getString(cursor.getColumnIndex(KEY_CUSTOM_EXT4)));
                info.setCustom_ext5(cursor.getString(cursor.getColumnIndex(KEY_CUSTOM_EXT5)));
                info.setCustom_ext6(cursor.getString(cursor.getColumnIndex(KEY_CUSTOM_EXT6)));
                // Tables that lack is_show_gift are read without error; the bean keeps its default
                // value for that field.
                if (cursor.getColumnIndex(IS_SHOW_GIFT) != -1) {
                    info.setIs_show_gift(cursor.getInt(cursor.getColumnIndex(IS_SHOW_GIFT)));
                }

                // Deleted rows are dropped only after the query, so a page can hold fewer than 30
                // messages even when older history remains.
                if (cursor.getInt(cursor.getColumnIndex(KEY_STATUS)) != MessageStatus.msg_has_delete) {
                    list.add(info);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    /////////////////////////////////////////////////////////////////////////////////////  MiChat
    public synchronized static List<MessageBean> queryRecord(String userId, int startNum) {
        List<MessageBean> list = new ArrayList<MessageBean>();
        Cursor cursor = null;
        try {
            // Under IS_MI, rows are limited to the user's own messages (self='1') or messages from
            // two fixed user ids, and the owner filter still applies. Otherwise only the owner
            // filter is used.
            if (UserLoginHelper.IS_MI())
                cursor = getDb()
                        .rawQuery("SELECT * FROM " + userId + " where (self='1' OR user_id = '100000' OR user_id = '100001') and (custom_ext6 IS null or custom_ext6 = " + AppConstants.SELF_ID + ") order by msg_timestamp desc limit " + startNum +
                                " , " + MAX_MESSAGE, null);
            else
                cursor = getDb()
                        .rawQuery("SELECT * FROM " + userId + " where custom_ext6 IS null or custom_ext6 = " + AppConstants.SELF_ID + " order by msg_timestamp desc limit " + startNum +
                                " , " + MAX_MESSAGE, null);
            while (cursor.moveToNext()) {
                MessageBean info = new MessageBean();
                info.set_id(cursor.getLong(cursor.getColumnIndex(KEY_ID)));
                info.setMsg_type(cursor.getString(cursor.getColumnIndex(KEY_TYPE)));
                info.setUser_id(cursor.getString(cursor.getColumnIndex(KEY_USER_ID)));
                info.setMsg_id(cursor.getString(cursor.getColumnIndex(KEY_MSG_ID)));
                info.setMsg_rand(cursor.getLong(cursor.getColumnIndex(KEY_MSG_RAND)));
                info.setMsg_seq(cursor.getLong(cursor.getColumnIndex(KEY_MSG_SEQ)));
                info.setMsg_timestamp(cursor.getLong(cursor.getColumnIndex(KEY_MSG_TIME)));
                info.setSummary(cursor.getString(cursor.getColumnIndex(KEY_SUMMARY)));
                info.setDesrc(cursor.getString(cursor.getColumnIndex(KEY_DESRC)));
                info.setDesrc_ext(cursor.getString(cursor.getColumnIndex(KEY_DESRC_EXT)));
                // Under IS_MI the stored charge is ignored and the bean always gets 0.
                if (UserLoginHelper.IS_MI()) {   //MiChat 置空
                    info.setCharge(0);
                } else {
                    info.setCharge(cursor.getDouble(cursor.getColumnIndex(KEY_CHARGE)));
                }
                info.setStatus(cursor.getInt(cursor.getColumnIndex(KEY_STATUS)));
                info.setIsSelf(cursor.getInt(cursor.getColumnIndex(KEY_IS_SELF)));
                info.setRead(cursor.getInt(cursor.getColumnIndex(KEY_IS_READED)));
                info.setPeer_read(cursor.getInt(cursor.getColumnIndex(KEY_IS_PEER_READED)));
                info.setImage_thumb_path(cursor.getString(cursor.getColumnIndex(KEY_IMAGE_THUMB_PATH)));
                info.setImage_large_path(cursor.getString(cursor.getColumnIndex(KEY_IMAGE_LARGE_PAHT)));
                info.setImagelocal_path(cursor.getString(cursor.getColumnIndex(KEY_IMAGE_LOCAL_PATH)));
                info.setVoice_path(cursor.getString(cursor.getColumnIndex(KEY_VOICE_PATH)));
                info.setVoice_duration(cursor.getLong(cursor.getColumnIndex(KEY_VOICE_DURATION)));
                info.setVideo_preview(cursor.getString(cursor.getColumnIndex(KEY_VIDEO_PREVIEW)));
                info.setVideo_path(cursor.getString(cursor.getColumnIndex(KEY_VIDEO_PATH)));
                info.setVideo_duration(cursor.getLong(cursor.getColumnIndex(KEY_VIDEO_DURATION)));
                info.setCustom_int(cursor.getInt(cursor.getColumnIndex(KEY_CUSTOM_INT)));
                info.setCustom_string(cursor.getString(cursor.getColumnIndex(KEY_CUSTOM_STRING)));
                info.setObjectData(cursor.getBlob(cursor.getColumnIndex(KEY_OBJECT)));
                info.setCustom_ext1(cursor.getInt(cursor.getColumnIndex(KEY_CUSTOM_EXT1)));
                info.setCustom_ext2(cursor.getInt(cursor.getColumnIndex(KEY_CUSTOM_EXT2)));
                info.setCustom_ext3(cursor.getInt(cursor.getColumnIndex(KEY_CUSTOM_EXT3)));
                info.setCustom_ext4(cursor.getString(cursor.getColumnIndex(KEY_CUSTOM_EXT4)));
                info.setCustom_ext5(cursor.getString(cursor.getColumnIndex(KEY_CUSTOM_EXT5)));
                info.setCustom_ext6(cursor.getString(cursor.getColumnIndex(KEY_CUSTOM_EXT6)));
                if (cursor.getColumnIndex(IS_SHOW_GIFT) != -1) {
                    info.setIs_show_gift(cursor.getInt(cursor.getColumnIndex(IS_SHOW_GIFT)));
                }
                if (cursor.getInt(cursor.getColumnIndex(KEY_STATUS)) != MessageStatus.msg_has_delete) {
                    list.add(info);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * 收费消息：取自己最近一条已发送的非自定义消息的前一条记录的 desrc_ext
     */
    public static synchronized String queryChargeRecord(String userId) {
        // Scans the conversation newest-first. It returns null as soon as a received custom
        // message of type free_chat_start is met. At the first message the user sent successfully
        // that is not custom, it returns desrc_ext of the next newer row. Null also means that no
        // such row was found.
        String desrc = null;
        String tableName = tableNamePrefix + userId;
        Cursor cursor = null;
        try {
            String sql = "SELECT * FROM " + tableName + " where custom_ext6 IS null or custom_ext6 = " + AppConstants.SELF_ID + " order by msg_timestamp desc";
            cursor = getDb().rawQuery(sql, null);
            // Once free_chat_end has been seen, older received custom messages are no longer
            // parsed, so an older free_chat_start no longer ends the search with null.
            boolean existFreeChatEnd = false;
            while (cursor.moveToNext()) {
                int isSelf = cursor.getInt(cursor.getColumnIndex(ChatMessageDB.KEY_IS_SELF));
                int status = cursor.getInt(cursor.getColumnIndex(ChatMessageDB.KEY_STATUS));
                String msgType = cursor.getString(cursor.getColumnIndex(ChatMessageDB.KEY_TYPE));
                // This branch only applies to received (self 0), successfully sent custom
                // messages; their desrc must be JSON with a "type" key, or the parse error is
                // caught and the row is skipped.
                if (isSelf == 0 && status == MessageStatus.msg_send_succ && msgType.equals(MessageBigType.messageCustom) && !existFreeChatEnd) {
                    try {
                        String customStr = cursor.getString(cursor.getColumnIndex(ChatMessageDB.KEY_DESRC));
                        if (customStr != null) {
                            JSONObject jsonObject = new JSONObject(customStr);
                            String type = jsonObject.getString("type");
                            //如果和他私聊-免费聊天开始 直接过滤
                            if ("free_chat_start".equals(type)) {
                                // Returning here still closes the cursor through the finally
                                // block.
                                return null;
                            } else if ("free_chat_end".equals(type)) {
                                existFreeChatEnd = true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (isSelf == 1 && status == MessageStatus.msg_send_succ && !msgType.equals(MessageBigType.messageCustom)) {
                    // Rows run newest-first, so the previous row is the next newer message.
                    // Example: rows [A received, B own text] make B match, and A's desrc_ext is
                    // returned. If the matching row is the newest, the cursor moves before the
                    // first row, the read throws, the exception is caught and null is returned.
                    cursor.moveToPrevious();
                    desrc = cursor.getString(cursor.getColumnIndex(ChatMessageDB.KEY_DESRC_EXT));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return desrc;
    }

    /**
     * Uses the same row search as queryChargeRecord, but without the owner filter or the free_chat
     * checks, and writes "reset" into desrc_ext of the newer neighbour row.
     */
    public static synchronized void resetChargeRecord(String userId) {
        String tableName = tableNamePrefix + userId;
        Cursor cursor = null;
        try {
            String sql = "SELECT * FROM " + tableName + " order by msg_timestamp desc";
            cursor = getDb().rawQuery(sql, null);
            String desrc = null;
            String msgID = "";
            long msgSeq = 0;
            while (cursor.moveToNext()) {
                int isSelf = cursor.getInt(cursor.getColumnIndex(ChatMessageDB.KEY_IS_SELF));
                int status = cursor.getInt(cursor.getColumnIndex(ChatMessageDB.KEY_STATUS));
                String msgType = cursor.getString(cursor.getColumnIndex(ChatMessageDB.KEY_TYPE));
                if (isSelf == 1 && status == MessageStatus.msg_send_succ && !msgType.equals(MessageBigType.messageCustom)) {
                    cursor.moveToPrevious();
                    desrc = cursor.getString(cursor.getColumnIndex(ChatMessageDB.KEY_DESRC_EXT));
                    msgID = cursor.getString(cursor.getColumnIndex(ChatMessageDB.KEY_MSG_ID));
                    msgSeq = cursor.getLong(cursor.getColumnIndex(ChatMessageDB.KEY_MSG_SEQ));
                    Log.i(TAG, "resetChargeRecord find userId  =  " + userId);
                    break;
                }
            }
            // The cursor is closed before the update below; the finally block closes it again.
            cursor.close();
            // No update happens when no row matched or when the neighbour's desrc_ext is null.
            if (desrc == null)
                return;
            // Passes the bare userId, because this overload prepends tableNamePrefix itself. The
            // nested synchronized call does not block, because Java monitors are reentrant.
            updataRecord(userId, msgID, msgSeq, ChatMessageDB.KEY_DESRC_EXT, "reset");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * A delete with a null where clause removes every row but keeps the table.
     */
    public synchronized static void clearTableAllRecord(String userId) {
        try {
            String tableName = tableNamePrefix + userId;
            getDb().delete(tableName, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes rows in tableNamePrefix + userId whose user_id equals userId and whose msg_timestamp
     * is earlier than a fixed cutoff day.
     */
    public synchronized static void deleteSystemUser(String userId) {
        //2020/10/31以前的官方的私信消息需要全部清空，
        try {
            // The cutoff is parsed as midnight in the device's default time zone; the locale only
            // affects how the pattern is read.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse("2020-10-31");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The cutoff is divided by 1000, giving seconds, and is bound as a string that the
            // INTEGER column affinity compares numerically.
            long timeStamp = calendar.getTimeInMillis() / 1000;

            String where = KEY_USER_ID + " = ?  and " + KEY_MSG_TIME + " < ? ";
            String[] whereValue = {userId, String.valueOf(timeStamp)};
            String tableName = tableNamePrefix + userId;
            getDb().delete(tableName, where, whereValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stamps every ownerless row in each table whose name starts with "ql" with the current user
     * id, then records the stamping through UserLoginHelper. An exception anywhere skips that
     * call.
     */
    public synchronized static void saveUserid() {
        try (
                Cursor cursor = getDb().rawQuery("select name from sqlite_master where type='table' order by name", null)
        ) {
            List<String> useridList = new ArrayList<>();
            while (cursor.moveToNext()) {//遍历出表名
                String name = cursor.getString(0);
                // Matches the literal "ql", the same text as tableNamePrefix, so any table whose
                // name starts with those letters is included.
                if (name.startsWith("ql")) {
                    useridList.add(name);
                }
            }

            ContentValues cv = new ContentValues();
            cv.put("custom_ext6", UserSession.getUserid());
            for (String tableName : useridList) {
                // Only rows whose custom_ext6 is null are changed; rows that already have an owner
                // keep it, so running this again changes nothing further.
                getDb().update(tableName, cv, "custom_ext6 is null", null);
            }

            UserLoginHelper.setMsgSaveUserid();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收费消息——最新礼物消息
     */
    public synchronized static List<MessageBean> queryRecentGiftRecord(String userId) {
        // userId is the full table name. Returns the newest received (self = 0) row whose summary
        // equals a fixed literal, subject to the owner filter, so the list holds 0 or 1 items.
        List<MessageBean> list = new ArrayList<MessageBean>();
        Cursor cursor = null;
        try {
            cursor = getDb().rawQuery("SELECT * FROM " + userId + " where (custom_ext6 IS null or custom_ext6 = " + AppConstants.SELF_ID + ") AND self = 0 AND summary = '[\u793c\u7269\u6d88\u606f]' order by msg_timestamp desc limit 1", null);
            while (cursor.moveToNext()) {
                MessageBean info = new MessageBean();
                info.set_id(cursor.getLong(cursor.getColumnIndex(KEY_ID)));
                info.setMsg_type(cursor.getString(cursor.getColumnIndex(KEY_TYPE)));
                info.setUser_id(cursor.getString(cursor.getColumnIndex(KEY_USER_ID)));
                info.setMsg_id(cursor.getString(cursor.getColumnIndex(KEY_MSG_ID)));
                info.setMsg_rand(cursor.getLong(cursor.getColumnIndex(KEY_MSG_RAND)));
                info.setMsg_seq(cursor.getLong(cursor.getColumnIndex(KEY_MSG_SEQ)));
                info.setMsg_timestamp(cursor.getLong(cursor.getColumnIndex(KEY_MSG_TIME)));
                info.setSummary(cursor.getString(cursor.getColumnIndex(KEY_SUMMARY)));
                info.setDesrc(cursor.getString(cursor.getColumnIndex(KEY_DESRC)));
                info.setDesrc_ext(cursor.getString(cursor.getColumnIndex(KEY_DESRC_EXT)));
                if (UserLoginHelper.IS_MI()) {   //MiChat 置空
                    info.setCharge(0);
                } else {
                    info.setCharge(cursor.getDouble(cursor.getColumnIndex(KEY_CHARGE)));
                }
                info.setStatus(cursor.getInt(cursor.getColumnIndex(KEY_STATUS)));
                info.setIsSelf(cursor.getInt(cursor.getColumnIndex(KEY_IS_SELF)));
                info.setRead(cursor.getInt(cursor.getColumnIndex(KEY_IS_READED)));
                info.setPeer_read(cursor.getInt(cursor.getColumnIndex(KEY_IS_PEER_READED)));
                info.setImage_thumb_path(cursor.getString(cursor.getColumnIndex(KEY_IMAGE_THUMB_PATH)));
                info.setImage_large_path(cursor.getString(cursor.getColumnIndex(KEY_IMAGE_LARGE_PAHT)));
                info.setImagelocal_path(cursor.getString(cursor.getColumnIndex(KEY_IMAGE_LOCAL_PATH)));
                info.setVoice_path(cursor.getString(cursor.getColumnIndex(KEY_VOICE_PATH)));
                info.setVoice_duration(cursor.getLong(cursor.getColumnIndex(KEY_VOICE_DURATION)));
                info.setVideo_preview(cursor.getString(cursor.getColumnIndex(KEY_VIDEO_PREVIEW)));
                info.setVideo_path(cursor.getString(cursor.getColumnIndex(KEY_VIDEO_PATH)));
                info.setVideo_duration(cursor.getLong(cursor.getColumnIndex(KEY_VIDEO_DURATION)));
                info.setCustom_int(cursor.getInt(cursor.getColumnIndex(KEY_CUSTOM_INT)));
                info.setCustom_string(cursor.getString(cursor.getColumnIndex(KEY_CUSTOM_STRING)));
                info.setObjectData(cursor.getBlob(cursor.getColumnIndex(KEY_OBJECT)));
                info.setCustom_ext1(cursor.getInt(cursor.getColumnIndex(KEY_CUSTOM_EXT1)));
                info.setCustom_ext2(cursor.getInt(cursor.getColumnIndex(KEY_CUSTOM_EXT2)));
                info.setCustom_ext3(cursor.getInt(cursor.getColumnIndex(KEY_CUSTOM_EXT3)));
                info.setCustom_ext4(cursor.getString(cursor.getColumnIndex(KEY_CUSTOM_EXT4)));
                info.setCustom_ext5(cursor.getString(cursor.getColumnIndex(KEY_CUSTOM_EXT5)));
                info.setCustom_ext6(cursor.getString(cursor.getColumnIndex(KEY_CUSTOM_EXT6)));
                if (cursor.getColumnIndex(IS_SHOW_GIFT) != -1) {
                    info.setIs_show_gift(cursor.getInt(cursor.getColumnIndex(IS_SHOW_GIFT)));
                }

                // If that single newest row has deleted status the list comes back empty; the
                // query's limit of 1 means no older row is tried instead.
                if (cursor.getInt(cursor.getColumnIndex(KEY_STATUS)) != MessageStatus.msg_has_delete) {
                    list.add(info);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Sets is_show_gift to 2 on every row of tableNamePrefix + userId with the given msg_seq,
     * whatever its msg_id. msg_seq arrives as a string and is bound directly.
     */
    public synchronized static void updateGiftRecord(String userId, String msg_seq) {
        try {
            userId = tableNamePrefix + userId;
            ContentValues cv = new ContentValues();
            String where = KEY_MSG_SEQ + "=? ";
            String[] whereValue = {msg_seq};
            cv.put(IS_SHOW_GIFT, 2);
            int result = getDb().update(userId, cv, where, whereValue);
            Log.i(TAG, "updataRecord  result = " + result);
            WriteLogFileUtil.writeFileToSD(TAG, "updataRecord3 result: + userId = " + userId + " columnName = " + msg_seq + " value =2 result=" + result);
        } catch (Exception e) {
            WriteLogFileUtil.writeFileToSD(TAG, "updataRecord3 exception: + userId = " + userId + " e= " + e.getMessage());
            e.printStackTrace();
        }
    }
}
