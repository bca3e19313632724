// Stands in for DBFlow 4 (com.raizlabs.android.dbflow, not served): a table column.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    String getColumnName();
}
