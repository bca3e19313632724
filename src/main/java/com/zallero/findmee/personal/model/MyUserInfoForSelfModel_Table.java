/*
 * DBFlow adapter that maps MyUserInfoForSelfModel to a two-column SQLite table keyed by `type`. It
 * holds the column properties, builds the CREATE, INSERT, UPDATE and DELETE SQL, and binds model
 * fields to statement placeholders. The binders must fill placeholders in the same column order
 * that these SQL strings declare. exists and getPrimaryConditionClause build a `type = model.type`
 * filter, which identifies a row.
 */
package com.zallero.findmee.personal.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class MyUserInfoForSelfModel_Table extends ModelAdapter<MyUserInfoForSelfModel> {
  /**
   * Primary Key.
   */
  public static final Property<String> type = new Property<>(MyUserInfoForSelfModel.class, "type");

  public static final Property<String> responsejson = new Property<>(MyUserInfoForSelfModel.class, "responsejson");

  /**
   * Same column order as the CREATE and INSERT statements and the insert binders: `type`, then
   * `responsejson`.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {type,responsejson};

  public MyUserInfoForSelfModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MyUserInfoForSelfModel> getModelClass() {
    return MyUserInfoForSelfModel.class;
  }

  @Override
  public final MyUserInfoForSelfModel newInstance() {
    return new MyUserInfoForSelfModel();
  }

  @SuppressWarnings({"unchecked", "DefaultFileTemplate"})
  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps the name in backticks when it has none, so both "type" and "`type`"
    // reach the first case.
    String quotedName = QueryBuilder.quoteIfNeeded(name);
    switch (quotedName) {
      case "`type`":
        return type;
      case "`responsejson`":
        return responsejson;
      default:
        // Any name other than the two columns throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MyUserInfoForSelfModel model) {
    values.put("`type`", model.type);
    values.put("`responsejson`", model.responsejson);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyUserInfoForSelfModel model,
      int start) {
    // Positions are offset by `start`; with start 0, `type` binds to placeholder 1 and
    // `responsejson` to 2, matching the INSERT column list.
    statement.bindStringOrNull(start + 1, model.type);
    statement.bindStringOrNull(start + 1 + 1, model.responsejson);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MyUserInfoForSelfModel model) {
    // Binds three placeholders for getUpdateStatementQuery: the two SET values, then the WHERE
    // key. Placeholders 1 and 3 both take `model.type`, so an update only matches a row whose key
    // already equals the model's current type.
    statement.bindStringOrNull(1, model.type);
    statement.bindStringOrNull(1 + 1, model.responsejson);
    statement.bindStringOrNull(1 + 1 + 1, model.type);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MyUserInfoForSelfModel model) {
    // The DELETE query has one placeholder, the `type` key.
    statement.bindStringOrNull(1, model.type);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MyUserInfoForSelfModel model) {
    model.type = cursor.getStringOrDefault("type");
    model.responsejson = cursor.getStringOrDefault("responsejson");
  }

  @Override
  public final boolean exists(MyUserInfoForSelfModel model, DatabaseWrapper wrapper) {
    // Counts rows whose key equals the model's `type` and reports whether any exist.
    return SQLite.selectCountOf()
    .from(MyUserInfoForSelfModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MyUserInfoForSelfModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is `type` alone, so this single equality identifies the row.
    clause.and(type.eq(model.type));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // With `type` as the primary key, the table holds at most one row per type value.
    return "CREATE TABLE IF NOT EXISTS `MyUserInfoForSelfModel`(`type` TEXT, `responsejson` TEXT, PRIMARY KEY(`type`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MyUserInfoForSelfModel` WHERE `type`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MyUserInfoForSelfModel` SET `type`=?,`responsejson`=? WHERE `type`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MyUserInfoForSelfModel`(`type`,`responsejson`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`MyUserInfoForSelfModel`";
  }
}
