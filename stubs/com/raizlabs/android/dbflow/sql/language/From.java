// Stands in for DBFlow 4 (com.raizlabs.android.dbflow, not served): a SELECT or DELETE on one table with its WHERE conditions, run with the values as parameters.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class From<T> {
    private final String verb;
    private final Class<T> table;
    private final OperatorGroup where = OperatorGroup.clause();

    From(String verb, Class<T> table) {
        this.verb = verb;
        this.table = table;
    }

    public From<T> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) where.and(condition);
        return this;
    }

    public From<T> and(SQLOperator condition) {
        where.and(condition);
        return this;
    }

    private ModelAdapter<T> adapter() {
        return FlowManager.getModelAdapter(table);
    }

    private String sql(List<Object> args, String tail) {
        return verb + " FROM " + adapter().getTableName() + (where.isEmpty() ? "" : " WHERE " + where.toSql(args)) + tail;
    }

    private FlowCursor query(DatabaseWrapper database, String tail) {
        List<Object> args = new ArrayList<>();
        String sql = sql(args, tail);
        String[] values = new String[args.size()];
        for (int i = 0; i < values.length; i++) values[i] = String.valueOf(args.get(i));
        return database.rawQuery(sql, values);
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    public List<T> queryList() {
        return load("", Integer.MAX_VALUE);
    }

    public T querySingle() {
        List<T> list = load(" LIMIT 1", 1);
        return list.isEmpty() ? null : list.get(0);
    }

    private List<T> load(String tail, int max) {
        List<T> list = new ArrayList<>();
        ModelAdapter<T> adapter = adapter();
        try (FlowCursor cursor = query(database(), tail)) {
            while (list.size() < max && cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    public long count(DatabaseWrapper database) {
        try (FlowCursor cursor = query(database, "")) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    public long count() {
        return count(database());
    }

    public boolean hasData(DatabaseWrapper database) {
        return count(database) > 0;
    }

    public boolean hasData() {
        return hasData(database());
    }

    public void execute() {
        List<Object> args = new ArrayList<>();
        database().execSQL(sql(args, ""), args.toArray());
    }
}
