/*
 * Shows a small dialog for naming a single label item and saving it. LabelFormFragment passes the
 * item in the "LABEL_ITEM" argument, and onStart unwraps it into labelItem and fills the name
 * field. onResume sizes the dialog window. save checks the name and then persistItem sets the name
 * and update fields and hands the write to the disk executor. Close only dismisses.
 */
package id.beltalia.kasirini;

import Util.ActionRunnable2;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.UserSession;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.label.LabelItem;

public class LabelItemFormDialogFragment extends DialogFragment {
    public static final int LABEL_KEY = 0;

    public static final int DEFAULT_CODE = 0;

    public Context context;

    @BindView(R.id.et_name)
    public EditText etName;

    public Unbinder unbinder;
    /**
     * onStart replaces this with the item from the arguments; the empty default is used only when
     * no arguments were set.
     */
    public LabelItem labelItem = new LabelItem();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_label_item_form_dialog, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public final void onStart() {
        super.onStart();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // This runs on every onStart, so the name field is refilled from the argument each
            // time the dialog starts.
            labelItem = (LabelItem) org.parceler.Parcels.unwrap(bundle.getParcelable("LABEL_ITEM"));
            etName.setText(labelItem.getName());
        }

        etName.requestFocus();
        // Showing the keyboard is best effort: any exception from the input service is swallowed
        // and the dialog still opens.
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } catch (Exception ex) {
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, 16);

        return dialog;
    }

    @Override
    public final void onResume() {
        super.onResume();

        WindowManager.LayoutParams params;

        // Sized in onResume because the dialog's window exists by then. Phones get a full-width
        // window and tablets a fixed width from tablet_dialog_width_600; height wraps the content
        // in both cases.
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
    public void save() {
        if (!validateForm()) {
            return;
        }

        persistItem();
    }

    @OnClick(R.id.close_button)
    public void close() {
        dismiss();
    }

    /**
     * Only a name that is blank after trimming is rejected. For example, "   " shows a toast and
     * nothing is saved.
     */
    private boolean validateForm() {
        if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            DateUtils.showToast(context, "Nama wajib diisi");
            return false;
        }

        return true;
    }

    private void persistItem() {
        // Creation fields are not set here; for a new item, the caller sets them before the dialog
        // opens.
        labelItem.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        labelItem.setUpdatedAt(DateUtils.nowWib());
        labelItem.setUpdatableId(UserSession.getActiveEmployee(context));
        labelItem.setUpdatableType("App\\Employee");
        labelItem.setSync(false);

        AppDatabase database = AppDatabase.getInstance(context);
        // The database write runs off the main thread in ActionRunnable2, and this method returns
        // right away.
        AppExecutors.getInstance().diskIO.execute(new ActionRunnable2(this, 21, database));
    }
}
