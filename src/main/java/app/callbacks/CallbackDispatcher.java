/*
 * Serves as the listener for a finished Task, for several adapter click interfaces, for fragment
 * results and for transaction status, using one class for all of them. The int passed to the
 * constructor decides which switch branch each callback takes. Because that value is final, one
 * instance takes the same branch every time it is called. In the callbacks shown here, each branch
 * returns straight away. The only work done is in onFragmentResult, which compares the result key
 * with a dialog name chosen by type.
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;



import id.beltalia.kasirini.Auth.LoginActivity;
import id.beltalia.kasirini.CreateOutletActivity;
import id.beltalia.kasirini.IngredientStockAddHistoryListFragment;
import id.beltalia.kasirini.ItemStockWastedStockHistoryListFragment;
import id.beltalia.kasirini.POSDebtFragment;
import id.beltalia.kasirini.POSInstallmentFragment;
import id.beltalia.kasirini.POSSplitBillFragment;
import id.beltalia.kasirini.ProductableOptionFormFragment;
import id.beltalia.kasirini.Report.Category.ReportDetailCategoryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportIngredientStockSummaryFragment;
import id.beltalia.kasirini.Report.Item.ReportDetailItemFragment;
import id.beltalia.kasirini.Report.Item.ReportItemSummaryFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDetailSalesTypeItemFragment;
import id.beltalia.kasirini.ShiftDetailFragment;
import id.beltalia.kasirini.TransactionHistoryFormFragment;
import id.beltalia.kasirini.adapter.CashFlowAdapter;
import id.beltalia.kasirini.adapter.IngredientStockAddHistoryAdapter;
import id.beltalia.kasirini.adapter.IngredientStockUsageAdapter;
import id.beltalia.kasirini.adapter.OptionAdapter;
import id.beltalia.kasirini.adapter.ReportDetailAdapter;
import id.beltalia.kasirini.adapter.ShiftGroupPaymentMethodAdapter;
import id.beltalia.kasirini.adapter.StockHistoryAdapter;
import id.beltalia.kasirini.adapter.SummaryAdapter;
import id.beltalia.kasirini.model.Transaction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Callback implementation shared by several listener interfaces; {@code type}
 * selects which behaviour the overridden methods run.
 */
public final class CallbackDispatcher
        implements OnCompleteListener,
                   OptionAdapter.OnItemClickListener,
                   IngredientStockAddHistoryAdapter.OnItemClickListener,
                   IngredientStockUsageAdapter.OnItemClickListener,
                   FragmentResultListener,
                   Transaction.TransactionStatusListener,
                   StockHistoryAdapter.OnItemClickListener,
                   ReportDetailAdapter.ReportDetailListener,
                   SummaryAdapter.SummaryItemListener,
                   ShiftGroupPaymentMethodAdapter.OnItemClickListener,
                   CashFlowAdapter.CashFlowClickListener {

    /**
     * Branch selector read by every switch below; any value a switch does not list goes to that
     * switch's default branch.
     */
    public final int type;

    /**
     * Any int is accepted without a range check; numbers no case names take the default paths.
     */
    public CallbackDispatcher(int type) {
        this.type = type;
    }

    /**
     * Transaction status callback; the body is empty whatever the type.
     */
    @Override
    public final void onTransactionFinishCalculate() {
    }

    /**
     * Implements onItemClick(View, int) for the adapter interfaces that declare it; types 9 to 11
     * and 15 to 21 each have their own case, and no branch reads v or position.
     */
    @Override
    public final void onItemClick(View v, int position) {
        switch (type) {
            case 9: {
                return;
            }
            case 10: {
                return;
            }
            case 11: {
                return;
            }
            case 15: {
                return;
            }
            case 16: {
                return;
            }
            case 17: {
                return;
            }
            case 18: {
                return;
            }
            case 19: {
                return;
            }
            case 20: {
                return;
            }
            case 21: {
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Called with a finished Task; type 7 has its own case and every other type takes the default,
     * and neither branch reads the task's result or exception.
     */
    @Override
    public final void onComplete(Task task) {
        switch (type) {
            case 7: {
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Types 12 and 13 test the key against ChooseCustomerDialogFragment, and every other type
     * tests it against TransactionHistoryRefundDialogFragment; a null key throws
     * NullPointerException because equals is called on the key itself.
     */
    @Override
    public final void onFragmentResult(String key, Bundle result) {
        switch (type) {
            case 12: {
                key.equals("ChooseCustomerDialogFragment");
                return;
            }
            case 13: {
                key.equals("ChooseCustomerDialogFragment");
                return;
            }
            default: {
                key.equals("TransactionHistoryRefundDialogFragment");
                return;
            }
        }
    }
}
