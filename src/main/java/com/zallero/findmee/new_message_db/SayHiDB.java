/*
 * Gives the say-hi table its own entry points by handing the table name to the shared ConversionDB
 * helpers for creation, insert, unread counts, updates and revoke handling, and deletes through
 * ChatMessageDB's database directly. Every method is static synchronized, so calls through this
 * class run one at a time on the SayHiDB class lock. Reads come back as ConversionBean rows and
 * are copied into SayHiConversionBean objects for callers.
 */
package com.zallero.findmee.new_message_db;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

/**
 * The say-hi table: conversations that hold only greetings, received (is_send 0) or sent
 * (is_send 1), kept apart from the message tab's list. Same columns as ConversionDB's table.
 */
public class SayHiDB {
    /**
     * Column names as stored; the clauses here also use is_send, which has no constant and is
     * written out in the text.
     */
    public static final String TABLE = "say_hi_conversion";
    public static final String KEY_ID = "_id";
    public static final String KEY_TYPE = "msg_type";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_NICK_NAME = "user_nickname";
    public static final String KEY_MSG_ID = "msg_id";
    public static final String KEY_MSG_RAND = "msg_rand";
    public static final String KEY_MSG_SEQ = "msg_seq";
    public static final String KEY_MSG_TIME = "msg_timestamp";
    public static final String KEY_SUMMARY = "summary";
    public static final String KEY_DESRC = "desrc";
    public static final String KEY_UN_READED_NUMBER = "un_read_num";
    public static final String KEY_CUSTOM_EXT1 = "custom_ext1";
    public static final String KEY_CUSTOM_EXT2 = "custom_ext2";
    public static final String KEY_CUSTOM_EXT3 = "custom_ext3";
    public static final String KEY_MY_SELF_ID = "my_self_id";

    public static synchronized void createConversionTable() {
        // ConversionDB builds the table with one extra VARCHAR column, my_self_id; the text passed
        // in starts with its own comma.
        ConversionDB.createTable(TABLE, ", " + KEY_MY_SELF_ID + " VARCHAR");
    }

    public static synchronized void insertEx(ConversionBean bean) {
        ConversionDB.insertEx(TABLE, bean);
    }

    public static synchronized long getUnReadCount(String userId) {
        return ConversionDB.getUnReadCount(TABLE, userId);
    }

    public static synchronized void clearUnReadCount(String userId) {
        ContentValues cv = new ContentValues();
        // Sets un_read_num to 0 on every row whose user_id matches; the result of
        // ConversionDB.update is not returned to the caller.
        cv.put(KEY_UN_READED_NUMBER, 0);
        ConversionDB.update(TABLE, cv, "user_id = ?", userId);
    }

    public static synchronized void deleteRecordByUserId(String userId) {
        // Failures are caught and printed, so the caller is not told and the rows stay as they
        // were.
        try {
            ChatMessageDB.getDb().delete(TABLE, "user_id = ?" + ConversionDB.OWNER, ConversionDB.args(userId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void deleteRecordByIsSend(int isSend) {
        try {
            ChatMessageDB.getDb().delete(TABLE, "is_send = ?" + ConversionDB.OWNER, ConversionDB.args(String.valueOf(isSend)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Received (isSend 0) or sent (1) greetings, newest first. */
    public static synchronized List<SayHiConversionBean> queryAllRecord(int isSend) {
        List<SayHiConversionBean> list = new ArrayList<>();
        // Each field is copied by hand, so a column added to ConversionBean is lost here until it
        // is added to this list; my_self_id is filled from the row's msg_ext4.
        for (ConversionBean b : ConversionDB.query(TABLE, "is_send = ?", ConversionDB.args(String.valueOf(isSend)), " ORDER BY msg_timestamp DESC")) {
            SayHiConversionBean s = new SayHiConversionBean();
            s._id = b._id;
            s.my_self_id = b.msg_ext4;
            s.msg_type = b.msg_type;
            s.user_id = b.user_id;
            s.user_nickname = b.user_nickname;
            s.msg_id = b.msg_id;
            s.rand = b.rand;
            s.msg_seq = b.msg_seq;
            s.msg_timestamp = b.msg_timestamp;
            s.msg_summary = b.msg_summary;
            s.msg_desrc = b.msg_desrc;
            s.un_read_num = b.un_read_num;
            s.msg_ext1 = b.msg_ext1;
            s.msg_ext2 = b.msg_ext2;
            s.msg_ext3 = b.msg_ext3;
            s.msg_ext4 = b.msg_ext4;
            s.msg_ext5 = b.msg_ext5;
            s.msg_ext6 = b.msg_ext6;
            s.msg_ext7 = b.msg_ext7;
            s.msg_ext8 = b.msg_ext8;
            list.add(s);
        }
        return list;
    }

    public static synchronized int updataConversonSummary(String userId) {
        ContentValues cv = new ContentValues();
        // Blanks summary and desrc for userId's rows rather than deleting them, and returns
        // whatever ConversionDB.update returns.
        cv.put(KEY_SUMMARY, "");
        cv.put(KEY_DESRC, "");
        return ConversionDB.update(TABLE, cv, "user_id = ?", userId);
    }

    public static synchronized int updateRevokeMsg(MessageBean bean, String summary) {
        return ConversionDB.updateRevokeMsg(TABLE, bean, summary);
    }
}
