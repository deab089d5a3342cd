/*
 * Carries out one small job picked by an action code, with three untyped fields whose meaning
 * changes from case to case. Form cases 0, 1, 2, 6, 7, 20 and 24, and row cases 25 and 26, read
 * rows from AppDatabase on the running thread, store them, then post a follow-up runnable to the
 * main thread. Report cases 8 to 19 turn a row number into a list position and call the fragment's
 * loader directly. Cases 5, 21, 22 and 23 work on the fragment's views and do nothing once it is
 * no longer added. The rest print a cart, edit a favourite, insert outlet settings or forward a
 * Retrofit failure.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;

import Util.ActionRunnable;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UiActionRunnable;
import Util.UserSession;


import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.Object.SettingReceipt;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportWeeklyCategoryGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportWeeklyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeGraphFragment;
import id.beltalia.kasirini.adapter.CompositionDetailAdapter;
import id.beltalia.kasirini.adapter.ProductableLabelAdapter;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.FavouriteProduct;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.model.OutletLogo;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.label.Label;
import id.beltalia.kasirini.model.label.LabelItem;
import id.beltalia.kasirini.model.relation.CompositionAndRelation;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;
import id.beltalia.kasirini.model.relation.ShiftEmployee;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;

// Runs one of several background or UI tasks, selected by the action code.
public final class FragmentArgumentActionRunnable implements Runnable {
   /**
    * Selects the case in run; codes 0 to 27 each have their own case, and every other value falls
    * to the Retrofit failure case.
    */
   public final int action;
   /**
    * Its meaning depends on the case: the database for most cases, but a ShiftEmployee in 5, the
    * printer address in 21, an Outlet in 22, the payment method list in 23 and a Retrofit Callback
    * in the fallback.
    */
   public final Object source;
   /**
    * Usually the fragment to update, but a CompositionAndRelation in 25, a LabelItem in 26, the
    * OutletSetting to insert in 27 and the Retrofit Call in the fallback.
    */
   public final Object target;
   /**
    * Per-case extra value such as a record id, printer, favourite, report row object, selected
    * list, view holder, listener or, in the fallback, the Throwable.
    */
   public final Object argument;

   /**
    * Fits cases whose source is the database; the casts in run throw ClassCastException if target
    * or argument do not match the types that the action code expects.
    */
   public FragmentArgumentActionRunnable(int action, AppDatabase database, Object target, Object argument) {
      this.action = action;
      this.source = database;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // Each case casts the fields to the types it expects and returns; none falls through into
      // the next.
      switch (this.action) {
         // Reads the discount on the calling thread and only then posts ActionRunnable code 16 to
         // the main thread, so that runnable finds the discount already set.
         case 0: {
            DiscountFormFragment fragment = (DiscountFormFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            String id = (String) this.argument;
            fragment.discount = database.discountDao().getById(id);
            AppExecutors.getInstance().mainThread.execute(new ActionRunnable(16, fragment));
            return;
         }
         case 1: {
            EmployeeFormFragment fragment = (EmployeeFormFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            String id = (String) this.argument;
            fragment.employee = database.employeeDao().getById(id);
            // Must follow the line above, because the role is looked up by the role id of the
            // employee just read.
            fragment.selectedRole = database.employeeRoleDao().getById(fragment.employee.getEmployeeRoleId());
            AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(11, fragment));
            return;
         }
         case 2: {
            ItemStockFormFragment fragment = (ItemStockFormFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            String id = (String) this.argument;
            ItemStockAndUnit itemStock = database.itemStockDao().findWithUnitById(id);
            // Both fields get the same object, so a later change made through either one is also
            // seen through the other.
            fragment.itemStock = itemStock;
            fragment.loadedItemStock = itemStock;
            // The assignment comes first, so selectedUnit is null when the stock has no unit and
            // createDefaultUnit is then called; a stock with a unit gets no default.
            if ((fragment.selectedUnit = itemStock.getUnit()) == null) {
               fragment.createDefaultUnit();
            }
            AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(14, fragment));
            return;
         }
         // Prints the cart's transaction; when printerHelper is null the case does nothing.
         case 3: {
            POSCartListFragment fragment = (POSCartListFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            BluetoothPrinter printer = (BluetoothPrinter) this.argument;
            if (fragment.printerHelper != null) {
               // Looks up print items for this cashier's serial; only the first item's receipt is
               // used.
               List list = database.receiptPrintDao().getPrintItems(UserSession.getCashierSerial(fragment.context), -1);
               Receipt receipt;
               if (list.size() > 0) {
                  receipt = ((ReceiptPrintItemWithRelation) list.get(0)).getReceipt();
               } else {
                  // no receipt configured: print with the default design
                  receipt = new Receipt();
                  SettingReceipt settingReceipt = new SettingReceipt();
                  receipt.setType(1);
                  receipt.setWatermark("CETAK MANUAL");
                  receipt.setReceiptDesign(settingReceipt.toReceipt());
               }
               // POSCartPrinterListener gets the fragment, so the print results can reach it.
               fragment.printerHelper.printTransaction(fragment.cart.getTransaction().getId(), printer, receipt, new POSCartPrinterListener(fragment));
            }
            return;
         }
         // A favourite linked to a product is emptied and stamped with DateUtils.nowWib() and the
         // active employee, while an unlinked one is deleted; either way UiActionRunnable2 code 0
         // then runs on the main thread.
         case 4: {
            POSFavouriteProductFragment fragment = (POSFavouriteProductFragment) this.target;
            FavouriteProduct product = (FavouriteProduct) this.argument;
            AppDatabase database = (AppDatabase) this.source;
            // A null productable id and an empty one both count as unlinked.
            if (product.getProductableId() != null && !product.getProductableId().equals("")) {
               database.favouriteProductDao().clearProductable(product.getId(), DateUtils.nowWib(), UserSession.getActiveEmployee(fragment.context));
            } else {
               database.favouriteProductDao().deleteById(product.getId());
            }
            AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(0, fragment));
            return;
         }
         // Works on views, so it needs the main thread; source is the shift employee and argument
         // an Employee, and either may be null.
         case 5: {
            POSProductListFragment fragment = (POSProductListFragment) this.target;
            ShiftEmployee shiftEmployee = (ShiftEmployee) this.source;
            Employee employee = (Employee) this.argument;
            if (fragment.isAdded()) {
               ArrayList salesTypes = fragment.items;
               String[] names = new String[salesTypes.size()];
               int selectedIndex = 0;
               // selectedIndex stays 0 when no id matches the active sales type; ids [a, b, c]
               // with b active give index 1, and with duplicate ids the last match wins.
               for (int i = 0; i < salesTypes.size(); i++) {
                  names[i] = ((SalesType) salesTypes.get(i)).getName();
                  String salesTypeId = UserSession.getActiveSalesType(fragment.context);
                  if (((SalesType) salesTypes.get(i)).getId() != null && ((SalesType) salesTypes.get(i)).getId().equals(salesTypeId)) {
                     selectedIndex = i;
                  }
               }
               // Names are built in list order, so each spinner position matches the same index in
               // fragment.items.
               ArrayAdapter adapter = new ArrayAdapter<>(fragment.context, R.layout.spinner_default_item3, names);
               adapter.setDropDownViewResource(R.layout.spinner_dropdown_item3);
               fragment.salesTypeSpinner.setAdapter(adapter);
               fragment.salesTypeSpinner.setOnItemSelectedListener(new POSProductSalesTypeListener(fragment));
               fragment.salesTypeSpinner.setSelection(selectedIndex);
               // Cashier mode shows the shift's employee and other modes the given employee; when
               // the one needed is null the inactive text is shown in red, otherwise the name is
               // shown in blue.
               boolean active = false;
               if (POSActivity.isCashierMode) {
                  fragment.tvNameLabel.setText("Kasir: ");
                  if (shiftEmployee != null) {
                     fragment.tvName.setText(shiftEmployee.getEmployee().getFullName());
                     active = true;
                  }
               } else {
                  fragment.tvNameLabel.setText("Operator: ");
                  if (employee != null) {
                     fragment.tvName.setText(employee.getFullName());
                     active = true;
                  }
               }
               if (active) {
                  fragment.tvName.setTextColor(fragment.getResources().getColor(R.color.blue));
               } else {
                  fragment.tvName.setText("Tidak aktif");
                  fragment.tvName.setTextColor(fragment.getResources().getColor(R.color.red));
               }
            }
            return;
         }
         case 6: {
            // Same pattern as case 0: the load happens on this thread, then ActionRunnable code 27
            // runs on the main thread.
            PaymentMethodFormFragment fragment = (PaymentMethodFormFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            String id = (String) this.argument;
            fragment.paymentMethod = database.paymentMethodDao().getById(id);
            AppExecutors.getInstance().mainThread.execute(new ActionRunnable(27, fragment));
            return;
         }
         case 7: {
            // Loads the variant, then posts VariantFormRefreshTask with code 0 to the main thread.
            ProductVariantFormFragment fragment = (ProductVariantFormFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            String id = (String) this.argument;
            fragment.productVariant = database.productVariantDao().getById(id);
            AppExecutors.getInstance().mainThread.execute(new VariantFormRefreshTask(fragment, 0));
            return;
         }
         // the report cases turn the one-based row number into a list index
         case 8: {
            // Worked example for all report cases: row number 3 becomes index 2 and 1 becomes 0,
            // while a negative result such as -1 is kept as it is for the loader to see.
            ReportMonthlyCategoryGraphFragment fragment = (ReportMonthlyCategoryGraphFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            ProductCategory category = (ProductCategory) this.argument;
            int rowNumber = database.productCategoryDao().getRowNumber(category.getId());
            fragment.offset = rowNumber;
            if (rowNumber >= 0) {
               fragment.offset = rowNumber - 1;
            }
            // The loader is called on the thread running this case, with no post to the main
            // thread, unlike the form cases.
            fragment.loadCategories();
            return;
         }
         case 9: {
            // Category row again, stored in itemIndex before loadItems runs.
            ReportWeeklyCategoryGraphFragment fragment = (ReportWeeklyCategoryGraphFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            ProductCategory category = (ProductCategory) this.argument;
            int rowNumber = database.productCategoryDao().getRowNumber(category.getId());
            fragment.itemIndex = rowNumber;
            if (rowNumber >= 0) {
               fragment.itemIndex = rowNumber - 1;
            }
            fragment.loadItems();
            return;
         }
         case 10: {
            // Ingredient stock row stored in selectedItemIndex, then loadItemStock.
            ReportDailyIngredientStockGraphFragment fragment = (ReportDailyIngredientStockGraphFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            IngredientStock stock = (IngredientStock) this.argument;
            int rowNumber = database.ingredientStockDao().getRowNumber(stock.getId());
            fragment.selectedItemIndex = rowNumber;
            if (rowNumber >= 0) {
               fragment.selectedItemIndex = rowNumber - 1;
            }
            fragment.loadItemStock();
            return;
         }
         case 11: {
            // Same steps as case 10, for the yearly ingredient stock report.
            ReportYearlyIngredientStockFavouriteItemFragment fragment = (ReportYearlyIngredientStockFavouriteItemFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            IngredientStock stock = (IngredientStock) this.argument;
            int rowNumber = database.ingredientStockDao().getRowNumber(stock.getId());
            fragment.selectedItemIndex = rowNumber;
            if (rowNumber >= 0) {
               fragment.selectedItemIndex = rowNumber - 1;
            }
            fragment.loadItemStock();
            return;
         }
         case 12: {
            ReportDailyItemStockFavouriteItemFragment fragment = (ReportDailyItemStockFavouriteItemFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            // The argument must be an ItemStockAndUnit, which this assignment shows is an
            // ItemStock; a plain ItemStock would fail the cast.
            ItemStock stock = (ItemStockAndUnit) this.argument;
            int rowNumber = database.itemStockDao().getRowNumber(stock.getId());
            fragment.selectedItemIndex = rowNumber;
            if (rowNumber >= 0) {
               fragment.selectedItemIndex = rowNumber - 1;
            }
            fragment.loadItemStock();
            return;
         }
         case 13: {
            // Item stock row stored in itemIndex, then loadItems.
            ReportMonthlyItemStockFavouriteItemFragment fragment = (ReportMonthlyItemStockFavouriteItemFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            ItemStock stock = (ItemStockAndUnit) this.argument;
            int rowNumber = database.itemStockDao().getRowNumber(stock.getId());
            fragment.itemIndex = rowNumber;
            if (rowNumber >= 0) {
               fragment.itemIndex = rowNumber - 1;
            }
            fragment.loadItems();
            return;
         }
         case 14: {
            // Item stock row stored in itemIndex, then loadItemData.
            ReportYearlyItemStockGraphFragment fragment = (ReportYearlyItemStockGraphFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            ItemStock stock = (ItemStockAndUnit) this.argument;
            int rowNumber = database.itemStockDao().getRowNumber(stock.getId());
            fragment.itemIndex = rowNumber;
            if (rowNumber >= 0) {
               fragment.itemIndex = rowNumber - 1;
            }
            fragment.loadItemData();
            return;
         }
         case 15: {
            // Payment method row stored in itemIndex, then loadItemData.
            ReportWeeklyPaymentMethodGraphFragment fragment = (ReportWeeklyPaymentMethodGraphFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            PaymentMethod method = (PaymentMethod) this.argument;
            int rowNumber = database.paymentMethodDao().getRowNumber(method.getId());
            fragment.itemIndex = rowNumber;
            if (rowNumber >= 0) {
               fragment.itemIndex = rowNumber - 1;
            }
            fragment.loadItemData();
            return;
         }
         case 16: {
            // Payment method row stored in itemOffset, then loadItems.
            ReportYearlyPaymentMethodGraphFragment fragment = (ReportYearlyPaymentMethodGraphFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            PaymentMethod method = (PaymentMethod) this.argument;
            int rowNumber = database.paymentMethodDao().getRowNumber(method.getId());
            fragment.itemOffset = rowNumber;
            if (rowNumber >= 0) {
               fragment.itemOffset = rowNumber - 1;
            }
            fragment.loadItems();
            return;
         }
         case 17: {
            // Sales type row stored in itemOffset, then loadItems.
            ReportDailySalesTypeFavouriteItemFragment fragment = (ReportDailySalesTypeFavouriteItemFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            SalesType type = (SalesType) this.argument;
            int rowNumber = database.salesTypeDao().getRowNumber(type.getId());
            fragment.itemOffset = rowNumber;
            if (rowNumber >= 0) {
               fragment.itemOffset = rowNumber - 1;
            }
            fragment.loadItems();
            return;
         }
         case 18: {
            // Sales type row stored in itemOffset, then loadItemPage.
            ReportMonthlySalesTypeGraphFragment fragment = (ReportMonthlySalesTypeGraphFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            SalesType type = (SalesType) this.argument;
            int rowNumber = database.salesTypeDao().getRowNumber(type.getId());
            fragment.itemOffset = rowNumber;
            if (rowNumber >= 0) {
               fragment.itemOffset = rowNumber - 1;
            }
            fragment.loadItemPage();
            return;
         }
         case 19: {
            // Sales type row stored in itemOffset, then loadTotals.
            ReportYearlySalesTypeGraphFragment fragment = (ReportYearlySalesTypeGraphFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            SalesType type = (SalesType) this.argument;
            int rowNumber = database.salesTypeDao().getRowNumber(type.getId());
            fragment.itemOffset = rowNumber;
            if (rowNumber >= 0) {
               fragment.itemOffset = rowNumber - 1;
            }
            fragment.loadTotals();
            return;
         }
         case 20: {
            SalesTypeFormFragment fragment = (SalesTypeFormFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            String id = (String) this.argument;
            // The sales type keeps its tax and additional cost ids as a JSON array string, so
            // ["x","y"] parses to two ids for getByIds.
            fragment.salesType = database.salesTypeDao().getById(id);
            // The anonymous subclass keeps String[] as the runtime type that Gson needs to parse
            // the array.
            TypeToken token = new TypeToken<String[]>() {};
            String[] ids = (String[]) DateUtils.createGson().fromJson(fragment.salesType.getTaxAdditionalCost(), token.getType());
            fragment.taxAdditionalCosts = database.taxAdditionalCostDao().getByIds(ids);
            // Runs only after both the sales type and its costs are set.
            AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(29, fragment));
            return;
         }
         case 21: {
            // Here source holds the address and argument the name, the reverse of the
            // name-then-address order of the BluetoothPrinter constructor.
            SettingBluetoothPrinterListFragment fragment = (SettingBluetoothPrinterListFragment) this.target;
            String name = (String) this.argument;
            String address = (String) this.source;
            if (fragment.isAdded()) {
               fragment.showPrinterForm(new BluetoothPrinter(name, address));
            }
            return;
         }
         case 22: {
            // Fills the receipt preview header; a null outlet is replaced by a blank one so the
            // getters below can run, and a null name, address or phone shows as empty text.
            SettingReceiptDesignPreviewFragment fragment = (SettingReceiptDesignPreviewFragment) this.target;
            Outlet outlet = (Outlet) this.source;
            OutletLogo logo = (OutletLogo) this.argument;
            if (fragment.isAdded()) {
               Outlet emptyOutlet = new Outlet();
               if (outlet == null) {
                  outlet = emptyOutlet;
               }
               // Only when there is a logo, Glide loads the file from OutletLogo.getLogoLocation,
               // skips its memory cache so no in-memory copy is reused, and shows a light grey
               // placeholder while loading.
               if (logo != null) {
                  ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(fragment.context)
                        .load(OutletLogo.getLogoLocation(fragment.context, logo.getFilename())).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).skipMemoryCache(true))
                        .placeholder(R.color.light_grey)).fitCenter()).into(fragment.outletLogo);
               }
               String name = outlet.getName();
               fragment.outletName.setText(name == null ? "" : name);
               String address = outlet.getAddress();
               fragment.address.setText(address == null ? "" : address);
               String phone = outlet.getPhone();
               fragment.phone.setText(phone != null ? phone : "");
            }
            return;
         }
         case 23: {
            // Source is every payment method and argument those already selected; a cash entry
            // with an empty id goes first, ahead of the loaded methods.
            ShiftPrintSettingFormFragment fragment = (ShiftPrintSettingFormFragment) this.target;
            List paymentMethodList = (List) this.source;
            List selectedList = (List) this.argument;
            if (fragment.isAdded()) {
               ArrayList paymentMethods = fragment.paymentMethods;
               paymentMethods.clear();
               fragment.paymentMethodAdapter.notifyDataSetChanged();
               PaymentMethod cash = new PaymentMethod();
               cash.setId("");
               cash.setName("Tunai");
               paymentMethods.add(cash);
               paymentMethods.addAll(paymentMethodList);
               fragment.paymentMethodAdapter.notifyDataSetChanged();
               ArrayList selectedPaymentMethods = fragment.selectedPaymentMethods;
               selectedPaymentMethods.clear();
               // an empty id stands for cash payment
               for (String paymentMethodId : fragment.shiftPrintSetting.getPaymentMethodIdList()) {
                  if (!paymentMethodId.equals("")) {
                     continue;
                  }
                  PaymentMethod selectedCash = new PaymentMethod();
                  selectedCash.setId("");
                  selectedCash.setName("Tunai");
                  selectedPaymentMethods.add(selectedCash);
                  break;
               }
               // Stored selections follow the cash entry, so cash is at index 0 when it was
               // chosen.
               selectedPaymentMethods.addAll(selectedList);
               fragment.paymentMethodAdapter.notifyDataSetChanged();
            }
            return;
         }
         case 24: {
            // Loads the supplier, then posts DialogUpdateTask code 10 to the main thread.
            SupplierFormFragment fragment = (SupplierFormFragment) this.target;
            AppDatabase database = (AppDatabase) this.source;
            String id = (String) this.argument;
            fragment.supplier = database.supplierDao().getById(id);
            AppExecutors.getInstance().mainThread.execute(new DialogUpdateTask(10, fragment));
            return;
         }
         case 25: {
            // Target is the composition row and argument its view holder; the unit of the row's
            // ingredient stock is read here, then MultiTaskRunnable code 18 gets row, unit and
            // holder on the main thread.
            AppDatabase database = (AppDatabase) this.source;
            CompositionAndRelation relation = (CompositionAndRelation) this.target;
            CompositionDetailAdapter.CompositionDetailViewHolder viewHolder = (CompositionDetailAdapter.CompositionDetailViewHolder) this.argument;
            Unit unit = database.unitDao().getById(relation.getIngredientStock().getUnitId());
            AppExecutors.getInstance().mainThread.execute(new app.db.core.MultiTaskRunnable(relation, unit, viewHolder, 18));
            return;
         }
         case 26: {
            // Looks up the item's label and posts FragmentUpdateTask code 19 with holder and label
            // through a Handler on the main Looper, not through AppExecutors.
            AppDatabase database = (AppDatabase) this.source;
            LabelItem item = (LabelItem) this.target;
            ProductableLabelAdapter.ProductableLabelViewHolder viewHolder = (ProductableLabelAdapter.ProductableLabelViewHolder) this.argument;
            Label label = database.labelDao().getById(item.getLabelId());
            new Handler(Looper.getMainLooper()).post(new app.report.listeners.FragmentUpdateTask(viewHolder, 19, label));
            return;
         }
         // The insert is left to OutletSetting.runInsertSetting, with the target as the setting
         // and the argument as its listener.
         case 27:
            OutletSetting.runInsertSetting((AppDatabase) this.source, (OutletSetting) this.target, (OutletSetting.OnInsertListener) this.argument);
            return;
         // Every other action code lands here: target must be a Retrofit Call, source its Callback
         // and argument the Throwable, and onFailure runs on the current thread.
         default: {
            Call call = (Call) this.target;
            Callback callback = (Callback) this.source;
            Throwable error = (Throwable) this.argument;
            callback.onFailure(call, error);
            return;
         }
      }
   }

   /**
    * Stores the fragment as target; the parameters take argument before source, unlike the other
    * constructors.
    */
   public FragmentArgumentActionRunnable(Fragment fragment, Object argument, Object source, int action) {
      this.action = action;
      this.target = fragment;
      this.argument = argument;
      this.source = source;
   }

   /**
    * Accepts any target, which suits cases 25 to 27 and the fallback, where the target is not a
    * fragment.
    */
   public FragmentArgumentActionRunnable(Object target, Object source, Object argument, int action) {
      this.action = action;
      this.target = target;
      this.source = source;
      this.argument = argument;
   }
}
