/*
 * Maps PersonalInfo objects to and from the SQLite table `PersonalInfo` through DBFlow's
 * ModelAdapter contract, so DBFlow can create the table, insert, update and delete rows, test
 * whether a row exists, and read rows back into objects. Each of the 53 columns is listed in
 * several parallel places that must stay in the same order: the Property constants,
 * ALL_COLUMN_PROPERTIES, the getProperty switch, the three bind methods, loadFromCursor and the
 * SQL strings. Each SQL string is filled by its matching bind method: the INSERT text by
 * bindToInsertStatement, the UPDATE text by bindToUpdateStatement, and the DELETE text by
 * bindToDeleteStatement. The row key is userid alone, used by the CREATE TABLE primary key, the
 * update and delete WHERE clauses, and getPrimaryConditionClause, which exists builds on.
 */
package com.zallero.findmee.personal.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * One adapter serves every PersonalInfo row of the database passed to the constructor. This class
 * adds no instance fields, so the same instance can bind and load any number of objects one after
 * another.
 */
public final class PersonalInfo_Table extends ModelAdapter<PersonalInfo> {
    /**
     * Six columns use Long properties and INTEGER storage: id, registertime, systemtime and the
     * three first_special_c fields. The other 47 are String properties stored as TEXT. Despite its
     * name, id is an ordinary column here and not the key.
     */
    public static final Property<Long> id = new Property<>(PersonalInfo.class, "id");

    /**
     * userid is the table's only primary key column, so every update, delete and existence check
     * finds a row by this value alone. Two objects with the same userid refer to the same stored
     * row.
     */
    public static final Property<String> userid = new Property<>(PersonalInfo.class, "userid");

    public static final Property<String> usersig = new Property<>(PersonalInfo.class, "usersig");

    public static final Property<String> usernum = new Property<>(PersonalInfo.class, "usernum");

    public static final Property<String> nickname = new Property<>(PersonalInfo.class, "nickname");

    public static final Property<String> birthday = new Property<>(PersonalInfo.class, "birthday");

    public static final Property<String> memoText = new Property<>(PersonalInfo.class, "memoText");

    public static final Property<String> memoSound = new Property<>(PersonalInfo.class, "memoSound");

    public static final Property<String> age = new Property<>(PersonalInfo.class, "age");

    public static final Property<String> area = new Property<>(PersonalInfo.class, "area");

    public static final Property<String> interest = new Property<>(PersonalInfo.class, "interest");

    public static final Property<String> work = new Property<>(PersonalInfo.class, "work");

    public static final Property<String> height = new Property<>(PersonalInfo.class, "height");

    public static final Property<String> wc = new Property<>(PersonalInfo.class, "wc");

    public static final Property<String> headpho = new Property<>(PersonalInfo.class, "headpho");

    public static final Property<String> midleheadpho = new Property<>(PersonalInfo.class, "midleheadpho");

    public static final Property<String> smallheadpho = new Property<>(PersonalInfo.class, "smallheadpho");

    public static final Property<String> videourl = new Property<>(PersonalInfo.class, "videourl");

    public static final Property<String> verify = new Property<>(PersonalInfo.class, "verify");

    public static final Property<String> video_cover = new Property<>(PersonalInfo.class, "video_cover");

    public static final Property<String> checkHeadpho = new Property<>(PersonalInfo.class, "checkHeadpho");

    public static final Property<String> checkvideourl = new Property<>(PersonalInfo.class, "checkvideourl");

    public static final Property<String> canvideo = new Property<>(PersonalInfo.class, "canvideo");

    public static final Property<String> face_value = new Property<>(PersonalInfo.class, "face_value");

    public static final Property<String> canvoice = new Property<>(PersonalInfo.class, "canvoice");

    public static final Property<String> videoprice = new Property<>(PersonalInfo.class, "videoprice");

    public static final Property<String> soundprice = new Property<>(PersonalInfo.class, "soundprice");

    public static final Property<String> assess = new Property<>(PersonalInfo.class, "assess");

    public static final Property<String> plutevalue = new Property<>(PersonalInfo.class, "plutevalue");

    public static final Property<String> charmvalue = new Property<>(PersonalInfo.class, "charmvalue");

    public static final Property<String> minsoundprice = new Property<>(PersonalInfo.class, "minsoundprice");

    public static final Property<String> maxsoundprice = new Property<>(PersonalInfo.class, "maxsoundprice");

    public static final Property<String> price_interval = new Property<>(PersonalInfo.class, "price_interval");

    public static final Property<String> minvideoprice = new Property<>(PersonalInfo.class, "minvideoprice");

    public static final Property<String> maxvideoprice = new Property<>(PersonalInfo.class, "maxvideoprice");

    public static final Property<String> pricedesc = new Property<>(PersonalInfo.class, "pricedesc");

    public static final Property<String> memomemotime = new Property<>(PersonalInfo.class, "memomemotime");

    public static final Property<String> rechargemoney = new Property<>(PersonalInfo.class, "rechargemoney");

    public static final Property<String> rechargemoneydesc = new Property<>(PersonalInfo.class, "rechargemoneydesc");

    public static final Property<String> earnedmoney = new Property<>(PersonalInfo.class, "earnedmoney");

    public static final Property<String> earnedmoneydesc = new Property<>(PersonalInfo.class, "earnedmoneydesc");

    public static final Property<String> bind_qq_nickname = new Property<>(PersonalInfo.class, "bind_qq_nickname");

    public static final Property<String> bind_wx_nickname = new Property<>(PersonalInfo.class, "bind_wx_nickname");

    public static final Property<String> bind_twitter_nickname = new Property<>(PersonalInfo.class, "bind_twitter_nickname");

    public static final Property<String> bind_google_nickname = new Property<>(PersonalInfo.class, "bind_google_nickname");

    public static final Property<String> bind_facebook_nickname = new Property<>(PersonalInfo.class, "bind_facebook_nickname");

    public static final Property<String> version_reg = new Property<>(PersonalInfo.class, "version_reg");

    /**
     * registertime and systemtime are written with bindLong and read with getLongOrDefault, so a
     * missing or NULL cell loads as 0, and a 0 field is written as the number 0 rather than as
     * NULL.
     */
    public static final Property<Long> registertime = new Property<>(PersonalInfo.class, "registertime");

    public static final Property<Long> systemtime = new Property<>(PersonalInfo.class, "systemtime");

    /**
     * The three first_special_c columns get the same long handling as registertime: INTEGER
     * storage, 0 on a missing or NULL cell, and never NULL on write.
     */
    public static final Property<Long> first_special_c1 = new Property<>(PersonalInfo.class, "first_special_c1");

    public static final Property<Long> first_special_c2 = new Property<>(PersonalInfo.class, "first_special_c2");

    public static final Property<Long> first_special_c3 = new Property<>(PersonalInfo.class, "first_special_c3");

    public static final Property<String> audit_sound = new Property<>(PersonalInfo.class, "audit_sound");

    /**
     * The array follows the column order of the INSERT and CREATE TABLE strings, from id to
     * audit_sound. A new column must take the same position here as in those strings, in the bind
     * methods and in loadFromCursor. getAllColumnProperties hands out this same array instance on
     * every call.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userid, usersig, usernum, nickname, birthday, memoText, memoSound, age, area, interest, work, height, wc, headpho, midleheadpho, smallheadpho, videourl, verify, video_cover, checkHeadpho, checkvideourl, canvideo, face_value, canvoice, videoprice, soundprice, assess, plutevalue, charmvalue, minsoundprice, maxsoundprice, price_interval, minvideoprice, maxvideoprice, pricedesc, memomemotime, rechargemoney, rechargemoneydesc, earnedmoney, earnedmoneydesc, bind_qq_nickname, bind_wx_nickname, bind_twitter_nickname, bind_google_nickname, bind_facebook_nickname, version_reg, registertime, systemtime, first_special_c1, first_special_c2, first_special_c3, audit_sound};

    /**
     * The DatabaseDefinition goes straight to ModelAdapter, which ties this adapter to that
     * database; nothing else is set up here.
     */
    public PersonalInfo_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<PersonalInfo> getModelClass() {
        return PersonalInfo.class;
    }

    @Override
    public final PersonalInfo newInstance() {
        return new PersonalInfo();
    }

    /**
     * Looks up a column Property by name, for callers that hold only a column name as text.
     * Matching is exact and case-sensitive, because a String switch compares with equals: memotext
     * does not find memoText.
     */
    @Override

    public final Property getProperty(String str) {
        // quoteIfNeeded adds backticks only when the name lacks them, so both nickname and
        // `nickname` become `nickname` and return the nickname property. Every case label is
        // therefore written in quoted form.
        switch (QueryBuilder.quoteIfNeeded(str)) {
            case "`id`":
                return id;
            case "`userid`":
                return userid;
            case "`usersig`":
                return usersig;
            case "`usernum`":
                return usernum;
            case "`nickname`":
                return nickname;
            case "`birthday`":
                return birthday;
            case "`memoText`":
                return memoText;
            case "`memoSound`":
                return memoSound;
            case "`age`":
                return age;
            case "`area`":
                return area;
            case "`interest`":
                return interest;
            case "`work`":
                return work;
            case "`height`":
                return height;
            case "`wc`":
                return wc;
            case "`headpho`":
                return headpho;
            case "`midleheadpho`":
                return midleheadpho;
            case "`smallheadpho`":
                return smallheadpho;
            case "`videourl`":
                return videourl;
            case "`verify`":
                return verify;
            case "`video_cover`":
                return video_cover;
            case "`checkHeadpho`":
                return checkHeadpho;
            case "`checkvideourl`":
                return checkvideourl;
            case "`canvideo`":
                return canvideo;
            case "`face_value`":
                return face_value;
            case "`canvoice`":
                return canvoice;
            case "`videoprice`":
                return videoprice;
            case "`soundprice`":
                return soundprice;
            case "`assess`":
                return assess;
            case "`plutevalue`":
                return plutevalue;
            case "`charmvalue`":
                return charmvalue;
            case "`minsoundprice`":
                return minsoundprice;
            case "`maxsoundprice`":
                return maxsoundprice;
            case "`price_interval`":
                return price_interval;
            case "`minvideoprice`":
                return minvideoprice;
            case "`maxvideoprice`":
                return maxvideoprice;
            case "`pricedesc`":
                return pricedesc;
            case "`memomemotime`":
                return memomemotime;
            case "`rechargemoney`":
                return rechargemoney;
            case "`rechargemoneydesc`":
                return rechargemoneydesc;
            case "`earnedmoney`":
                return earnedmoney;
            case "`earnedmoneydesc`":
                return earnedmoneydesc;
            case "`bind_qq_nickname`":
                return bind_qq_nickname;
            case "`bind_wx_nickname`":
                return bind_wx_nickname;
            case "`bind_twitter_nickname`":
                return bind_twitter_nickname;
            case "`bind_google_nickname`":
                return bind_google_nickname;
            case "`bind_facebook_nickname`":
                return bind_facebook_nickname;
            case "`version_reg`":
                return version_reg;
            case "`registertime`":
                return registertime;
            case "`systemtime`":
                return systemtime;
            case "`first_special_c1`":
                return first_special_c1;
            case "`first_special_c2`":
                return first_special_c2;
            case "`first_special_c3`":
                return first_special_c3;
            case "`audit_sound`":
                return audit_sound;
            // Any name outside these 53 columns, such as a column of another table, throws
            // IllegalArgumentException instead of returning null, so a caller learns of a wrong
            // name at once.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // The shared static array itself is returned, not a new one, so its order is the order
        // callers see.
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * 某个字段的value
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, PersonalInfo personalInfo) {
        // Keys are backtick-quoted column names, matching the quoting inside the SQL strings. id
        // and the other long fields are boxed with Long.valueOf, so 0 is stored as 0. String
        // fields are put as they are, so a null field stores SQL NULL in that column.
        contentValues.put("`id`", Long.valueOf(personalInfo.id));
        contentValues.put("`userid`", personalInfo.userid);
        contentValues.put("`usersig`", personalInfo.usersig);
        contentValues.put("`usernum`", personalInfo.usernum);
        contentValues.put("`nickname`", personalInfo.nickname);
        contentValues.put("`birthday`", personalInfo.birthday);
        contentValues.put("`memoText`", personalInfo.memoText);
        contentValues.put("`memoSound`", personalInfo.memoSound);
        contentValues.put("`age`", personalInfo.age);
        contentValues.put("`area`", personalInfo.area);
        contentValues.put("`interest`", personalInfo.interest);
        contentValues.put("`work`", personalInfo.work);
        contentValues.put("`height`", personalInfo.height);
        contentValues.put("`wc`", personalInfo.wc);
        contentValues.put("`headpho`", personalInfo.headpho);
        contentValues.put("`midleheadpho`", personalInfo.midleheadpho);
        contentValues.put("`smallheadpho`", personalInfo.smallheadpho);
        contentValues.put("`videourl`", personalInfo.videourl);
        contentValues.put("`verify`", personalInfo.verify);
        contentValues.put("`video_cover`", personalInfo.video_cover);
        contentValues.put("`checkHeadpho`", personalInfo.checkHeadpho);
        contentValues.put("`checkvideourl`", personalInfo.checkvideourl);
        contentValues.put("`canvideo`", personalInfo.canvideo);
        contentValues.put("`face_value`", personalInfo.face_value);
        contentValues.put("`canvoice`", personalInfo.canvoice);
        contentValues.put("`videoprice`", personalInfo.videoprice);
        contentValues.put("`soundprice`", personalInfo.soundprice);
        contentValues.put("`assess`", personalInfo.assess);
        contentValues.put("`plutevalue`", personalInfo.plutevalue);
        contentValues.put("`charmvalue`", personalInfo.charmvalue);
        contentValues.put("`minsoundprice`", personalInfo.minsoundprice);
        contentValues.put("`maxsoundprice`", personalInfo.maxsoundprice);
        contentValues.put("`price_interval`", personalInfo.price_interval);
        contentValues.put("`minvideoprice`", personalInfo.minvideoprice);
        contentValues.put("`maxvideoprice`", personalInfo.maxvideoprice);
        contentValues.put("`pricedesc`", personalInfo.pricedesc);
        contentValues.put("`memomemotime`", personalInfo.memomemotime);
        contentValues.put("`rechargemoney`", personalInfo.rechargemoney);
        contentValues.put("`rechargemoneydesc`", personalInfo.rechargemoneydesc);
        contentValues.put("`earnedmoney`", personalInfo.earnedmoney);
        contentValues.put("`earnedmoneydesc`", personalInfo.earnedmoneydesc);
        contentValues.put("`bind_qq_nickname`", personalInfo.bind_qq_nickname);
        contentValues.put("`bind_wx_nickname`", personalInfo.bind_wx_nickname);
        contentValues.put("`bind_twitter_nickname`", personalInfo.bind_twitter_nickname);
        contentValues.put("`bind_google_nickname`", personalInfo.bind_google_nickname);
        contentValues.put("`bind_facebook_nickname`", personalInfo.bind_facebook_nickname);
        contentValues.put("`version_reg`", personalInfo.version_reg);
        // The five remaining long fields are boxed the same way as id; none of them can turn into
        // NULL on this path.
        contentValues.put("`registertime`", Long.valueOf(personalInfo.registertime));
        contentValues.put("`systemtime`", Long.valueOf(personalInfo.systemtime));
        contentValues.put("`first_special_c1`", Long.valueOf(personalInfo.first_special_c1));
        contentValues.put("`first_special_c2`", Long.valueOf(personalInfo.first_special_c2));
        contentValues.put("`first_special_c3`", Long.valueOf(personalInfo.first_special_c3));
        contentValues.put("`audit_sound`", personalInfo.audit_sound);
    }

    /**
     * Fills the placeholders of getCompiledStatementQuery, which lists the columns in this same
     * order. i is an offset added to every 1-based position: with i = 0, id goes to 1, userid to 2
     * and audit_sound to 53; with i = 10 they go to 11, 12 and 63. bindStringOrNull binds NULL for
     * a null String, while bindLong always binds a number.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, PersonalInfo personalInfo, int i) {
        // id comes first because it is the first column named in the INSERT text, even though
        // userid is the key.
        databaseStatement.bindLong(i + 1, personalInfo.id);
        databaseStatement.bindStringOrNull(i + 2, personalInfo.userid);
        databaseStatement.bindStringOrNull(i + 3, personalInfo.usersig);
        databaseStatement.bindStringOrNull(i + 4, personalInfo.usernum);
        databaseStatement.bindStringOrNull(i + 5, personalInfo.nickname);
        databaseStatement.bindStringOrNull(i + 6, personalInfo.birthday);
        databaseStatement.bindStringOrNull(i + 7, personalInfo.memoText);
        databaseStatement.bindStringOrNull(i + 8, personalInfo.memoSound);
        databaseStatement.bindStringOrNull(i + 9, personalInfo.age);
        databaseStatement.bindStringOrNull(i + 10, personalInfo.area);
        databaseStatement.bindStringOrNull(i + 11, personalInfo.interest);
        databaseStatement.bindStringOrNull(i + 12, personalInfo.work);
        databaseStatement.bindStringOrNull(i + 13, personalInfo.height);
        databaseStatement.bindStringOrNull(i + 14, personalInfo.wc);
        databaseStatement.bindStringOrNull(i + 15, personalInfo.headpho);
        databaseStatement.bindStringOrNull(i + 16, personalInfo.midleheadpho);
        databaseStatement.bindStringOrNull(i + 17, personalInfo.smallheadpho);
        databaseStatement.bindStringOrNull(i + 18, personalInfo.videourl);
        databaseStatement.bindStringOrNull(i + 19, personalInfo.verify);
        databaseStatement.bindStringOrNull(i + 20, personalInfo.video_cover);
        databaseStatement.bindStringOrNull(i + 21, personalInfo.checkHeadpho);
        databaseStatement.bindStringOrNull(i + 22, personalInfo.checkvideourl);
        databaseStatement.bindStringOrNull(i + 23, personalInfo.canvideo);
        databaseStatement.bindStringOrNull(i + 24, personalInfo.face_value);
        databaseStatement.bindStringOrNull(i + 25, personalInfo.canvoice);
        databaseStatement.bindStringOrNull(i + 26, personalInfo.videoprice);
        databaseStatement.bindStringOrNull(i + 27, personalInfo.soundprice);
        databaseStatement.bindStringOrNull(i + 28, personalInfo.assess);
        databaseStatement.bindStringOrNull(i + 29, personalInfo.plutevalue);
        databaseStatement.bindStringOrNull(i + 30, personalInfo.charmvalue);
        databaseStatement.bindStringOrNull(i + 31, personalInfo.minsoundprice);
        databaseStatement.bindStringOrNull(i + 32, personalInfo.maxsoundprice);
        databaseStatement.bindStringOrNull(i + 33, personalInfo.price_interval);
        databaseStatement.bindStringOrNull(i + 34, personalInfo.minvideoprice);
        databaseStatement.bindStringOrNull(i + 35, personalInfo.maxvideoprice);
        databaseStatement.bindStringOrNull(i + 36, personalInfo.pricedesc);
        databaseStatement.bindStringOrNull(i + 37, personalInfo.memomemotime);
        databaseStatement.bindStringOrNull(i + 38, personalInfo.rechargemoney);
        databaseStatement.bindStringOrNull(i + 39, personalInfo.rechargemoneydesc);
        databaseStatement.bindStringOrNull(i + 40, personalInfo.earnedmoney);
        databaseStatement.bindStringOrNull(i + 41, personalInfo.earnedmoneydesc);
        databaseStatement.bindStringOrNull(i + 42, personalInfo.bind_qq_nickname);
        databaseStatement.bindStringOrNull(i + 43, personalInfo.bind_wx_nickname);
        databaseStatement.bindStringOrNull(i + 44, personalInfo.bind_twitter_nickname);
        databaseStatement.bindStringOrNull(i + 45, personalInfo.bind_google_nickname);
        databaseStatement.bindStringOrNull(i + 46, personalInfo.bind_facebook_nickname);
        databaseStatement.bindStringOrNull(i + 47, personalInfo.version_reg);
        // Positions i + 48 to i + 52 are the five long columns, lining up with the INTEGER columns
        // registertime through first_special_c3 in the INSERT and CREATE TABLE text.
        databaseStatement.bindLong(i + 48, personalInfo.registertime);
        databaseStatement.bindLong(i + 49, personalInfo.systemtime);
        databaseStatement.bindLong(i + 50, personalInfo.first_special_c1);
        databaseStatement.bindLong(i + 51, personalInfo.first_special_c2);
        databaseStatement.bindLong(i + 52, personalInfo.first_special_c3);
        // audit_sound is the 53rd and last placeholder. A new column would need position i + 54
        // here, another ? in the INSERT string, and matching entries in each parallel list.
        databaseStatement.bindStringOrNull(i + 53, personalInfo.audit_sound);
    }

    /**
     * Fills getUpdateStatementQuery, which has 53 SET placeholders and then one WHERE placeholder.
     * Positions are absolute, with no offset: 1 to 53 use the same column order as the insert
     * binding, and 54 is the key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, PersonalInfo personalInfo) {
        databaseStatement.bindLong(1, personalInfo.id);
        // userid is also written in the SET list. Position 54 binds the same field, so the value
        // set always equals the value matched, and an update never moves a row to another key.
        databaseStatement.bindStringOrNull(2, personalInfo.userid);
        databaseStatement.bindStringOrNull(3, personalInfo.usersig);
        databaseStatement.bindStringOrNull(4, personalInfo.usernum);
        databaseStatement.bindStringOrNull(5, personalInfo.nickname);
        databaseStatement.bindStringOrNull(6, personalInfo.birthday);
        databaseStatement.bindStringOrNull(7, personalInfo.memoText);
        databaseStatement.bindStringOrNull(8, personalInfo.memoSound);
        databaseStatement.bindStringOrNull(9, personalInfo.age);
        databaseStatement.bindStringOrNull(10, personalInfo.area);
        databaseStatement.bindStringOrNull(11, personalInfo.interest);
        databaseStatement.bindStringOrNull(12, personalInfo.work);
        databaseStatement.bindStringOrNull(13, personalInfo.height);
        databaseStatement.bindStringOrNull(14, personalInfo.wc);
        databaseStatement.bindStringOrNull(15, personalInfo.headpho);
        databaseStatement.bindStringOrNull(16, personalInfo.midleheadpho);
        databaseStatement.bindStringOrNull(17, personalInfo.smallheadpho);
        databaseStatement.bindStringOrNull(18, personalInfo.videourl);
        databaseStatement.bindStringOrNull(19, personalInfo.verify);
        databaseStatement.bindStringOrNull(20, personalInfo.video_cover);
        databaseStatement.bindStringOrNull(21, personalInfo.checkHeadpho);
        databaseStatement.bindStringOrNull(22, personalInfo.checkvideourl);
        databaseStatement.bindStringOrNull(23, personalInfo.canvideo);
        databaseStatement.bindStringOrNull(24, personalInfo.face_value);
        databaseStatement.bindStringOrNull(25, personalInfo.canvoice);
        databaseStatement.bindStringOrNull(26, personalInfo.videoprice);
        databaseStatement.bindStringOrNull(27, personalInfo.soundprice);
        databaseStatement.bindStringOrNull(28, personalInfo.assess);
        databaseStatement.bindStringOrNull(29, personalInfo.plutevalue);
        databaseStatement.bindStringOrNull(30, personalInfo.charmvalue);
        databaseStatement.bindStringOrNull(31, personalInfo.minsoundprice);
        databaseStatement.bindStringOrNull(32, personalInfo.maxsoundprice);
        databaseStatement.bindStringOrNull(33, personalInfo.price_interval);
        databaseStatement.bindStringOrNull(34, personalInfo.minvideoprice);
        databaseStatement.bindStringOrNull(35, personalInfo.maxvideoprice);
        databaseStatement.bindStringOrNull(36, personalInfo.pricedesc);
        databaseStatement.bindStringOrNull(37, personalInfo.memomemotime);
        databaseStatement.bindStringOrNull(38, personalInfo.rechargemoney);
        databaseStatement.bindStringOrNull(39, personalInfo.rechargemoneydesc);
        databaseStatement.bindStringOrNull(40, personalInfo.earnedmoney);
        databaseStatement.bindStringOrNull(41, personalInfo.earnedmoneydesc);
        databaseStatement.bindStringOrNull(42, personalInfo.bind_qq_nickname);
        databaseStatement.bindStringOrNull(43, personalInfo.bind_wx_nickname);
        databaseStatement.bindStringOrNull(44, personalInfo.bind_twitter_nickname);
        databaseStatement.bindStringOrNull(45, personalInfo.bind_google_nickname);
        databaseStatement.bindStringOrNull(46, personalInfo.bind_facebook_nickname);
        databaseStatement.bindStringOrNull(47, personalInfo.version_reg);
        // The long columns take positions 48 to 52 here too, the same slots as in the insert
        // binding with i = 0.
        databaseStatement.bindLong(48, personalInfo.registertime);
        databaseStatement.bindLong(49, personalInfo.systemtime);
        databaseStatement.bindLong(50, personalInfo.first_special_c1);
        databaseStatement.bindLong(51, personalInfo.first_special_c2);
        databaseStatement.bindLong(52, personalInfo.first_special_c3);
        databaseStatement.bindStringOrNull(53, personalInfo.audit_sound);
        // Position 54 fills WHERE `userid`=?, so only the row whose key equals this object's
        // userid is touched; if no row has it, nothing changes. A null userid binds NULL, and
        // since an = NULL comparison is never true in SQL, no row is updated then.
        databaseStatement.bindStringOrNull(54, personalInfo.userid);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, PersonalInfo personalInfo) {
        // Binds the single placeholder of getDeleteStatementQuery, so only userid decides which
        // row is removed; every other field is ignored. As with the update, a null userid matches
        // no row.
        databaseStatement.bindStringOrNull(1, personalInfo.userid);
    }

    //将查询到的内容放到实体对象里面
    @Override
    public final void loadFromCursor(FlowCursor flowCursor, PersonalInfo personalInfo) {
        // Columns are read by their unquoted names, unlike the backtick-quoted keys used when
        // writing. When a column is absent from the cursor or its cell is NULL, the OrDefault
        // getters give 0 for longs and null for Strings. A query that selects only some columns
        // therefore still loads without throwing, but the fields it did not select are overwritten
        // with those defaults.
        personalInfo.id = flowCursor.getLongOrDefault("id");
        personalInfo.userid = flowCursor.getStringOrDefault("userid");
        personalInfo.usersig = flowCursor.getStringOrDefault("usersig");
        personalInfo.usernum = flowCursor.getStringOrDefault("usernum");
        personalInfo.nickname = flowCursor.getStringOrDefault("nickname");
        personalInfo.birthday = flowCursor.getStringOrDefault("birthday");
        personalInfo.memoText = flowCursor.getStringOrDefault("memoText");
        personalInfo.memoSound = flowCursor.getStringOrDefault("memoSound");
        personalInfo.age = flowCursor.getStringOrDefault("age");
        personalInfo.area = flowCursor.getStringOrDefault("area");
        personalInfo.interest = flowCursor.getStringOrDefault("interest");
        personalInfo.work = flowCursor.getStringOrDefault("work");
        personalInfo.height = flowCursor.getStringOrDefault("height");
        personalInfo.wc = flowCursor.getStringOrDefault("wc");
        personalInfo.headpho = flowCursor.getStringOrDefault("headpho");
        personalInfo.midleheadpho = flowCursor.getStringOrDefault("midleheadpho");
        personalInfo.smallheadpho = flowCursor.getStringOrDefault("smallheadpho");
        personalInfo.videourl = flowCursor.getStringOrDefault("videourl");
        personalInfo.verify = flowCursor.getStringOrDefault("verify");
        personalInfo.video_cover = flowCursor.getStringOrDefault("video_cover");
        personalInfo.checkHeadpho = flowCursor.getStringOrDefault("checkHeadpho");
        personalInfo.checkvideourl = flowCursor.getStringOrDefault("checkvideourl");
        personalInfo.canvideo = flowCursor.getStringOrDefault("canvideo");
        personalInfo.face_value = flowCursor.getStringOrDefault("face_value");
        personalInfo.canvoice = flowCursor.getStringOrDefault("canvoice");
        personalInfo.videoprice = flowCursor.getStringOrDefault("videoprice");
        personalInfo.soundprice = flowCursor.getStringOrDefault("soundprice");
        personalInfo.assess = flowCursor.getStringOrDefault("assess");
        personalInfo.plutevalue = flowCursor.getStringOrDefault("plutevalue");
        personalInfo.charmvalue = flowCursor.getStringOrDefault("charmvalue");
        personalInfo.minsoundprice = flowCursor.getStringOrDefault("minsoundprice");
        personalInfo.maxsoundprice = flowCursor.getStringOrDefault("maxsoundprice");
        personalInfo.price_interval = flowCursor.getStringOrDefault("price_interval");
        personalInfo.minvideoprice = flowCursor.getStringOrDefault("minvideoprice");
        personalInfo.maxvideoprice = flowCursor.getStringOrDefault("maxvideoprice");
        personalInfo.pricedesc = flowCursor.getStringOrDefault("pricedesc");
        personalInfo.memomemotime = flowCursor.getStringOrDefault("memomemotime");
        personalInfo.rechargemoney = flowCursor.getStringOrDefault("rechargemoney");
        personalInfo.rechargemoneydesc = flowCursor.getStringOrDefault("rechargemoneydesc");
        personalInfo.earnedmoney = flowCursor.getStringOrDefault("earnedmoney");
        personalInfo.earnedmoneydesc = flowCursor.getStringOrDefault("earnedmoneydesc");
        personalInfo.bind_qq_nickname = flowCursor.getStringOrDefault("bind_qq_nickname");
        personalInfo.bind_wx_nickname = flowCursor.getStringOrDefault("bind_wx_nickname");
        personalInfo.bind_twitter_nickname = flowCursor.getStringOrDefault("bind_twitter_nickname");
        personalInfo.bind_google_nickname = flowCursor.getStringOrDefault("bind_google_nickname");
        personalInfo.bind_facebook_nickname = flowCursor.getStringOrDefault("bind_facebook_nickname");
        personalInfo.version_reg = flowCursor.getStringOrDefault("version_reg");
        // The five long fields read back as 0 when their cell is NULL, the same value bindLong
        // writes for a 0 field, so NULL and 0 cannot be told apart after loading.
        personalInfo.registertime = flowCursor.getLongOrDefault("registertime");
        personalInfo.systemtime = flowCursor.getLongOrDefault("systemtime");
        personalInfo.first_special_c1 = flowCursor.getLongOrDefault("first_special_c1");
        personalInfo.first_special_c2 = flowCursor.getLongOrDefault("first_special_c2");
        personalInfo.first_special_c3 = flowCursor.getLongOrDefault("first_special_c3");
        personalInfo.audit_sound = flowCursor.getStringOrDefault("audit_sound");
    }

    @Override
    public final boolean exists(PersonalInfo personalInfo, DatabaseWrapper databaseWrapper) {
        // Counts PersonalInfo rows that match getPrimaryConditionClause, so the answer depends on
        // userid alone; an object whose other fields differ from the stored row still counts as
        // existing. Each call runs a query on databaseWrapper.
        return SQLite.selectCountOf().from(PersonalInfo.class).where(getPrimaryConditionClause(personalInfo)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PersonalInfo personalInfo) {
        // The group holds a single condition, userid equal to this object's userid: for a userid
        // of u1 it matches only rows whose userid is u1. Because userid is the primary key, at
        // most one row can match.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(userid.eq(personalInfo.userid));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // A plain INSERT with no conflict clause, so SQLite rejects inserting a userid that is
        // already stored instead of replacing that row. It names 53 columns and has 53
        // placeholders, filled by bindToInsertStatement.
        return "INSERT INTO `PersonalInfo`(`id`,`userid`,`usersig`,`usernum`,`nickname`,`birthday`,`memoText`,`memoSound`,`age`,`area`,`interest`,`work`,`height`,`wc`,`headpho`,`midleheadpho`,`smallheadpho`,`videourl`,`verify`,`video_cover`,`checkHeadpho`,`checkvideourl`,`canvideo`,`face_value`,`canvoice`,`videoprice`,`soundprice`,`assess`,`plutevalue`,`charmvalue`,`minsoundprice`,`maxsoundprice`,`price_interval`,`minvideoprice`,`maxvideoprice`,`pricedesc`,`memomemotime`,`rechargemoney`,`rechargemoneydesc`,`earnedmoney`,`earnedmoneydesc`,`bind_qq_nickname`,`bind_wx_nickname`,`bind_twitter_nickname`,`bind_google_nickname`,`bind_facebook_nickname`,`version_reg`,`registertime`,`systemtime`,`first_special_c1`,`first_special_c2`,`first_special_c3`,`audit_sound`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op when the table is already there, so editing the column
        // list here affects only new databases; existing ones keep their old columns. The declared
        // types mirror the Property types, Long as INTEGER and String as TEXT. PRIMARY
        // KEY(`userid`) is the only constraint; id has none, so several rows may share an id
        // value.
        return "CREATE TABLE IF NOT EXISTS `PersonalInfo`(`id` INTEGER, `userid` TEXT, `usersig` TEXT, `usernum` TEXT, `nickname` TEXT, `birthday` TEXT, `memoText` TEXT, `memoSound` TEXT, `age` TEXT, `area` TEXT, `interest` TEXT, `work` TEXT, `height` TEXT, `wc` TEXT, `headpho` TEXT, `midleheadpho` TEXT, `smallheadpho` TEXT, `videourl` TEXT, `verify` TEXT, `video_cover` TEXT, `checkHeadpho` TEXT, `checkvideourl` TEXT, `canvideo` TEXT, `face_value` TEXT, `canvoice` TEXT, `videoprice` TEXT, `soundprice` TEXT, `assess` TEXT, `plutevalue` TEXT, `charmvalue` TEXT, `minsoundprice` TEXT, `maxsoundprice` TEXT, `price_interval` TEXT, `minvideoprice` TEXT, `maxvideoprice` TEXT, `pricedesc` TEXT, `memomemotime` TEXT, `rechargemoney` TEXT, `rechargemoneydesc` TEXT, `earnedmoney` TEXT, `earnedmoneydesc` TEXT, `bind_qq_nickname` TEXT, `bind_wx_nickname` TEXT, `bind_twitter_nickname` TEXT, `bind_google_nickname` TEXT, `bind_facebook_nickname` TEXT, `version_reg` TEXT, `registertime` INTEGER, `systemtime` INTEGER, `first_special_c1` INTEGER, `first_special_c2` INTEGER, `first_special_c3` INTEGER, `audit_sound` TEXT, PRIMARY KEY(`userid`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // One placeholder, bound to userid by bindToDeleteStatement; the key column here must
        // match getPrimaryConditionClause and the update WHERE clause.
        return "DELETE FROM `PersonalInfo` WHERE `userid`=?";
    }

    @Override
    public final String getTableName() {
        // Returned with backticks, the same quoting used for the table name inside every SQL
        // string in this class.
        return "`PersonalInfo`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The SET list repeats the 53 columns in insert order, and the WHERE adds a 54th
        // placeholder, so bindToUpdateStatement must bind exactly 54 values in this order.
        return "UPDATE `PersonalInfo` SET `id`=?,`userid`=?,`usersig`=?,`usernum`=?,`nickname`=?,`birthday`=?,`memoText`=?,`memoSound`=?,`age`=?,`area`=?,`interest`=?,`work`=?,`height`=?,`wc`=?,`headpho`=?,`midleheadpho`=?,`smallheadpho`=?,`videourl`=?,`verify`=?,`video_cover`=?,`checkHeadpho`=?,`checkvideourl`=?,`canvideo`=?,`face_value`=?,`canvoice`=?,`videoprice`=?,`soundprice`=?,`assess`=?,`plutevalue`=?,`charmvalue`=?,`minsoundprice`=?,`maxsoundprice`=?,`price_interval`=?,`minvideoprice`=?,`maxvideoprice`=?,`pricedesc`=?,`memomemotime`=?,`rechargemoney`=?,`rechargemoneydesc`=?,`earnedmoney`=?,`earnedmoneydesc`=?,`bind_qq_nickname`=?,`bind_wx_nickname`=?,`bind_twitter_nickname`=?,`bind_google_nickname`=?,`bind_facebook_nickname`=?,`version_reg`=?,`registertime`=?,`systemtime`=?,`first_special_c1`=?,`first_special_c2`=?,`first_special_c3`=?,`audit_sound`=? WHERE `userid`=?";
    }
}
