/*
 * Hosts the receipt design list and its edit form, and routes the callbacks between them. onCreate
 * fixes the orientation from is_tablet and binds the views. On a fresh start, if the layout has
 * fragment_container, it also adds the list fragment tagged "listtag". When a form_fragment is in
 * the layout, the form is reused in place and shown or hidden through formFragmentContainer.
 * Otherwise a new form replaces the list on the back stack and is popped when it closes.
 * clearFocusAndSelection runs before each form change to hide the keyboard and, on tablets, clear
 * the list selection.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;

import Util.DateUtils;
import Util.CommonUtils;

public class SettingReceiptDesignActivity extends IAActivity implements
        SettingReceiptDesignListFragment.FragmentListener,
        SettingReceiptDesignFormFragment.FragmentListener {

    @BindView(R.id.form_fragment_container)
    View formFragmentContainer;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to landscape and other devices to portrait.
        if (getResources().getBoolean(R.bool.is_tablet))
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_setting_receipt_design);
        ButterKnife.bind(this);

        // With saved state the fragment manager restores the list itself, so adding it again would
        // create a second copy.
        if(savedInstanceState == null && findViewById(R.id.fragment_container) != null){
            SettingReceiptDesignListFragment listFragment = new SettingReceiptDesignListFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
            // The "listtag" tag is how onFormClosed and onFormAction find this list after popping
            // the form.
            transaction.add(R.id.fragment_container, listFragment, "listtag");
            transaction.commit();
        }
    }

    @Override
    public final void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public final void onValueSelected(String id) {
        SettingReceiptDesignFormFragment form
                = (SettingReceiptDesignFormFragment) getSupportFragmentManager().findFragmentById(R.id.form_fragment);
        // An embedded form is reused: its container is made visible and the receipt is loaded into
        // it.
        if (form != null) {
            formFragmentContainer.setVisibility(View.VISIBLE);
            form.loadReceipt(id);
        } else {
            Fragment formFragment = new SettingReceiptDesignFormFragment();
            Bundle bundle = new Bundle();
            // The id travels as the "ID" argument, so the new form can read it after it is
            // created.
            bundle.putString("ID", id);
            formFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, formFragment, null);
            // Added to the back stack, so Back or popBackStackImmediate returns to the list.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public final void onFormClosed() {
        clearFocusAndSelection();

        SettingReceiptDesignFormFragment form
                = (SettingReceiptDesignFormFragment)getSupportFragmentManager().findFragmentById(R.id.form_fragment);
        if (form != null) {
            // INVISIBLE hides the form but keeps its space in the layout.
            formFragmentContainer.setVisibility(View.INVISIBLE);
            DateUtils.showToast(getApplicationContext(), "Desain nota berhasil dihapus");
        } else {
            // Runs right away, so the tagged list is back before it is looked up below.
            getSupportFragmentManager().popBackStackImmediate();
        }

        // The list found by the list_fragment id is refreshed whichever path ran above.
        SettingReceiptDesignListFragment listFragment = (SettingReceiptDesignListFragment)
                getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if (listFragment != null) {
            listFragment.refreshReceipts();
        }
        SettingReceiptDesignListFragment taggedListFragment = (SettingReceiptDesignListFragment)
                getSupportFragmentManager().findFragmentByTag("listtag");
        // The toast and refresh only happen if the tagged list is resumed after the pop.
        if(taggedListFragment != null && taggedListFragment.isResumed()){
           DateUtils.showToast(getApplicationContext(), "Desain nota berhasil dihapus");
           taggedListFragment.refreshReceipts();
        }
    }

    @Override
    public final void onFormAction(int actionCode) {
        clearFocusAndSelection();

        SettingReceiptDesignFormFragment form
                = (SettingReceiptDesignFormFragment)getSupportFragmentManager().findFragmentById(R.id.form_fragment);
        if (form != null) {
            formFragmentContainer.setVisibility(View.INVISIBLE);

            // Code 1 shows the added toast and 2 the updated toast. Any other code shows no toast.
            if (actionCode == 1)
                showAddedToast();
            else if (actionCode == 2)
                showUpdatedToast();

        } else {
            // Pops at once, so the tagged list below can already be resumed.
            getSupportFragmentManager().popBackStackImmediate();

            SettingReceiptDesignListFragment listFragment = (SettingReceiptDesignListFragment)
                    getSupportFragmentManager().findFragmentByTag("listtag");
            if(listFragment!= null && listFragment.isResumed()) {
                if (actionCode == 1)
                    showAddedToast();
                else if (actionCode == 2)
                    showUpdatedToast();
            }
        }

        // Refreshed in both branches, whenever a list_fragment is in the layout.
        SettingReceiptDesignListFragment listFragment = (SettingReceiptDesignListFragment)
                getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        if (listFragment != null) {
            listFragment.refreshReceipts();
        }

    }

    @Override
    public final void onCreateCategoryRequested() {
        clearFocusAndSelection();

        SettingReceiptDesignFormFragment form
                =  (SettingReceiptDesignFormFragment) getSupportFragmentManager().findFragmentById(R.id.form_fragment);

        if (form != null) {
            formFragmentContainer.setVisibility(View.VISIBLE);
            // An embedded form is reset for a new receipt instead of being replaced.
            form.setupNewReceipt();
        } else {
            // Created with no "ID" argument, unlike the form in onValueSelected.
            SettingReceiptDesignFormFragment formFragment = new SettingReceiptDesignFormFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, formFragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }

    }

    public final void clearFocusAndSelection() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The service is checked for null before hiding the keyboard of the focused view.
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // The selection is only reset on tablets.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            SettingReceiptDesignListFragment listFragment = (SettingReceiptDesignListFragment)
                    getSupportFragmentManager().findFragmentById(R.id.list_fragment);
            if (listFragment != null) {
                // Sets selectedPosition to -1 and then redraws every row so the change shows.
                listFragment.adapter.selectedPosition = -1;
                listFragment.adapter.notifyDataSetChanged();
            }
        }
    }

    public final void showAddedToast() {
        DateUtils.showToast(getApplicationContext(), "Desain nota berhasil ditambahkan");
    }

    public final void showUpdatedToast() {
        DateUtils.showToast(getApplicationContext(), "Desain nota berhasil diubah");
    }

}
