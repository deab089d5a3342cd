/*
 * Hosts the receipt-print settings screens as fragments and routes callbacks between them. On
 * first creation a menu fragment goes into fragment_container; choosing an order type swaps in an
 * e-receipt form, a manual receipt form or a print list, either in the detail pane on tablets or
 * on the phone's back stack. Choosing or creating a print entry either reuses the embedded form
 * fragment (when R.id.form_fragment exists) or pushes a new form with arguments. When the form
 * reports a save or delete, the activity pops the form, shows a toast and refreshes whichever list
 * fragment it can find.
 */
package id.beltalia.kasirini;

import androidx.annotation.Nullable;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;

import Util.DateUtils;
import Util.CommonUtils;

public class SettingReceiptPrintActivity extends IAActivity implements SettingReceiptPrintFormFragment.FormCallback, SettingReceiptPrintMenuFragment.OrderTypeListener, SettingReceiptPrintListFragment.PrintListCallback, SettingEReceiptFormFragment.ReceiptFormListener, SettingManualReceipttFormFragment.ReceiptFormListener {
    @Nullable @BindView(R.id.form_fragment_container)
    View formFragmentContainer;
    @Nullable @BindView(R.id.list_fragment_container)
    View listFragmentContainer;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    /**
     * Maps the menu tag to a screen: -2 opens the e-receipt form, -1 the manual receipt form, and
     * any other value opens the print list with that value as TYPE (for example, tag 3 gives a
     * list with TYPE=3). The pop first removes the previous detail entry so repeated choices do
     * not pile up on the back stack.
     */
    @Override
    public final void onOrderTypeSelected(final int tag) {
        getSupportFragmentManager().popBackStack();
        Fragment newFragment = new Fragment();
        if (tag == -2) {
            newFragment = new SettingEReceiptFormFragment();
        } else if (tag == -1) {
            newFragment = new SettingManualReceipttFormFragment();
        } else {
            newFragment = new SettingReceiptPrintListFragment();
            Bundle args = new Bundle();
            args.putInt("TYPE", tag);
            newFragment.setArguments(args);
        }
        // container detail ada ketika perangkat menggunakan resolusi besar (tablet)
        if (getResources().getBoolean(R.bool.is_tablet)) {
            // Only the tablet path tags the fragment with the tag that the refresh lookups in
            // onItemSelected and onRangeSelected search for.
            replaceFragment(R.id.detail_fragment, newFragment, "LIST_FRAGMENT_TAG");

        } else {
            replaceFragment(R.id.fragment_container, newFragment, null);

        }
    }

    /**
     * In two-pane mode receiptType is set on the existing form before loading, because saving
     * writes receiptType into the item. Otherwise the ID and type travel as arguments, which the
     * new form reads in onStart, and the back stack entry lets Back return to the list.
     */
    @Override
    public final void onReceiptPrintSelected(String id, int receiptType) {
        FragmentManager fm = getSupportFragmentManager();
        SettingReceiptPrintFormFragment f = (SettingReceiptPrintFormFragment) fm.findFragmentById(R.id.form_fragment);
        // form ada ketika perangkat menggunakan resolusi besar (tablet)
        if (f != null) {
            formFragmentContainer.setVisibility(View.VISIBLE);
            f.receiptType = receiptType;
            f.loadForm(id);
        } else {
            // jika perangkat masih menggunakan resolusi kecil format
            Fragment newFragment = new SettingReceiptPrintFormFragment();
            Bundle args = new Bundle();
            args.putString("ID", id);
            args.putInt("RECEIPT_TYPE", receiptType);
            newFragment.setArguments(args);
            androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, newFragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }

    }

    /**
     * Called by the form after a delete. INVISIBLE hides the two-pane form but keeps its space in
     * the layout. Only tags -2 and -1 pop a stack entry there, while single-pane always pops the
     * form. The immediate pop finishes before the list lookups below run.
     */
    @Override
    public final void onItemSelected(final int tag) {
        FragmentManager fm = getSupportFragmentManager();
        SettingReceiptPrintFormFragment f = (SettingReceiptPrintFormFragment) fm.findFragmentById(R.id.form_fragment);
        if (f != null) {
            formFragmentContainer.setVisibility(View.INVISIBLE);
            if (tag == -2 || tag == -1) {
                getSupportFragmentManager().popBackStackImmediate();

            }
        } else {
            getSupportFragmentManager().popBackStackImmediate();
        }
        try {
            // Any exception from showing the toast is swallowed so the refresh below still
            // happens.
            DateUtils.showToast(getApplicationContext(), "Cetak Nota berhasil dihapus");
        } catch (Exception e) {
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("LIST_FRAGMENT_TAG");
        if (fragment instanceof SettingReceiptPrintListFragment) {
            SettingReceiptPrintListFragment listFragment = (SettingReceiptPrintListFragment) fragment;
            listFragment.refresh();
        }
        // The two-pane layout has its own list fragment by id; it is refreshed only while resumed.
        SettingReceiptPrintListFragment printListFragment = (SettingReceiptPrintListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.list_fragment);
        if (printListFragment != null && printListFragment.isResumed()) {
            printListFragment.refresh();
        }
    }

    /**
     * Called by the form after a save. from=1 shows the "added" toast and from=2 the "changed"
     * toast, matching the form's formMode; any other value shows no toast. The two-pane path
     * toasts before popping, and the single-pane path pops the form first.
     */
    @Override
    public final void onRangeSelected(int from, final int tag) {
        FragmentManager fm = getSupportFragmentManager();
        SettingReceiptPrintFormFragment f = (SettingReceiptPrintFormFragment) fm.findFragmentById(R.id.form_fragment);
        if (f != null) {
            formFragmentContainer.setVisibility(View.INVISIBLE);
            switch (from) {
                case 1: {
                    DateUtils.showToast(getApplicationContext(), "Cetak Nota berhasil ditambahkan");
                }
                    break;
                case 2: {
                    DateUtils.showToast(getApplicationContext(), "Cetak Nota berhasil diubah");
                }
                    break;
            }
            if (tag == -2 || tag == -1) {
                getSupportFragmentManager().popBackStackImmediate();
            }
        } else {
            getSupportFragmentManager().popBackStackImmediate();
            switch (from) {
                case 1: {
                    try {
                        DateUtils.showToast(getApplicationContext(), "Cetak Nota berhasil ditambahkan");
                    } catch (Exception e) {
                    }
                }
                    break;
                case 2: {
                    try {
                        DateUtils.showToast(getApplicationContext(), "Cetak Nota berhasil diubah");
                    } catch (Exception e) {
                    }
                }
                    break;
            }
        }

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("LIST_FRAGMENT_TAG");
        if (fragment instanceof SettingReceiptPrintListFragment) {
            SettingReceiptPrintListFragment listFragment = (SettingReceiptPrintListFragment) fragment;
            listFragment.refresh();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation is locked by device class before the layout is inflated.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }

        setContentView(R.layout.activity_setting_receipt_print);
        // Binding must follow setContentView, because it looks views up in the inflated layout.
        ButterKnife.bind(this);
        // After a recreation the fragment manager restores the menu itself, so adding it only when
        // savedInstanceState is null avoids a duplicate. A layout without fragment_container gets
        // no menu here.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            SettingReceiptPrintMenuFragment newFragment = new SettingReceiptPrintMenuFragment();
            FragmentManager fm = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fm, fm);
            transaction.add(R.id.fragment_container, newFragment, "MENU_FRAGMENT_TAG");
            transaction.commit();

        }
    }

    /**
     * Every replacement goes on the back stack, so Back undoes it; a null tag simply leaves the
     * fragment untagged.
     */
    public final void replaceFragment(int viewId, Fragment newFragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fm, fm);
        if (tag != null) {
            transaction.replace(viewId, newFragment, tag);
        } else {
            transaction.replace(viewId, newFragment, null);
        }
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * Works like onReceiptPrintSelected but without an ID, so the form takes its new-entry path:
     * setupNewForm directly in two-pane mode, or via onStart when no ID argument is present.
     */
    @Override
    public final void onCreatePrintForm(final int receiptType) {
        FragmentManager fm = getSupportFragmentManager();
        SettingReceiptPrintFormFragment f = (SettingReceiptPrintFormFragment) fm.findFragmentById(R.id.form_fragment);

        if (f != null) {
            formFragmentContainer.setVisibility(View.VISIBLE);
            f.receiptType = receiptType;
            f.setupNewForm();
        } else {
            Fragment newFragment = new SettingReceiptPrintFormFragment();
            Bundle args = new Bundle();
            args.putInt("RECEIPT_TYPE", receiptType);
            newFragment.setArguments(args);
            androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.replace(R.id.fragment_container, newFragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }}
