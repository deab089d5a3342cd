/*
 * Shows a form dialog for a new supplier, validates it, stores it off the main thread, and hands
 * it back through the parent fragment manager. onCreateView binds the views and resets the form
 * with the auto-code switch on, which hides the code field; onResume sizes the window for phone or
 * tablet. A save click builds a Supplier from the trimmed fields. A disk-IO task then counts
 * suppliers with the same code, inserts only when there are none, and posts the count back to the
 * main thread. There, onSupplierSaved either warns about a duplicate or publishes the supplier and
 * dismisses.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.UserSession;

import org.parceler.Parcels;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.model.Supplier;

public class AddSupplierDialogFragment extends DialogFragment {
  public static final int DEFAULT_INT = 0;
  /**
   * Set in onAttach and used for toasts, the session lookup and the database. It is null until the
   * fragment is attached.
   */
  public Context context;
  
  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.coordinator_layout)
  public CoordinatorLayout coordinatorLayout;
  @BindView(R.id.et_name)
  public EditText etName;
  @BindView(R.id.et_supplier_code)
  public EditText etCode;
  @BindView(R.id.et_phone)
  public EditText etPhone;
  @BindView(R.id.et_email)
  public EditText etEmail;
  @BindView(R.id.et_address)
  public EditText etAddress;
  @BindView(R.id.et_note)
  public EditText etNote;
  @BindView(R.id.title)
  public TextView tvTitle;
  @BindView(R.id.switch_auto_supplier_code)
  public SwitchMaterial switchAutoSupplierCode;
  @BindView(R.id.supplier_code_container)
  public View supplierCodeContainer;
  
  /**
   * Rebuilt on every valid save click and reassigned on the main thread once the disk task
   * finishes, so onSupplierSaved parcels the same instance that was checked and inserted.
   */
  public Supplier supplier;
  public Unbinder unbinder;
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }
  
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    CommonUtils.configureDialog(dialog, 1, false, false, 16);
    return dialog;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_add_supplier_dialog, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    
    toolbar.setTitle("Tambah Supplier");
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbar.setNavigationOnClickListener(v -> dismiss());
    
    // Setup switch listener
    switchAutoSupplierCode.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        supplierCodeContainer.setVisibility(View.GONE);
      } else {
        supplierCodeContainer.setVisibility(View.VISIBLE);
      }
    });
    
    // Clear toolbar menu items
    toolbar.getMenu().clear();
    
    // Show switch for auto generated supplier code
    switchAutoSupplierCode.setVisibility(View.VISIBLE);
    switchAutoSupplierCode.setChecked(true); // Default to auto-generate
    
    // Set the title
    tvTitle.setText("Tambah Supplier Baru");
    
    // Each opening starts from a blank form.
    etName.setText("");
    etCode.setText("");
    etEmail.setText("");
    etPhone.setText("");
    etAddress.setText("");
    etNote.setText("");
    
    return rootView;
  }
  
  @Override
  public void onResume() {
    super.onResume();
    WindowManager.LayoutParams attributes = null;
    // Phones get a full-width window and tablets get the fixed width from tablet_dialog_width_600;
    // height wraps the content in both cases.
    if (!getResources().getBoolean(R.bool.is_tablet)) {
      attributes = getDialog().getWindow().getAttributes();
      attributes.width = LinearLayout.LayoutParams.MATCH_PARENT;
      attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
    } else {
      attributes = getDialog().getWindow().getAttributes();
      attributes.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
      attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
    }
    getDialog().getWindow().setAttributes(attributes);
  }
  
  @OnClick(R.id.save_button)
  public void saveSupplier() {
    // 1 means the form passed. Any failed check sets it to 0, which stops the save before a
    // Supplier is built.
    int isValid = 1;
    
    // Jika checkbox "Buat Otomatis" tidak dicentang, validasi field code
    if (!switchAutoSupplierCode.isChecked()) {
      // The checks are chained with else-if, so at most one toast shows; with a manual code, an
      // empty code is reported before an empty name. Input is trimmed first, so a code made only
      // of spaces counts as empty.
      if (DateUtils.getTrimmedTextOrEmpty(etCode).length() == 0) {
        DateUtils.showToast(context, "Kode supplier tidak boleh kosong");
        isValid = 0;
      }
      else if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
        DateUtils.showToast(context, "Nama tidak boleh kosong");
        isValid = 0;
      }
    } else {
      // If "Buat Otomatis" is checked, still need to check name
      if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
        DateUtils.showToast(context, "Nama tidak boleh kosong");
        isValid = 0;
      }
    }
    
    if (isValid == 0) {
      return;
    }
    
    supplier = new Supplier();
    supplier.setCreatedAt(DateUtils.nowWib());
    // Creator and updater are both the active session employee, and both timestamps are taken when
    // the supplier is built.
    supplier.setCreatableId(UserSession.getActiveEmployee(context));
    supplier.setCreatableType("App\\Employee");
    supplier.setUpdatedAt(DateUtils.nowWib());
    supplier.setUpdatableId(UserSession.getActiveEmployee(context));
    supplier.setUpdatableType("App\\Employee");
    supplier.setSync(false);
    supplier.setName(DateUtils.getTrimmedTextOrEmpty(etName));
    
    // Generate supplier code jika checkbox "Buat Otomatis" dicentang
    String supplierCode;
    // The switch is read again here rather than carried over from validation. With auto on, any
    // code typed into etCode is ignored.
    if (switchAutoSupplierCode.isChecked()) {
      supplierCode = DateUtils.generateRandomDigits();
    } else {
      supplierCode = DateUtils.getTrimmedTextOrEmpty(etCode);
    }
    supplier.setSupplierCode(supplierCode);
    
    supplier.setPhone(DateUtils.getTrimmedTextOrEmpty(etPhone));
    supplier.setEmail(DateUtils.getTrimmedTextOrEmpty(etEmail));
    supplier.setAddress(DateUtils.getTrimmedTextOrEmpty(etAddress));
    supplier.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));
    
    final AppDatabase db = AppDatabase.getInstance(context);
    // The supplier is captured in a local so each runnable works on the one built for this save.
    final Supplier toSave = supplier;
    AppExecutors.getInstance().diskIO.execute(() -> {
      // A count above zero means another supplier already holds this code, so the insert is
      // skipped. The count is still passed on so the main thread can warn; for example, entering a
      // stored code gives sameCode 1, no insert and a toast.
      int sameCode = db.getSupplierDao().countByCode(toSave.getSupplierCode(), toSave.getId());
      if (sameCode == 0) db.getSupplierDao().insert(toSave);
      // Toasts and fragment results must be handled on the main thread, so the outcome is posted
      // back there.
      AppExecutors.getInstance().mainThread.execute(() -> {
        supplier = toSave;
        onSupplierSaved(sameCode);
      });
    });
  }

  /**
   * Hands the stored supplier back under "AddSupplierDialogFragment", or warns when another
   * supplier already has the code.
   */
  public void onSupplierSaved(int sameCode) {
    // The dialog may be dismissed or detached while the disk task runs. Without this check,
    // getParentFragmentManager would throw on a fragment that is no longer attached.
    if (!isAdded()) return;
    if (sameCode > 0) {
      DateUtils.showToast(context, "Kode supplier sudah digunakan");
      return;
    }
    Bundle bundle = new Bundle();
    // Wrapped with Parceler under the key SUPPLIER, so the result listener can unwrap it back into
    // a Supplier.
    bundle.putParcelable("SUPPLIER", Parcels.wrap(supplier));
    getParentFragmentManager().setFragmentResult("AddSupplierDialogFragment", bundle);
    dismiss();
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound view fields so the fragment keeps no views after its view is destroyed.
    unbinder.unbind();
  }
}
