/*
 * Exercises DBFlow storage of OtherUserModel rows keyed by userid. load() selects one row by
 * userid and returns null when none matches; save() fills in a model and saves it. The first test
 * checks that saving the same key replaces the row, that quotes in a key are matched literally,
 * and that delete empties the table. The second test writes a version-1 database file by hand
 * without a timestamp column, then initializes DBFlow so that its upgrade adds the column and
 * keeps the old row.
 */
package com.zallero.findmee.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zallero.findmee.chat.model.OtherUserModel;
import com.zallero.findmee.chat.model.OtherUserModel_Table;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbFlowTest {
    private static OtherUserModel load(String userid) {
        // querySingle gives null when no row matches, which the final assertNull relies on.
        return new Select().from(OtherUserModel.class).where(OtherUserModel_Table.userid.eq(userid)).querySingle();
    }

    private static OtherUserModel save(String userid, String json, long timestamp) {
        OtherUserModel model = new OtherUserModel();
        model.userid = userid;
        model.json = json;
        model.timestamp = timestamp;
        // Saving a model whose userid is already stored replaces that row, so two saves of "42"
        // leave one row holding the later values.
        model.save();
        return model;
    }

    @Test
    public void savedModelReadsBackAndSavingAgainReplacesIt() {
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication()).build());
        save("42", "{\"nickname\":\"a\"}", 1700000000L);
        save("42", "{\"nickname\":\"b\"}", 1700000001L);
        // The test requires that quotes in a userid are taken literally, so this key matches only
        // its own row.
        save("7' OR '1'='1", "{}", 1L);

        OtherUserModel read = load("42");
        assertEquals("{\"nickname\":\"b\"}", read.json);
        assertEquals(1700000001L, read.timestamp);
        // Two rows: "42" once despite two saves, plus the quoted key.
        assertEquals(2, SQLite.selectCountOf().from(OtherUserModel.class).count());
        assertEquals("{}", load("7' OR '1'='1").json);

        SQLite.delete(OtherUserModel.class).execute();
        assertNull(load("42"));
    }

    @Test
    public void versionTwoDatabaseGainsTheTimestampColumn() {
        Context context = RuntimeEnvironment.getApplication();
        // The file name must be the one DBFlow opens, MiChatDatabase.NAME followed by ".db", or
        // the upgrade would never see this table.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(MiChatDatabase.NAME + ".db"), null);
        old.execSQL("CREATE TABLE `OtherUserModel`(`userid` TEXT, `json` TEXT, PRIMARY KEY(`userid`))");
        old.execSQL("INSERT INTO `OtherUserModel` VALUES ('1', '{}')");
        // Version 1 marks the file as old, so DBFlow runs its upgrade when it opens it; this has
        // to happen before FlowManager.init.
        old.setVersion(1);
        old.close();

        FlowManager.init(new FlowConfig.Builder(context).build());
        // The row written before the upgrade is still readable after the column is added.
        assertEquals("{}", load("1").json);
        save("1", "{\"x\":1}", 99L);
        assertEquals(99L, load("1").timestamp);
    }
}
