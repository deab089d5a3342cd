/*
 * Collects a new employee role's name, description and optional access restriction in a dialog,
 * then queues the role for saving. The chosen access keys live in accessList. The access picker
 * opens as a child dialog, receives accessList wrapped with Parceler, and sends back a replacement
 * list through a fragment result, after which updateAllowedAccessText redraws the summary. On save
 * the inputs are checked, an EmployeeRole is filled with audit fields and the keys as JSON, and
 * the role goes with the database to a task on the disk-IO executor.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.CommonUtils;
import Util.AuthManager;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.EmployeePrivilege;
import id.beltalia.kasirini.model.EmployeeRole;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

public class AddEmployeeRoleDialogFragment extends DialogFragment {
    public static final int DEFAULT_MODE = 0;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_description)
    public EditText etDescription;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.limit_access)
    public CheckBox cbLimitAccess;
    @BindView(R.id.choose_access)
    public View chooseAccess;
    @BindView(R.id.allowed_access)
    public TextView allowedAccess;

    /**
     * Captured in onAttach and used for toasts, the active-employee lookup and the database
     * instance.
     */
    public Context context;
    /**
     * Holds the role built by the latest valid save, and stays null until one happens.
     */
    public EmployeeRole role;
    public Unbinder unbinder;
    /**
     * Access keys picked in the access dialog, where empty means none chosen. Each picker result
     * replaces the whole list rather than editing it in place.
     */
    public List<String> accessList = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, 1, false, false, 16);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_employee_role_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("Tambah Jabatan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> dismiss());
        toolbar.getMenu().clear();
        tvTitle.setText("Buat Jabatan Baru");

        // Every time the view is created the form starts blank, so a recreated view loses earlier
        // picks. setChecked(false) runs before the listener below is attached, so it does not
        // itself trigger a redraw.
        etName.setText("");
        etDescription.setText("");
        cbLimitAccess.setChecked(false);
        accessList = new ArrayList<>();
        updateAllowedAccessText();

        // Toggling the box only redraws the summary from accessList. It neither clears nor changes
        // the chosen keys.
        cbLimitAccess.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (buttonView, isChecked) ->
                updateAllowedAccessText());

        updateAllowedAccessText();

        return view;
    }

    /**
     * Builds the summary from accessList in list order. Example: keys whose descriptions are A and
     * B give "Akses yang diizinkan (2 akses):\nA, B", and an empty list gives "Akses yang
     * diizinkan (0 akses):\n-". Every key in accessList is expected to have an entry in
     * AuthManager.PRIVILEGES.
     */
    public void updateAllowedAccessText() {
        StringBuilder allowedAccessText = new StringBuilder("Akses yang diizinkan (" + accessList.size() + " akses):" + "\n");
        for (int i = 0; i < accessList.size(); i++) {
            // Privileges are matched by key, so the description is taken from the known privilege list
            EmployeePrivilege privilege = AuthManager.PRIVILEGES
                    .get(AuthManager.PRIVILEGES.indexOf(new EmployeePrivilege(accessList.get(i), "")));
            allowedAccessText.append(privilege.getDescription());
            // The separator follows every entry but the last, so three entries get two commas.
            if (i < accessList.size() - (1)) allowedAccessText.append(", ");
        }
        if (accessList.size() == 0) allowedAccessText.append("-");
        allowedAccess.setText(allowedAccessText);
    }

    @OnClick(R.id.choose_access)
    public void chooseAccess() {
        // The access picker is a child of this dialog: in the parent manager the tag "dialog" is
        // this dialog itself.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");

        // Any earlier picker under the same tag is removed in the same transaction that adds the
        // new one, so only one is open.
        if (prev != null) {
            ft.remove(prev);
        }
        // Because the transaction is on the child back stack, dismissing the picker pops this
        // entry.
        ft.addToBackStack(null);

        // Create and show the dialog.
        ManageEmployeeAccessDialogFragment fragment = new ManageEmployeeAccessDialogFragment();
        Bundle args = new Bundle();
        // The current selection goes in under "EMPLOYEE_ACCESS_LIST", which is the same key the
        // result is read from below.
        args.putParcelable("EMPLOYEE_ACCESS_LIST", Parcels.wrap(accessList));
        fragment.setArguments(args);
        // Listens on the child manager, where the picker is shown, with this fragment as lifecycle
        // owner, so results arrive only while it is at least started. Registering again under the
        // same key replaces the earlier listener, so repeated opens do not stack callbacks.
        getChildFragmentManager().setFragmentResultListener("ManageEmployeeAccessDialogFragment", this, (requestKey, result) -> {
            accessList = Parcels.unwrap(result.getParcelable("EMPLOYEE_ACCESS_LIST"));
            updateAllowedAccessText();
        });
        fragment.show(ft, "dialog");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing is applied on every resume. Phones get full width and tablets the
        // tablet_dialog_width_600 dimension, and both wrap their content in height.
        Window window = getDialog().getWindow();
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            window.getAttributes().width = LinearLayout.LayoutParams.MATCH_PARENT;
            window.getAttributes().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        } else {
            window.getAttributes().width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            window.getAttributes().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        // Edits to the attributes object take effect only once it is passed back through
        // setAttributes.
        window.setAttributes(window.getAttributes());
    }

    @OnClick(R.id.save_button)
    public void saveEmployeeRole() {
        // Only one message is shown, because an empty name is reported before the access check,
        // and that check runs only when restriction is on. Example: a name with restriction on and
        // zero keys is rejected, while restriction off with zero keys passes.
        boolean isValid = true;

        if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            isValid = false;
            DateUtils.showToast(context, "Nama tidak boleh kosong");
        } else if (cbLimitAccess.isChecked()) {
            if (accessList == null || accessList.size() == 0) {
                isValid = false;
                DateUtils.showToast(context, "Pilih hak akses minimal 1 akses, atau jangan batasi hak akses");
            }
        }

        if (!isValid) return;

        role = new EmployeeRole();
        role.setEditable(true);
        role.setDeletable(true);
        role.setCreatedAt(DateUtils.nowWib());
        role.setCreatableId(UserSession.getActiveEmployee(context));
        role.setCreatableType("App\\Employee");
        role.setRoleName(DateUtils.getTrimmedTextOrEmpty(etName));
        role.setDescription(DateUtils.getTrimmedTextOrEmpty(etDescription));
        role.setUpdatedAt(DateUtils.nowWib());
        role.setUpdatableId(UserSession.getActiveEmployee(context));
        role.setUpdatableType("App\\Employee");
        // With restriction off, any keys still in accessList are stored as well, and only this
        // flag records whether they apply. An empty list is stored as the JSON "[]".
        role.setHasAccessRestriction(cbLimitAccess.isChecked());
        role.setSync(false);
        role.setEmployeeAccess(DateUtils.createGson().toJson(accessList));

        // The database handle is fetched on the main thread and passed, with this fragment, to a
        // task on the disk-IO executor, so saving does not block the UI.
        AppDatabase mDb = AppDatabase.getInstance(context);
        // Subscribers to SendToAddEmployeePageEvent receive the same instance that is held in the
        // role field.
        // The role is saved unless its name is taken; DeferredFragmentTask then hands it to the
        // form as the result "AddEmployeeRoleDialogFragment" and closes this dialog.
        AppExecutors.getInstance().diskIO.execute(new app.fragment.violation.UiTaskRunnable(this, 7, mDb));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields bound in onCreateView. A second unbind on the same Unbinder
        // throws IllegalStateException.
        unbinder.unbind();
    }
}
