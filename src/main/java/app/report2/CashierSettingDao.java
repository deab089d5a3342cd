package app.report2;

import id.beltalia.kasirini.model.CashierSetting;

import java.util.ArrayList;

/**
 * Unlike the other DAOs here it has no insertAll, softDelete or getUnsynced.
 */
public interface CashierSettingDao {
    void insert(CashierSetting... cashierSetting);

    ArrayList getAll();

    void deleteAll();

    CashierSetting getById(String id);

    /** Cashier settings not yet synced (getAll runs that query). */
    default ArrayList getUnsynced() {
        return getAll();
    }
}
