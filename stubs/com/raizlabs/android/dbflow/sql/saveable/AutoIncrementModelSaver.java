// Stands in for DBFlow 4 (com.raizlabs.android.dbflow, not served): the saver of tables with an auto-increment key: a model that has its id inserts with it, else SQLite assigns one.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class AutoIncrementModelSaver<T> extends ModelSaver<T> {
    @Override
    public long insert(T model, DatabaseWrapper database) {
        Number id = adapter.getAutoIncrementingId(model);
        boolean hasId = id != null && id.longValue() > 0;
        try (DatabaseStatement statement = database.compileStatement(hasId ? adapter.getCompiledStatementQuery() : adapter.getInsertStatementQuery())) {
            if (hasId) adapter.bindToStatement(statement, model);
            else adapter.bindToInsertStatement(statement, model, 0);
            return inserted(model, statement.executeInsert());
        }
    }
}
