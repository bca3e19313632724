// Stands in for DBFlow 4 (com.raizlabs.android.dbflow, not served): a condition that writes its SQL with ? placeholders and collects the values.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    String toSql(List<Object> args);
}
