// Stands in for DBFlow 4 (com.raizlabs.android.dbflow, not served): the entry point that holds the databases and hands out the model adapters.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class FlowManager {
    private static FlowConfig config;
    private static DatabaseHolder holder;

    /** (Re)starts DBFlow on this context; an earlier init's database is closed. */
    public static synchronized void init(FlowConfig flowConfig) {
        if (holder != null) holder.close();
        config = flowConfig;
        holder = new GeneratedDatabaseHolder();
    }

    public static synchronized Context getContext() {
        if (config == null)
            throw new IllegalStateException("You must provide a valid FlowConfig instance. We recommend calling FlowManager.init(...) in your Application");
        return config.context;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        getContext();
        DatabaseDefinition database = holder.getDatabaseForTable(table);
        // DBFlow throws its InvalidDBConfiguration here, where this stub throws
        // IllegalArgumentException.
        if (database == null) throw new IllegalArgumentException("Model object: " + table.getName() + " is not registered with a Database.");
        return database;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    @SuppressWarnings("unchecked")
    public static ModelAdapter getInstanceAdapter(Class<?> table) {
        return getModelAdapter(table);
    }
}
