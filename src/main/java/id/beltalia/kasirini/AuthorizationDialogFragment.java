/*
 * Bottom-sheet dialog in which an employee picked from a spinner authorizes an action with a PIN.
 * The PIN is entered either as six characters in the PinView or as text of at least eight
 * characters. onStart reads NEED_ADMIN_ACCESS and ACCESS_CODE_REQUEST from the arguments and
 * queues an IndexedRunnable with the database on the disk-IO executor. Both entry paths meet in
 * verifyAndConfirm, which passes the input to DateUtils.verifyPin with an EmployeeAuthCallback.
 * That callback decides on access and reports to accessCallback. togglePinInput switches which of
 * the two input fields is visible.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.AuthManager;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.report.IndexedRunnable;
import app.ui.listener.CheckedChangeDispatcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chaos.view.PinView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.relation.EmployeeAndRole;

import java.util.ArrayList;

public class AuthorizationDialogFragment extends BottomSheetDialogFragment {
    public AuthorizationDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Set by ButterKnife.bind in onCreateView and unbound in onDestroyView. After that the bound
     * view fields are null.
     */
    public Unbinder unbinder;

    @BindView(R.id.pin)
    PinView pinView;

    @BindView(R.id.pin_text_container)
    View pinTextContainer;

    @BindView(R.id.pin_text)
    EditText pinTextView;
    @BindView(R.id.pin_container)
    View pincContainer;


    @BindView(R.id.switch_pin)
    SwitchMaterial switchPin;

    @BindView(R.id.employee_spinner)
    public Spinner employeeSpinner;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set from NEED_ADMIN_ACCESS in onStart. When it is true, EmployeeAuthCallback refuses a
     * restricted role outright instead of running the access-code check.
     */
    public boolean needAdminAccess = false;

    /**
     * Read from ACCESS_CODE_REQUEST in onStart. AccessCodeList wraps it as the one-element list
     * handed to TaskRunnable.
     */
    public String accessCodeRequest;

    /**
     * Gets the employee's id when access is granted. EmployeeAuthCallback calls it on success.
     */
    public AuthManager.AuthListener accessCallback;
    /**
     * Must hold both an employee and a role for verifyAndConfirm to go on. Nothing in this class
     * assigns it.
     */
    public EmployeeAndRole selectedEmployeeRole;

    public final ArrayList employees = new ArrayList<>();

    /**
     * Stored in onAttach and used for toasts and verifyPin. It is null before the fragment is
     * attached.
     */
    public Context context;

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
        View root = inflater.inflate(R.layout.fragment_authorization_dialog,
                container, false);
        unbinder = ButterKnife.bind(this, root);
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The PIN is submitted on the sixth PinView character with no button press.
                // Shorter or longer text does nothing.
                if (s.length() == 6) {
                    // EmployeeAuthCallback calls accessCallback.onAuthorized on success, so
                    // without a listener the dialog closes with an error toast instead.
                    if (accessCallback == null) {
                        DateUtils.showToast(context,
                                "Tidak dapat melakukan otorisasi. Silakan coba lagi.");
                        closeDialog();
                        return;
                    }

                    verifyAndConfirm(pinView);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        switchPin.setOnCheckedChangeListener(new CheckedChangeDispatcher(2,
                this));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Use the dialog animation style for the window
        WindowManager.LayoutParams params =
                this.getDialog().getWindow().getAttributes();
        // Editing the returned attribute object in place gives the window the DialogAnimation
        // enter and exit animations.
        params.windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Static helper. Passing true empties the text field and shows it while hiding the PinView;
     * passing false empties the PinView and shows it while hiding the text container. Only the
     * field being shown is cleared, so the hidden one keeps whatever it held.
     */
    public static void togglePinInput(AuthorizationDialogFragment fragment, boolean isUsingText) {
        if (isUsingText) {
            fragment.pinTextView.setText("");
            fragment.pinTextContainer.setVisibility(View.VISIBLE);
            fragment.pinView.setVisibility(View.GONE);
        } else {
            fragment.pinView.setText("");
            fragment.pinView.setVisibility(View.VISIBLE);
            fragment.pinTextContainer.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.close_button})
    public void closeDialog() {
        dismiss();
    }

    /**
     * Only this text path enforces the eight-character minimum. For example, a seven-character
     * entry just shows the minimum-length toast and stays in the field.
     */
    @OnClick({R.id.check_pin_text})
    public void checkPinText() {
        if (pinTextView.length() >= 8) {
            verifyAndConfirm(pinTextView);
        } else {
            DateUtils.showToast(context, "Pin huruf dan angka minimal 8 karakter");
        }
    }

    /**
     * Shared by the PinView watcher and checkPinText. It clears editText with a toast when no
     * employee or role is selected, or when the switch is off and the PinView holds fewer than six
     * characters. Otherwise it verifies editText's text for the selected employee.
     */
    public void verifyAndConfirm(EditText editText) {
        boolean isCancel = false;
        if (selectedEmployeeRole == null
                || selectedEmployeeRole.getEmployeeRole() == null) {
            DateUtils.showToast(context, "Pilih nama terlebih dahulu");
            isCancel = true;
        } else if (!switchPin.isChecked() && (pinView.getText() == null
                || pinView.length() < 6)) {
            DateUtils.showToast(context, "Pin Kamu Salah");
            isCancel = true;
        }

        if (isCancel) {
            editText.setText("");
        } else {
            // The employee is taken at the moment of the check, and that same object goes to both
            // verifyPin and the callback.
            Employee employee = selectedEmployeeRole.getEmployee();
            DateUtils.verifyPin(context, editText.getText().toString(),
                    employee, new EmployeeAuthCallback(this, editText,
                            employee));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // This configures the appearance of the dialog
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setOnShowListener(new AuthorizationDialogShowListener());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without arguments, needAdminAccess keeps its false default and accessCodeRequest stays
        // null.
        if (getArguments() != null) {
            needAdminAccess = getArguments().getBoolean("NEED_ADMIN_ACCESS");
            accessCodeRequest = getArguments().getString("ACCESS_CODE_REQUEST");

        }

        AppDatabase db =
                AppDatabase.getInstance(getContext());
        // Unlike in the confirmation dialog, this task is queued even when there are no arguments.
        // It receives the fragment, the index 12 and the database.
        AppExecutors.getInstance().diskIO.execute(new IndexedRunnable(this
                , 12, db));
    }
}
