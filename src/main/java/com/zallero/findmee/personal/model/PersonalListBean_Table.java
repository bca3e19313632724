/*
 * Maps PersonalListBean objects to rows of the `PersonalListBean` SQLite table through DBFlow's
 * ModelAdapter. The static Property constants name the sixteen columns for query building, and
 * getProperty resolves a column name back to one of them. Saving uses an auto-increment saver: the
 * insert path binds the fifteen non-key columns and lets SQLite assign id, which
 * updateAutoIncrement writes back into the model. The compiled, update and delete paths bind id
 * explicitly, and loadFromCursor copies a row back into a model. Each bind method's parameter
 * positions must stay in step with the column order of its matching SQL string.
 */
package com.zallero.findmee.personal.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class PersonalListBean_Table extends ModelAdapter<PersonalListBean> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(PersonalListBean.class, "id");

  /**
   * getCreationQuery gives this column UNIQUE ON CONFLICT FAIL, so inserting a second row with the
   * same usernum fails instead of replacing the existing row.
   */
  public static final Property<String> usernum = new Property<String>(PersonalListBean.class, "usernum");

  public static final Property<String> nickname = new Property<String>(PersonalListBean.class, "nickname");

  public static final Property<String> headpho = new Property<String>(PersonalListBean.class, "headpho");

  public static final Property<String> videourl = new Property<String>(PersonalListBean.class, "videourl");

  public static final Property<String> verify = new Property<String>(PersonalListBean.class, "verify");

  public static final Property<String> hint = new Property<String>(PersonalListBean.class, "hint");

  public static final Property<String> rechargemoney = new Property<String>(PersonalListBean.class, "rechargemoney");

  public static final Property<String> rechargemoneydesc = new Property<String>(PersonalListBean.class, "rechargemoneydesc");

  public static final Property<String> gopay = new Property<String>(PersonalListBean.class, "gopay");

  public static final Property<String> goexchange = new Property<String>(PersonalListBean.class, "goexchange");

  public static final Property<String> earnedmoney = new Property<String>(PersonalListBean.class, "earnedmoney");

  public static final Property<String> earnedmoneydesc = new Property<String>(PersonalListBean.class, "earnedmoneydesc");

  public static final Property<String> helps_url = new Property<String>(PersonalListBean.class, "helps_url");

  public static final Property<String> boxmenujson = new Property<String>(PersonalListBean.class, "boxmenujson");

  public static final Property<String> linemenujson = new Property<String>(PersonalListBean.class, "linemenujson");

  /**
   * Same order as the column lists in getCompiledStatementQuery and getCreationQuery: id first,
   * then the fifteen other columns in the order the bind methods use.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, usernum, nickname, headpho, videourl, verify, hint, rechargemoney, rechargemoneydesc, gopay, goexchange, earnedmoney, earnedmoneydesc, helps_url, boxmenujson, linemenujson};

  public PersonalListBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PersonalListBean> getModelClass() {
    return PersonalListBean.class;
  }

  @Override
  public final PersonalListBean newInstance() {
    return new PersonalListBean();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "nickname" and "`nickname`" reach the
    // `nickname` case below.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`usernum`": {
        return usernum;
      }
      case "`nickname`": {
        return nickname;
      }
      case "`headpho`": {
        return headpho;
      }
      case "`videourl`": {
        return videourl;
      }
      case "`verify`": {
        return verify;
      }
      case "`hint`": {
        return hint;
      }
      case "`rechargemoney`": {
        return rechargemoney;
      }
      case "`rechargemoneydesc`": {
        return rechargemoneydesc;
      }
      case "`gopay`": {
        return gopay;
      }
      case "`goexchange`": {
        return goexchange;
      }
      case "`earnedmoney`": {
        return earnedmoney;
      }
      case "`earnedmoneydesc`": {
        return earnedmoneydesc;
      }
      case "`helps_url`": {
        return helps_url;
      }
      case "`boxmenujson`": {
        return boxmenujson;
      }
      case "`linemenujson`": {
        return linemenujson;
      }
      default:
        // Any name that is not one of the sixteen columns ends here, including a column name that
        // belongs to some other table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(PersonalListBean model, Number id) {
    // Receives the row id SQLite assigned after an insert; longValue narrows whatever Number type
    // arrives to the long field.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(PersonalListBean model) {
    // Boxes the long key; exists treats a value of 0 or less as a row that was never stored.
    return model.id;
  }

  @Override
  public final ModelSaver<PersonalListBean> createSingleModelSaver() {
    // Uses DBFlow's saver for tables keyed by an auto-increment column; it reads and stores the
    // key through getAutoIncrementingId and updateAutoIncrement.
    return new AutoIncrementModelSaver<PersonalListBean>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PersonalListBean model) {
    // Leaves id out so that an insert from these values lets SQLite assign the AUTOINCREMENT key;
    // keys carry the same backtick quoting as the column names in the SQL strings.
    values.put("`usernum`", model.usernum);

    values.put("`nickname`", model.nickname);

    values.put("`headpho`", model.headpho);

    values.put("`videourl`", model.videourl);

    values.put("`verify`", model.verify);

    values.put("`hint`", model.hint);

    values.put("`rechargemoney`", model.rechargemoney);

    values.put("`rechargemoneydesc`", model.rechargemoneydesc);

    values.put("`gopay`", model.gopay);

    values.put("`goexchange`", model.goexchange);

    values.put("`earnedmoney`", model.earnedmoney);

    values.put("`earnedmoneydesc`", model.earnedmoneydesc);

    values.put("`helps_url`", model.helps_url);

    values.put("`boxmenujson`", model.boxmenujson);

    values.put("`linemenujson`", model.linemenujson);
  }

  @Override
  public final void bindToContentValues(ContentValues values, PersonalListBean model) {
    // Adds the key and then reuses the insert mapping, so the fifteen non-key columns are bound in
    // one place for both methods.
    values.put("`id`", model.id);

    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PersonalListBean model,
                                          int start) {
    // Positions are offset by start: with start 0, as for getInsertStatementQuery, usernum binds
    // at 1 and linemenujson at 15; bindToStatement passes 1, so they land at 2 through 16 behind
    // id. A null field is bound as SQL NULL.
    statement.bindStringOrNull(1 + start, model.usernum);

    statement.bindStringOrNull(2 + start, model.nickname);

    statement.bindStringOrNull(3 + start, model.headpho);

    statement.bindStringOrNull(4 + start, model.videourl);

    statement.bindStringOrNull(5 + start, model.verify);

    statement.bindStringOrNull(6 + start, model.hint);

    statement.bindStringOrNull(7 + start, model.rechargemoney);

    statement.bindStringOrNull(8 + start, model.rechargemoneydesc);

    statement.bindStringOrNull(9 + start, model.gopay);

    statement.bindStringOrNull(10 + start, model.goexchange);

    statement.bindStringOrNull(11 + start, model.earnedmoney);

    statement.bindStringOrNull(12 + start, model.earnedmoneydesc);

    statement.bindStringOrNull(13 + start, model.helps_url);

    statement.bindStringOrNull(14 + start, model.boxmenujson);

    statement.bindStringOrNull(15 + start, model.linemenujson);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PersonalListBean model) {
    // Fills the sixteen placeholders of getCompiledStatementQuery: id at position 1, then the
    // other columns at 2 through 16 through the offset of 1.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PersonalListBean model) {
    // Positions follow getUpdateStatementQuery: 1 is the SET value for id, 2 through 16 the other
    // SET columns in table order, and 17 the WHERE key, so id is bound twice with the same value
    // and the row keeps its key.
    statement.bindLong(1, model.id);

    statement.bindStringOrNull(2, model.usernum);

    statement.bindStringOrNull(3, model.nickname);

    statement.bindStringOrNull(4, model.headpho);

    statement.bindStringOrNull(5, model.videourl);

    statement.bindStringOrNull(6, model.verify);

    statement.bindStringOrNull(7, model.hint);

    statement.bindStringOrNull(8, model.rechargemoney);

    statement.bindStringOrNull(9, model.rechargemoneydesc);

    statement.bindStringOrNull(10, model.gopay);

    statement.bindStringOrNull(11, model.goexchange);

    statement.bindStringOrNull(12, model.earnedmoney);

    statement.bindStringOrNull(13, model.earnedmoneydesc);

    statement.bindStringOrNull(14, model.helps_url);

    statement.bindStringOrNull(15, model.boxmenujson);

    statement.bindStringOrNull(16, model.linemenujson);
    // Binds the WHERE key; left unbound, this placeholder would be NULL in SQLite and the update
    // would match no row.
    statement.bindLong(17, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PersonalListBean model) {
    // Fills the single placeholder of getDeleteStatementQuery, so only the row with this model's
    // id is deleted.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PersonalListBean model) {
    // Columns are looked up by name, not position; an absent or NULL id yields 0, and an absent or
    // NULL text column yields null.
    model.id = cursor.getLongOrDefault("id");
    model.usernum = cursor.getStringOrDefault("usernum");
    model.nickname = cursor.getStringOrDefault("nickname");
    model.headpho = cursor.getStringOrDefault("headpho");
    model.videourl = cursor.getStringOrDefault("videourl");
    model.verify = cursor.getStringOrDefault("verify");
    model.hint = cursor.getStringOrDefault("hint");
    model.rechargemoney = cursor.getStringOrDefault("rechargemoney");
    model.rechargemoneydesc = cursor.getStringOrDefault("rechargemoneydesc");
    model.gopay = cursor.getStringOrDefault("gopay");
    model.goexchange = cursor.getStringOrDefault("goexchange");
    model.earnedmoney = cursor.getStringOrDefault("earnedmoney");
    model.earnedmoneydesc = cursor.getStringOrDefault("earnedmoneydesc");
    model.helps_url = cursor.getStringOrDefault("helps_url");
    model.boxmenujson = cursor.getStringOrDefault("boxmenujson");
    model.linemenujson = cursor.getStringOrDefault("linemenujson");
  }

  @Override
  public final boolean exists(PersonalListBean model, DatabaseWrapper wrapper) {
    // The id > 0 test short-circuits, so a model that has never been inserted (id still 0) is
    // reported absent without a query. Otherwise a count on the primary-key clause decides: id 5
    // returns true only if row 5 is present.
    return model.id > 0
    && SQLite.selectCountOf()
    .from(PersonalListBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PersonalListBean model) {
    // A single condition on id is enough because id alone is the primary key.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Lists id along with the other columns; its sixteen placeholders are filled by
    // bindToStatement, id first.
    return "INSERT INTO `PersonalListBean`(`id`,`usernum`,`nickname`,`headpho`,`videourl`,`verify`,`hint`,`rechargemoney`,`rechargemoneydesc`,`gopay`,`goexchange`,`earnedmoney`,`earnedmoneydesc`,`helps_url`,`boxmenujson`,`linemenujson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Runs only when the table is absent, so editing the columns here does not change a table that
    // already exists.
    return "CREATE TABLE IF NOT EXISTS `PersonalListBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `usernum` TEXT UNIQUE ON CONFLICT FAIL, `nickname` TEXT, `headpho` TEXT, `videourl` TEXT, `verify` TEXT, `hint` TEXT, `rechargemoney` TEXT, `rechargemoneydesc` TEXT, `gopay` TEXT, `goexchange` TEXT, `earnedmoney` TEXT, `earnedmoneydesc` TEXT, `helps_url` TEXT, `boxmenujson` TEXT, `linemenujson` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PersonalListBean` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits id so that SQLite assigns it; bindToInsertStatement with start 0 fills the fifteen
    // placeholders.
    return "INSERT INTO `PersonalListBean`(`usernum`,`nickname`,`headpho`,`videourl`,`verify`,`hint`,`rechargemoney`,`rechargemoneydesc`,`gopay`,`goexchange`,`earnedmoney`,`earnedmoneydesc`,`helps_url`,`boxmenujson`,`linemenujson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returns the name with backticks, as the SQL strings in this class quote it.
    return "`PersonalListBean`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has seventeen placeholders, sixteen SET values followed by the WHERE key, bound by
    // bindToUpdateStatement in that order.
    return "UPDATE `PersonalListBean` SET `id`=?,`usernum`=?,`nickname`=?,`headpho`=?,`videourl`=?,`verify`=?,`hint`=?,`rechargemoney`=?,`rechargemoneydesc`=?,`gopay`=?,`goexchange`=?,`earnedmoney`=?,`earnedmoneydesc`=?,`helps_url`=?,`boxmenujson`=?,`linemenujson`=? WHERE `id`=?";
  }
}
