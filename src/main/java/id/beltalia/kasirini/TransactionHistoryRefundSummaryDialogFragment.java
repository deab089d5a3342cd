/*
 * Shows the refund picked in the item dialog for one transaction and collects how much money goes
 * back and by which payment method. onCreate takes the transaction id and refund list from the
 * arguments. onCreateView wires the amount field and list and submits a FragmentUpdateTask.
 * bindTransactionData fills items, the available money and count, the payment spinner and the
 * refund totals. The amount starts as the item value capped at what is still available, and it can
 * be typed over once editing is on. saveButton validates everything and opens
 * RefundConfirmationDialogFragment. The host context must implement OnRefundListener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.DividerItemDecoration;
import Util.CommonUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.core.content.ContextCompat;
import org.parceler.Parcels;
import app.report.listeners.FragmentUpdateTask;
import androidx.core.widget.ImageViewCompat;

import id.beltalia.kasirini.adapter.TransactionRefundAdapter;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.TransactionItemRefund;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryRefundSummaryDialogFragment extends DialogFragment {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.total_refund)
    public TextView totalRefund;
    @BindView(R.id.total_available)
    public TextView totalAvailable;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.transaction)
    public TextView transaction;
    @BindView(R.id.et_amount)
    public EditText etAmount;
    @BindView(R.id.payment_method_spinner)
    Spinner paymentMethodSpinner;
    @BindView(R.id.edit_amount)
    public ImageView editAmount;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public TransactionRefundAdapter adapter;

    public Context context;

    public OnRefundListener listener;

    public String transactionId;
    public String shiftId;
    /**
     * Not final, unlike items: onCreate replaces it with the list unwrapped from the arguments.
     */
    public ArrayList<TransactionItemRefund> refunds = new ArrayList<>();
    public double refundItemTotal;
    /**
     * refundMoney is the amount shown and later passed on, and refundMoneyUnclamped is the raw
     * item sum before capping. availableMoney is the paid total minus what was already refunded.
     */
    public long refundMoney, refundMoneyUnclamped, availableMoney;
    public double availableItemCount;
    public final ArrayList<TransactionItemAndRelation> items = new ArrayList<>();
    public PaymentMethod selectedPaymentMethod;
    /**
     * Flipped by enableEditAmount, which enables or disables etAmount to match.
     */
    public boolean isAmountEditable = false;
    /**
     * A raw list of PaymentMethod. Spinner positions index it directly, because the spinner names
     * are built from it in the same order.
     */
    public final ArrayList paymentMethods = new ArrayList<>();
    public Unbinder unbinder;

    // Fills the dialog with the loaded transaction items and recomputes the refund totals.
    public static void bindTransactionData(TransactionHistoryRefundSummaryDialogFragment fragment, List list,
            TransactionAndRelation relation) {
        // A detached fragment is left alone, so the view fields are not touched after the dialog
        // is gone.
        if (!fragment.isAdded()) {
            return;
        }
        // The list contents are replaced in place, and notifyDataSetChanged redraws every row.
        fragment.items.clear();
        fragment.items.addAll(list);
        fragment.adapter.notifyDataSetChanged();
        fragment.availableItemCount = DateUtils.roundTo6Decimals(relation.getTotalItem() - relation.getTotalRefundedItem());
        // Example: paid 100000 with 30000 already refunded leaves 70000 available.
        fragment.availableMoney = relation.getTotalPaid() - relation.getTotalRefundedMoney();
        fragment.transaction.setText("Transaksi: " + relation.getTransactionNumber());
        fragment.totalAvailable.setText("Dari total tersedia: Rp." + DateUtils.formatLongAsRupiah(fragment.availableMoney) + " ("
                + DateUtils.formatDoubleIndonesian(fragment.availableItemCount) + " item)");
        // The first payment method recorded on the transaction is preselected, or null when it has
        // none.
        String paymentMethodId = relation.getTransactionPaymentMethod().size() > 0
                ? relation.getTransactionPaymentMethod().get(0).getPaymentMethodId()
                : null;
        ArrayList paymentMethods = fragment.paymentMethods;
        String[] names = new String[paymentMethods.size()];
        int selected = 0;
        // If several methods match, the last one wins. With no match the spinner stays on position
        // 0.
        for (int i = 0; i < paymentMethods.size(); i++) {
            names[i] = ((PaymentMethod) paymentMethods.get(i)).getName();
            if (DateUtils.equalsNullable(paymentMethodId, ((PaymentMethod) paymentMethods.get(i)).getId())) {
                selected = i;
            }
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(fragment.context, R.layout.spinner_default_item4, names);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_default_item4);
        fragment.paymentMethodSpinner.setAdapter(spinnerAdapter);
        // The listener is attached before setSelection, so selectedPaymentMethod follows the
        // preselected position once the spinner reports it.
        fragment.paymentMethodSpinner.setOnItemSelectedListener(new RefundMethodSelectedListener(fragment));
        fragment.paymentMethodSpinner.setSelection(selected);
        // The totals are reset before summing, so calling this again does not count refunds twice.
        fragment.refundItemTotal = 0.0;
        fragment.refundMoney = 0L;
        fragment.refundMoneyUnclamped = 0L;
        for (TransactionItemRefund refund : fragment.refunds) {
            TransactionItem item = fragment.findItemById(refund.getTransactionItemId());
            if (item != null) {
                fragment.refundItemTotal += refund.getAmount();
                fragment.refundMoney += Math.round(refund.getAmount() * item.getPrice());
                fragment.refundMoneyUnclamped += Math.round(refund.getAmount() * item.getPrice());
            }
        }
        // Only the displayed amount is capped. Example: items worth 60000 against 50000 available
        // give refundMoney 50000 and refundMoneyUnclamped 60000.
        if (fragment.refundMoney > fragment.availableMoney) {
            fragment.refundMoney = fragment.availableMoney;
        }
        fragment.totalRefund.setText("Akan direfund: " + DateUtils.formatDoubleIndonesian(fragment.refundItemTotal) + " item");
        // Setting this text also runs the amount field's TextWatcher, which reformats it.
        fragment.etAmount.setText(DateUtils.formatLongAsRupiah(fragment.refundMoney));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, 1, false, false, 16);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_transaction_history_refund_summary_dialog, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        toolbar.setTitle("Refund/Void Item:");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> dismiss());

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is removed while it rewrites the text; otherwise setText would call
                // onTextChanged again without end.
                etAmount.removeTextChangedListener(this);
                // Empty text and a lone minus sign are left as typed, so the field can be cleared
                // or start a negative number.
                if (s.length() != 0 && !s.toString().equals("-")) {
                    etAmount.setText(DateUtils.formatRupiahString(s.toString()));
                }
                etAmount.addTextChangedListener(this);
                // setText moves the cursor, so it is put back at the end for continued typing.
                etAmount.setSelection(etAmount.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Row clicks in the summary list do nothing.
        adapter = new TransactionRefundAdapter(items, refunds, (view, position) -> { });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The task receives this fragment and the database and runs on the disk I/O executor.
        AppExecutors.getInstance().diskIO.execute(new FragmentUpdateTask(this,
                15, appDatabase));


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params;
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
    }

    @OnClick(R.id.save_button)
    public void saveButton() {
        // Checks stop at the first failure and run in this order: transaction id, active shift,
        // any refunds, each refund against its item (as in the item dialog), payment method, then
        // the typed amount and the item count against what is still available.
        boolean isValid = true;
        String message = "";
        if (transactionId == null) {
            isValid = false;
            message = "Terjadi kesalahan, silakan coba lagi";
        } else if (shiftId == null) {
            isValid = false;
            message = "Shift belum aktif, aktifkan shift terlebih dahulu";
        } else if (refunds.size() == 0) {
            isValid = false;
            message = "Pilih item yang akan direfund/void";
        } else {
            for (TransactionItemRefund refund : refunds) {
                final TransactionItemAndRelation item = findItemById(refund.getTransactionItemId());
                if (item == null) {
                    isValid = false;
                    message = "Terjadi kesalahan, silakan coba lagi";
                    break;
                } else if (DateUtils.roundTo6Decimals(refund.getAmount()) > DateUtils.roundTo6Decimals(item.getQuantity() - item.getRefundQuantity())) {
                    isValid = false;
                    message = "Jumlah " + item.getName() + " melebihi total tersedia";
                    break;
                } else if (refund.getAmount() <= 0) {
                    isValid = false;
                    message = "Jumlah " + item.getName() + " tidak boleh negatif";
                    break;
                }
            }
            if (isValid) {
                if (selectedPaymentMethod == null) {
                    isValid = false;
                    message = "Cara Pengembalian Uang Harus dipilih";
                } else {
                    Long amount;
                    // A null from getLongOrNull means no number could be read from the field.
                    if ((amount = DateUtils.getLongOrNull(etAmount)) == null) {
                        isValid = false;
                        message = "Jumlah wajib diisi";
                    } else if (String.valueOf(amount).length() > 12) {
                        isValid = false;
                        message = "Jumlah terlalu besar";
                    } else if (amount < 0) {
                        isValid = false;
                        message = "Jumlah tidak boleh negatif";
                    } else if ((refundMoney = amount) > availableMoney) {
                        isValid = false;
                        message = "Pengembalian dana tidak boleh lebih besar dari transaksi awal";
                    } else if (refundItemTotal > availableItemCount && !DateUtils.isEqualDouble(refundItemTotal, availableItemCount)) {
                        isValid = false;
                        message = "Pengembalian item tidak boleh lebih besar dari transaksi awal";
                    }
                }
            }
        }
        if (!isValid) {
            DateUtils.showToast(context, message);
            return;
        }
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fragmentManager, fragmentManager);
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) ft.remove(prev);
        // The transaction goes on the back stack, so Back pops the confirmation dialog.
        ft.addToBackStack(null);

        long finalRefundMoney = refundMoney;
        double finalRefundItem = refundItemTotal;
        RefundConfirmationDialogFragment dialog = new RefundConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putLong("REFUNDED_MONEY", finalRefundMoney);
        args.putDouble("REFUNDED_ITEM", finalRefundItem);
        dialog.setArguments(args);
        dialog.show(ft, "dialog");
        Log.d("REFUND", "022");
        // The callback wraps this fragment and is handed to the confirmation dialog after show.
        RefundConfirmationDialogFragment.RefundSummaryCallback callback = new RefundConfirmationDialogFragment.RefundSummaryCallback(this);
        dialog.callback = callback;
    }

    @OnClick(R.id.edit_amount)
    public void enableEditAmount() {
        // Each click flips editing. Green tint means etAmount is editable and black means it is
        // locked.
        isAmountEditable = !isAmountEditable;
        if (isAmountEditable) {
            etAmount.setEnabled(isAmountEditable);
            ImageViewCompat.setImageTintList(editAmount, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green))
            );
        } else {
            ImageViewCompat.setImageTintList(editAmount, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black))
            );
            etAmount.setEnabled(isAmountEditable);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // A host context that does not implement OnRefundListener makes this cast throw
        // ClassCastException.
        listener = (OnRefundListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The refund list is taken only when a transaction id is present; otherwise refunds
            // stays empty and saveButton rejects the save.
            if (bundle.getString("TRANSACTION_ID") != null) {
                transactionId = bundle.getString("TRANSACTION_ID");
                refunds = (ArrayList) Parcels.unwrap(bundle.getParcelable("TRANSACTION_ITEM_REFUND"));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * A linear, first-match lookup by transaction item id. id must be non-null.
     */
    public final TransactionItemAndRelation findItemById(final String id) {
        for (TransactionItemAndRelation row : items) {
            if (id.equals(row.getId())) {
                return row;
            }
        }
        return null;
    }

    /** Keeps the refund method in step with the spinner. */
    public static final class RefundMethodSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
        public final TransactionHistoryRefundSummaryDialogFragment fragment;

        public RefundMethodSelectedListener(TransactionHistoryRefundSummaryDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
            // position indexes paymentMethods directly, relying on the spinner names being built
            // in the same order.
            fragment.selectedPaymentMethod = (PaymentMethod) fragment.paymentMethods.get(position);
        }

        /**
         * Clearing the selection keeps the last selectedPaymentMethod.
         */
        @Override
        public void onNothingSelected(android.widget.AdapterView<?> parent) {
        }
    }

    /**
     * Callback the host context must provide; onAttach casts the context to it.
     */
    public interface OnRefundListener {
        void onRefunded(String transactionId);

    }
}
