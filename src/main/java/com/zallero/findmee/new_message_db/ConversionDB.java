/*
 * Every statement runs on ChatMessageDB.getDb() and appends OWNER to its WHERE clause, while
 * args() adds the current SELF_ID as the last bound argument, so reads and writes reach only the
 * signed-in user's rows plus rows with no owner. The package-private helpers take a table name so
 * another conversation-shaped table can reuse them; the public synchronized wrappers fix the table
 * to conversion and lock on this class. Failures are caught and printed, and callers then get an
 * empty list, null, 0 or no change.
 */
package com.zallero.findmee.new_message_db;

import android.content.ContentValues;
import android.database.Cursor;

import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation table of the message tab: one row a conversation partner, owned by the logged-in
 * user (custom_ext4). custom_ext3 holds the partner's avatar, custom_ext5 the input draft,
 * custom_ext7 the partner's cached info (JSON) and custom_ext8 when that info was refreshed.
 */
public class ConversionDB {
    public static final String CONVERSION_TABLE = "conversion";
    /**
     * Begins with " and", so it must follow a complete condition, which is why whole-table
     * statements use "1 = 1"; its one ? is filled by the last element that args() adds.
     */
    static final String OWNER = " and (custom_ext4 IS null or custom_ext4 = ?)";

    public static synchronized void createConversionTable() {
        createTable(CONVERSION_TABLE, "");
    }

    /** Creates a conversation-shaped table with its later columns (the say-hi table adds extra). */
    static void createTable(String table, String extra) {
        // IF NOT EXISTS leaves an existing table unchanged, so these columns apply only when the
        // table is first created; extra is spliced in after is_send, before the closing
        // parenthesis, and so must start with a comma.
        ChatMessageDB.getDb().execSQL("CREATE TABLE IF NOT EXISTS " + table + " (_id INTEGER DEFAULT 0, msg_type VARCHAR, "
                + "user_id VARCHAR, user_nickname VARCHAR, msg_id VARCHAR, msg_rand INTEGER, msg_seq INTEGER DEFAULT 0, "
                + "msg_timestamp INTEGER DEFAULT 0, summary TEXT, desrc TEXT, un_read_num INTEGER DEFAULT 0, "
                + "custom_ext1 INTEGER DEFAULT 0, custom_ext2 TEXT, custom_ext3 TEXT, custom_ext4 TEXT, custom_ext5 TEXT, "
                + "custom_ext6 TEXT, custom_ext7 TEXT, custom_ext8 TEXT, is_send INTEGER DEFAULT 0" + extra + ")");
    }

    static String[] args(String... a) {
        // Example: args("42") gives {"42", SELF_ID} and args() gives {SELF_ID}; the owner value
        // always comes last, to match OWNER at the end of the clause.
        String[] r = new String[a.length + 1];
        System.arraycopy(a, 0, r, 0, a.length);
        r[a.length] = String.valueOf(AppConstants.SELF_ID);
        return r;
    }

    /** Values of a row; null texts are left out so an update keeps what the row already holds. */
    static ContentValues values(ConversionBean b) {
        ContentValues cv = new ContentValues();
        cv.put("_id", b._id);
        cv.put("user_id", b.user_id);
        cv.put("msg_rand", b.rand);
        cv.put("msg_seq", b.msg_seq);
        cv.put("msg_timestamp", b.msg_timestamp);
        cv.put("un_read_num", b.un_read_num);
        cv.put("custom_ext1", b.msg_ext1);
        cv.put("is_send", b.is_send);
        // A bean with no owner is stamped with the current SELF_ID.
        cv.put("custom_ext4", b.msg_ext4 != null ? b.msg_ext4 : AppConstants.SELF_ID);
        // names and vals are paired by position, so a new text column must go at the same index in
        // both; the numeric fields above are always written, so an update also overwrites
        // un_read_num, msg_seq and the rest with the bean's values.
        String[] names = {"msg_type", "user_nickname", "msg_id", "summary", "desrc", "custom_ext2", "custom_ext3", "custom_ext5", "custom_ext6", "custom_ext7", "custom_ext8"};
        String[] vals = {b.msg_type, b.user_nickname, b.msg_id, b.msg_summary, b.msg_desrc, b.msg_ext2, b.msg_ext3, b.msg_ext5, b.msg_ext6, b.msg_ext7, b.msg_ext8};
        for (int i = 0; i < names.length; i++) {
            if (vals[i] != null) cv.put(names[i], vals[i]);
        }
        return cv;
    }

    /** Writes the conversation of bean.user_id: updates its row, or adds one when there is none. */
    static void insertEx(String table, ConversionBean bean) {
        if (bean == null || bean.user_id == null) return;
        try {
            ContentValues cv = values(bean);
            // update returns how many matching rows changed, and only 0 leads to an insert, so an
            // ownerless row for the same user also counts as existing; the two steps are not one
            // transaction, and this helper takes no lock itself.
            if (ChatMessageDB.getDb().update(table, cv, "user_id = ?" + OWNER, args(bean.user_id)) == 0) {
                ChatMessageDB.getDb().insert(table, null, cv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void insertEx(ConversionBean bean) {
        insertEx(CONVERSION_TABLE, bean);
    }

    static ConversionBean read(Cursor c) {
        ConversionBean b = new ConversionBean();
        // Columns are looked up by name; a table missing one gives index -1 and the getter throws,
        // which query catches, returning the rows read so far.
        b._id = c.getLong(c.getColumnIndex("_id"));
        b.msg_type = c.getString(c.getColumnIndex("msg_type"));
        b.user_id = c.getString(c.getColumnIndex("user_id"));
        b.user_nickname = c.getString(c.getColumnIndex("user_nickname"));
        b.msg_id = c.getString(c.getColumnIndex("msg_id"));
        b.rand = c.getLong(c.getColumnIndex("msg_rand"));
        b.msg_seq = c.getLong(c.getColumnIndex("msg_seq"));
        b.msg_timestamp = c.getLong(c.getColumnIndex("msg_timestamp"));
        b.msg_summary = c.getString(c.getColumnIndex("summary"));
        b.msg_desrc = c.getString(c.getColumnIndex("desrc"));
        b.un_read_num = c.getLong(c.getColumnIndex("un_read_num"));
        b.msg_ext1 = c.getInt(c.getColumnIndex("custom_ext1"));
        b.msg_ext2 = c.getString(c.getColumnIndex("custom_ext2"));
        b.msg_ext3 = c.getString(c.getColumnIndex("custom_ext3"));
        b.msg_ext4 = c.getString(c.getColumnIndex("custom_ext4"));
        b.msg_ext5 = c.getString(c.getColumnIndex("custom_ext5"));
        b.msg_ext6 = c.getString(c.getColumnIndex("custom_ext6"));
        b.msg_ext7 = c.getString(c.getColumnIndex("custom_ext7"));
        b.msg_ext8 = c.getString(c.getColumnIndex("custom_ext8"));
        b.is_send = c.getInt(c.getColumnIndex("is_send"));
        return b;
    }

    static List<ConversionBean> query(String table, String where, String[] args, String tail) {
        List<ConversionBean> list = new ArrayList<>();
        // args must already end with SELF_ID, so callers pass args(...), whereas update below
        // calls args itself and takes the bare values; tail goes after OWNER and must start with a
        // space.
        try (Cursor c = ChatMessageDB.getDb().rawQuery("SELECT * FROM " + table + " WHERE " + where + OWNER + tail, args)) {
            while (c.moveToNext()) list.add(read(c));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    static int update(String table, ContentValues cv, String where, String... a) {
        try {
            return ChatMessageDB.getDb().update(table, cv, where + OWNER, args(a));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    static long getUnReadCount(String table, String userId) {
        List<ConversionBean> list = query(table, "user_id = ?", args(userId), "");
        // Only the first matching row counts; with no row the count is 0.
        return list.isEmpty() ? 0 : list.get(0).un_read_num;
    }

    public static synchronized long getUnReadCount(String userId) {
        return getUnReadCount(CONVERSION_TABLE, userId);
    }

    /** Newest first. */
    public static synchronized List<ConversionBean> queryAllRecord() {
        return query(CONVERSION_TABLE, "1 = 1", args(), " ORDER BY msg_timestamp DESC");
    }

    public static synchronized ConversionBean queryRecordByUserId(String userId) {
        List<ConversionBean> list = query(CONVERSION_TABLE, "user_id = ?", args(userId), "");
        return list.isEmpty() ? null : list.get(0);
    }

    /** Up to max conversations whose partner info was last refreshed before time (never counts as before). */
    public static synchronized List<ConversionBean> queryLatestRecord(int max, long time) {
        // custom_ext8 holds milliseconds as text, so CAST makes the comparison numeric: with time
        // 1000 a row holding "999" is picked, though as text "999" sorts after "1000". max is
        // written into the SQL as a number.
        return query(CONVERSION_TABLE, "(custom_ext8 IS null or CAST(custom_ext8 AS INTEGER) < ?)", args(String.valueOf(time)),
                " ORDER BY msg_timestamp DESC LIMIT " + max);
    }

    /** Stores the refreshed partner info (custom_ext7) of each row and marks it refreshed at time. */
    public static synchronized void updateConversionRecord(List<ConversionBean> list, long time) {
        // One owner-scoped update per conversation: a null msg_ext7 writes NULL, and a user with
        // no row is skipped silently.
        for (ConversionBean b : list) {
            ContentValues cv = new ContentValues();
            cv.put("custom_ext7", b.msg_ext7);
            cv.put("custom_ext8", String.valueOf(time));
            update(CONVERSION_TABLE, cv, "user_id = ?", b.user_id);
        }
    }

    public static synchronized void deleteOneRecordByUserId(String userId) {
        try {
            ChatMessageDB.getDb().delete(CONVERSION_TABLE, "user_id = ?" + OWNER, args(userId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void clearAllRecord() {
        try {
            ChatMessageDB.getDb().delete(CONVERSION_TABLE, "1 = 1" + OWNER, args());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Forgets the stored avatars, so they are fetched again. */
    public static synchronized void clearUserHead() {
        ContentValues cv = new ContentValues();
        cv.putNull("custom_ext3");
        // Clears custom_ext3 in every row of the current owner and in ownerless rows.
        update(CONVERSION_TABLE, cv, "1 = 1");
    }

    public static synchronized int updataConversonHasRead(String userId) {
        ContentValues cv = new ContentValues();
        cv.put("un_read_num", 0);
        // Returns the number of rows changed, which is 0 when there is no such conversation.
        return update(CONVERSION_TABLE, cv, "user_id = ?", userId);
    }

    /** After the chat history was cleared: the conversation shows no last message. */
    public static synchronized int updataConversonSummary(String userId) {
        ContentValues cv = new ContentValues();
        cv.put("summary", "");
        cv.put("desrc", "");
        return update(CONVERSION_TABLE, cv, "user_id = ?", userId);
    }

    /** Moves the conversation to the top of the list. */
    public static synchronized void saveChatToTop(String userId) {
        ContentValues cv = new ContentValues();
        // Writes the current time in seconds, so the row rises to the top of queryAllRecord only
        // if the other rows' msg_timestamp values are also in seconds.
        cv.put("msg_timestamp", System.currentTimeMillis() / 1000);
        update(CONVERSION_TABLE, cv, "user_id = ?", userId);
    }

    public static synchronized int updataConversionDraft(String userId, String draft) {
        ContentValues cv = new ContentValues();
        cv.put("custom_ext5", draft);
        return update(CONVERSION_TABLE, cv, "user_id = ?", userId);
    }

    public static synchronized String getConversionDraft(String userId) {
        ConversionBean b = queryRecordByUserId(userId);
        // No row gives ""; a row without a draft gives its stored value, which may be null.
        return b == null ? "" : b.msg_ext5;
    }

    /** Keeps the partner's name and avatar of a freshly loaded profile. */
    public static synchronized void updataConversionExt3(OtherUserInfoReqParam info) {
        if (info == null || info.userid == null) return;
        ContentValues cv = new ContentValues();
        if (info.headpho != null) cv.put("custom_ext3", info.headpho);
        if (info.nickname != null) cv.put("user_nickname", info.nickname);
        // Only non-null fields are written, and nothing is sent when both are null, because
        // SQLiteDatabase.update rejects empty values.
        if (cv.size() > 0) update(CONVERSION_TABLE, cv, "user_id = ?", info.userid);
    }

    /** msgId names the revoked message, as MessageDBUtils hands it on; the row shows the notice the chat shows. */
    static int updateRevokeMsg(String table, MessageBean bean, String msgId) {
        ContentValues cv = new ContentValues();
        // isSelf above 0 means the current user revoked it.
        cv.put("summary", bean.isSelf > 0 ? "你撤回了一条消息" : "TA撤回了一条消息");
        // Because msg_id must match as well, the row changes only while the revoked message is
        // still its last one; otherwise 0 is returned.
        return update(table, cv, "user_id = ? and msg_id = ?", bean.user_id, msgId);
    }

    /** Shows the revoke notice as the last message when the revoked one was the last. */
    public static synchronized int updateRevokeMsg(MessageBean bean, String msgId) {
        return updateRevokeMsg(CONVERSION_TABLE, bean, msgId);
    }
}
