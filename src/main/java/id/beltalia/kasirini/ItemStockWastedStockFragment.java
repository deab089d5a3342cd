/*
 * Records stock thrown away for the stock entry whose id arrives in the "ID" argument. onStart
 * loads that entry on the disk executor and shows its product and variant name. The save button
 * validates the amount and note, builds an ItemStockWaste with a negated amount, and in one
 * database transaction lowers the stock and inserts the record. The host activity must implement
 * OnWasteSavedListener, which is told on the UI thread once the save task finishes.
 */
package id.beltalia.kasirini;

import java.math.BigDecimal;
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

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.model.ItemStockWaste;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;

public class ItemStockWastedStockFragment extends Fragment {
    public static final int ITEM_STOCK_KEY = 0;
  public static final int DEFAULT_VALUE = 0;
  public Context context;
  public Unbinder unbinder;
  public String itemStockId;
  /**
   * Loaded on the disk thread in onStart; it is null before that and when no entry has the id.
   */
  public ItemStockAndUnit itemStock;
  /**
   * Holds the last record built by saveItemStock.
   */
  public ItemStockWaste stockWaste;

  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
  @BindView(R.id.et_amount) public EditText etAmount;
  @BindView(R.id.amount_container) public TextInputLayout amountContainer;
  @BindView(R.id.et_note) public EditText etNote;
  @BindView(R.id.title) public TextView tvTitle;

  /**
   * Taken from the host context in onAttach.
   */
  public OnWasteSavedListener listener;

  @OnClick(R.id.save_button)
  public void saveItemStock() {
    // Checks run in order and stop at the first failure, and each failure shows its own toast.
    boolean saved = true;
    if (itemStockId == null || itemStock == null) {
      DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
      saved = false;
    } else {
      final Double amount = DateUtils.getDoubleValue(etAmount);
      if (amount == null) {
        DateUtils.showToast(context, "Jumlah wajib diisi");
        saved = false;
      } else if (amount.isInfinite() || BigDecimal.valueOf(amount).toPlainString().length() > 12) {
        DateUtils.showToast(context, "Jumlah terlalu besar");
        saved = false;
      } else if (amount <= 0) {
        DateUtils.showToast(context, "Jumlah tidak boleh negatif");
        saved = false;
      } else if (DateUtils.getTrimmedTextOrEmpty(etNote).length() == 0) {
        DateUtils.showToast(context, "Catatan wajib diisi");
        saved = false;
      }
    }
    // After any failure nothing is written and the listener is not called.
    if (!saved) return;
    stockWaste = new ItemStockWaste();
    stockWaste.setCreatedAt(DateUtils.nowWib());
    stockWaste.setCreatableId(UserSession.getActiveEmployee(context));
    stockWaste.setCreatableType("App\\Employee");

    stockWaste.setItemStockId(itemStockId);
    stockWaste.setItemStockAddId("-1");
    // The amount is stored negated, so entering 3 saves -3, which the transaction adds to the
    // stock.
    stockWaste.setAmount(DateUtils.getDoubleValue(etAmount) * -1);
    stockWaste.setUnitId(itemStock.getUnitId());
    stockWaste.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));
    stockWaste.setStockStatus(2);

    stockWaste.setUpdatedAt(DateUtils.nowWib());
    stockWaste.setUpdatableId(UserSession.getActiveEmployee(context));
    stockWaste.setUpdatableType("App\\Employee");
    stockWaste.setSync(false);
    // The stock is reloaded and adjusted inside the transaction below, then written.
    final ItemStockWaste waste = stockWaste;
    AppDatabase db = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(()->{
      db.runInTransaction(() -> {
        // Reading the stock inside the transaction bases the new amount on the current row. For
        // example, a stock of 10 with a waste of -3 becomes 7.
        ItemStockAndUnit current = db.itemStockDao().findWithUnitById(waste.getItemStockId());
        if (current == null) {
          // With no matching stock, neither the update nor the insert happens, but the listener
          // below is still called.
          return;
        }
        current.setAmount(current.getAmount() + waste.getAmount());
        db.itemStockDao().updateAll(current);
        db.itemStockWasteDao().insert(waste);
      });
      FragmentActivity activity = getActivity();
      if (activity == null) {
        return;
      }
      // The listener runs on the UI thread after the transaction returns.
      activity.runOnUiThread(() -> {
        if (listener != null) listener.onStockWasted(itemStockId);
      });
    });
  }

  @Override
  public void onStart() {
    super.onStart();
    Bundle args = getArguments();
    if (args != null) {
      final String id = args.getString("ID");
      // The menu is cleared and the fields are reset each time the fragment starts with arguments.
      toolbar.getMenu().clear();
      this.itemStockId = id;
      etAmount.setText("");
      etNote.setText("");
      AppDatabase db = AppDatabase.getInstance(context);
      AppExecutors.getInstance().diskIO.execute(()->{
        // Written from the disk thread and read on the UI thread and in saveItemStock.
        itemStock = db.itemStockDao().findWithUnitById(itemStockId);
        FragmentActivity activity = getActivity();
        if (activity == null) {
          return;
        }
        activity.runOnUiThread(() -> {
          // tvTitle is null after unbind, which means the view was destroyed while loading.
          if (tvTitle == null) {
            return;
          }
          if (itemStock != null) {
            // A variant name, when present, follows after a space: "Tea" with variant "Large"
            // gives "Tea Large".
            tvTitle.setText(itemStock.getProduct().getName()
                    + (itemStock.getProductVariant() == null ? "" : " " + itemStock.getProductVariant().getName()));
          } else {
            tvTitle.setText("Item tidak ditemukan");
          }
        });
      });
    }
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    // The cast throws ClassCastException if the host does not implement OnWasteSavedListener.
    this.listener = (OnWasteSavedListener) context;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_item_stock_waste_stock, container, false);

    // Must run before the toolbar is used below.
    unbinder = ButterKnife.bind(this, view);

    toolbar.setTitle("Buang Stok Item");
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbar.setNavigationOnClickListener((v)->requireActivity().onBackPressed());

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  public interface OnWasteSavedListener {
    void onStockWasted(final String itemStockId);
  }
}
