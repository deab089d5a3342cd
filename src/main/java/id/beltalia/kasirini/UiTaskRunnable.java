package id.beltalia.kasirini;

import Util.AppDatabase;

import app.report2.ServerSyncHistoryDao;
import id.beltalia.kasirini.model.ServerSyncHistory;

/**
 * One deferred step chosen by kind; target is the object that step works on. It is the same
 * dispatch as BackgroundTask, which holds the steps: 1 shows the receipt design preview
 * (SettingReceiptDesignPreviewFragment), 2 fills the rounding form (SettingRoundingFragment),
 * 3 updates ShiftActivity, 4 and 5 fill the payment-method choice of ShiftCashFlowDialogFragment
 * and ShiftCashFlowForm, 8 closes StockSortDialogFragment and 9 ends SyncAllActivity with STATUS
 * 411. Kind 7 runs here: at start the splash screen (on the disk executor) clears the "Employee"
 * sync time of the AppDatabase, so the next sync fetches every employee again and PIN or role
 * changes made elsewhere reach the device.
 */
public final class UiTaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public UiTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ServerSyncHistoryDao dao = ((AppDatabase) target).getServerSyncHistoryDao();
            ServerSyncHistory employee = dao.getByKey("Employee");
            // Before the first sync there is no row yet; there is nothing to clear then.
            if (employee != null) {
                employee.setLastServerUpdate(null);
                dao.updateAll(employee);
            }
            return;
        }
        new BackgroundTask(kind, target).run();
    }
}
