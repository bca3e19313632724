// Stands in for DBFlow 4 (com.raizlabs.android.dbflow, not served): a column compared with a value, the value passed as a parameter.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final String operation;
    private final Object value;

    public Operator(String column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    /** A null value is written as NULL, so "=" with null matches no row, as in SQL. */
    @Override
    public String toSql(List<Object> args) {
        if (value == null) return column + operation + "NULL";
        // The value goes in as a ? parameter, unlike DBFlow, which writes it escaped into the SQL
        // text.
        args.add(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value);
        return column + operation + "?";
    }
}
