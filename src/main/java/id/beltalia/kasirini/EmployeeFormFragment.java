/*
 * Drives one form that both adds and edits employees. An arguments bundle switches it to edit
 * mode, with a delete menu and a background task that gets the id; no bundle gives an empty add
 * form. Saving validates the fields, fills an Employee with creator and updater fields and hands
 * it to a runnable on the disk executor. The role comes from a picker dialog whose result returns
 * through a fragment result listener. The host activity gets results through EmployeeFormCallback,
 * taken from the context in onAttach.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.CommonUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import app.eventstore.CallbackRouter;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.EmployeeRole;

import input.content.FragmentCallbackHandler;

import listeners.NavigationClickListener2;

public class EmployeeFormFragment extends Fragment{
    public static final int DEFAULT_MODE = 0;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_employee_role)
    public TextInputEditText etEmployeeRole;
    @BindView(R.id.et_email)
    public EditText etEmail;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_address)
    public EditText etAddress;
    @BindView(R.id.et_note)
    public EditText etNote;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public Unbinder unbinder;
    /**
     * Makes onStart's setup run once for each created view; onDestroyView clears it, so a new view
     * is set up again.
     */
    private boolean formInitialized;


    /**
     * Null until a role is picked; save refuses to go on while it is null, and updateRoleLabel
     * then shows the placeholder.
     */
    public EmployeeRole selectedRole;
    // 1 when adding a new employee, 2 when editing an existing one
    public int mode;
    public String employeeId;
    /**
     * Save creates this in add mode; in edit mode save updates whatever it already holds, so it
     * must be set before save is pressed.
     */
    public Employee employee;
    public EmployeeFormCallback listener;
    public Context context;

    public interface EmployeeFormCallback {
        void onSaved(int saveType);
        void onDeleted(String objectType);

        /** Name used after a delete (DispatchRunnable kind 17): the deleted object's type. */
        default void onEmployeeFormShown(String objectType) {
            onDeleted(objectType);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (formInitialized) return;
        formInitialized = true;

        Bundle bundle = getArguments();

        // Any bundle counts as edit mode, even one without "ID". In that case employeeId is null,
        // and save stops with the error toast.
        if (bundle != null) {
            String employeeId = bundle.getString("ID");

            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.delete);
            toolbar.setOnMenuItemClickListener(new FragmentCallbackHandler(24, this));

            this.mode = 2;
            this.employeeId = employeeId;
            tvTitle.setText("Ubah Pegawai");

            AppDatabase db = AppDatabase.getInstance(context);
            // Passes this fragment, the database and the id, with kind 1, to a runnable on the
            // diskIO executor, so that work stays off the main thread.
            AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) this, (Object) db, (Object) employeeId, 1));
        } else {
            // Runs once per view, so returning to an add form keeps whatever was typed.
            toolbar.getMenu().clear();
            mode = 1;
            tvTitle.setText("Tambah Pegawai Baru");

            etName.setText("");
            etEmail.setText("");
            etPhone.setText("");
            etAddress.setText("");
            etNote.setText("");
            selectedRole = null;

            updateRoleLabel();
        }
    }

    @OnClick(R.id.save_button)
    public void saveEmployeeForm() {
        boolean valid = false;
        Context context = null;
        String message = null;
        if (mode == 2 && employeeId == null) {
            context = this.context;
            message = "Terjadi kesalahan, silakan coba lagi";
        } else if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            context = this.context;
            message = "Nama tidak boleh kosong";
        } else if (selectedRole == null) {
            context = this.context;
            message = "Jabatan harus diisi";
        } else {
            valid = true;
        }

        if (valid == false) {
            DateUtils.showToast(context, message);
            return;
        }

        // Only a new record gets creation fields, the editable and deletable flags and a default
        // PIN hashed by DateUtils.hashPin; an edited record keeps the ones it already had.
        if (mode == 1) {
            employee = new Employee();
            employee.setEditable(true);
            employee.setDeletable(true);
            employee.setCreatedAt(DateUtils.nowWib());
            employee.setCreatableId(UserSession.getActiveEmployee(this.context));
            employee.setCreatableType("App\\Employee");
            employee.setPin(DateUtils.hashPin("123456"));

        }
        // Every save, add or edit, sets the updater fields and calls setSync(false).
        employee.setUpdatedAt(DateUtils.nowWib());
        employee.setUpdatableId(UserSession.getActiveEmployee(this.context));
        employee.setUpdatableType("App\\Employee");
        employee.setSync(false);

        employee.setFullName(DateUtils.getTrimmedTextOrEmpty(etName));
        employee.setEmail(DateUtils.getTrimmedTextOrEmpty(etEmail));
        employee.setPhone(DateUtils.getTrimmedTextOrEmpty(etPhone));
        employee.setAddress(DateUtils.getTrimmedTextOrEmpty(etAddress));
        employee.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));
        // selectedRole is non-null here, since validation has already returned otherwise.
        employee.setEmployeeRoleId(selectedRole.getId());

        AppDatabase db = AppDatabase.getInstance(this.context);
        // Writing runs on the diskIO executor with kind 0, so this method returns before the save
        // finishes.
        AppExecutors.getInstance().diskIO.execute(new EmployeeSaveRunnable(this, db, 0));
    }

    @OnClick(R.id.et_employee_role)
    public void searchEmployeeRole() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction writableCompanyBusinessId = CommonUtils.createTransaction(fm, fm);
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }
        // Putting the dialog on the back stack lets Back dismiss it.
        writableCompanyBusinessId.addToBackStack(null);

        ChooseEmployeeRoleDialogFragment newFragment = new ChooseEmployeeRoleDialogFragment();
        Bundle args = new Bundle();
        newFragment.setArguments(args);
        // The listener is keyed "ChooseEmployeeRoleDialogFragment" and tied to this fragment's
        // lifecycle, so a result is delivered only while the fragment is at least started.
        getParentFragmentManager().setFragmentResultListener("ChooseEmployeeRoleDialogFragment", this, new CallbackRouter(27, this));
        newFragment.show(writableCompanyBusinessId, "dialog");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement EmployeeFormCallback; any other context makes this cast throw
        // ClassCastException.
        this.listener = (EmployeeFormCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_form, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle(getResources().getString(R.string.employee));
        // Phones get a back arrow; tablets show the form beside the list and get none, though the
        // navigation listener is set in both cases.
        if(!getResources().getBoolean(R.bool.is_tablet)){
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener2(9, this));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the next view runs onStart's setup again; the unbind below nulls the
        // view fields, which must not be used after this.
        formInitialized = false;
        unbinder.unbind();
    }

    public void updateRoleLabel(){
        // Shows the placeholder when no role is chosen, otherwise the chosen role's name.
        if(selectedRole == null){
            etEmployeeRole.setText("Pilih Jabatan");
        }else{
            etEmployeeRole.setText(selectedRole.getRoleName());
        }
    }
}
