/*
 * Reads and writes option rows, their items, and the productable_option rows that tie an option to
 * a productableId, all through the single database object handed to the constructor. A write calls
 * database.b() and binds any parameters, then runs c(), the statement or adapter call and p(),
 * with f() in finally. A read builds SQL with ? marks and binds arguments by index. It then opens
 * a Cursor through a2.a.T, finds each column by name, copies every row into a model object, and
 * closes the cursor and releases the query in finally. The two methods that return
 * OptionAndAllItem make two passes over the cursor. The first collects option ids into a map of
 * empty lists, loadOptionItems fills those lists, and the cursor is rewound for the mapping pass,
 * all between c() and f().
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import Util.MiscUtils;
import Util.StaticHelpers;
import id.beltalia.kasirini.model.ProductableOption;
import id.beltalia.kasirini.model.option.ExistOptionItem;
import id.beltalia.kasirini.model.option.Option;
import id.beltalia.kasirini.model.option.OptionAndAllItem;
import id.beltalia.kasirini.model.option.OptionItem;
import id.beltalia.kasirini.model.relation.OptionAndCountItem;
import id.beltalia.kasirini.model.relation.ProductableOptionAndOption;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Data access for options, their items and their productable_option links. Every write keeps c()
 * before the try and f() in finally, with p() reached only when the statement call did not throw.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionDaoImpl implements OptionDao {
  // All adapters and statements below are built on this same instance.
  public final m1.o_2 database;

  // Used only by insertOptions, which passes the whole varargs array to h() in a single call.
  public final OptionInsertAdapter optionInsertAdapter;

  // Used only by insertItems, which passes its varargs array to h() the same way insertOptions
  // does.
  public final OptionItemInsertAdapter optionItemInsertAdapter;

  // Used only by insertProductableOptions, which passes a List to g() rather than an array to h().
  public final ProductableOptionInsertAdapter productableOptionInsertAdapter;

  // Used only by updateCreated: a() supplies the q1.f_2 that the method binds, and the same object
  // goes back through d() in finally.
  public final OptionSoftDeleter optionSoftDeleter;

  // Used only by markDeleted, with the same a()/d() pairing around the five bound parameters.
  public final OptionItemSoftDeleter optionItemSoftDeleter;

  // Used only by updateModified, which binds an option id as the last parameter instead of an item
  // id.
  public final OptionItemSoftDeleterByOption optionItemSoftDeleterByOption;

  // Despite the field name, this is the OptionDeleteAll helper, and only clearAll uses it;
  // deleteAll uses productableOptionDeleter instead.
  public final OptionDeleteAll optionDeleter;

  // Used only by updateSync, again with a() before binding and d() after f().
  public final ProductableOptionSoftDeleter productableOptionSoftDeleter;

  // Used only by deleteAll, which binds nothing before calling y().
  public final ProductableOptionDeleteAll productableOptionDeleter;

  // Does no querying itself; it passes the same database to every helper it builds, with no null
  // check here, so the helpers and this DAO always work against one instance.
  public OptionDaoImpl(final m1.o_2 database) {
    this.database = database;
    this.optionInsertAdapter = new OptionInsertAdapter(database);
    this.optionItemInsertAdapter = new OptionItemInsertAdapter(database);
    this.productableOptionInsertAdapter = new ProductableOptionInsertAdapter(database);
    new OptionUpdateAdapter(database);
    this.optionSoftDeleter = new OptionSoftDeleter(database);
    this.optionItemSoftDeleter = new OptionItemSoftDeleter(database);
    this.optionItemSoftDeleterByOption = new OptionItemSoftDeleterByOption(database);
    this.optionDeleter = new OptionDeleteAll(database);
    this.productableOptionSoftDeleter = new ProductableOptionSoftDeleter(database);
    this.productableOptionDeleter = new ProductableOptionDeleteAll(database);
  }

  // Removes every row of the option table, soft-deleted ones included. productable_option and
  // option_item rows are left as they are.
  @Override
  public void clearAll() {
    // Called before the statement is taken, the same first step every public method here takes
    // except loadOptionItems.
    this.database.b();
    // The statement is handed back through d() in the finally block even when y() throws.
    final q1.f_2 _stmt = optionDeleter.a();
    // optionDeleter.a() sits before c() and outside the try, so if a() throws, neither c() nor the
    // finally block is reached and nothing is left to hand back.
    database.c();
    try {
      _stmt.y();
      // p() sits after y() inside the try, so a throwing delete skips it; f() in finally runs
      // either way.
      database.p();
    } finally {
      database.f();
      // d() comes after f() in the same finally, so the statement is returned only after the
      // c()/f() pair is closed, on both the normal and the throwing path.
      optionDeleter.d(_stmt);
    }
  }

  // Removes every productable_option row. The option rows themselves stay.
  @Override
  public void deleteAll() {
    // Although it is named deleteAll, this method clears the productable_option rows; clearAll is
    // the method that clears the option table.
    this.database.b();
    // No parameters are bound on this statement before y(), unlike the four soft-delete methods,
    // which set five.
    final q1.f_2 _stmt = productableOptionDeleter.a();
    database.c();
    try {
      _stmt.y();
      database.p();
    } finally {
      database.f();
      // The helper passed to d() is the same one a() was called on; returning the statement to a
      // different helper would break that pairing.
      productableOptionDeleter.d(_stmt);
    }
  }

  // The whole batch is written between one c() and f(), and p() runs only after every option was
  // written. A conflicting row is replaced, per the INSERT OR REPLACE in OptionInsertAdapter.
  @Override
  public void insertOptions(final Option... options) {
    // With no arguments the varargs array is empty, and b(), c(), h() and p() still run in that
    // order; the method itself does nothing different for zero rows.
    this.database.b();
    database.c();
    try {
      // If h() throws on any element, p() is never reached for the batch, f() still runs in
      // finally, and the exception then propagates to the caller.
      optionInsertAdapter.h(options);
      database.p();
    } finally {
      database.f();
    }
  }

  // Same pattern as insertOptions, writing to option_item through OptionItemInsertAdapter.
  @Override
  public void insertItems(final OptionItem... items) {
    this.database.b();
    database.c();
    try {
      // The array goes to h() as one batch, so a caller holding a List has to convert it;
      // insertProductableOptions is the only insert that accepts a List directly.
      optionItemInsertAdapter.h(items);
      database.p();
    } finally {
      database.f();
    }
  }

  // Same pattern for productable_option rows; the list goes through g() rather than h().
  @Override
  public void insertProductableOptions(final List<ProductableOption> favorites) {
    // The parameter is named favorites, but it holds ProductableOption rows, and they are written
    // exactly as received.
    this.database.b();
    database.c();
    try {
      // The list reaches g() as it is; no null or empty check happens in this method before the
      // c() that precedes it.
      productableOptionInsertAdapter.g(favorites);
      database.p();
    } finally {
      database.f();
    }
  }

  // Soft-deletes one option_item row matched by its own id. deletedAt and updatedAt both get now,
  // isSync drops to 0, and authId is recorded as the updater with type App\Employee.
  @Override
  public void markDeleted(final String id, final OffsetDateTime now, final String authId) {
    // Every call takes its statement from a() and sets all five positions again before running it,
    // each through S for a value or o0 for null.
    this.database.b();
    final q1.f_2 _stmt = optionItemSoftDeleter.a();
    // Parameters 1 and 2 map to deletedAt and updatedAt in the SQL. Both come from the same now,
    // so the two columns end up equal.
    String _tmp = DateConverter.format(now);
    // Any null result from DateConverter.format, whatever its input, is bound through o0(1) rather
    // than S.
    if (_tmp == null) {
      _stmt.o0(1);
    } else {
      _stmt.S(_tmp, 1);
    }
    String _tmp_1 = DateConverter.format(now);
    if (_tmp_1 == null) {
      _stmt.o0(2);
    } else {
      _stmt.S(_tmp_1, 2);
    }
    // Parameter 3 is updatableId.
    if (authId == null) {
      // A null authId is bound through o0(3), while position 4 still receives the fixed type
      // string, so the type is bound even when there is no updater id.
      _stmt.o0(3);
    } else {
      _stmt.S(authId, 3);
    }
    // Parameter 4, updatableType, is always this fixed string. The Java literal holds a single
    // backslash.
    _stmt.S("App\\Employee", 4);
    // Parameter 5 fills the WHERE clause.
    if (id == null) {
      // A null id is bound through o0(5), so the call still runs rather than failing here in Java.
      _stmt.o0(5);
    } else {
      _stmt.S(id, 5);
    }
    // Binding happens before c(); only y() and p() run between c() and f().
    database.c();
    try {
      // Only y() and p() sit inside the try; an exception from y() skips p() but still reaches f()
      // and d().
      _stmt.y();
      database.p();
    } finally {
      database.f();
      // The statement returns to optionItemSoftDeleter, the same helper that supplied it through
      // a() at the top of the method.
      optionItemSoftDeleter.d(_stmt);
    }
  }

  // Soft-deletes the option row whose id matches, with the same five parameters as markDeleted.
  // Its items and product links are not touched here.
  @Override
  public void updateCreated(final String id, final OffsetDateTime now, final String authId) {
    // Binds exactly the same five positions in the same order as markDeleted, including the fixed
    // type string; only the helper, optionSoftDeleter, differs.
    this.database.b();
    final q1.f_2 _stmt = optionSoftDeleter.a();
    String _tmp = DateConverter.format(now);
    if (_tmp == null) {
      _stmt.o0(1);
    } else {
      _stmt.S(_tmp, 1);
    }
    String _tmp_1 = DateConverter.format(now);
    if (_tmp_1 == null) {
      _stmt.o0(2);
    } else {
      _stmt.S(_tmp_1, 2);
    }
    // The authId null check mirrors markDeleted, so a null authId is bound as o0(3) here too.
    if (authId == null) {
      _stmt.o0(3);
    } else {
      _stmt.S(authId, 3);
    }
    // This literal is repeated separately in all four soft-delete methods, so changing the
    // recorded type means editing it in each of them.
    _stmt.S("App\\Employee", 4);
    if (id == null) {
      _stmt.o0(5);
    } else {
      _stmt.S(id, 5);
    }
    // All binding has finished before c(), so an exception thrown while binding never enters the
    // try, and f() is not called for it.
    database.c();
    try {
      _stmt.y();
      database.p();
    } finally {
      database.f();
      // The statement goes back to optionSoftDeleter after f(), whether y() succeeded or threw.
      optionSoftDeleter.d(_stmt);
    }
  }

  // Soft-deletes every option_item whose optionId equals id, so here id is an option id, not an
  // item id.
  @Override
  public void updateModified(final String id, final OffsetDateTime now, final String authId) {
    // updateCreated and updateModified are independent calls, each with its own c()/f() pair, so
    // soft-deleting an option and also its items takes both calls.
    this.database.b();
    final q1.f_2 _stmt = optionItemSoftDeleterByOption.a();
    String _tmp = DateConverter.format(now);
    if (_tmp == null) {
      _stmt.o0(1);
    } else {
      _stmt.S(_tmp, 1);
    }
    String _tmp_1 = DateConverter.format(now);
    if (_tmp_1 == null) {
      _stmt.o0(2);
    } else {
      _stmt.S(_tmp_1, 2);
    }
    if (authId == null) {
      _stmt.o0(3);
    } else {
      _stmt.S(authId, 3);
    }
    // Same fixed type literal as the other three soft-delete methods.
    _stmt.S("App\\Employee", 4);
    if (id == null) {
      _stmt.o0(5);
    } else {
      _stmt.S(id, 5);
    }
    // As in the other soft-delete methods, only the statement call and p() run between c() and
    // f().
    database.c();
    try {
      _stmt.y();
      database.p();
    } finally {
      database.f();
      // Returned to optionItemSoftDeleterByOption, the helper that produced it at the top of this
      // method.
      optionItemSoftDeleterByOption.d(_stmt);
    }
  }

  // Soft-deletes one productable_option row, matched by its own id.
  @Override
  public void updateSync(final String id, final OffsetDateTime now, final String authId) {
    // Only the link row is changed here. Because searchOptions filters on option.deletedAt, the
    // option can still appear there, while getByParentId and getOptionsWithItemsByProductableId
    // drop the link through their po.deletedAt IS NULL filter.
    this.database.b();
    final q1.f_2 _stmt = productableOptionSoftDeleter.a();
    String _tmp = DateConverter.format(now);
    if (_tmp == null) {
      _stmt.o0(1);
    } else {
      _stmt.S(_tmp, 1);
    }
    String _tmp_1 = DateConverter.format(now);
    if (_tmp_1 == null) {
      _stmt.o0(2);
    } else {
      _stmt.S(_tmp_1, 2);
    }
    if (authId == null) {
      _stmt.o0(3);
    } else {
      _stmt.S(authId, 3);
    }
    // The same fixed type literal is bound at position 4 here as in the other three soft-delete
    // methods.
    _stmt.S("App\\Employee", 4);
    if (id == null) {
      _stmt.o0(5);
    } else {
      _stmt.S(id, 5);
    }
    database.c();
    try {
      _stmt.y();
      database.p();
    } finally {
      database.f();
      // The statement goes back to productableOptionSoftDeleter whether y() succeeded or threw.
      productableOptionSoftDeleter.d(_stmt);
    }
  }

  // Returns options with isSync = 0. The limit is bound to 1, so the list holds at most one
  // option. Soft-deleted rows are not filtered out.
  @Override
  public ArrayList<Option> getAll() {
    // One argument, matching the single ? in the SQL below, which is the LIMIT value.
    final int _argCount = 1;
    // There is no ORDER BY, so when several rows have isSync = 0, the query does not fix which one
    // is returned.
    final m1.q _statement = m1.q.c("SELECT * FROM option where isSync = 0 limit ?", _argCount);
    int _argIndex = 1;
    // Parameter 1 is the LIMIT value.
    _statement.K(_argIndex, 1);
    this.database.b();
    // The last argument is false here and in every other read that runs outside c()/f(); it is
    // true only in the two methods that query between c() and f().
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      // Column indexes are looked up by name once, before the loop, because SELECT * gives no
      // fixed column order.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfIsRequired = t7.b_2.t(_cursor, "isRequired");
      final int _cursorIndexOfIsMultiChoose = t7.b_2.t(_cursor, "isMultiChoose");
      final int _cursorIndexOfMaxChoose = t7.b_2.t(_cursor, "maxChoose");
      final int _cursorIndexOfMinChoose = t7.b_2.t(_cursor, "minChoose");
      final int _cursorIndexOfMaxItem = t7.b_2.t(_cursor, "maxItem");
      final int _cursorIndexOfMinItem = t7.b_2.t(_cursor, "minItem");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      // Pre-sized to the row count, which the limit caps at 1.
      final ArrayList<Option> _result = new ArrayList<Option>(_cursor.getCount());
      // Every row becomes a new Option through setters, and no row is skipped, even one whose
      // columns are all NULL; getByParentIdAndType is the method that checks for that case.
      while(_cursor.moveToNext()) {
        final Option _item;
        _item = new Option();
        final String _tmpId;
        // Text columns are checked with isNull first, so a NULL id arrives on the Option as null
        // rather than through getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final boolean _tmpIsRequired;
        final int _tmp;
        // The boolean columns skip the isNull check that the text columns use, so they always map
        // to true or false, never null.
        _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
        // Stored as an integer; any non-zero value reads as true.
        _tmpIsRequired = _tmp != 0;
        _item.setRequired(_tmpIsRequired);
        final boolean _tmpIsMultiChoose;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultiChoose);
        _tmpIsMultiChoose = _tmp_1 != 0;
        _item.setMultiChoose(_tmpIsMultiChoose);
        final String _tmpMaxChoose;
        // maxChoose, minChoose, maxItem and minItem are read as strings, not numbers.
        if (_cursor.isNull(_cursorIndexOfMaxChoose)) {
          _tmpMaxChoose = null;
        } else {
          // The value is copied as stored text, so a caller wanting a number must parse it and
          // handle null.
          _tmpMaxChoose = _cursor.getString(_cursorIndexOfMaxChoose);
        }
        _item.setMaxChoose(_tmpMaxChoose);
        final String _tmpMinChoose;
        if (_cursor.isNull(_cursorIndexOfMinChoose)) {
          _tmpMinChoose = null;
        } else {
          _tmpMinChoose = _cursor.getString(_cursorIndexOfMinChoose);
        }
        _item.setMinChoose(_tmpMinChoose);
        final String _tmpMaxItem;
        if (_cursor.isNull(_cursorIndexOfMaxItem)) {
          _tmpMaxItem = null;
        } else {
          _tmpMaxItem = _cursor.getString(_cursorIndexOfMaxItem);
        }
        _item.setMaxItem(_tmpMaxItem);
        final String _tmpMinItem;
        if (_cursor.isNull(_cursorIndexOfMinItem)) {
          _tmpMinItem = null;
        } else {
          _tmpMinItem = _cursor.getString(_cursorIndexOfMinItem);
        }
        _item.setMinItem(_tmpMinItem);
        final boolean _tmpIsSync;
        final int _tmp_2;
        // Because the query keeps only isSync = 0 rows, this value is 0 and the flag is false for
        // every Option that getAll returns.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_2 != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // A NULL column reaches DateConverter.parse as null.
        _tmpCreatedAt = DateConverter.parse(_tmp_3);
        // createdAt receives whatever DateConverter.parse returns for the stored text, including
        // for a null column.
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // updatedAt and deletedAt use the same DateConverter.parse as createdAt, so a change to
        // that converter changes all three fields alike.
        _tmpUpdatedAt = DateConverter.parse(_tmp_4);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCreatableId;
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _tmpCreatableId = null;
        } else {
          _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
        }
        _item.setCreatableId(_tmpCreatableId);
        final String _tmpCreatableType;
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _tmpCreatableType = null;
        } else {
          _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
        }
        _item.setCreatableType(_tmpCreatableType);
        final String _tmpUpdatableId;
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _tmpUpdatableId = null;
        } else {
          _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
        }
        _item.setUpdatableId(_tmpUpdatableId);
        final String _tmpUpdatableType;
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _tmpUpdatableType = null;
        } else {
          _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
        }
        _item.setUpdatableType(_tmpUpdatableType);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        // A soft-deleted row keeps the deletedAt it was stored with, so callers can tell it apart
        // by a non-null value here.
        _tmpDeletedAt = DateConverter.parse(_tmp_5);
        _item.setDeletedAt(_tmpDeletedAt);
        _result.add(_item);
      }
      // When no row has isSync = 0, the loop never runs and the method returns an empty list,
      // never null.
      return _result;
    } finally {
      // The cursor and statement are released even if a converter throws mid-row.
      _cursor.close();
      _statement.d();
    }
  }

  // Returns one page of 30 non-deleted options whose name matches the LIKE pattern. The name
  // reaches LIKE unchanged, so callers add any % wildcards themselves.
  @Override
  public ArrayList<Option> searchOptions(final String name, final int offset) {
    // Three arguments: the LIKE pattern, the page size and the offset, bound at indexes 1, 2 and
    // 3.
    final int _argCount = 3;
    // ORDER BY name keeps pages consistent between calls; rows with equal names may still come
    // back in any order.
    final m1.q _statement = m1.q.c("SELECT *  from option where deletedAt IS NULL and name like ? ORDER BY name limit ? offset ?", _argCount);
    int _argIndex = 1;
    // A null name is bound through o0. Since name LIKE NULL is never true in SQL, the page comes
    // back empty.
    if (name == null) {
      _statement.o0(_argIndex);
    } else {
      // Example: "%tea%" matches any name that contains tea, while "tea" matches only that whole
      // name. SQLite's default LIKE ignores ASCII case, so Tea matches in both cases.
      _statement.S(name, _argIndex);
    }
    // _argIndex is set to fixed numbers rather than incremented, so these assignments must stay in
    // step with the order of the ? marks in the SQL.
    _argIndex = 2;
    // Page size is fixed at 30. With offset 60 the call returns the 61st to 90th match, so offset
    // should advance in steps of 30 to avoid gaps or repeats.
    _statement.K(_argIndex, 30);
    _argIndex = 3;
    // offset is bound as given, with no check; the first page is offset 0, and an offset past the
    // last match returns an empty list.
    _statement.K(_argIndex, offset);
    this.database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfIsRequired = t7.b_2.t(_cursor, "isRequired");
      final int _cursorIndexOfIsMultiChoose = t7.b_2.t(_cursor, "isMultiChoose");
      final int _cursorIndexOfMaxChoose = t7.b_2.t(_cursor, "maxChoose");
      final int _cursorIndexOfMinChoose = t7.b_2.t(_cursor, "minChoose");
      final int _cursorIndexOfMaxItem = t7.b_2.t(_cursor, "maxItem");
      final int _cursorIndexOfMinItem = t7.b_2.t(_cursor, "minItem");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      // getCount() counts only this page, so the starting capacity is at most 30.
      final ArrayList<Option> _result = new ArrayList<Option>(_cursor.getCount());
      // The mapping below is the same field-by-field copy as in getAll; only the query and its
      // bound arguments differ.
      while(_cursor.moveToNext()) {
        final Option _item;
        _item = new Option();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final boolean _tmpIsRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
        _tmpIsRequired = _tmp != 0;
        _item.setRequired(_tmpIsRequired);
        final boolean _tmpIsMultiChoose;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultiChoose);
        _tmpIsMultiChoose = _tmp_1 != 0;
        _item.setMultiChoose(_tmpIsMultiChoose);
        final String _tmpMaxChoose;
        if (_cursor.isNull(_cursorIndexOfMaxChoose)) {
          _tmpMaxChoose = null;
        } else {
          _tmpMaxChoose = _cursor.getString(_cursorIndexOfMaxChoose);
        }
        _item.setMaxChoose(_tmpMaxChoose);
        final String _tmpMinChoose;
        if (_cursor.isNull(_cursorIndexOfMinChoose)) {
          _tmpMinChoose = null;
        } else {
          _tmpMinChoose = _cursor.getString(_cursorIndexOfMinChoose);
        }
        _item.setMinChoose(_tmpMinChoose);
        final String _tmpMaxItem;
        if (_cursor.isNull(_cursorIndexOfMaxItem)) {
          _tmpMaxItem = null;
        } else {
          _tmpMaxItem = _cursor.getString(_cursorIndexOfMaxItem);
        }
        _item.setMaxItem(_tmpMaxItem);
        final String _tmpMinItem;
        if (_cursor.isNull(_cursorIndexOfMinItem)) {
          _tmpMinItem = null;
        } else {
          _tmpMinItem = _cursor.getString(_cursorIndexOfMinItem);
        }
        _item.setMinItem(_tmpMinItem);
        final boolean _tmpIsSync;
        final int _tmp_2;
        // Unlike getAll, this query does not filter on isSync, so the flag may be true or false
        // here.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_2 != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.parse(_tmp_3);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.parse(_tmp_4);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCreatableId;
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _tmpCreatableId = null;
        } else {
          _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
        }
        _item.setCreatableId(_tmpCreatableId);
        final String _tmpCreatableType;
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _tmpCreatableType = null;
        } else {
          _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
        }
        _item.setCreatableType(_tmpCreatableType);
        final String _tmpUpdatableId;
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _tmpUpdatableId = null;
        } else {
          _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
        }
        _item.setUpdatableId(_tmpUpdatableId);
        final String _tmpUpdatableType;
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _tmpUpdatableType = null;
        } else {
          _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
        }
        _item.setUpdatableType(_tmpUpdatableType);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_5;
        // The query keeps only rows where deletedAt IS NULL, so this branch sets _tmp_5 to null
        // for every row returned here.
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = DateConverter.parse(_tmp_5);
        _item.setDeletedAt(_tmpDeletedAt);
        _result.add(_item);
      }
      // A page past the end, or no match at all, returns an empty list rather than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  // Same filter, order and 30-row paging as searchOptions. Adds itemAmount, the count of
  // non-deleted option_item rows per option, taken from a correlated subquery.
  @Override
  public ArrayList<OptionAndCountItem> getByParentIdAndType(final String name, final int offset) {
    // Same three arguments in the same order as searchOptions: pattern, page size, offset.
    final int _argCount = 3;
    // COUNT(*) yields 0 for an option without items, never NULL.
    final m1.q _statement = m1.q.c("SELECT * , (select COUNT(*) FROM option_item  where optionId = option.id AND deletedAt IS NULL) itemAmount from option where deletedAt IS NULL and name like ? ORDER BY name limit ? offset ?", _argCount);
    int _argIndex = 1;
    // A null name gives name LIKE NULL, which matches nothing, so this returns an empty list as
    // searchOptions does.
    if (name == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(name, _argIndex);
    }
    _argIndex = 2;
    // This 30 is a literal separate from the one in searchOptions, so changing one page size
    // leaves the other unchanged.
    _statement.K(_argIndex, 30);
    _argIndex = 3;
    _statement.K(_argIndex, offset);
    this.database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfIsRequired = t7.b_2.t(_cursor, "isRequired");
      final int _cursorIndexOfIsMultiChoose = t7.b_2.t(_cursor, "isMultiChoose");
      final int _cursorIndexOfMaxChoose = t7.b_2.t(_cursor, "maxChoose");
      final int _cursorIndexOfMinChoose = t7.b_2.t(_cursor, "minChoose");
      final int _cursorIndexOfMaxItem = t7.b_2.t(_cursor, "maxItem");
      final int _cursorIndexOfMinItem = t7.b_2.t(_cursor, "minItem");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      // itemAmount is the alias given to the subquery in the SQL, so renaming that alias means
      // changing this lookup too.
      final int _cursorIndexOfItemAmount = t7.b_2.t(_cursor, "itemAmount");
      final ArrayList<OptionAndCountItem> _result = new ArrayList<OptionAndCountItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OptionAndCountItem _item;
        final Option _tmpOption;
        // The Option stays null only when every one of its columns is NULL. A single non-null
        // column is enough to build it.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsRequired) && _cursor.isNull(_cursorIndexOfIsMultiChoose) && _cursor.isNull(_cursorIndexOfMaxChoose) && _cursor.isNull(_cursorIndexOfMinChoose) && _cursor.isNull(_cursorIndexOfMaxItem) && _cursor.isNull(_cursorIndexOfMinItem) && _cursor.isNull(_cursorIndexOfIsSync) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCreatableId) && _cursor.isNull(_cursorIndexOfCreatableType) && _cursor.isNull(_cursorIndexOfUpdatableId) && _cursor.isNull(_cursorIndexOfUpdatableType) && _cursor.isNull(_cursorIndexOfDeletedAt)) {
          // A null Option still produces an OptionAndCountItem below, so a caller can receive an
          // entry whose option was set to null.
          _tmpOption = null;
        } else {
          _tmpOption = new Option();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _tmpOption.setId(_tmpId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpOption.setName(_tmpName);
          final boolean _tmpIsRequired;
          final int _tmp;
          // As in getAll, isRequired is read with getInt and no isNull check, so it becomes true
          // or false.
          _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
          _tmpIsRequired = _tmp != 0;
          _tmpOption.setRequired(_tmpIsRequired);
          final boolean _tmpIsMultiChoose;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultiChoose);
          _tmpIsMultiChoose = _tmp_1 != 0;
          _tmpOption.setMultiChoose(_tmpIsMultiChoose);
          final String _tmpMaxChoose;
          if (_cursor.isNull(_cursorIndexOfMaxChoose)) {
            _tmpMaxChoose = null;
          } else {
            _tmpMaxChoose = _cursor.getString(_cursorIndexOfMaxChoose);
          }
          _tmpOption.setMaxChoose(_tmpMaxChoose);
          final String _tmpMinChoose;
          if (_cursor.isNull(_cursorIndexOfMinChoose)) {
            _tmpMinChoose = null;
          } else {
            _tmpMinChoose = _cursor.getString(_cursorIndexOfMinChoose);
          }
          _tmpOption.setMinChoose(_tmpMinChoose);
          final String _tmpMaxItem;
          if (_cursor.isNull(_cursorIndexOfMaxItem)) {
            _tmpMaxItem = null;
          } else {
            _tmpMaxItem = _cursor.getString(_cursorIndexOfMaxItem);
          }
          _tmpOption.setMaxItem(_tmpMaxItem);
          final String _tmpMinItem;
          if (_cursor.isNull(_cursorIndexOfMinItem)) {
            _tmpMinItem = null;
          } else {
            _tmpMinItem = _cursor.getString(_cursorIndexOfMinItem);
          }
          _tmpOption.setMinItem(_tmpMinItem);
          final boolean _tmpIsSync;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp_2 != 0;
          _tmpOption.setSync(_tmpIsSync);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.parse(_tmp_3);
          _tmpOption.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.parse(_tmp_4);
          _tmpOption.setUpdatedAt(_tmpUpdatedAt);
          final String _tmpCreatableId;
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _tmpCreatableId = null;
          } else {
            _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          _tmpOption.setCreatableId(_tmpCreatableId);
          final String _tmpCreatableType;
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _tmpCreatableType = null;
          } else {
            _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          _tmpOption.setCreatableType(_tmpCreatableType);
          final String _tmpUpdatableId;
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _tmpUpdatableId = null;
          } else {
            _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          _tmpOption.setUpdatableId(_tmpUpdatableId);
          final String _tmpUpdatableType;
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _tmpUpdatableType = null;
          } else {
            _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          _tmpOption.setUpdatableType(_tmpUpdatableType);
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = DateConverter.parse(_tmp_5);
          _tmpOption.setDeletedAt(_tmpDeletedAt);
        }
        // The wrapper is created only after the Option is built; setItemAmount and setOption then
        // fill it independently of each other.
        _item = new OptionAndCountItem();
        final int _tmpItemAmount;
        // itemAmount is set whether or not the Option was built.
        _tmpItemAmount = _cursor.getInt(_cursorIndexOfItemAmount);
        // Example: an option with three items, one of them soft-deleted, gets itemAmount 2, and an
        // option with no items gets 0.
        _item.setItemAmount(_tmpItemAmount);
        _item.setOption(_tmpOption);
        _result.add(_item);
      }
      // Entries appear in the ORDER BY name order of the query, each paired with its own count.
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  // Returns the non-deleted links for productableId, each paired with its option's id and name and
  // ordered by option name. Both the link and the option must be not deleted.
  @Override
  public ArrayList<ProductableOptionAndOption> getByParentId(final String productableId) {
    // One argument, the productableId compared in the WHERE clause.
    final int _argCount = 1;
    // o.id and o.name are aliased li_id and li_name so the option's id does not collide with
    // po.id.
    final m1.q _statement = m1.q.c("SELECT po.*,  o.id li_id,o.name li_name FROM option o INNER JOIN productable_option po ON po.optionId = o.id WHERE productableId = ? AND o.deletedAt IS NULL AND po.deletedAt IS NULL ORDER BY o.name", _argCount);
    int _argIndex = 1;
    // A null productableId gives productableId = NULL, which is never true, so the result is an
    // empty list.
    if (productableId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(productableId, _argIndex);
    }
    this.database.b();
    // The last argument is false, as in the other reads here that do not run between c() and f().
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      // With po.* plus the aliases, "id" here is the productable_option id.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfProductableId = t7.b_2.t(_cursor, "productableId");
      final int _cursorIndexOfProductableType = t7.b_2.t(_cursor, "productableType");
      final int _cursorIndexOfOptionId = t7.b_2.t(_cursor, "optionId");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      // These two lookups rely on the li_id and li_name aliases written in the SQL above.
      final int _cursorIndexOfLiId = t7.b_2.t(_cursor, "li_id");
      final int _cursorIndexOfLiName = t7.b_2.t(_cursor, "li_name");
      // There is one entry per joined row, so an option linked twice to the same productableId
      // appears twice.
      final ArrayList<ProductableOptionAndOption> _result = new ArrayList<ProductableOptionAndOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductableOptionAndOption _item;
        final ProductableOption _tmpProductableOption;
        // Built as null only if every productable_option column is NULL.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProductableId) && _cursor.isNull(_cursorIndexOfProductableType) && _cursor.isNull(_cursorIndexOfOptionId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfCreatableId) && _cursor.isNull(_cursorIndexOfCreatableType) && _cursor.isNull(_cursorIndexOfUpdatableId) && _cursor.isNull(_cursorIndexOfUpdatableType) && _cursor.isNull(_cursorIndexOfIsSync)) {
          // This branch is not reached by this query: the join condition po.optionId = o.id is
          // never true when po.optionId is NULL, so optionId is set on every row.
          _tmpProductableOption = null;
        } else {
          _tmpProductableOption = new ProductableOption();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _tmpProductableOption.setId(_tmpId);
          final String _tmpProductableId;
          if (_cursor.isNull(_cursorIndexOfProductableId)) {
            _tmpProductableId = null;
          } else {
            _tmpProductableId = _cursor.getString(_cursorIndexOfProductableId);
          }
          _tmpProductableOption.setProductableId(_tmpProductableId);
          final String _tmpProductableType;
          if (_cursor.isNull(_cursorIndexOfProductableType)) {
            _tmpProductableType = null;
          } else {
            _tmpProductableType = _cursor.getString(_cursorIndexOfProductableType);
          }
          _tmpProductableOption.setProductableType(_tmpProductableType);
          final String _tmpOptionId;
          if (_cursor.isNull(_cursorIndexOfOptionId)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          }
          _tmpProductableOption.setOptionId(_tmpOptionId);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.parse(_tmp);
          // The audit fields are assigned straight to public fields of ProductableOption, while
          // id, productableId, productableType, optionId and isSync go through setters.
          _tmpProductableOption.createdAt = _tmpCreatedAt;
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.parse(_tmp_1);
          _tmpProductableOption.updatedAt = _tmpUpdatedAt;
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = DateConverter.parse(_tmp_2);
          _tmpProductableOption.deletedAt = _tmpDeletedAt;
          final String _tmpCreatableId;
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _tmpCreatableId = null;
          } else {
            _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          _tmpProductableOption.creatableId = _tmpCreatableId;
          final String _tmpCreatableType;
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _tmpCreatableType = null;
          } else {
            _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          _tmpProductableOption.creatableType = _tmpCreatableType;
          final String _tmpUpdatableId;
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _tmpUpdatableId = null;
          } else {
            _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          _tmpProductableOption.updatableId = _tmpUpdatableId;
          final String _tmpUpdatableType;
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _tmpUpdatableType = null;
          } else {
            _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          _tmpProductableOption.updatableType = _tmpUpdatableType;
          final boolean _tmpIsSync;
          final int _tmp_3;
          // isSync is read without an isNull check, so it is always set to true or false.
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp_3 != 0;
          _tmpProductableOption.setSync(_tmpIsSync);
        }
        final Option _tmpOption_1;
        // Only id and name are read into this Option; its other fields keep their defaults.
        if (_cursor.isNull(_cursorIndexOfLiId) && _cursor.isNull(_cursorIndexOfLiName)) {
          // This branch is not reached by this query either: the join never matches a NULL o.id,
          // so li_id is set on every row.
          _tmpOption_1 = null;
        } else {
          _tmpOption_1 = new Option();
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfLiId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfLiId);
          }
          _tmpOption_1.setId(_tmpId_1);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfLiName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfLiName);
          }
          // The Option built here carries only id and name; callers needing other option fields
          // must load them separately, for example through getOptionWithItems.
          _tmpOption_1.setName(_tmpName);
        }
        _item = new ProductableOptionAndOption();
        _item.setProductableOption(_tmpProductableOption);
        _item.setOption(_tmpOption_1);
        // Each entry pairs one link with its option, and entries keep the ORDER BY o.name order of
        // the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  // Loads one option by id, soft-deleted or not, together with its items. Returns null when no row
  // matches.
  @Override
  public OptionAndAllItem getOptionWithItems(final String id) {
    // One argument, the id compared in the WHERE clause.
    final int _argCount = 1;
    final m1.q _statement = m1.q.c("SELECT * FROM option  WHERE id = ?", _argCount);
    int _argIndex = 1;
    // A null id gives id = NULL, which matches nothing, so moveToFirst below is false and the
    // method returns null.
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    this.database.b();
    // The option query and the item query both run between c() and f(). p() is reached only after
    // the result is built.
    database.c();
    try {
      // The cursor is opened inside the outer try, so the inner finally closes it and releases the
      // query before the outer finally calls f().
      final Cursor _cursor = a2.a.T(database, _statement, true);
      try {
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
        final int _cursorIndexOfIsRequired = t7.b_2.t(_cursor, "isRequired");
        final int _cursorIndexOfIsMultiChoose = t7.b_2.t(_cursor, "isMultiChoose");
        final int _cursorIndexOfMaxChoose = t7.b_2.t(_cursor, "maxChoose");
        final int _cursorIndexOfMinChoose = t7.b_2.t(_cursor, "minChoose");
        final int _cursorIndexOfMaxItem = t7.b_2.t(_cursor, "maxItem");
        final int _cursorIndexOfMinItem = t7.b_2.t(_cursor, "minItem");
        final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        // The map keys are option ids and the values are the lists that end up on each
        // OptionAndAllItem.
        final s.b_2<String, ArrayList<ExistOptionItem>> _collectionOptionItem = new s.b_2<String, ArrayList<ExistOptionItem>>();
        // First pass over the rows: one empty list per option id, in the map that loadOptionItems
        // fills.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          // Unlike the mapping pass below, this key is read with getString and no isNull check.
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          // getOrDefault followed by put keeps one list per distinct id; a repeated id reuses the
          // list created for its first row.
          ArrayList<ExistOptionItem> _tmpOptionitemCollection = _collectionOptionItem.getOrDefault(_tmpKey, null);
          if (_tmpOptionitemCollection == null) {
            _tmpOptionitemCollection = new ArrayList<ExistOptionItem>();
            _collectionOptionItem.put(_tmpKey, _tmpOptionitemCollection);
          }
        }
        // Rewinds the cursor after the key pass so the rows can be read again.
        _cursor.moveToPosition(-1);
        // Runs after every key is collected, so the items load with IN queries over all keys at
        // once.
        loadOptionItems(_collectionOptionItem);
        final OptionAndAllItem _result;
        // Only the first row is mapped; any further rows are ignored.
        if (_cursor.moveToFirst()) {
          // Every id collected in the first pass already has a list in the map, so this lookup
          // returns the list that loadOptionItems has just filled.
          final ArrayList<ExistOptionItem> _tmpOptionItemCollection = _collectionOptionItem.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
          final ArrayList<ExistOptionItem> _tmpOptionItem;
          // Falls back to an empty list, so the result's item list is never null.
          if(_tmpOptionItemCollection != null) {
            _tmpOptionItem = _tmpOptionItemCollection;
          } else {
            _tmpOptionItem = new ArrayList<ExistOptionItem>();
          }
          _result = new OptionAndAllItem();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
          final boolean _tmpIsRequired;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
          _tmpIsRequired = _tmp != 0;
          _result.setRequired(_tmpIsRequired);
          final boolean _tmpIsMultiChoose;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultiChoose);
          _tmpIsMultiChoose = _tmp_1 != 0;
          _result.setMultiChoose(_tmpIsMultiChoose);
          final String _tmpMaxChoose;
          if (_cursor.isNull(_cursorIndexOfMaxChoose)) {
            _tmpMaxChoose = null;
          } else {
            _tmpMaxChoose = _cursor.getString(_cursorIndexOfMaxChoose);
          }
          _result.setMaxChoose(_tmpMaxChoose);
          final String _tmpMinChoose;
          if (_cursor.isNull(_cursorIndexOfMinChoose)) {
            _tmpMinChoose = null;
          } else {
            _tmpMinChoose = _cursor.getString(_cursorIndexOfMinChoose);
          }
          _result.setMinChoose(_tmpMinChoose);
          final String _tmpMaxItem;
          if (_cursor.isNull(_cursorIndexOfMaxItem)) {
            _tmpMaxItem = null;
          } else {
            _tmpMaxItem = _cursor.getString(_cursorIndexOfMaxItem);
          }
          _result.setMaxItem(_tmpMaxItem);
          final String _tmpMinItem;
          if (_cursor.isNull(_cursorIndexOfMinItem)) {
            _tmpMinItem = null;
          } else {
            _tmpMinItem = _cursor.getString(_cursorIndexOfMinItem);
          }
          _result.setMinItem(_tmpMinItem);
          final boolean _tmpIsSync;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp_2 != 0;
          _result.setSync(_tmpIsSync);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.parse(_tmp_3);
          _result.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.parse(_tmp_4);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmpCreatableId;
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _tmpCreatableId = null;
          } else {
            _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          _result.setCreatableId(_tmpCreatableId);
          final String _tmpCreatableType;
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _tmpCreatableType = null;
          } else {
            _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          _result.setCreatableType(_tmpCreatableType);
          final String _tmpUpdatableId;
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _tmpUpdatableId = null;
          } else {
            _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          _result.setUpdatableId(_tmpUpdatableId);
          final String _tmpUpdatableType;
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _tmpUpdatableType = null;
          } else {
            _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          _result.setUpdatableType(_tmpUpdatableType);
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = DateConverter.parse(_tmp_5);
          _result.setDeletedAt(_tmpDeletedAt);
          // The list set here is the same object that loadOptionItems added to; this method makes
          // no copy of it.
          _result.setOptionItem(_tmpOptionItem);
        } else {
          // No matching row, whether soft-deleted or not, leads here, and null is returned after
          // p() below.
          _result = null;
        }
        // p() runs only once the result, or null, is ready; an exception during mapping skips it
        // and goes straight to the finally blocks.
        database.p();
        // The return passes through both finally blocks first: the cursor is closed and the query
        // released, then f() runs.
        return _result;
      } finally {
        _cursor.close();
        _statement.d();
      }
    } finally {
      database.f();
    }
  }

  // Returns the non-deleted options linked to productableId through non-deleted productable_option
  // rows, ordered by name, each with its items.
  @Override
  public ArrayList<OptionAndAllItem> getOptionsWithItemsByProductableId(final String productableId) {
    final int _argCount = 1;
    // Only o.* is selected, so the column names match those in getOptionWithItems, and no
    // productable_option columns reach the result.
    final m1.q _statement = m1.q.c("SELECT o.* FROM option o INNER JOIN productable_option po ON po.optionId = o.id WHERE productableId = ? AND o.deletedAt IS NULL AND po.deletedAt IS NULL ORDER BY o.name", _argCount);
    int _argIndex = 1;
    // A null productableId matches no row, so the method returns an empty list after p().
    if (productableId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(productableId, _argIndex);
    }
    this.database.b();
    // c() is called before the query opens, so both the option query and the item query inside
    // loadOptionItems run before f().
    database.c();
    try {
      final Cursor _cursor = a2.a.T(database, _statement, true);
      try {
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
        final int _cursorIndexOfIsRequired = t7.b_2.t(_cursor, "isRequired");
        final int _cursorIndexOfIsMultiChoose = t7.b_2.t(_cursor, "isMultiChoose");
        final int _cursorIndexOfMaxChoose = t7.b_2.t(_cursor, "maxChoose");
        final int _cursorIndexOfMinChoose = t7.b_2.t(_cursor, "minChoose");
        final int _cursorIndexOfMaxItem = t7.b_2.t(_cursor, "maxItem");
        final int _cursorIndexOfMinItem = t7.b_2.t(_cursor, "minItem");
        final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        final s.b_2<String, ArrayList<ExistOptionItem>> _collectionOptionItem = new s.b_2<String, ArrayList<ExistOptionItem>>();
        // An option linked more than once appears once per link. All such rows share one item
        // list, because the map is keyed by option id.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          // The key comes from the option id, so two links to the same option produce the same
          // key.
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<ExistOptionItem> _tmpOptionitemCollection = _collectionOptionItem.getOrDefault(_tmpKey, null);
          if (_tmpOptionitemCollection == null) {
            _tmpOptionitemCollection = new ArrayList<ExistOptionItem>();
            _collectionOptionItem.put(_tmpKey, _tmpOptionitemCollection);
          }
        }
        // Without this rewind the mapping loop below would start past the last row and return an
        // empty list.
        _cursor.moveToPosition(-1);
        // A single call loads items for every distinct option id collected above, in 999-key
        // chunks once there are more than 999 ids.
        loadOptionItems(_collectionOptionItem);
        // Pre-sized to the joined row count.
        final ArrayList<OptionAndAllItem> _result = new ArrayList<OptionAndAllItem>(_cursor.getCount());
        // This mapping pass visits the same rows in the same ORDER BY o.name order as the key
        // pass.
        while (_cursor.moveToNext()) {
          final ArrayList<ExistOptionItem> _tmpOptionItemCollection = _collectionOptionItem.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
          final ArrayList<ExistOptionItem> _tmpOptionItem;
          // Every id has a list from the key pass, so the empty-list fallback only guards the
          // lookup and keeps the item list non-null.
          if(_tmpOptionItemCollection != null) {
            _tmpOptionItem = _tmpOptionItemCollection;
          } else {
            _tmpOptionItem = new ArrayList<ExistOptionItem>();
          }
          final OptionAndAllItem _item;
          _item = new OptionAndAllItem();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final boolean _tmpIsRequired;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
          _tmpIsRequired = _tmp != 0;
          _item.setRequired(_tmpIsRequired);
          final boolean _tmpIsMultiChoose;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultiChoose);
          _tmpIsMultiChoose = _tmp_1 != 0;
          _item.setMultiChoose(_tmpIsMultiChoose);
          final String _tmpMaxChoose;
          if (_cursor.isNull(_cursorIndexOfMaxChoose)) {
            _tmpMaxChoose = null;
          } else {
            _tmpMaxChoose = _cursor.getString(_cursorIndexOfMaxChoose);
          }
          _item.setMaxChoose(_tmpMaxChoose);
          final String _tmpMinChoose;
          if (_cursor.isNull(_cursorIndexOfMinChoose)) {
            _tmpMinChoose = null;
          } else {
            _tmpMinChoose = _cursor.getString(_cursorIndexOfMinChoose);
          }
          _item.setMinChoose(_tmpMinChoose);
          final String _tmpMaxItem;
          if (_cursor.isNull(_cursorIndexOfMaxItem)) {
            _tmpMaxItem = null;
          } else {
            _tmpMaxItem = _cursor.getString(_cursorIndexOfMaxItem);
          }
          _item.setMaxItem(_tmpMaxItem);
          final String _tmpMinItem;
          if (_cursor.isNull(_cursorIndexOfMinItem)) {
            _tmpMinItem = null;
          } else {
            _tmpMinItem = _cursor.getString(_cursorIndexOfMinItem);
          }
          _item.setMinItem(_tmpMinItem);
          final boolean _tmpIsSync;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp_2 != 0;
          _item.setSync(_tmpIsSync);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.parse(_tmp_3);
          _item.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.parse(_tmp_4);
          _item.setUpdatedAt(_tmpUpdatedAt);
          final String _tmpCreatableId;
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _tmpCreatableId = null;
          } else {
            _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          _item.setCreatableId(_tmpCreatableId);
          final String _tmpCreatableType;
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _tmpCreatableType = null;
          } else {
            _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          _item.setCreatableType(_tmpCreatableType);
          final String _tmpUpdatableId;
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _tmpUpdatableId = null;
          } else {
            _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          _item.setUpdatableId(_tmpUpdatableId);
          final String _tmpUpdatableType;
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _tmpUpdatableType = null;
          } else {
            _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          _item.setUpdatableType(_tmpUpdatableType);
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = DateConverter.parse(_tmp_5);
          _item.setDeletedAt(_tmpDeletedAt);
          // Entries for the same option share this list object, so a change made through one entry
          // also shows in the other.
          _item.setOptionItem(_tmpOptionItem);
          _result.add(_item);
        }
        // p() runs only after every row has been mapped; an exception in the loop skips it.
        database.p();
        return _result;
      } finally {
        _cursor.close();
        _statement.d();
      }
    } finally {
      // f() runs last, after the cursor has been closed in the inner finally, on both the normal
      // and the throwing path.
      database.f();
    }
  }

  // Adds items to the lists already held in _map, matching each item's optionId to a key, and
  // returns nothing. An empty map returns before any query, so no empty IN () is built.
  public final void loadOptionItems(final s.b_2<String, ArrayList<ExistOptionItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999 keys.
    if (_map.size() > 999) {
      // Each chunk reuses the list objects from _map, so items loaded per chunk land in the
      // caller's lists. For example, 2500 keys run as 999, 999 and 502.
      s.b_2<String, ArrayList<ExistOptionItem>> _tmpInnerMap = new s.b_2<String, ArrayList<ExistOptionItem>>(999);
      // _tmpIndex counts keys in the current chunk and goes back to 0 after each chunk is loaded;
      // _mapIndex counts keys across the whole map.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // _limit is fixed before the loop, from the size of the map passed in.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Example with 1000 keys: the first 999 fill a chunk, which is loaded when _tmpIndex
        // reaches 999, and the 1000th starts a new chunk that the call after the loop loads.
        _tmpInnerMap.put(_map.i(_mapIndex), _map.m(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each recursive call gets at most 999 keys, so it never splits again.
        if (_tmpIndex == 999) {
          loadOptionItems(_tmpInnerMap);
          // A new map is created after each call rather than the old one cleared, so the chunk
          // just passed down is not changed afterwards.
          _tmpInnerMap = new s.b_2<String, ArrayList<ExistOptionItem>>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the last partial chunk. It is skipped when the size is an exact multiple of 999.
      if (_tmpIndex > 0) {
        loadOptionItems(_tmpInnerMap);
      }
      // Returns once the chunks are done, so the full map is never turned into one IN list.
      return;
    }
    // Reads from ExistOptionItem and has no deletedAt filter, so soft-deleted items come back too.
    // The order of this SELECT list fixes the positions 0 to 12 read below.
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `optionId`,`name`,`stockMethod`,`isSync`,`id`,`price`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `ExistOptionItem` WHERE `optionId` IN (");
    // Appends one placeholder per key plus the closing parenthesis. The returned count sets
    // argCount, so it matches the keys.
    final int _inputSize = MiscUtils.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // The query has no parameters besides the IN list, so the argument count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    // Binding starts at index 1, so with n keys the last key is bound at index n.
    int _argIndex = 1;
    // Keys are bound in keySet order, the same order used to write the placeholders.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        // A null key is bound through o0. Since IN (NULL) matches no row, the list for that key
        // stays empty.
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    // No database.b() call happens here; both callers in this class call it before reaching this
    // method.
    final Cursor _cursor = a2.a.T(database, _stmt, false);
    try {
      // This lookup uses t7.b_2.s, not the t used for columns elsewhere, and the check below
      // handles its -1 result.
      final int _itemKeyIndex = t7.b_2.s(_cursor, "optionId");
      // A -1 index for optionId ends the load and leaves every list unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The key is read by name-derived index, while the item fields below are read by fixed
        // position.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose optionId is not a key in _map are skipped.
        final ArrayList<ExistOptionItem> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final ExistOptionItem _item_1;
          // A new ExistOptionItem is made for each matching row; none is reused between rows.
          _item_1 = new ExistOptionItem();
          final String _tmpOptionId;
          // Positions follow the SELECT list: 0 is optionId, 4 is id, 5 is price and 12 is
          // updatableType.
          if (_cursor.isNull(0)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _cursor.getString(0);
          }
          _item_1.setOptionId(_tmpOptionId);
          final String _tmpName;
          if (_cursor.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(1);
          }
          _item_1.setName(_tmpName);
          final int _tmpStockMethod;
          // stockMethod is read with getInt and no isNull check, so it is always set to an int.
          _tmpStockMethod = _cursor.getInt(2);
          _item_1.setStockMethod(_tmpStockMethod);
          final boolean _tmpIsSync;
          final int _tmp;
          // isSync at position 3 becomes true for any non-zero value.
          _tmp = _cursor.getInt(3);
          _tmpIsSync = _tmp != 0;
          _item_1.setSync(_tmpIsSync);
          final String _tmpId;
          if (_cursor.isNull(4)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(4);
          }
          // id and the audit fields are assigned straight to public fields, while optionId, name,
          // stockMethod, isSync and price go through setters.
          _item_1.id = _tmpId;
          final long _tmpPrice;
          // price is read as a long.
          _tmpPrice = _cursor.getLong(5);
          _item_1.setPrice(_tmpPrice);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_1;
          if (_cursor.isNull(6)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(6);
          }
          _tmpCreatedAt = DateConverter.parse(_tmp_1);
          _item_1.createdAt = _tmpCreatedAt;
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_2;
          if (_cursor.isNull(7)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(7);
          }
          _tmpUpdatedAt = DateConverter.parse(_tmp_2);
          _item_1.updatedAt = _tmpUpdatedAt;
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_3;
          if (_cursor.isNull(8)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(8);
          }
          _tmpDeletedAt = DateConverter.parse(_tmp_3);
          _item_1.deletedAt = _tmpDeletedAt;
          final String _tmpCreatableId;
          if (_cursor.isNull(9)) {
            _tmpCreatableId = null;
          } else {
            _tmpCreatableId = _cursor.getString(9);
          }
          _item_1.creatableId = _tmpCreatableId;
          final String _tmpCreatableType;
          if (_cursor.isNull(10)) {
            _tmpCreatableType = null;
          } else {
            _tmpCreatableType = _cursor.getString(10);
          }
          _item_1.creatableType = _tmpCreatableType;
          final String _tmpUpdatableId;
          if (_cursor.isNull(11)) {
            _tmpUpdatableId = null;
          } else {
            _tmpUpdatableId = _cursor.getString(11);
          }
          _item_1.updatableId = _tmpUpdatableId;
          final String _tmpUpdatableType;
          if (_cursor.isNull(12)) {
            _tmpUpdatableType = null;
          } else {
            _tmpUpdatableType = _cursor.getString(12);
          }
          _item_1.updatableType = _tmpUpdatableType;
          // Items are added in cursor order, and the query has no ORDER BY, so it does not fix the
          // order of items within a list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on both the normal path and the early return when optionId is
      // missing.
      _cursor.close();
    }
  }
}
