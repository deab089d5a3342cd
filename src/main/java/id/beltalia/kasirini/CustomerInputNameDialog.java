/*
 * Dialog that asks for a customer name and saves the current cart as a named transaction. onAttach
 * stores the context and casts it to Listener, and onCreateView binds the name field and requests
 * the NUMBER_RULE setting. onStart reads the transaction and the CLEAR_CART flag from the
 * arguments and prefills the name. The save button checks the cart and name, fills in any missing
 * transaction and queue numbers from numberRule, and queues database work on the disk I/O
 * executor.
 */
package id.beltalia.kasirini;

import Util.ActionRunnable2;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.PrintJob;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import input.content.FragmentCallbackHandler;

import id.beltalia.kasirini.Object.NumberRule;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.List;

import org.parceler.Parcels;

public class CustomerInputNameDialog extends DialogFragment {
    public CustomerInputNameDialog.Listener listener;
    public Context context;
    public Unbinder unbinder;
    public TransactionAndItem transactionAndItem;
    /**
     * Supplies the transaction and queue number rules that saveButton uses when the transaction
     * has no number yet.
     */
    public NumberRule numberRule;
    /**
     * Defaults to true and is overwritten in onStart from CLEAR_CART; when true, saving drops the
     * active transaction from the session and, outside cashier mode, clears the cashier serial.
     */
    public boolean clearCart = true;
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.et_name)
    EditText etName;

    public CustomerInputNameDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before the dialog gets its content, which is why it
        // is done here as the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // ADJUST_RESIZE shrinks the window while the keyboard is open, so the name field and the
        // save button stay on screen.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host activity must implement Listener, or this cast throws ClassCastException when
        // the dialog is attached.
        this.listener = (CustomerInputNameDialog.Listener) context;
    }

    /**
     * Stamps the transaction with the trimmed name, save and update times, the active employee and
     * sync=false, and inserts it. It then reloads the items by the transaction id and stamps each
     * one the same way before passing it to the DAO.
     */
    public static void saveTransactionWithName(CustomerInputNameDialog dialog, AppDatabase mDb) {
        Transaction trans = dialog.transactionAndItem.getTransaction();
        trans.setCustomerName(DateUtils.getTrimmedTextOrEmpty(dialog.etName));
        trans.setSavedAt(DateUtils.nowWib());
        // Both conditions must hold; for example, with clearCart false the serial is kept even
        // outside cashier mode.
        if (!POSActivity.isCashierMode && dialog.clearCart) {
            trans.setCashierSerial(null);
        }
        trans.setUpdatedAt(DateUtils.nowWib());
        trans.setUpdatableId(UserSession.getActiveEmployee(dialog.context));
        trans.setUpdatableType("App\\Employee");
        trans.setSync(false);
        mDb.getTransactionItemDao().insert(trans);
        List<TransactionItemAndRelation> items = mDb.getTransactionItemDao().getByCustomerId(trans.getId());

        for(TransactionItemAndRelation item : items) {
            // Only items that are not canceled and whose stock was never recorded move to
            // REQUEST_ADD_STOCK_RECORD; every other item keeps its stock status.
            if(item.getCanceledAt() == null && item.getStockStatus() == TransactionItem.STOCK_NOT_RECORDED){
                item.setStockStatus(TransactionItem.REQUEST_ADD_STOCK_RECORD);
            }
            item.setSavedAt(DateUtils.nowWib());
            item.setUpdatedAt(DateUtils.nowWib());
            item.setUpdatableId(UserSession.getActiveEmployee(dialog.context));
            item.setUpdatableType("App\\Employee");
            item.setSync(false);
            mDb.getTransactionItemDao().deleteItems(item);
        }

        // Only the transaction and its items hold savedAt; both are written above.
        

        // set empty cart
        if (dialog.clearCart) {
            // Passing null removes the active transaction from the session and leaves the cart
            // empty.
            UserSession.setActiveTransaction(dialog.context, null);
        }

        // Runs last, after the writes and the session change, with the id of the saved
        // transaction.
        POSActivity.findProductByBarcode(dialog.context, trans.getId(), new Util.SwitchingListener(dialog, 2, trans));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_input_name_dialog, container, false);
        // The unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        //get number from setting database
        OutletSetting.getSettingFromDB(context, "NUMBER_RULE",
                new FragmentCallbackHandler(19, this));

        new PrintJob(context);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls etName; calling it a second time would throw, because the binding clears its
        // target.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Bundle args = getArguments();
        if (args != null) {
            // The parcel under TRANSACTION_AND_ITEM must be present whenever arguments exist,
            // because the next lines dereference it.
            transactionAndItem = (TransactionAndItem) Parcels.unwrap(getArguments().getParcelable("TRANSACTION_AND_ITEM"));
            // A missing CLEAR_CART key keeps the default of true.
            clearCart =  args.getBoolean("CLEAR_CART", true);
            String customerName = transactionAndItem.getTransaction().getCustomerName();
            etName.setText(customerName == null ? "" : customerName);
            etName.requestFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        WindowManager.LayoutParams params;
        // Phones get a full-width dialog and tablets a fixed width from a dimension resource; in
        // both cases the height wraps the content.
        boolean is_tablet = getResources().getBoolean(R.bool.is_tablet);


        if (!is_tablet) {
            params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params = getDialog().getWindow().getAttributes();
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        // The changed attributes take effect only after they are written back to the window.
        getDialog().getWindow().setAttributes(params);

    }

    @OnClick(R.id.save_button)
    public void saveButton() {
        boolean cont = true;
        // The cart is checked first, then the name; for example, a name of only spaces trims to
        // length 0 and stops the save with a toast.
        if (transactionAndItem == null || transactionAndItem.getTransactionItem().size() == 0) {
            DateUtils.showToast(context, "Keranjang kamu kosong");
            cont = false;
        } else if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            DateUtils.showToast(context, "Nama tidak boleh kosong");
            cont = false;
        }

        if (!cont) {
            return;
        }
        //set number
        if (transactionAndItem.getTransaction().getTransactionNumber() == null) {
            transactionAndItem.getTransaction().setTransactionNumber(SettingNumberFragment.generateNumber(1,context,numberRule.getTransactionRule()));
        }

        if(transactionAndItem.getTransaction().getQueueNumber() == null) {
            transactionAndItem.getTransaction().setQueueNumber(SettingNumberFragment.generateNumber(3,context,numberRule.getQueueRule()));
        }

        AppDatabase mDb = AppDatabase.getInstance(context);


        // The database writes run on the disk I/O executor, not on the click thread.
        AppExecutors.getInstance().diskIO.execute(new ActionRunnable2(this, 12, mDb));
    }

    public interface Listener {
    }
}
