/*
 * Routes results from the customer group dialogs into a CustomerFormFragment. Kind 0 handles the
 * chooser: it either opens the add dialog, registering a kind-1 listener for its result, or
 * applies the chosen group. Other kinds handle the add dialog's result. A group is applied by
 * setting the form's customerGroup and then calling showCustomerGroup(). A null unwrapped group
 * leaves the form unchanged.
 */
package id.beltalia.kasirini;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import id.beltalia.kasirini.model.CustomerGroup;
import org.parceler.Parcels;

// Handles results of the customer group dialogs; kind 0 is the chooser, any other kind the add dialog.
public final class CustomerGroupResultListener implements androidx.fragment.app.FragmentResultListener {
  /**
   * 0 selects the chooser branch; any other value, not only 1, selects the add-dialog branch.
   */
  public final int kind;
  public final CustomerFormFragment fragment;

  public CustomerGroupResultListener(CustomerFormFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override public final void onFragmentResult(String requestKey, Bundle result) {
    switch (kind) {
      case 0: {
        CustomerFormFragment formFragment = fragment;
        int defaultState = CustomerFormFragment.defaultState;
        if (requestKey.equals("ChooseCustomerGroupDialogFragment")) {
          CustomerGroup customerGroup;
          if (result.getBoolean("ADD_CUSTOMER_GROUP", false)) {
            // getParentFragmentManager() throws when the form is detached, so the add dialog is
            // only opened while the form is added.
            if (formFragment.isAdded()) {
              FragmentManager fm = formFragment.getParentFragmentManager();
              androidx.fragment.app.FragmentTransaction ft = Util.CommonUtils.createTransaction(fm, fm);
              // An existing fragment tagged "dialog" is removed in the same transaction that shows
              // the new one.
              Fragment prev = formFragment.getParentFragmentManager().findFragmentByTag("dialog");
              if (prev != null) {
                ft.remove(prev);
              }
              AddCustomerGroupDialogFragment dialogFragment = new AddCustomerGroupDialogFragment();
              // Registered before show() so that the add dialog's result, sent under its own key,
              // reaches this form.
              formFragment.getParentFragmentManager().setFragmentResultListener("AddCustomerGroupDialogFragment", formFragment, new CustomerGroupResultListener(formFragment, 1));
              dialogFragment.show(ft, "dialog");
            }
          } else {
            customerGroup = (CustomerGroup) Parcels.unwrap(result.getParcelable("CUSTOMER_GROUP"));
            if (customerGroup != null) {
              formFragment.customerGroup = customerGroup;
              formFragment.showCustomerGroup();
            }
          }
        }
        break;
      }
      default: {
        CustomerFormFragment formFragment = fragment;
        int defaultState = CustomerFormFragment.defaultState;
        if (requestKey.equals("AddCustomerGroupDialogFragment")) {
          CustomerGroup customerGroup = (CustomerGroup) Parcels.unwrap(result.getParcelable("CUSTOMER_GROUP"));
          if (customerGroup != null) {
            formFragment.customerGroup = customerGroup;
            formFragment.showCustomerGroup();
          }
        }
        break;
      }
    }
  }
}
