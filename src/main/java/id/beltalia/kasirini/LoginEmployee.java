package id.beltalia.kasirini;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.chaos.view.PinView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.List;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.AuthManager;
import Util.DateUtils;
import Util.UserSession;

import app.db.core.DispatchTask;
import app.ui.listener.CheckedChangeDispatcher;
import butterknife.ButterKnife;
import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.Outlet;

/**
 * The employee log-in of the device: pick an employee of the outlet and enter the PIN (six digits,
 * or a text PIN of at least eight characters behind the switch). DateUtils.verifyPin checks it and
 * locks for a minute after three wrong tries. On success ACTIVE_EMPLOYEE is stored and the home
 * screen opens. With no employees stored yet (a new device) it offers a full sync.
 */
public class LoginEmployee extends IAActivity {

    /** Result code of the sync screen launch; nothing else is asked for a result. */
    public static final int REQUEST_NONE = 0;

    PinView pinView;
    View pinTextContainer;
    EditText pinTextView;
    SwitchMaterial switchPin;
    public CoordinatorLayout coordinatorLayout;
    Spinner employeeSpinner;
    TextView tvTtitle;
    View pinContainer;
    View viewFailed;
    View viewMain;

    /** The spinner's rows: a "Pilih" placeholder at 0, then the outlet's employees. */
    public final ArrayList employees = new ArrayList<>();
    /** The employee of the shift still open on this device, or null. */
    public Employee currentShiftEmployee;
    public Employee selectedEmployee;

    /** Opens the full sync; its STATUS result reloads the employees (AdapterItemClickListener 8). */
    public final ActivityResultLauncher<Intent> syncLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AdapterItemClickListener(8, this));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getResources().getBoolean(R.bool.is_tablet) ? SCREEN_ORIENTATION_LANDSCAPE : SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_login_employee);
        ButterKnife.bind(this);
        pinContainer.setVisibility(View.GONE);
        togglePinInput(this, false);
        switchPin.setOnCheckedChangeListener(new CheckedChangeDispatcher(5, this));
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 6) {
                    verify(pinView);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        loadEmployees();
    }

    /** Reads the outlet, its employees and the open shift on the disk executor (DispatchTask 14). */
    public void loadEmployees() {
        AppDatabase db = AppDatabase.getInstance(getApplicationContext());
        AppExecutors.getInstance().diskIO.execute(new DispatchTask(this, 14, db));
    }

    /**
     * Shows what DispatchTask 14 read: the outlet name in the title and the employees in the
     * spinner, with the open shift's employee chosen. Without employees the sync offer shows.
     */
    public static void onOutletLoaded(LoginEmployee activity, Outlet outlet, List employees) {
        boolean empty = employees == null || employees.isEmpty();
        activity.viewFailed.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.viewMain.setVisibility(empty ? View.GONE : View.VISIBLE);
        String outletName = outlet != null ? outlet.getName() : UserSession.getUserPreferences(activity.getApplicationContext()).getString("OUTLET_NAME", "");
        activity.tvTtitle.setText("Masuk ke " + (outletName == null ? "" : outletName));
        String[] names = new String[activity.employees.size()];
        int shiftPosition = 0;
        for (int i = 0; i < names.length; i++) {
            Employee employee = (Employee) activity.employees.get(i);
            names[i] = employee.getFullName();
            if (i > 0 && activity.currentShiftEmployee != null && activity.currentShiftEmployee.getId().equals(employee.getId())) {
                shiftPosition = i;
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.spinner_default_item4, names);
        adapter.setDropDownViewResource(R.layout.spinner_default_item4);
        activity.employeeSpinner.setAdapter(adapter);
        activity.employeeSpinner.setOnItemSelectedListener(new EmployeeSpinnerListener(activity));
        activity.employeeSpinner.setSelection(shiftPosition);
    }

    /** Switches between the six-digit PIN boxes and the text PIN field, clearing both. */
    public static void togglePinInput(LoginEmployee activity, boolean isUsingText) {
        activity.pinView.setText("");
        activity.pinTextView.setText("");
        activity.pinTextContainer.setVisibility(isUsingText ? View.VISIBLE : View.GONE);
        activity.pinView.setVisibility(isUsingText ? View.GONE : View.VISIBLE);
    }

    public void checkPinText() {
        if (pinTextView.length() >= 8) {
            verify(pinTextView);
        } else {
            DateUtils.showToast(getApplicationContext(), "Pin huruf dan angka minimal 8 karakter");
        }
    }

    /** The "failed to load" view: sync everything, then reload. */
    public void buttonSync2Clicked() {
        syncLauncher.launch(new Intent(getApplicationContext(), SyncAllActivity.class));
    }

    public void buttonSyncClicker() {
        syncLauncher.launch(new Intent(getApplicationContext(), SyncAllActivity.class));
    }

    private void verify(EditText input) {
        if (selectedEmployee == null) {
            DateUtils.showToast(getApplicationContext(), "Pilih nama terlebih dahulu");
            input.setText("");
            return;
        }
        final Employee employee = selectedEmployee;
        DateUtils.verifyPin(this, input.getText().toString(), employee, new DateUtils.AuthCallback() {
            @Override
            public void onSuccess() {
                UserSession.getUserPreferences(getApplicationContext()).edit()
                        .putString("ACTIVE_EMPLOYEE", employee.getId()).apply();
                AuthManager.currentEmployee = employee;
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onWrongPin() {
                input.setText("");
            }

            @Override
            public void onLocked() {
                input.setText("");
            }
        });
    }
}
