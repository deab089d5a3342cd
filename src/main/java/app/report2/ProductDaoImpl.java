/*
 * Reads and writes product data held in SQLite tables: products, their productable_detail and
 * productable_sales_type rows, product variants and, for one count, transaction items. Each read
 * passes its SQL text and placeholder count to m1.q.c and binds its arguments. It then walks an
 * Android Cursor and copies every column into a model object, turning integer flags into booleans
 * and timestamp text into OffsetDateTime through Util.DateConverter. Writes hand entities to
 * insert adapters or run statements kept in final fields, which the constructor creates once over
 * the shared database object. The paged listings return at most 30 rows per call and walk the
 * cursor twice: first they collect product ids, then load all matching productable_detail rows in
 * queries of at most 999 ids, then map each row. Multi-step operations call b, then c, do their
 * work, call p at the end of the try, and call f in finally; keep that order when adding work.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.ProductableDetail;
import id.beltalia.kasirini.model.ProductableSalesType;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;
import id.beltalia.kasirini.model.relation.ProductAndVariant;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every method goes through the one database object given to the constructor. The adapter and
 * statement fields are built once there and reused by each call rather than rebuilt per call.
 * Reads build their SQL text at call time. Deletes and soft deletes instead run the statements
 * held by the statement fields.
 */
public final class ProductDaoImpl implements ProductDao {
    /**
     * Shared by every query and write below. Each method calls b on it before touching a statement
     * or cursor. The bracketed paths also call c before the work, p after it succeeds and f in
     * finally, in that order.
     */
    public final m1.o_2 database;

    /**
     * Used by insertAll, which passes a List through g, and by insertProducts, which passes
     * varargs through h. Both calls sit inside the same c/p/f bracket.
     */
    public final ProductInsertAdapter productInsertAdapter;

    /**
     * Used by insertDetails, which passes a List through g, and by insertDetail, which passes
     * varargs through h. It is wrapped the same way as the product adapter.
     */
    public final ProductableDetailInsertAdapter productableDetailInsertAdapter;

    /**
     * Used only by insertSalesTypes, which passes a whole List through g inside one c/p/f bracket.
     */
    public final ProductableSalesTypeInsertAdapter productableSalesTypeInsertAdapter;

    /**
     * Shared by purge and truncate. Each call takes a statement from it with a and passes that
     * same statement back to d in its finally block.
     */
    public final ProductDeleteAllStatement deleteAllProductsStatement;

    /**
     * Holds a ProductableSalesTypeDeleteAllStatement. deleteAll is its only user, so deleteAll
     * works through the sales-type statement and not through the product one held in
     * deleteAllProductsStatement.
     */
    public final ProductableSalesTypeDeleteAllStatement deleteAllSalesTypesStatement;

    /**
     * Holds a ProductSoftDeleteStatement, whatever the field name says. softDelete is its only
     * user.
     */
    public final ProductSoftDeleteStatement updateSalesTypeStatement;

    /**
     * Holds a ProductableDetailSoftDeleteStatement, not a product statement as the field name
     * suggests. markDeleted is its only user.
     */
    public final ProductableDetailSoftDeleteStatement updateProductStatement;

    /**
     * Holds a ProductableSalesTypeSoftDeleteStatement, not a detail statement as the field name
     * suggests. markUpdated is its only user.
     */
    public final ProductableSalesTypeSoftDeleteStatement updateDetailStatement;

    /**
     * Builds every helper from the same database, so inserts, clears and soft deletes act on the
     * store the queries read. All field assignments finish here before any method can run. The
     * methods dereference these final fields without null checks.
     */
    public ProductDaoImpl(app.db.core.Database database) {
        this.database = database;
        this.productInsertAdapter = new ProductInsertAdapter(database);
        this.productableDetailInsertAdapter = new ProductableDetailInsertAdapter(database);
        this.productableSalesTypeInsertAdapter = new ProductableSalesTypeInsertAdapter(database);
        new ProductUpdateAdapter(database);
        this.deleteAllProductsStatement = new ProductDeleteAllStatement(database);
        this.deleteAllSalesTypesStatement = new ProductableSalesTypeDeleteAllStatement(database);
        this.updateSalesTypeStatement = new ProductSoftDeleteStatement(database);
        this.updateProductStatement = new ProductableDetailSoftDeleteStatement(database);
        this.updateDetailStatement = new ProductableSalesTypeSoftDeleteStatement(database);
    }

    /**
     * Counts rows in transaction_item, not in product, that reference the given product id, are
     * not soft-deleted, and whose hasBeenCalculated differs from 1. Example: three live items for
     * the product with hasBeenCalculated values 0, 1 and 0 give a result of 2.
     */
    @Override
    public final int countById(String productId) {
  // A row whose hasBeenCalculated is NULL is not counted either, because NULL <> 1 is not true in
  // SQL. LIMIT 1 does not cap the count: the aggregate already returns a single row.
  final String _sql ="SELECT count(*) FROM transaction_item ti where productId = ? AND ti.deletedAt IS NULL AND ti.hasBeenCalculated <> 1 limit 1";
  // The 1 passed with the SQL matches its single ? placeholder. Every query in this class passes
  // the placeholder count of its SQL the same way, so add a slot here whenever a ? is added.
  final m1.q _statement =m1.q.c(_sql, 1);
        int _argIndex =1;
        // A null argument takes the o0 branch instead of S. The same split is repeated for each
        // nullable argument in this class, with the slot number held in _argIndex.
        if(productId==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(productId, _argIndex);
}        database.b();
// The cursor is opened before the try, and the statement is handed to it. Both are released in the
// finally block below.
final Cursor _cursor = a2.a.T(database, _statement, false);try {
final int _result;
// An aggregate without GROUP BY always yields exactly one row, so moveToFirst normally succeeds.
// The 0 branch is only a fallback for an empty cursor.
if ((_cursor.moveToFirst())) {
 _result= _cursor.getInt(0);
} else {
_result= 0;
}
return _result;
}finally{
// Runs on every exit from the try. The cursor is closed and d is called on the statement both
// after the value is returned and after a throw.
_cursor.close();_statement.d();
}
}


    /**
     * Loads one productable_detail row by id and returns null when no row has that id. The query
     * has no deletedAt test, so a soft-deleted detail is still returned with its deletedAt set.
     * Each column is read into a local, checked with isNull where it is text or a boxed number,
     * and passed to a setter.
     */
    @Override
    public final ProductableDetail getDetailById(String id) {
  // Selecting every column with * means the positions come from the table layout. That is why each
  // position is looked up by name below instead of being fixed, unlike the relation loader at the
  // end of this class.
  final String _sql ="SELECT * FROM productable_detail WHERE id = ?";
  final m1.q _statement =m1.q.c(_sql, 1);
        int _argIndex =1;
        if(id==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(id, _argIndex);
}        database.b();
final Cursor _cursor = a2.a.T(database, _statement, false);try {
// Each _cursorIndexOf value is computed from a column name before the cursor moves. Every getter
// below reads through these values rather than through literal numbers.
final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
final int _cursorIndexOfProductableType = t7.b_2.t(_cursor, "productableType");
final int _cursorIndexOfSku = t7.b_2.t(_cursor, "sku");
final int _cursorIndexOfCode = t7.b_2.t(_cursor, "code");
final int _cursorIndexOfPurchasePrice = t7.b_2.t(_cursor, "purchasePrice");
final int _cursorIndexOfDescription = t7.b_2.t(_cursor, "description");
final int _cursorIndexOfAllowCustomPrice = t7.b_2.t(_cursor, "allowCustomPrice");
final int _cursorIndexOfMinimalPrice = t7.b_2.t(_cursor, "minimalPrice");
final int _cursorIndexOfMaximalPrice = t7.b_2.t(_cursor, "maximalPrice");
final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
final ProductableDetail _result;
// Only the first row is read; any further rows with the same id would be ignored. An empty cursor
// leaves _result null, which is what the method returns.
if ((_cursor.moveToFirst())) {
 _result=new ProductableDetail();
final String _tmpId;
if (_cursor.isNull(_cursorIndexOfId)) {
 _tmpId=null;
} else {
_tmpId= _cursor.getString(_cursorIndexOfId);
}
_result.setId(_tmpId);
final String _tmpProductableType;
if (_cursor.isNull(_cursorIndexOfProductableType)) {
 _tmpProductableType=null;
} else {
_tmpProductableType= _cursor.getString(_cursorIndexOfProductableType);
}
_result.setProductableType(_tmpProductableType);
final String _tmpSku;
if (_cursor.isNull(_cursorIndexOfSku)) {
 _tmpSku=null;
} else {
_tmpSku= _cursor.getString(_cursorIndexOfSku);
}
_result.setSku(_tmpSku);
final String _tmpCode;
if (_cursor.isNull(_cursorIndexOfCode)) {
 _tmpCode=null;
} else {
_tmpCode= _cursor.getString(_cursorIndexOfCode);
}
_result.setCode(_tmpCode);
final long _tmpPurchasePrice;
// purchasePrice is a primitive long, so it has no isNull branch. minimalPrice and maximalPrice
// below are boxed Long and keep a stored NULL as null.
_tmpPurchasePrice=_cursor.getLong(_cursorIndexOfPurchasePrice);
_result.setPurchasePrice(_tmpPurchasePrice);
final String _tmpDescription;
if (_cursor.isNull(_cursorIndexOfDescription)) {
 _tmpDescription=null;
} else {
_tmpDescription= _cursor.getString(_cursorIndexOfDescription);
}
_result.setDescription(_tmpDescription);
final boolean _tmpAllowCustomPrice;
final int _tmp;
_tmp=_cursor.getInt(_cursorIndexOfAllowCustomPrice);
// The flag is stored as an integer. Any non-zero value, such as 1 or 2, becomes true and only 0
// becomes false. isSync below follows the same rule.
_tmpAllowCustomPrice = _tmp != 0;
_result.setAllowCustomPrice(_tmpAllowCustomPrice);
final Long _tmpMinimalPrice;
if (_cursor.isNull(_cursorIndexOfMinimalPrice)) {
 _tmpMinimalPrice=null;
} else {
_tmpMinimalPrice= _cursor.getLong(_cursorIndexOfMinimalPrice);
}
_result.setMinimalPrice(_tmpMinimalPrice);
final Long _tmpMaximalPrice;
if (_cursor.isNull(_cursorIndexOfMaximalPrice)) {
 _tmpMaximalPrice=null;
} else {
_tmpMaximalPrice= _cursor.getLong(_cursorIndexOfMaximalPrice);
}
_result.setMaximalPrice(_tmpMaximalPrice);
final boolean _tmpSync;
final int _tmp_1;
_tmp_1=_cursor.getInt(_cursorIndexOfSync);
_tmpSync = _tmp_1 != 0;
_result.setSync(_tmpSync);
final OffsetDateTime _tmpCreatedAt;
final String _tmp_2;
if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
 _tmp_2=null;
} else {
_tmp_2= _cursor.getString(_cursorIndexOfCreatedAt);
}
// Timestamps are stored as text and turned into OffsetDateTime by Util.DateConverter.toDateTime. A
// NULL column reaches the converter as a null string.
_tmpCreatedAt=Util.DateConverter.toDateTime(_tmp_2);
_result.setCreatedAt(_tmpCreatedAt);
final OffsetDateTime _tmpUpdatedAt;
final String _tmp_3;
if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
 _tmp_3=null;
} else {
_tmp_3= _cursor.getString(_cursorIndexOfUpdatedAt);
}
_tmpUpdatedAt=Util.DateConverter.toDateTime(_tmp_3);
_result.setUpdatedAt(_tmpUpdatedAt);
final String _tmpCreatableId;
if (_cursor.isNull(_cursorIndexOfCreatableId)) {
 _tmpCreatableId=null;
} else {
_tmpCreatableId= _cursor.getString(_cursorIndexOfCreatableId);
}
_result.setCreatableId(_tmpCreatableId);
final String _tmpCreatableType;
if (_cursor.isNull(_cursorIndexOfCreatableType)) {
 _tmpCreatableType=null;
} else {
_tmpCreatableType= _cursor.getString(_cursorIndexOfCreatableType);
}
_result.setCreatableType(_tmpCreatableType);
final String _tmpUpdatableId;
if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
 _tmpUpdatableId=null;
} else {
_tmpUpdatableId= _cursor.getString(_cursorIndexOfUpdatableId);
}
_result.setUpdatableId(_tmpUpdatableId);
final String _tmpUpdatableType;
if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
 _tmpUpdatableType=null;
} else {
_tmpUpdatableType= _cursor.getString(_cursorIndexOfUpdatableType);
}
_result.setUpdatableType(_tmpUpdatableType);
final OffsetDateTime _tmpDeletedAt;
final String _tmp_4;
if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
 _tmp_4=null;
} else {
_tmp_4= _cursor.getString(_cursorIndexOfDeletedAt);
}
// deletedAt is mapped even though nothing here filters on it. A caller can check it to tell a
// soft-deleted detail from a live one.
_tmpDeletedAt=Util.DateConverter.toDateTime(_tmp_4);
_result.setDeletedAt(_tmpDeletedAt);
}  else  {
_result= null;
}
return _result;
}finally{
_cursor.close();_statement.d();
}
}


    /**
     * Returns the 1-based position of one product and variant pair among live products left-joined
     * with their variants, ordered by product name and then variant name; returns 0 when the pair
     * is not found. Example: product A with variants x and y, and product B with no variant, give
     * the rows (A,x), (A,y) and (B,none). For (A,y) the result is 2. For B with a null variantId
     * it is 3: A sorts before B, and B's own variantless row passes the NULL-and-NULL test.
     */
    @Override
    public final int countByCodeAndType(String productId, String variantId) {
  // The FROM subquery finds the target row and exposes its names as p2name and pv2name. The scalar
  // subquery then counts every joined row that sorts at or before it. A row with a variant never
  // counts for a variantless target, and a variantless row never counts for a target with a
  // variant, because comparisons with NULL are not true.
  final String _sql ="SELECT  (SELECT count(*) FROM product p LEFT JOIN product_variant pv ON p.id = pv.productId WHERE p.deletedAt IS NULL AND( p.name < p2name OR (p.name = p2name AND ((pv.name IS NULL AND pv2name IS NULL) OR pv.name <= pv2name)))) FROM (SELECT p2.id p2id, p2.name p2name, pv2.id pv2id, pv2.name pv2name FROM product p2 LEFT JOIN product_variant pv2 ON p2.id = pv2.productId WHERE p2.deletedAt IS NULL) WHERE  p2id = ? AND ((pv2id IS NULL AND ? IS NULL ) OR pv2id = ?)";
  // Three slots. productId fills slot 1, and variantId fills both slot 2 and slot 3, because the
  // SQL tests the variant id twice: once for the variantless case and once for equality.
  final m1.q _statement =m1.q.c(_sql, 3);
        int _argIndex =1;
        if(productId==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(productId, _argIndex);
}        _argIndex = 2;
        // Slot 2 feeds the "? IS NULL" test, so a null variantId selects the product's variantless
        // row. Slot 3 feeds the equality test, which is what matches a real variant id.
        if(variantId==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(variantId, _argIndex);
}        _argIndex = 3;
        if(variantId==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(variantId, _argIndex);
}        database.b();
final Cursor _cursor = a2.a.T(database, _statement, false);try {
final int _result;
// When the pair is missing, the outer query yields no row, so moveToFirst fails and 0 is returned.
// A found pair whose product name is not NULL always yields at least 1, because the target row
// counts itself.
if ((_cursor.moveToFirst())) {
 _result= _cursor.getInt(0);
} else {
_result= 0;
}
return _result;
}finally{
_cursor.close();_statement.d();
}
}


    /**
     * Counts live products whose name equals name under SQLite's NOCASE collation, leaving out the
     * product whose id is productId. A non-zero result tells the caller that some other product
     * already uses the name. Example: with one live product named Kopi under id A, passing kopi
     * with id B gives 1, and passing kopi with id A gives 0.
     */
    @Override
    public final int countByNameAndType(String name, String productId) {
  // NOCASE folds only ASCII letters, so names that differ in the case of non-ASCII letters still
  // count as different. Soft-deleted products are ignored, so their names can be reused.
  final String _sql ="SELECT count(*) FROM product WHERE name = ? collate NOCASE AND id <> ? AND deletedAt is NULL";
  // Two slots: name fills slot 1 and productId fills slot 2, in the order the placeholders appear
  // in the SQL.
  final m1.q _statement =m1.q.c(_sql, 2);
        int _argIndex =1;
        if(name==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(name, _argIndex);
}        _argIndex = 2;
        if(productId==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(productId, _argIndex);
}        database.b();
final Cursor _cursor = a2.a.T(database, _statement, false);try {
final int _result;
// The count always arrives as one row, so the 0 branch is only a fallback.
if ((_cursor.moveToFirst())) {
 _result= _cursor.getInt(0);
} else {
_result= 0;
}
return _result;
}finally{
_cursor.close();_statement.d();
}
}


    /**
     * Whatever the parameter name says, name is compared with the code column, not with the
     * product name. The method returns the first live product whose live productable_detail has
     * that code and whose id differs from productId, or null when there is none.
     */
    @Override
    public final Product findByNameAndType(String name, String productId) {
  // The name value fills slots 1, 3 and 4. Slot 3 makes a NULL code match nothing, and slot 4
  // makes an empty code match nothing, so blank codes are never reported as taken. LIMIT 1 has no
  // ORDER BY, so when several products share the code, this query does not fix which one is
  // returned.
  final String _sql ="SELECT p.* FROM product p JOIN productable_detail pd on p.id = pd.id WHERE code = ? collate NOCASE AND  pd.id <> ? AND ? IS NOT NULL and ? <> '' AND pd.deletedAt is NULL and p.deletedAt IS NULL limit 1";
  // Four slots: name, productId, name, name. The repeated name must keep its place in slots 3 and
  // 4, because those placeholders guard the empty and NULL cases.
  final m1.q _statement =m1.q.c(_sql, 4);
        int _argIndex =1;
        if(name==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(name, _argIndex);
}        _argIndex = 2;
        if(productId==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(productId, _argIndex);
}        _argIndex = 3;
        if(name==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(name, _argIndex);
}        _argIndex = 4;
        if(name==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(name, _argIndex);
}        database.b();
final Cursor _cursor = a2.a.T(database, _statement, false);try {
// Only product columns are read, since the SQL selects p.*. The detail columns from the join serve
// only as filters and are not mapped.
final int _cursorIndexOfProductCategoryId = t7.b_2.t(_cursor, "productCategoryId");
final int _cursorIndexOfStockMethod = t7.b_2.t(_cursor, "stockMethod");
final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
final int _cursorIndexOfStatus = t7.b_2.t(_cursor, "status");
final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
final Product _result;
// Only the first matching row is mapped. An empty cursor leaves _result null.
if ((_cursor.moveToFirst())) {
 _result=new Product();
final String _tmpProductCategoryId;
if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
 _tmpProductCategoryId=null;
} else {
_tmpProductCategoryId= _cursor.getString(_cursorIndexOfProductCategoryId);
}
_result.setProductCategoryId(_tmpProductCategoryId);
final int _tmpStockMethod;
// stockMethod and status are primitive ints, read without an isNull check, unlike the text columns
// around them.
_tmpStockMethod=_cursor.getInt(_cursorIndexOfStockMethod);
_result.setStockMethod(_tmpStockMethod);
final String _tmpName;
if (_cursor.isNull(_cursorIndexOfName)) {
 _tmpName=null;
} else {
_tmpName= _cursor.getString(_cursorIndexOfName);
}
_result.setName(_tmpName);
final int _tmpStatus;
_tmpStatus=_cursor.getInt(_cursorIndexOfStatus);
_result.setStatus(_tmpStatus);
final boolean _tmpSync;
final int _tmp;
_tmp=_cursor.getInt(_cursorIndexOfSync);
_tmpSync = _tmp != 0;
_result.setSync(_tmpSync);
final String _tmpId;
if (_cursor.isNull(_cursorIndexOfId)) {
 _tmpId=null;
} else {
_tmpId= _cursor.getString(_cursorIndexOfId);
}
// id, the timestamps and the creatable and updatable fields are assigned directly to public fields
// on Product, while the other columns go through setters. The same split appears in every Product
// mapping in this class.
_result.id=_tmpId;
final long _tmpPrice;
_tmpPrice=_cursor.getLong(_cursorIndexOfPrice);
_result.setPrice(_tmpPrice);
final OffsetDateTime _tmpCreatedAt;
final String _tmp_1;
if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
 _tmp_1=null;
} else {
_tmp_1= _cursor.getString(_cursorIndexOfCreatedAt);
}
// createdAt, updatedAt and deletedAt are each read as text and converted separately. A NULL column
// reaches the converter as a null string.
_tmpCreatedAt=Util.DateConverter.toDateTime(_tmp_1);
_result.createdAt=_tmpCreatedAt;
final OffsetDateTime _tmpUpdatedAt;
final String _tmp_2;
if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
 _tmp_2=null;
} else {
_tmp_2= _cursor.getString(_cursorIndexOfUpdatedAt);
}
_tmpUpdatedAt=Util.DateConverter.toDateTime(_tmp_2);
_result.updatedAt=_tmpUpdatedAt;
final OffsetDateTime _tmpDeletedAt;
final String _tmp_3;
if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
 _tmp_3=null;
} else {
_tmp_3= _cursor.getString(_cursorIndexOfDeletedAt);
}
_tmpDeletedAt=Util.DateConverter.toDateTime(_tmp_3);
_result.deletedAt=_tmpDeletedAt;
final String _tmpCreatableId;
if (_cursor.isNull(_cursorIndexOfCreatableId)) {
 _tmpCreatableId=null;
} else {
_tmpCreatableId= _cursor.getString(_cursorIndexOfCreatableId);
}
_result.creatableId=_tmpCreatableId;
final String _tmpCreatableType;
if (_cursor.isNull(_cursorIndexOfCreatableType)) {
 _tmpCreatableType=null;
} else {
_tmpCreatableType= _cursor.getString(_cursorIndexOfCreatableType);
}
_result.creatableType=_tmpCreatableType;
final String _tmpUpdatableId;
if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
 _tmpUpdatableId=null;
} else {
_tmpUpdatableId= _cursor.getString(_cursorIndexOfUpdatableId);
}
_result.updatableId=_tmpUpdatableId;
final String _tmpUpdatableType;
if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
 _tmpUpdatableType=null;
} else {
_tmpUpdatableType= _cursor.getString(_cursorIndexOfUpdatableType);
}
_result.updatableType=_tmpUpdatableType;
}  else  {
_result= null;
}
return _result;
}finally{
_cursor.close();_statement.d();
}
}


    /**
     * Same shape as findByNameAndType, but code is compared with the sku column under NOCASE, not
     * with the code column. It returns the first live product whose live detail has that sku and
     * whose id is not productId, or null.
     */
    @Override
    public final Product getByCode(String code, String productId) {
  // As in the code query, code fills slots 1, 3 and 4, so a NULL or empty sku never matches. LIMIT
  // 1 without ORDER BY leaves the choice among duplicates to the database.
  final String _sql ="SELECT p.* FROM product p JOIN productable_detail pd on p.id = pd.id WHERE sku = ? collate NOCASE AND  pd.id <> ? AND ? IS NOT NULL and ? <> '' AND pd.deletedAt is NULL and p.deletedAt IS NULL limit 1";
  // Four slots: code, productId, code, code, bound in that order below.
  final m1.q _statement =m1.q.c(_sql, 4);
        int _argIndex =1;
        if(code==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(code, _argIndex);
}        _argIndex = 2;
        if(productId==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(productId, _argIndex);
}        _argIndex = 3;
        if(code==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(code, _argIndex);
}        _argIndex = 4;
        if(code==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(code, _argIndex);
}        database.b();
final Cursor _cursor = a2.a.T(database, _statement, false);try {
final int _cursorIndexOfProductCategoryId = t7.b_2.t(_cursor, "productCategoryId");
final int _cursorIndexOfStockMethod = t7.b_2.t(_cursor, "stockMethod");
final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
final int _cursorIndexOfStatus = t7.b_2.t(_cursor, "status");
final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
final Product _result;
// Returns null when no row passes the filters; otherwise only the first row is mapped, field by
// field as in findByNameAndType.
if ((_cursor.moveToFirst())) {
 _result=new Product();
final String _tmpProductCategoryId;
if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
 _tmpProductCategoryId=null;
} else {
_tmpProductCategoryId= _cursor.getString(_cursorIndexOfProductCategoryId);
}
_result.setProductCategoryId(_tmpProductCategoryId);
final int _tmpStockMethod;
_tmpStockMethod=_cursor.getInt(_cursorIndexOfStockMethod);
_result.setStockMethod(_tmpStockMethod);
final String _tmpName;
if (_cursor.isNull(_cursorIndexOfName)) {
 _tmpName=null;
} else {
_tmpName= _cursor.getString(_cursorIndexOfName);
}
_result.setName(_tmpName);
final int _tmpStatus;
_tmpStatus=_cursor.getInt(_cursorIndexOfStatus);
_result.setStatus(_tmpStatus);
final boolean _tmpSync;
final int _tmp;
_tmp=_cursor.getInt(_cursorIndexOfSync);
_tmpSync = _tmp != 0;
_result.setSync(_tmpSync);
final String _tmpId;
if (_cursor.isNull(_cursorIndexOfId)) {
 _tmpId=null;
} else {
_tmpId= _cursor.getString(_cursorIndexOfId);
}
_result.id=_tmpId;
final long _tmpPrice;
_tmpPrice=_cursor.getLong(_cursorIndexOfPrice);
_result.setPrice(_tmpPrice);
final OffsetDateTime _tmpCreatedAt;
final String _tmp_1;
if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
 _tmp_1=null;
} else {
_tmp_1= _cursor.getString(_cursorIndexOfCreatedAt);
}
_tmpCreatedAt=Util.DateConverter.toDateTime(_tmp_1);
_result.createdAt=_tmpCreatedAt;
final OffsetDateTime _tmpUpdatedAt;
final String _tmp_2;
if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
 _tmp_2=null;
} else {
_tmp_2= _cursor.getString(_cursorIndexOfUpdatedAt);
}
_tmpUpdatedAt=Util.DateConverter.toDateTime(_tmp_2);
_result.updatedAt=_tmpUpdatedAt;
final OffsetDateTime _tmpDeletedAt;
final String _tmp_3;
if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
 _tmp_3=null;
} else {
_tmp_3= _cursor.getString(_cursorIndexOfDeletedAt);
}
_tmpDeletedAt=Util.DateConverter.toDateTime(_tmp_3);
_result.deletedAt=_tmpDeletedAt;
final String _tmpCreatableId;
if (_cursor.isNull(_cursorIndexOfCreatableId)) {
 _tmpCreatableId=null;
} else {
_tmpCreatableId= _cursor.getString(_cursorIndexOfCreatableId);
}
_result.creatableId=_tmpCreatableId;
final String _tmpCreatableType;
if (_cursor.isNull(_cursorIndexOfCreatableType)) {
 _tmpCreatableType=null;
} else {
_tmpCreatableType= _cursor.getString(_cursorIndexOfCreatableType);
}
_result.creatableType=_tmpCreatableType;
final String _tmpUpdatableId;
if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
 _tmpUpdatableId=null;
} else {
_tmpUpdatableId= _cursor.getString(_cursorIndexOfUpdatableId);
}
_result.updatableId=_tmpUpdatableId;
final String _tmpUpdatableType;
if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
 _tmpUpdatableType=null;
} else {
_tmpUpdatableType= _cursor.getString(_cursorIndexOfUpdatableType);
}
_result.updatableType=_tmpUpdatableType;
}  else  {
_result= null;
}
return _result;
}finally{
_cursor.close();_statement.d();
}
}


    /**
     * Runs the statement held in deleteAllSalesTypesStatement with no arguments. y is called on it
     * between c and p. f and the call to d run in finally, so the statement goes back to its
     * holder even if y throws.
     */
    @Override
    public final void deleteAll() {
        database.b();
// The statement is taken from the holder before c is called and is passed back to the same
// holder's d at the end.
final q1.f_2 _stmt = deleteAllSalesTypesStatement.a();
        database.c();
        try {
        // No slots are bound, so the statement runs as it was prepared by the holder.
        _stmt.y();
        // p comes after y inside try, so a throw from y skips it while f below still runs. Work
        // that must share this bracket belongs between c and p.
        database.p();
        }finally{
        database.f();
        // Called after f, on every path out of the try, with the same object obtained from a
        // above.
        deleteAllSalesTypesStatement.d(_stmt);
}}


    /**
     * Binds five slots of the statement held in updateSalesTypeStatement: the deletedAt text
     * into slots 1 and 2, deletedBy into slot 3, the fixed type string into slot 4 and id into
     * slot 5. This order must match the placeholders in that statement's SQL. If deletedAt
     * converts to null, NULL is bound into both timestamp slots.
     */
    @Override
    public final void softDelete(String id, OffsetDateTime deletedAt, String deletedBy) {
        database.b();
final q1.f_2 _stmt = updateSalesTypeStatement.a();
        int _argIndex = 1;
        // The timestamp goes through Util.DateConverter.toDbString once for each of the two slots.
        // Both slots therefore receive the text of the same instant for one call.
        final String _tmp= Util.DateConverter.toDbString(deletedAt);
        if(_tmp==null) {
        _stmt.o0(_argIndex);
        }  else  {
        _stmt.S(_tmp, _argIndex);
}        _argIndex = 2;
        // Converted again rather than reusing _tmp. The result for this slot comes from the same
        // deletedAt value.
        final String _tmp_1= Util.DateConverter.toDbString(deletedAt);
        if(_tmp_1==null) {
        _stmt.o0(_argIndex);
        }  else  {
        _stmt.S(_tmp_1, _argIndex);
}        _argIndex = 3;
        if(deletedBy==null) {
        _stmt.o0(_argIndex);
        }  else  {
        _stmt.S(deletedBy, _argIndex);
}        _argIndex = 4;
        // In Java source the doubled backslash is an escape, so the bound text is App\Employee
        // with one backslash. This value is the same for every call and does not come from
        // deletedBy.
        _stmt.S("App\\Employee", _argIndex);
        _argIndex = 5;
        if(id==null) {
        _stmt.o0(_argIndex);
        }  else  {
        _stmt.S(id, _argIndex);
}        database.c();
        try {
        // All five slots are filled before c is called. c, y and p then run in that order inside
        // the bracket.
        _stmt.y();
        database.p();
        }finally{
        database.f();
        // Returns the statement to updateSalesTypeStatement after f, whether y succeeded or threw.
        updateSalesTypeStatement.d(_stmt);
}}


    /**
     * Binds the same five-slot layout as softDelete: deletedAt into slots 1 and 2, deletedBy into
     * slot 3, the fixed type text into slot 4 and id into slot 5. It runs the
     * ProductableDetailSoftDeleteStatement held in updateProductStatement. The slot order must
     * match the placeholders of that statement's SQL.
     */
    @Override
    public final void markDeleted(String id, OffsetDateTime deletedAt, String deletedBy) {
        database.b();
final q1.f_2 _stmt = updateProductStatement.a();
        int _argIndex = 1;
        final String _tmp= Util.DateConverter.toDbString(deletedAt);
        if(_tmp==null) {
        _stmt.o0(_argIndex);
        }  else  {
        _stmt.S(_tmp, _argIndex);
}        _argIndex = 2;
        final String _tmp_1= Util.DateConverter.toDbString(deletedAt);
        if(_tmp_1==null) {
        _stmt.o0(_argIndex);
        }  else  {
        _stmt.S(_tmp_1, _argIndex);
}        _argIndex = 3;
        if(deletedBy==null) {
        _stmt.o0(_argIndex);
        }  else  {
        _stmt.S(deletedBy, _argIndex);
}        _argIndex = 4;
        // The same fixed App\Employee text as in softDelete, bound regardless of the deletedBy
        // value.
        _stmt.S("App\\Employee", _argIndex);
        _argIndex = 5;
        if(id==null) {
        _stmt.o0(_argIndex);
        }  else  {
        _stmt.S(id, _argIndex);
}        database.c();
        try {
        _stmt.y();
        database.p();
        }finally{
        database.f();
        updateProductStatement.d(_stmt);
}}


    /**
     * Whatever the name says, the statement run is the ProductableSalesTypeSoftDeleteStatement
     * held in updateDetailStatement. It uses the same five-slot layout as the two methods above:
     * updatedAt into slots 1 and 2, updatedBy into slot 3, the fixed type text into slot 4 and id
     * into slot 5.
     */
    @Override
    public final void markUpdated(String id, OffsetDateTime updatedAt, String updatedBy) {
        database.b();
final q1.f_2 _stmt = updateDetailStatement.a();
        int _argIndex = 1;
        final String _tmp= Util.DateConverter.toDbString(updatedAt);
        if(_tmp==null) {
        _stmt.o0(_argIndex);
        }  else  {
        _stmt.S(_tmp, _argIndex);
}        _argIndex = 2;
        final String _tmp_1= Util.DateConverter.toDbString(updatedAt);
        if(_tmp_1==null) {
        _stmt.o0(_argIndex);
        }  else  {
        _stmt.S(_tmp_1, _argIndex);
}        _argIndex = 3;
        if(updatedBy==null) {
        _stmt.o0(_argIndex);
        }  else  {
        _stmt.S(updatedBy, _argIndex);
}        _argIndex = 4;
        // Slot 4 is fixed to App\Employee here as well, so every call records that same type text
        // next to updatedBy.
        _stmt.S("App\\Employee", _argIndex);
        _argIndex = 5;
        if(id==null) {
        _stmt.o0(_argIndex);
        }  else  {
        _stmt.S(id, _argIndex);
}        database.c();
        try {
        _stmt.y();
        database.p();
        }finally{
        database.f();
        updateDetailStatement.d(_stmt);
}}


    /**
     * Passes the whole list to the product adapter through g inside one c/p/f bracket. p is
     * reached only when g returns without throwing for the list as a whole, and f runs either way.
     */
    @Override
    public final void insertAll(List<Product> products) {
        database.b();
        database.c();
        try {
        // Every element goes through one adapter call, so the bracket covers the whole list rather
        // than each product separately.
        productInsertAdapter.g(products);
        database.p();
        }finally{
        database.f();
}}


    /**
     * Varargs form of insertAll: the array goes to h instead of g, inside the same bracket and in
     * the same order of calls.
     */
    @Override
    public final void insertProducts(Product... products) {
        database.b();
        database.c();
        try {
        // p follows h, so a throw from h skips p while f in finally still runs.
        productInsertAdapter.h(products);
        database.p();
        }finally{
        database.f();
}}


    /**
     * Writes a list of productable_detail rows through g on the detail adapter, bracketed the same
     * way as the product inserts.
     */
    @Override
    public final void insertDetails(List<ProductableDetail> details) {
        database.b();
        database.c();
        try {
        productableDetailInsertAdapter.g(details);
        database.p();
        }finally{
        database.f();
}}


    /**
     * Varargs form of insertDetails, using h on the detail adapter inside the same bracket.
     */
    @Override
    public final void insertDetail(ProductableDetail... details) {
        database.b();
        database.c();
        try {
        productableDetailInsertAdapter.h(details);
        database.p();
        }finally{
        database.f();
}}


    /**
     * Runs the statement held in deleteAllProductsStatement with no bound arguments. truncate runs
     * that same statement, so the two methods have the same effect.
     */
    @Override
    public final void purge() {
        database.b();
// Taken before c and passed back to d in finally, the same pattern as deleteAll but with the
// product delete-all statement.
final q1.f_2 _stmt = deleteAllProductsStatement.a();
        database.c();
        try {
        _stmt.y();
        database.p();
        }finally{
        database.f();
        deleteAllProductsStatement.d(_stmt);
}}


    @Override
    public final void truncate() {
        database.b();
final q1.f_2 _stmt = deleteAllProductsStatement.a();
        database.c();
        try {
        _stmt.y();
        database.p();
        }finally{
        database.f();
        deleteAllProductsStatement.d(_stmt);
}}


    /**
     * Loads one product by id with no deletedAt test, so a soft-deleted product is still returned
     * with its deletedAt set. It returns null only when no row has the id. Unlike the listing
     * queries, it attaches no ProductableDetail, variant count or sales type.
     */
    @Override
    public final Product getById(String id) {
  // Selecting * means the positions come from the table layout, hence the lookups by name below.
  final String _sql ="SELECT * FROM product WHERE id = ?";
  final m1.q _statement =m1.q.c(_sql, 1);
        int _argIndex =1;
        if(id==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(id, _argIndex);
}        database.b();
final Cursor _cursor = a2.a.T(database, _statement, false);try {
final int _cursorIndexOfProductCategoryId = t7.b_2.t(_cursor, "productCategoryId");
final int _cursorIndexOfStockMethod = t7.b_2.t(_cursor, "stockMethod");
final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
final int _cursorIndexOfStatus = t7.b_2.t(_cursor, "status");
final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
final Product _result;
// Only the first row is mapped; an empty cursor gives null.
if ((_cursor.moveToFirst())) {
 _result=new Product();
final String _tmpProductCategoryId;
if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
 _tmpProductCategoryId=null;
} else {
_tmpProductCategoryId= _cursor.getString(_cursorIndexOfProductCategoryId);
}
_result.setProductCategoryId(_tmpProductCategoryId);
final int _tmpStockMethod;
_tmpStockMethod=_cursor.getInt(_cursorIndexOfStockMethod);
_result.setStockMethod(_tmpStockMethod);
final String _tmpName;
if (_cursor.isNull(_cursorIndexOfName)) {
 _tmpName=null;
} else {
_tmpName= _cursor.getString(_cursorIndexOfName);
}
_result.setName(_tmpName);
final int _tmpStatus;
_tmpStatus=_cursor.getInt(_cursorIndexOfStatus);
_result.setStatus(_tmpStatus);
final boolean _tmpSync;
final int _tmp;
_tmp=_cursor.getInt(_cursorIndexOfSync);
_tmpSync = _tmp != 0;
_result.setSync(_tmpSync);
final String _tmpId;
if (_cursor.isNull(_cursorIndexOfId)) {
 _tmpId=null;
} else {
_tmpId= _cursor.getString(_cursorIndexOfId);
}
_result.id=_tmpId;
final long _tmpPrice;
_tmpPrice=_cursor.getLong(_cursorIndexOfPrice);
_result.setPrice(_tmpPrice);
final OffsetDateTime _tmpCreatedAt;
final String _tmp_1;
if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
 _tmp_1=null;
} else {
_tmp_1= _cursor.getString(_cursorIndexOfCreatedAt);
}
_tmpCreatedAt=Util.DateConverter.toDateTime(_tmp_1);
_result.createdAt=_tmpCreatedAt;
final OffsetDateTime _tmpUpdatedAt;
final String _tmp_2;
if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
 _tmp_2=null;
} else {
_tmp_2= _cursor.getString(_cursorIndexOfUpdatedAt);
}
_tmpUpdatedAt=Util.DateConverter.toDateTime(_tmp_2);
_result.updatedAt=_tmpUpdatedAt;
final OffsetDateTime _tmpDeletedAt;
final String _tmp_3;
if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
 _tmp_3=null;
} else {
_tmp_3= _cursor.getString(_cursorIndexOfDeletedAt);
}
_tmpDeletedAt=Util.DateConverter.toDateTime(_tmp_3);
_result.deletedAt=_tmpDeletedAt;
final String _tmpCreatableId;
if (_cursor.isNull(_cursorIndexOfCreatableId)) {
 _tmpCreatableId=null;
} else {
_tmpCreatableId= _cursor.getString(_cursorIndexOfCreatableId);
}
_result.creatableId=_tmpCreatableId;
final String _tmpCreatableType;
if (_cursor.isNull(_cursorIndexOfCreatableType)) {
 _tmpCreatableType=null;
} else {
_tmpCreatableType= _cursor.getString(_cursorIndexOfCreatableType);
}
_result.creatableType=_tmpCreatableType;
final String _tmpUpdatableId;
if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
 _tmpUpdatableId=null;
} else {
_tmpUpdatableId= _cursor.getString(_cursorIndexOfUpdatableId);
}
_result.updatableId=_tmpUpdatableId;
final String _tmpUpdatableType;
if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
 _tmpUpdatableType=null;
} else {
_tmpUpdatableType= _cursor.getString(_cursorIndexOfUpdatableType);
}
_result.updatableType=_tmpUpdatableType;
}  else  {
_result= null;
}
return _result;
}finally{
_cursor.close();_statement.d();
}
}


    /**
     * Returns one page of up to 30 products with status 1, ordered by name. Each product comes
     * with its sales-type row for salesTypeId, if any, its count of live variants and its
     * ProductableDetail. offset counts rows, so offset 60 returns rows 61 to 90. name is used as a
     * LIKE pattern exactly as given, so the caller supplies any % wildcards.
     */
    @Override
    public final ArrayList<ProductAndSalesType> listByTypeAndName(int offset, String name,
              String salesTypeId) {
  // The first ? echoes salesTypeId back as a result column, so every item carries it even when no
  // sales-type row matched. The deletedAt test on productable_sales_type sits in WHERE, not in the
  // join condition. A product with no row for this sales type is kept, with NULL sls_ columns, but
  // a product whose matching row is soft-deleted is left out of the page.
  final String _sql ="SELECT  product.*,? AS salesTypeId, (select COUNT(*) FROM product_variant  where productId = product.id AND deletedAt IS NULL) productVariantAmount,productable_sales_type.salesableId as sls_salesableId, productable_sales_type.id as sls_id, productable_sales_type.salesableType as sls_salesableType, productable_sales_type.salesTypeId as sls_salesTypeId, productable_sales_type.priceAfter as sls_priceAfter FROM product LEFT JOIN productable_sales_type ON product.id = productable_sales_type.salesableId AND salesTypeId = ? where  (? = -1 OR status = ?) AND product.deletedAt is NULL and productable_sales_type.deletedAt IS NULL  and name like ? ORDER BY name limit ? offset ?";
  final m1.q _statement =m1.q.c(_sql, 7);
        int _argIndex =1;
        // salesTypeId goes into slot 1 for the echoed column and slot 2 for the join condition;
        // both slots get the same value.
        _statement.S(salesTypeId, _argIndex);
        _argIndex = 2;
        _statement.S(salesTypeId, _argIndex);
        _argIndex = 3;
        // Slots 3 and 4 both receive 1, so ? = -1 is false and the filter always reduces to status
        // = 1. This method cannot ask for all statuses; searchPaged and listByStatusAndName take
        // status from the caller.
        _statement.K(_argIndex, 1L);
        _argIndex = 4;
        _statement.K(_argIndex, 1L);
        _argIndex = 5;
        if(name==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(name, _argIndex);
}        _argIndex = 6;
        // The page size is fixed at 30 here and in the other paged listings, so callers step
        // offset by 30.
        _statement.K(_argIndex, 30L);
        _argIndex = 7;
        // offset is bound as given. LIMIT 30 OFFSET 0 starts at the first row in name order.
        _statement.K(_argIndex, offset);
        database.b();
        database.c();
        try {
          final Cursor _cursor = a2.a.T(database, _statement, true);
          try {
          final int _cursorIndexOfProductCategoryId = t7.b_2.t(_cursor, "productCategoryId");
          final int _cursorIndexOfStockMethod = t7.b_2.t(_cursor, "stockMethod");
          final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
          final int _cursorIndexOfStatus = t7.b_2.t(_cursor, "status");
          final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
          final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
          final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
          final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
          final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
          final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
          final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
          final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
          final int _cursorIndexOfSalesTypeId = t7.b_2.t(_cursor, "salesTypeId");
          final int _cursorIndexOfProductVariantAmount = t7.b_2.t(_cursor, "productVariantAmount");
          final int _cursorIndexOfSlsSalesableId = t7.b_2.t(_cursor, "sls_salesableId");
          final int _cursorIndexOfSlsId = t7.b_2.t(_cursor, "sls_id");
          final int _cursorIndexOfSlsSalesableType = t7.b_2.t(_cursor, "sls_salesableType");
          final int _cursorIndexOfSlsSalesTypeId = t7.b_2.t(_cursor, "sls_salesTypeId");
          final int _cursorIndexOfSlsPriceAfter = t7.b_2.t(_cursor, "sls_priceAfter");
          // First pass: each product id is recorded as a key with a null value. A product that
          // appears on several rows is therefore loaded only once.
          s.b_2<String, ProductableDetail> _collectionProductableDetail = new s.b_2<String, ProductableDetail>();
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey =_cursor.getString(_cursorIndexOfId);
            _collectionProductableDetail.put(_tmpKey, null);
          }
          // Rewinds to before the first row. Without it, the second loop would start past the end
          // and the list would come back empty.
          _cursor.moveToPosition(-1);
          // Fills the keys collected above with their productable_detail rows, one IN query per
          // 999 ids. Ids with no detail row keep their null value.
          _fetchRelationproductableDetailAsproductableDetail(_collectionProductableDetail);
          // Capacity is the row count, since exactly one item is added per row.
          final ArrayList<ProductAndSalesType> _result=new ArrayList<ProductAndSalesType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductableSalesType _tmpProductableSalesType;
            // The LEFT JOIN leaves all five sls_ columns NULL when no sales-type row matched, and
            // only in that case is the sales type null. A row with any non-null sls_ column gets
            // an object, with its NULL text columns kept as null.
            if (! (_cursor.isNull(_cursorIndexOfSlsSalesableId) && _cursor.isNull(_cursorIndexOfSlsId) && _cursor.isNull(_cursorIndexOfSlsSalesableType) && _cursor.isNull(_cursorIndexOfSlsSalesTypeId) && _cursor.isNull(_cursorIndexOfSlsPriceAfter))) {
              _tmpProductableSalesType=new ProductableSalesType();
              final String _tmpSalesableId;
              if (_cursor.isNull(_cursorIndexOfSlsSalesableId)) {
                _tmpSalesableId=null;
              } else {
                _tmpSalesableId=_cursor.getString(_cursorIndexOfSlsSalesableId);
              }
              _tmpProductableSalesType.setSalesableId(_tmpSalesableId);
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfSlsId)) {
                _tmpId=null;
              } else {
                _tmpId=_cursor.getString(_cursorIndexOfSlsId);
              }
              _tmpProductableSalesType.id=_tmpId;
              final String _tmpSalesableType;
              if (_cursor.isNull(_cursorIndexOfSlsSalesableType)) {
                _tmpSalesableType=null;
              } else {
                _tmpSalesableType=_cursor.getString(_cursorIndexOfSlsSalesableType);
              }
              _tmpProductableSalesType.setSalesableType(_tmpSalesableType);
              final String _tmpSalesTypeId;
              if (_cursor.isNull(_cursorIndexOfSlsSalesTypeId)) {
                _tmpSalesTypeId=null;
              } else {
                _tmpSalesTypeId=_cursor.getString(_cursorIndexOfSlsSalesTypeId);
              }
              _tmpProductableSalesType.setSalesTypeId(_tmpSalesTypeId);
              final long _tmpPriceAfter;
              // priceAfter is read as a primitive long with no isNull check, unlike the text
              // columns above it.
              _tmpPriceAfter=_cursor.getLong(_cursorIndexOfSlsPriceAfter);
              _tmpProductableSalesType.setPriceAfter(_tmpPriceAfter);
            }  else  {
              _tmpProductableSalesType=null;
            }
            final ProductableDetail _tmpProductableDetail;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            // getOrDefault gives null when the detail load found no row for this id, so an item
            // can carry a null detail.
            _tmpProductableDetail = _collectionProductableDetail.getOrDefault(_tmpKey_1, null);
            final ProductAndSalesType _item;
            _item=new ProductAndSalesType();
            final String _tmpProductCategoryId;
            if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
              _tmpProductCategoryId=null;
            } else {
              _tmpProductCategoryId=_cursor.getString(_cursorIndexOfProductCategoryId);
            }
            _item.setProductCategoryId(_tmpProductCategoryId);
            final int _tmpStockMethod;
            _tmpStockMethod=_cursor.getInt(_cursorIndexOfStockMethod);
            _item.setStockMethod(_tmpStockMethod);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName=null;
            } else {
              _tmpName=_cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpStatus;
            _tmpStatus=_cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final boolean _tmpSync;
            final int _tmp;
            _tmp=_cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item.setSync(_tmpSync);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1=null;
            } else {
              _tmpId_1=_cursor.getString(_cursorIndexOfId);
            }
            _item.id=_tmpId_1;
            final long _tmpPrice;
            _tmpPrice=_cursor.getLong(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1=null;
            } else {
              _tmp_1=_cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt=Util.DateConverter.toDateTime(_tmp_1);
            _item.createdAt=_tmpCreatedAt;
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2=null;
            } else {
              _tmp_2=_cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt=Util.DateConverter.toDateTime(_tmp_2);
            _item.updatedAt=_tmpUpdatedAt;
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_3=null;
            } else {
              _tmp_3=_cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt=Util.DateConverter.toDateTime(_tmp_3);
            _item.deletedAt=_tmpDeletedAt;
            final String _tmpCreatableId;
            if (_cursor.isNull(_cursorIndexOfCreatableId)) {
              _tmpCreatableId=null;
            } else {
              _tmpCreatableId=_cursor.getString(_cursorIndexOfCreatableId);
            }
            _item.creatableId=_tmpCreatableId;
            final String _tmpCreatableType;
            if (_cursor.isNull(_cursorIndexOfCreatableType)) {
              _tmpCreatableType=null;
            } else {
              _tmpCreatableType=_cursor.getString(_cursorIndexOfCreatableType);
            }
            _item.creatableType=_tmpCreatableType;
            final String _tmpUpdatableId;
            if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
              _tmpUpdatableId=null;
            } else {
              _tmpUpdatableId=_cursor.getString(_cursorIndexOfUpdatableId);
            }
            _item.updatableId=_tmpUpdatableId;
            final String _tmpUpdatableType;
            if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
              _tmpUpdatableType=null;
            } else {
              _tmpUpdatableType=_cursor.getString(_cursorIndexOfUpdatableType);
            }
            _item.updatableType=_tmpUpdatableType;
            final String _tmpSalesTypeId_1;
            if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
              _tmpSalesTypeId_1=null;
            } else {
              _tmpSalesTypeId_1=_cursor.getString(_cursorIndexOfSalesTypeId);
            }
            // Comes from the echoed ? AS salesTypeId column, so it equals the argument on every
            // row, whether or not a sales-type row matched.
            _item.setSalesTypeId(_tmpSalesTypeId_1);
            final int _tmpProductVariantAmount;
            _tmpProductVariantAmount=_cursor.getInt(_cursorIndexOfProductVariantAmount);
            // Counts only variants whose deletedAt is NULL; a product without variants gets 0.
            _item.setProductVariantAmount(_tmpProductVariantAmount);
            _item.setProductableSalesType(_tmpProductableSalesType);
            _item.setProductableDetail(_tmpProductableDetail);
            _result.add(_item);
          }
          // p is reached only after every row is mapped. A throw while mapping skips p, and the
          // finally blocks close the cursor, call d on the statement and then call f.
          database.p();
          return _result;
          }finally{
          _cursor.close();_statement.d();
          }
        }finally{
        // The outer finally runs after the inner one, so f comes after the cursor is closed.
        database.f();
        }
}


    /**
     * Finds the first product, in name order, that is not soft-deleted and whose
     * productable_detail code equals code. It pairs that product with its live sales-type row for
     * salesTypeId. Returns null when no live product has that code. status is not filtered here.
     */
    @Override
    public final ProductAndSalesType getSalesTypeByIds(String code, String salesTypeId) {
  // Here the sales-type deletedAt test is part of the LEFT JOIN condition, so a soft-deleted
  // sales-type row only blanks the sls_ columns and the product is still returned. The INNER JOIN
  // drops products without a detail row. The code comparison has no NOCASE, unlike the sku and
  // code checks above.
  final String _sql ="SELECT  product.*,? AS salesTypeId, (select COUNT(*) FROM product_variant  where productId = product.id AND deletedAt IS NULL) productVariantAmount,productable_sales_type.salesableId as sls_salesableId, productable_sales_type.id as sls_id, productable_sales_type.salesableType as sls_salesableType, productable_sales_type.salesTypeId as sls_salesTypeId, productable_sales_type.priceAfter as sls_priceAfter FROM product INNER JOIN productable_detail ON product.id = productable_detail.id LEFT JOIN productable_sales_type ON product.id = productable_sales_type.salesableId AND salesTypeId = ? AND  productable_sales_type.deletedAt IS NULL  where  product.deletedAt is NULL and productable_detail.code = ? ORDER BY name limit 1";
  // Three slots: salesTypeId into slots 1 and 2, then code into slot 3, following the order of the
  // placeholders in the SQL.
  final m1.q _statement =m1.q.c(_sql, 3);
        int _argIndex =1;
        if(salesTypeId==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(salesTypeId, _argIndex);
}        _argIndex = 2;
        if(salesTypeId==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(salesTypeId, _argIndex);
}        _argIndex = 3;
        if(code==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(code, _argIndex);
}        database.b();
        database.c();
        try {
// The cursor is opened inside the c bracket. Its own finally closes it and calls d on the
// statement before the outer finally calls f.
final Cursor _cursor = a2.a.T(database, _statement, true);try {
final int _cursorIndexOfProductCategoryId = t7.b_2.t(_cursor, "productCategoryId");
final int _cursorIndexOfStockMethod = t7.b_2.t(_cursor, "stockMethod");
final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
final int _cursorIndexOfStatus = t7.b_2.t(_cursor, "status");
final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
final int _cursorIndexOfSalesTypeId = t7.b_2.t(_cursor, "salesTypeId");
final int _cursorIndexOfProductVariantAmount = t7.b_2.t(_cursor, "productVariantAmount");
final int _cursorIndexOfSlsSalesableId = t7.b_2.t(_cursor, "sls_salesableId");
final int _cursorIndexOfSlsId = t7.b_2.t(_cursor, "sls_id");
final int _cursorIndexOfSlsSalesableType = t7.b_2.t(_cursor, "sls_salesableType");
final int _cursorIndexOfSlsSalesTypeId = t7.b_2.t(_cursor, "sls_salesTypeId");
final int _cursorIndexOfSlsPriceAfter = t7.b_2.t(_cursor, "sls_priceAfter");
s.b_2<String, ProductableDetail> _collectionProductableDetail = new s.b_2<String, ProductableDetail>();
// The loop still collects keys from every row, although LIMIT 1 allows at most one. The detail
// load below then runs a single-key IN query.
while(_cursor.moveToNext()) {
  final String _tmpKey;
  _tmpKey =_cursor.getString(_cursorIndexOfId);
  _collectionProductableDetail.put(_tmpKey, null);
}
_cursor.moveToPosition(-1);
_fetchRelationproductableDetailAsproductableDetail(_collectionProductableDetail);
final ProductAndSalesType _result;
// Only the first row is mapped. An empty cursor leaves _result null, and p is still called before
// returning.
if ((_cursor.moveToFirst())) {
  final ProductableSalesType _tmpProductableSalesType;
  // All five sls_ columns NULL means the join found no live sales-type row for this product. The
  // sales type is then left null while the product itself is returned.
  if (! (_cursor.isNull(_cursorIndexOfSlsSalesableId) && _cursor.isNull(_cursorIndexOfSlsId) && _cursor.isNull(_cursorIndexOfSlsSalesableType) && _cursor.isNull(_cursorIndexOfSlsSalesTypeId) && _cursor.isNull(_cursorIndexOfSlsPriceAfter))) {
    _tmpProductableSalesType=new ProductableSalesType();
    final String _tmpSalesableId;
    if (_cursor.isNull(_cursorIndexOfSlsSalesableId)) {
      _tmpSalesableId=null;
    } else {
      _tmpSalesableId=_cursor.getString(_cursorIndexOfSlsSalesableId);
    }
    _tmpProductableSalesType.setSalesableId(_tmpSalesableId);
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfSlsId)) {
      _tmpId=null;
    } else {
      _tmpId=_cursor.getString(_cursorIndexOfSlsId);
    }
    _tmpProductableSalesType.id=_tmpId;
    final String _tmpSalesableType;
    if (_cursor.isNull(_cursorIndexOfSlsSalesableType)) {
      _tmpSalesableType=null;
    } else {
      _tmpSalesableType=_cursor.getString(_cursorIndexOfSlsSalesableType);
    }
    _tmpProductableSalesType.setSalesableType(_tmpSalesableType);
    final String _tmpSalesTypeId;
    if (_cursor.isNull(_cursorIndexOfSlsSalesTypeId)) {
      _tmpSalesTypeId=null;
    } else {
      _tmpSalesTypeId=_cursor.getString(_cursorIndexOfSlsSalesTypeId);
    }
    _tmpProductableSalesType.setSalesTypeId(_tmpSalesTypeId);
    final long _tmpPriceAfter;
    _tmpPriceAfter=_cursor.getLong(_cursorIndexOfSlsPriceAfter);
    _tmpProductableSalesType.setPriceAfter(_tmpPriceAfter);
  }  else  {
    _tmpProductableSalesType=null;
  }
  final ProductableDetail _tmpProductableDetail;
  final String _tmpKey_1;
  _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
  // Null when the product's detail row was not found by the relation load.
  _tmpProductableDetail = _collectionProductableDetail.getOrDefault(_tmpKey_1, null);
  _result=new ProductAndSalesType();
  final String _tmpProductCategoryId;
  if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
    _tmpProductCategoryId=null;
  } else {
    _tmpProductCategoryId=_cursor.getString(_cursorIndexOfProductCategoryId);
  }
  _result.setProductCategoryId(_tmpProductCategoryId);
  final int _tmpStockMethod;
  _tmpStockMethod=_cursor.getInt(_cursorIndexOfStockMethod);
  _result.setStockMethod(_tmpStockMethod);
  final String _tmpName;
  if (_cursor.isNull(_cursorIndexOfName)) {
    _tmpName=null;
  } else {
    _tmpName=_cursor.getString(_cursorIndexOfName);
  }
  _result.setName(_tmpName);
  final int _tmpStatus;
  _tmpStatus=_cursor.getInt(_cursorIndexOfStatus);
  _result.setStatus(_tmpStatus);
  final boolean _tmpSync;
  final int _tmp;
  _tmp=_cursor.getInt(_cursorIndexOfSync);
  _tmpSync = _tmp != 0;
  _result.setSync(_tmpSync);
  final String _tmpId_1;
  if (_cursor.isNull(_cursorIndexOfId)) {
    _tmpId_1=null;
  } else {
    _tmpId_1=_cursor.getString(_cursorIndexOfId);
  }
  _result.id=_tmpId_1;
  final long _tmpPrice;
  _tmpPrice=_cursor.getLong(_cursorIndexOfPrice);
  _result.setPrice(_tmpPrice);
  final OffsetDateTime _tmpCreatedAt;
  final String _tmp_1;
  if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
    _tmp_1=null;
  } else {
    _tmp_1=_cursor.getString(_cursorIndexOfCreatedAt);
  }
  _tmpCreatedAt=Util.DateConverter.toDateTime(_tmp_1);
  _result.createdAt=_tmpCreatedAt;
  final OffsetDateTime _tmpUpdatedAt;
  final String _tmp_2;
  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
    _tmp_2=null;
  } else {
    _tmp_2=_cursor.getString(_cursorIndexOfUpdatedAt);
  }
  _tmpUpdatedAt=Util.DateConverter.toDateTime(_tmp_2);
  _result.updatedAt=_tmpUpdatedAt;
  final OffsetDateTime _tmpDeletedAt;
  final String _tmp_3;
  if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
    _tmp_3=null;
  } else {
    _tmp_3=_cursor.getString(_cursorIndexOfDeletedAt);
  }
  _tmpDeletedAt=Util.DateConverter.toDateTime(_tmp_3);
  _result.deletedAt=_tmpDeletedAt;
  final String _tmpCreatableId;
  if (_cursor.isNull(_cursorIndexOfCreatableId)) {
    _tmpCreatableId=null;
  } else {
    _tmpCreatableId=_cursor.getString(_cursorIndexOfCreatableId);
  }
  _result.creatableId=_tmpCreatableId;
  final String _tmpCreatableType;
  if (_cursor.isNull(_cursorIndexOfCreatableType)) {
    _tmpCreatableType=null;
  } else {
    _tmpCreatableType=_cursor.getString(_cursorIndexOfCreatableType);
  }
  _result.creatableType=_tmpCreatableType;
  final String _tmpUpdatableId;
  if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
    _tmpUpdatableId=null;
  } else {
    _tmpUpdatableId=_cursor.getString(_cursorIndexOfUpdatableId);
  }
  _result.updatableId=_tmpUpdatableId;
  final String _tmpUpdatableType;
  if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
    _tmpUpdatableType=null;
  } else {
    _tmpUpdatableType=_cursor.getString(_cursorIndexOfUpdatableType);
  }
  _result.updatableType=_tmpUpdatableType;
  final String _tmpSalesTypeId_1;
  if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
    _tmpSalesTypeId_1=null;
  } else {
    _tmpSalesTypeId_1=_cursor.getString(_cursorIndexOfSalesTypeId);
  }
  _result.setSalesTypeId(_tmpSalesTypeId_1);
  final int _tmpProductVariantAmount;
  _tmpProductVariantAmount=_cursor.getInt(_cursorIndexOfProductVariantAmount);
  _result.setProductVariantAmount(_tmpProductVariantAmount);
  _result.setProductableSalesType(_tmpProductableSalesType);
  _result.setProductableDetail(_tmpProductableDetail);
}  else  {
_result= null;
}
// Called after mapping whether or not a row was found, so an empty result still completes the
// bracket normally.
database.p();
return _result;
}finally{
_cursor.close();_statement.d();
}
        }finally{
        database.f();
        }
}


    /**
     * Same as getSalesTypeByIds, but keyed by product id instead of detail code, and with no test
     * on product.deletedAt. A soft-deleted product is therefore still returned. There is no join
     * to productable_detail, so a product without a detail row is returned with a null detail.
     */
    @Override
    public final ProductAndSalesType getSalesTypeById(String id, String salesTypeId) {
  // As in getSalesTypeByIds, the sales-type deletedAt test is in the join condition, so a
  // soft-deleted sales-type row only nulls the sls_ columns. ORDER BY name with LIMIT 1 picks one
  // row when the join yields more than one.
  final String _sql ="SELECT  product.*, ? AS salesTypeId,  (select COUNT(*) FROM product_variant  where productId = product.id AND deletedAt IS NULL) productVariantAmount,productable_sales_type.salesableId as sls_salesableId, productable_sales_type.id as sls_id, productable_sales_type.salesableType as sls_salesableType, productable_sales_type.salesTypeId as sls_salesTypeId, productable_sales_type.priceAfter as sls_priceAfter FROM product LEFT JOIN productable_sales_type ON product.id = productable_sales_type.salesableId AND salesTypeId = ? AND  productable_sales_type.deletedAt IS NULL  where product.id = ? ORDER BY name limit 1";
  // Three slots: salesTypeId into slots 1 and 2, then id into slot 3.
  final m1.q _statement =m1.q.c(_sql, 3);
        int _argIndex =1;
        if(salesTypeId==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(salesTypeId, _argIndex);
}        _argIndex = 2;
        if(salesTypeId==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(salesTypeId, _argIndex);
}        _argIndex = 3;
        if(id==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(id, _argIndex);
}        database.b();
        database.c();
        try {
final Cursor _cursor = a2.a.T(database, _statement, true);try {
final int _cursorIndexOfProductCategoryId = t7.b_2.t(_cursor, "productCategoryId");
final int _cursorIndexOfStockMethod = t7.b_2.t(_cursor, "stockMethod");
final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
final int _cursorIndexOfStatus = t7.b_2.t(_cursor, "status");
final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
final int _cursorIndexOfSalesTypeId = t7.b_2.t(_cursor, "salesTypeId");
final int _cursorIndexOfProductVariantAmount = t7.b_2.t(_cursor, "productVariantAmount");
final int _cursorIndexOfSlsSalesableId = t7.b_2.t(_cursor, "sls_salesableId");
final int _cursorIndexOfSlsId = t7.b_2.t(_cursor, "sls_id");
final int _cursorIndexOfSlsSalesableType = t7.b_2.t(_cursor, "sls_salesableType");
final int _cursorIndexOfSlsSalesTypeId = t7.b_2.t(_cursor, "sls_salesTypeId");
final int _cursorIndexOfSlsPriceAfter = t7.b_2.t(_cursor, "sls_priceAfter");
s.b_2<String, ProductableDetail> _collectionProductableDetail = new s.b_2<String, ProductableDetail>();
while(_cursor.moveToNext()) {
  final String _tmpKey;
  _tmpKey =_cursor.getString(_cursorIndexOfId);
  _collectionProductableDetail.put(_tmpKey, null);
}
// Rewinds so that moveToFirst below starts from the first row after the key pass.
_cursor.moveToPosition(-1);
_fetchRelationproductableDetailAsproductableDetail(_collectionProductableDetail);
final ProductAndSalesType _result;
// An empty cursor means no product has this id, and the method returns null.
if ((_cursor.moveToFirst())) {
  final ProductableSalesType _tmpProductableSalesType;
  if (! (_cursor.isNull(_cursorIndexOfSlsSalesableId) && _cursor.isNull(_cursorIndexOfSlsId) && _cursor.isNull(_cursorIndexOfSlsSalesableType) && _cursor.isNull(_cursorIndexOfSlsSalesTypeId) && _cursor.isNull(_cursorIndexOfSlsPriceAfter))) {
    _tmpProductableSalesType=new ProductableSalesType();
    final String _tmpSalesableId;
    if (_cursor.isNull(_cursorIndexOfSlsSalesableId)) {
      _tmpSalesableId=null;
    } else {
      _tmpSalesableId=_cursor.getString(_cursorIndexOfSlsSalesableId);
    }
    _tmpProductableSalesType.setSalesableId(_tmpSalesableId);
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfSlsId)) {
      _tmpId=null;
    } else {
      _tmpId=_cursor.getString(_cursorIndexOfSlsId);
    }
    _tmpProductableSalesType.id=_tmpId;
    final String _tmpSalesableType;
    if (_cursor.isNull(_cursorIndexOfSlsSalesableType)) {
      _tmpSalesableType=null;
    } else {
      _tmpSalesableType=_cursor.getString(_cursorIndexOfSlsSalesableType);
    }
    _tmpProductableSalesType.setSalesableType(_tmpSalesableType);
    final String _tmpSalesTypeId;
    if (_cursor.isNull(_cursorIndexOfSlsSalesTypeId)) {
      _tmpSalesTypeId=null;
    } else {
      _tmpSalesTypeId=_cursor.getString(_cursorIndexOfSlsSalesTypeId);
    }
    _tmpProductableSalesType.setSalesTypeId(_tmpSalesTypeId);
    final long _tmpPriceAfter;
    _tmpPriceAfter=_cursor.getLong(_cursorIndexOfSlsPriceAfter);
    _tmpProductableSalesType.setPriceAfter(_tmpPriceAfter);
  }  else  {
    _tmpProductableSalesType=null;
  }
  final ProductableDetail _tmpProductableDetail;
  final String _tmpKey_1;
  _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
  _tmpProductableDetail = _collectionProductableDetail.getOrDefault(_tmpKey_1, null);
  _result=new ProductAndSalesType();
  final String _tmpProductCategoryId;
  if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
    _tmpProductCategoryId=null;
  } else {
    _tmpProductCategoryId=_cursor.getString(_cursorIndexOfProductCategoryId);
  }
  _result.setProductCategoryId(_tmpProductCategoryId);
  final int _tmpStockMethod;
  _tmpStockMethod=_cursor.getInt(_cursorIndexOfStockMethod);
  _result.setStockMethod(_tmpStockMethod);
  final String _tmpName;
  if (_cursor.isNull(_cursorIndexOfName)) {
    _tmpName=null;
  } else {
    _tmpName=_cursor.getString(_cursorIndexOfName);
  }
  _result.setName(_tmpName);
  final int _tmpStatus;
  _tmpStatus=_cursor.getInt(_cursorIndexOfStatus);
  _result.setStatus(_tmpStatus);
  final boolean _tmpSync;
  final int _tmp;
  _tmp=_cursor.getInt(_cursorIndexOfSync);
  _tmpSync = _tmp != 0;
  _result.setSync(_tmpSync);
  final String _tmpId_1;
  if (_cursor.isNull(_cursorIndexOfId)) {
    _tmpId_1=null;
  } else {
    _tmpId_1=_cursor.getString(_cursorIndexOfId);
  }
  _result.id=_tmpId_1;
  final long _tmpPrice;
  _tmpPrice=_cursor.getLong(_cursorIndexOfPrice);
  _result.setPrice(_tmpPrice);
  final OffsetDateTime _tmpCreatedAt;
  final String _tmp_1;
  if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
    _tmp_1=null;
  } else {
    _tmp_1=_cursor.getString(_cursorIndexOfCreatedAt);
  }
  _tmpCreatedAt=Util.DateConverter.toDateTime(_tmp_1);
  _result.createdAt=_tmpCreatedAt;
  final OffsetDateTime _tmpUpdatedAt;
  final String _tmp_2;
  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
    _tmp_2=null;
  } else {
    _tmp_2=_cursor.getString(_cursorIndexOfUpdatedAt);
  }
  _tmpUpdatedAt=Util.DateConverter.toDateTime(_tmp_2);
  _result.updatedAt=_tmpUpdatedAt;
  final OffsetDateTime _tmpDeletedAt;
  final String _tmp_3;
  if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
    _tmp_3=null;
  } else {
    _tmp_3=_cursor.getString(_cursorIndexOfDeletedAt);
  }
  _tmpDeletedAt=Util.DateConverter.toDateTime(_tmp_3);
  _result.deletedAt=_tmpDeletedAt;
  final String _tmpCreatableId;
  if (_cursor.isNull(_cursorIndexOfCreatableId)) {
    _tmpCreatableId=null;
  } else {
    _tmpCreatableId=_cursor.getString(_cursorIndexOfCreatableId);
  }
  _result.creatableId=_tmpCreatableId;
  final String _tmpCreatableType;
  if (_cursor.isNull(_cursorIndexOfCreatableType)) {
    _tmpCreatableType=null;
  } else {
    _tmpCreatableType=_cursor.getString(_cursorIndexOfCreatableType);
  }
  _result.creatableType=_tmpCreatableType;
  final String _tmpUpdatableId;
  if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
    _tmpUpdatableId=null;
  } else {
    _tmpUpdatableId=_cursor.getString(_cursorIndexOfUpdatableId);
  }
  _result.updatableId=_tmpUpdatableId;
  final String _tmpUpdatableType;
  if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
    _tmpUpdatableType=null;
  } else {
    _tmpUpdatableType=_cursor.getString(_cursorIndexOfUpdatableType);
  }
  _result.updatableType=_tmpUpdatableType;
  final String _tmpSalesTypeId_1;
  if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
    _tmpSalesTypeId_1=null;
  } else {
    _tmpSalesTypeId_1=_cursor.getString(_cursorIndexOfSalesTypeId);
  }
  _result.setSalesTypeId(_tmpSalesTypeId_1);
  final int _tmpProductVariantAmount;
  _tmpProductVariantAmount=_cursor.getInt(_cursorIndexOfProductVariantAmount);
  _result.setProductVariantAmount(_tmpProductVariantAmount);
  _result.setProductableSalesType(_tmpProductableSalesType);
  _result.setProductableDetail(_tmpProductableDetail);
}  else  {
_result= null;
}
database.p();
return _result;
}finally{
_cursor.close();_statement.d();
}
        }finally{
        database.f();
        }
}


    /**
     * Same page shape as listByTypeAndName, restricted to products whose productCategoryId IS
     * NULL. The code argument fills the name LIKE slot, so it is matched against product names,
     * not codes. Status is fixed to 1 and the page holds at most 30 rows.
     */
    @Override
    public final ArrayList<ProductAndSalesType> listByTypeAndCode(int offset, String code,
              String salesTypeId) {
  // productCategoryId IS NULL keeps only products without a category. As in listByTypeAndName, the
  // sales-type deletedAt test is in WHERE, so a product whose matching sales-type row is
  // soft-deleted is dropped from the page.
  final String _sql ="SELECT  product.*,? AS salesTypeId, (select COUNT(*) FROM product_variant  where productId = product.id AND deletedAt IS NULL) productVariantAmount,productable_sales_type.salesableId as sls_salesableId, productable_sales_type.id as sls_id, productable_sales_type.salesableType as sls_salesableType, productable_sales_type.salesTypeId as sls_salesTypeId, productable_sales_type.priceAfter as sls_priceAfter FROM product LEFT JOIN productable_sales_type ON product.id = productable_sales_type.salesableId AND salesTypeId = ? where   product.deletedAt is NULL and (? = -1 OR status = ?)and productable_sales_type.deletedAt  IS NULL   AND productCategoryId IS NULL and name like ? ORDER BY name limit ? offset ?";
  final m1.q _statement =m1.q.c(_sql, 7);
        int _argIndex =1;
        _statement.S(salesTypeId, _argIndex);
        _argIndex = 2;
        _statement.S(salesTypeId, _argIndex);
        _argIndex = 3;
        // Slots 3 and 4 both get 1, so the -1 escape never applies and status must equal 1.
        _statement.K(_argIndex, 1L);
        _argIndex = 4;
        _statement.K(_argIndex, 1L);
        _argIndex = 5;
        // Slot 5 is the LIKE pattern for name; any wildcards must already be in code.
        if(code==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(code, _argIndex);
}        _argIndex = 6;
        _statement.K(_argIndex, 30L);
        _argIndex = 7;
        _statement.K(_argIndex, offset);
        database.b();
        database.c();
        try {
          final Cursor _cursor = a2.a.T(database, _statement, true);
          try {
          final int _cursorIndexOfProductCategoryId = t7.b_2.t(_cursor, "productCategoryId");
          final int _cursorIndexOfStockMethod = t7.b_2.t(_cursor, "stockMethod");
          final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
          final int _cursorIndexOfStatus = t7.b_2.t(_cursor, "status");
          final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
          final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
          final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
          final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
          final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
          final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
          final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
          final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
          final int _cursorIndexOfSalesTypeId = t7.b_2.t(_cursor, "salesTypeId");
          final int _cursorIndexOfProductVariantAmount = t7.b_2.t(_cursor, "productVariantAmount");
          final int _cursorIndexOfSlsSalesableId = t7.b_2.t(_cursor, "sls_salesableId");
          final int _cursorIndexOfSlsId = t7.b_2.t(_cursor, "sls_id");
          final int _cursorIndexOfSlsSalesableType = t7.b_2.t(_cursor, "sls_salesableType");
          final int _cursorIndexOfSlsSalesTypeId = t7.b_2.t(_cursor, "sls_salesTypeId");
          final int _cursorIndexOfSlsPriceAfter = t7.b_2.t(_cursor, "sls_priceAfter");
          s.b_2<String, ProductableDetail> _collectionProductableDetail = new s.b_2<String, ProductableDetail>();
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey =_cursor.getString(_cursorIndexOfId);
            _collectionProductableDetail.put(_tmpKey, null);
          }
          // Rewind after the key pass so that the mapping loop sees every row again.
          _cursor.moveToPosition(-1);
          _fetchRelationproductableDetailAsproductableDetail(_collectionProductableDetail);
          final ArrayList<ProductAndSalesType> _result=new ArrayList<ProductAndSalesType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductableSalesType _tmpProductableSalesType;
            // An object is built only if at least one sls_ column is non-null. A product with no
            // sales-type row for salesTypeId gets null.
            if (! (_cursor.isNull(_cursorIndexOfSlsSalesableId) && _cursor.isNull(_cursorIndexOfSlsId) && _cursor.isNull(_cursorIndexOfSlsSalesableType) && _cursor.isNull(_cursorIndexOfSlsSalesTypeId) && _cursor.isNull(_cursorIndexOfSlsPriceAfter))) {
              _tmpProductableSalesType=new ProductableSalesType();
              final String _tmpSalesableId;
              if (_cursor.isNull(_cursorIndexOfSlsSalesableId)) {
                _tmpSalesableId=null;
              } else {
                _tmpSalesableId=_cursor.getString(_cursorIndexOfSlsSalesableId);
              }
              _tmpProductableSalesType.setSalesableId(_tmpSalesableId);
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfSlsId)) {
                _tmpId=null;
              } else {
                _tmpId=_cursor.getString(_cursorIndexOfSlsId);
              }
              _tmpProductableSalesType.id=_tmpId;
              final String _tmpSalesableType;
              if (_cursor.isNull(_cursorIndexOfSlsSalesableType)) {
                _tmpSalesableType=null;
              } else {
                _tmpSalesableType=_cursor.getString(_cursorIndexOfSlsSalesableType);
              }
              _tmpProductableSalesType.setSalesableType(_tmpSalesableType);
              final String _tmpSalesTypeId;
              if (_cursor.isNull(_cursorIndexOfSlsSalesTypeId)) {
                _tmpSalesTypeId=null;
              } else {
                _tmpSalesTypeId=_cursor.getString(_cursorIndexOfSlsSalesTypeId);
              }
              _tmpProductableSalesType.setSalesTypeId(_tmpSalesTypeId);
              final long _tmpPriceAfter;
              _tmpPriceAfter=_cursor.getLong(_cursorIndexOfSlsPriceAfter);
              _tmpProductableSalesType.setPriceAfter(_tmpPriceAfter);
            }  else  {
              _tmpProductableSalesType=null;
            }
            final ProductableDetail _tmpProductableDetail;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            // Looks up the detail loaded for this row's product id; a missing detail gives null.
            _tmpProductableDetail = _collectionProductableDetail.getOrDefault(_tmpKey_1, null);
            final ProductAndSalesType _item;
            _item=new ProductAndSalesType();
            final String _tmpProductCategoryId;
            if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
              _tmpProductCategoryId=null;
            } else {
              _tmpProductCategoryId=_cursor.getString(_cursorIndexOfProductCategoryId);
            }
            _item.setProductCategoryId(_tmpProductCategoryId);
            final int _tmpStockMethod;
            _tmpStockMethod=_cursor.getInt(_cursorIndexOfStockMethod);
            _item.setStockMethod(_tmpStockMethod);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName=null;
            } else {
              _tmpName=_cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpStatus;
            _tmpStatus=_cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final boolean _tmpSync;
            final int _tmp;
            _tmp=_cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item.setSync(_tmpSync);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1=null;
            } else {
              _tmpId_1=_cursor.getString(_cursorIndexOfId);
            }
            _item.id=_tmpId_1;
            final long _tmpPrice;
            _tmpPrice=_cursor.getLong(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1=null;
            } else {
              _tmp_1=_cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt=Util.DateConverter.toDateTime(_tmp_1);
            _item.createdAt=_tmpCreatedAt;
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2=null;
            } else {
              _tmp_2=_cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt=Util.DateConverter.toDateTime(_tmp_2);
            _item.updatedAt=_tmpUpdatedAt;
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_3=null;
            } else {
              _tmp_3=_cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt=Util.DateConverter.toDateTime(_tmp_3);
            _item.deletedAt=_tmpDeletedAt;
            final String _tmpCreatableId;
            if (_cursor.isNull(_cursorIndexOfCreatableId)) {
              _tmpCreatableId=null;
            } else {
              _tmpCreatableId=_cursor.getString(_cursorIndexOfCreatableId);
            }
            _item.creatableId=_tmpCreatableId;
            final String _tmpCreatableType;
            if (_cursor.isNull(_cursorIndexOfCreatableType)) {
              _tmpCreatableType=null;
            } else {
              _tmpCreatableType=_cursor.getString(_cursorIndexOfCreatableType);
            }
            _item.creatableType=_tmpCreatableType;
            final String _tmpUpdatableId;
            if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
              _tmpUpdatableId=null;
            } else {
              _tmpUpdatableId=_cursor.getString(_cursorIndexOfUpdatableId);
            }
            _item.updatableId=_tmpUpdatableId;
            final String _tmpUpdatableType;
            if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
              _tmpUpdatableType=null;
            } else {
              _tmpUpdatableType=_cursor.getString(_cursorIndexOfUpdatableType);
            }
            _item.updatableType=_tmpUpdatableType;
            final String _tmpSalesTypeId_1;
            if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
              _tmpSalesTypeId_1=null;
            } else {
              _tmpSalesTypeId_1=_cursor.getString(_cursorIndexOfSalesTypeId);
            }
            _item.setSalesTypeId(_tmpSalesTypeId_1);
            final int _tmpProductVariantAmount;
            _tmpProductVariantAmount=_cursor.getInt(_cursorIndexOfProductVariantAmount);
            _item.setProductVariantAmount(_tmpProductVariantAmount);
            _item.setProductableSalesType(_tmpProductableSalesType);
            _item.setProductableDetail(_tmpProductableDetail);
            _result.add(_item);
          }
          database.p();
          return _result;
          }finally{
          _cursor.close();_statement.d();
          }
        }finally{
        database.f();
        }
}


    /**
     * Same page as listByTypeAndName, restricted to one productCategoryId. The parameter order
     * differs from the slot order: slot 5 is categoryId and slot 6 is name. Both come after the
     * two salesTypeId slots and the two status slots.
     */
    @Override
    public final ArrayList<ProductAndSalesType> listByCategoryAndType(String name, int offset,
              String salesTypeId, String categoryId) {
  // productCategoryId = ? never matches a NULL category, so products without a category are never
  // returned here; listByTypeAndCode covers those. The sales-type deletedAt test is in WHERE, with
  // the same effect as in listByTypeAndName.
  final String _sql ="SELECT  product.*, ? AS salesTypeId,(select COUNT(*) FROM product_variant  where productId = product.id AND deletedAt IS NULL) productVariantAmount,productable_sales_type.salesableId as sls_salesableId, productable_sales_type.id as sls_id, productable_sales_type.salesableType as sls_salesableType, productable_sales_type.salesTypeId as sls_salesTypeId, productable_sales_type.priceAfter as sls_priceAfter FROM product LEFT JOIN productable_sales_type ON product.id = productable_sales_type.salesableId AND salesTypeId = ? where  product.deletedAt is NULL and (? = -1 OR status = ?)and productable_sales_type.deletedAt  IS NULL AND productCategoryId = ? and name like ? ORDER BY name limit ? offset ?";
  // Eight slots: salesTypeId twice, status 1 twice, categoryId, name, the page size and offset.
  final m1.q _statement =m1.q.c(_sql, 8);
        int _argIndex =1;
        _statement.S(salesTypeId, _argIndex);
        _argIndex = 2;
        _statement.S(salesTypeId, _argIndex);
        _argIndex = 3;
        _statement.K(_argIndex, 1L);
        _argIndex = 4;
        _statement.K(_argIndex, 1L);
        _argIndex = 5;
        // A null categoryId takes the o0 branch, like the other nullable arguments.
        if(categoryId==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(categoryId, _argIndex);
}        _argIndex = 6;
        if(name==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(name, _argIndex);
}        _argIndex = 7;
        // Slot 7 fixes the page at 30 rows; slot 8 carries the caller's offset.
        _statement.K(_argIndex, 30L);
        _argIndex = 8;
        _statement.K(_argIndex, offset);
        database.b();
        database.c();
        try {
          final Cursor _cursor = a2.a.T(database, _statement, true);
          try {
          final int _cursorIndexOfProductCategoryId = t7.b_2.t(_cursor, "productCategoryId");
          final int _cursorIndexOfStockMethod = t7.b_2.t(_cursor, "stockMethod");
          final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
          final int _cursorIndexOfStatus = t7.b_2.t(_cursor, "status");
          final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
          final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
          final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
          final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
          final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
          final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
          final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
          final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
          final int _cursorIndexOfSalesTypeId = t7.b_2.t(_cursor, "salesTypeId");
          final int _cursorIndexOfProductVariantAmount = t7.b_2.t(_cursor, "productVariantAmount");
          final int _cursorIndexOfSlsSalesableId = t7.b_2.t(_cursor, "sls_salesableId");
          final int _cursorIndexOfSlsId = t7.b_2.t(_cursor, "sls_id");
          final int _cursorIndexOfSlsSalesableType = t7.b_2.t(_cursor, "sls_salesableType");
          final int _cursorIndexOfSlsSalesTypeId = t7.b_2.t(_cursor, "sls_salesTypeId");
          final int _cursorIndexOfSlsPriceAfter = t7.b_2.t(_cursor, "sls_priceAfter");
          s.b_2<String, ProductableDetail> _collectionProductableDetail = new s.b_2<String, ProductableDetail>();
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey =_cursor.getString(_cursorIndexOfId);
            _collectionProductableDetail.put(_tmpKey, null);
          }
          _cursor.moveToPosition(-1);
          // Loads the details for all product ids on this page before the mapping loop reads them.
          _fetchRelationproductableDetailAsproductableDetail(_collectionProductableDetail);
          final ArrayList<ProductAndSalesType> _result=new ArrayList<ProductAndSalesType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductableSalesType _tmpProductableSalesType;
            if (! (_cursor.isNull(_cursorIndexOfSlsSalesableId) && _cursor.isNull(_cursorIndexOfSlsId) && _cursor.isNull(_cursorIndexOfSlsSalesableType) && _cursor.isNull(_cursorIndexOfSlsSalesTypeId) && _cursor.isNull(_cursorIndexOfSlsPriceAfter))) {
              _tmpProductableSalesType=new ProductableSalesType();
              final String _tmpSalesableId;
              if (_cursor.isNull(_cursorIndexOfSlsSalesableId)) {
                _tmpSalesableId=null;
              } else {
                _tmpSalesableId=_cursor.getString(_cursorIndexOfSlsSalesableId);
              }
              _tmpProductableSalesType.setSalesableId(_tmpSalesableId);
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfSlsId)) {
                _tmpId=null;
              } else {
                _tmpId=_cursor.getString(_cursorIndexOfSlsId);
              }
              _tmpProductableSalesType.id=_tmpId;
              final String _tmpSalesableType;
              if (_cursor.isNull(_cursorIndexOfSlsSalesableType)) {
                _tmpSalesableType=null;
              } else {
                _tmpSalesableType=_cursor.getString(_cursorIndexOfSlsSalesableType);
              }
              _tmpProductableSalesType.setSalesableType(_tmpSalesableType);
              final String _tmpSalesTypeId;
              if (_cursor.isNull(_cursorIndexOfSlsSalesTypeId)) {
                _tmpSalesTypeId=null;
              } else {
                _tmpSalesTypeId=_cursor.getString(_cursorIndexOfSlsSalesTypeId);
              }
              _tmpProductableSalesType.setSalesTypeId(_tmpSalesTypeId);
              final long _tmpPriceAfter;
              _tmpPriceAfter=_cursor.getLong(_cursorIndexOfSlsPriceAfter);
              _tmpProductableSalesType.setPriceAfter(_tmpPriceAfter);
            }  else  {
              _tmpProductableSalesType=null;
            }
            final ProductableDetail _tmpProductableDetail;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _tmpProductableDetail = _collectionProductableDetail.getOrDefault(_tmpKey_1, null);
            final ProductAndSalesType _item;
            _item=new ProductAndSalesType();
            final String _tmpProductCategoryId;
            if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
              _tmpProductCategoryId=null;
            } else {
              _tmpProductCategoryId=_cursor.getString(_cursorIndexOfProductCategoryId);
            }
            _item.setProductCategoryId(_tmpProductCategoryId);
            final int _tmpStockMethod;
            _tmpStockMethod=_cursor.getInt(_cursorIndexOfStockMethod);
            _item.setStockMethod(_tmpStockMethod);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName=null;
            } else {
              _tmpName=_cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpStatus;
            _tmpStatus=_cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final boolean _tmpSync;
            final int _tmp;
            _tmp=_cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item.setSync(_tmpSync);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1=null;
            } else {
              _tmpId_1=_cursor.getString(_cursorIndexOfId);
            }
            _item.id=_tmpId_1;
            final long _tmpPrice;
            _tmpPrice=_cursor.getLong(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1=null;
            } else {
              _tmp_1=_cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt=Util.DateConverter.toDateTime(_tmp_1);
            _item.createdAt=_tmpCreatedAt;
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2=null;
            } else {
              _tmp_2=_cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt=Util.DateConverter.toDateTime(_tmp_2);
            _item.updatedAt=_tmpUpdatedAt;
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_3=null;
            } else {
              _tmp_3=_cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt=Util.DateConverter.toDateTime(_tmp_3);
            _item.deletedAt=_tmpDeletedAt;
            final String _tmpCreatableId;
            if (_cursor.isNull(_cursorIndexOfCreatableId)) {
              _tmpCreatableId=null;
            } else {
              _tmpCreatableId=_cursor.getString(_cursorIndexOfCreatableId);
            }
            _item.creatableId=_tmpCreatableId;
            final String _tmpCreatableType;
            if (_cursor.isNull(_cursorIndexOfCreatableType)) {
              _tmpCreatableType=null;
            } else {
              _tmpCreatableType=_cursor.getString(_cursorIndexOfCreatableType);
            }
            _item.creatableType=_tmpCreatableType;
            final String _tmpUpdatableId;
            if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
              _tmpUpdatableId=null;
            } else {
              _tmpUpdatableId=_cursor.getString(_cursorIndexOfUpdatableId);
            }
            _item.updatableId=_tmpUpdatableId;
            final String _tmpUpdatableType;
            if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
              _tmpUpdatableType=null;
            } else {
              _tmpUpdatableType=_cursor.getString(_cursorIndexOfUpdatableType);
            }
            _item.updatableType=_tmpUpdatableType;
            final String _tmpSalesTypeId_1;
            if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
              _tmpSalesTypeId_1=null;
            } else {
              _tmpSalesTypeId_1=_cursor.getString(_cursorIndexOfSalesTypeId);
            }
            _item.setSalesTypeId(_tmpSalesTypeId_1);
            final int _tmpProductVariantAmount;
            _tmpProductVariantAmount=_cursor.getInt(_cursorIndexOfProductVariantAmount);
            _item.setProductVariantAmount(_tmpProductVariantAmount);
            _item.setProductableSalesType(_tmpProductableSalesType);
            _item.setProductableDetail(_tmpProductableDetail);
            _result.add(_item);
          }
          database.p();
          return _result;
          }finally{
          _cursor.close();_statement.d();
          }
        }finally{
        database.f();
        }
}


    /**
     * Lists live products without a category and with status 1, 30 per page in name order, each
     * with its live variant count and ProductableDetail. No sales-type join is made, so the
     * ProductAndSalesType items never receive a sales type or a salesTypeId here.
     */
    @Override
    public final ArrayList<ProductAndSalesType> listByCategoryName(int offset, String name) {
  // No ? AS salesTypeId column and no sls_ columns are selected, which is why the mapping loop
  // below sets neither.
  final String _sql ="SELECT product.*,(select COUNT(*) FROM product_variant  where productId = product.id AND deletedAt IS NULL) productVariantAmount FROM product where productCategoryId IS NULL AND deletedAt IS NULL and (? = -1 OR status = ?)and name like ? ORDER BY name limit ? offset ?";
  final m1.q _statement =m1.q.c(_sql, 5);
        int _argIndex =1;
        // Slots 1 and 2 both get 1, so ? = -1 is false and only status 1 passes.
        _statement.K(_argIndex, 1L);
        _argIndex = 2;
        _statement.K(_argIndex, 1L);
        _argIndex = 3;
        if(name==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(name, _argIndex);
}        _argIndex = 4;
        _statement.K(_argIndex, 30L);
        _argIndex = 5;
        _statement.K(_argIndex, offset);
        database.b();
        database.c();
        try {
          final Cursor _cursor = a2.a.T(database, _statement, true);
          try {
          final int _cursorIndexOfProductCategoryId = t7.b_2.t(_cursor, "productCategoryId");
          final int _cursorIndexOfStockMethod = t7.b_2.t(_cursor, "stockMethod");
          final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
          final int _cursorIndexOfStatus = t7.b_2.t(_cursor, "status");
          final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
          final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
          final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
          final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
          final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
          final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
          final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
          final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
          final int _cursorIndexOfProductVariantAmount = t7.b_2.t(_cursor, "productVariantAmount");
          // Same two-pass scheme as the other listings: keys first, then one detail load, then
          // mapping.
          s.b_2<String, ProductableDetail> _collectionProductableDetail = new s.b_2<String, ProductableDetail>();
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey =_cursor.getString(_cursorIndexOfId);
            _collectionProductableDetail.put(_tmpKey, null);
          }
          _cursor.moveToPosition(-1);
          _fetchRelationproductableDetailAsproductableDetail(_collectionProductableDetail);
          final ArrayList<ProductAndSalesType> _result=new ArrayList<ProductAndSalesType>(_cursor.getCount());
          // Each row maps to one item. Only the product columns, the variant count and the detail
          // are filled in.
          while(_cursor.moveToNext()) {
            final ProductableDetail _tmpProductableDetail;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _tmpProductableDetail = _collectionProductableDetail.getOrDefault(_tmpKey_1, null);
            final ProductAndSalesType _item;
            _item=new ProductAndSalesType();
            final String _tmpProductCategoryId;
            if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
              _tmpProductCategoryId=null;
            } else {
              _tmpProductCategoryId=_cursor.getString(_cursorIndexOfProductCategoryId);
            }
            _item.setProductCategoryId(_tmpProductCategoryId);
            final int _tmpStockMethod;
            _tmpStockMethod=_cursor.getInt(_cursorIndexOfStockMethod);
            _item.setStockMethod(_tmpStockMethod);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName=null;
            } else {
              _tmpName=_cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpStatus;
            _tmpStatus=_cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final boolean _tmpSync;
            final int _tmp;
            _tmp=_cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item.setSync(_tmpSync);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId=null;
            } else {
              _tmpId=_cursor.getString(_cursorIndexOfId);
            }
            _item.id=_tmpId;
            final long _tmpPrice;
            _tmpPrice=_cursor.getLong(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1=null;
            } else {
              _tmp_1=_cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt=Util.DateConverter.toDateTime(_tmp_1);
            _item.createdAt=_tmpCreatedAt;
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2=null;
            } else {
              _tmp_2=_cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt=Util.DateConverter.toDateTime(_tmp_2);
            _item.updatedAt=_tmpUpdatedAt;
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_3=null;
            } else {
              _tmp_3=_cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt=Util.DateConverter.toDateTime(_tmp_3);
            _item.deletedAt=_tmpDeletedAt;
            final String _tmpCreatableId;
            if (_cursor.isNull(_cursorIndexOfCreatableId)) {
              _tmpCreatableId=null;
            } else {
              _tmpCreatableId=_cursor.getString(_cursorIndexOfCreatableId);
            }
            _item.creatableId=_tmpCreatableId;
            final String _tmpCreatableType;
            if (_cursor.isNull(_cursorIndexOfCreatableType)) {
              _tmpCreatableType=null;
            } else {
              _tmpCreatableType=_cursor.getString(_cursorIndexOfCreatableType);
            }
            _item.creatableType=_tmpCreatableType;
            final String _tmpUpdatableId;
            if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
              _tmpUpdatableId=null;
            } else {
              _tmpUpdatableId=_cursor.getString(_cursorIndexOfUpdatableId);
            }
            _item.updatableId=_tmpUpdatableId;
            final String _tmpUpdatableType;
            if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
              _tmpUpdatableType=null;
            } else {
              _tmpUpdatableType=_cursor.getString(_cursorIndexOfUpdatableType);
            }
            _item.updatableType=_tmpUpdatableType;
            final int _tmpProductVariantAmount;
            _tmpProductVariantAmount=_cursor.getInt(_cursorIndexOfProductVariantAmount);
            _item.setProductVariantAmount(_tmpProductVariantAmount);
            // The detail is the only related object attached, and it is null when no detail row
            // was found for the id.
            _item.setProductableDetail(_tmpProductableDetail);
            _result.add(_item);
          }
          database.p();
          return _result;
          }finally{
          _cursor.close();_statement.d();
          }
        }finally{
        database.f();
        }
}


    /**
     * Pages through live products in one category, 30 per call in name order, with an optional
     * status filter. status -1 makes ? = -1 true for every row, so all statuses pass; any other
     * value keeps only rows with that status. Example: status 0 with offset 30 returns the second
     * page of status-0 products in that category.
     */
    @Override
    public final ArrayList<ProductAndSalesType> searchPaged(int status, int offset, String name,
              String categoryId) {
  // productCategoryId = ? never matches a NULL category, so products without a category are not
  // reachable through this method.
  final String _sql ="SELECT product.*,(select COUNT(*) FROM product_variant  where productId = product.id AND deletedAt IS NULL) productVariantAmount FROM product where productCategoryId = ? AND deletedAt IS NULL  and (? = -1 OR status =?) and name like ? ORDER BY name limit ? offset ?";
  final m1.q _statement =m1.q.c(_sql, 6);
        int _argIndex =1;
        if(categoryId==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(categoryId, _argIndex);
}        _argIndex = 2;
        // status goes into both slots 2 and 3: one for the -1 test and one for the equality test.
        _statement.K(_argIndex, status);
        _argIndex = 3;
        _statement.K(_argIndex, status);
        _argIndex = 4;
        if(name==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(name, _argIndex);
}        _argIndex = 5;
        // Page size 30 in slot 5, offset in slot 6.
        _statement.K(_argIndex, 30L);
        _argIndex = 6;
        _statement.K(_argIndex, offset);
        database.b();
        database.c();
        try {
          final Cursor _cursor = a2.a.T(database, _statement, true);
          try {
          final int _cursorIndexOfProductCategoryId = t7.b_2.t(_cursor, "productCategoryId");
          final int _cursorIndexOfStockMethod = t7.b_2.t(_cursor, "stockMethod");
          final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
          final int _cursorIndexOfStatus = t7.b_2.t(_cursor, "status");
          final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
          final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
          final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
          final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
          final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
          final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
          final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
          final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
          final int _cursorIndexOfProductVariantAmount = t7.b_2.t(_cursor, "productVariantAmount");
          s.b_2<String, ProductableDetail> _collectionProductableDetail = new s.b_2<String, ProductableDetail>();
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey =_cursor.getString(_cursorIndexOfId);
            _collectionProductableDetail.put(_tmpKey, null);
          }
          _cursor.moveToPosition(-1);
          // Loads details only for the ids on this page, at most 30, so a single IN query is used.
          _fetchRelationproductableDetailAsproductableDetail(_collectionProductableDetail);
          final ArrayList<ProductAndSalesType> _result=new ArrayList<ProductAndSalesType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductableDetail _tmpProductableDetail;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _tmpProductableDetail = _collectionProductableDetail.getOrDefault(_tmpKey_1, null);
            final ProductAndSalesType _item;
            _item=new ProductAndSalesType();
            final String _tmpProductCategoryId;
            if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
              _tmpProductCategoryId=null;
            } else {
              _tmpProductCategoryId=_cursor.getString(_cursorIndexOfProductCategoryId);
            }
            _item.setProductCategoryId(_tmpProductCategoryId);
            final int _tmpStockMethod;
            _tmpStockMethod=_cursor.getInt(_cursorIndexOfStockMethod);
            _item.setStockMethod(_tmpStockMethod);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName=null;
            } else {
              _tmpName=_cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpStatus;
            _tmpStatus=_cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final boolean _tmpSync;
            final int _tmp;
            _tmp=_cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item.setSync(_tmpSync);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId=null;
            } else {
              _tmpId=_cursor.getString(_cursorIndexOfId);
            }
            _item.id=_tmpId;
            final long _tmpPrice;
            _tmpPrice=_cursor.getLong(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1=null;
            } else {
              _tmp_1=_cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt=Util.DateConverter.toDateTime(_tmp_1);
            _item.createdAt=_tmpCreatedAt;
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2=null;
            } else {
              _tmp_2=_cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt=Util.DateConverter.toDateTime(_tmp_2);
            _item.updatedAt=_tmpUpdatedAt;
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_3=null;
            } else {
              _tmp_3=_cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt=Util.DateConverter.toDateTime(_tmp_3);
            _item.deletedAt=_tmpDeletedAt;
            final String _tmpCreatableId;
            if (_cursor.isNull(_cursorIndexOfCreatableId)) {
              _tmpCreatableId=null;
            } else {
              _tmpCreatableId=_cursor.getString(_cursorIndexOfCreatableId);
            }
            _item.creatableId=_tmpCreatableId;
            final String _tmpCreatableType;
            if (_cursor.isNull(_cursorIndexOfCreatableType)) {
              _tmpCreatableType=null;
            } else {
              _tmpCreatableType=_cursor.getString(_cursorIndexOfCreatableType);
            }
            _item.creatableType=_tmpCreatableType;
            final String _tmpUpdatableId;
            if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
              _tmpUpdatableId=null;
            } else {
              _tmpUpdatableId=_cursor.getString(_cursorIndexOfUpdatableId);
            }
            _item.updatableId=_tmpUpdatableId;
            final String _tmpUpdatableType;
            if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
              _tmpUpdatableType=null;
            } else {
              _tmpUpdatableType=_cursor.getString(_cursorIndexOfUpdatableType);
            }
            _item.updatableType=_tmpUpdatableType;
            final int _tmpProductVariantAmount;
            _tmpProductVariantAmount=_cursor.getInt(_cursorIndexOfProductVariantAmount);
            _item.setProductVariantAmount(_tmpProductVariantAmount);
            _item.setProductableDetail(_tmpProductableDetail);
            _result.add(_item);
          }
          database.p();
          return _result;
          }finally{
          _cursor.close();_statement.d();
          }
        }finally{
        database.f();
        }
}


    /**
     * Same as searchPaged without the category condition, so products with and without a category
     * are both paged. status -1 returns every status; any other value filters to that status. The
     * page size is 30, ordered by name.
     */
    @Override
    public final ArrayList<ProductAndSalesType> listByStatusAndName(int status, int offset,
              String name) {
  // Filters only on deletedAt, status and name. There is no sales-type join, so the items carry no
  // sales type.
  final String _sql ="SELECT product.* ,(select COUNT(*) FROM product_variant  where productId = product.id AND deletedAt IS NULL) productVariantAmount FROM product where deletedAt IS NULL and (? = -1  OR status = ?) and name like ? ORDER BY name limit ? offset ?";
  final m1.q _statement =m1.q.c(_sql, 5);
        int _argIndex =1;
        // status fills slots 1 and 2, for the -1 test and the equality test.
        _statement.K(_argIndex, status);
        _argIndex = 2;
        _statement.K(_argIndex, status);
        _argIndex = 3;
        if(name==null) {
        _statement.o0(_argIndex);
        }  else  {
        _statement.S(name, _argIndex);
}        _argIndex = 4;
        _statement.K(_argIndex, 30L);
        _argIndex = 5;
        _statement.K(_argIndex, offset);
        database.b();
        database.c();
        try {
          final Cursor _cursor = a2.a.T(database, _statement, true);
          try {
          final int _cursorIndexOfProductCategoryId = t7.b_2.t(_cursor, "productCategoryId");
          final int _cursorIndexOfStockMethod = t7.b_2.t(_cursor, "stockMethod");
          final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
          final int _cursorIndexOfStatus = t7.b_2.t(_cursor, "status");
          final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
          final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
          final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
          final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
          final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
          final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
          final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
          final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
          final int _cursorIndexOfProductVariantAmount = t7.b_2.t(_cursor, "productVariantAmount");
          s.b_2<String, ProductableDetail> _collectionProductableDetail = new s.b_2<String, ProductableDetail>();
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey =_cursor.getString(_cursorIndexOfId);
            _collectionProductableDetail.put(_tmpKey, null);
          }
          _cursor.moveToPosition(-1);
          // Fills each collected product id with its productable_detail row, or leaves it null.
          _fetchRelationproductableDetailAsproductableDetail(_collectionProductableDetail);
          final ArrayList<ProductAndSalesType> _result=new ArrayList<ProductAndSalesType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductableDetail _tmpProductableDetail;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _tmpProductableDetail = _collectionProductableDetail.getOrDefault(_tmpKey_1, null);
            final ProductAndSalesType _item;
            _item=new ProductAndSalesType();
            final String _tmpProductCategoryId;
            if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
              _tmpProductCategoryId=null;
            } else {
              _tmpProductCategoryId=_cursor.getString(_cursorIndexOfProductCategoryId);
            }
            _item.setProductCategoryId(_tmpProductCategoryId);
            final int _tmpStockMethod;
            _tmpStockMethod=_cursor.getInt(_cursorIndexOfStockMethod);
            _item.setStockMethod(_tmpStockMethod);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName=null;
            } else {
              _tmpName=_cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpStatus;
            _tmpStatus=_cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final boolean _tmpSync;
            final int _tmp;
            _tmp=_cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item.setSync(_tmpSync);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId=null;
            } else {
              _tmpId=_cursor.getString(_cursorIndexOfId);
            }
            _item.id=_tmpId;
            final long _tmpPrice;
            _tmpPrice=_cursor.getLong(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1=null;
            } else {
              _tmp_1=_cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt=Util.DateConverter.toDateTime(_tmp_1);
            _item.createdAt=_tmpCreatedAt;
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2=null;
            } else {
              _tmp_2=_cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt=Util.DateConverter.toDateTime(_tmp_2);
            _item.updatedAt=_tmpUpdatedAt;
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_3=null;
            } else {
              _tmp_3=_cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt=Util.DateConverter.toDateTime(_tmp_3);
            _item.deletedAt=_tmpDeletedAt;
            final String _tmpCreatableId;
            if (_cursor.isNull(_cursorIndexOfCreatableId)) {
              _tmpCreatableId=null;
            } else {
              _tmpCreatableId=_cursor.getString(_cursorIndexOfCreatableId);
            }
            _item.creatableId=_tmpCreatableId;
            final String _tmpCreatableType;
            if (_cursor.isNull(_cursorIndexOfCreatableType)) {
              _tmpCreatableType=null;
            } else {
              _tmpCreatableType=_cursor.getString(_cursorIndexOfCreatableType);
            }
            _item.creatableType=_tmpCreatableType;
            final String _tmpUpdatableId;
            if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
              _tmpUpdatableId=null;
            } else {
              _tmpUpdatableId=_cursor.getString(_cursorIndexOfUpdatableId);
            }
            _item.updatableId=_tmpUpdatableId;
            final String _tmpUpdatableType;
            if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
              _tmpUpdatableType=null;
            } else {
              _tmpUpdatableType=_cursor.getString(_cursorIndexOfUpdatableType);
            }
            _item.updatableType=_tmpUpdatableType;
            final int _tmpProductVariantAmount;
            _tmpProductVariantAmount=_cursor.getInt(_cursorIndexOfProductVariantAmount);
            _item.setProductVariantAmount(_tmpProductVariantAmount);
            _item.setProductableDetail(_tmpProductableDetail);
            _result.add(_item);
          }
          database.p();
          return _result;
          }finally{
          _cursor.close();_statement.d();
          }
        }finally{
        database.f();
        }
}


    /**
     * Whatever the name says, this returns up to limit products whose isSync is 0, in no set
     * order, since there is no ORDER BY. Soft-deleted products are included because deletedAt is
     * not tested. No detail, variant or sales type is attached, and no c/p/f bracket is used.
     */
    @Override
    public final ArrayList<Product> listBySalesType(int limit) {
  // In SQLite a negative LIMIT means no limit, so limit -1 returns every product with isSync 0.
  final String _sql ="SELECT * FROM product where isSync = 0 limit ?";
  final m1.q _statement =m1.q.c(_sql, 1);
        int _argIndex =1;
        // limit is the only slot and is bound as given.
        _statement.K(_argIndex, limit);
        database.b();
final Cursor _cursor = a2.a.T(database, _statement, false);try {
final int _cursorIndexOfProductCategoryId = t7.b_2.t(_cursor, "productCategoryId");
final int _cursorIndexOfStockMethod = t7.b_2.t(_cursor, "stockMethod");
final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
final int _cursorIndexOfStatus = t7.b_2.t(_cursor, "status");
final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
// Capacity is the row count, one Product per row.
final ArrayList<Product> _result=new ArrayList<Product>(_cursor.getCount());
// Walks every row, unlike the single-row lookups, which read only the first.
while(_cursor.moveToNext()) {
  final Product _item;
  _item=new Product();
  final String _tmpProductCategoryId;
  if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
    _tmpProductCategoryId=null;
  } else {
    _tmpProductCategoryId=_cursor.getString(_cursorIndexOfProductCategoryId);
  }
  _item.setProductCategoryId(_tmpProductCategoryId);
  final int _tmpStockMethod;
  _tmpStockMethod=_cursor.getInt(_cursorIndexOfStockMethod);
  _item.setStockMethod(_tmpStockMethod);
  final String _tmpName;
  if (_cursor.isNull(_cursorIndexOfName)) {
    _tmpName=null;
  } else {
    _tmpName=_cursor.getString(_cursorIndexOfName);
  }
  _item.setName(_tmpName);
  final int _tmpStatus;
  _tmpStatus=_cursor.getInt(_cursorIndexOfStatus);
  _item.setStatus(_tmpStatus);
  final boolean _tmpSync;
  final int _tmp;
  _tmp=_cursor.getInt(_cursorIndexOfSync);
  _tmpSync = _tmp != 0;
  _item.setSync(_tmpSync);
  final String _tmpId;
  if (_cursor.isNull(_cursorIndexOfId)) {
    _tmpId=null;
  } else {
    _tmpId=_cursor.getString(_cursorIndexOfId);
  }
  _item.id=_tmpId;
  final long _tmpPrice;
  _tmpPrice=_cursor.getLong(_cursorIndexOfPrice);
  _item.setPrice(_tmpPrice);
  final OffsetDateTime _tmpCreatedAt;
  final String _tmp_1;
  if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
    _tmp_1=null;
  } else {
    _tmp_1=_cursor.getString(_cursorIndexOfCreatedAt);
  }
  _tmpCreatedAt=Util.DateConverter.toDateTime(_tmp_1);
  _item.createdAt=_tmpCreatedAt;
  final OffsetDateTime _tmpUpdatedAt;
  final String _tmp_2;
  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
    _tmp_2=null;
  } else {
    _tmp_2=_cursor.getString(_cursorIndexOfUpdatedAt);
  }
  _tmpUpdatedAt=Util.DateConverter.toDateTime(_tmp_2);
  _item.updatedAt=_tmpUpdatedAt;
  final OffsetDateTime _tmpDeletedAt;
  final String _tmp_3;
  if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
    _tmp_3=null;
  } else {
    _tmp_3=_cursor.getString(_cursorIndexOfDeletedAt);
  }
  _tmpDeletedAt=Util.DateConverter.toDateTime(_tmp_3);
  _item.deletedAt=_tmpDeletedAt;
  final String _tmpCreatableId;
  if (_cursor.isNull(_cursorIndexOfCreatableId)) {
    _tmpCreatableId=null;
  } else {
    _tmpCreatableId=_cursor.getString(_cursorIndexOfCreatableId);
  }
  _item.creatableId=_tmpCreatableId;
  final String _tmpCreatableType;
  if (_cursor.isNull(_cursorIndexOfCreatableType)) {
    _tmpCreatableType=null;
  } else {
    _tmpCreatableType=_cursor.getString(_cursorIndexOfCreatableType);
  }
  _item.creatableType=_tmpCreatableType;
  final String _tmpUpdatableId;
  if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
    _tmpUpdatableId=null;
  } else {
    _tmpUpdatableId=_cursor.getString(_cursorIndexOfUpdatableId);
  }
  _item.updatableId=_tmpUpdatableId;
  final String _tmpUpdatableType;
  if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
    _tmpUpdatableType=null;
  } else {
    _tmpUpdatableType=_cursor.getString(_cursorIndexOfUpdatableType);
  }
  _item.updatableType=_tmpUpdatableType;
  _result.add(_item);
}
return _result;
}finally{
_cursor.close();_statement.d();
}
}


    /**
     * Whatever the name says, this returns up to limit productable_detail rows whose isSync is 0,
     * whether soft-deleted or not; deletedAt is not part of the filter. Each row is mapped in full
     * into a ProductableDetail, with no ordering and no bracket.
     */
    @Override
    public final ArrayList<ProductableDetail> listDeleted(int limit) {
  // Same isSync = 0 filter as listBySalesType, here on the detail table.
  final String _sql ="SELECT * FROM productable_detail where isSync = 0 limit ?";
  final m1.q _statement =m1.q.c(_sql, 1);
        int _argIndex =1;
        _statement.K(_argIndex, limit);
        database.b();
final Cursor _cursor = a2.a.T(database, _statement, false);try {
final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
final int _cursorIndexOfProductableType = t7.b_2.t(_cursor, "productableType");
final int _cursorIndexOfSku = t7.b_2.t(_cursor, "sku");
final int _cursorIndexOfCode = t7.b_2.t(_cursor, "code");
final int _cursorIndexOfPurchasePrice = t7.b_2.t(_cursor, "purchasePrice");
final int _cursorIndexOfDescription = t7.b_2.t(_cursor, "description");
final int _cursorIndexOfAllowCustomPrice = t7.b_2.t(_cursor, "allowCustomPrice");
final int _cursorIndexOfMinimalPrice = t7.b_2.t(_cursor, "minimalPrice");
final int _cursorIndexOfMaximalPrice = t7.b_2.t(_cursor, "maximalPrice");
final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
// One ProductableDetail per row, with the same column handling as getDetailById.
final ArrayList<ProductableDetail> _result=new ArrayList<ProductableDetail>(_cursor.getCount());
while(_cursor.moveToNext()) {
  final ProductableDetail _item;
  _item=new ProductableDetail();
  final String _tmpId;
  if (_cursor.isNull(_cursorIndexOfId)) {
    _tmpId=null;
  } else {
    _tmpId=_cursor.getString(_cursorIndexOfId);
  }
  _item.setId(_tmpId);
  final String _tmpProductableType;
  if (_cursor.isNull(_cursorIndexOfProductableType)) {
    _tmpProductableType=null;
  } else {
    _tmpProductableType=_cursor.getString(_cursorIndexOfProductableType);
  }
  _item.setProductableType(_tmpProductableType);
  final String _tmpSku;
  if (_cursor.isNull(_cursorIndexOfSku)) {
    _tmpSku=null;
  } else {
    _tmpSku=_cursor.getString(_cursorIndexOfSku);
  }
  _item.setSku(_tmpSku);
  final String _tmpCode;
  if (_cursor.isNull(_cursorIndexOfCode)) {
    _tmpCode=null;
  } else {
    _tmpCode=_cursor.getString(_cursorIndexOfCode);
  }
  _item.setCode(_tmpCode);
  final long _tmpPurchasePrice;
  // Primitive long, so no isNull branch; the boxed min and max prices below do keep NULL as null.
  _tmpPurchasePrice=_cursor.getLong(_cursorIndexOfPurchasePrice);
  _item.setPurchasePrice(_tmpPurchasePrice);
  final String _tmpDescription;
  if (_cursor.isNull(_cursorIndexOfDescription)) {
    _tmpDescription=null;
  } else {
    _tmpDescription=_cursor.getString(_cursorIndexOfDescription);
  }
  _item.setDescription(_tmpDescription);
  final boolean _tmpAllowCustomPrice;
  final int _tmp;
  _tmp=_cursor.getInt(_cursorIndexOfAllowCustomPrice);
  _tmpAllowCustomPrice = _tmp != 0;
  _item.setAllowCustomPrice(_tmpAllowCustomPrice);
  final Long _tmpMinimalPrice;
  if (_cursor.isNull(_cursorIndexOfMinimalPrice)) {
    _tmpMinimalPrice=null;
  } else {
    _tmpMinimalPrice=_cursor.getLong(_cursorIndexOfMinimalPrice);
  }
  _item.setMinimalPrice(_tmpMinimalPrice);
  final Long _tmpMaximalPrice;
  if (_cursor.isNull(_cursorIndexOfMaximalPrice)) {
    _tmpMaximalPrice=null;
  } else {
    _tmpMaximalPrice=_cursor.getLong(_cursorIndexOfMaximalPrice);
  }
  _item.setMaximalPrice(_tmpMaximalPrice);
  final boolean _tmpSync;
  final int _tmp_1;
  _tmp_1=_cursor.getInt(_cursorIndexOfSync);
  _tmpSync = _tmp_1 != 0;
  _item.setSync(_tmpSync);
  final OffsetDateTime _tmpCreatedAt;
  final String _tmp_2;
  if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
    _tmp_2=null;
  } else {
    _tmp_2=_cursor.getString(_cursorIndexOfCreatedAt);
  }
  _tmpCreatedAt=Util.DateConverter.toDateTime(_tmp_2);
  _item.setCreatedAt(_tmpCreatedAt);
  final OffsetDateTime _tmpUpdatedAt;
  final String _tmp_3;
  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
    _tmp_3=null;
  } else {
    _tmp_3=_cursor.getString(_cursorIndexOfUpdatedAt);
  }
  _tmpUpdatedAt=Util.DateConverter.toDateTime(_tmp_3);
  _item.setUpdatedAt(_tmpUpdatedAt);
  final String _tmpCreatableId;
  if (_cursor.isNull(_cursorIndexOfCreatableId)) {
    _tmpCreatableId=null;
  } else {
    _tmpCreatableId=_cursor.getString(_cursorIndexOfCreatableId);
  }
  _item.setCreatableId(_tmpCreatableId);
  final String _tmpCreatableType;
  if (_cursor.isNull(_cursorIndexOfCreatableType)) {
    _tmpCreatableType=null;
  } else {
    _tmpCreatableType=_cursor.getString(_cursorIndexOfCreatableType);
  }
  _item.setCreatableType(_tmpCreatableType);
  final String _tmpUpdatableId;
  if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
    _tmpUpdatableId=null;
  } else {
    _tmpUpdatableId=_cursor.getString(_cursorIndexOfUpdatableId);
  }
  _item.setUpdatableId(_tmpUpdatableId);
  final String _tmpUpdatableType;
  if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
    _tmpUpdatableType=null;
  } else {
    _tmpUpdatableType=_cursor.getString(_cursorIndexOfUpdatableType);
  }
  _item.setUpdatableType(_tmpUpdatableType);
  final OffsetDateTime _tmpDeletedAt;
  final String _tmp_4;
  if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
    _tmp_4=null;
  } else {
    _tmp_4=_cursor.getString(_cursorIndexOfDeletedAt);
  }
  _tmpDeletedAt=Util.DateConverter.toDateTime(_tmp_4);
  _item.setDeletedAt(_tmpDeletedAt);
  _result.add(_item);
}
return _result;
}finally{
_cursor.close();_statement.d();
}
}


    /**
     * Whatever the name says, this pages live products joined to their variants, sorted by product
     * name and then variant name, with the page size fixed at 2 rows. Each row is one product and
     * variant pair. A product with three variants spans three rows and can be split across pages.
     */
    @Override
    public final ArrayList<ProductAndVariant> listUnsynced(int offset) {
  // The pv.deletedAt test is in WHERE. A product without variants is kept once, with NULL pv_
  // columns, but a product whose variants are all soft-deleted disappears. For equal product names
  // the pairs are ordered by pv.name, and SQLite sorts NULL first.
  final String _sql ="SELECT p.*, pv.id as pv_id, pv.name as pv_name FROM product p LEFT JOIN product_variant pv ON pv.productId = p.id where p.deletedAt IS NULL AND pv.deletedAt IS NULL ORDER BY p.name,pv.name limit ? offset ?";
  final m1.q _statement =m1.q.c(_sql, 2);
        int _argIndex =1;
        // Slot 1 is the LIMIT and gets the constant 2; slot 2 is the caller's offset. Example:
        // offset 4 returns the fifth and sixth pairs.
        _statement.K(_argIndex, 2L);
        _argIndex = 2;
        // offset counts pairs, not products, since each joined row is one pair.
        _statement.K(_argIndex, offset);
        database.b();
final Cursor _cursor = a2.a.T(database, _statement, false);try {
final int _cursorIndexOfProductCategoryId = t7.b_2.t(_cursor, "productCategoryId");
final int _cursorIndexOfStockMethod = t7.b_2.t(_cursor, "stockMethod");
final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
final int _cursorIndexOfStatus = t7.b_2.t(_cursor, "status");
final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
final int _cursorIndexOfPvId = t7.b_2.t(_cursor, "pv_id");
final int _cursorIndexOfPvName = t7.b_2.t(_cursor, "pv_name");
final ArrayList<ProductAndVariant> _result=new ArrayList<ProductAndVariant>(_cursor.getCount());
while(_cursor.moveToNext()) {
  final ProductVariant _tmpProductVariant;
  // A variant is built only when pv_id or pv_name is non-null. The variantless row produced by the
  // LEFT JOIN yields a null variant.
  if (! (_cursor.isNull(_cursorIndexOfPvId) && _cursor.isNull(_cursorIndexOfPvName))) {
    _tmpProductVariant=new ProductVariant();
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfPvId)) {
      _tmpId=null;
    } else {
      _tmpId=_cursor.getString(_cursorIndexOfPvId);
    }
    _tmpProductVariant.id=_tmpId;
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfPvName)) {
      _tmpName=null;
    } else {
      _tmpName=_cursor.getString(_cursorIndexOfPvName);
    }
    _tmpProductVariant.setName(_tmpName);
  }  else  {
    _tmpProductVariant=null;
  }
  final ProductAndVariant _item;
  _item=new ProductAndVariant();
  final String _tmpProductCategoryId;
  if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
    _tmpProductCategoryId=null;
  } else {
    _tmpProductCategoryId=_cursor.getString(_cursorIndexOfProductCategoryId);
  }
  _item.setProductCategoryId(_tmpProductCategoryId);
  final int _tmpStockMethod;
  _tmpStockMethod=_cursor.getInt(_cursorIndexOfStockMethod);
  _item.setStockMethod(_tmpStockMethod);
  final String _tmpName;
  if (_cursor.isNull(_cursorIndexOfName)) {
    _tmpName=null;
  } else {
    _tmpName=_cursor.getString(_cursorIndexOfName);
  }
  _item.setName(_tmpName);
  final int _tmpStatus;
  _tmpStatus=_cursor.getInt(_cursorIndexOfStatus);
  _item.setStatus(_tmpStatus);
  final boolean _tmpSync;
  final int _tmp;
  _tmp=_cursor.getInt(_cursorIndexOfSync);
  _tmpSync = _tmp != 0;
  _item.setSync(_tmpSync);
  final String _tmpId_1;
  if (_cursor.isNull(_cursorIndexOfId)) {
    _tmpId_1=null;
  } else {
    _tmpId_1=_cursor.getString(_cursorIndexOfId);
  }
  _item.id=_tmpId_1;
  final long _tmpPrice;
  _tmpPrice=_cursor.getLong(_cursorIndexOfPrice);
  _item.setPrice(_tmpPrice);
  final OffsetDateTime _tmpCreatedAt;
  final String _tmp_1;
  if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
    _tmp_1=null;
  } else {
    _tmp_1=_cursor.getString(_cursorIndexOfCreatedAt);
  }
  _tmpCreatedAt=Util.DateConverter.toDateTime(_tmp_1);
  _item.createdAt=_tmpCreatedAt;
  final OffsetDateTime _tmpUpdatedAt;
  final String _tmp_2;
  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
    _tmp_2=null;
  } else {
    _tmp_2=_cursor.getString(_cursorIndexOfUpdatedAt);
  }
  _tmpUpdatedAt=Util.DateConverter.toDateTime(_tmp_2);
  _item.updatedAt=_tmpUpdatedAt;
  final OffsetDateTime _tmpDeletedAt;
  final String _tmp_3;
  if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
    _tmp_3=null;
  } else {
    _tmp_3=_cursor.getString(_cursorIndexOfDeletedAt);
  }
  _tmpDeletedAt=Util.DateConverter.toDateTime(_tmp_3);
  _item.deletedAt=_tmpDeletedAt;
  final String _tmpCreatableId;
  if (_cursor.isNull(_cursorIndexOfCreatableId)) {
    _tmpCreatableId=null;
  } else {
    _tmpCreatableId=_cursor.getString(_cursorIndexOfCreatableId);
  }
  _item.creatableId=_tmpCreatableId;
  final String _tmpCreatableType;
  if (_cursor.isNull(_cursorIndexOfCreatableType)) {
    _tmpCreatableType=null;
  } else {
    _tmpCreatableType=_cursor.getString(_cursorIndexOfCreatableType);
  }
  _item.creatableType=_tmpCreatableType;
  final String _tmpUpdatableId;
  if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
    _tmpUpdatableId=null;
  } else {
    _tmpUpdatableId=_cursor.getString(_cursorIndexOfUpdatableId);
  }
  _item.updatableId=_tmpUpdatableId;
  final String _tmpUpdatableType;
  if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
    _tmpUpdatableType=null;
  } else {
    _tmpUpdatableType=_cursor.getString(_cursorIndexOfUpdatableType);
  }
  _item.updatableType=_tmpUpdatableType;
  // The item holds the product columns plus at most one variant, so the same product can appear on
  // several items with different variants.
  _item.setProductVariant(_tmpProductVariant);
  _result.add(_item);
}
return _result;
}finally{
_cursor.close();_statement.d();
}
}


    /**
     * Returns up to limit productable_sales_type rows whose isSync is 0, soft-deleted ones
     * included, each mapped in full. Unlike listBySalesType and listDeleted, this read runs inside
     * a c/p/f bracket.
     */
    @Override
    public final ArrayList<ProductableSalesType> listActive(int limit) {
  // No ORDER BY and no deletedAt test; a negative limit returns all matching rows.
  final String _sql ="SELECT * FROM productable_sales_type where isSync = 0 limit ?";
  final m1.q _statement =m1.q.c(_sql, 1);
        int _argIndex =1;
        _statement.K(_argIndex, limit);
        database.b();
        // c is called before the cursor is opened, and f is called in the outer finally after the
        // cursor is closed.
        database.c();
        try {
final Cursor _cursor = a2.a.T(database, _statement, false);try {
final int _cursorIndexOfSalesableId = t7.b_2.t(_cursor, "salesableId");
final int _cursorIndexOfSalesableType = t7.b_2.t(_cursor, "salesableType");
final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
final int _cursorIndexOfSalesTypeId = t7.b_2.t(_cursor, "salesTypeId");
final int _cursorIndexOfPriceAfter = t7.b_2.t(_cursor, "priceAfter");
final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
// One ProductableSalesType per row; id, the timestamps and the creatable and updatable fields are
// set as public fields, the rest through setters.
final ArrayList<ProductableSalesType> _result=new ArrayList<ProductableSalesType>(_cursor.getCount());
while(_cursor.moveToNext()) {
  final ProductableSalesType _item;
  _item=new ProductableSalesType();
  final String _tmpSalesableId;
  if (_cursor.isNull(_cursorIndexOfSalesableId)) {
    _tmpSalesableId=null;
  } else {
    _tmpSalesableId=_cursor.getString(_cursorIndexOfSalesableId);
  }
  _item.setSalesableId(_tmpSalesableId);
  final String _tmpSalesableType;
  if (_cursor.isNull(_cursorIndexOfSalesableType)) {
    _tmpSalesableType=null;
  } else {
    _tmpSalesableType=_cursor.getString(_cursorIndexOfSalesableType);
  }
  _item.setSalesableType(_tmpSalesableType);
  final String _tmpId;
  if (_cursor.isNull(_cursorIndexOfId)) {
    _tmpId=null;
  } else {
    _tmpId=_cursor.getString(_cursorIndexOfId);
  }
  _item.id=_tmpId;
  final String _tmpSalesTypeId;
  if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
    _tmpSalesTypeId=null;
  } else {
    _tmpSalesTypeId=_cursor.getString(_cursorIndexOfSalesTypeId);
  }
  _item.setSalesTypeId(_tmpSalesTypeId);
  final long _tmpPriceAfter;
  // priceAfter is a primitive long, read without an isNull check.
  _tmpPriceAfter=_cursor.getLong(_cursorIndexOfPriceAfter);
  _item.setPriceAfter(_tmpPriceAfter);
  final boolean _tmpSync;
  final int _tmp;
  _tmp=_cursor.getInt(_cursorIndexOfSync);
  _tmpSync = _tmp != 0;
  _item.setSync(_tmpSync);
  final OffsetDateTime _tmpCreatedAt;
  final String _tmp_1;
  if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
    _tmp_1=null;
  } else {
    _tmp_1=_cursor.getString(_cursorIndexOfCreatedAt);
  }
  _tmpCreatedAt=Util.DateConverter.toDateTime(_tmp_1);
  _item.createdAt=_tmpCreatedAt;
  final OffsetDateTime _tmpUpdatedAt;
  final String _tmp_2;
  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
    _tmp_2=null;
  } else {
    _tmp_2=_cursor.getString(_cursorIndexOfUpdatedAt);
  }
  _tmpUpdatedAt=Util.DateConverter.toDateTime(_tmp_2);
  _item.updatedAt=_tmpUpdatedAt;
  final OffsetDateTime _tmpDeletedAt;
  final String _tmp_3;
  if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
    _tmp_3=null;
  } else {
    _tmp_3=_cursor.getString(_cursorIndexOfDeletedAt);
  }
  _tmpDeletedAt=Util.DateConverter.toDateTime(_tmp_3);
  _item.deletedAt=_tmpDeletedAt;
  final String _tmpCreatableId;
  if (_cursor.isNull(_cursorIndexOfCreatableId)) {
    _tmpCreatableId=null;
  } else {
    _tmpCreatableId=_cursor.getString(_cursorIndexOfCreatableId);
  }
  _item.creatableId=_tmpCreatableId;
  final String _tmpCreatableType;
  if (_cursor.isNull(_cursorIndexOfCreatableType)) {
    _tmpCreatableType=null;
  } else {
    _tmpCreatableType=_cursor.getString(_cursorIndexOfCreatableType);
  }
  _item.creatableType=_tmpCreatableType;
  final String _tmpUpdatableId;
  if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
    _tmpUpdatableId=null;
  } else {
    _tmpUpdatableId=_cursor.getString(_cursorIndexOfUpdatableId);
  }
  _item.updatableId=_tmpUpdatableId;
  final String _tmpUpdatableType;
  if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
    _tmpUpdatableType=null;
  } else {
    _tmpUpdatableType=_cursor.getString(_cursorIndexOfUpdatableType);
  }
  _item.updatableType=_tmpUpdatableType;
  _result.add(_item);
}
database.p();
return _result;
}finally{
_cursor.close();_statement.d();
}
        }finally{
        database.f();
        }
}


    /**
     * Passes the whole list to the sales-type adapter through g inside one c/p/f bracket. p is
     * skipped if g throws, and f always runs.
     */
    @Override
    public final void insertSalesTypes(List<ProductableSalesType> types) {
        database.b();
        database.c();
        try {
        productableSalesTypeInsertAdapter.g(types);
        database.p();
        }finally{
        database.f();
}}

    /**
     * Fills the given id-keyed map in place. Each key whose productable_detail row is found gets
     * that row as a ProductableDetail, and keys with no row keep their current value, which the
     * callers set to null. Rows are read with no deletedAt test, so soft-deleted details are
     * attached as well. It calls neither b nor c; the callers invoke it inside their own bracket.
     */
    public final void _fetchRelationproductableDetailAsproductableDetail(
            final s.b_2<String, ProductableDetail> _map) {
        // An empty key set returns before any SQL is built, which also avoids an IN list with no
        // values.
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks of 999 keys.
        if(_map.size() > 999) {
            // 999 keeps each IN list within the long-standing SQLite default cap on bound
            // parameters. Example: 2500 keys run as chunks of 999, 999 and 502. Each full chunk is
            // sent when _tmpIndex reaches 999, and the last 502 go out through the check after the
            // loop.
            s.b_2<String, ProductableDetail> _tmpInnerMap = new s.b_2<String, ProductableDetail>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
                while(
                    _mapIndex < _limit
                ) {
                    // Adds one outer key per step to the current chunk, with a null value ready to
                    // be filled by the recursive call.
                    _tmpInnerMap.put(_map.i(_mapIndex), null);
                    _mapIndex++;
                    _tmpIndex++;
                    if(_tmpIndex == 999) {
                        // The recursive call receives at most 999 keys, so it takes the
                        // single-query path. putAll then copies the filled values back into the
                        // outer map under the same keys.
                        _fetchRelationproductableDetailAsproductableDetail(_tmpInnerMap);
                        _map.putAll(_tmpInnerMap);
                        // A fresh inner map for each chunk keeps the keys of the previous chunk
                        // out of the next query.
                        _tmpInnerMap = new s.b_2<String, ProductableDetail>(999);
                        _tmpIndex = 0;
                    }
                }
                // Sends the final partial chunk. When the key count is an exact multiple of 999,
                // _tmpIndex is 0 here and no extra query runs.
                if(_tmpIndex > 0) {
                    _fetchRelationproductableDetailAsproductableDetail(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                }
                // The chunked path ends here, so the single-query code below only ever sees 999
                // keys or fewer.
                return;
            }
            // The column list is explicit and ordered so that the fixed positions 0 to 16 below
            // match it. Adding, removing or reordering a column here requires changing those
            // positions too.
            final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `id`,`productableType`,`sku`,`code`,`purchasePrice`,`description`,`allowCustomPrice`,`minimalPrice`,`maximalPrice`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt` FROM `productable_detail` WHERE `id` IN (");
            final s.g_2.c_2 _collectionI = (s.g_2.c_2) _map.keySet();
            // _inputSize from Util.MiscUtils.appendSize becomes the statement's argument count.
            // The loop below binds one key per slot in the key set's iteration order, so that
            // count must equal the number of keys bound.
            final int _inputSize = Util.MiscUtils.appendSize(_collectionI,_stringBuilder, ")");
            final int _argCount =  0 + _inputSize;
            final String _sql = _stringBuilder.toString();
            // The argument count is 0 plus the number of keys, since the IN list is the only
            // source of placeholders.
            final m1.q _stmt = m1.q.c(_sql,_argCount);
            int _argIndex = 1;
            // Slots are numbered from 1 in the order the key set yields its keys; a null key takes
            // the o0 branch.
            final Iterator<String> _iterator = _collectionI.iterator();
            while(_iterator.hasNext()) {
                String _item = _iterator.next();
                if(_item == null) {
                    _stmt.o0(_argIndex);
                } else {
                    _stmt.S(_item, _argIndex);
                }
                _argIndex++;
            }
            // This cursor is closed in the finally below.
            final Cursor _cursor = a2.a.T(database,_stmt,false);
            try {
                // If the lookup of the id column gives -1, the method returns with no values
                // filled, and every key keeps its null value.
                final int itemIdIndex = t7.b_2.s(_cursor,"id");
                if (itemIdIndex == -1) {
                    return;
                }
                // Literal positions are safe here only because the SELECT above names its columns
                // in this exact order.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfProductableType = 1;
                final int _cursorIndexOfSku = 2;
                final int _cursorIndexOfCode = 3;
                final int _cursorIndexOfPurchasePrice = 4;
                final int _cursorIndexOfDescription = 5;
                final int _cursorIndexOfAllowCustomPrice = 6;
                final int _cursorIndexOfMinimalPrice = 7;
                final int _cursorIndexOfMaximalPrice = 8;
                final int _cursorIndexOfSync = 9;
                final int _cursorIndexOfCreatedAt = 10;
                final int _cursorIndexOfUpdatedAt = 11;
                final int _cursorIndexOfCreatableId = 12;
                final int _cursorIndexOfCreatableType = 13;
                final int _cursorIndexOfUpdatableId = 14;
                final int _cursorIndexOfUpdatableType = 15;
                final int _cursorIndexOfDeletedAt = 16;
                // Every returned row is checked; the IN list already restricts rows to the
                // requested ids.
                while(_cursor.moveToNext()) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(itemIdIndex);
                    // Rows are matched back by id. A returned id that is not among the keys is
                    // skipped.
                    if(_map.containsKey(_tmpKey)) {
                        final ProductableDetail _item_1;
                        _item_1 = new ProductableDetail();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item_1.setId(_tmpId);
                        final String _tmpProductableType;
                        if (_cursor.isNull(_cursorIndexOfProductableType)) {
                            _tmpProductableType = null;
                        } else {
                            _tmpProductableType = _cursor.getString(_cursorIndexOfProductableType);
                        }
                        _item_1.setProductableType(_tmpProductableType);
                        final String _tmpSku;
                        if (_cursor.isNull(_cursorIndexOfSku)) {
                            _tmpSku = null;
                        } else {
                            _tmpSku = _cursor.getString(_cursorIndexOfSku);
                        }
                        _item_1.setSku(_tmpSku);
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        _item_1.setCode(_tmpCode);
                        final long _tmpPurchasePrice;
                        // Primitive long with no isNull check, as in the other detail mappings.
                        _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
                        _item_1.setPurchasePrice(_tmpPurchasePrice);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item_1.setDescription(_tmpDescription);
                        final boolean _tmpAllowCustomPrice;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfAllowCustomPrice);
                        _tmpAllowCustomPrice = _tmp != 0;
                        _item_1.setAllowCustomPrice(_tmpAllowCustomPrice);
                        final Long _tmpMinimalPrice;
                        if (_cursor.isNull(_cursorIndexOfMinimalPrice)) {
                            _tmpMinimalPrice = null;
                        } else {
                            _tmpMinimalPrice = _cursor.getLong(_cursorIndexOfMinimalPrice);
                        }
                        _item_1.setMinimalPrice(_tmpMinimalPrice);
                        final Long _tmpMaximalPrice;
                        if (_cursor.isNull(_cursorIndexOfMaximalPrice)) {
                            _tmpMaximalPrice = null;
                        } else {
                            _tmpMaximalPrice = _cursor.getLong(_cursorIndexOfMaximalPrice);
                        }
                        _item_1.setMaximalPrice(_tmpMaximalPrice);
                        final boolean _tmpSync_1;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
                        _tmpSync_1 = _tmp_1 != 0;
                        _item_1.setSync(_tmpSync_1);
                        final OffsetDateTime _tmpCreatedAt;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = Util.DateConverter.toDateTime(_tmp_2);
                        _item_1.setCreatedAt(_tmpCreatedAt);
                        final OffsetDateTime _tmpUpdatedAt;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        _tmpUpdatedAt = Util.DateConverter.toDateTime(_tmp_3);
                        _item_1.setUpdatedAt(_tmpUpdatedAt);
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
                        final OffsetDateTime _tmpDeletedAt;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
                        }
                        _tmpDeletedAt = Util.DateConverter.toDateTime(_tmp_4);
                        _item_1.setDeletedAt(_tmpDeletedAt);
                        // put replaces the null value for this key with the loaded detail. If two
                        // rows shared an id, the later row would win.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            } finally {
                // Closes the cursor on both the normal and the early-return paths, including the
                // return taken when the id column lookup gives -1.
                _cursor.close();
            }
        }
}
