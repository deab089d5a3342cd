/*
 * Dialog in which transaction items are picked and given amounts for a split bill. The items list
 * feeds a SplitBillAdapter whose row check events reach SplitBillHandler, which adds or removes
 * POSSplitBill entries in splitBills, keyed by transaction item id. On view creation it requests
 * the NUMBER_RULE setting and starts a SplitBillRunnable on the disk I/O executor. Saving checks
 * every split amount against its item and against the total quantity before starting another
 * SplitBillRunnable. The host Context must implement SplitBillListener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.Object.NumberRule;
import id.beltalia.kasirini.adapter.SplitBillAdapter;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.POSSplitBill;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.ArrayList;

public class POSSplitBillFragment extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;
    public static final int classInit = 0;

    public Context context;
    public Unbinder unbinder;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Both lists are final and are handed to the adapter at view creation, so code changes them in
     * place.
     */
    public final ArrayList<TransactionItemAndRelation> items = new ArrayList<>();
    /**
     * onSplitBillAdded adds an entry only when none exists for that item id, so through it each
     * item has at most one entry.
     */
    public final ArrayList<POSSplitBill> splitBills = new ArrayList<>();

    public SplitBillAdapter adapter;
    public SplitBillListener listener;
    public NumberRule numberRule;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        CommonUtils.configureDialog(dialog, 1, false, false, 16);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pos_split_bill, container, false);
        // Binding has to run before the toolbar and recycler view below are used; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Pisah Item:");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 22));

        // Row events go through SplitBillHandler, which reads items and splitBills and refreshes
        // this adapter field.
        adapter = new SplitBillAdapter(items, splitBills, new SplitBillHandler(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        // Requests the NUMBER_RULE outlet setting with a callback built on this fragment.
        OutletSetting.getSettingFromDB(context, "NUMBER_RULE", new AdapterItemClickListener(18, this));

        final AppDatabase appDatabase = AppDatabase.getInstance(context);
        // Starts a SplitBillRunnable on the disk I/O executor with 1 as its last argument;
        // saveButton passes 0.
        AppExecutors.getInstance().diskIO.execute(new SplitBillRunnable(this, appDatabase, 1));
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        WindowManager.LayoutParams layoutParams;
        // Phones get a full-width dialog (-1 is MATCH_PARENT) and tablets the
        // tablet_dialog_width_600 dimension; height always wraps content (-2 is WRAP_CONTENT).
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = -1;
            layoutParams.height = -2;
        } else {
            layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            layoutParams.height = -2;
        }
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @OnClick(R.id.save_button)
    public void saveButton() {
        // Walks every split entry and stops at the first failure, which shows its own toast: the
        // item must be found in items, and the amount must be above zero and no more than the
        // item's quantity.
        boolean valid = true;
        double amount = 0;
        for (POSSplitBill bill : splitBills) {
            TransactionItem item = findItem(bill.getTransactionItemId());
            if (item == null) {
                DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
                valid = false;
                break;
            }

            if (bill.getAmount() > item.getQuantity()) {
                DateUtils.showToast(context, "Jumlah " + item.getName() + " melebihi total");
                valid = false;
                break;
            }

            if (bill.getAmount() <= 0) {
                DateUtils.showToast(context, "Jumlah " + item.getName() + " tidak boleh negatif");
                valid = false;
                break;
            }

            // Only amounts of entries that passed every check are summed.
            amount += bill.getAmount();
        }
        // Every item counts here, including ones with no split entry. Example: items of 3 and 2
        // give 5; splits of 3 and 1 sum to 4 and pass, while 3 and 2 sum to 5 and are rejected
        // below.
        double totalQuantity = 0;
        for (TransactionItemAndRelation item : items) {
            totalQuantity += item.getQuantity();
        }

        // the split may not take every item out of the original bill
        if (valid && (amount >= totalQuantity || DateUtils.isEqualDouble(amount, totalQuantity))) {
            // DateUtils.isEqualDouble also rejects a sum it counts as equal to the total.
            DateUtils.showToast(context, "Tidak bisa memisahkan semua item");
            valid = false;
        }

        if (!valid) {
            return;
        }

        final AppDatabase appDatabase = AppDatabase.getInstance(context);
        // Only a split that passed every check reaches the runnable, with 0 as its last argument.
        AppExecutors.getInstance().diskIO.execute(new SplitBillRunnable(this, appDatabase, 0));
    }

    /**
     * Linear search of items by id that returns the first match or null; a null id throws, since
     * equals is called on it.
     */
    public final TransactionItemAndRelation findItem(String str) {
        for (TransactionItemAndRelation item : items) {
            if (str.equals(item.getId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Looks up the entry for a transaction item id in the given fragment's splitBills, returning
     * the first match or null; a null id throws.
     */
    public static POSSplitBill findSplitBill(POSSplitBillFragment fragment, String str) {
        for (POSSplitBill bill : fragment.splitBills) {
            if (str.equals(bill.getTransactionItemId())) {
                return bill;
            }
        }
        return null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException when the host does not implement SplitBillListener,
        // so attaching to any other host fails here.
        this.listener = (SplitBillListener) context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; a second unbind on the same binding throws.
        unbinder.unbind();
    }

    /** Hands the adapter's row events to this dialog; rows read {@code fragment}. */
    public static final class SplitBillHandler implements SplitBillAdapter.SplitBillActionListener {
        public final POSSplitBillFragment fragment;

        public SplitBillHandler(POSSplitBillFragment fragment) {
            this.fragment = fragment;
        }

        public POSSplitBill findSplitBill(String transactionItemId) {
            return POSSplitBillFragment.findSplitBill(fragment, transactionItemId);
        }

        /**
         * A checked row joins the split with one unit, or all of a smaller quantity; an unchecked
         * row leaves it. A check that matches the list already (as when a row is bound) is ignored.
         */
        public void onSplitBillAdded(int position, boolean checked) {
            TransactionItemAndRelation item = fragment.items.get(position);
            POSSplitBill bill = findSplitBill(item.getId());
            if (checked && bill == null) {
                bill = new POSSplitBill();
                bill.setTransactionItemId(item.getId());
                bill.setAmount(Math.min(1, item.getQuantity()));
                fragment.splitBills.add(bill);
            } else if (!checked && bill != null) {
                fragment.splitBills.remove(bill);
            } else {
                return;
            }
            // Refreshes every row so the check states and amounts follow the changed list.
            fragment.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Callback the host Context must provide; onAttach casts the context to it.
     */
    public interface SplitBillListener {
        void onSplitDone();
    }
}
