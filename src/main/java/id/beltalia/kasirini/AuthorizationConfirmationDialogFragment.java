/*
 * Bottom-sheet dialog that asks one given employee to confirm with a PIN. The PIN is entered
 * either as six characters in the PinView or as text of at least eight characters in the EditText.
 * onStart reads the EMPLOYEE_ID argument and queues an IndexedRunnable with the database on the
 * disk-IO executor. showConfirmationHeader reads employee, so that field must be set before the
 * header is shown. Both entry paths hand the input to DateUtils.verifyPin with an
 * AuthorizationTextClearCallback bound to the field that was used. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.report.IndexedRunnable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chaos.view.PinView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.model.Employee;

public class AuthorizationConfirmationDialogFragment
        extends BottomSheetDialogFragment {

    public AuthorizationConfirmationDialogFragment() {
        // Required empty public constructor
    }
    public static final int DEFAULT_VALUE = 0;

    /**
     * Returned by ButterKnife.bind in onCreateView. Its unbind nulls every bound view field, and a
     * second unbind throws IllegalStateException.
     */
    public Unbinder unbinder;

    @BindView(R.id.pin)
    PinView pinView;
    @BindView(R.id.pin_text_container)
    View pinTextContainer;

    @BindView(R.id.pin_text)
    EditText pinTextView;

    @BindView(R.id.switch_pin)
    SwitchMaterial switchPin;

    @BindView(R.id.name)
    TextView tvName;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    /**
     * Stored in onAttach and used for every toast and verifyPin call. It is null until the
     * fragment is attached.
     */
    public Context context;

    /**
     * Read from the EMPLOYEE_ID argument in onStart. It stays null when the dialog has no
     * arguments.
     */
    public String employeeId;

    /**
     * Passed to verifyPin and read by showConfirmationHeader. Nothing in this class assigns it.
     */
    public Employee employee;

    /**
     * Told the confirmed employee's id once the PIN is right. The caller sets it when showing the
     * dialog.
     */
    public Util.AuthManager.AuthListener accessCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_authorization_confirmation_dialog,
                container, false);
        unbinder = ButterKnife.bind(this, root);

        // The PIN is submitted with no button press. The check runs as soon as the PinView holds
        // exactly six characters, for example on the sixth digit typed. Any other length does
        // nothing.
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 6) {
                    DateUtils.verifyPin(context, s.toString(), employee,
                            new AuthorizationTextClearCallback(AuthorizationConfirmationDialogFragment.this, pinView));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        switchPin.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 1));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the view references. The bound fields are null from here
        // on.
        unbinder.unbind();
    }

    /**
     * The close button calls this.
     */
    @OnClick({R.id.close_button})
    public void closeDialog() {
        dismiss();
    }
    /**
     * Text-PIN path. A seven-character entry only gets the minimum-length toast and stays in the
     * field. From eight characters on, verification also needs the switch checked or at least six
     * characters in the PinView. If neither holds, a wrong-PIN toast is shown and the text field
     * is cleared.
     */
    @OnClick({R.id.check_pin_text})
    public void checkPinText() {
        if (pinTextView.length() >= 8) {
            EditText editText = pinTextView;
            boolean isCancel = false;
            // The then-branch is empty, so the only work here is setting isCancel when both
            // conditions fail.
            if (switchPin.isChecked() ||
                    (pinView.getText() != null
                            && pinView.length() >= 6)) {
            } else {
                DateUtils.showToast(context, "Pin Kamu Salah");
                isCancel = true;
            }

            if (isCancel) {
                editText.setText("");
            } else {
                // The callback is bound to the text field, not the PinView, so a failed attempt
                // acts on the field that was used.
                DateUtils.verifyPin(context, editText.getText().toString(), employee, new AuthorizationTextClearCallback(this, editText));
            }
        }else{
            DateUtils.showToast(context, "Pin huruf dan angka minimal 8 karakter");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // SOFT_INPUT_ADJUST_RESIZE makes the window resize when the soft keyboard opens, so the
        // PIN fields are not hidden behind it.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // This configures the appearance of the dialog
        CommonUtils.configureDialog(dialog, 1, false, true,
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params;
        // Phones get a full-width sheet, and tablets get the fixed tablet_dialog_width_600 width.
        // Height wraps the content in both cases. This runs on every resume.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            params  = this.getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params  = this.getDialog().getWindow().getAttributes();
            params.width =
                    getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // The attribute object is edited in place, so setAttributes is what pushes the new size to
        // the window.
        this.getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no arguments, nothing is queued and employeeId stays null.
        if (getArguments() != null) {
            employeeId = getArguments().getString("EMPLOYEE_ID");
            AppDatabase db = AppDatabase.getInstance(getContext());
            // The task runs on the disk-IO executor, off the main thread, and receives this
            // fragment, the index 11 and the database.
            AppExecutors.getInstance().diskIO.execute(new IndexedRunnable(this, 11, db));
        }
    }

    /**
     * Static helper that fills in the confirming employee's name and focuses the PinView. The
     * isAdded check skips the update once the fragment is no longer attached. It touches views, so
     * it must run on the main thread.
     */
    public static void showConfirmationHeader(AuthorizationConfirmationDialogFragment f) {
        if (f.isAdded()) {
            f.tvName.setText("Konfirmasi sebagai: " + f.employee.getFullName());
            f.pinView.requestFocus();
        }
    }
}
