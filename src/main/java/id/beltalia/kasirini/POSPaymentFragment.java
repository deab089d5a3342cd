/*
 * Shows a non-cancelable payment dialog in which the cashier enters the amount paid and confirms
 * it. While the cashier types, the amount field reformats itself as rupiah and highlights the
 * quick-money button with the matching value. confirmPayment() validates the amount against
 * grandTotal and hands the work to a disk IO task. onResume() sizes the window and starts another
 * disk IO task with the database. The host activity must implement OnPaymentListener, and
 * multiPayment() swaps this dialog for a payment method chooser.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.DateUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.gridlayout.widget.GridLayout;

import app.fragment.violation.UiTaskRunnable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import id.beltalia.kasirini.Object.NumberRule;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;

import java.util.ArrayList;

/**
 * Handles selection of payment methods & completing payment.
 */
public class POSPaymentFragment extends DialogFragment {

    public static final int DEFAULT_CODE = 0;

    public Unbinder unbinder;

    public TransactionAndRelation transaction;

    @BindView(R.id.payment_spinner)
    Spinner paymentMethodSpinner;

    @BindView(R.id.total_amount_tx)
    TextView tvTotalPayment;

    @BindView(R.id.grand_total_payment_display)
    TextView tvGrandTotalPayment;

    @BindView(R.id.amount_input)
    EditText etAmount;

    @BindView(R.id.quick_money_keyboard)
    GridLayout glMoney;

    @BindView(R.id.payment_amount_panel)
    View grandTotalContainer;

    @BindView(R.id.pay_button)
    MaterialButton payButton;

    public Context context;

    /**
     * Set from the host activity in onAttach.
     */
    public OnPaymentListener listener;

    public long paymentFee = 0;

    public long total = 0;

    /**
     * The minimum payment that confirmPayment accepts, also shown by updateTotals.
     */
    public long grandTotal = 0;

    public PaymentMethod selectedPaymentMethod;

    public TransactionPaymentMethod transactionPaymentMethod;

    public NumberRule numberRule;

    public final ArrayList<PaymentMethod> paymentMethods = new ArrayList<>();

    @OnClick(R.id.back_button)
    public void backButton() {
        // Skips dismiss when the fragment is no longer attached to a manager.
        if (isAdded()) dismiss();
    }

    public interface OnPaymentListener {

        void onPaymentConfirmed(final long amount, final String note, final boolean isSplitPayment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host context does not implement OnPaymentListener, so
        // this dialog works only from such an activity.
        listener = (OnPaymentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d("BARCODE",  "POSPAYMENTFRAGMENT ONCREATEVIEW");

        // inflate view
        View view =
                inflater.inflate(R.layout.fragment_pos_payment,
                        container, false);


        // set unbinder
        unbinder = ButterKnife.bind(this, view);

        // Add TextWatcher to etAmount
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher detaches itself while rewriting the text, because setText would
                // otherwise call back into onTextChanged and recurse. Empty text and a lone "-"
                // are left as typed so entry can continue.
                etAmount.removeTextChangedListener(this);
                if (s.length() != 0 && !s.toString().equals("-")) {
                    etAmount.setText(DateUtils.formatRupiahString(s.toString()));
                }
                etAmount.addTextChangedListener(this);
                // Rewriting the text moves the cursor, so it is put back at the end.
                etAmount.setSelection(etAmount.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every child of the grid is cast to MaterialButton. A button matches when both
                // texts agree with the dots removed, so a "50.000" button matches a typed "50000".
                int children = glMoney.getChildCount();
                for (int y = 0; y < children; y++) {
                    MaterialButton btn = (MaterialButton) glMoney.getChildAt(y);
                    if (DateUtils.stripDots(btn.getText().toString()).equals(DateUtils.stripDots(s.toString()))) {
                        btn.setBackgroundColor(getResources().getColor(
                                R.color.dark_grey3));
                        btn.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        btn.setBackgroundColor(getResources().getColor(
                                R.color.white));
                        btn.setTextColor(getResources().getColor(
                                R.color.darkpurple));
                    }

                }
            }
        });

        // Loads the number rule setting asynchronously, with a listener that receives this
        // fragment.
        OutletSetting.getSettingFromDB(context, "NUMBER_RULE", new ListenerDispatcher3(9, this));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Return the configured dialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Removes the title and makes the window background transparent, so only the layout's own
        // panel shows.
        Util.StaticHelpers.requestDialogFeature(dialog, Window.FEATURE_NO_TITLE)
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Both the dialog and the fragment are made non-cancelable and outside touches are
        // ignored, so the dialog closes only through its buttons or code that calls dismiss.
        dialog.setCancelable(false);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The window resizes for the soft keyboard to make room while the amount is typed.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return dialog;
    }

    /**
     * Sizes the dialog window and loads the payment data on the disk IO thread.
     */
    @Override
    public void onResume() {
        super.onResume();
        // check if isTablet
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            getDialog().getWindow().setAttributes(params);
        } else {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

            params.width =
                    getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            getDialog().getWindow().setAttributes(params);
        }

        // This database task is dispatched on every resume, not only the first.
        AppDatabase db = AppDatabase.getInstance(context);

        /* Dispatch to diskIO thread */
        AppExecutors.getInstance().diskIO.execute(new UiTaskRunnable(this, 29, db));
    }


    @OnClick(R.id.multi_payment_method)
    public void multiPayment() {
        // The other ways to pay (several methods, debt, instalments) replace this dialog.
        if (!isAdded()) return;
        // The manager is fetched before dismiss, so the chooser is shown through the same manager
        // this dialog belonged to.
        FragmentManager fragmentManager = getParentFragmentManager();
        dismiss();
        new ChoosePOSPaymentMethodDialogFragment().show(fragmentManager, "payment_method");
    }

    @OnClick(R.id.pay_button)
    public void confirmPayment() {
        // Checks run in order, and the first failure shows a toast and stops: empty cart, missing
        // amount, more than 12 characters (1000000000000 has 13), negative, then below grandTotal
        // (20000 against 25000 is refused).
        boolean canProcess = true;
        // validate input
        if (transaction == null) {
            canProcess = false;
            DateUtils.showToast(context, "Keranjang kamu kosong");

        } else {
            /* Get textfield value */
            Long amount = DateUtils.getLongOrNull(etAmount);

            /* Validation */
            if (amount == null) {
                canProcess = false;
                DateUtils.showToast(context, "Jumlah pembayaran wajib diisi");
            } else if ((String.valueOf(amount).length() > 12)) {
                canProcess = false;
                DateUtils.showToast(context, "Jumlah pembayaran terlalu besar");
            } else if (amount < 0) {
                canProcess = false;
                DateUtils.showToast(context, "Jumlah pembayaran tidak boleh negatif");
            } else if (amount < grandTotal) {
                canProcess = false;
                DateUtils.showToast(context, "Jumlah pembayaran tidak mencukupi");
            }
        }

        if (!canProcess) {
            return;
        }

        // The button is disabled before the background task starts, so a second tap cannot start
        // another task. This method does not re-enable it.
        payButton.setEnabled(false);

        /* Run on the disk IO thread */
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FragmentTaskRunner(this, db, 4));
    }

    /**
     * Update the display of totalPayment and grandTotal
     */
    public void updateTotals() {
        // update GUI
        tvTotalPayment.setText(
                "Rp." + DateUtils.formatLongAsRupiah(total)
        );

        // Both values are whole amounts shown with an "Rp." prefix. These are view updates, so a
        // caller on the disk IO thread must post back to the UI thread.
        tvGrandTotalPayment.setText(
                "Rp." + DateUtils.formatLongAsRupiah(grandTotal)
        );
    }
}
