/*
 * Confirms a bill join from a dialog by scheduling database work: a click gets the AppDatabase for
 * the fragment's context and passes it, the fragment and the transaction to a TaskRunnable2 on the
 * disk-I/O executor.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.TaskRunnable2;

import android.content.DialogInterface;

import id.beltalia.kasirini.model.Transaction;

public final class JoinBillConfirmListener implements DialogInterface.OnClickListener {
   public final POSJoinBillFragment fragment;
   public final Transaction transaction;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      final POSJoinBillFragment fragment = this.fragment;
      final AppDatabase database = AppDatabase.getInstance(fragment.context);
      AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(7, database, fragment, this.transaction));
   }

   public JoinBillConfirmListener(POSJoinBillFragment fragment, Transaction transaction) {
      this.fragment = fragment;
      this.transaction = transaction;
   }
}
