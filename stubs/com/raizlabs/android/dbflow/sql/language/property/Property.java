// Stands in for DBFlow 4 (com.raizlabs.android.dbflow, not served): a typed table column that builds conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {
    protected final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    @Override
    public String getColumnName() {
        return columnName;
    }

    protected Object dbValue(T value) {
        return value;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(QueryBuilder.quoteIfNeeded(columnName), "=", dbValue(value));
    }

    public Operator<T> notEq(T value) {
        return new Operator<>(QueryBuilder.quoteIfNeeded(columnName), "!=", dbValue(value));
    }
}
