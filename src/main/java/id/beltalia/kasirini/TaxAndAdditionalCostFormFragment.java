/*
 * Shows a form that creates, edits or archives one tax or additional cost record. onStart()
 * chooses add or update mode once per view. loadCost() reads the record on the disk executor and
 * fills the fields back on the UI thread, and resetForm() returns to an empty add form.
 * saveAdditionalCost() validates input, copies it into the record, inserts or updates it off the
 * main thread, then reports to the host through FormListener. The shared mode field decides both
 * the database call and the save action reported.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;

import id.beltalia.kasirini.model.TaxAdditionalCost;

public class TaxAndAdditionalCostFormFragment extends Fragment {
  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.coordinator_layout)
  public CoordinatorLayout coordinatorLayout;
  @BindView(R.id.et_name)
  public EditText etName;
  @BindView(R.id.et_name_receipt)
  public EditText etNameReceipt;
  @BindView(R.id.et_amount)
  public EditText etAmount;
  @BindView(R.id.et_max)
  public EditText etMax;
  @BindView(R.id.max_container)
  public View maxContainer;
  @BindView(R.id.toggle_type)
  public MaterialButtonToggleGroup toggleType;
  @BindView(R.id.usage)
  public RadioGroup rgUsage;
  @BindView(R.id.title)
  public TextView tvTitle;

  public Unbinder unbinder;
  private boolean formInitialized;
  public Context context;
  public TaxAndAdditionalCostFormFragment.FormListener listener;
  /**
   * Starts at DEFAULT_MODE (0) until onStart() sets FORM_MODE_ADD (1) or FORM_MODE_UPDATE (2);
   * these values equal SAVE_ACTION_ADD and SAVE_ACTION_UPDATE, so a mode can be reported as the
   * save action.
   */
  public int mode = DEFAULT_MODE;
  public String costId;
  /**
   * In update mode this is the record loaded by loadCost() and is edited in place on save; in add
   * mode saving replaces it with a new one.
   */
  public TaxAdditionalCost cost;

  public static final int DEFAULT_MODE = 0;
  private static final int FORM_MODE_ADD = 1;
  private static final int FORM_MODE_UPDATE = 2;

  public static final int SAVE_ACTION_ADD = 1;
  public static final int SAVE_ACTION_UPDATE = 2;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    var view = inflater.inflate(R.layout.fragment_tax_and_additional_cost_form, container, false);
    unbinder = ButterKnife.bind(this, view);
    formInitialized = false;
    toolbar.setTitle("Pajak dan Lainnya");
    if (!getResources().getBoolean(R.bool.is_tablet)) {
      toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    }
    // Back from the toolbar discards input and reports DEFAULT_MODE, which the host treats as
    // closing without a toast.
    toolbar.setNavigationOnClickListener(v -> {
      resetForm();
      listener.onCostSaved(DEFAULT_MODE);
    });
    // The maximum field is shown only for percentage costs; unchecking a button leaves visibility
    // as it was.
    toggleType.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
      if (isChecked) {
        maxContainer.setVisibility(checkedId == R.id.bt_percentage ? View.VISIBLE : View.GONE);
      }
    });
    EditText etMax = this.etMax;
    Toast toast = DateUtils.toast;
    MiscUtils.addTextWatcher(etMax);
    return view;
  }

  @OnClick(R.id.save_button)
  public void saveAdditionalCost() {
    boolean valid = true;
    // Checks run in order and stop at the first failure, showing one toast; nothing is saved
    // unless every check passes.
    if (mode == FORM_MODE_UPDATE && costId == null) {
      DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
      valid = false;
    } else if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
      DateUtils.showToast(context, "Nama tidak boleh kosong");
      valid = false;
    } else if (DateUtils.getTrimmedTextOrEmpty(etNameReceipt).length() == 0) {
      DateUtils.showToast(context, "Nama di nota tidak boleh kosong");
      valid = false;
    } else if (toggleType.getCheckedButtonId() == View.NO_ID || rgUsage.getCheckedRadioButtonId() == View.NO_ID) {
      DateUtils.showToast(context, "Pilih dahulu jenis biaya dan penerapannya");
      valid = false;
    } else {
      var amount = DateUtils.getDoubleValue(etAmount);
      if (amount == null) {
        DateUtils.showToast(context, "Jumlah wajib diisi");
        valid = false;
      } else {
        // This counts characters of the Double's plain text, not digits: 2500 becomes "2500.0"
        // (6), and 12345000 becomes "12345000" (8).
        if (amount.isInfinite() || java.math.BigDecimal.valueOf(amount).toPlainString().length() > 12) {
          DateUtils.showToast(context, "Jumlah terlalu besar");
          valid = false;
        } else if (amount <= 0D) {
          DateUtils.showToast(context, "Jumlah tidak boleh negatif");
          valid = false;
        } else {
          // Rupiah amounts must be whole: 2500.5 % 1 is 0.5 and is refused, while percentages may
          // keep decimals.
          if (toggleType.getCheckedButtonId() == R.id.bt_rp && amount % 1 != 0) {
            DateUtils.showToast(context, "Jumlah harus bulat untuk rupiah");
            valid = false;
          } else {
            var max = DateUtils.getLongOrNull(etMax);
            // An empty maximum is allowed and saved as null; a value is refused at 13 or more
            // characters, such as 1000000000000, or at zero or below.
            if (max != null) {
              if (String.valueOf(max).length() > 12) {
                DateUtils.showToast(context, "Jumlah maksimal terlalu besar");
                valid = false;
              } else if (max <= 0) {
                DateUtils.showToast(context, "Jumlah maksimal tidak boleh negatif");
                valid = false;
              }
            }
          }
        }
      }
    }
    if (!valid) {
      return;
    }
    // Only the add path creates the record and stamps its creation time and creator; update keeps
    // those from the loaded record.
    if (mode == FORM_MODE_ADD) {
      cost = new TaxAdditionalCost();
      cost.setCreatedAt(DateUtils.nowWib());
      cost.setCreatableId(UserSession.getActiveEmployee(context));
      cost.setCreatableType("App\\Employee");
    }
    cost.setName(DateUtils.getTrimmedTextOrEmpty(etName));
    cost.setNameOnReceipt(DateUtils.getTrimmedTextOrEmpty(etNameReceipt));
    cost.setAmount(DateUtils.getDoubleValue(etAmount));
    cost.setMaxAmount(DateUtils.getLongOrNull(etMax));
    // The stored type code is 1 for rupiah and 2 for percentage, and usage is 1 for item only and
    // 2 for all total; loadCost() maps them back the same way.
    var type = 0;
    switch (toggleType.getCheckedButtonId()) {
      case R.id.bt_rp:
        type = 1;
        break;
      case R.id.bt_percentage:
        type = 2;
        break;
    }
    cost.setType(type);
    var usage = 0;
    var checkedUsageButtonId = rgUsage.getCheckedRadioButtonId();
    if (checkedUsageButtonId == R.id.item_only) {
      usage = 1;
    } else if (checkedUsageButtonId == R.id.all_total) {
      usage = 2;
    }
    cost.setUsage(usage);
    cost.setUpdatedAt(DateUtils.nowWib());
    cost.setUpdatableId(UserSession.getActiveEmployee(context));
    cost.setUpdatableType("App\\Employee");
    cost.setSync(false);
    var database = AppDatabase.getInstance(context);
    // Database work runs on the disk IO executor; toolbar.post() brings the form reset and
    // listener call back to the UI thread, which owns the views.
    AppExecutors.getInstance().diskIO.execute(() -> {
      if (mode == FORM_MODE_ADD) {
        database.taxAdditionalCostDao().insert(cost);
      } else {
        database.taxAdditionalCostDao().update(cost);
      }
      toolbar.post(() -> {
        // mode is read before resetForm() sets it to FORM_MODE_ADD, so an update (2) reports
        // SAVE_ACTION_UPDATE and the host shows the changed toast.
        int saveAction = mode;
        resetForm();
        listener.onCostSaved(saveAction);
      });
    });
  }

  public final void resetForm() {
    // Removes the delete menu item, since a new record has nothing to delete, and defaults the
    // type to rupiah while leaving usage unchosen so the user must pick one.
    toolbar.getMenu().clear();
    mode = FORM_MODE_ADD;
    tvTitle.setText("Buat Biaya Baru");
    etName.setText("");
    etNameReceipt.setText("");
    etAmount.setText("");
    etMax.setText("");
    toggleType.check(R.id.bt_rp);
    rgUsage.check(View.NO_ID);
  }

  public final void loadCost(String costId) {
    toolbar.getMenu().clear();
    // The delete item archives the record rather than removing it, using the loaded cost's id and
    // the active employee, then resets the form and tells the host.
    toolbar.inflateMenu(R.menu.delete);
    toolbar.setOnMenuItemClickListener(item -> {
      var database = AppDatabase.getInstance(context);
      AppExecutors.getInstance().diskIO.execute(() -> {
        database.taxAdditionalCostDao().archive(cost.getId(), Util.DateUtils.nowWib(), Util.UserSession.getActiveEmployee(context));
        toolbar.post(() -> {
          resetForm();
          listener.onCostDeleted();
        });
      });
      return true;
    });
    this.costId = costId;
    mode = FORM_MODE_UPDATE;
    tvTitle.setText("Ubah Biaya");
    var database = AppDatabase.getInstance(context);
    // Fields are filled only after the read finishes, back on the UI thread.
    AppExecutors.getInstance().diskIO.execute(() -> {
      cost = database.taxAdditionalCostDao().findOne(costId);
      toolbar.post(() -> {
        etName.setText(cost.getName());
        etNameReceipt.setText(cost.getNameOnReceipt());
        etAmount.setText(DateUtils.formatDoubleEnglish(cost.getAmount()));
        etMax.setText(cost.getMaxAmount() != null ? DateUtils.formatLongAsRupiah(cost.getMaxAmount()) : "");
        int typeResId = 0;
        switch (cost.getType()) {
          case 1:
            typeResId = R.id.bt_rp;
            break;
          case 2:
            typeResId = R.id.bt_percentage;
            break;
        }
        toggleType.check(typeResId);
        var usageResId = 0;
        switch (cost.getUsage()) {
          case 1:
            usageResId = R.id.item_only;
            break;
          case 2:
            usageResId = R.id.all_total;
            break;
        }
        rgUsage.check(usageResId);
      });
    });
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    // The host context must implement FormListener, or this cast throws ClassCastException when
    // the fragment attaches.
    listener = (TaxAndAdditionalCostFormFragment.FormListener) context;
  }

  @Override
  public final void onStart() {
    super.onStart();
    if (formInitialized) return;
    formInitialized = true;
    Bundle args = getArguments();
    // This runs once per view, so returning to the screen keeps unsaved input.
    if (args != null) {
      loadCost(args.getString("ID"));
    } else {
      resetForm();
    }
  }

  public interface FormListener {
    void onCostSaved(final int saveAction);
    void onCostDeleted();

    /** Name used after a save (TaxFormTask kind 0): the form mode. */
    default void onSaved(int mode) {
      onCostSaved(mode);
    }

    /** Name used after a delete (TaxFormTask kind 1). */
    default void onDeleted() {
      onCostDeleted();
    }
  }
}
