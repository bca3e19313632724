package com.zallero.findmee.db;

import com.zallero.findmee.chat.model.OtherUserModel;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class MiChatDatabase {

    /**
     * Bump this whenever a migration is added; DBFlow runs migrations registered for versions
     * above the one stored on the device.
     */
    public static final int VERSION = 3;

    //不能删除表包括表字段删除只能增表和字段

    public static final String NAME = "michatdatabase_db";//数据库名

    /**
     * Adds the integer "timestamp" column to OtherUserModel rows created before it existed;
     * columns are only ever added, never dropped.
     */
    public static class Migration2OtherUserModel extends AlterTableMigration<OtherUserModel> {

        public Migration2OtherUserModel(Class<OtherUserModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "timestamp");
        }
    }
}
