/*
 * Creates or edits an employee role. onStart runs once per view and picks the mode from the
 * arguments: with arguments it enters mode 4, shows a delete menu and queues a disk task that
 * loads the role by "ID"; without them it enters mode 3 with a blank form. The chosen access codes
 * live in selectedAccess; they are sent to ManageEmployeeAccessDialogFragment, returned through a
 * fragment result listener and shown by updateAllowedAccessText. saveEmployeeRole validates the
 * form, fills in the role, stores selectedAccess as JSON and queues the write on the disk
 * executor.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.AuthManager;
import Util.CommonUtils;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.listener.CheckedChangeDispatcher;
import org.parceler.Parcels;
import app.report.IndexedRunnable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.EmployeePrivilege;
import id.beltalia.kasirini.model.EmployeeRole;

import java.util.ArrayList;
import java.util.List;

public class EmployeeRoleFormFragment extends Fragment {
    public final static int INITIAL_MODE = 0;
    public static final int EMPLOYEE_ROLE_KEY = 0;

    public Context context;
    public Unbinder unbinder;
    public EmployeeRoleFormListener listener;

    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.et_name) public EditText etName;
    @BindView(R.id.et_description) public EditText etDescription;
    @BindView(R.id.cb_limit_access) public CheckBox cbLimitAccess;
    @BindView(R.id.choose_access) public View chooseAccess;
    @BindView(R.id.allowed_access) public TextView allowedAccess;

    /**
     * Set in onStart: 3 means create and 4 means edit.
     */
    public int mode;
    public String roleId;
    /**
     * Null in create mode until save builds it; saveEmployeeRole refuses mode 4 while it is still
     * null.
     */
    public EmployeeRole role;

    /**
     * Create mode replaces this list, while populateForm clears and refills it in place.
     */
    public List<String> selectedAccess = new ArrayList<>();
    /**
     * onDestroyView resets this flag, so a new view is initialised again, while a repeat onStart
     * on the same view keeps the user's edits.
     */
    private boolean formInitialized;

    public interface EmployeeRoleFormListener {
        void onSaved(int saveType);
        void onDeleted(String objectType);
    }

    @OnClick(R.id.choose_access)
    public void chooseAccess() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        // The guard returns before the transaction is used, so a second tap while the dialog is
        // showing opens nothing and the unused transaction is dropped.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) return;

        // Because the dialog is on the back stack, Back dismisses it.
        ft.addToBackStack(null);
        ManageEmployeeAccessDialogFragment fragment = new ManageEmployeeAccessDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("EMPLOYEE_ACCESS_LIST", Parcels.wrap(selectedAccess));
        fragment.setArguments(args);
        // The result key is the dialog's class name and the listener is tied to this fragment's
        // lifecycle; registering again for the same key replaces the previous listener.
        getParentFragmentManager().setFragmentResultListener(
                "ManageEmployeeAccessDialogFragment", this, new EmployeeRoleFormCallback(this));
        fragment.show(ft, "dialog");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (formInitialized) return;
        formInitialized = true;

        // Runs once per view. Edit mode loads the role, and create mode blanks the form.
        Bundle data = getArguments();
        if (data != null) {
            String id = data.getString("ID");

            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.delete);
            toolbar.setOnMenuItemClickListener(new EmployeeRoleFormCallback(this));

            mode = 4;
            roleId = id;
            tvTitle.setText("Ubah Jabatan");

            // The role is read on the disk executor, not the main thread, and the task gets this
            // fragment, the database and the id.
            AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable2(EmployeeRoleFormFragment.this, AppDatabase.getInstance(context), id, 3));
        } else {
            toolbar.getMenu().clear();

            mode = 3;
            tvTitle.setText("Buat Jabatan Baru");

            etName.setText("");
            etDescription.setText("");
            cbLimitAccess.setChecked(false);

            selectedAccess = new ArrayList<>();
            updateAllowedAccessText();
        }
    }

    @OnClick(R.id.action_save)
    public void saveEmployeeRole() {
        boolean isValid = true;
        // Checks run in order and only the first failure shows a toast; for example, saving in
        // edit mode before the role has loaded stops here.
        if (mode == 4 && (roleId == null || role == null)) {
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
            isValid = false;
        } else if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            DateUtils.showToast(context, "Nama tidak boleh kosong");
            isValid = false;
        } else if (cbLimitAccess.isChecked() && (selectedAccess == null || selectedAccess.size() == 0)) {
            DateUtils.showToast(context, "Pilih hak akses minimal 1 akses, atau jangan batasi hak akses");
            isValid = false;
        }

        if (!isValid) return;

        // Create mode builds a new role with creator fields; edit mode reuses the loaded role, so
        // its created-at and creator values are kept.
        if (mode == 3) {
            role = new EmployeeRole();
            role.setEditable(true);
            role.setDeletable(true);
            role.setCreatedAt(DateUtils.nowWib());
            role.setCreatableId(UserSession.getActiveEmployee(context));
            role.setCreatableType("App\\Employee");
        }

        role.setRoleName(DateUtils.getTrimmedTextOrEmpty(etName));
        role.setDescription(DateUtils.getTrimmedTextOrEmpty(etDescription));
        role.setUpdatedAt(DateUtils.nowWib());
        role.setUpdatableId(UserSession.getActiveEmployee(context));
        role.setUpdatableType("App\\Employee");
        role.setHasAccessRestriction(cbLimitAccess.isChecked());
        role.setSync(false);

        // Stored as a JSON array of strings, the same List<String> shape that populateForm parses
        // back with a TypeToken.
        role.setEmployeeAccess(DateUtils.createGson().toJson(selectedAccess));
        AppExecutors.getInstance().diskIO.execute(new IndexedRunnable(
                EmployeeRoleFormFragment.this,
                13,
                AppDatabase.getInstance(context)));
    }

    /**
     * Static, with the fragment passed in. It does nothing once the fragment is no longer added,
     * so a late load touches no views.
     */
    public static void populateForm(EmployeeRoleFormFragment fragment) {
        if (fragment.isAdded()) {
            fragment.etName.setText(fragment.role.getRoleName());
            fragment.etDescription.setText(fragment.role.getDescription());
            fragment.cbLimitAccess.setChecked(fragment.role.isHasAccessRestriction());

            // Refilled in place rather than replaced, so references held to selectedAccess stay
            // current.
            fragment.selectedAccess.clear();
            Gson gson = DateUtils.createGson();
            List<String> accessList = gson.fromJson(
                    fragment.role.getEmployeeAccess(), new TypeToken<List<String>>(){}.getType());
            fragment.selectedAccess.addAll(accessList);
            fragment.updateAllowedAccessText();
        }
    }

    public void updateAllowedAccessText() {
        // Example: with two codes the text is "Akses yang diizinkan (2 akses):\n" followed by both
        // descriptions joined by ", "; with none it ends in "(0 akses):\n-".
        StringBuilder builder = new StringBuilder("Akses yang diizinkan (" + selectedAccess.size() + " akses):\n");

        for (int i = 0; i < selectedAccess.size(); i++) {
            // Each code is found in AuthManager.PRIVILEGES through indexOf on a probe
            // EmployeePrivilege built from the code and an empty string, and that entry's
            // description is appended.
            builder.append(
                    AuthManager.PRIVILEGES.get(AuthManager.PRIVILEGES.indexOf(
                            new EmployeePrivilege(selectedAccess.get(i), ""))).getDescription());

            if (i < selectedAccess.size() - 1) {
                builder.append(", ");
            }
        }

        if (selectedAccess.size() == 0) {
            builder.append("-");
        }

        allowedAccess.setText(builder);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        listener = (EmployeeRoleFormListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_employee_role_form, container, false);
        unbinder = ButterKnife.bind(this, mainView);

        toolbar.setTitle("Jabatan");

        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        // The back arrow is shown only on phones, but the navigation listener is set in both
        // cases.
        if (!isTablet) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(13, this));

        cbLimitAccess.setOnCheckedChangeListener(new CheckedChangeDispatcher(4, this));
        // Runs on the empty initial list, so the label reads as zero access before onStart fills
        // the form.
        updateAllowedAccessText();

        return mainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the next view created for this fragment runs the onStart setup again.
        formInitialized = false;
        unbinder.unbind();
    }
}
