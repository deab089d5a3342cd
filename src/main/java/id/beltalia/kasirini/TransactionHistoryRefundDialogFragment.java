/*
 * Lets the user choose which items of one past transaction to refund or void, then passes those
 * choices to a summary dialog. onCreate reads the transaction id from the arguments. onCreateView
 * binds the views, wires the adapter and the select-all checkbox, and submits a
 * DatabaseTaskRunnable on the disk I/O executor. items holds the transaction's rows and refunds
 * the chosen quantities, both matched by transaction item id, and updateTotals derives the footer
 * text from them. saveButton checks every refund against its item, opens
 * TransactionHistoryRefundSummaryDialogFragment, and dismisses this dialog once that dialog sends
 * back a non-empty result.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.DividerItemDecoration;
import Util.CommonUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.google.android.material.checkbox.MaterialCheckBox;

import app.listeners.DatabaseTaskRunnable;
import org.parceler.Parcels;

import id.beltalia.kasirini.adapter.TransactionHistoryRefundAdapter;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.TransactionItemRefund;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.ArrayList;

public class TransactionHistoryRefundDialogFragment extends DialogFragment {

    public static final int DEFAULT_CODE = 0;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.total_refund)
    public TextView totalRefund;
    @BindView(R.id.cb_choose_all)
    public MaterialCheckBox cbChooseAll;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public TransactionHistoryRefundAdapter adapter;

    public Context context;

    public String transactionId;
    /**
     * Sum of all refund quantities, kept as a double so fractional quantities add up, e.g. 1.5 + 2
     * gives 3.5 items.
     */
    public double totalRefundAmount;
    /**
     * Refund value in whole rupiah. Each refund's price times quantity is rounded on its own
     * before it is added to this sum.
     */
    public long totalRefundMoney;
    /**
     * items are the transaction's rows and refunds has one entry per chosen item, keyed by
     * transaction item id. Both are final and handed to the adapter, so they are filled or cleared
     * in place and never reassigned.
     */
    public final ArrayList<TransactionItemAndRelation> items = new ArrayList<>();
    public final ArrayList<TransactionItemRefund> refunds = new ArrayList<>();
    public boolean enabled;
    public Unbinder unbinder;

    // Returns the refund entry of the given transaction item, or null if it has none.
    public static TransactionItemRefund findRefundByItemId(TransactionHistoryRefundDialogFragment fragment,
            final String id) {
        // A linear scan that returns the first match. id must be non-null, because equals is
        // called on it.
        for (TransactionItemRefund row : fragment.refunds) {
            if (id.equals(row.getTransactionItemId())) {
                return row;
            }
        }

        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The summary dialog sets up its window through the same helper with the same arguments.
        CommonUtils.configureDialog(dialog, 1, false, false, 16);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_transaction_history_refund_dialog, container, false);
        // Binding has to happen before any @BindView field below is touched. The returned Unbinder
        // is kept so onDestroyView can release those fields.
        unbinder = ButterKnife.bind(this, rootView);

        toolbar.setTitle("Refund/Void Item:");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow closes the dialog and passes nothing on.
        toolbar.setNavigationOnClickListener(v -> dismiss());

        // The handler gives the adapter's row callbacks a reference to this fragment.
        adapter = new TransactionHistoryRefundAdapter(items, refunds, new RefundItemHandler(this));
        // context is set in onAttach, which runs before onCreateView, so it is available here.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        cbChooseAll.setOnCheckedChangeListener(new CheckedChangeDispatcher(21, this));

        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // Database work runs on the disk I/O executor instead of the UI thread; the runnable gets
        // this fragment and the database instance.
        AppExecutors.getInstance().diskIO.execute(new DatabaseTaskRunnable(this,
                13, appDatabase));

        // This runs right after the task is submitted. Refunds whose item is not yet in items are
        // skipped, so the footer shows zero totals while items is empty.
        updateTotals();

        return rootView;
    }

    @OnClick(R.id.save_button)
    public void saveButton() {
        // Checks run in order and stop at the first failure: a missing transaction id, no refunds,
        // and then, per refund, a missing item, a quantity above what is left, or a quantity of
        // zero or less. Example: quantity 5 with 2 already refunded leaves 3, so a refund of 3.5
        // fails and a refund of 3 passes.
        boolean isValid = true;
        String message = "";
        if (transactionId == null) {
            isValid = false;
            message = "Terjadi kesalahan, silakan coba lagi";
        } else {
            if (refunds.size() == 0) {
                isValid = false;
                message = "Pilih item yang akan direfund/void";
            } else {
                for (TransactionItemRefund refund : refunds) {
                    final TransactionItemAndRelation item = findItemById(refund.getTransactionItemId());
                    if (item == null) {
                        isValid = false;
                        message = "Terjadi kesalahan, silakan coba lagi";
                        break;
                    } else if (DateUtils.roundTo6Decimals(refund.getAmount()) > DateUtils.roundTo6Decimals(item.getQuantity() -
                        item.getRefundQuantity())) {
                        isValid = false;
                        message = "Jumlah " + item.getName() + " melebihi total tersedia";
                        break;
                    } else if (refund.getAmount() <= 0) {
                        isValid = false;
                        message = "Jumlah " + item.getName() + " tidak boleh negatif";
                        break;
                    }
                }
            }
        }
        if (!isValid) {
            // On failure only a toast is shown, and the dialog stays open for correction.
            DateUtils.showToast(context, message);
            return;
        }

        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fragmentManager, fragmentManager);
        // Any fragment already tagged "dialog" is removed in the same transaction that shows the
        // new one, so only one fragment holds that tag.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) ft.remove(prev);

        TransactionHistoryRefundSummaryDialogFragment dialog = new TransactionHistoryRefundSummaryDialogFragment();
        Bundle args = new Bundle();
        args.putString("TRANSACTION_ID", transactionId);
        // The summary dialog reads both values back in its onCreate under these same keys.
        args.putParcelable("TRANSACTION_ITEM_REFUND", Parcels.wrap(refunds));
        dialog.setArguments(args);

        // The listener is tied to this fragment's lifecycle. An empty result is ignored, and any
        // non-empty result closes this dialog as well.
        getParentFragmentManager().setFragmentResultListener("TransactionHistoryRefundSummaryDialogFragment", this, (requestKey, result) -> {
            if (!result.isEmpty()) dismiss();
        });
        // show adds the dialog to the transaction and commits it.
        dialog.show(ft, "dialog");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without this argument transactionId stays null, and saveButton then rejects the
            // save.
            if (bundle.getString("TRANSACTION_ID") != null) transactionId = bundle.getString("TRANSACTION_ID");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params;
        // Phones get a full-width dialog and tablets a fixed width from dimens. In both cases the
        // height wraps the content.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are cleared, so no view may be used until onCreateView binds
        // again.
        unbinder.unbind();
    }

    /**
     * Totals are recomputed from scratch on each call. Example: price 3333 at quantity 0.5 gives
     * 1666.5, which Math.round turns into 1667 rupiah. A refund whose item is not found adds
     * nothing to either total.
     */
    public final void updateTotals() {
        totalRefundAmount = 0;
        totalRefundMoney = 0L;
        for (int x = 0; x < refunds.size(); x++) {
            final TransactionItemAndRelation item = findItemById(refunds.get(x).getTransactionItemId());
            if (item == null) {
                continue;
            }
            totalRefundAmount += refunds.get(x).getAmount();
            totalRefundMoney += Math.round(item.getPrice() * refunds.get(x).getAmount());
        }

        totalRefund.setText("Total: Rp." + DateUtils.formatLongAsRupiah(totalRefundMoney) + " (" +
            DateUtils.formatDoubleIndonesian(totalRefundAmount) + " item)");
    }

    /** Hands the adapter's row events to this dialog; the rows read {@code outer}. */
    public static final class RefundItemHandler implements TransactionHistoryRefundAdapter.RefundItemListener {
        public final TransactionHistoryRefundDialogFragment outer;

        public RefundItemHandler(TransactionHistoryRefundDialogFragment outer) {
            this.outer = outer;
        }
    }

    /**
     * Same linear, first-match lookup as findRefundByItemId, but over items. id must be non-null.
     */
    public final TransactionItemAndRelation findItemById(final String id) {
        for (TransactionItemAndRelation row : items) {
            if (id.equals(row.getId())) {
                return row;
            }
        }

        return null;
    }
}
