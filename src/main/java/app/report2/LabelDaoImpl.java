/*
 * Reads and writes label data in SQLite: labels, label items and product-label links, all through
 * the single m1.o_2 database held in a field. Every write calls b() and then c(), does its work
 * and p() inside try, and calls f() in finally. The work is either an insert-or-replace adapter
 * run over entities or a shared update statement bound in place. Each public query builds its SQL,
 * binds arguments, maps cursor rows to model objects using column indexes looked up by name, and
 * closes the cursor and calls d() on the query in finally. getById2 and getByCompanyAndStatus read
 * one cursor twice: first they collect label ids, so that
 * __fetchRelationshipLabelItemAsidLabelItem can attach every label's items with one bulk query.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.ProductableLabel;
import id.beltalia.kasirini.model.label.ExistLabelItem;
import id.beltalia.kasirini.model.label.Label;
import id.beltalia.kasirini.model.label.LabelAndAllItem;
import id.beltalia.kasirini.model.label.LabelItem;
import id.beltalia.kasirini.model.relation.LabelAndCountItem;
import id.beltalia.kasirini.model.relation.ProductableLabelAndItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One instance per database. The constructor builds each adapter and statement up front, so
 * methods reuse the same statement objects instead of preparing SQL per call, and each method
 * binds parameters into them right before running.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LabelDaoImpl implements LabelDao {
  // Every adapter and statement below is built from this same database. Each method calls b() on
  // it before it touches a statement or cursor.
  public final m1.o_2 database;

  // Runs INSERT OR REPLACE on label, so a label whose key already exists replaces that row instead
  // of raising a conflict; delete(Label...) writes through this adapter.
  public final LabelInsertAdapter labelInsertAdapter;

  // Used by deleteItems, which therefore writes label_item rows with INSERT OR REPLACE.
  public final LabelItemInsertAdapter labelItemInsertAdapter;

  // Used only by insertProductableLabels to write productable_label rows from a list.
  public final ProductableLabelInsertAdapter productableLabelInsertAdapter;

  // Shared by every updateDeleted call; its WHERE clause targets one label row by id.
  public final SoftDeleteLabelStatement softDeleteLabelStatement;

  // Shared by updateStatus; its WHERE clause targets a single label_item by its own id.
  public final SoftDeleteLabelItemStatement softDeleteLabelItemStatement;

  // Shared by updateSyncStatus. Its WHERE clause matches on labelId, so one call marks every item
  // of that label.
  public final SoftDeleteLabelItemsByLabelStatement softDeleteLabelItemsByLabelStatement;

  // Used by deleteAll. Its SQL has no placeholders, so nothing is bound before y().
  public final DeleteAllLabelsStatement deleteAllLabelsStatement;

  // Used by updateProductableLabelDeleted to mark one productable_label row by id.
  public final SoftDeleteProductableLabelStatement softDeleteProductableLabelStatement;

  // Builds every adapter and statement eagerly from the given database; none is created later, so
  // this database is the one every method works against.
  public LabelDaoImpl(m1.o_2 database) {
    this.database = database;
    this.labelInsertAdapter = new LabelInsertAdapter(database);
    this.labelItemInsertAdapter = new LabelItemInsertAdapter(database);
    this.productableLabelInsertAdapter = new ProductableLabelInsertAdapter(database);
    new LabelUpdateAdapter(database);
    this.softDeleteLabelStatement = new SoftDeleteLabelStatement(database);
    this.softDeleteLabelItemStatement = new SoftDeleteLabelItemStatement(database);
    this.softDeleteLabelItemsByLabelStatement = new SoftDeleteLabelItemsByLabelStatement(database);
    this.deleteAllLabelsStatement = new DeleteAllLabelsStatement(database);
    this.softDeleteProductableLabelStatement = new SoftDeleteProductableLabelStatement(database);
  }

  // Writes the given labels through labelInsertAdapter.h, so each label is inserted, or replaces
  // the row with the same key. An empty varargs call still runs the full b/c/p/f sequence. p() is
  // reached only if h returns without throwing, while f() runs either way.
  @Override
  public void delete(final Label... label) {
    database.b();
    database.c();
    try {
      labelInsertAdapter.h(label);
      database.p();
    } finally {
      database.f();
    }
  }

  // Updates one label_item by its id. deletedAt is bound to both the deletedAt and updatedAt
  // placeholders, userId to updatableId and a fixed string to updatableType, and the SQL itself
  // sets isSync = 0. Example: a time T, user U and item X leave row X with deletedAt = updatedAt =
  // T as text, updatableId = U and isSync 0.
  @Override
  public void updateStatus(final String labelItemId, final OffsetDateTime deletedAt,
      final String userId) {
    database.b();
    // The statement comes from the shared object on each call, is bound in place below, and is
    // handed back through d() in the finally block.
    final q1.f_2 _stmt = softDeleteLabelItemStatement.a();
    int _argIndex = 1;
    // formatDateTime turns the timestamp into the stored text form. A null result takes the o0
    // branch rather than S, at the same index.
    final String _tmp = Util.DateConverter.formatDateTime(deletedAt);
    if (_tmp == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp, _argIndex);
    }
    // The same timestamp is formatted again for the updatedAt placeholder, so both columns get
    // identical text.
    _argIndex = 2;
    final String _tmp_1 = Util.DateConverter.formatDateTime(deletedAt);
    if (_tmp_1 == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp_1, _argIndex);
    }
    // Placeholder 3 is updatableId in the SQL; a null userId goes through o0.
    _argIndex = 3;
    if (userId == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(userId, _argIndex);
    }
    _argIndex = 4;
    // Java escaping leaves a single backslash, so the bound value is App\Employee; it does not
    // depend on any argument.
    _stmt.S("App\\Employee", _argIndex);
    _argIndex = 5;
    // The id is bound last because the WHERE clause holds the fifth placeholder. With a null id
    // the comparison id = NULL never holds in SQL, so no row changes.
    if (labelItemId == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(labelItemId, _argIndex);
    }
    // All binding happens before c(). Only y() and p() sit inside try, so p() is skipped if y()
    // throws, while f() still runs.
    database.c();
    try {
      _stmt.y();
      database.p();
    } finally {
      database.f();
      // d() is called after f() on every path, including when y() throws, so the shared statement
      // is always handed back.
      softDeleteLabelItemStatement.d(_stmt);
    }
  }

  // Same five-parameter order as updateStatus (deletedAt, deletedAt again for updatedAt, userId,
  // the fixed type string, then id), but against the label table by label id. Items belonging to
  // that label are not changed here; updateSyncStatus covers them.
  @Override
  public void updateDeleted(final String id, final OffsetDateTime deletedAt,
      final String userId) {
    database.b();
    final q1.f_2 _stmt = softDeleteLabelStatement.a();
    int _argIndex = 1;
    final String _tmp = Util.DateConverter.formatDateTime(deletedAt);
    if (_tmp == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = Util.DateConverter.formatDateTime(deletedAt);
    if (_tmp_1 == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp_1, _argIndex);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(userId, _argIndex);
    }
    _argIndex = 4;
    _stmt.S("App\\Employee", _argIndex);
    _argIndex = 5;
    if (id == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(id, _argIndex);
    }
    database.c();
    try {
      _stmt.y();
      database.p();
    } finally {
      database.f();
      softDeleteLabelStatement.d(_stmt);
    }
  }

  // Despite taking a label id, this updates label_item rows whose labelId matches, so one call
  // gives every item of that label the same deletedAt, updatedAt and updatableId and resets isSync
  // to 0. Zero matching rows is not an error; y() simply changes nothing.
  @Override
  public void updateSyncStatus(final String id, final OffsetDateTime deletedAt,
      final String userId) {
    database.b();
    final q1.f_2 _stmt = softDeleteLabelItemsByLabelStatement.a();
    int _argIndex = 1;
    final String _tmp = Util.DateConverter.formatDateTime(deletedAt);
    if (_tmp == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = Util.DateConverter.formatDateTime(deletedAt);
    if (_tmp_1 == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp_1, _argIndex);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(userId, _argIndex);
    }
    _argIndex = 4;
    _stmt.S("App\\Employee", _argIndex);
    _argIndex = 5;
    if (id == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(id, _argIndex);
    }
    database.c();
    try {
      _stmt.y();
      database.p();
    } finally {
      database.f();
      softDeleteLabelItemsByLabelStatement.d(_stmt);
    }
  }

  // Marks one productable_label row by its id, with the same parameter order as the other three
  // update methods. A link marked this way drops out of getByCompany, which filters on
  // pl.deletedAt IS NULL.
  @Override
  public void updateProductableLabelDeleted(final String id, final OffsetDateTime deletedAt,
      final String userId) {
    database.b();
    final q1.f_2 _stmt = softDeleteProductableLabelStatement.a();
    int _argIndex = 1;
    final String _tmp = Util.DateConverter.formatDateTime(deletedAt);
    if (_tmp == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = Util.DateConverter.formatDateTime(deletedAt);
    if (_tmp_1 == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp_1, _argIndex);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(userId, _argIndex);
    }
    _argIndex = 4;
    _stmt.S("App\\Employee", _argIndex);
    _argIndex = 5;
    if (id == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(id, _argIndex);
    }
    database.c();
    try {
      _stmt.y();
      database.p();
    } finally {
      database.f();
      softDeleteProductableLabelStatement.d(_stmt);
    }
  }

  // Runs the placeholder-free statement that empties label. label_item and productable_label rows
  // are left as they are.
  @Override
  public void deleteAll() {
    database.b();
    final q1.f_2 _stmt = deleteAllLabelsStatement.a();
    database.c();
    try {
      _stmt.y();
      database.p();
    } finally {
      database.f();
      deleteAllLabelsStatement.d(_stmt);
    }
  }

  // Writes the whole list through the insert-or-replace adapter between c() and p(). If g throws
  // partway through, p() is skipped and f() still runs. An empty list still goes through the full
  // sequence.
  @Override
  public void insertProductableLabels(final List<ProductableLabel> productableLabels) {
    database.b();
    database.c();
    try {
      productableLabelInsertAdapter.g(productableLabels);
      database.p();
    } finally {
      database.f();
    }
  }

  // For one productableId, returns each link that has not been deleted, joined with its label item
  // that has not been deleted, ordered by labelId. Either deletedAt filter drops the pair, so
  // marking a link or its item removes it from this list. A null productableId is bound through
  // o0, and since = NULL never matches, the result is an empty list.
  @Override
  public ArrayList<ProductableLabelAndItem> getByCompany(final String productableId) {
    // The item columns are aliased li_id, li_name and li_labelId so they stay distinct from the
    // pl.* columns, such as id, that share a name. The mapping code below reads them only by these
    // aliases.
    final String _sql = "SELECT pl.*,  li.id li_id,li.name li_name,li.labelId li_labelId FROM label_item li INNER JOIN productable_label pl ON labelItemId = li.id WHERE productableId = ? AND li.deletedAt IS NULL AND pl.deletedAt IS NULL ORDER BY li.labelId";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    if (productableId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(productableId, _argIndex);
    }
    database.b();
    // The flag passed here is false, as in the other queries that run outside c()/f(). getById2
    // and getByCompanyAndStatus pass true and run inside that pair.
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      // Column indexes are looked up once by name before the loop, and each row is then read by
      // position. Every name must match the SELECT output, including the li_ aliases.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfProductableId = t7.b_2.t(_cursor, "productableId");
      final int _cursorIndexOfProductableType = t7.b_2.t(_cursor, "productableType");
      final int _cursorIndexOfLabelItemId = t7.b_2.t(_cursor, "labelItemId");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfId_1 = t7.b_2.t(_cursor, "li_id");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "li_name");
      final int _cursorIndexOfLabelId = t7.b_2.t(_cursor, "li_labelId");
      // Sized from getCount() up front, with exactly one element added per row.
      final ArrayList<ProductableLabelAndItem> _result = new ArrayList<ProductableLabelAndItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductableLabel _tmpProductableLabel;
        // A ProductableLabel is built only if at least one of its twelve columns is non-null. If
        // all twelve are null, the pair gets a null productableLabel instead of an empty object.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProductableId) && _cursor.isNull(_cursorIndexOfProductableType) && _cursor.isNull(_cursorIndexOfLabelItemId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfCreatableId) && _cursor.isNull(_cursorIndexOfCreatableType) && _cursor.isNull(_cursorIndexOfUpdatableId) && _cursor.isNull(_cursorIndexOfUpdatableType) && _cursor.isNull(_cursorIndexOfIsSync))) {
          _tmpProductableLabel = new ProductableLabel();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _tmpProductableLabel.setId(_tmpId);
          final String _tmpProductableId;
          if (_cursor.isNull(_cursorIndexOfProductableId)) {
            _tmpProductableId = null;
          } else {
            _tmpProductableId = _cursor.getString(_cursorIndexOfProductableId);
          }
          _tmpProductableLabel.setProductableId(_tmpProductableId);
          final String _tmpProductableType;
          if (_cursor.isNull(_cursorIndexOfProductableType)) {
            _tmpProductableType = null;
          } else {
            _tmpProductableType = _cursor.getString(_cursorIndexOfProductableType);
          }
          _tmpProductableLabel.setProductableType(_tmpProductableType);
          final String _tmpLabelItemId;
          if (_cursor.isNull(_cursorIndexOfLabelItemId)) {
            _tmpLabelItemId = null;
          } else {
            _tmpLabelItemId = _cursor.getString(_cursorIndexOfLabelItemId);
          }
          _tmpProductableLabel.setLabelItemId(_tmpLabelItemId);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          // The timestamps are stored as text and parsed back. createdAt, updatedAt and deletedAt,
          // like the creatable/updatable fields, are assigned directly to fields, while id and the
          // other keys go through setters.
          _tmpProductableLabel.createdAt = Util.DateConverter.parseDateTime(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpProductableLabel.updatedAt = Util.DateConverter.parseDateTime(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpProductableLabel.deletedAt = Util.DateConverter.parseDateTime(_tmp_2);
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _tmpProductableLabel.creatableId = null;
          } else {
            _tmpProductableLabel.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _tmpProductableLabel.creatableType = null;
          } else {
            _tmpProductableLabel.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _tmpProductableLabel.updatableId = null;
          } else {
            _tmpProductableLabel.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _tmpProductableLabel.updatableType = null;
          } else {
            _tmpProductableLabel.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          final boolean _tmp_3;
          // isSync is read as an int: any nonzero value becomes true and 0 becomes false.
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync) != 0;
          _tmpProductableLabel.setSync(_tmp_3);
        }  else  {
          _tmpProductableLabel = null;
        }
        final LabelItem _tmpLabelItem;
        // The LabelItem stays null only when li_id, li_name and li_labelId are all null. It
        // carries just those three fields; the item's timestamps and sync flag are not selected.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLabelId))) {
          _tmpLabelItem = new LabelItem();
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          }
          _tmpLabelItem.setId(_tmpId_1);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpLabelItem.setName(_tmpName);
          final String _tmpLabelId;
          if (_cursor.isNull(_cursorIndexOfLabelId)) {
            _tmpLabelId = null;
          } else {
            _tmpLabelId = _cursor.getString(_cursorIndexOfLabelId);
          }
          _tmpLabelItem.setLabelId(_tmpLabelId);
        }  else  {
          _tmpLabelItem = null;
        }
        final ProductableLabelAndItem _item = new ProductableLabelAndItem();
        _item.setProductableLabel(_tmpProductableLabel);
        _item.setLabelItem(_tmpLabelItem);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and d() is called on the query even if mapping throws, so no cursor
      // outlives the call.
      _cursor.close();
      _statement.d();
    }
  }

  // Writes the given label items through labelItemInsertAdapter.h as INSERT OR REPLACE into
  // label_item, inside the same b/c/p/f sequence as delete.
  @Override
  public void deleteItems(final LabelItem... labelItem) {
    database.b();
    database.c();
    try {
      labelItemInsertAdapter.h(labelItem);
      database.p();
    } finally {
      database.f();
    }
  }

  // Returns labels whose isSync is 0. The limit placeholder is bound to 1, so the list holds at
  // most one label: with three unsynced labels, one of them comes back, and with no ORDER BY
  // nothing fixes which one.
  @Override
  public ArrayList<Label> getAll() {
    final String _sql = "SELECT * FROM label where isSync = 0 limit ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // K binds the integer limit; the query text has no other placeholder.
    _statement.K(_argIndex, 1);
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final ArrayList<Label> _result = new ArrayList<Label>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Label _item;
        _item = new Label();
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
        final boolean _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
        _item.setSync(_tmpIsSync);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(Util.DateConverter.parseDateTime(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(Util.DateConverter.parseDateTime(_tmp_1));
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(Util.DateConverter.parseDateTime(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  // Looks up one label by id. It returns null when no row matches, including a null id, since id =
  // NULL never matches.
  @Override
  public Label getById(final String id) {
    final String _sql = "SELECT * FROM label WHERE id = ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final Label _result;
      // Only the first row is read through moveToFirst; any further row with the same id is
      // ignored.
      if (_cursor.moveToFirst()) {
        _result = new Label();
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
        final boolean _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
        _result.setSync(_tmpIsSync);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(Util.DateConverter.parseDateTime(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(Util.DateConverter.parseDateTime(_tmp_1));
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(Util.DateConverter.parseDateTime(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  // Returns the label with the given id together with every ExistLabelItem row whose labelId
  // equals it, or null when no label matches. Unlike getById, it reads between c() and f(), so the
  // label query and the item query run inside the same pair. p() is reached only once the result
  // has been built.
  @Override
  public LabelAndAllItem getById2(final String id) {
    final String _sql = "SELECT * FROM label  WHERE id = ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    database.b();
    database.c();
    try {
      final Cursor _cursor = a2.a.T(database, _statement, true);
      try {
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
        final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        // Keys are label ids, each mapped to an empty list. The helper fills these lists in place,
        // so the same list objects end up on the result.
        final s.b_2<String, ArrayList<ExistLabelItem>> _collectionLabelItem = new s.b_2<String, ArrayList<ExistLabelItem>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          // A list is created only on the first occurrence of an id, so a repeated id shares one
          // list and is sent to the helper's query once.
          if (_collectionLabelItem.getOrDefault(_tmpKey, null) == null) {
            _collectionLabelItem.put(_tmpKey, new ArrayList<ExistLabelItem>());
          }
        }
        // Resets the cursor after the key-collection pass, which left it past the last row. The
        // mapping step below then positions itself with moveToFirst.
        _cursor.moveToPosition(-1);
        // Runs one more query (several when there are over 999 keys) to fill every collected list
        // before any result object is built.
        __fetchRelationshipLabelItemAsidLabelItem(_collectionLabelItem);
        final LabelAndAllItem _result;
        if (_cursor.moveToFirst()) {
          // A missing entry falls back to a new empty list, so setLabelItem never receives null.
          ArrayList<ExistLabelItem> _tmpLabelItemCollection = _collectionLabelItem.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
          if (_tmpLabelItemCollection == null) {
            _tmpLabelItemCollection = new ArrayList<ExistLabelItem>();
          }
          _result = new LabelAndAllItem();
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
          final boolean _tmpIsSync;
          _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
          _result.setSync(_tmpIsSync);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _result.setCreatedAt(Util.DateConverter.parseDateTime(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _result.setUpdatedAt(Util.DateConverter.parseDateTime(_tmp_1));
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
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _result.setDeletedAt(Util.DateConverter.parseDateTime(_tmp_2));
          _result.setLabelItem(_tmpLabelItemCollection);
        } else {
          _result = null;
        }
        // Reached only after the result, possibly null, has been built. If mapping throws, p() is
        // skipped while f() in the outer finally still runs.
        database.p();
        return _result;
      } finally {
        // The inner finally closes the cursor and calls d() before the outer finally calls f().
        _cursor.close();
        _statement.d();
      }
    } finally {
      database.f();
    }
  }

  // Returns up to 30 labels that have not been deleted and whose name matches the LIKE pattern,
  // ordered by name, each with its ExistLabelItem rows attached. name is bound as given, so the
  // caller supplies any % or _ wildcards. page is bound directly as the OFFSET in rows: 0 returns
  // rows 1–30, 30 returns rows 31–60, and 1 would return rows 2–31.
  @Override
  public ArrayList<LabelAndAllItem> getByCompanyAndStatus(final String name, final int page) {
    final String _sql = "SELECT * FROM label WHERE name LIKE ? AND deletedAt is NULL AND deletedAt is NULL ORDER BY name limit ? offset ?";
    final m1.q _statement = m1.q.c(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(name, _argIndex);
    }
    _argIndex = 2;
    // The limit of 30 is a literal here, as it is in getByStatus and getByCompanyAndSearch.
    _statement.K(_argIndex, 30);
    _argIndex = 3;
    _statement.K(_argIndex, page);
    database.b();
    database.c();
    try {
      final Cursor _cursor = a2.a.T(database, _statement, true);
      try {
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
        final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        final s.b_2<String, ArrayList<ExistLabelItem>> _collectionLabelItem = new s.b_2<String, ArrayList<ExistLabelItem>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (_collectionLabelItem.getOrDefault(_tmpKey, null) == null) {
            _collectionLabelItem.put(_tmpKey, new ArrayList<ExistLabelItem>());
          }
        }
        // The key-collection loop left the cursor after the last row. Without this rewind, the
        // moveToNext loop below would see no rows and return an empty list.
        _cursor.moveToPosition(-1);
        __fetchRelationshipLabelItemAsidLabelItem(_collectionLabelItem);
        // getCount() gives the row count, at most 30 because of the LIMIT.
        final ArrayList<LabelAndAllItem> _result = new ArrayList<LabelAndAllItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // A label with no items gets a fresh empty list rather than null.
          ArrayList<ExistLabelItem> _tmpLabelItemCollection = _collectionLabelItem.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
          if (_tmpLabelItemCollection == null) {
            _tmpLabelItemCollection = new ArrayList<ExistLabelItem>();
          }
          final LabelAndAllItem _item;
          _item = new LabelAndAllItem();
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
          final boolean _tmpIsSync;
          _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
          _item.setSync(_tmpIsSync);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item.setCreatedAt(Util.DateConverter.parseDateTime(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item.setUpdatedAt(Util.DateConverter.parseDateTime(_tmp_1));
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
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _item.setDeletedAt(Util.DateConverter.parseDateTime(_tmp_2));
          _item.setLabelItem(_tmpLabelItemCollection);
          _result.add(_item);
        }
        // As in getById2, p() follows a completed mapping, and f() in the outer finally runs on
        // every path.
        database.p();
        return _result;
      } finally {
        _cursor.close();
        _statement.d();
      }
    } finally {
      database.f();
    }
  }

  // Returns up to 30 labels that have not been deleted and match the LIKE pattern, each with a
  // count of its label_item rows that have not been deleted. A correlated subquery computes the
  // count per label, so a label with no items gets itemAmount 0. The OFFSET is again the raw page
  // value, counted in rows.
  @Override
  public ArrayList<LabelAndCountItem> getByStatus(final String name, final int page) {
    // The subquery alias itemAmount becomes one more result column next to label's own columns,
    // and it is read by that name below.
    final String _sql = "SELECT * , (select COUNT(*) FROM label_item  where labelId = label.id AND deletedAt IS NULL) itemAmount from label where deletedAt IS NULL and name like ? ORDER BY name limit ? offset ?";
    final m1.q _statement = m1.q.c(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(name, _argIndex);
    }
    _argIndex = 2;
    _statement.K(_argIndex, 30);
    _argIndex = 3;
    _statement.K(_argIndex, page);
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfItemAmount = t7.b_2.t(_cursor, "itemAmount");
      final ArrayList<LabelAndCountItem> _result = new ArrayList<LabelAndCountItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Label _tmpLabel;
        // The Label is null only when all ten label columns are null. Otherwise every field is
        // copied, even if some of them are null.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsSync) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCreatableId) && _cursor.isNull(_cursorIndexOfCreatableType) && _cursor.isNull(_cursorIndexOfUpdatableId) && _cursor.isNull(_cursorIndexOfUpdatableType) && _cursor.isNull(_cursorIndexOfDeletedAt))) {
          _tmpLabel = new Label();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _tmpLabel.setId(_tmpId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpLabel.setName(_tmpName);
          final boolean _tmpIsSync;
          _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
          _tmpLabel.setSync(_tmpIsSync);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpLabel.setCreatedAt(Util.DateConverter.parseDateTime(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpLabel.setUpdatedAt(Util.DateConverter.parseDateTime(_tmp_1));
          final String _tmpCreatableId;
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _tmpCreatableId = null;
          } else {
            _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          _tmpLabel.setCreatableId(_tmpCreatableId);
          final String _tmpCreatableType;
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _tmpCreatableType = null;
          } else {
            _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          _tmpLabel.setCreatableType(_tmpCreatableType);
          final String _tmpUpdatableId;
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _tmpUpdatableId = null;
          } else {
            _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          _tmpLabel.setUpdatableId(_tmpUpdatableId);
          final String _tmpUpdatableType;
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _tmpUpdatableType = null;
          } else {
            _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          _tmpLabel.setUpdatableType(_tmpUpdatableType);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpLabel.setDeletedAt(Util.DateConverter.parseDateTime(_tmp_2));
        }  else  {
          _tmpLabel = null;
        }
        final LabelAndCountItem _item = new LabelAndCountItem();
        // itemAmount is read as an int and set on every item, even when its Label is null.
        _item.setItemAmount(_cursor.getInt(_cursorIndexOfItemAmount));
        _item.setLabel(_tmpLabel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  // Returns up to 30 items of one label that have not been deleted and whose name matches the LIKE
  // pattern, ordered by name. A null labelId or name is bound through o0, and because comparisons
  // with NULL never hold, the result is then an empty list. page is the row OFFSET: 60 skips the
  // first 60 matches.
  @Override
  public ArrayList<LabelItem> getByCompanyAndSearch(final String labelId, final String name,
      final int page) {
    final String _sql = "SELECT * FROM label_item  WHERE labelId = ? AND deletedAt IS NULL and name like ? ORDER BY name limit ? offset ?";
    final m1.q _statement = m1.q.c(_sql, 4);
    int _argIndex = 1;
    if (labelId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(labelId, _argIndex);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(name, _argIndex);
    }
    _argIndex = 3;
    _statement.K(_argIndex, 30);
    _argIndex = 4;
    _statement.K(_argIndex, page);
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfLabelId = t7.b_2.t(_cursor, "labelId");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final ArrayList<LabelItem> _result = new ArrayList<LabelItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LabelItem _item;
        _item = new LabelItem();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpLabelId;
        if (_cursor.isNull(_cursorIndexOfLabelId)) {
          _tmpLabelId = null;
        } else {
          _tmpLabelId = _cursor.getString(_cursorIndexOfLabelId);
        }
        _item.setLabelId(_tmpLabelId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final boolean _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
        _item.setSync(_tmpIsSync);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(Util.DateConverter.parseDateTime(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(Util.DateConverter.parseDateTime(_tmp_1));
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(Util.DateConverter.parseDateTime(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  // Fills each list in _map with the ExistLabelItem rows whose labelId equals that list's key. It
  // adds to the lists already in the map and returns nothing. Keys without rows keep their empty
  // list. An empty map returns at once without querying.
  public void __fetchRelationshipLabelItemAsidLabelItem(
      final s.b_2<String, ArrayList<ExistLabelItem>> _map) {
    final s.g_2.c_2 _keySet = (s.g_2.c_2) _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound variables, so larger maps are fetched in chunks of 999
    if(_map.size() > 999) {
      // Example: 2,500 keys give inner calls of 999, 999 and then 502 keys. Each inner call sees
      // at most 999 keys and takes the single-query path below.
      s.b_2<String, ArrayList<ExistLabelItem>> _tmpInnerMap = new s.b_2<String, ArrayList<ExistLabelItem>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Each pair is copied with the same list value, so rows added by the inner call land in
        // the caller's lists.
        _tmpInnerMap.put(_map.i(_mapIndex), _map.m(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When the chunk reaches 999 entries, it is fetched and replaced by a fresh map, and the
        // counter restarts at 0.
        if(_tmpIndex == 999) {
          __fetchRelationshipLabelItemAsidLabelItem(_tmpInnerMap);
          _tmpInnerMap = new s.b_2<String, ArrayList<ExistLabelItem>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder. This is skipped when the size is an exact multiple of 999, for
      // example 1,998 keys.
      if(_tmpIndex > 0) {
        __fetchRelationshipLabelItemAsidLabelItem(_tmpInnerMap);
      }
      return;
    }
    // appendSize completes the IN clause with the given ")" suffix and returns _inputSize, which
    // becomes the argument count. That count must match the one value per key bound in the loop
    // below, in key-set iteration order.
    final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `id`,`labelId`,`name`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt` FROM `ExistLabelItem` WHERE `labelId` IN (");
    final int _inputSize = Util.MiscUtils.appendSize(_keySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    final Iterator _iterator = _keySet.iterator();
    while (_iterator.hasNext()) {
      final String _item = (String) _iterator.next();
      // A null key takes the o0 branch, and every key advances _argIndex, so the positions stay
      // aligned with the key order.
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    // There is no c()/f() pair here. When called from getById2 or getByCompanyAndStatus, this
    // query runs between their c() and f().
    final Cursor _cursor = a2.a.T(database, _stmt, false);
    try {
      // A result of -1 ends the method early and leaves every list empty. The return still passes
      // through the finally that closes the cursor.
      final int _itemKeyIndex = t7.b_2.s(_cursor, "labelId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The positions are fixed because the SELECT above lists its columns explicitly in this
      // order. Reordering that list means changing these constants.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLabelId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfIsSync = 3;
      final int _cursorIndexOfCreatedAt = 4;
      final int _cursorIndexOfUpdatedAt = 5;
      final int _cursorIndexOfCreatableId = 6;
      final int _cursorIndexOfCreatableType = 7;
      final int _cursorIndexOfUpdatableId = 8;
      final int _cursorIndexOfUpdatableType = 9;
      final int _cursorIndexOfDeletedAt = 10;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose labelId finds no list in _map are skipped rather than added.
        ArrayList<ExistLabelItem> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final ExistLabelItem _item_1;
          _item_1 = new ExistLabelItem();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item_1.setId(_tmpId);
          final String _tmpLabelId;
          if (_cursor.isNull(_cursorIndexOfLabelId)) {
            _tmpLabelId = null;
          } else {
            _tmpLabelId = _cursor.getString(_cursorIndexOfLabelId);
          }
          _item_1.setLabelId(_tmpLabelId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final boolean _tmpIsSync;
          _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
          _item_1.setSync(_tmpIsSync);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item_1.setCreatedAt(Util.DateConverter.parseDateTime(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item_1.setUpdatedAt(Util.DateConverter.parseDateTime(_tmp_1));
          final String _tmpCreatableId;
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _tmpCreatableId = null;
          } else {
            _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          _item_1.setCreatableId(_tmpCreatableId);
          final String _tmpCreatableType;
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _tmpCreatableType = null;
          } else {
            _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          _item_1.setCreatableType(_tmpCreatableType);
          final String _tmpUpdatableId;
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _tmpUpdatableId = null;
          } else {
            _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          _item_1.setUpdatableId(_tmpUpdatableId);
          final String _tmpUpdatableType;
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _tmpUpdatableType = null;
          } else {
            _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          _item_1.setUpdatableType(_tmpUpdatableType);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _item_1.setDeletedAt(Util.DateConverter.parseDateTime(_tmp_2));
          // Appends to the list shared with the caller's map. Within a list, rows keep cursor
          // order, which no ORDER BY fixes.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
