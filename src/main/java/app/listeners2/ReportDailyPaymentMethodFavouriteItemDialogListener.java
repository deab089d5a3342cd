/*
 * Applies results from two dialogs to the daily payment-method favourite-item report. The kind
 * given at construction picks the branch, and each branch also checks the request key, so a result
 * carrying the other dialog's key is ignored.
 */
package app.listeners2;

import Util.AppDatabase;
import Util.AppExecutors;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.db.core.MultiTaskRunnable;
import org.parceler.Parcels;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.model.PaymentMethod;

public final class ReportDailyPaymentMethodFavouriteItemDialogListener implements FragmentResultListener {
  public final ReportDailyPaymentMethodFavouriteItemFragment fragment;
  public final int kind;

  public ReportDailyPaymentMethodFavouriteItemDialogListener(
      ReportDailyPaymentMethodFavouriteItemFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onFragmentResult(String requestKey, Bundle bundle) {
    switch (kind) {
      case 0:
		{
          int defaultOffset = ReportDailyPaymentMethodFavouriteItemFragment.DEFAULT_OFFSET;
          fragment.getClass();
          if (requestKey.equals("ReportCommonSortDialogFragment")) {
            // A sort result sets sortType, using 1 when the bundle has no SORT_TYPE entry, and
            // then reloads the report.
            fragment.sortType = bundle.getInt("SORT_TYPE", 1);
            fragment.refresh();
          }
          break;
		}
      default:
		{
          int defaultOffset = ReportDailyPaymentMethodFavouriteItemFragment.DEFAULT_OFFSET;

          fragment.getClass();
          if (requestKey.equals("ChoosePaymentMethodDialogFragment")) {
			// The payment method arrives wrapped by Parceler; if unwrapping yields null, the
			// current method stays and no background work starts.
			PaymentMethod method = (PaymentMethod) Parcels.unwrap(bundle.getParcelable("PAYMENT_METHOD"));
            if (method != null) {
              fragment.paymentMethod = method;
              AppDatabase instance =
                  AppDatabase.getInstance(fragment.context);
              // paymentMethod is assigned on the calling thread before the task is queued. The
              // database work, built from this fragment, the database instance and the chosen
              // method, then runs on the disk IO executor instead of the calling thread.
              AppExecutors
                  .getInstance()
                  .diskIO
                  .execute(new MultiTaskRunnable(fragment, instance, method, 14));
            }
          }
          break;
		}
    }
  }
}
