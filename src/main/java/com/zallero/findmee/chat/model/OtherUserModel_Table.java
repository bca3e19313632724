/*
 * DBFlow ModelAdapter that maps OtherUserModel to the OtherUserModel table. Three Property objects
 * name the columns, the bind methods copy model fields into ContentValues or prepared statements,
 * and loadFromCursor copies a row back. userid alone forms the primary-key clause used by exists,
 * update and delete. The SQL strings at the end fix the column order every bind method relies on,
 * so a column change must update the properties, binds, cursor load and all queries together.
 */
package com.zallero.findmee.chat.model;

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

public final class OtherUserModel_Table extends ModelAdapter<OtherUserModel> {
  /**
   * These are column handles for building queries, such as userid.eq(id); each name must match a
   * column in the SQL strings below.
   */
  public static final Property<String> userid = new Property<String>(OtherUserModel.class, "userid");

  public static final Property<String> json = new Property<String>(OtherUserModel.class, "json");

  public static final Property<Long> timestamp = new Property<Long>(OtherUserModel.class, "timestamp");

  /**
   * Lists the columns in table order; getAllColumnProperties returns this same array instance, not
   * a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userid,json,timestamp};

  public OtherUserModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<OtherUserModel> getModelClass() {
    return OtherUserModel.class;
  }

  @Override
  public final OtherUserModel newInstance() {
    return new OtherUserModel();
  }

  /**
   * Looks up a column by name. The name first goes through quoteIfNeeded so that the comparisons
   * below, which expect backticked names, can match.
   */
  @Override
  public final Property getProperty(String name) {
    String quoted = QueryBuilder.quoteIfNeeded(name);
    // The case labels are hashCode values of the backticked names; the equals check inside each
    // case rules out another string with the same hash.
    switch(quoted.hashCode()) {
      case -341055846: {
        if(quoted.equals("`userid`")) {
          return userid;
        }
        break;
      }
      case -1445139432: {
        if(quoted.equals("`json`")) {
          return json;
        }
        break;
      }
      case 1000276586: {
        if(quoted.equals("`timestamp`")) {
          return timestamp;
        }
        break;
      }
    }
    // Any name that is not one of the three columns ends here with an exception instead of
    // returning null.
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * The keys are backticked column names, and the primitive timestamp is boxed into the
   * ContentValues.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, OtherUserModel model) {
    values.put("`userid`", model.userid);
    values.put("`json`", model.json);
    values.put("`timestamp`", model.timestamp);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, OtherUserModel model, int start) {
    // bindStringOrNull binds SQL NULL when the field is null instead of failing.
    statement.bindStringOrNull(start + 1, model.userid);
    statement.bindStringOrNull(start + 2, model.json);
    // timestamp is a primitive long, so it is always bound as a number, and as 0 if it was never
    // set.
    statement.bindLong(start + 3, model.timestamp);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, OtherUserModel model) {
    statement.bindStringOrNull(1, model.userid);
    statement.bindStringOrNull(2, model.json);
    statement.bindLong(3, model.timestamp);
    statement.bindStringOrNull(4, model.userid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, OtherUserModel model) {
    // Only the key is bound, matching the single placeholder in getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.userid);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, OtherUserModel model) {
    model.userid = cursor.getStringOrDefault("userid");
    model.json = cursor.getStringOrDefault("json");
    model.timestamp = cursor.getLongOrDefault("timestamp");
  }

  @Override
  public final boolean exists(OtherUserModel model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(OtherUserModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(OtherUserModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(userid.eq(model.userid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The column order here sets the placeholder positions that bindToInsertStatement fills.
    return "INSERT INTO `OtherUserModel`(`userid`,`json`,`timestamp`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this statement run again without error when the table is already present.
    return "CREATE TABLE IF NOT EXISTS `OtherUserModel`(`userid` TEXT, `json` TEXT, `timestamp` INTEGER, PRIMARY KEY(`userid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `OtherUserModel` WHERE `userid`=?";
  }

  @Override
  public final String getTableName() {
    return "`OtherUserModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Pairs with bindToUpdateStatement: three SET placeholders, then the key in the WHERE clause.
    return "UPDATE `OtherUserModel` SET `userid`=?,`json`=?,`timestamp`=? WHERE `userid`=?";
  }
}
