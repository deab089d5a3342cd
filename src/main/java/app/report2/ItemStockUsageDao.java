package app.report2;

import id.beltalia.kasirini.model.ItemStockUsage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * findByBranchPage filters by both branch and division before paging by offset. insert is varargs.
 */
public interface ItemStockUsageDao {
    void saveAll(List<ItemStockUsage> relations);
    void deleteAll();
    ArrayList findByBranchPage(String branchId, String divisionId, int offset);
    ArrayList findAllByPage(int offset);
    ArrayList findByBranch(String branchId);
    void insert(ItemStockUsage... usages);
    ItemStockUsage findById(String localId);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** 30 usages of the item stock, newest first; page counts pages of 30. */
    default ArrayList all(String pattern, int page, String itemStockId) {
        return findByBranchPage(itemStockId, pattern, page * 30);
    }

    default ArrayList findByTransactionItem(String transactionItemId) {
        return findByBranch(transactionItemId);
    }

    /** Insert or replace. */
    default void save(ItemStockUsage usage) {
        saveAll(Collections.singletonList(usage));
    }

    /** Rows not yet synced (findAllByPage runs that query). */
    default ArrayList getUnsynced(int limit) {
        return findAllByPage(limit);
    }
}
