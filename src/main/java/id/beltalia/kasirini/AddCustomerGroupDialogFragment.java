/*
 * Dialog form that creates a new customer group with a required name and an optional note.
 * onCreateDialog styles the window, onCreateView binds and clears the fields, and onResume sizes
 * the window. saveCustomerGroup validates, fills the customerGroup field and queues UiTaskRunnable
 * kind 6 with this fragment on the disk-IO executor. The context from onAttach is used for the
 * toast, the active employee and the database.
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

import id.beltalia.kasirini.model.CustomerGroup;

import app.fragment.violation.UiTaskRunnable;

public class AddCustomerGroupDialogFragment extends DialogFragment {
  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.coordinator_layout)
  public CoordinatorLayout coordinatorLayout;

  @BindView(R.id.et_name)
  public EditText etName;

  @BindView(R.id.et_note)
  public EditText etNote;

  @BindView(R.id.title)
  public TextView tvTitle;

  public Context context;
  public Unbinder unbinder;
  /**
   * Replaced with a new record on each save that passes validation, and null before the first one.
   */
  public CustomerGroup customerGroup;
  public static final int DEFAULT_MODE = 0;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);

    CommonUtils.configureDialog(dialog, 1, false, false, 16);

    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_add_customer_group_dialog, container, false);
    unbinder = ButterKnife.bind(this, view);

    toolbar.setTitle("Tambah Kelompok Pelanggan");
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbar.setNavigationOnClickListener(v -> dismiss());

    Menu m = toolbar.getMenu();
    // Clears any menu items, so the toolbar shows only the title and the back arrow set above.
    m.clear();

    tvTitle.setText("Buat Kelompok Pelanggan Baru");
    etName.setText("");
    etNote.setText("");

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();

    WindowManager.LayoutParams params;
    // Phones get a full-width window and tablets a fixed width from resources. Height always wraps
    // the content.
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
  public void saveCustomerGroup() {
    boolean valid = true;
    // Only the name is required; the note may be left blank.
    if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
      DateUtils.showToast(context, "Nama tidak boleh kosong");
      valid = false;
    }

    if (!valid) {
      // Don't continue with invalid values.
      return;
    }

    // The sync flag starts false, and both the creator and updater fields record the active
    // employee.
    customerGroup = new CustomerGroup();
    customerGroup.setCreatedAt(DateUtils.nowWib());
    customerGroup.setCreatableId(UserSession.getActiveEmployee(context));
    customerGroup.setCreatableType("App\\Employee");

    customerGroup.setName(DateUtils.getTrimmedTextOrEmpty(etName));
    customerGroup.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));

    customerGroup.setUpdatedAt(DateUtils.nowWib());
    customerGroup.setUpdatableId(UserSession.getActiveEmployee(context));
    customerGroup.setUpdatableType("App\\Employee");
    customerGroup.setSync(false);

    AppDatabase db = AppDatabase.getInstance(context);
    // Runs on the disk-IO executor, off the UI thread. The runner receives this fragment with
    // customerGroup already set.
    AppExecutors.getInstance().diskIO.execute(new UiTaskRunnable(this, 6, db));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound views and the save-button listener.
    unbinder.unbind();
  }
}
