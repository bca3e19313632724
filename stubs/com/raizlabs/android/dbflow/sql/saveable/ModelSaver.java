// Stands in for DBFlow 4 (com.raizlabs.android.dbflow, not served): saves (update, else insert), inserts, updates and deletes one model through its adapter's statements.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class ModelSaver<T> {
    protected ModelAdapter<T> adapter;

    public void setModelAdapter(ModelAdapter<T> adapter) {
        this.adapter = adapter;
    }

    protected DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(adapter.getModelClass()).getWritableDatabase();
    }

    public boolean save(T model) {
        DatabaseWrapper database = database();
        boolean exists = adapter.exists(model, database);
        if (exists) exists = update(model, database);
        if (!exists) exists = insert(model, database) > -1;
        // No change is announced, unlike DBFlow, whose saver saves foreign-key models first and
        // notifies model listeners of the save.
        return exists;
    }

    public boolean update(T model, DatabaseWrapper database) {
        try (DatabaseStatement statement = database.compileStatement(adapter.getUpdateStatementQuery())) {
            adapter.bindToUpdateStatement(statement, model);
            return statement.executeUpdateDelete() != 0;
        }
    }

    public long insert(T model, DatabaseWrapper database) {
        try (DatabaseStatement statement = database.compileStatement(adapter.getInsertStatementQuery())) {
            adapter.bindToInsertStatement(statement, model, 0);
            return inserted(model, statement.executeInsert());
        }
    }

    protected long inserted(T model, long id) {
        if (id > -1) adapter.updateAutoIncrement(model, id);
        return id;
    }

    public boolean delete(T model) {
        try (DatabaseStatement statement = database().compileStatement(adapter.getDeleteStatementQuery())) {
            adapter.bindToDeleteStatement(statement, model);
            boolean deleted = statement.executeUpdateDelete() != 0;
            if (deleted) adapter.updateAutoIncrement(model, 0);
            return deleted;
        }
    }
}
