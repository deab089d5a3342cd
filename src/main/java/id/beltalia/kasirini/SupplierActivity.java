/*
 * Hosts the supplier list and form and coordinates them in two layouts. When the layout has a form
 * fragment with id form_fragment, the form stays beside the list and is shown or hidden through
 * formFragmentContainer. Otherwise a single fragment_container holds the list, tagged "listtag",
 * and each form is swapped in on the back stack. The list and form call the listener methods here,
 * which switch the form's mode, close it, show a toast and refresh the list.
 */
package id.beltalia.kasirini;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.adapter.SupplierAdapter;

public class SupplierActivity extends IAActivity implements SupplierListFragment.SupplierListListener, SupplierFormFragment.FormListener {
	@BindView(R.id.coordinator_layout)
	CoordinatorLayout coordinatorLayout;
	/**
	 * Nullable because layouts without this view leave the field null; it is used only in branches
	 * where form_fragment was found, so any layout with that fragment must also contain this view.
	 */
	@Nullable @BindView(R.id.form_fragment_container)
	View formFragmentContainer;
	
	@Override
	public void onSupplierSelected(String supplierId) {
		SupplierFormFragment formFragment = (SupplierFormFragment) getSupportFragmentManager().findFragmentById(R.id.form_fragment);
		// Two-pane case: the existing form is reused and switched to edit mode. Single-pane case:
		// a new form gets the id as its "ID" argument and replaces the list, and the back stack
		// lets Back return to the list.
		if (formFragment != null) {
			formFragmentContainer.setVisibility(View.VISIBLE);
			formFragment.setupEditMode(supplierId);
		} else {
			formFragment = new SupplierFormFragment();
			Bundle args = new Bundle();
			args.putString("ID", supplierId);
			formFragment.setArguments(args);
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(R.id.fragment_container, formFragment, null);
			transaction.addToBackStack(null);
			transaction.commit();
		}
	}
	
	@Override
	public void onSupplierDeleted() {
		hideKeyboardAndClearSelection();
		SupplierFormFragment formFragment = (SupplierFormFragment) getSupportFragmentManager().findFragmentById(R.id.form_fragment);
		if (formFragment != null) {
			formFragmentContainer.setVisibility(View.INVISIBLE); 
			Util.DateUtils.showToast(getApplicationContext(), "Supplier berhasil dihapus");
		} else {
			// popBackStackImmediate runs the pop synchronously, so the list fragment is back and
			// resumed before the isResumed check below.
			getSupportFragmentManager().popBackStackImmediate(); 
		}
		SupplierListFragment listFragment = (SupplierListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
		if (listFragment != null) {
			listFragment.refreshSuppliers();
		}
		// The "listtag" tag is assigned only to the list that onCreate adds to fragment_container.
		listFragment = (SupplierListFragment) getSupportFragmentManager().findFragmentByTag("listtag");
		if (listFragment != null && listFragment.isResumed()) {
			Util.DateUtils.showToast(getApplicationContext(), "Supplier berhasil dihapus");
			listFragment.refreshSuppliers();
		}  
	}
	
	@Override
	public void onSupplierSaved(int num) {
		hideKeyboardAndClearSelection();
		SupplierFormFragment formFragment = (SupplierFormFragment) getSupportFragmentManager().findFragmentById(R.id.form_fragment);
		if (formFragment != null) {
			formFragmentContainer.setVisibility(View.INVISIBLE);
			// num 1 reports an added supplier and 2 an updated one; any other value shows no
			// message.
			if (num == 1) {
				showAddedMessage();
			} else if (num == 2) {
				showUpdatedMessage();
			}
		} else {
			getSupportFragmentManager().popBackStackImmediate();
			// After the synchronous pop, the message shows only if the tagged list is already
			// resumed.
			SupplierListFragment listFragment = (SupplierListFragment) getSupportFragmentManager().findFragmentByTag("listtag");
			if (listFragment != null && listFragment.isResumed()) {
				if (num == 1) {
					showAddedMessage();
				} else if (num == 2) {
					showUpdatedMessage();
				}
			}	
		}
		// Only a list bound to the list_fragment id is refreshed here.
		SupplierListFragment listFragment = (SupplierListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
		if (listFragment != null) {
			listFragment.refreshSuppliers();
		}
	}
	
	@Override
	public void onCreateSupplierRequested() {
		hideKeyboardAndClearSelection();
		SupplierFormFragment formFragment = (SupplierFormFragment) getSupportFragmentManager().findFragmentById(R.id.form_fragment);
		// Same two-pane and single-pane split as onSupplierSelected, but the form is put in create
		// mode, or is built without arguments.
		if (formFragment != null) {
			formFragmentContainer.setVisibility(View.VISIBLE);
			formFragment.setupCreateMode();
		} else {
			formFragment = new SupplierFormFragment();
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(R.id.fragment_container, formFragment, null);
			transaction.addToBackStack(null);
			transaction.commit();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getResources().getBoolean(R.bool.is_tablet)) {
			// 0 and 1 are ActivityInfo's landscape and portrait constants.
			setRequestedOrientation(0);
		} else {
			setRequestedOrientation(1);
		}
		setContentView(R.layout.activity_supplier);
		ButterKnife.bind(this);
		// Skipped on recreation, where the fragment manager restores the list, so a second copy is
		// not added; also skipped when the layout has no fragment_container.
		if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
			SupplierListFragment listFragment = new SupplierListFragment();
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction transaction = Util.CommonUtils.createTransaction(fragmentManager, fragmentManager);
			transaction.add(R.id.fragment_container, listFragment, "listtag");
			transaction.commit();
		} 
	}
	
	public void hideKeyboardAndClearSelection() {
		View currentFocus = getCurrentFocus();
		if (currentFocus != null) {
			// "input_method" is the value of Context.INPUT_METHOD_SERVICE.
			InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
            if (imm != null) {
				imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
			}
		}
		// On tablets, the list's adapter gets selectedPosition -1 and redraws with it through
		// refreshItems.
		if (getResources().getBoolean(R.bool.is_tablet)) {
			SupplierListFragment listFragment = (SupplierListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
			if (listFragment != null) {
				SupplierAdapter adapter = listFragment.adapter;
			  	adapter.selectedPosition = -1;
				adapter.refreshItems();
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	public void showAddedMessage() {
		Util.DateUtils.showToast(getApplicationContext(), "Supplier berhasil ditambahkan");
	}
	
	public void showUpdatedMessage() {
		Util.DateUtils.showToast(getApplicationContext(), "Supplier berhasil diubah");
	}
}
