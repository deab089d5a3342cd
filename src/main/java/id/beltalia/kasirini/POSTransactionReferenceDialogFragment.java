/*
 * Dialog that edits a transaction's reference text. onStart reads the Transaction from the
 * TRANSACTION argument and puts its reference in the text field. Saving rejects an empty reference
 * and otherwise runs a DatabaseTask on the disk I/O executor, and the close button dismisses the
 * dialog.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.Transaction;

import org.parceler.Parcels;

public class POSTransactionReferenceDialogFragment extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;

    public Context context;
    public Unbinder unbinder;
    public Transaction transaction;

    @BindView(R.id.et_reference)
    public EditText etReference;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, 1, false, false, 16);
        return dialog;
    }

    @Override
    public final void onResume() {
        super.onResume();
        WindowManager.LayoutParams layoutParams;
        // Phones get a full-width dialog (-1 is MATCH_PARENT) and tablets the
        // tablet_dialog_width_600 dimension; height wraps content (-2 is WRAP_CONTENT).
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
        boolean valid = true;
        final String reference = DateUtils.getTrimmedTextOrEmpty(etReference);
        // An empty result from getTrimmedTextOrEmpty shows a toast and saves nothing.
        if (reference.length() == 0) {
            DateUtils.showToast(context, "Referensi wajib diisi");
            valid = false;
        }

        if (!valid) {
            return;
        }

        final AppDatabase appDatabase = AppDatabase.getInstance(context);
        // DatabaseTask gets this dialog and the database and runs on the diskIO executor, not on
        // the calling thread.
        AppExecutors.getInstance().diskIO.execute(new DatabaseTask(this, appDatabase, 2));
    }

    @OnClick(R.id.close_button)
    public void close() {
        dismiss();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_transaction_reference_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view bound in onCreateView; a second unbind on the same binding throws.
        unbinder.unbind();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs on every start, so the field is refilled from the argument's reference each
        // time the dialog starts again; without arguments the field and transaction are left as
        // they were.
        if (getArguments() != null) {
            transaction = (Transaction) Parcels.unwrap(getArguments().getParcelable("TRANSACTION"));
            etReference.setText(transaction.getReference());
        }
    }
}
