// Stands in for DBFlow 4 (com.raizlabs.android.dbflow, not served): the start of a SELECT.
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    private final String verb;

    public Select() {
        this("SELECT *");
    }

    Select(String verb) {
        this.verb = verb;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(verb, table);
    }
}
