/*
 * Bundles a target object, an integer kind and an optional argument, and on run casts them to the
 * types that kind expects and does that kind's action. Most kinds get a screen and an AppDatabase,
 * read or write rows, store the results on the screen's fields, then post a follow-up runnable to
 * the main-thread executor so the view is updated there. Other kinds get a screen plus already
 * loaded data and change views directly, so they are the ones queued on the main thread. Kind 20
 * shows the two-step pattern inside this class: it computes a stock text and posts a new
 * DispatchTask of kind 21 to display it.
 */
package app.db.core;

import Util.AppDatabase;
import Util.UiActionRunnable;
import Util.RunnableTask;
import Util.ActionRunnable2;
import Util.ItemViewInfo;
import Util.DateUtils;

import android.view.View;

import androidx.gridlayout.widget.GridLayout;

import app.report.IndexedRunnable;

import id.beltalia.kasirini.CompositionFormFragment;
import id.beltalia.kasirini.CustomerDetailFragment;
import id.beltalia.kasirini.CustomerFormFragment;
import id.beltalia.kasirini.CustomerGroupFormFragment;
import id.beltalia.kasirini.EndShiftFormFragment;
import id.beltalia.kasirini.FormResultRunnable;
import id.beltalia.kasirini.IngredientStockOpnameFragment;
import id.beltalia.kasirini.IngredientStockWasteFragment;
import id.beltalia.kasirini.ItemStockAddStockFragment;
import id.beltalia.kasirini.ItemStockDetailFragment;
import id.beltalia.kasirini.ItemStockWastedStockFragment;
import id.beltalia.kasirini.LoginEmployee;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.POSCartInfoDialogFragment;
import id.beltalia.kasirini.POSFavouriteProductFragment;
import id.beltalia.kasirini.POSFavouriteRootFragment;
import id.beltalia.kasirini.POSMultiPaymentFragment;
import id.beltalia.kasirini.POSProductDetailFragment;
import id.beltalia.kasirini.POSProductFragment;
import id.beltalia.kasirini.POSProductListFragment;
import id.beltalia.kasirini.POSSplitBillFragment;
import id.beltalia.kasirini.PointCustomFormFragment;
import id.beltalia.kasirini.PointRewardFormFragment;
import id.beltalia.kasirini.ProductCategoryForm;
import id.beltalia.kasirini.ProductableOptionFormFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.MainActivityActionHandler;
import id.beltalia.kasirini.POSProductPriceUpdater;
import id.beltalia.kasirini.FragmentListTask;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.FavouriteProduct;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.CompositionAndRelation;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;
import id.beltalia.kasirini.model.relation.ShiftEmployee;
import id.beltalia.kasirini.CustomerDetailUpdater;
import id.beltalia.kasirini.FragmentActionRunnable2;
import id.beltalia.kasirini.ItemStockDetailUpdater;
import id.beltalia.kasirini.PointRewardRunnable;
import id.beltalia.kasirini.FragmentArgumentActionRunnable;
import id.beltalia.kasirini.FragmentTaskRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import menu.MenuType;

/** Runs one of several deferred actions, selected by {@code kind}, on its target and argument. */
public final class DispatchTask implements Runnable {
  /**
   * Chooses the switch branch in run; any value without its own case falls to the default branch,
   * which casts the target to ProductableOptionFormFragment.
   */
  public final int kind;
  /**
   * Cast without checks in run, so a target of the wrong type for the kind fails there with
   * ClassCastException.
   */
  public final Object target;   // runnable, fragment or activity depending on kind
  /**
   * For most kinds this is the AppDatabase; for kinds 4, 15, 21, 22, 24 and 25 it is a Unit,
   * GridLayout, StringBuilder, product list, Transaction or item list.
   */
  public final Object argument; // optional secondary argument

  /**
   * Parameter order is target, kind, argument, unlike the field order, so callers must pass the
   * kind second.
   */
  public DispatchTask(Object target, int kind, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    Object a0 = target;
    Object a1 = argument;
    // Copies of the fields are taken first so every branch reads them through the same two locals.
    switch (kind) {
      case 0: {
        Util.MiscUtils.checkIsNull(a1);
        throw null;
      }
      case 4: {
        CompositionFormFragment fragment = (CompositionFormFragment) a0;
        Unit unit = (Unit) a1;
        // Views are only touched while the fragment is attached; a detached fragment skips the
        // whole form refill.
        if (fragment.isAdded()) {
          // Falls back to a fixed title when no product name was set.
          fragment.toolbar.setTitle(fragment.productName == null ? "Ubah Komposisi" : fragment.productName);
          fragment.ingredientStock = fragment.composition.getIngredientStock();
          fragment.unit = unit;
          fragment.updateIngredientText();
          fragment.etAmount.setText(Util.DateUtils.formatDoubleEnglish(fragment.composition.getAmount()));
          fragment.etNote.setText(fragment.composition.getNote());
        }
        break;
      }
      case 5: {
        CustomerDetailFragment fragment = (CustomerDetailFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        // Loads the customer and both counters here, then passes the two counts to
        // CustomerDetailUpdater, which runs on the main thread.
        fragment.customer = db.getCustomerDao().getById(fragment.customerId);
        int totalVisit = db.getCustomerDao().countVisits(fragment.customerId);
        int totalTransaksi = db.getCustomerDao().countTransactions(fragment.customerId);
        Util.AppExecutors.getInstance().mainThread.execute(new CustomerDetailUpdater(fragment, totalVisit, totalTransaksi));
        break;
      }
      case 6: {
        CustomerFormFragment fragment = (CustomerFormFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        // The delete call records the current time and active employee alongside the id.
        db.getCustomerDao().delete(fragment.customerId, DateUtils.nowWib(), Util.UserSession.getActiveEmployee(fragment.context));
        Util.AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(10, fragment));
        break;
      }
      case 7: {
        CustomerGroupFormFragment fragment = (CustomerGroupFormFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        int itemWithSameName = db.getCustomerGroupDao().countSameName(fragment.customerGroup.getName(), fragment.customerGroup.getId());
        // Saves only when the duplicate-name count is zero; the count itself is forwarded, so the
        // UI side can tell success (0) from a name clash (greater than 0).
        if (itemWithSameName == 0)  db.getCustomerGroupDao().save(fragment.customerGroup);
        Util.AppExecutors.getInstance().mainThread.execute(new FormResultRunnable(itemWithSameName, 1, fragment));
        break;
      }
      case 8: {
        EndShiftFormFragment fragment = (EndShiftFormFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        List<PaymentMethod> labels = db.getPaymentMethodDao().getByShift(fragment.shiftId);
        // A first row with a null id is reused as the cash entry and renamed; otherwise a new cash
        // entry is inserted at index 0. In both paths the list starts with a "Tunai" method whose
        // id is null.
        if (labels.size() > 0 && labels.get(0).getId() == null) {
          labels.get(0).setName("Tunai");
          labels.get(0).setNameOnReceipt("Tunai");
          labels.get(0).setId(null);
        } else {
          PaymentMethod addItemCash = new PaymentMethod();
          addItemCash.setName("Tunai");
          addItemCash.setNameOnReceipt("Tunai");
          addItemCash.setId(null);
          labels.add(0, addItemCash);
        }
        // The fragment's lists are cleared and refilled rather than replaced, keeping whatever
        // holds references to them.
        fragment.labels.clear();
        fragment.amounts.clear();
        fragment.labels.addAll(labels);
        // Adds one null amount per payment method so amounts stays index-aligned with labels; for
        // 3 labels amounts ends with size 3.
        for (PaymentMethod label : fragment.labels) {
          fragment.amounts.add(null);
          android.util.Log.d("ENDSHIFT", fragment.amounts.size() + "2");
        }
        Util.AppExecutors.getInstance().mainThread.execute(new RunnableTask(11, fragment));
        break;
      }
      case 9: {
        IngredientStockOpnameFragment fragment = (IngredientStockOpnameFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        // The loaded stock is stored on the fragment before the main-thread task is posted, so
        // that task reads the fresh value.
        fragment.ingredientStock = db.getIngredientStockDao().getById(fragment.ingredientStockId);
        Util.AppExecutors.getInstance().mainThread.execute(new RunnableTask(13, fragment));
        break;
      }
      case 10: {
        IngredientStockWasteFragment fragment = (IngredientStockWasteFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        db.o(new IndexedRunnable(fragment, 19, db));
        break;
      }
      case 11: {
        ItemStockAddStockFragment fragment = (ItemStockAddStockFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        fragment.itemStock = db.getItemStockDao().getById(fragment.itemStockId);
        Util.AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(13, fragment));
        break;
      }
      case 12: {
        ItemStockDetailFragment fragment = (ItemStockDetailFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        // Loads the item and its stock-out total for the current time, then hands both to
        // ItemStockDetailUpdater.
        fragment.itemStock = db.getItemStockDao().getById(fragment.itemId);
        double stokKeluar = db.getItemStockDao().getStockOut(fragment.itemId, DateUtils.nowWib());
        // Stock out is shown as a positive quantity, so a query result of -7.5 becomes 7.5.
        stokKeluar = Math.abs(stokKeluar);
        Util.AppExecutors.getInstance().mainThread.execute(new ItemStockDetailUpdater(fragment, stokKeluar));
        break;
      }
      case 13: {
        ItemStockWastedStockFragment fragment = (ItemStockWastedStockFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        db.o(new ActionRunnable2(fragment, 20, db));
        break;
      }
      case 14: {
        LoginEmployee activity = (LoginEmployee) a0;
        AppDatabase db = (AppDatabase) a1;
        Outlet outlet = db.getOutletDao().getOutlet();
        ArrayList<Employee> employees = db.getEmployeeDao().getAll();
        // A "Pilih" entry goes first so index 0 of the employee list is a prompt, not a real
        // employee; the posted runnable gets the list without it.
        activity.employees.clear();
        activity.employees.add(new Employee("Pilih"));
        activity.employees.addAll(employees);
        ShiftEmployee shift = db.getShiftEmployeeDao().getActiveShift(Util.UserSession.getCashierSerial(activity.getApplicationContext()));
        // No active shift for this cashier serial leaves currentShiftEmployee null.
        activity.currentShiftEmployee = shift != null ? shift.getEmployee() : null;
        activity.runOnUiThread(new MultiTaskRunnable(activity, outlet, employees, 2));
        break;
      }
      case 15: {
        MainActivity activity = (MainActivity) a0;
        GridLayout container = (GridLayout) a1;
        List<Integer> orderedMenus = activity.mainMenuSetting.getMenuList();
        // Menu ids 90001 and 90002 are not grid tiles; they only switch the floating button and
        // bottom menu below. Ids that MenuType.fromId cannot map are skipped.
        for (int i : orderedMenus) {
          if (i == 90002 || i == 90001) {
            continue;
          }
          MenuType nmt = MenuType.fromId(i);
          if (nmt != null) {
            container.addView(activity.createMenuItem(nmt));
          }
        }
        // The entry for id 0 is appended after the configured menus, so it is the last tile.
        container.addView(activity.createMenuItem(MenuType.fromId(0)));
        if (activity.mainMenuSetting.getMenuList().contains(90001)) {
          activity.binding.floatingButton.setVisibility(View.VISIBLE);
        } else {
          activity.binding.floatingButton.setVisibility(View.GONE);
        }
        // The bottom menu is hidden on tablets whatever the setting; on phones it shows only when
        // 90002 is in the menu list.
        if (activity.getResources().getBoolean(R.bool.is_tablet) || !activity.mainMenuSetting.getMenuList().contains(90002)) {
          activity.binding.bottomMenu.setVisibility(View.GONE);
        } else {
          activity.binding.bottomMenu.setVisibility(View.VISIBLE);
        }
        ArrayList<ItemViewInfo> items = new ArrayList<>();
        items.add(new ItemViewInfo(activity.secondMenuView, "Produk", "Masukan seluruh produk kamu ke sini"));
        items.add(new ItemViewInfo(activity.binding.cashierModeButton, "Mode Kasir", "Catat seluruh transaksi dan penjualan dengan mode kasir"));
        items.add(new ItemViewInfo(activity.firstMenuView, "Riwayat Penjualan", "Lihat riwayat penjualan/transaksi yang sudah dibuat"));
        items.add(new ItemViewInfo(activity.binding.settingsButton, "Pengaturan", "Kamu bisa masuk mode belajar, mengatur printer, cetak nota dan alamat outlet"));
        // Passes four views with their titles and texts to the tutorial helper under a fixed key,
        // with MainActivityActionHandler kind 3 as the callback.
        DateUtils.showTutorial(activity, "FIRST_TIME_SHOWCASE_MAIN_MENU", items, 0, new MainActivityActionHandler(activity, 3));
        break;
      }
      case 16: {
        POSCartInfoDialogFragment fragment = (POSCartInfoDialogFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        // Clears the reference on the transaction and writes it back before the main-thread action
        // runs.
        fragment.transaction.setReference(null);
        db.getTransactionItemDao().update(fragment.transaction);
        Util.AppExecutors.getInstance().mainThread.execute(new Util.ActionRunnable(20, fragment));
        break;
      }
      case 17: {
        POSFavouriteProductFragment fragment = (POSFavouriteProductFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        List<FavouriteProduct> _products = db.getFavouriteProductDao().getAllFavourites();
        if (_products.size() == 0) {
          fragment.rowCount = 0;
        } else {
          // Row count comes from the last favourite's position plus one, so a list whose last
          // entry has position 9 gives 10 rows, with gaps allowed. This relies on the query
          // returning favourites ordered by position.
          fragment.rowCount = _products.get(_products.size() - 1).getPosition() + 1;
        }
        fragment.products.clear();
        int _currentPosition = 0;
        // Walks the slots of the current page. With itemsPerPage 16, pageNumber 1 and rowCount 20,
        // positions 16 to 19 are visited and the loop stops at 20.
        for (int i = 0; i < fragment.itemsPerPage; i++) {
          _currentPosition = fragment.pageNumber * fragment.itemsPerPage + i;
          if (_currentPosition >= fragment.rowCount) {
            break;
          }
          int _index = -1;
          // Linear search for the favourite stored at this slot; a slot with none gets a
          // placeholder instead.
          for (int j = 0; j < _products.size(); j++) {
            if (_products.get(j).getPosition() == _currentPosition) {
              _index = j;
              break;
            }
          }
          if (_index == -1) {
            fragment.addPlaceholder(_currentPosition);
          } else {
            fragment.products.add(_products.get(_index));
          }
        }
        // A page that is not full gets one more placeholder at the last computed position, which
        // is 20 in the example above, the first slot past the rows.
        if (fragment.products.size() < fragment.itemsPerPage) {
          fragment.addPlaceholder(_currentPosition);
        }
        Util.AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(20, fragment));
        break;
      }
      case 18: {
        POSFavouriteRootFragment fragment = (POSFavouriteRootFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        // Returns before any database read when the fragment is detached, so nothing is posted.
        if (!fragment.isAdded())  return;
        List<FavouriteProduct> _products = db.getFavouriteProductDao().getAllFavourites();
        int totalItem = _products.size() == 0 ? 0 : _products.get(_products.size() - 1).getPosition() + 1;
        // Page size is 20 on tablets and 16 otherwise, and it is also stored as refreshInterval.
        int _floatingSize = fragment.context.getResources().getBoolean(R.bool.is_tablet) ? 20 : 16;
        fragment.refreshInterval = _floatingSize;
        // Pages are totalItem / size + 1. For 34 items on a phone that is 34/16 + 1 = 3. An exact
        // multiple such as 32 also gives 3, leaving room after the last row.
        int _newPageCount = (totalItem / _floatingSize) + 1;
        android.util.Log.d("FAV DATA", totalItem + "/" + fragment.pageCounter);
        Util.MiscUtils.logAppendInt(new StringBuilder().append(_newPageCount).append("/"), fragment.pageCount, "FAV PAGE");
        // Re-renders when the page or item count changed, or when the pager has not been built
        // yet; otherwise the posted rebuild is skipped.
        if (
            (_newPageCount != fragment.pageCount
            || fragment.pageCounter != totalItem)          // need re-render
            || (fragment.fragments == null
            || fragment.fragments.size() <= 0
            || fragment.viewPager == null)) {
          // The new counts are stored before posting, so a second run with unchanged data does not
          // rebuild again.
          fragment.pageCounter = totalItem;
          fragment.pageCount = _newPageCount;
          android.util.Log.d("FAV", "LUAR MAIN");
          Util.AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(21, fragment));
        }
        break;
      }
      case 19: {
        // The payment save happens in the fragment's own static method with the database passed
        // in.
        POSMultiPaymentFragment.savePayment((POSMultiPaymentFragment) a0, (AppDatabase) a1);
        break;
      }
      case 20: {
        POSProductDetailFragment fragment = (POSProductDetailFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        // A detached fragment or a missing product ends the task with no UI update.
        if (!fragment.isAdded())  return;
        Product product = fragment.productDetail;
        if (product == null) {
          return;
        }
        // Stock method 1 only refreshes the price, 3 derives stock from compositions, and 2 loads
        // the linked item stock. Any other value does nothing.
        switch (product.getStockMethod()) {
          case 1: {
            Util.AppExecutors.getInstance().mainThread.execute(new POSProductPriceUpdater(fragment, 1));
            break;
          }
          case 3: {
            List<CompositionAndRelation> compositions = db.getCompositionDao().getByProduct(fragment.productDetail.getId());
            List<CompositionAndRelation> outOfStockList = new ArrayList<>();
            // -1 marks "no composition seen yet", so the first salable value always replaces it.
            double smallestSalable = -1;
            for (CompositionAndRelation c : compositions) {
              double salable;
              if (c.getIngredientStock().getAmount() <= 0) {
                outOfStockList.add(c);
              }
              // Sellable units for one ingredient: nothing when its stock is 0 or below, its full
              // stock when the recipe amount is 0, else stock divided by the recipe amount. For
              // example, 10 in stock and 2.5 per product gives 4.
              if (c.getIngredientStock().getAmount() <= 0)  salable = 0;
              else if (c.getAmount() == 0)  salable = c.getIngredientStock().getAmount();
              else  salable = c.getIngredientStock().getAmount() / c.getAmount();
              // The product's stock is the smallest salable value over all ingredients;
              // ingredients with 2, 4 and 0 sellable units give 0.
              if (smallestSalable == -1 || salable < smallestSalable) {
                smallestSalable = salable;
              }
            }
            // A product with no compositions shows stock 0.
            if (smallestSalable == -1)  fragment.stock = 0.0;
            else  fragment.stock = smallestSalable;
            StringBuilder out = new StringBuilder();
            out.append(DateUtils.formatDoubleIndonesian(fragment.stock));
            // Appends out-of-stock ingredient names in brackets after the number, as in "4(Habis:
            // A, B)"; nothing is appended when none ran out.
            for (int i = 0; i < outOfStockList.size(); i++) {
              if (i == 0) {
                out.append("(Habis: ");
              }
              out.append(outOfStockList.get(i).getIngredientStock().getName());
              out.append(i == outOfStockList.size() - 1 ? ")" : ", ");
            }
            // Display happens in a new DispatchTask of kind 21 on the main thread, with the built
            // text as its argument.
            Util.AppExecutors.getInstance().mainThread.execute(new DispatchTask(fragment, 21, out));
            break;
          }
          case 2: {
            ItemStockAndUnit itemStockAndUnit = db.getItemStockDao().getByProduct(fragment.productDetail.getId());
            Util.AppExecutors.getInstance().mainThread.execute(new FragmentTaskRunner(fragment, itemStockAndUnit, 7));
          }
          default:
        }
        break;
      }
      case 21: {
        // Runs on the main thread after kind 20, writing the composed stock text into the
        // fragment's view.
        POSProductDetailFragment.updateStockView((POSProductDetailFragment) a0, (StringBuilder) a1);
        break;
      }
      case 22: {
        POSProductFragment fragment = (POSProductFragment) a0;
        List<Product> products = (List<Product>) a1;
        // Loading is reset before the attachment check, so a detached fragment still accepts the
        // next load.
        fragment.loading = false;
        if (fragment.isAdded()) {
          // New products are appended to the existing list, not replacing it, so each call adds
          // one batch; the empty view shows only when the combined list is empty.
          List toUpdate = fragment.products;
          toUpdate.addAll(products);
          fragment.productAdapter.notifyDataSetChanged();
          int totalItem = toUpdate.size();
          fragment.emptyView.setVisibility(totalItem == 0 ? View.VISIBLE : View.GONE);
        }
        break;
      }
      case 23: {
        POSProductListFragment fragment = (POSProductListFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        List<SalesType> salesTypeList = db.getSalesTypeDao().getAll();
        fragment.items.clear();
        // A "Jenis Penjualan" entry with a null id goes first as the prompt of the sales-type
        // list.
        SalesType defSalesType = new SalesType("Jenis Penjualan");
        defSalesType.setId(null);
        fragment.items.add(defSalesType);
        fragment.items.addAll(salesTypeList);
        ShiftEmployee shift = db.getShiftEmployeeDao().getActiveShift(Util.UserSession.getCashierSerial(fragment.context));
        Employee employee = db.getEmployeeDao().getById(Util.UserSession.getActiveEmployee(fragment.context));
        // Passes the active shift and the logged-in employee to the main-thread runnable; either
        // may be null if none is found.
        Util.AppExecutors.getInstance().mainThread.execute(new FragmentArgumentActionRunnable((Object) fragment, shift, employee, 5));
        break;
      }
      case 24: {
        POSSplitBillFragment fragment = (POSSplitBillFragment) a0;
        Transaction newTrx = (Transaction) a1;
        // On an attached fragment, notifies the listener that the split is done and closes the
        // dialog; otherwise nothing happens.
        if (fragment.isAdded()) {
          newTrx.getId();
          fragment.listener.onSplitDone();
          fragment.dismiss();
        }
        break;
      }
      case 25: {
        POSSplitBillFragment fragment = (POSSplitBillFragment) a0;
        List items = (List) a1;
        if (fragment.isAdded()) {
          List toUpdate = fragment.items;
          // Here the list is replaced: it is cleared and the adapter notified before the new items
          // are added and it is notified again.
          toUpdate.clear();
          fragment.adapter.notifyDataSetChanged();
          toUpdate.addAll(items);
          fragment.adapter.notifyDataSetChanged();
          int totalItem = toUpdate.size();
          fragment.emptyView.setVisibility(totalItem == 0 ? View.VISIBLE : View.GONE);
        }
        break;
      }
      case 26: {
        PointCustomFormFragment fragment = (PointCustomFormFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        // The point rule is marked deleted with the current time and the active employee, then the
        // form's main-thread action runs.
        db.getPointCustomDao().markDeleted(fragment.pointId, DateUtils.nowWib(), Util.UserSession.getActiveEmployee(fragment.context));
        Util.AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(24, fragment));
        break;
      }
      case 27: {
        PointRewardFormFragment fragment = (PointRewardFormFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        // Same pattern for rewards: soft delete with time and employee, then PointRewardRunnable
        // kind 1 on the main thread.
        db.getPointRewardDao().softDelete(fragment.rewardId, DateUtils.nowWib(), Util.UserSession.getActiveEmployee(fragment.context));
        Util.AppExecutors.getInstance().mainThread.execute(new PointRewardRunnable(fragment, 1));
        break;
      }
      case 28: {
        ProductCategoryForm form = (ProductCategoryForm) a0;
        AppDatabase db = (AppDatabase) a1;
        int sameName = db.getProductCategoryDao().countSameName(form.category.getName(), form.category.getId());
        // Saves the category only when no duplicate name is counted, and passes the count to the
        // main-thread runnable, as kind 7 does for groups.
        if (sameName == 0) {
          db.getProductCategoryDao().save(form.category);
        }
        Util.AppExecutors.getInstance().mainThread.execute(new FragmentActionRunnable2(form, sameName, 2));
        break;
      }
      default: {
        ProductableOptionFormFragment fragment = (ProductableOptionFormFragment) a0;
        AppDatabase db = (AppDatabase) a1;
        // Every kind without its own case lands here and loads the options of the fragment's
        // salesable item, passing them to FragmentListTask on the main thread.
        List options = db.getOptionDao().getBySalesable(fragment.salesable.getId());
        android.util.Log.d("HALO", options.size() + "");
        Util.AppExecutors.getInstance().mainThread.execute(new id.beltalia.kasirini.FragmentListTask(fragment, options, 2));
        break;
      }
    }
  }
}
