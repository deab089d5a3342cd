/*
 * Lets the user set a stock item's unit, SKU and low-stock threshold, then save them. onAttach
 * stores the context and casts it to FormListener. onCreateView binds the views, so it must run
 * before onStart, which clears the toolbar menu, reads "ID" and queues a loader on the diskIO
 * executor. chooseUnit opens a unit dialog and registers a result listener keyed
 * "ChooseUnitDialogFragment". saveItemStock validates the threshold, copies the form into
 * itemStock and queues an ActionRunnable2 with the database.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.ActionRunnable2;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.UserSession;

import android.content.Context;

import java.math.BigDecimal;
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

import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;


public class ItemStockFormFragment extends Fragment {
  public Context context;
  public static final int DEFAULT_INT = 0;
  /**
   * Cast from the host in onAttach, so the host must implement FormListener or attaching throws
   * ClassCastException.
   */
  public FormListener listener;
  public ItemStockAndUnit loadedItemStock;
  /**
   * The record that saveItemStock writes into. It must be non-null before a save, because it is
   * dereferenced without a check.
   */
  public ItemStockAndUnit itemStock;
  public String itemId;
  public Unbinder unbinder;
  /**
   * The unit whose id is written on save. It must be non-null at save time, and createDefaultUnit
   * supplies one with an empty id.
   */
  public Unit selectedUnit;

  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.tv_title) public TextView tvTitle;
  @BindView(R.id.unit_layout) public TextInputLayout unitLayout;
  @BindView(R.id.et_unit) public EditText etUnit;
  @BindView(R.id.et_sku) public EditText etSku;
  @BindView(R.id.et_min_amount_to_alert) public EditText etMinAmountToAlert;
  @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;

  /**
   * Callback contract required of the host, with a single int-carrying method.
   */
  public interface FormListener {
    void onOptionSelected(int value);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    this.context = context;
    listener = (FormListener) context;
  }

  @Override
  public void onStart() {
    super.onStart();

    Bundle bundle = getArguments();
    if (bundle != null) {
      String id = bundle.getString("ID");
      // The toolbar is already bound here, because onCreateView runs before onStart.
      toolbar.getMenu().clear();
      itemId = id;

      AppDatabase db = AppDatabase.getInstance(context);
      // Loads the stock item on the background executor
      AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) this, (Object) db, (Object) id, 2));
    }
  }

  @OnClick(R.id.et_unit)
  public void chooseUnit() {
    // The transaction is opened before the duplicate check, but on the early return it is never
    // committed.
    FragmentManager fragmentManager = getParentFragmentManager();
    androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);

    Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
    // A dialog already tagged "dialog" means one is open, so a second tap does not stack another.
    if (prev != null) {
      return;
    }
    transaction.addToBackStack(null);

    ChooseUnitDialogFragment dialogFragment = new ChooseUnitDialogFragment();
    Bundle bundle = new Bundle();
    dialogFragment.setArguments(bundle);
    // The result listener is tied to this fragment's lifecycle and receives results under the key
    // "ChooseUnitDialogFragment".
    getParentFragmentManager().setFragmentResultListener("ChooseUnitDialogFragment", this, new CallbackRouter(1, this));
    dialogFragment.show(transaction, "dialog");
  }

  @OnClick(R.id.save_button)
  public void saveItemStock() {
    // itemId is null when the fragment was shown without arguments.
    if (itemId == null) {
      DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
      return;
    }

    Double minAmountToAlert = DateUtils.getDoubleValue(etMinAmountToAlert);
    // Text that does not parse comes back null and is rejected before any range check.
    if (minAmountToAlert == null) {
      DateUtils.showToast(context, "Jumlah stok hampir habis tidak sesuai");
      return;
    }

    // Counts the digits of the whole-number part in plain notation. 100.5 counts as "100" (3 chars),
    // and 12345678.0 counts as "12345678" (8 chars).
    if (minAmountToAlert.isInfinite() || minAmountToAlert.isNaN()
        || BigDecimal.valueOf(minAmountToAlert).toBigInteger().toString().length() > 12) {
      // Infinity and NaN are tested first because BigDecimal.valueOf would throw
      // NumberFormatException on them. The size test counts a minus sign, so -123456789012.0
      // becomes "-123456789012" (13 chars) and is rejected here, not as negative.
      DateUtils.showToast(context, "Jumlah stok hampir habis terlalu besar");
      return;
    }

    // Reached only by finite values that pass the size test. For example, -5.0 becomes "-5" (2
    // chars) there and is rejected here.
    if (minAmountToAlert < 0) {
      DateUtils.showToast(context, "Jumlah stok hampir habis tidak boleh negatif");
      return;
    }

    // An empty unit id, such as the default "Buah" unit's, is stored as null.
    itemStock.setUnitId(selectedUnit.getId().equals("") ? null : selectedUnit.getId());
    itemStock.setSku(DateUtils.getTrimmedText(etSku));
    // The stock alert is switched on by every save, whatever its earlier value.
    itemStock.setStockAlert(true);
    itemStock.setMinStockToAlert(DateUtils.getDoubleValue(etMinAmountToAlert));
    itemStock.setUpdatedAt(DateUtils.nowWib());
    itemStock.setUpdatableId(UserSession.getActiveEmployee(context));
    itemStock.setUpdatableType("App\\Employee");
    // The sync flag is cleared on every save.
    itemStock.setSync(false);
    AppDatabase db = AppDatabase.getInstance(context);
    // The write is queued on the diskIO executor with this fragment and the database.
    AppExecutors.getInstance().diskIO.execute(new ActionRunnable2(this, 18, db));
  }

  /**
   * Builds a fallback unit whose empty id saveItemStock converts to a null unit id.
   */
  public void createDefaultUnit() {
    selectedUnit = new Unit();
    selectedUnit.setId("");
    selectedUnit.setName("Buah");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_item_stock_form, container, false);
    unbinder = ButterKnife.bind(this, view);

    toolbar.setTitle("Stok Item");
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    // The back arrow goes through the activity's back handling, so it pops the back stack like the
    // system Back key.
    toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

    // Tapping the field's end icon opens the same unit chooser as tapping the field itself.
    unitLayout.setEndIconOnClickListener(v -> chooseUnit());

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The bound fields are null after this, so toolbar must not be used before the next
    // onCreateView.
    unbinder.unbind();
  }
}
