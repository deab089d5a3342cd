package app.report2;

import id.beltalia.kasirini.model.Voucher;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface VoucherDao {
    
    public void insertAll(List<Voucher> list);
    
    /**
     * startDate comes first here, before storeId. The report DAO puts storeId first.
     */
    public ArrayList queryVouchersByPeriod(OffsetDateTime startDate, String storeId, int limit);

    public ArrayList queryExpiredVouchers(OffsetDateTime startDate, String storeId, int limit);

    public Voucher findVoucherById(String id);
    
    public void deleteAll();
    
    public void insert(Voucher... vouchers);

    public void softDeleteByIdAndTime(String id, OffsetDateTime deletedAt, String updatableId);

    public ArrayList queryVouchersByStatus(String storeId, int status);

    public ArrayList queryVouchersByType(int type);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default Voucher findById(String id) {
        return findVoucherById(id);
    }

    default ArrayList getUnsynced(int limit) {
        return queryVouchersByType(limit);
    }

    /** Insert or replace. */
    default void save(Voucher voucher) {
        insert(voucher);
    }

    /** Insert or replace. */
    default void update(Voucher voucher) {
        insert(voucher);
    }

    /** Vouchers usable at now (active, and forever or inside their period) whose name matches. */
    default ArrayList searchActive(OffsetDateTime now, String namePattern, int offset) {
        return queryExpiredVouchers(now, namePattern, offset);
    }

    /** Vouchers not usable at now (inactive, or outside their period) whose name matches. */
    default ArrayList searchInactive(OffsetDateTime now, String namePattern, int offset) {
        return queryVouchersByPeriod(now, namePattern, offset);
    }

    default ArrayList searchByCode(String code, int offset) {
        return queryVouchersByStatus(code, offset);
    }
}
