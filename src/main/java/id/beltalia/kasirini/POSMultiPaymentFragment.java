/*
 * Runs a payment dialog for a cart transaction, where the base amount typed into etAmount and the
 * method picked in the spinner decide a surcharge and a grand total. The dialog shows that total
 * along with generated cash suggestion buttons. setupPaymentMethodSpinner and refreshAmounts lead
 * into updateMoneyButtons, which writes the shared amount, paymentCost and grandTotal fields that
 * confirmPayment and savePayment later read. confirmPayment checks the tendered value in
 * etAmountPaid against grandTotal, disables the pay button and queues a disk task. savePayment
 * stamps the transaction, builds one TransactionPaymentMethod record, flags unrecorded item stock,
 * inserts the record and marks the temporary copies deleted. It then passes the computed change on
 * to a callback.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;
import Util.UserSession;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import androidx.core.content.ContextCompat;

import id.beltalia.kasirini.Object.NumberRule;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import listeners.NavigationClickListener2;
import app.fragment.violation.UiTaskRunnable;
import app.db.core.DispatchTask;

public class POSMultiPaymentFragment extends DialogFragment {
    public static final int DEFAULT_CODE = 0;
    @BindView(R.id.amount)
    EditText etAmount;
    @BindView(R.id.amount_paid)
    EditText etAmountPaid;
    @BindView(R.id.money_group)
    GridLayout glMoney;
    @BindView(R.id.grand_total_container)
    View grandTotalContainer;
    @BindView(R.id.pay_button)
    MaterialButton payButton;
    @BindView(R.id.payment_method_spinner)
    Spinner paymentMethodSpinner;
    @BindView(R.id.grand_total_payment)
    TextView tvGrandTotalPayment;
    @BindView(R.id.total_payment)
    TextView tvTotalPayment;
    /**
     * amount is the base amount that refreshAmounts reads from etAmount. paymentCost is the method
     * surcharge and grandTotal is amount plus that surcharge; updateMoneyButtons sets both, and
     * they are read again when the payment is validated and saved.
     */
    public long amount = 0;
    public long paymentCost = 0;
    public long grandTotal = 0;
    public Context context;
    /**
     * The list order sets the spinner positions, so spinner index i is paymentMethods.get(i).
     */
    public final ArrayList<PaymentMethod> paymentMethods = new ArrayList<>();
    public NumberRule numberRule;
    public PaymentListener listener;
    public Unbinder unbinder;
    public TransactionAndRelation transaction;
    public TransactionPaymentMethod transactionPaymentMethod;
    public PaymentMethod selectedPaymentMethod;
    /**
     * Holds the one-shot timer for the etAmount debounce. It is replaced after each edit and
     * cancelled on the next keystroke or when the view is destroyed.
     */
    public Timer debounceTimer;

    /**
     * Copies a cash suggestion button's label into the paid field by stripping the dots and
     * formatting the digits again, then moves the cursor to the end. Setting the text fires the
     * paid-field watcher, which highlights the matching button.
     */
    public static void onMoneyButtonClick(POSMultiPaymentFragment fragment, View view) {
        String moneyAmountStripped = DateUtils.stripDots(((MaterialButton) view).getText().toString());
        fragment.etAmountPaid.setText(DateUtils.formatRupiahString(moneyAmountStripped));
        fragment.etAmountPaid.setSelection(fragment.etAmountPaid.getText().length());
    }

    /**
     * Returns early when the fragment is detached, because the method needs the fragment's views
     * and context. When several methods are flagged default, the last one wins because the loop
     * keeps overwriting defaultIndex; with none flagged, index 0 is selected.
     */
    public static void setupPaymentMethodSpinner(POSMultiPaymentFragment fragment) {
        if (!fragment.isAdded()) {
            return;
        }
        String[] paymentMethodNames = new String[fragment.paymentMethods.size()];
        int defaultIndex = 0;
        for (int i = 0; i < fragment.paymentMethods.size(); i++) {
            paymentMethodNames[i] = fragment.paymentMethods.get(i).getName();
            if (fragment.paymentMethods.get(i).isDefault()) {
                defaultIndex = i;
            }
        }
        ArrayAdapter<String> paymentMethodAdapter = new ArrayAdapter<>(fragment.context, R.layout.spinner_default_item4, paymentMethodNames);
        paymentMethodAdapter.setDropDownViewResource(R.layout.spinner_default_item4);
        fragment.paymentMethodSpinner.setAdapter(paymentMethodAdapter);
        fragment.paymentMethodSpinner.setOnItemSelectedListener(new MultiPaymentMethodSpinnerListener(fragment));
        fragment.paymentMethodSpinner.setSelection(defaultIndex);
        // Until a transaction exists, the total text and the amounts are left untouched.
        if (fragment.transaction != null) {
            fragment.tvTotalPayment.setText("Rp." + DateUtils.formatLongAsRupiah(fragment.transaction.getTotal()));
            fragment.refreshAmounts();
        }
    }

    /**
     * Must run where database calls are allowed. transaction, numberRule and selectedPaymentMethod
     * must already be set, and an active shift must exist for this cashier serial, since each is
     * dereferenced without a check.
     */
    public static void savePayment(POSMultiPaymentFragment ps, AppDatabase db) {
        // Numbers are generated only when they are missing, so a transaction that already has a
        // transaction or queue number keeps it.
        if (ps.transaction.getTransactionNumber() == null) {
            ps.transaction.setTransactionNumber(SettingNumberFragment.generateNumber(1, ps.context, ps.numberRule.getTransactionRule()));
        }
        if (ps.transaction.getQueueNumber() == null) {
            ps.transaction.setQueueNumber(SettingNumberFragment.generateNumber(3, ps.context, ps.numberRule.getQueueRule()));
        }
        ps.transaction.setSavedAt(DateUtils.nowWib());
        ps.transaction.setUpdatedAt(DateUtils.nowWib());
        ps.transaction.setUpdatableId(UserSession.getActiveEmployee(ps.context));
        ps.transaction.setUpdatableType("App\\Employee");
        ps.transaction.setSync(false);
        ps.transaction.setPaidAt(DateUtils.nowWib());
        // Grand total and total paid both take grandTotal with the surcharge included; the
        // tendered amount is kept only on the payment record below.
        ps.transaction.setGrandTotal(ps.grandTotal);
        ps.transaction.setTotalPaid(ps.grandTotal);
        ps.transaction.setCashierSerial(UserSession.getCashierSerial(ps.context));
        ps.transaction.setShiftId(db.getShiftEmployeeDao().getActiveShift(UserSession.getCashierSerial(ps.context)).getId());
        // The session stops pointing at this transaction as soon as it is being paid.
        UserSession.setActiveTransaction(ps.context, null);

        // Give change if needed
        long payment = DateUtils.getLongOrNull(ps.etAmountPaid);
        // getLongOrNull is unboxed into a primitive, so the paid field must hold a number by this
        // point. For example, paying 60000 against a grandTotal of 51250 gives a change of 8750.
        long change = payment - ps.grandTotal;

        // Save transaction payment method
        ps.transactionPaymentMethod = new TransactionPaymentMethod();
        ps.transactionPaymentMethod.setCashierSerial(UserSession.getCashierSerial(ps.context));
        ps.transactionPaymentMethod.setTransactionId(ps.transaction.getId());
        ps.transactionPaymentMethod.setPaymentMethodId(ps.selectedPaymentMethod.getId());
        ps.transactionPaymentMethod.setNameOnReceipt(ps.selectedPaymentMethod.getNameOnReceipt());
        ps.transactionPaymentMethod.setAmountToPay(ps.amount);
        ps.transactionPaymentMethod.setType(ps.selectedPaymentMethod.getType());
        // amountCost keeps the method's raw fee or percentage, while paymentCost is the surcharge
        // computed from it.
        ps.transactionPaymentMethod.setAmountCost(ps.selectedPaymentMethod.getAmount());
        ps.transactionPaymentMethod.setPaymentCost(ps.paymentCost);
        // amountToPay is the base amount before the surcharge, and paymentRequired adds
        // paymentCost, for example 50000 + 1250 = 51250.
        ps.transactionPaymentMethod.setPaymentRequired(ps.amount + ps.paymentCost);
        ps.transactionPaymentMethod.setPayment(payment);
        ps.transactionPaymentMethod.setChange(change);
        ps.transactionPaymentMethod.setCreatedAt(DateUtils.nowWib());
        ps.transactionPaymentMethod.setCreatableId(UserSession.getActiveEmployee(ps.context));
        ps.transactionPaymentMethod.setCreatableType("App\\Employee");
        ps.transactionPaymentMethod.setUpdatedAt(DateUtils.nowWib());
        ps.transactionPaymentMethod.setUpdatableId(UserSession.getActiveEmployee(ps.context));
        ps.transactionPaymentMethod.setUpdatableType("App\\Employee");
        ps.transactionPaymentMethod.setSync(false);

        // Update transaction items
        db.getTransactionItemDao().updateTransaction(ps.transaction);
        // Items are reloaded after the transaction update. Only items that are not canceled and
        // are still STOCK_NOT_RECORDED get flagged REQUEST_ADD_STOCK_RECORD and saved, so items
        // already flagged or recorded are left alone.
        List<TransactionItemAndRelation> transactionItems = db.getTransactionItemDao().getItemsByTransactionId(ps.transaction.getId());
        for (TransactionItemAndRelation transactionItem : transactionItems) {
            if (transactionItem.getCanceledAt() == null) {
                if (transactionItem.getStockStatus() == TransactionItem.STOCK_NOT_RECORDED) {
                    transactionItem.setStockStatus(TransactionItem.REQUEST_ADD_STOCK_RECORD);

                    transactionItem.setSavedAt(DateUtils.nowWib());
                    transactionItem.setUpdatedAt(DateUtils.nowWib());
                    transactionItem.setUpdatableId(UserSession.getActiveEmployee(ps.context));
                    transactionItem.setUpdatableType("App\\Employee");
                    transactionItem.setSync(false);

                    // Save
                    db.getTransactionItemDao().updateItem(transactionItem);
                }
            }
        }

        // Save
        db.getTransactionPaymentMethodDao().insert(ps.transactionPaymentMethod);

        // The temporary transaction, item and payment rows for this id are each marked deleted
        // with their own fresh timestamp.
        db.getTempTransactionDao().markDeleted(ps.transaction.getId(), DateUtils.nowWib());
        db.getTempTransactionItemDao().markDeleted(ps.transaction.getId(), DateUtils.nowWib());
        db.getTempPaymentDao().markDeleted(ps.transaction.getId(), DateUtils.nowWib());

        Log.d("PAYMENT", "0");
        // Runs after every database write above and passes the change computed earlier to the
        // callback.
        POSActivity.findProductByBarcode(ps.context, ps.transaction.getId(), new MultiPaymentCallback(ps, change));
    }

    /**
     * Only this button closes the dialog, because onCreateDialog makes it non-cancelable.
     */
    @OnClick(R.id.back_button)
    public void backButton() {
        if (!isAdded()) {
            return;
        }

        this.dismiss();
    }

    @OnClick(R.id.pay_button)
    public void confirmPayment() {
        // The checks run in order and stop at the first failure, each with its own toast: an empty
        // cart, an empty paid field, a value that is too long, a negative value, then a value
        // below grandTotal.
        boolean valid = true;

        if (this.transaction == null) {
            valid = false;
            DateUtils.showToast(this.context, "Keranjang kamu kosong");
        }

        Long monetaryAmount = null;
        if (valid) {
            // The length limit counts the characters of the parsed value, including any minus
            // sign, so 999999999999 passes and 1000000000000 is rejected.
            monetaryAmount = DateUtils.getLongOrNull(this.etAmountPaid);
            if (monetaryAmount == null) {
                valid = false;
                DateUtils.showToast(this.context, "Jumlah pembayaran wajib diisi");
            } else if (String.valueOf(monetaryAmount).length() > 12) {
                valid = false;
                DateUtils.showToast(this.context, "Jumlah pembayaran terlalu besar");
            } else if (monetaryAmount < 0) {
                valid = false;
                DateUtils.showToast(this.context, "Jumlah pembayaran tidak boleh negatif");
            } else if (monetaryAmount < grandTotal) {
                valid = false;
                DateUtils.showToast(this.context, "Jumlah pembayaran tidak mencukupi");
            }
        }

        if (!valid) {
            return;
        }

        // The button is disabled before the save is queued so that a second tap cannot queue
        // another save; nothing in this class enables it again.
        this.payButton.setEnabled(false);

        // Dispatch save to disk
        AppDatabase db = AppDatabase.getInstance(this.context);
        AppExecutors.getInstance().diskIO.execute(new DispatchTask(this, 19, db));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Gives the dialog no title bar and a transparent window background. Back presses and
        // outside touches do not close it, and the window resizes for the soft keyboard.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pos_multi_payment, container, false);
        this.unbinder = ButterKnife.bind(this, view);

        // etAmount uses the shared MiscUtils watcher, while etAmountPaid gets its own watcher
        // below.
        MiscUtils.addTextWatcher(this.etAmount);
        this.etAmountPaid.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher removes itself before calling setText so the reformatting does not
                // re-enter this method, then adds itself back. An empty field or a lone minus sign
                // is left unformatted, and the cursor is moved to the end after each change.
                POSMultiPaymentFragment fragment = POSMultiPaymentFragment.this;
                fragment.etAmountPaid.removeTextChangedListener(this);
                if (s.length() != 0 && !s.toString().equals("-")) {
                    String monetaryString = s.toString();
                    fragment.etAmountPaid.setText(DateUtils.formatRupiahString(monetaryString));
                }

                fragment.etAmountPaid.addTextChangedListener(this);
                fragment.etAmountPaid.setSelection(fragment.etAmountPaid.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Highlights the suggestion button whose digits match the typed amount, comparing
                // with dots stripped so that 50.000 matches 50000, and resets every other button.
                // The cast holds because updateMoneyButtons only ever adds MaterialButtons to the
                // grid.
                POSMultiPaymentFragment fragment = POSMultiPaymentFragment.this;
                int numButtons = fragment.glMoney.getChildCount();
                for (int i = 0; i < numButtons; i++) {
                    MaterialButton button = (MaterialButton) fragment.glMoney.getChildAt(i);
                    if (DateUtils.stripDots(button.getText().toString()).equals(DateUtils.stripDots(s.toString()))) {
                        button.setBackgroundColor(fragment.getResources().getColor(R.color.dark_grey3));
                        button.setTextColor(fragment.getResources().getColor(R.color.white));
                    } else {
                        button.setBackgroundColor(fragment.getResources().getColor(R.color.white));
                        button.setTextColor(fragment.getResources().getColor(R.color.darkpurple));
                    }
                }
            }
        });
        // Get number rule
        OutletSetting.getSettingFromDB(context, "NUMBER_RULE", new ListenerDispatcher2(14, this));

        this.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending timer and afterTextChanged starts a new one,
                // so only the last edit in a burst fires, 1000 ms after typing stops. The timer
                // thread then posts the work to the main thread.
                if (debounceTimer != null) debounceTimer.cancel();
            }

            @Override
            public void afterTextChanged(Editable s) {
                debounceTimer = new Timer();
                debounceTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        AppExecutors.getInstance().mainThread.execute(new Util.ActionRunnable(23, POSMultiPaymentFragment.this));
                    }
                }, 1000);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set dialog size
        WindowManager.LayoutParams attributes;
        // Phones get a full-width dialog and tablets get the tablet_dialog_width_600 width; the
        // height always wraps the content.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            attributes = getDialog().getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            attributes = getDialog().getWindow().getAttributes();
            attributes.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        getDialog().getWindow().setAttributes(attributes);

        AppDatabase db = AppDatabase.getInstance(this.context);

        // Disk task 28 is queued on every resume, not only the first one.
        AppExecutors.getInstance().diskIO.execute(new UiTaskRunnable(this, 28, db));
    }

    /**
     * Recomputes paymentCost and grandTotal from amount and the selected method, then rebuilds the
     * cash buttons for the new total. Type 1 adds the method amount as a fixed fee, so 2500.0
     * gives 2500. Type 2 treats it as a percentage, so amount 50000 at 2.5 gives round(1250.0) =
     * 1250 and a total of 51250. Any other type adds no surcharge and hides the grand total row.
     */
    public final void updateMoneyButtons() {
        if (!isAdded()) {
            return;
        }

        long grandTotal;
        if (selectedPaymentMethod != null) {
            if (selectedPaymentMethod.getType() == 1) {
                paymentCost = Math.round(selectedPaymentMethod.getAmount());
                grandTotal = amount + paymentCost;

                grandTotalContainer.setVisibility(View.VISIBLE);
            } else if (selectedPaymentMethod.getType() == 2) {
                paymentCost = Math.round((double) amount * selectedPaymentMethod.getAmount() / 100.0);
                grandTotal = amount + paymentCost;

                grandTotalContainer.setVisibility(View.VISIBLE);
            } else {
                paymentCost = 0;
                grandTotal = amount;
                grandTotalContainer.setVisibility(View.GONE);
            }
        } else {
            // With no method selected, paymentCost keeps its previous value and the visibility of
            // the grand total row is not changed.
            grandTotal = amount;
        }

        this.grandTotal = grandTotal;
        updateGrandTotalText();

        // The old buttons are removed before the new suggestions are added, and every new button
        // shares one click listener.
        ArrayList<Long> cashSuggestions = DateUtils.generateCashSuggestions(grandTotal);
        glMoney.removeAllViews();
        NavigationClickListener2 buttonClickListener = new NavigationClickListener2(17, this);
        for (final long cashSuggestion : cashSuggestions) {
            MaterialButton button = new MaterialButton(context, null);
            // A weight of 1 in both specs together with a width of 0 makes the buttons split each
            // row's width equally.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            button.setLayoutParams(params);
            button.setText(DateUtils.formatRupiahString(String.valueOf(cashSuggestion)));
            button.setStrokeWidth(1);
            button.setTextColor(ContextCompat.getColor(context, R.color.darkpurple));
            button.setStrokeColorResource(R.color.darkpurple);
            button.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            button.setOnClickListener(buttonClickListener);
            button.setTextSize(getResources().getBoolean(R.bool.is_tablet) ? 22 : 18);
            glMoney.addView(button);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host context must implement PaymentListener, or the cast throws ClassCastException
        // during attach.
        this.listener = (PaymentListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The debounce is cancelled before unbinding so that a scheduled run does not fire after
        // the views are released.
        if (debounceTimer != null) debounceTimer.cancel();
        this.unbinder.unbind();
    }

    /**
     * Reads the base amount and then recomputes the surcharge, the total and the buttons. The
     * grand total text is refreshed again even when updateMoneyButtons returned early because the
     * fragment was detached.
     */
    public final void refreshAmounts() {
        // Amount
        amount = DateUtils.getLongValue(this.etAmount);

        updateMoneyButtons();
        updateGrandTotalText();
    }

    public final void updateGrandTotalText() {
        this.tvGrandTotalPayment.setText("Rp." + DateUtils.formatLongAsRupiah(grandTotal));
    }

    /**
     * The host context implements this interface, and onAttach takes the listener from that
     * context.
     */
    public interface PaymentListener {
        void onPaymentCompleted();
    }

}
