/*
 * Does the database side of SettingEReceiptFormFragment's e-receipt setting and hands each outcome
 * back through AppExecutors' main-thread executor. Mode 0 loads receipt print items for the
 * cashier serial, keeps the first one as the fragment's printItem, receipt and dataId, and passes
 * the whole list to DatabaseTaskRunnable code 4. Any other mode soft-deletes the record at the
 * fragment's dataId and then runs RunnableTask code 29, so it relies on dataId having been set by
 * an earlier mode 0 run.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.RunnableTask;
import Util.UserSession;

import app.listeners.DatabaseTaskRunnable;

import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;

import java.util.List;

public final class SettingEReceiptRunnable implements Runnable {
   public final int mode;
   public final SettingEReceiptFormFragment fragment;
   public final AppDatabase database;

   public SettingEReceiptRunnable(SettingEReceiptFormFragment fragment, AppDatabase database, int mode) {
      this.mode = mode;
      this.fragment = fragment;
      this.database = database;
   }

   @Override
   public final void run() {
      switch(mode) {
         case 0: {
            SettingEReceiptFormFragment fragment = this.fragment;
            int defaultValue = SettingEReceiptFormFragment.DEFAULT_VALUE;
            List items = database.getDao32().getByTransactionId(UserSession.getCashierSerial(fragment.context), -2);
            // An empty result skips the field assignment, but the empty list is still forwarded to
            // DatabaseTaskRunnable below.
            if (items.size() > 0) {
               final ReceiptPrintItemWithRelation item = (ReceiptPrintItemWithRelation)items.get(0);
               final SettingEReceiptFormFragment target = fragment;
               // The fragment fields are assigned on the main thread. This task is queued ahead of
               // the DatabaseTaskRunnable posted below.
               AppExecutors.getInstance().mainThread.execute(new Runnable() {
                  @Override
                  public void run() {
                     target.printItem = item;
                     target.receipt = item.getReceipt();
                     target.dataId = target.printItem.getId();
                  }
               });
            }

            AppExecutors.getInstance().mainThread.execute(new DatabaseTaskRunnable(fragment, 4, items));
            break;
         }
         default: {
            SettingEReceiptFormFragment fragment = this.fragment;
            int defaultValue = SettingEReceiptFormFragment.DEFAULT_VALUE;
            // The delete is stamped with DateUtils.nowWib() and the active employee from the
            // session.
            database.getDao32().softDelete(fragment.dataId, DateUtils.nowWib(), UserSession.getActiveEmployee(fragment.context));
            AppExecutors.getInstance().mainThread.execute(new RunnableTask(29, fragment));
         }
      }
   }
}
