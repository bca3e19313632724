// Stands in for DBFlow 4 (com.raizlabs.android.dbflow, not served): SQLite's column types.
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    INTEGER, REAL, TEXT, BLOB
}
