/*
 * Hosts the customer screens, forcing landscape on tablets and portrait otherwise, and reacts to
 * callbacks from the customer and customer-group list and form fragments. The lists live in a
 * CustomerContainerRootFragment found under list_fragment, whose adapter holds the customer page
 * at index 0 and the group page at index 1; both pages are cast to Refreshable and reset. Each
 * callback first hides the keyboard and resets lists, then pops the back stack, and either shows a
 * toast or opens the next fragment. New fragments go into detail_fragment on tablets and replace
 * fragment_container on phones.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;
import Util.DateUtils;
import Util.CommonUtils;

public class CustomerActivity extends IAActivity implements
    CustomerListFragment.CustomerPickListener, CustomerFormFragment.FormListener, CustomerGroupListFragment.ListCallback, CustomerGroupFormFragment.FormCallback {

  /**
   * Bound with a plain lookup rather than a required one, so it stays null when the layout has no
   * form_fragment_container.
   */
  @BindView(R.id.form_fragment_container)
  View formFragmentContainer;
  @BindView(R.id.coordinator_layout)
  CoordinatorLayout coordinatorLayout;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
    if (isTablet) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    setContentView(R.layout.activity_customer);
    ButterKnife.bind(this);

    // The root list is added only on first creation and when the inflated layout has
    // fragment_container. If the layout lacks it, nothing is added here.
    if (savedInstanceState == null && findViewById(R.id.fragment_container) != null) {
      CustomerContainerRootFragment listFragment = new CustomerContainerRootFragment();

      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
      // operation 1 adds the fragment to the container
      transaction.add(R.id.fragment_container, listFragment, "listtag");
      transaction.commit();
    }
  }

  /**
   * The toasts here report a successful delete. Both lists are reset, the back stack is popped,
   * and the root fragment refreshes its children. status must not be null, and a value other than
   * Customer or CustomerGroup shows no toast.
   */
  @Override
  public final void onCustomerSelected(String status) {
    refreshCustomerLists(null);

    FragmentManager fragmentManager = getSupportFragmentManager();
    // popBackStack only queues the pop, so the lookup below can run before the popped fragment is
    // gone.
    fragmentManager.popBackStack();

    if (status.equals("Customer")) {
      DateUtils.showToast(getApplicationContext(), "Pelanggan berhasil dihapus");
    } else if (status.equals("CustomerGroup")) {
      DateUtils.showToast(getApplicationContext(), "Kelompok Pelanggan berhasil dihapus");
    }

    FragmentManager fm = getSupportFragmentManager();
    CustomerContainerRootFragment currentFragment = (CustomerContainerRootFragment) fm.findFragmentById(R.id.list_fragment);

    if (currentFragment != null) {
      currentFragment.refreshChildren();
    }
  }

  /**
   * Every call adds the replacement to the back stack without a name, so Back restores the
   * fragment it replaced; no tag is set.
   */
  public final void replaceFragment(int containerViewId, Fragment fragment, boolean addToBackStack) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(containerViewId, fragment, null);
    fragmentTransaction.addToBackStack(null);
    fragmentTransaction.commit();
  }

  // Hides the keyboard and resets every list page except the one named by status.
  public final void refreshCustomerLists(String status) {
    // The keyboard can only be hidden through a focused view's window token, so this step is
    // skipped when nothing has focus.
    View view = this.getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    }

    FragmentManager fm = getSupportFragmentManager();
    CustomerContainerRootFragment currentFragment = (CustomerContainerRootFragment) fm.findFragmentById(R.id.list_fragment);

    if (currentFragment != null) {
      // Example: null resets both pages, Customer resets only index 1, and CustomerGroup resets
      // only index 0. The casts need adapter.fragments to hold at least two Refreshable entries.
      if (!"Customer".equals(status)) {
        ((CustomerContainerRootFragment.Refreshable) currentFragment.adapter.fragments.get(0)).reset();
      }
      if (!"CustomerGroup".equals(status)) {
        ((CustomerContainerRootFragment.Refreshable) currentFragment.adapter.fragments.get(1)).reset();
      }
    }
  }

  @Override
  public final void onOptionSelected(int formState) {
    refreshCustomerLists(null);

    FragmentManager fragmentManager = getSupportFragmentManager();

    switch (formState) {
      case 4:
        fragmentManager.popBackStackImmediate();
        DateUtils.showToast(getApplicationContext(), "Kelompok Pelanggan berhasil diubah");
        break;
      case 3:
        fragmentManager.popBackStack();
        DateUtils.showToast(getApplicationContext(), "Kelompok Pelanggan berhasil ditambahkan");
        break;
      case 2:
        fragmentManager.popBackStackImmediate();
        DateUtils.showToast(getApplicationContext(), "Pelanggan berhasil diubah");
        break;
      case 1:
        fragmentManager.popBackStack();
        DateUtils.showToast(getApplicationContext(), "Pelanggan berhasil ditambahkan");
        break;
    }

    FragmentManager fm = getSupportFragmentManager();
    CustomerContainerRootFragment currentFragment = (CustomerContainerRootFragment) fm.findFragmentById(R.id.list_fragment);

    if (currentFragment != null) {
      Log.d("NNPNOTICE", "NOTNULL CREATE");
      currentFragment.refreshChildren();
    }
  }

  @Override
  public final void onItemSelected(String id, String status) {
    refreshCustomerLists(status);
    getSupportFragmentManager().popBackStack();

    Fragment nextFragment = new Fragment();
    Bundle bundle;
    if (status.equals("Customer")) {
      nextFragment = new CustomerDetailFragment();
      bundle = new Bundle();
      bundle.putString("ID", id);
      nextFragment.setArguments(bundle);
    } else if (status.equals("CustomerGroup")) {
      nextFragment = new CustomerGroupFormFragment();
      bundle = new Bundle();
      bundle.putString("ID", id);
      nextFragment.setArguments(bundle);
    }

    boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
    replaceFragment(isTablet ? R.id.detail_fragment : R.id.fragment_container,
        nextFragment, true);
  }

  @Override
  public final void onItemAdded(String status) {
    refreshCustomerLists(null);
    getSupportFragmentManager().popBackStack();

    Fragment nextFragment = new Fragment();
    if (status.equals("Customer")) {
      nextFragment = new CustomerFormFragment();
    } else if (status.equals("CustomerGroup")) {
      nextFragment = new CustomerGroupFormFragment();
    }

    boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
    replaceFragment(isTablet ? R.id.detail_fragment : R.id.fragment_container,
        nextFragment, true);
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }
}
