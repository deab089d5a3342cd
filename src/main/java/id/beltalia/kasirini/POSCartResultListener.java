/*
 * Handles fragment results for the POS cart screen, and the type code decides which results one
 * instance listens for. Type 0 reacts to the "others" menu: one choice opens an inline barcode
 * scanner inside the cart, and another opens the promo dialog with the sale's customer id. Any
 * other type takes a newly added customer from the add-customer dialog and hands it, with the cart
 * fragment and the database, to a task on the disk executor.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.SwitchingListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import id.beltalia.kasirini.model.Customer;
import org.parceler.Parcels;
import app.db.core.MultiTaskRunnable;

public final class POSCartResultListener implements androidx.fragment.app.FragmentResultListener {
  public final POSCartListFragment fragment;
  public final int type;

  public POSCartResultListener(POSCartListFragment cartListFragment, int type) {
    this.type = type;
    fragment = cartListFragment;
  }

  @Override
  public final void onFragmentResult(String actionView, Bundle bundle) {
      switch(type) {
          case 0:
              POSCartListFragment cartListFragment = fragment;

              // A missing DATA_TYPE reads as 0, so it matches neither 28011 nor 28012 and nothing
              // happens.
              if(actionView.equals("ChoosePOSOthersDialogFragment") && bundle.getInt("DATA_TYPE", 0) ==
                  28011) {
                  cartListFragment.barcodeContainer.setVisibility(View.VISIBLE);
                  // The tag lookup keeps a second scanner from being added while one is already
                  // attached; the container is made visible either way.
                  if(cartListFragment.getChildFragmentManager().findFragmentByTag("BARCODE_TAG") == null) {
                      final BarcodeScannerFragment barcodeScannerFragment = new BarcodeScannerFragment();
                      FragmentManager fragmentManager = cartListFragment.getChildFragmentManager();
                      androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);

                      transaction.add(R.id.barcode_container, barcodeScannerFragment, "BARCODE_TAG");
                      transaction.commit();
                      // The scanner's results come back under the "BarcodeScannerFragment" key,
                      // bound to the cart fragment's lifecycle; SwitchingListener gets code 5 and
                      // the scanner instance.
                      cartListFragment.getChildFragmentManager().setFragmentResultListener("BarcodeScannerFragment", cartListFragment, new SwitchingListener(cartListFragment, 5, barcodeScannerFragment));
                  }
              } else if (actionView.equals("ChoosePOSOthersDialogFragment") && bundle.getInt("DATA_TYPE", 0) == 28012) {
                  // Points need the sale's customer; the promo dialog refuses them without one.
                  ChoosePOSPromoDialogFragment promoDialog = new ChoosePOSPromoDialogFragment();
                  Bundle args = new Bundle();
                  args.putString("CUSTOMER_ID", cartListFragment.cart.getTransaction().getCustomerId());
                  promoDialog.setArguments(args);
                  promoDialog.show(cartListFragment.getParentFragmentManager(), "promo");
              }

              return;
          default:
              Customer customer;
              cartListFragment = fragment;

              if(actionView.equals("AddCustomerDialogFragment") ) {
                  Log.d("TESTDEPRECATED", "DALAM");
                  // Parcels.unwrap restores the Customer from the CUSTOMER entry; a null customer
                  // skips the database task.
                  customer = ((Customer) Parcels.unwrap(bundle.getParcelable("CUSTOMER")));
                  if ( customer != null ) {
                      AppDatabase database = AppDatabase.getInstance(cartListFragment.context);

                      // Task code 3 runs on diskIO because it is handed the database.
                      AppExecutors.getInstance().diskIO.execute(new MultiTaskRunnable(cartListFragment, customer, database, 3));
                  }
              }
      }
  }
}
