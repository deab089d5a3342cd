/*
 * A dialog that cannot be cancelled, for setting up an installment payment, with a down-payment
 * checkbox, a tenor unit spinner, a due date picker, a customer chooser and the transaction total.
 * onAttach keeps the context and casts the host to InstallmentListener. onCreateView then binds
 * the views, requests the NUMBER_RULE outlet setting and attaches the checkbox listener. Each
 * onResume sizes the window and queues database work on the disk executor. setupTenorAndTotal is
 * static and reads the transaction field, and it touches views only while the fragment is added.
 * The bound views are valid only between onCreateView and onDestroyView, where they are unbound.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.StaticHelpers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.callbacks.CallbackDispatcher;
import app.fragment.violation.UiTaskRunnable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;

import java.time.LocalDate;

public class POSInstallmentFragment extends DialogFragment {

    /**
     * Passed to the checkbox listener created in onCreateView.
     */
    public static final int DEFAULT_FLAG = 0;
    public static final int classInit = 0;

    public Unbinder unbinder;

    public Context context;

    public InstallmentListener listener;

    public TransactionAndRelation transaction;

    /**
     * Starts at today and seeds the date picker each time chooseDueDate opens it.
     */
    public LocalDate dueDate = StaticHelpers.today();

    /**
     * Stays 0 until setupTenorAndTotal copies it from a non-null transaction.
     */
    public long total = 0L;

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and set back to null by unbind
     * in onDestroyView.
     */
    @BindView(R.id.cb_use_down_payment) MaterialCheckBox cbUseDP;
    @BindView(R.id.spinner_tenor_type) Spinner tenorTypeSpinner;
    @BindView(R.id.total_payment) TextView tvTotalPayment;
    @BindView(R.id.pay_button) MaterialButton payButton;
    @BindView(R.id.down_payment_container) View dpContainer;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removing the title and clearing the background leaves only the inflated layout visible,
        // with no default window frame.
        Window window = StaticHelpers.requestDialogFeature(dialog, Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        // DialogFragment applies its own cancelable flag to the dialog it manages, so setting it
        // here as well keeps back presses from dismissing the dialog.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Lets the soft keyboard shrink the window instead of covering the fields.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Full width on phones, fixed width on tablets
        WindowManager.LayoutParams attributes;
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            attributes = getDialog().getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            attributes = getDialog().getWindow().getAttributes();
            attributes.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // Edits to the object returned by getAttributes take effect only once they are passed back
        // through setAttributes.
        getDialog().getWindow().setAttributes(attributes);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The task runs on the disk executor so database access stays off the main thread, and it
        // is queued again on every resume.
        AppExecutors.getInstance().diskIO.execute(new UiTaskRunnable(this, 27, appDatabase));
    }

    @OnClick(R.id.et_customer)
    public void chooseCustomer() {
        FragmentManager fragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fragmentManager, fragmentManager);
        // If a fragment tagged "dialog" already exists, no second chooser is shown, which guards
        // against repeated taps; the transaction created above is then left unused.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if(prev != null)
            return;
        ft.addToBackStack(null);
        DialogFragment newFragment = new ChooseCustomerDialogFragment();
        String KEY_CUSTOMER = "ChooseCustomerDialogFragment";
        // Tying the result listener to this fragment's lifecycle means customer results arrive
        // only while this fragment is started, and the listener is dropped when it is destroyed.
        getParentFragmentManager().setFragmentResultListener(KEY_CUSTOMER, this, new CallbackDispatcher(13));
        // The "dialog" tag used here is the one the guard above looks for.
        newFragment.show(ft, "dialog");
    }

    @OnClick(R.id.date)
    public void chooseDueDate(){
        // DatePickerDialog counts months from zero while LocalDate counts from one, so March (3)
        // is passed as 2.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new FragmentDateSetListener(this, 2), dueDate.getYear(), dueDate.getMonthValue() - 1, dueDate.getDayOfMonth());
        datePickerDialog.show();
    }

    @OnClick(R.id.back_button)
    public void backButton() {
        // Skips dismiss when the fragment is no longer attached, for example after a late click.
        if(isAdded())
           dismiss();
    }

    @OnClick(R.id.pay_button)
    public void confirmPayment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException unless the host activity implements InstallmentListener.
        listener = (InstallmentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pos_installment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The NUMBER_RULE setting is read with a callback object bound to this fragment.
        OutletSetting.getSettingFromDB(context, "NUMBER_RULE", new AdapterItemClickListener(12, this));
        cbUseDP.setOnCheckedChangeListener(new CheckedChangeListener2(this, DEFAULT_FLAG));
        return view;
    }

    // Fills the tenor type spinner and shows the transaction total
    public static void setupTenorAndTotal(POSInstallmentFragment fragment){
        // It is static and may be called when the fragment is detached, so it does nothing unless
        // the fragment is added.
        if(fragment.isAdded()) {
            String[] types = {"Hari","Minggu","Bulan","Tahun"};
            ArrayAdapter<String> adapterType = new ArrayAdapter<>(fragment.context, R.layout.spinner_default_item4, types);
            adapterType.setDropDownViewResource(R.layout.spinner_default_item4);
            fragment.tenorTypeSpinner.setAdapter(adapterType);
            fragment.tenorTypeSpinner.setOnItemSelectedListener(new NoOpItemSelectedListener());
            // Index 2 picks the third entry, "Bulan", as the default unit.
            fragment.tenorTypeSpinner.setSelection(2);
            Transaction transaction = fragment.transaction;
            // When there is no transaction, total keeps its previous value (0 at first) and the
            // total text is left unchanged.
            if(transaction != null) {
                fragment.total = transaction.getTotal();
                // The formatted amount is shown with an "Rp." prefix.
                fragment.tvTotalPayment.setText("Rp." + DateUtils.formatLongAsRupiah(fragment.total));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the view fields and listeners, and a second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * The host activity must implement this, because onAttach casts the context to it.
     */
    public interface InstallmentListener {
    }
}
