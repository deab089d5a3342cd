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
}
