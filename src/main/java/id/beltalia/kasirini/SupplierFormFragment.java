/*
 * Fragment form that creates or edits one supplier. onStart picks create mode when there are no
 * arguments, and edit mode when there are; edit mode loads the record from the "ID" argument in
 * the background. saveSupplier checks the input, fills the supplier field with audit data and the
 * trimmed form text, and hands the database write to a disk-IO runnable. onSaveChecked takes the
 * duplicate-code count of a save and either shows a toast or passes the form mode to the host
 * activity, attached as FormListener. The mode, supplier and supplierId fields carry state between
 * these steps, so onStart's setup must come before a save.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.model.Supplier;

public class SupplierFormFragment extends Fragment {
    /**
     * MODE_NONE is the value until onStart chooses a mode; the two private modes are the 1 and 2
     * that onSaveChecked passes to the host.
     */
    public static final int MODE_NONE = 0;
    private static final int MODE_CREATE = 1;
    private static final int MODE_EDIT = 2;

    public Unbinder unbinder;
    /**
     * Cleared in onDestroyView, so a rebuilt view runs its create or edit setup again in onStart.
     */
    private boolean formInitialized;
    public FormListener listener;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_name) public EditText etName;
    @BindView(R.id.et_supplier_code) public EditText etCode;
    @BindView(R.id.et_phone) public EditText etPhone;
    @BindView(R.id.et_email) public EditText etEmail;
    @BindView(R.id.et_address) public EditText etAddress;
    @BindView(R.id.et_note) public EditText etNote;
    @BindView(R.id.title) public TextView tvTitle;
    @BindView(R.id.switch_auto_supplier_code) public SwitchMaterial switchAutoSupplierCode;
    @BindView(R.id.supplier_code_container) public View supplierCodeContainer;

    public Supplier supplier;
    public Context context;
    public int mode = MODE_NONE;
    public String supplierId;

    public SupplierFormFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host activity must implement FormListener, or this cast throws ClassCastException
        // while the fragment attaches.
        listener = (FormListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supplier_form, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Supplier");
        // The back arrow is only shown on phones, but the navigation click listener below is
        // attached on tablets too.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        // When the switch is on, the code field is hidden, because saveSupplier then generates the
        // code itself.
        switchAutoSupplierCode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            supplierCodeContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });

        return view;
    }

    @OnClick(R.id.save_button)
    public void saveSupplier() {
        boolean isValid = true;
        // Only the first failing check shows a toast. For example, if the switch is off and both
        // the code and the name are empty, only the empty-code message appears.
        if (mode == MODE_EDIT && supplierId == null) {
            isValid = false;
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
        } else if (!switchAutoSupplierCode.isChecked() && DateUtils.getTrimmedTextOrEmpty(etCode).length() == 0) {
            isValid = false;
            DateUtils.showToast(context, "Kode supplier tidak boleh kosong");
        } else if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            isValid = false;
            DateUtils.showToast(context, "Nama tidak boleh kosong");
        }

        if (!isValid) {
            return;
        }

        // A new Supplier with creation audit fields is built only in create mode. In edit mode,
        // the supplier object already held by the fragment is updated in place.
        if (mode == MODE_CREATE) {
            supplier = new Supplier();
            supplier.setCreatedAt(DateUtils.nowWib());
            supplier.setCreatableId(UserSession.getActiveEmployee(context));
            supplier.setCreatableType("App\\Employee");
        }

        supplier.setUpdatedAt(DateUtils.nowWib());
        supplier.setUpdatableId(UserSession.getActiveEmployee(context));
        supplier.setUpdatableType("App\\Employee");
        // The sync flag is cleared on every save, whether the supplier was created or edited.
        supplier.setSync(false);

        supplier.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        // With the switch on, any typed code is replaced by generateRandomDigits. Edit mode forces
        // the switch off, so an edited supplier keeps its typed code.
        supplier.setSupplierCode(switchAutoSupplierCode.isChecked() ? DateUtils.generateRandomDigits() : DateUtils.getTrimmedTextOrEmpty(etCode));
        supplier.setPhone(DateUtils.getTrimmedTextOrEmpty(etPhone));
        supplier.setEmail(DateUtils.getTrimmedTextOrEmpty(etEmail));
        supplier.setAddress(DateUtils.getTrimmedTextOrEmpty(etAddress));
        supplier.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));

        AppDatabase db = AppDatabase.getInstance(context);
        // The write runs on the disk-IO executor, so the main thread does no database work.
        AppExecutors.getInstance().diskIO.execute(new SupplierSaveRunnable(this, db, 0));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (formInitialized) return;
        formInitialized = true;

        // Runs once per view, so coming back to the fragment keeps what was typed.
        Bundle bundle = getArguments();
        // Any arguments bundle means edit mode. If the bundle has no "ID", supplierId is null, and
        // saveSupplier then refuses with the error toast.
        if (bundle != null) {
            setupEditMode(bundle.getString("ID"));
        } else {
            setupCreateMode();
        }
    }

    public void setupCreateMode() {
        // Create mode clears the toolbar menu, so there is no delete item, and blanks every field.
        // The switch starts on, so the code is generated unless the user turns it off.
        toolbar.getMenu().clear();
        mode = MODE_CREATE;
        switchAutoSupplierCode.setVisibility(View.VISIBLE);
        switchAutoSupplierCode.setChecked(true);
        tvTitle.setText("Tambah Supplier Baru");
        etName.setText("");
        etCode.setText("");
        etEmail.setText("");
        etPhone.setText("");
        etAddress.setText("");
        etNote.setText("");
    }

    public void setupEditMode(String supplierId) {
        toolbar.getMenu().clear();
        // Only edit mode gets the delete menu. Its item clicks go to a FragmentCallbackListener
        // that holds this fragment.
        toolbar.inflateMenu(R.menu.delete);
        toolbar.setOnMenuItemClickListener(new FragmentCallbackListener(this, 12));

        mode = MODE_EDIT;
        this.supplierId = supplierId;
        tvTitle.setText("Ubah Supplier");
        // The switch is hidden and unchecked, so the code field stays visible and its code is
        // required on save.
        switchAutoSupplierCode.setVisibility(View.GONE);
        switchAutoSupplierCode.setChecked(false);
        AppDatabase db = AppDatabase.getInstance(context);
        // Loads the supplier in the background and fills the form
        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) this, (Object) db, (Object) supplierId, 24));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset before unbinding, so the next onStart on a new view sets the form up again; after
        // unbind the bound view fields are null.
        formInitialized = false;
        unbinder.unbind();
    }

    /**
     * Implemented by the host activity. onSupplierSaved receives the form mode, 1 for created or 2
     * for edited.
     */
    public interface FormListener {
        void onSupplierDeleted();
        void onSupplierSaved(int action);
    }

    /**
     * Result of the save: another supplier with the same code stops it with a toast, otherwise the
     * host is told with the form mode (1 added, 2 changed).
     */
    public void onSaveChecked(int sameCode) {
        // The result can arrive after the fragment has left its activity; nothing is shown then,
        // since context and listener belong to that old host.
        if (!isAdded()) return;
        if (sameCode > 0) {
            DateUtils.showToast(context, "Kode supplier sudah digunakan");
            return;
        }
        listener.onSupplierSaved(mode);
    }
}
