/*
 * Shows a debt-payment dialog that the back key and outside touches cannot close, listing the
 * active transaction's total and letting the cashier pick a customer and a due date. Clicks arrive
 * through the ButterKnife bindings made in onCreateView. onResume sizes the window, loads the
 * transaction on the disk executor, then posts refreshTotal to the UI thread, so transaction and
 * total are written from both threads. The down-payment fields show only while their checkbox is
 * ticked. The host context must implement DebtListener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.DateUtils;
import Util.CommonUtils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;

import java.time.LocalDate;

public class POSDebtFragment extends DialogFragment {

    public static final int classInit = 0;

    public Context context;
    public DebtListener listener;
    public TransactionAndRelation transaction;
    public Unbinder unbinder;
    /**
     * Starts at today; chooseDueDate opens the picker on this value.
     */
    public LocalDate dueDate = Util.StaticHelpers.today();
    /**
     * Set by refreshTotal from the loaded transaction and stays 0 until that load finishes.
     */
    public long total = 0;

    @BindView(R.id.total_payment)
    TextView tvTotalPayment;
    @BindView(R.id.pay_button)
    MaterialButton payButton;
    @BindView(R.id.cb_use_down_payment)
    MaterialCheckBox cbUseDP;
    @BindView(R.id.down_payment_container)
    View dpContainer;

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException when the host does not implement DebtListener.
        listener = (DebtListener) context;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_pos_debt, container, false);
        unbinder = ButterKnife.bind(this, v);

        OutletSetting.getSettingFromDB(context, "NUMBER_RULE", textValue -> {
        });

        // Unticking uses GONE, so the container takes no space and the wrap-content dialog
        // shrinks.
        cbUseDP.setOnCheckedChangeListener((CompoundButton it, boolean checked) -> {
            if (checked) {
                dpContainer.setVisibility(View.VISIBLE);
            } else {
                dpContainer.setVisibility(View.GONE);
            }
        });

        return v;
    }

    /**
     * Static and run on the UI thread after the disk load. The isAdded check skips a fragment
     * removed in the meantime, and a null transaction leaves the label as inflated. The text is
     * "Rp." followed by the amount as DateUtils.formatLongAsRupiah formats it.
     */
    public static void refreshTotal(POSDebtFragment fragment) {
        if (!fragment.isAdded()) {
            return;
        }

        if (fragment.transaction != null) {
            fragment.total = fragment.transaction.getTotal();
            fragment.tvTotalPayment.setText("Rp." + DateUtils.formatLongAsRupiah(fragment.total));
        }

    }

    /**
     * Only this button closes the dialog, because onCreateDialog turns off cancelling by back key
     * and outside touch.
     */
    @OnClick(R.id.back_button)
    public void backButton() {
        if (!isAdded()) {
            return;
        }

        dismiss();
    }

    @OnClick(R.id.pay_button)
    public void confirmPayment() {
    }

    @OnClick(R.id.et_customer)
    public void chooseCustomer() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);

        // An existing fragment tagged "dialog" in the parent manager blocks a second picker.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");

        if (prev != null) {
            return;
        }

        // Putting the picker on the back stack means popping it removes the picker and returns to
        // this dialog.
        ft.addToBackStack(null);
        DialogFragment dially = new ChooseCustomerDialogFragment();

        // Because this fragment is the lifecycle owner, the listener is removed when this fragment
        // is destroyed.
        getParentFragmentManager().setFragmentResultListener("ChooseCustomerDialogFragment", this, (key, bundled) -> {
        });
        dially.show(ft, "dialog");

    }

    @OnClick(R.id.date)
    public void chooseDueDate() {
        // DatePickerDialog counts months from 0 and LocalDate counts from 1, so a due date in
        // March passes 3 - 1 = 2. ReportDatePickerListener receives the chosen date.
        DatePickerDialog dp = new DatePickerDialog(context, new ReportDatePickerListener(this, 0), dueDate.getYear(), dueDate.getMonthValue() - 1, dueDate.getDayOfMonth());
        dp.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        WindowManager.LayoutParams params;
        // Phones get a full-width dialog and tablets a fixed width from tablet_dialog_width_600;
        // both wrap their height.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        } else {
            params = getDialog().getWindow().getAttributes();
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        }

        getDialog().getWindow().setAttributes(params);

        AppDatabase database = AppDatabase.getInstance(context);
        // The read runs off the UI thread. A null activity means the fragment is detached, and in
        // that case nothing is loaded.
        AppExecutors.getInstance().diskIO.execute(() -> {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null) {
                // Looks up the transaction whose id UserSession holds as active.
                transaction = database.getTransactionItemDao()
                        .getById(
                                Util.UserSession.getActiveTransaction(context));

                // refreshTotal runs back on the UI thread and checks isAdded again, because the
                // fragment may have gone by then.
                activity.runOnUiThread(() -> refreshTotal(POSDebtFragment.this));
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Util.StaticHelpers.requestDialogFeature(dialog, STYLE_NO_TITLE).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Sets the flag on both the Dialog and the DialogFragment so that they agree.
        dialog.setCancelable(false);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Lets the keyboard resize the window instead of covering the dialog's fields.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings from onCreateView; after this, the bound view fields are null.
        unbinder.unbind();
    }

    public interface DebtListener {

    }

}
