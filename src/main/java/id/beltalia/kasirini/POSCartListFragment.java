/*
 * Shows the point-of-sale cart as a list with its total and customer name, and turns taps on its
 * buttons into dialogs, printing or requests to the host activity. The adapter is built over the
 * cart object when the view is created, and each resume redraws it and then starts a database task
 * on the disk executor. Most actions first check that the cart has items, and bill changes and
 * printing also need the transaction and every item to carry a saved time. Dialogs share the tag
 * "dialog", and most of them report back through a fragment-result listener that is registered
 * before the dialog is shown.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.BluetoothPrinterManager;
import Util.CommonUtils;
import id.beltalia.kasirini.DialogDismissListener;
import Util.DividerItemDecoration;
import Util.PrintJob;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.eventstore.AppCallbacks;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

public class POSCartListFragment extends Fragment {

    /**
     * Passed as the second argument to the result listeners of the others menu and the customer
     * chooser, where the printer chooser passes 1.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound view
     * fields again.
     */
    public Unbinder unbinder;
    /**
     * Created in onCreateView over cart; onResume calls notifyDataSetChanged on it before the
     * database task starts.
     */
    public id.beltalia.kasirini.adapter.TransactionItemAdapter cartAdapter;
    /**
     * The host activity, cast in onAttach; pay and receipt-list taps are passed on to it.
     */
    public CartActionListener actionListener;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_total)
    public TextView tvTotal;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.tv_customer_name)
    public TextView tvCustomerName;

    @BindView(R.id.pay_button)
    public TextView btPay;

    @BindView(R.id.barcode_container)
    public View barcodeContainer;

    /**
     * Final and created together with the fragment, so it outlives view recreation; the adapter is
     * built over it, and hasCartItems and isCartSaved read it.
     */
    public final TransactionAndItem cart = new TransactionAndItem();

    /**
     * Both launchers are registered in field initializers, during construction, which meets the
     * rule that registerForActivityResult be called before the fragment is created.
     */
    public final ActivityResultLauncher<String> bluetoothPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    new POSCartListPermissionListener(this)
            );

    public final ActivityResultLauncher<String> locationPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    new POSCartItemListener(this)
            );
    
    /**
     * Stored in onAttach and used for toasts, dialogs, the layout manager, the printer helper and
     * database access.
     */
    public Context context;
    public int selectedPosition;
    /**
     * Built in onCreateView; printText sends the job named after the customer through it.
     */
    public PrintJob printerHelper;

    public POSCartListFragment() {}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.context = context;

        // Throws ClassCastException when the host does not implement CartActionListener, so a
        // wrong host fails at attach time rather than on the first pay tap.
        this.actionListener = (CartActionListener) context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(
                R.layout.fragment_pos_cart_list,
                container,
                false
        );

        // Binds the view fields and click handlers; it must come before anything below touches
        // recyclerView or btPay.
        unbinder = ButterKnife.bind(this, view);

        id.beltalia.kasirini.POSCartItemListener listener = new id.beltalia.kasirini.POSCartItemListener(this);
        cartAdapter = new id.beltalia.kasirini.adapter.TransactionItemAdapter(
                cart,
                listener
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(
                        context,
                        16
                )
        );
        recyclerView.setAdapter(cartAdapter);

        printerHelper = new PrintJob(context);

        // The pay button is shown only in cashier mode; the flag is read once per view creation,
        // so a change to it shows only after the view is created again.
        if(isAdded()){
            if (POSActivity.isCashierMode) {
                btPay.setVisibility(View.VISIBLE);
            }else{
                btPay.setVisibility(View.GONE);
            }
        }

        return view;
    }

    /**
     * Opens the customer-name dialog with the cart wrapped as TRANSACTION_AND_ITEM. clearCartAfter
     * goes to the dialog as CLEAR_CART and sendPrintAfter goes to the result listener: saveReceipt
     * passes (true, false), and printReceipt's save prompt passes (false, true).
     */
    public final void showCustomerNameDialog(boolean clearCartAfter, boolean sendPrintAfter) {
        if (!hasCartItems()) {
            DateUtils.showToast(this.context, "Keranjang kamu kosong");
            return;
        }

        androidx.fragment.app.FragmentManager fm = this.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(this.getParentFragmentManager(), fm);

        // Any fragment tagged "dialog" is removed in the same transaction that adds the new one,
        // so the new dialog takes the place of the old.
        androidx.fragment.app.Fragment prev = this.getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        id.beltalia.kasirini.CustomerInputNameDialog dialog = new id.beltalia.kasirini.CustomerInputNameDialog();

        Bundle args = new Bundle();
        args.putParcelable(
                "TRANSACTION_AND_ITEM",
                org.parceler.Parcels.wrap(cart)
        );
        args.putBoolean("CLEAR_CART",clearCartAfter);
        dialog.setArguments(args);

        // Registered before show so the result has a listener when it arrives; registering again
        // for the same key replaces the earlier listener, so the flags of the latest call win.
        this.getParentFragmentManager().setFragmentResultListener(
                "CustomerInputNameDialog",
                this,
                new id.beltalia.kasirini.PosCartResultListener(this,sendPrintAfter)
        );

        dialog.show(ft, "dialog");
    }

    public final void printText(String customerName){
        // A null name posts CartUpdateRunnable to the main thread instead of printing; any other
        // name is printed with printByNumber using number 0.
        if(customerName == null){
            AppExecutors.getInstance().mainThread.execute(
                    new CartUpdateRunnable(this, 0)
            );

            return;
        }

        // Of all the callbacks only onError reacts, showing an alert that names the printer; the
        // others leave the screen unchanged.
        printerHelper.printByNumber(0, customerName,new BluetoothPrinterManager.PrinterCallback() {
            @Override
            public void onConnecting(@NonNull BluetoothPrinter printer) {

            }

            @Override
            public void onConnected(@NonNull BluetoothPrinter printer) {

            }

            @Override
            public void onPrintSuccess(@NonNull BluetoothPrinter printer) {

            }

            @Override
            public void onPrintError(@NonNull BluetoothPrinter printer) {

            }

            @Override
            public void onError(@NonNull BluetoothPrinter printer, @NonNull String message) {
                POSCartListFragment.showPrintError(POSCartListFragment.this, printer);
            }

            @Override
            public void onBusy(@NonNull BluetoothPrinter printer) {

            }

            @Override
            public void onWarning(@NonNull BluetoothPrinter printer, @NonNull String message) {

            }

            @Override
            public void onInfo(@NonNull BluetoothPrinter printer, @NonNull String message) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws from the cart as it stands, then starts the database task on the disk executor.
        cartAdapter.notifyDataSetChanged();
        loadCartFromDatabase();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields; from here until onCreateView binds again, updateTotals or
        // any other view access throws.
        unbinder.unbind();
    }

    /**
     * Only the empty-cart check is done here; the payment itself is left to the host activity.
     */
    @OnClick(R.id.pay_button)
    public void openPayForm() {
        if (!hasCartItems()) {
            DateUtils.showToast(context, "Keranjang kamu kosong");
            return;
        }

        actionListener.onPayRequested();
    }

    @OnClick(R.id.save_receipt)
    public void saveReceipt() {
        showCustomerNameDialog(true,false);
    }


    /**
     * Bill split or merge needs a cart with items whose transaction and items are all saved (see
     * isCartSaved); no result listener is registered for this dialog.
     */
    @OnClick({R.id.bill})
    public void billSetting() {
        if (!hasCartItems()) {
            DateUtils.showToast(context, "Keranjang kamu kosong");
            return;
        }
        if (!isCartSaved()) {
            DateUtils.showToast(context, "Simpan nota sebelum memisah / menggabung nota");
            return;
        }

        androidx.fragment.app.FragmentManager fm = this.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(this.getParentFragmentManager(), fm);
        androidx.fragment.app.Fragment prev = this.getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        androidx.fragment.app.DialogFragment dialogFragment = new id.beltalia.kasirini.ChoosePOSBillChangeDialogFragment();

        dialogFragment.show(ft, "dialog");
    }

    /**
     * Unlike most actions it runs on an empty cart; results come back under the key
     * ChoosePOSOthersDialogFragment.
     */
    @OnClick(R.id.others)
    public void othersMenu() {
        androidx.fragment.app.FragmentManager fm = this.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(this.getParentFragmentManager(), fm);

        androidx.fragment.app.Fragment prev = this.getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        androidx.fragment.app.DialogFragment dialogFragment = new ChoosePOSOthersDialogFragment();

        this.getParentFragmentManager().setFragmentResultListener(
                "ChoosePOSOthersDialogFragment",
                this,
                new POSCartResultListener(
                        this,
                        DEFAULT_VALUE
                )
        );

        dialogFragment.show(ft, "dialog");
    }
    
    /**
     * Results come back under ChooseCustomerDialogFragment, with DEFAULT_VALUE given to the
     * listener.
     */
    @OnClick(R.id.choose_customer)
    public void chooseCustomer() {
        if (!hasCartItems()) {
            DateUtils.showToast(context, "Keranjang kamu kosong");
            return;
        }

        androidx.fragment.app.FragmentManager fm = this.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(this.getParentFragmentManager(), fm);

        androidx.fragment.app.Fragment prev = this.getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        androidx.fragment.app.DialogFragment dialogFragment = new ChooseCustomerDialogFragment();

        this.getParentFragmentManager().setFragmentResultListener(
                "ChooseCustomerDialogFragment",
                this,
                new id.beltalia.kasirini.POSCartFragmentResultListener(
                        this,
                        DEFAULT_VALUE
                )
        );

        dialogFragment.show(ft, "dialog");
    }

    @OnClick(R.id.delete_receipt)
    public void deleteReceipt() {
        if (!hasCartItems()) {
            DateUtils.showToast(context, "Keranjang kamu kosong");
            return;
        }

        // Only the transaction's saved time chooses the branch: an unsaved transaction gets a
        // plain confirm dialog, and the items' saved times are not checked, unlike in isCartSaved.
        if(cart.getTransaction().getSavedAt() == null){
            DateUtils.showDialogWithCancel(
                    context,
                    "Hapus semua item?",
                    "Hapus",
                    new DeleteConfirmListener(4, this),
                    false
            );
        }else{
            androidx.fragment.app.FragmentManager fm = this.getParentFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(this.getParentFragmentManager(), fm);

            androidx.fragment.app.Fragment prev = this.getParentFragmentManager().findFragmentByTag("dialog");
            // Here an existing "dialog" fragment stops the action instead of being replaced, so a
            // second tap while a dialog is open does nothing.
            if (prev != null) {
                return;
            }
            // On the back stack, so Back pops this dialog transaction.
            ft.addToBackStack(null);

            id.beltalia.kasirini.POSCancelTransactionItemDialogFragment dialogFragment = new id.beltalia.kasirini.POSCancelTransactionItemDialogFragment();

            Bundle args = new Bundle();
            dialogFragment.setArguments(args);

            this.getParentFragmentManager().setFragmentResultListener(
                    "POSCancelTransactionItemDialogFragment",
                    this,
                    new AppCallbacks(18)
            );

            dialogFragment.show(ft, "dialog");

            // Assigned after show; the commit inside show runs later on the main thread, so the
            // field is set before the dialog is created.
            dialogFragment.listener = new POSCartItemListener(this);
        }

    }

    /**
     * An unsaved cart first offers to save: accepting opens the name dialog with (false, true),
     * which keeps the cart and passes sendPrintAfter true to the result listener; Batal does
     * nothing.
     */
    @OnClick(R.id.print_receipt)
    public void printReceipt() {
        if (!hasCartItems()) {
            DateUtils.showToast(context, "Keranjang kamu kosong");
            return;
        }

        if (!isCartSaved()) {
            DateUtils.showDialogWithButtons(
                    context,
                    "Transaksimu belum disimpan, untuk mencetak transaksi harus disimpan terlebih dahulu. Simpan sekarang?",
                    "Simpan Transaksi",
                    "Batal",
                    (dialog, which) -> {
                         showCustomerNameDialog(false,true);
                    },
                    new NoOpClickListener(),
                    true
            );
        }else{
            // A saved cart goes straight to the printer chooser, which checks for items again.
            showPrinterChooser();
        }
    }

    /**
     * True only when the transaction and every item have a saved time. Example: a saved
     * transaction with three items, one of them with a null savedAt, gives false; a saved
     * transaction with no items gives true.
     */
    public final boolean isCartSaved(){
        Transaction transaction = cart.getTransaction();

        if(transaction.getSavedAt() == null) return false;

        for (TransactionItemAndRelation item: cart.getTransactionItem()) {
            if(item.getSavedAt() == null) return false;
        }

        return true;
    }


    /**
     * Needs no cart items; the host activity handles the request.
     */
    @OnClick(R.id.receipt_list)
    public void openReceiptList() {
        actionListener.onReceiptListRequested();
    }

    /**
     * Passes only the transaction, wrapped as TRANSACTION, and runs on an empty cart; like the
     * saved branch of deleteReceipt, it does nothing while a "dialog" fragment exists.
     */
    @OnClick(R.id.info_container)
    public void openInfo() {
        androidx.fragment.app.FragmentManager fm = this.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(this.getParentFragmentManager(), fm);

        androidx.fragment.app.Fragment prev = this.getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }
        ft.addToBackStack(null);

        Transaction transaction = cart.getTransaction();

        id.beltalia.kasirini.POSCartInfoDialogFragment dialogFragment = new id.beltalia.kasirini.POSCartInfoDialogFragment();

        Bundle args = new Bundle();
        args.putParcelable("TRANSACTION", org.parceler.Parcels.wrap(transaction));
        dialogFragment.setArguments(args);

        this.getParentFragmentManager().setFragmentResultListener(
                "POSCartInfoDialogFragment",
                this,
                new AppCallbacks(17)
        );

        dialogFragment.show(ft, "dialog");
    }

    /**
     * Runs POSCartListTask on the disk-IO executor, off the main thread; this method returns
     * before the task finishes.
     */
    public final void loadCartFromDatabase() {
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(
                new id.beltalia.kasirini.POSCartListTask(this, db, 0)
        );
    }

    /** Makes the given transaction the cart's; the next load reads it. */
    public final void loadTransaction(String transactionId) {
        Util.UserSession.setActiveTransaction(context, transactionId);
    }

    /**
     * Writes the transaction total, formatted by formatLongAsRupiah, to both the total label and
     * the pay button, and shows "-" for a null customer name. It touches bound views, so call it
     * on the main thread while the view exists.
     */
    public final void updateTotals() {
        tvTotal.setText("Rp." + DateUtils.formatLongAsRupiah(cart.getTransaction().getTotal()));
        btPay.setText("Bayar Rp." + DateUtils.formatLongAsRupiah(cart.getTransaction().getTotal()));
        tvCustomerName.setText(cart.getTransaction().getCustomerName() == null ? "-" : cart.getTransaction().getCustomerName()) ;
    }

    /**
     * Opens the printer chooser made by newInstance(true); results come back under
     * ChoosePrinterDialogFragment with 1 as the listener's second argument.
     */
    public final void showPrinterChooser() {
        if (!hasCartItems()) {
            DateUtils.showToast(context, "Keranjang kamu kosong");
            return;
        }

        androidx.fragment.app.FragmentManager fm = this.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(this.getParentFragmentManager(), fm);

        androidx.fragment.app.Fragment prev = this.getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        androidx.fragment.app.DialogFragment dialogFragment = id.beltalia.kasirini.ChoosePrinterDialogFragment.newInstance(true);

        this.getParentFragmentManager().setFragmentResultListener(
                "ChoosePrinterDialogFragment",
                this,
                new POSCartFragmentResultListener(
                        this,
                        1
                )
        );

        dialogFragment.show(ft, "dialog");
    }

    /**
     * Checked by most actions; the answer depends only on whether the cart's item list has any
     * entries.
     */
    public final boolean hasCartItems() {
        if (cart == null) return false;

        return cart.getTransactionItem().size() != 0;
    }

    /**
     * Static so the printer callback can pass the fragment in; it returns early once the fragment
     * is no longer added or when no printer is given, so no alert is shown without an activity.
     */
    public static void showPrintError(POSCartListFragment fragment, BluetoothPrinter printer) {
        if (!fragment.isAdded() || printer ==  null) return;

        DateUtils.showAlert(fragment.getActivity(),
                "Tidak dapat mencetak pada " + printer.getName(),
                "Mengerti",
                new DialogDismissListener(10),
                true
        );
    }

    /**
     * Implemented by the host activity; onAttach throws if the host lacks it.
     */
    public interface CartActionListener {
        void onPayRequested();

        void onReceiptListRequested();
    }

}
