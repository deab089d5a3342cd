/*
 * Groups three callbacks of the POS cart list: row clicks, a permission-request result and item
 * cancellation. A click on the row container opens a product-detail dialog for that cart item, and
 * a delete click first asks for confirmation. A granted or unneeded permission and a cancellation
 * each hand their work to a task on the diskIO executor, TransactionActionTask or
 * TransactionCancelOrRefundTask, with the fragment's database instance.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DateUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import id.beltalia.kasirini.adapter.TransactionItemAdapter;

public final class POSCartItemListener implements TransactionItemAdapter.OnTransactionItemClickListener, POSCancelTransactionItemDialogFragment.OnItemCancelListener, ActivityResultCallback {
  public final POSCartListFragment fragment;

  public POSCartItemListener(POSCartListFragment fragment) {
    this.fragment = fragment;
  }

  public final void onItemAction(View view, int position) {
    int defaultValue = POSCartListFragment.DEFAULT_VALUE;
    POSCartListFragment fragment = this.fragment;
    int viewId = view.getId();
    // Clicks on any view other than the container or the delete button do nothing.
    if (viewId != R.id.container) {
      if (viewId == R.id.delete_button) {
        // Removal is left to ItemDialogClickListener, built with the row position and code 1.
        DateUtils.showDialogWithCancel(fragment.context, "Hapus item ini?", "Hapus", new ItemDialogClickListener(position, 1, fragment), false);
      }
    } else {
      // The position is stored even when a dialog is already showing and no new one opens.
      fragment.selectedPosition = position;
      FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
      androidx.fragment.app.FragmentTransaction fragmentTransaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
      // The "dialog" tag check keeps a second detail dialog from stacking on a repeated tap; the
      // created transaction is then simply left unused.
      if (fragment.getParentFragmentManager().findFragmentByTag("dialog") == null) {
        fragmentTransaction.addToBackStack(null);
        String transactionItemId = fragment.cart.getTransactionItem().get(position).getId();
        POSProductDetailFragment detailFragment = new POSProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TRANSACTION_ITEM_ID", transactionItemId);
        detailFragment.setArguments(bundle);
        // The result listener is registered, with the cart fragment as lifecycle owner, before the
        // dialog is shown. A result under the key POSProductDetailFragment then reaches
        // POSCartListPermissionListener.
        fragment.getParentFragmentManager().setFragmentResultListener("POSProductDetailFragment", fragment, new POSCartListPermissionListener(fragment));
        detailFragment.show(fragmentTransaction, "dialog");
      }
    }
  }

  @Override
  public final void onActivityResult(Object result) {
    Boolean granted = (Boolean) result;
    int defaultValue = POSCartListFragment.DEFAULT_VALUE;
    POSCartListFragment fragment = this.fragment;
    // Storage permission is only needed below Android 10
    if (!granted && Build.VERSION.SDK_INT < 29) {
      boolean shouldShowRationale = fragment.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
      Context context = fragment.context;
      // With no rationale to show, only the app-settings screen can grant the permission;
      // otherwise a toast explains why it is needed.
      if (!shouldShowRationale) {
        DateUtils.openAppSettings((Activity) context);
      } else {
        DateUtils.showToast(context, "Kasirini memerlukan izin ini untuk membagikan E-nota");
      }
    } else {
      AppDatabase database = AppDatabase.getInstance(fragment.context);
      AppExecutors.getInstance().diskIO.execute(new TransactionActionTask(fragment, database, 1));
    }
  }

  @Override
  public final void onItemCancelled(String text, int index) {
    POSCartListFragment fragment = this.fragment;
    AppDatabase database = AppDatabase.getInstance(fragment.context);
    AppExecutors.getInstance().diskIO.execute(new TransactionCancelOrRefundTask(fragment, database, index, text));
  }
}
