/*
 * Hosts the payment-method list and its add/edit form, and routes the callbacks from both
 * fragments between them. When the layout holds a form fragment under R.id.form_fragment, that
 * form is reused in place and its container is shown or hidden. Otherwise a new form replaces the
 * list in fragment_container on the back stack and is popped after a save or delete. Save, delete
 * and create callbacks first run clearFocusAndSelection().
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import Util.DateUtils;
import Util.CommonUtils;

import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.adapter.PaymentMethodAdapter;

public class PaymentMethodActivity extends IAActivity implements PaymentMethodListFragment.PaymentMethodListener, PaymentMethodFormFragment.FormResultListener {

    @BindView(R.id.form_fragment_container)
    View formFragmentContainer;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The is_tablet resource decides the orientation: landscape on tablets, portrait
        // otherwise.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        if (isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_payment_method);
        ButterKnife.bind(this);

        // The list is added in code only when the layout has fragment_container, and only on first
        // creation. After a recreate the FragmentManager restores the fragments it had, so adding
        // here again would put a second list on top.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            PaymentMethodListFragment paymentMethodListFragment = new PaymentMethodListFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
            transaction.add(R.id.fragment_container, paymentMethodListFragment, "listtag");
            transaction.commit();
        }
    }

    @Override
    public final void onPaymentMethodDeleted() {
        clearFocusAndSelection();

        // With an in-place form, the form is hidden and the list is reloaded so the deleted row
        // disappears. Without one, the form was pushed on the back stack by onCreateRequested or
        // onPaymentMethodChosen, and popping it returns to the list.
        PaymentMethodFormFragment formFragment = findFormFragment();
        if (formFragment != null) {
            formFragmentContainer.setVisibility(View.INVISIBLE);
            PaymentMethodListFragment listFragment = (PaymentMethodListFragment)
                    getSupportFragmentManager().findFragmentById(R.id.list_fragment);

            if (listFragment != null) {
                listFragment.refreshData();
            }
        } else {
            getSupportFragmentManager().popBackStackImmediate();
        }

        DateUtils.showToast(getApplicationContext(), "Metode pembayaran berhasil dihapus");
    }

    @Override
    public final void onPaymentMethodSaved(int saveMode) {
        clearFocusAndSelection();

        // Closes the form the same way onPaymentMethodDeleted does: hide the in-place form and
        // refresh the list, or pop the pushed form.
        PaymentMethodFormFragment formFragment = findFormFragment();
        if (formFragment != null) {
            formFragmentContainer.setVisibility(View.INVISIBLE);
            PaymentMethodListFragment listFragment = (PaymentMethodListFragment)
                    getSupportFragmentManager().findFragmentById(R.id.list_fragment);

            if (listFragment != null) {
                listFragment.refreshData();
            }
        } else {
            getSupportFragmentManager().popBackStackImmediate();
        }

        // MODE_CREATE and MODE_EDIT each have their own toast; any other value, such as MODE_NONE,
        // shows none.
        switch (saveMode) {
            case PaymentMethodFormFragment.MODE_CREATE:
                DateUtils.showToast(getApplicationContext(), "Metode pembayaran berhasil ditambahkan");
                break;
            case PaymentMethodFormFragment.MODE_EDIT:
                DateUtils.showToast(getApplicationContext(), "Metode pembayaran berhasil diubah");
                break;
        }
    }

    @Override
    public final void onCreateRequested() {
        clearFocusAndSelection();

        PaymentMethodFormFragment formFragment = findFormFragment();
        // The in-place form is shown and reset by showNewForm(). Otherwise a fresh form replaces
        // the list and goes on the back stack, so Back or the later pop returns to the list.
        if (formFragment != null) {
            formFragmentContainer.setVisibility(View.VISIBLE);

            formFragment.showNewForm();
        } else {
            PaymentMethodFormFragment newFormFragment = new PaymentMethodFormFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, newFormFragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public final void onPaymentMethodChosen(String paymentMethodId) {
        // Unlike the other callbacks, this one leaves the keyboard and the list selection as they
        // are. A new form gets the id under the "ID" argument, which its onStart() passes to
        // loadForEdit().
        PaymentMethodFormFragment formFragment = findFormFragment();
        if (formFragment != null) {
            formFragmentContainer.setVisibility(View.VISIBLE);

            formFragment.loadForEdit(paymentMethodId);
        } else {
            PaymentMethodFormFragment newFormFragment = new PaymentMethodFormFragment();
            Bundle args = new Bundle();
            args.putString("ID", paymentMethodId);
            newFormFragment.setArguments(args);

            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, newFormFragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    // Tools
    // ///////////////////////////////////////////////////////////////////////

    public final void clearFocusAndSelection() {
        // Hiding the soft keyboard needs the window token of the focused view, so nothing is
        // hidden when no view has focus.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }

        // Only tablets clear the list selection. selectedPosition becomes -1, which no adapter
        // position takes, and notifyDataSetChanged() redraws the rows so the old highlight goes
        // away.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        if (isTablet) {
            PaymentMethodListFragment listFragment = (PaymentMethodListFragment)
                    getSupportFragmentManager().findFragmentById(R.id.list_fragment);
            if (listFragment != null) {
                PaymentMethodAdapter adapter = listFragment.adapter;
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns null when the current layout has no fragment under R.id.form_fragment; the callbacks
     * use that null to choose the back-stack path.
     */
    public final PaymentMethodFormFragment findFormFragment() {
        return (PaymentMethodFormFragment) getSupportFragmentManager().findFragmentById(R.id.form_fragment);
    }
}
