/*
 * Lets the signed-in employee change their PIN. onCreateView inflates the form and binds its
 * fields, and the change PIN button calls changePIN through the generated binding. changePIN runs
 * its checks in order, stops at the first failure and reports it in a toast. Only when every check
 * passes does it hash the new PIN onto AuthManager.currentEmployee, mark the record as updated and
 * unsynced, and write it to the local database on the disk executor. The same fragment runs full
 * screen on phones and in a detail pane on tablets.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.AuthManager;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.Employee;

import org.signal.argon2.Argon2;
import org.signal.argon2.UnknownTypeException;

public class SettingEmployeeChangePINFragment extends Fragment {

    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.et_current_pin) public EditText etCurrentPIN;
    @BindView(R.id.et_new_pin) public EditText etNewPIN;
    @BindView(R.id.et_new_pin_confirmation) public EditText etNewPINConfirmation;

    public Context context;
    public Unbinder unbinder;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // changePIN uses this stored context for the toast, the UserSession lookup and
        // AppDatabase.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_employee_change_pin, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Ubah PIN");
        // Phones get a back arrow; on tablets the fragment sits in a pane, so no icon is set.
        if(!this.getResources().getBoolean(R.bool.is_tablet)){
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        // On phones the navigation click goes back through the activity; on tablets it removes
        // this fragment from its pane.
        toolbar.setNavigationOnClickListener(v -> {
            if(!this.getResources().getBoolean(R.bool.is_tablet)){
                getActivity().onBackPressed();
            } else {
                getParentFragmentManager().beginTransaction().remove(SettingEmployeeChangePINFragment.this).commit();
            }
        });

        // Every new view starts with all three PIN fields empty.
        etCurrentPIN.setText("");
        etNewPIN.setText("");
        etNewPINConfirmation.setText("");

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset matter because the binding's unbind throws if it is called a
        // second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R.id.change_pin_button)
    public void changePIN(){
        // Each failing check sets verified to false and sets its own message, and later checks run
        // only while verified is true, so the first failure is the one shown.
        boolean verified = true;
        Context context = null;
        String message = "";

        // Emptiness is judged on the text getTrimmedTextOrEmpty returns, not on the raw field.
        if(DateUtils.getTrimmedTextOrEmpty(etCurrentPIN).length() == 0){
            verified = false;
            context = this.context;
            message = "PIN lama tidak boleh kosong";
        } else if(DateUtils.getTrimmedTextOrEmpty(etNewPIN).length() == 0){
            verified = false;
            context = this.context;
            message = "PIN baru tidak boleh kosong";
        } else if(!etNewPIN.getText().toString().equals(etNewPINConfirmation.getText().toString())){
            verified = false;
            context = this.context;
            message = "PIN baru tidak sama";
        } else if(etCurrentPIN.getText().toString().equals(etNewPIN.getText().toString())){
            verified = false;
            context = this.context;
            message = "PIN lama dan pin baru tidak boleh sama";
        } else {
            //check current PIN
            boolean isCurrentPINNumber = true;
            // A PIN counts as numeric only if Integer.parseInt accepts it. For example 123456
            // parses, while 12ab5678, or 9999999999 (larger than Integer.MAX_VALUE), does not and
            // is treated as alphanumeric.
            try {
                Integer.parseInt(etCurrentPIN.getText().toString());
            } catch (NumberFormatException ex) {
                isCurrentPINNumber = false;
            }

            //check PIN baru
            boolean isNewPINNumber = true;
            try {
                Integer.parseInt(DateUtils.getTrimmedTextOrEmpty(etNewPIN));
            } catch (NumberFormatException ex) {
                isNewPINNumber = false;
            }

            // A numeric PIN must have exactly 6 characters and any other PIN at least 8: 12345
            // fails, 123456 passes, and abc12345 passes.
            if(isCurrentPINNumber){
                if(DateUtils.getTrimmedTextOrEmpty(etCurrentPIN).length() != 6){
                    verified = false;
                    context = this.context;
                    message = "PIN lama angka harus 6 digit";
                }
            } else {
                if(DateUtils.getTrimmedTextOrEmpty(etCurrentPIN).length() < 8){
                    verified = false;
                    context = this.context;
                    message = "PIN lama huruf dan angka minimal 8 karakter";
                }
            }

            //check PIN baru
            if(verified){
                if(isNewPINNumber){
                    if(DateUtils.getTrimmedTextOrEmpty(etNewPIN).length() != 6){
                        verified = false;
                        context = this.context;
                        message = "PIN baru angka harus 6 digit";
                    }
                } else {
                    if(DateUtils.getTrimmedTextOrEmpty(etNewPIN).length() < 8){
                        verified = false;
                        context = this.context;
                        message = "PIN baru huruf dan angka minimal 8 karakter";
                    }
                }
            }

            //check old PIN
            if(verified){
                Employee employee = AuthManager.currentEmployee;
                String currentPIN = DateUtils.getTrimmedTextOrEmpty(etCurrentPIN);
                boolean pinIsValid;
                try {
                    // Argon2.verify checks the entered PIN's bytes against the hash stored on the
                    // employee; an UnknownTypeException from it is logged and counts as a wrong
                    // PIN.
                    pinIsValid = Argon2.verify(employee.getPin(), currentPIN.getBytes());
                } catch (UnknownTypeException e) {
                    e.printStackTrace();
                    pinIsValid = false;
                }
                if(!pinIsValid){
                    verified = false;
                    context = this.context;
                    message = "PIN saat ini milikmu salah";
                }
            }

        }

        // A failure shows one toast with the first failing message; a success shows nothing here.
        if(!verified){
            DateUtils.showToast(context, message);
        } else {
            Employee employee = AuthManager.currentEmployee;
            // The new PIN is stored as the result of DateUtils.hashPin, the record is stamped with
            // the time and the active employee as updater, and setSync(false) marks it as not yet
            // synced.
            employee.setPin(DateUtils.hashPin(DateUtils.getTrimmedTextOrEmpty(etNewPIN)));
            employee.setUpdatedAt(DateUtils.nowWib());
            employee.setUpdatableId(UserSession.getActiveEmployee(this.context));
            employee.setUpdatableType("App\\Employee");
            employee.setSync(false);

            AppDatabase db = AppDatabase.getInstance(this.context);
            // The insert runs on the diskIO executor, so changePIN returns before it finishes,
            // while the in-memory employee is already changed.
            AppExecutors.getInstance().diskIO.execute(() -> db.employeeDao().insertAll(java.util.Collections.singletonList(employee)));
        }
    }
}
