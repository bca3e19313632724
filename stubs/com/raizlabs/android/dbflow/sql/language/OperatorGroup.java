// Stands in for DBFlow 4 (com.raizlabs.android.dbflow, not served): conditions joined with AND.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {
    private final List<SQLOperator> conditions = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    public boolean isEmpty() {
        return conditions.isEmpty();
    }

    @Override
    public String toSql(List<Object> args) {
        StringBuilder sql = new StringBuilder();
        for (SQLOperator condition : conditions) {
            if (sql.length() > 0) sql.append(" AND ");
            sql.append(condition instanceof OperatorGroup ? "(" + condition.toSql(args) + ")" : condition.toSql(args));
        }
        return sql.toString();
    }
}
