/*
 * Does database or file work for one of four fragments, chosen by taskId, and then posts a UI
 * follow-up with the outcome to the main-thread executor. Ids 0 to 2 have their own branches, and
 * every other value casts the fragment to WholeSalePriceFragment. Each cast is unchecked, so
 * taskId and the fragment's type must agree.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import app.report.listeners.FragmentUpdateTask;

import id.beltalia.kasirini.Object.SettingReceipt;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BackgroundTaskRunnable2 implements Runnable
{
    public final int taskId;
    public final Fragment fragment;
    public final AppDatabase database;

    public BackgroundTaskRunnable2(Fragment fragment, AppDatabase database, int taskId)
    {
        this.taskId = taskId;
        this.fragment = fragment;
        this.database = database;
    }

    @Override
    public final void run()
    {
        // Branch 0 saves the fragment's cost first and posts TaxFormTask code 0 only after the
        // save returns.
        if (taskId == 0) {
            final TaxAndAdditionalCostFormFragment fragment = (TaxAndAdditionalCostFormFragment) this.fragment;
            database.getDao50()
                    .save(fragment.cost);

            AppExecutors.getInstance()
                    .mainThread
                    .execute(new TaxFormTask(fragment, 0));
        }
        else if(taskId == 1) {
            final TransactionHistoryFormFragment fragment = (TransactionHistoryFormFragment) this.fragment;
            // Looks up receipt print items for this cashier's serial with the argument -2. The
            // first result's receipt is used. If there are none, a type-1 receipt built from a new
            // SettingReceipt's design is used instead.
            final List<ReceiptPrintItemWithRelation> data = database.getDao32()
                    .getReceiptPrintItems(UserSession.getCashierSerial(fragment.context), -2);

            Receipt receipt;
            if (data.size() > 0) {
                receipt = data.get(0).getReceipt();
            } else {
                receipt = new Receipt();
                SettingReceipt settings = new SettingReceipt();
                receipt.setType(1);
                receipt.setReceiptDesign(settings.toReceipt());
            }

            // The receipt view is rendered to a bitmap on this executor's thread. It is then saved
            // as a PNG whose name includes the current epoch milliseconds, so repeated saves get
            // distinct names.
            Bitmap bitmap = DateUtils.viewToBitmap(fragment.printerHelper.createReceiptView(fragment.context,
                    receipt,
                    (TransactionAndRelation) fragment.transaction.getTransaction(),
                    fragment.items));

            try {
                DateUtils.saveBitmapToGallery(fragment.context,
                        bitmap,
                        Bitmap.CompressFormat.PNG,
                        "e-receipt-" + System.currentTimeMillis() + ".png");
                // Success posts DialogUpdateTask code 12 to the main thread.
                AppExecutors.getInstance()
                        .mainThread
                        .execute(new DialogUpdateTask(12, fragment));
            } catch (IOException e) {
                // On IOException, the failure toast is posted through BackgroundTask id 11 and the
                // stack trace is printed.
                AppExecutors.getInstance()
                        .mainThread
                        .execute(new BackgroundTask(11, fragment));

                e.printStackTrace();
            }
        }
        else if(taskId == 2) {
            // Branch 2 saves the voucher and then posts UiActionRunnable2 code 28.
            final VoucherFormFragment fragment = (VoucherFormFragment) this.fragment;
            database.getVoucherDao().save(fragment.voucher);
            AppExecutors.getInstance()
                    .mainThread
                    .execute(new UiActionRunnable2(28, fragment));
        }
        else {
            final WholeSalePriceFragment fragment = (WholeSalePriceFragment) this.fragment;
            // The default branch loads the rows for the salesable's id and posts the raw list to
            // FragmentUpdateTask code 18.
            final ArrayList list = database.getDao29()
                    .getBySalesableId(fragment.salesable.getId());
            AppExecutors.getInstance()
                    .mainThread
                    .execute(new FragmentUpdateTask(fragment,18, list));
        }
    }
}
