package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import Util.AppDatabase;
import Util.AppExecutors;

import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.model.PaymentMethod;

import org.parceler.Parcels;

/**
 * Dialog results of the yearly payment method favourite-item report. Kind 0 takes the payment
 * method chooser: the chosen method becomes the selection, its position in the method list is
 * looked up on the disk executor (as the daily report does) and the list of methods and the report
 * reload from there. Kind 1 takes the sort dialog: its SORT_TYPE (default 1) becomes the sort and
 * the report reloads.
 */
public final class ReportResultListener implements FragmentResultListener {
    public final ReportYearlyPaymentMethodFavouriteItemFragment fragment;
    public final int kind;

    public ReportResultListener(ReportYearlyPaymentMethodFavouriteItemFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        if (kind == 0) {
            if (!requestKey.equals("ChoosePaymentMethodDialogFragment")) {
                return;
            }
            PaymentMethod method = (PaymentMethod) Parcels.unwrap(result.getParcelable("PAYMENT_METHOD"));
            // A null method leaves the current selection and the report untouched.
            if (method == null) {
                return;
            }
            fragment.paymentMethod = method;
            AppDatabase database = AppDatabase.getInstance(fragment.context);
            AppExecutors.getInstance().diskIO.execute(() -> {
                // indexOf is the 1-based place by name and the method list pages from offset
                // itemIndex, so place i is kept as i - 1; -1 (not found) stays -1.
                int index = database.getPaymentMethodDao().indexOf(method.getId());
                fragment.itemIndex = index >= 0 ? index - 1 : index;
                AppExecutors.getInstance().mainThread.execute(fragment::loadTotals);
            });
        } else if (requestKey.equals("ReportCommonSortDialogFragment")) {
            fragment.sortType = result.getInt("SORT_TYPE", 1);
            fragment.refresh();
        }
    }
}
