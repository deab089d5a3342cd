/*
 * A screen that records a stock count (opname) for one item stock. onStart takes the item stock id
 * from the "ID" argument and clears the inputs. It then loads the item with its unit on the disk
 * executor and, back on the UI thread, pre-fills the current amount. saveItemStock validates the
 * amount and builds an ItemStockOpname. It copies the counted amount onto the loaded item stock,
 * then on the disk thread updates the stock and inserts the opname. Finally it notifies the host
 * through StockSavedListener. The host activity must implement that interface, because onAttach
 * casts the context to it.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.model.ItemStockOpname;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;

public class ItemStockOpnameStockFragment extends Fragment {

  public static final int DEFAULT_VALUE = 0;

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.coordinator_layout)
  CoordinatorLayout coordinatorLayout;
  @BindView(R.id.et_amount)
  EditText etAmount;
  @BindView(R.id.et_note)
  EditText etNote;
  @BindView(R.id.title)
  public TextView tvTitle;
  @BindView(R.id.amount_container)
  public TextInputLayout amountContainer;
  private Unbinder unbinder;

  /**
   * Filled in onStart from the arguments. It stays null if the fragment has no arguments.
   */
  public String itemStockId;
  /**
   * Set only by fillForm on the UI thread. saveItemStock also writes the new amount into this
   * object before persisting it.
   */
  public ItemStockAndUnit itemStockAndUnit;
  public ItemStockOpnameStockFragment.StockSavedListener listener;

  private Context context;
  public ItemStockOpname itemStockOpname;

  public ItemStockOpnameStockFragment() {
    // Required empty public constructor
  }

  @OnClick(R.id.save_button)
  public void saveItemStock() {
    // itemStockId stays null when the fragment was started without arguments, and
    // itemStockAndUnit stays null until the lookup in onStart has finished.
    if (itemStockId == null || itemStockAndUnit == null) {
      DateUtils.showToast(this.context, "Terjadi kesalahan, silakan coba lagi");
      return;
    }
    boolean valid = true;

    // A null result is treated as a missing amount.
    Double _itemStockAmount = DateUtils.getDoubleValue(etAmount);
    if (_itemStockAmount == null) {
      valid = false;
      DateUtils.showToast(this.context, "Jumlah wajib diisi");
    } else if (String.valueOf(_itemStockAmount).length() > 12) {
      valid = false;
      DateUtils.showToast(this.context, "Jumlah terlalu besar");
    } else if (_itemStockAmount < 0) {
      valid = false;
      DateUtils.showToast(this.context, "Jumlah tidak boleh negatif");
    }

    if (!valid) {
      return;
    }

    // Kept in a field so the background lambda below can insert the same object.
    itemStockOpname = new ItemStockOpname();
    itemStockOpname.setCreatedAt(DateUtils.nowWib());
    itemStockOpname.setCreatableId(UserSession.getActiveEmployee(context));
    itemStockOpname.setCreatableType("App\\Employee");
    itemStockOpname.setItemStockId(itemStockId);
    itemStockOpname.setAmount(DateUtils.getDoubleValue(etAmount));
    itemStockOpname.setUnitId(itemStockAndUnit.getUnitId());
    itemStockOpname.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));
    itemStockOpname.setStockStatus(2);
    itemStockOpname.setUpdatedAt(DateUtils.nowWib());
    itemStockOpname.setUpdatableId(UserSession.getActiveEmployee(context));
    itemStockOpname.setUpdatableType("App\\Employee");
    itemStockOpname.setSync(false);

    // The item stock amount is replaced by the counted amount, not adjusted by it. The update
    // below writes this value back.
    itemStockAndUnit.setAmount(itemStockOpname.getAmount());

    AppDatabase mDb = AppDatabase.getInstance(context);
    // Both writes run in order on the disk executor, first the stock update and then the opname
    // insert. The listener is called only after both have returned.
    AppExecutors.getInstance().diskIO.execute(() -> {
      mDb.getItemStockDao().updateAll(itemStockAndUnit);
      mDb.getItemStockOpnameDao().insert(itemStockOpname);
      Activity activity = getActivity();
      // If the fragment was detached while writing, the data is already saved and only the
      // callback is skipped.
      if (activity == null) {
        return;
      }
      activity.runOnUiThread(() -> {
        // The listener gets the item stock id, even though the interface calls that parameter
        // storeId.
        listener.onOpnameSaved(itemStockId);
      });
    });
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    this.context = context;
    // A host that does not implement StockSavedListener fails here with a ClassCastException.
    listener = (ItemStockOpnameStockFragment.StockSavedListener) context;
  }

  @Override
  public void onStart() {
    super.onStart();
    Bundle bundle = this.getArguments();
    // With no arguments nothing is loaded. A later save then stops at the error toast, because
    // itemStockId is null.
    if (bundle == null) {
      return;
    }
    itemStockId = bundle.getString("ID");

    toolbar.getMenu().clear();

    // Clearing first means old input does not stay visible while the lookup is running.
    etAmount.setText("");
    etNote.setText("");

    AppDatabase mDb = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(() -> {
      ItemStockAndUnit itemStockAndUnit = mDb.getItemStockDao().findWithUnitById(
          itemStockId);

      Activity activity = getActivity();
      if (activity == null) {
        return;
      }
      activity.runOnUiThread(() -> {
        // fillForm touches views, so it has to run on the UI thread.
        fillForm(itemStockAndUnit);
      });
    });
  }

  /**
   * Fill form
   */
  private void fillForm(ItemStockAndUnit item) {
    itemStockAndUnit = item;
    // The current stock amount pre-fills the field, so the user edits the existing count instead
    // of starting empty.
    etAmount.setText(DateUtils.formatDoubleEnglish(item.getAmount()));
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_item_stock_opname_stock, container, false);
    // Binding must happen before the toolbar is touched, because the fields are null until then.
    unbinder = ButterKnife.bind(this, view);

    toolbar.setTitle("Revisi Stok Item");
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // This clears the bound view fields, so later code must not use them until the view is created
    // again.
    unbinder.unbind();
  }

  /**
   * Implemented by the host activity, which is told the item stock id once an opname has been
   * stored.
   */
  public interface StockSavedListener {

    void onOpnameSaved(String storeId);
  }
}
