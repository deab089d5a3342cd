/*
 * Dialog form that creates a new customer record. onCreateDialog styles the window, and
 * onCreateView binds the fields and resets the form to empty with automatic code generation on.
 * onResume sizes the window for phone or tablet. saveCustomer validates the input, fills the
 * customer field and queues UiTaskRunnable kind 5 with this fragment on the disk-IO executor. The
 * context stored in onAttach is used for toasts, the active employee and the database.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.UserSession;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.model.Customer;

import java.util.HashSet;

import app.fragment.violation.UiTaskRunnable;

public class AddCustomerDialogFragment extends DialogFragment {
  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.coordinator_layout)
  public CoordinatorLayout coordinatorLayout;

  @BindView(R.id.et_name)
  public EditText etName;

  @BindView(R.id.rg_gender)
  public MaterialButtonToggleGroup rgGender;

  @BindView(R.id.et_customer_code)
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

  @BindView(R.id.switch_auto_customer_code)
  public SwitchMaterial switchAutoCustomerCode;

  @BindView(R.id.customer_code_container)
  public View customerCodeContainer;

  public Context context;
  public Unbinder unbinder;
  /**
   * Replaced with a fresh record on each save that passes validation, and null until then.
   */
  public Customer customer;
  public static final int DEFAULT_MODE = 0;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);

    CommonUtils.configureDialog(dialog, 1, false, false, 16);

    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_add_customer_dialog, container, false);
    unbinder = ButterKnife.bind(this, view);

    toolbar.setTitle("Tambah Pelanggan");
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbar.setNavigationOnClickListener(v -> dismiss());

    switchAutoCustomerCode.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        // INVISIBLE rather than GONE, so the hidden code field still keeps its space in the
        // layout.
        customerCodeContainer.setVisibility(View.INVISIBLE);
      } else {
        customerCodeContainer.setVisibility(View.VISIBLE);
      }
    });

    Menu m = toolbar.getMenu();
    m.clear();

    switchAutoCustomerCode.setVisibility(View.VISIBLE);
    // Checked after the listener is attached, so if the state changes, the listener hides the code
    // field. The form opens in automatic-code mode.
    switchAutoCustomerCode.setChecked(true);

    tvTitle.setText("Tambah Pelanggan Baru");
    etName.setText("");
    etCode.setText("");
    rgGender.clearChecked();
    etEmail.setText("");
    etPhone.setText("");
    etAddress.setText("");
    etNote.setText("");

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();

    WindowManager.LayoutParams params;
    // Phones get a full-width window and tablets a fixed width from resources. Height wraps the
    // content in both cases.
    if (!getResources().getBoolean(R.bool.is_tablet)) {
      params = getDialog().getWindow().getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    } else {
      params = getDialog().getWindow().getAttributes();
      params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
    getDialog().getWindow().setAttributes(params);
  }

  @OnClick(R.id.save_button)
  public void saveCustomer() {
    boolean valid = true;
    // The code is required only when automatic codes are off. The checks form an else-if chain, so
    // at most one toast shows: with the switch off and both code and name blank, only the code
    // message appears.
    if (!switchAutoCustomerCode.isChecked() && DateUtils.getTrimmedTextOrEmpty(etCode).length() == 0) {
      DateUtils.showToast(context, "Kode pelanggan tidak boleh kosong");
      valid = false;
    } else if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
      DateUtils.showToast(context, "Nama tidak boleh kosong");
      valid = false;
    }

    if (!valid) {
      // Don't continue with invalid values.
      return;
    }

    // Built only after validation passes, so a rejected attempt leaves the previous record in
    // place.
    customer = new Customer();
    customer.setCreatedAt(DateUtils.nowWib());
    customer.setCreatableId(UserSession.getActiveEmployee(context));
    customer.setCreatableType("App\\Employee");
    customer.setUpdatedAt(DateUtils.nowWib());
    customer.setUpdatableId(UserSession.getActiveEmployee(context));
    customer.setUpdatableType("App\\Employee");
    customer.setSync(false);

    customer.setName(DateUtils.getTrimmedTextOrEmpty(etName));
    // With the switch on, a generated code replaces whatever text etCode holds.
    customer.setCustomerCode(switchAutoCustomerCode.isChecked() ? DateUtils.generateRandomDigits() : DateUtils.getTrimmedTextOrEmpty(etCode));
    // Male maps to 1 and female to 2. No selection, where the group reports View.NO_ID, maps to 0.
    customer.setGender(
        rgGender.getCheckedButtonId() == R.id.male
            ? 1
            : rgGender.getCheckedButtonId() == R.id.female ? 2 : 0
    );
    customer.setPhone(DateUtils.getTrimmedTextOrEmpty(etPhone));
    customer.setEmail(DateUtils.getTrimmedTextOrEmpty(etEmail));
    customer.setAddress(DateUtils.getTrimmedTextOrEmpty(etAddress));
    customer.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));

    AppDatabase db = AppDatabase.getInstance(context);
    // Database work runs on the disk-IO executor, off the UI thread. The runner gets this
    // fragment, whose customer field is already set.
    AppExecutors.getInstance().diskIO.execute(new UiTaskRunnable(this, 5, db));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }
}
