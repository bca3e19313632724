// Stands in for DBFlow 4 (com.raizlabs.android.dbflow, not served): the registry of databases by model class and of type converters by value class.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.HashMap;
import java.util.Map;

public class DatabaseHolder {
    final Map<Class<?>, DatabaseDefinition> tables = new HashMap<>();
    private final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();

    public DatabaseHolder() {
        // Only the Boolean converter is registered, where DBFlow's generated holder also adds
        // converters such as those for dates and UUID.
        typeConverters.put(Boolean.class, new BooleanConverter());
    }

    public TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return tables.get(table);
    }

    void close() {
        for (DatabaseDefinition database : new java.util.HashSet<>(tables.values())) database.close();
    }
}
