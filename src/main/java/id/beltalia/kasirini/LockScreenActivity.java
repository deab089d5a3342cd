/*
 * Two PIN inputs share one verify path: the six-box pinView checks itself on its sixth character,
 * and the text field is checked on a button press once it holds eight or more characters. Both
 * pass the typed text and the locked employee to DateUtils.verifyPin with a LockScreenCallback.
 */
package id.beltalia.kasirini;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chaos.view.PinView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.AuthManager;
import Util.DateUtils;
import Util.UserSession;

import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.model.Employee;

/**
 * Covers the home screen while LOCK_SCREEN is set. The logged-in employee unlocks it with the PIN
 * (LockScreenCallback), or an admin authorises it (CallbackRouter's LockScreenActivity branch);
 * both remove LOCK_SCREEN and close the screen. Back does not leave it.
 */
public class LockScreenActivity extends IAActivity {

    public PinView pinView;
    public View pinTextContainer;
    public EditText pinTextView;
    /** The employee who locked the device, read again from the database when not in memory. */
    public Employee employee;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are held in landscape and phones in portrait, chosen by the is_tablet resource.
        setRequestedOrientation(getResources().getBoolean(R.bool.is_tablet) ? SCREEN_ORIENTATION_LANDSCAPE : SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_lock_screen);
        pinView = findViewById(R.id.pin);
        pinTextContainer = findViewById(R.id.pin_text_container);
        pinTextView = findViewById(R.id.pin_text);
        TextView title = findViewById(R.id.title);
        SwitchMaterial switchPin = findViewById(R.id.switch_pin);
        switchPin.setOnCheckedChangeListener(new CheckedChangeDispatcher(2, this));
        // The text field starts hidden, so the six-box pinView is the input shown first.
        pinTextContainer.setVisibility(View.GONE);
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Verification starts when a change leaves exactly six characters, such as typing
                // the sixth digit; no confirm button is involved.
                if (s.length() == 6) {
                    verify(pinView);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.check_pin_text).setOnClickListener(v -> {
            // Shorter text PINs never reach verifyPin: seven characters only shows the toast,
            // while eight or more are verified.
            if (pinTextView.length() >= 8) {
                verify(pinTextView);
            } else {
                DateUtils.showToast(getApplicationContext(), "Pin huruf dan angka minimal 8 karakter");
            }
        });
        findViewById(R.id.unlock_by_admin).setOnClickListener(v -> {
            ArrayList<String> codes = new ArrayList<>();
            codes.add("0030");
            AuthManager.showAuthorizationDialog(getSupportFragmentManager(), true, codes,
                    new CallbackRouter(0, this));
        });

        // The in-memory employee is used when present; otherwise it is looked up by the stored
        // active employee id.
        employee = AuthManager.currentEmployee;
        if (employee != null) {
            title.setText(employee.getFullName());
        } else {
            String employeeId = UserSession.getActiveEmployee(getApplicationContext());
            AppDatabase db = AppDatabase.getInstance(getApplicationContext());
            // The query runs on the disk executor and its result is posted to the main thread,
            // where employee and the title are set; until then employee is null, and a PIN typed
            // meanwhile goes to verifyPin with a null employee.
            AppExecutors.getInstance().diskIO.execute(() -> {
                Employee found = employeeId == null ? null : db.getEmployeeDao().getById(employeeId);
                AppExecutors.getInstance().mainThread.execute(() -> {
                    employee = found;
                    if (found != null) {
                        title.setText(found.getFullName());
                    }
                });
            });
        }
    }

    private void verify(EditText input) {
        // Both inputs end here; the input is handed to LockScreenCallback along with this
        // activity.
        DateUtils.verifyPin(this, input.getText().toString(), employee, new LockScreenCallback(this, input));
    }

    @Override
    public void onBackPressed() {
        // Locked: Back stays here.
    }
}
