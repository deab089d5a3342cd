/*
 * Bottom-sheet dialog where the active employee records a cash-in or cash-out movement for a
 * shift: the amount, a note and the payment form. onCreateView binds the views and starts
 * FragmentUpdateTask on the disk executor. onStart then reads the shift id and type from the
 * arguments and sets the Indonesian labels. The save button, wired by the generated binding
 * through DialogSaveClickListener, calls saveCashFlow, which validates the input, builds a
 * ShiftCashFlow into the cashFlow field and hands this fragment to DatabaseTaskRunnable on the
 * disk executor. The host activity must implement DialogListener, because onAttach casts to it.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.MiscUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.ShiftCashFlow;

import java.util.ArrayList;

import app.listeners.DatabaseTaskRunnable;
import app.report.listeners.FragmentUpdateTask;

public class ShiftCashFlowDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Equals the default of an int field, so type reads NO_TYPE until onStart sees a CASH_IN or
     * CASH_OUT argument.
     */
    public static final int NO_TYPE = 0;
    public Context context;
    public DialogListener listener;
    /**
     * The payment form the money was taken in; saveCashFlow refuses to save while it is null, and
     * it is not assigned within this class.
     */
    public PaymentMethod paymentMethod;
    /**
     * Holds the record built by the latest successful saveCashFlow; each such save replaces it.
     */
    public ShiftCashFlow cashFlow;
    /**
     * Read from the SHIFT_ID argument in onStart; it stays null without arguments, which makes
     * saveCashFlow show its generic error.
     */
    public String shiftId;
    public int type;
    /**
     * Final, so the same list instance stays with this fragment; this class itself never adds to
     * it.
     */
    public final ArrayList<PaymentMethod> items = new ArrayList<>();
    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, so it must be set
     * before the view is destroyed.
     */
    public Unbinder unbinder;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_amount_container) public TextInputLayout amountContainer;
    @BindView(R.id.et_amount) public EditText etAmount;
    @BindView(R.id.et_note) public EditText etNote;
    @BindView(R.id.title) public TextView tvTitle;
    @BindView(R.id.description) public TextView tvDescription;
    @BindView(R.id.type) public TextView tvType;
    @BindView(R.id.payment_method_spinner) Spinner paymentMethodSpinner;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_shift_cash_flow_dialog, viewGroup, false);
        // Fills the @BindView fields and the save click through
        // ShiftCashFlowDialogFragment_ViewBinding; etAmount is used on the next lines, so binding
        // has to come first.
        unbinder = ButterKnife.bind(this, view);
        Toast toast = DateUtils.toast;
        // The amount field gets a text watcher here; saveCashFlow later parses the same field with
        // DateUtils.getLongOrNull.
        MiscUtils.addTextWatcher(etAmount);
        // Uses the context saved in onAttach, which runs before onCreateView; the task gets this
        // fragment and the database and runs on the disk executor.
        AppDatabase appDb = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FragmentUpdateTask(this, 9, appDb));
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Arguments are read again on every start, so shiftId and type follow the current bundle;
        // with no bundle both keep their earlier values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            shiftId = bundle.getString("SHIFT_ID");
            // A missing "type" key reads as 0, and any value other than CASH_IN or CASH_OUT leaves
            // type and the labels as they were.
            if (bundle.getInt("type") == ShiftCashFlow.CASH_IN) {
                type = ShiftCashFlow.CASH_IN;
                // Labels for cash received from sources other than sales.
                tvTitle.setText("Kas Masuk");
                tvDescription.setText("Kas masuk ini adalah penerimaan uang selain dari hasil penjualan");
                tvType.setText("Uang diterima dalam bentuk:");
                amountContainer.setHint("Uang Diterima");
            } else if (bundle.getInt("type") == ShiftCashFlow.CASH_OUT) {
                type = ShiftCashFlow.CASH_OUT;
                // Labels for money spent out of sales takings.
                tvTitle.setText("Kas Keluar");
                tvDescription.setText("Kas keluar ini adalah pengeluaran yang menggunakan uang hasil penjualan");
                tvType.setText("Uang dikeluarkan dalam bentuk:");
                amountContainer.setHint("Uang Dikeluarkan");
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Writes the animation style into the window's LayoutParams; getDialog must return a
        // dialog here or this line throws NullPointerException.
        android.view.Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.DialogAnimation;
    }

    @OnClick(R.id.save_button)
    public void saveCashFlow() {
        // Despite its name, this flag covers every check below. string carries the message for the
        // first failing check, in this order: shift id present, payment form chosen, amount
        // present, at most 12 characters, not negative, note not empty.
        boolean selectedPaymentMethodValid = true;
        String string;
        if (shiftId == null) {
            string = "Terjadi kesalahan, silakan coba lagi";
            selectedPaymentMethodValid = false;
        } else {
            if (paymentMethod != null) {
                Long l = DateUtils.getLongOrNull(etAmount);
                if (l == null) {
                    selectedPaymentMethodValid = false;
                    string = "Jumlah wajib diisi";
                } else if (String.valueOf(l).length() > 12) {
                    selectedPaymentMethodValid = false;
                    string = "Jumlah terlalu besar";
                } else if (l < 0) {
                    selectedPaymentMethodValid = false;
                    string = "Jumlah tidak boleh negatif";
                } else {
                    String text = DateUtils.getTrimmedTextOrEmpty(etNote);
                    if (text.length() == 0) {
                        selectedPaymentMethodValid = false;
                        string = "Catatan wajib diisi";
                    } else {
                        string = null;
                    }
                }
            } else {
                string = "Bentuk Uang Harus dipilih";
                selectedPaymentMethodValid = false;
            }
        }
        // Exactly one toast is shown per failed tap, and nothing is built or written.
        if (!selectedPaymentMethodValid) {
            DateUtils.showToast(context, string);
            return;
        }
        // A new record is made on each save; amount and note are read from the views again rather
        // than reused from the checks.
        cashFlow = new ShiftCashFlow();
        cashFlow.setShiftId(shiftId);
        cashFlow.setPaymentMethodId(paymentMethod.getId());
        cashFlow.setAmount(DateUtils.getLongOrNull(etAmount));
        cashFlow.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));
        cashFlow.setType(type);
        // Creation and update stamps are filled alike: both use nowWib and the active employee,
        // with the type "App\\Employee".
        cashFlow.setCreatedAt(DateUtils.nowWib());
        cashFlow.setCreatableId(UserSession.getActiveEmployee(context));
        cashFlow.setCreatableType("App\\Employee");
        cashFlow.setUpdatedAt(DateUtils.nowWib());
        cashFlow.setUpdatableId(UserSession.getActiveEmployee(context));
        cashFlow.setUpdatableType("App\\Employee");
        // New records start with the sync flag false.
        cashFlow.setSync(false);
        AppDatabase appDb = AppDatabase.getInstance(context);
        // The runnable is given this fragment and the database, not the record, so the record is
        // reachable only through cashFlow, which a second save would replace.
        AppExecutors.getInstance().diskIO.execute(new DatabaseTaskRunnable(this, 10, appDb));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The show listener holds this fragment and is attached before the dialog is returned to
        // be shown.
        dialog.setOnShowListener(new ShiftCashFlowSheetShowListener(this));
        return dialog;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException unless the host context implements DialogListener.
        listener = (DialogListener) context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the save listener; the binding class throws
        // IllegalStateException if unbind runs a second time.
        unbinder.unbind();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public interface DialogListener {
        /**
         * Callback for the host with the saved row's id; this class only stores the listener.
         */
        void onCashFlowSaved(int cashFlowId);
    }

    /**
     * After a save: empties the amount and note and closes the dialog (UiActionRunnable2 kind 22
     * then tells the listener).
     */
    public final void resetForm() {
        // After detaching, the views may already have been unbound, so a late call returns without
        // touching them or dismissing.
        if (!isAdded()) {
            return;
        }
        etAmount.setText("");
        etNote.setText("");
        dismiss();
    }
}
