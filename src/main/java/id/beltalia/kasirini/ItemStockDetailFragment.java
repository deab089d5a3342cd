/*
 * Shows one stock item and opens the screens that edit its stock or list its history. onAttach
 * saves the context, and onCreateView inflates the layout, binds views through ButterKnife and
 * sets up the toolbar. onStart reads the "ID" argument and queues a DispatchTask with the database
 * on the diskIO executor. Each click handler builds a target fragment carrying the same "ID" and
 * passes it to showFragment, which picks the pane by the tablet flag and adds the change to the
 * back stack.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.relation.ItemStockAndUnit;

import app.db.core.DispatchTask;

public class ItemStockDetailFragment extends Fragment {
  /**
   * Saved in onAttach and later used in onStart to get the database instance.
   */
  public Context context;
  public static final int DEFAULT_VALUE = 0;
  /**
   * Read from the arguments in onStart and forwarded by every open handler. If the fragment has no
   * arguments it stays null, and the handlers then forward a null "ID".
   */
  public String itemId;
  public ItemStockAndUnit itemStock;
  /**
   * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
   */
  public Unbinder unbinder;

  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.tv_name) public TextView tvName;
  @BindView(R.id.tv_unit) public TextView tvUnit;
  @BindView(R.id.tv_available_stock) public TextView tvAvailableStock;
  @BindView(R.id.tv_daily_used_stock) public TextView tvDailyUsedStock;
  @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onStart() {
    super.onStart();

    Bundle bundle = getArguments();
    // Without arguments nothing is loaded and itemId keeps its previous value.
    if (bundle != null) {
      itemId = bundle.getString("ID");

      // The task receives this fragment along with the database.
      AppDatabase db = AppDatabase.getInstance(context);
      // Loads the stock item on the background executor
      AppExecutors.getInstance().diskIO.execute(new DispatchTask(this, 12, db));
    }
  }

  /**
   * Replaces the current pane with the given fragment and adds the change to the back stack, so
   * Back returns to this detail screen.
   */
  public void showFragment(Fragment fragment) {
    FragmentManager fragmentManager = getParentFragmentManager();
    androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
    // On tablets, detail_fragment is replaced and the list pane stays visible. Otherwise the whole
    // fragment_container is swapped.
    if (getResources().getBoolean(R.bool.is_tablet)) {
      transaction.replace(R.id.detail_fragment, fragment, null);
    } else {
      transaction.replace(R.id.fragment_container, fragment, null);
    }
    transaction.addToBackStack(null);
    transaction.commit();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_item_stock_detail, container, false);
    unbinder = ButterKnife.bind(this, view);

    toolbar.setTitle("Stok");
    // Phones get a back arrow. Tablets get no icon, although the navigation listener below is
    // still set.
    if (!getResources().getBoolean(R.bool.is_tablet)) {
      toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    }
    toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 18));

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbind must follow super.onDestroyView, and the bound fields are null afterwards until the
    // next onCreateView.
    unbinder.unbind();
  }

  /**
   * Every open handler follows the same three steps: create the target fragment, give it an "ID"
   * bundle, and show it through showFragment.
   */
  @OnClick(R.id.edit)
  public void openEdit() {
    ItemStockFormFragment fragment = new ItemStockFormFragment();
    Bundle bundle = new Bundle();
    bundle.putString("ID", itemId);
    fragment.setArguments(bundle);
    showFragment(fragment);
  }

  /**
   * Opens the purchase form for this item.
   */
  @OnClick(R.id.purchase_stock)
  public void openPurchase() {
    ItemStockAddStockFragment fragment = new ItemStockAddStockFragment();
    Bundle bundle = new Bundle();
    bundle.putString("ID", itemId);
    fragment.setArguments(bundle);
    showFragment(fragment);
  }

  /**
   * Opens the stock-opname form, using the same "ID" pattern.
   */
  @OnClick(R.id.opname_stock)
  public void openOpanme() {
    ItemStockOpnameStockFragment fragment = new ItemStockOpnameStockFragment();
    Bundle bundle = new Bundle();
    bundle.putString("ID", itemId);
    fragment.setArguments(bundle);
    showFragment(fragment);
  }

  /**
   * Opens the wasted-stock form.
   */
  @OnClick(R.id.wasted_stock)
  public void openWasted() {
    ItemStockWastedStockFragment fragment = new ItemStockWastedStockFragment();
    Bundle bundle = new Bundle();
    bundle.putString("ID", itemId);
    fragment.setArguments(bundle);
    showFragment(fragment);
  }

  /**
   * Opens the usage history list.
   */
  @OnClick(R.id.usage_history)
  public void openUsage() {
    ItemStockUsedStockHistoryListFragment fragment = new ItemStockUsedStockHistoryListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("ID", itemId);
    fragment.setArguments(bundle);
    showFragment(fragment);
  }

  /**
   * Opens the purchase history list, whose views are bound by
   * ItemStockAddStockHistoryListFragment_ViewBinding.
   */
  @OnClick(R.id.purchase_history)
  public void openPurchaseHistory() {
    ItemStockAddStockHistoryListFragment fragment = new ItemStockAddStockHistoryListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("ID", itemId);
    fragment.setArguments(bundle);
    showFragment(fragment);
  }

  /**
   * Opens the opname history list.
   */
  @OnClick(R.id.opname_history)
  public void openOpnameHistory() {
    ItemStockOpnameStockHistoryListFragment fragment = new ItemStockOpnameStockHistoryListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("ID", itemId);
    fragment.setArguments(bundle);
    showFragment(fragment);
  }

  /**
   * Opens the wasted-stock history list.
   */
  @OnClick(R.id.wasted_history)
  public void openWastedHistory() {
    ItemStockWastedStockHistoryListFragment fragment = new ItemStockWastedStockHistoryListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("ID", itemId);
    fragment.setArguments(bundle);
    showFragment(fragment);
  }
}
