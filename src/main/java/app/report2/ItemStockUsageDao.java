package app.report2;

import id.beltalia.kasirini.model.ItemStockUsage;

import java.util.ArrayList;
import java.util.List;

/**
 * findByBranchPage filters by both branch and division before paging by offset. delete is varargs.
 */
public interface ItemStockUsageDao {
    void saveAll(List<ItemStockUsage> relations);
    void deleteAll();
    ArrayList findByBranchPage(String branchId, String divisionId, int offset);
    ArrayList findAllByPage(int offset);
    ArrayList findByBranch(String branchId);
    void delete(ItemStockUsage... usages);
    ItemStockUsage findById(String localId);
}
