// Stands in for DBFlow 4 (com.raizlabs.android.dbflow, not served): one SQLite database: its tables' adapters, its migrations, and the open connection.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseDefinition {
    private final DatabaseHolder holder;
    private final String name;
    private final int version;
    private final Map<Class<?>, ModelAdapter<?>> adapters = new LinkedHashMap<>();
    private final TreeMap<Integer, List<AlterTableMigration<?>>> migrations = new TreeMap<>();
    private SQLiteOpenHelper helper;
    private DatabaseWrapper wrapper;

    /** Reads NAME and VERSION from the database class. */
    DatabaseDefinition(DatabaseHolder holder, String databaseClass) {
        this.holder = holder;
        try {
            Class<?> c = Class.forName(databaseClass);
            name = (String) c.getField("NAME").get(null);
            version = c.getField("VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Database class missing: " + databaseClass, e);
        }
    }

    void addModelAdapter(String adapterClass) {
        try {
            Class<?> c = Class.forName(adapterClass);
            ModelAdapter<?> adapter;
            try {
                adapter = (ModelAdapter<?>) c.getConstructor(DatabaseDefinition.class).newInstance(this);
            } catch (NoSuchMethodException e) {
                adapter = (ModelAdapter<?>) c.getConstructor(DatabaseHolder.class, DatabaseDefinition.class).newInstance(holder, this);
            }
            adapters.put(adapter.getModelClass(), adapter);
            holder.tables.put(adapter.getModelClass(), this);
        } catch (ClassNotFoundException e) {
            // that model is not in the build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    void addMigration(int version, String migrationClass, String tableClass) {
        try {
            Class<?> table = Class.forName(tableClass);
            AlterTableMigration<?> migration = (AlterTableMigration<?>) Class.forName(migrationClass).getConstructor(Class.class).newInstance(table);
            migrations.computeIfAbsent(version, v -> new ArrayList<>()).add(migration);
        } catch (ClassNotFoundException e) {
            // that model is not in the build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getDatabaseName() {
        return name;
    }

    public int getDatabaseVersion() {
        return version;
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) adapters.get(table);
    }

    /** Opens the database file NAME.db, creating each table, and on a version change running the migrations above the old version. */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (wrapper == null) {
            helper = new SQLiteOpenHelper(FlowManager.getContext(), name + ".db", null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // Creates the tables only, while DBFlow's helper on create also runs every
                    // migration up to the new version.
                    for (ModelAdapter<?> adapter : adapters.values()) db.execSQL(adapter.getCreationQuery());
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    onCreate(db);
                    DatabaseWrapper w = new DatabaseWrapper(db);
                    // Runs only the registered migration classes, unlike DBFlow, which also runs
                    // the numbered .sql files it finds in the assets folder migrations/<database
                    // name>.
                    for (List<AlterTableMigration<?>> list : migrations.subMap(oldVersion, false, newVersion, true).values())
                        for (AlterTableMigration<?> migration : list) {
                            migration.onPreMigrate();
                            migration.migrate(w);
                            migration.onPostMigrate();
                        }
                }
            };
            wrapper = new DatabaseWrapper(helper.getWritableDatabase());
        }
        return wrapper;
    }

    synchronized void close() {
        if (helper != null) helper.close();
        helper = null;
        wrapper = null;
    }
}
