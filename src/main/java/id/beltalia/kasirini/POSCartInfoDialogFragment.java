/*
 * Shows a cart's transaction details and lets the cashier remove the customer, remove the
 * reference, or open the reference editor. The transaction arrives as a parcelled argument and is
 * unwrapped in onStart, which also fills the text views and picks the reference icon.
 * openReference and deleteReference read that same transaction field, so they rely on onStart
 * having run with arguments. The removal actions first show a confirmation dialog, with a listener
 * built from this fragment.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.ActionRunnable2;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import org.parceler.Parcels;

import id.beltalia.kasirini.model.Transaction;

public class POSCartInfoDialogFragment extends DialogFragment {
    /**
     * The item count at which openReference refuses to open the reference editor.
     */
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_MODE = 0;

    public Context context;
    /**
     * Stays null until onStart unwraps the TRANSACTION argument.
     */
    public Transaction transaction;
    public Unbinder unbinder;

    @BindView(R.id.transaction_number)
    public TextView tvTransactionNumber;

    @BindView(R.id.queue_number)
    public TextView tvQueueNumber;

    @BindView(R.id.customer_name)
    public TextView tvCustomerName;

    @BindView(R.id.customer_code)
    public TextView tvCustomerCode;

    @BindView(R.id.delete_customer_code)
    public View deleteCustomerCode;

    @BindView(R.id.tv_reference)
    public TextView tvReference;

    @BindView(R.id.delete_reference)
    public ImageView deleteReference;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View v = inflater.inflate(R.layout.fragment_pos_cart_info_dialog, container, false);

        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Phones get a full-width window and tablets a fixed width from resources; the height
        // wraps the content in both cases.
        if (!getResources().getBoolean(R.bool.is_tablet)){
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so no view field may be touched after this.
        unbinder.unbind();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, STYLE_NO_TITLE, false, false, 16);

        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without arguments nothing is filled in and transaction stays null.
        if (getArguments() != null) {
            transaction = (Transaction) Parcels.unwrap(getArguments().getParcelable("TRANSACTION"));

            String transactionNumber = transaction.getTransactionNumber();
            Toast toast = DateUtils.toast;
            // Each missing text field is shown as "-" instead of being left empty.
            tvTransactionNumber.setText(transactionNumber == null ? "-" : transactionNumber);

            String queueNumber = transaction.getQueueNumber();
            tvQueueNumber.setText(queueNumber == null ? "-" : queueNumber);

            String customerName = transaction.getCustomerName();
            tvCustomerName.setText(customerName == null ? "-" : customerName);

            // With a customer id the delete button is shown; the customer code text is not set
            // here but by an ActionRunnable2 that runs on the disk I/O executor with this fragment
            // and the database.
            if (transaction.getCustomerId() != null) {
                deleteCustomerCode.setVisibility(View.VISIBLE);
                final AppDatabase mDb = AppDatabase.getInstance(context);
                AppExecutors.getInstance().diskIO.execute(
                        new ActionRunnable2(this, 25, mDb));
            } else {
                tvCustomerCode.setText("-");
                deleteCustomerCode.setVisibility(View.GONE);
            }

            // The same icon works two ways: it is a red close icon when a reference exists and a
            // green edit icon when there is none, matching the two branches of deleteReference.
            if (transaction.getReference() != null) {
                deleteReference.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
                ImageViewCompat.setImageTintList(deleteReference, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red)));
                tvReference.setText(transaction.getReference());
            } else {
                tvReference.setText("-");
                deleteReference.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
                ImageViewCompat.setImageTintList(deleteReference, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green)));
            }
        }
    }

    @OnClick(R.id.tv_reference)
    public void openReference() {
        // With zero items a toast is shown and no editor opens, so an empty cart cannot get a
        // reference.
        if (transaction.getTotalItem() == DEFAULT_VALUE) {
            DateUtils.showToast(context, "Tambahkan item sebelum membuat referensi");
            return;
        }

        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        // Any fragment already tagged "dialog" is removed in the same transaction, so only one
        // such dialog is shown; the back stack entry lets Back undo it.
        Fragment prev  = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        POSTransactionReferenceDialogFragment posTransactionReferenceDialogFragment = new POSTransactionReferenceDialogFragment();
        Bundle args = new Bundle();
        // The editor receives this same transaction, wrapped again for the bundle.
        args.putParcelable("TRANSACTION", Parcels.wrap(transaction));
        posTransactionReferenceDialogFragment.setArguments(args);

        getParentFragmentManager().setFragmentResultListener("POSTransactionReferenceDialogFragment", this, (requestKey, result) -> {
        });
        posTransactionReferenceDialogFragment.show(ft, "dialog");
    }

    @OnClick(R.id.close_button)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.delete_customer_code)
    public void deleteCustomerCode() {
        // Asks for confirmation first; what happens on confirm is handled by ActionClickListener.
        DateUtils.showDialogWithCancel(context, "Hapus pelanggan dari transaksi ini?", "Hapus", new Util.ActionClickListener(7, this), false);
    }

    @OnClick(R.id.delete_reference)
    public void deleteReference() {
        // With no reference this button opens the editor instead, matching the green edit icon set
        // in onStart.
        if (transaction.getReference() == null) {
            openReference();
            return;
        }

        // An existing reference gets a confirmation dialog, and its action is handled by
        // DeleteConfirmListener.
        DateUtils.showDialogWithCancel(context, "Hapus referensi dari transaksi ini?", "Hapus", new DeleteConfirmListener(3, this), false);
    }
}
