/*
 * Maps PersonalHintTime objects to and from the PersonalHintTime SQLite table through DBFlow's
 * ModelAdapter contract. The column properties feed query building; the bind methods fill insert,
 * update and delete statements from a model, and loadFromCursor fills a model back from a row.
 * type is the primary key, so exists, update and delete all find a row by it. isClick passes
 * through a BooleanConverter taken from the database holder at construction, and a null value is
 * written as 1.
 */
package com.zallero.findmee.personal.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class PersonalHintTime_Table extends ModelAdapter<PersonalHintTime> {
  /**
   * Primary Key
   */
  public static final Property<String> type = new Property<String>(PersonalHintTime.class, "type");

  public static final Property<Integer> time = new Property<Integer>(PersonalHintTime.class, "time");

  /**
   * The converter is resolved on demand by asking FlowManager for this table's adapter and reading
   * its converter field, so the adapter must already be registered when the property converts a
   * value.
   */
  public static final TypeConvertedProperty<Integer, Boolean> isClick = new TypeConvertedProperty<Integer, Boolean>(PersonalHintTime.class, "isClick", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(
        Class<?> modelClass) {
      return ((PersonalHintTime_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBooleanConverter;
    }
  });

  /**
   * Listed in the same column order as the insert and creation queries: type, time, isClick.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{type,time,isClick};

  private final BooleanConverter global_typeConverterBooleanConverter;

  /**
   * The holder must have a converter registered for Boolean, and it must be a BooleanConverter, or
   * the cast throws ClassCastException.
   */
  public PersonalHintTime_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<PersonalHintTime> getModelClass() {
    return PersonalHintTime.class;
  }

  @Override
  public final PersonalHintTime newInstance() {
    return new PersonalHintTime();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks only when they are missing, so "type" and "`type`" resolve to
    // the same property; any other name throws.
    String quotedName = QueryBuilder.quoteIfNeeded(name);
    switch (quotedName) {
      case "`type`":
        return type;
      case "`time`":
        return time;
      case "`isClick`":
        return isClick;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PersonalHintTime model) {
    values.put("`type`", model.type);
    values.put("`time`", model.time);
    // A null isClick falls back to 1 rather than a null column value; DBFlow's BooleanConverter
    // stores true as 1, so a null flag is saved the same as true.
    Integer refisClick = null;
    if (model.isClick != null) {
      refisClick = global_typeConverterBooleanConverter.getDBValue(model.isClick);
    }
    values.put("`isClick`", refisClick != null ? refisClick : 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PersonalHintTime model,
      int start) {
    statement.bindStringOrNull(1 + start, model.type);
    statement.bindNumberOrNull(2 + start, model.time);
    Integer refisClick = null;
    if (model.isClick != null) {
      refisClick = global_typeConverterBooleanConverter.getDBValue(model.isClick);
    }
    if (refisClick != null) {
      statement.bindNumber(3 + start, refisClick);
    } else {
      statement.bindLong(3 + start, 1);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PersonalHintTime model) {
    statement.bindStringOrNull(1, model.type);
    statement.bindNumberOrNull(2, model.time);
    Integer refisClick = null;
    if (model.isClick != null) {
      refisClick = global_typeConverterBooleanConverter.getDBValue(model.isClick);
    }
    if (refisClick != null) {
      statement.bindNumber(3, refisClick);
    } else {
      statement.bindLong(3, 1);
    }
    statement.bindStringOrNull(4, model.type);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PersonalHintTime model) {
    // Binds the only placeholder of the delete query, the primary key.
    statement.bindStringOrNull(1, model.type);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PersonalHintTime model) {
    // getStringOrDefault gives null for a missing or null column, and time likewise stays null.
    model.type = cursor.getStringOrDefault("type");
    model.time = cursor.getIntOrDefault("time", null);
    // A missing or SQL-null isClick loads as the converter's value for 1, mirroring the write
    // default, so a row saved with a null flag reads back the same as one saved with 1.
    int index_isClick = cursor.getColumnIndex("isClick");
    if (index_isClick != -1 && !cursor.isNull(index_isClick)) {
      model.isClick = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_isClick));
    } else  {
      model.isClick = global_typeConverterBooleanConverter.getModelValue(1);
    }
  }

  @Override
  public final boolean exists(PersonalHintTime model, DatabaseWrapper wrapper) {
    // Counts rows whose type equals the model's and reports whether any exist.
    return SQLite.selectCountOf()
    .from(PersonalHintTime.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PersonalHintTime model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(type.eq(model.type));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PersonalHintTime`(`type`,`time`,`isClick`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets the statement run again without error once the table exists.
    return "CREATE TABLE IF NOT EXISTS `PersonalHintTime`(`type` TEXT, `time` INTEGER, `isClick` INTEGER, PRIMARY KEY(`type`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PersonalHintTime` WHERE `type`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The column order here matches the indexes 1 to 4 bound in bindToUpdateStatement.
    return "UPDATE `PersonalHintTime` SET `type`=?,`time`=?,`isClick`=? WHERE `type`=?";
  }

  @Override
  public final String getTableName() {
    return "`PersonalHintTime`";
  }
}
