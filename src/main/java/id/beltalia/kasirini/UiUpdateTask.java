/*
 * Applies the result of a load to one of many screens, chosen by an integer action code. For most
 * codes it casts the stored fragment to the expected type and, when clear is set, empties that
 * fragment's list. It then appends the new items, notifies the adapter and shows the empty view
 * when the final list has no entries; several codes also stop a swipe-refresh spinner. Code 7
 * instead acts on an ingredient form, codes 16 to 18 hand off to report fragments, and code 11
 * inserts a label through the database. Each case casts without checking, so the action must match
 * the fragment's real type.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.LabelSavedNotifier;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.Category.ReportDetailCategoryFragment;
import id.beltalia.kasirini.Report.Item.ReportDetailItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDetailSalesTypeItemFragment;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.relation.CompositionAndRelation;

import java.util.ArrayList;
import java.util.List;

public final class UiUpdateTask implements Runnable
{
    /**
     * Selects the case in run, and with it the type that fragment is cast to; 0 to 18 have their
     * own cases and every other value goes to the supplier list.
     */
    public final int action;
    public final Fragment fragment;
    /**
     * In the list cases, true empties the backing list before appending. Case 7 reads it as
     * whether the ingredient can be removed, and case 11 passes it on to the label notifier.
     */
    public final boolean clear;
    /**
     * Held as Object so it can carry either the loaded list or, for action 11, the database
     * instance.
     */
    public final Object items;
    /**
     * Constructor for the list-style actions; the list is stored as given and read only when run
     * executes.
     */
    public UiUpdateTask(Fragment fragment, boolean clear, List items, int action)
    {
        this.action = action;
        this.fragment = fragment;
        this.clear = clear;
        this.items = items;
    }
    @Override
    public void run()
    {
        switch (action)
        {
            case 0:
            {
                // Employee picker. The list and views are touched only while the dialog is added,
                // so a result that arrives after detachment is dropped.
                ChooseEmployeeDialogFragment employeeDialogFragment = (ChooseEmployeeDialogFragment) fragment;

                List items = (List) this.items;
                if (employeeDialogFragment.isAdded())
                {
                    // With clear false the items are appended after the existing entries, so
                    // repeated runs build up the list. For example, 3 shown plus 2 new gives 5 and
                    // hides the empty view.
                    if (clear)
                    {
                        employeeDialogFragment.employees.clear();
                        employeeDialogFragment.adapter.notifyDataSetChanged();
                    }
                    employeeDialogFragment.employees.addAll(items);
                    employeeDialogFragment.adapter.notifyDataSetChanged();

                    int itemCount = employeeDialogFragment.employees.size();
                    // The empty view depends on the combined size, not on how many items this run
                    // brought.
                    employeeDialogFragment.emptyView.setVisibility(itemCount == 0 ? View.VISIBLE : View.GONE);
                }
                break;
            }
            case 1:
            {
                // Role picker: the same attachment check, optional clear, append and empty-view
                // steps as the employee case, applied to employeeRoles.
                ChooseEmployeeRoleDialogFragment employeeRoleDialogFragment = (ChooseEmployeeRoleDialogFragment) fragment;

                List items = (List) this.items;
                if (employeeRoleDialogFragment.isAdded())
                {
                    if (clear)
                    {
                        employeeRoleDialogFragment.employeeRoles.clear();
                        employeeRoleDialogFragment.adapter.notifyDataSetChanged();
                    }
                    employeeRoleDialogFragment.employeeRoles.addAll(items);
                    employeeRoleDialogFragment.adapter.notifyDataSetChanged();

                    int itemCount = employeeRoleDialogFragment.employeeRoles.size();
                    employeeRoleDialogFragment.emptyView.setVisibility(itemCount == 0 ? View.VISIBLE : View.GONE);
                }
                break;
            }
            case 2:
            {
                // Ingredient picker: the same pattern, on the ingredients list.
                ChooseIngredientDialogFragment ingredientDialogFragment = (ChooseIngredientDialogFragment) fragment;

                List items = (List) this.items;
                if (ingredientDialogFragment.isAdded())
                {
                    if (clear)
                    {
                        ingredientDialogFragment.ingredients.clear();
                        ingredientDialogFragment.adapter.notifyDataSetChanged();
                    }
                    ingredientDialogFragment.ingredients.addAll(items);
                    ingredientDialogFragment.adapter.notifyDataSetChanged();

                    int itemCount = ingredientDialogFragment.ingredients.size();
                    ingredientDialogFragment.emptyView.setVisibility(itemCount == 0 ? View.VISIBLE : View.GONE);
                }
                break;
            }
            case 3:
            {
                // Item picker: the same pattern, on the dialog's own items list, which is separate
                // from this task's items field.
                ChooseItemDialogFragment itemDialogFragment = (ChooseItemDialogFragment) fragment;

                List items = (List) this.items;
                if (itemDialogFragment.isAdded())
                {
                    if (clear)
                    {
                        itemDialogFragment.items.clear();
                        itemDialogFragment.adapter.notifyDataSetChanged();
                    }
                    itemDialogFragment.items.addAll(items);
                    itemDialogFragment.adapter.notifyDataSetChanged();

                    int itemCount = itemDialogFragment.items.size();
                    itemDialogFragment.emptyView.setVisibility(itemCount == 0 ? View.VISIBLE : View.GONE);
                }
                break;
            }
            case 4:
            {
                // Payment-method picker, which adds one extra step when clearing.
                ChoosePaymentMethodDialogFragment methodDialogFragment = (ChoosePaymentMethodDialogFragment) fragment;

                List items = (List) this.items;
                if (methodDialogFragment.isAdded())
                {
                    if (clear)
                    {
                        methodDialogFragment.paymentMethods.clear();
                        methodDialogFragment.paymentMethodAdapter.notifyDataSetChanged();
                        // When clearing with an empty search box, a fixed Tunai entry with an
                        // empty id is put first, ahead of the loaded methods. When the search box
                        // has text, only the loaded methods appear. For example, an empty search
                        // and 2 loaded methods give 3 rows.
                        if (methodDialogFragment.searchView.getText().toString().isEmpty())
                        {
                            PaymentMethod paymentMethod = new PaymentMethod();
                            paymentMethod.setId("");
                            paymentMethod.setName("Tunai");
                            methodDialogFragment.paymentMethods.add(paymentMethod);
                        }
                        methodDialogFragment.paymentMethodAdapter.notifyDataSetChanged();
                    }
                    methodDialogFragment.paymentMethods.addAll(items);
                    methodDialogFragment.paymentMethodAdapter.notifyDataSetChanged();

                    // Because of that fixed entry, the count is zero only if the search box had
                    // text, or if clear was false and nothing was listed or loaded.
                    int itemCount = methodDialogFragment.paymentMethods.size();
                    methodDialogFragment.emptyView.setVisibility(itemCount == 0 ? View.VISIBLE : View.GONE);
                }
                break;
            }
            case 5:
            {
                // Printer picker: the same pattern, on printers with printerAdapter.
                ChoosePrinterDialogFragment printerDialogFragment = (ChoosePrinterDialogFragment) fragment;

                List items = (List) this.items;
                if (printerDialogFragment.isAdded())
                {
                    if (clear)
                    {
                        printerDialogFragment.printers.clear();
                        printerDialogFragment.printerAdapter.notifyDataSetChanged();
                    }
                    printerDialogFragment.printers.addAll(items);
                    printerDialogFragment.printerAdapter.notifyDataSetChanged();

                    int itemCount = printerDialogFragment.printers.size();
                    printerDialogFragment.emptyView.setVisibility(itemCount == 0 ? View.VISIBLE : View.GONE);
                }
                break;
            }
            case 6:
            {
                // Discount list: the same list update, followed by stopping the swipe-refresh
                // spinner.
                DiscountListFragment discountListFragment = (DiscountListFragment) fragment;

                List items = (List) this.items;
                if (discountListFragment.isAdded())
                {
                    if (clear)
                    {
                        discountListFragment.discounts.clear();
                        discountListFragment.adapter.notifyDataSetChanged();
                    }
                    discountListFragment.discounts.addAll(items);
                    discountListFragment.adapter.notifyDataSetChanged();

                    if (discountListFragment.discounts.size() == 0)
                        discountListFragment.emptyView.setVisibility(View.VISIBLE);
                    else
                        discountListFragment.emptyView.setVisibility(View.GONE);
                    // swipeContainer can be null, so the spinner is stopped only when it exists;
                    // this happens only while the fragment is added.
                    if (discountListFragment.swipeContainer != null)
                        discountListFragment.swipeContainer.setRefreshing(false);
                }

                break;
            }
            case 7:
            {
                // Ingredient stock form. The items here are compositions, used only to name a
                // product in the warning; no list or adapter is updated.
                IngredientStockFormFragment ingredientStockFormFragment = (IngredientStockFormFragment) fragment;
                List<CompositionAndRelation> items = (List<CompositionAndRelation>) this.items;
                if (ingredientStockFormFragment.isAdded())
                {
                    // Here the flag tells whether no composition still uses the ingredient
                    if (clear)
                    {

                        // When the ingredient can be removed, the IngredientStock tag is reported
                        // through the listener's onUnitChosen.
                        ingredientStockFormFragment.listener.onUnitChosen("IngredientStock");
                    }
                    else
                    {
                        // The warning names the product of the first composition, so this branch
                        // expects items to hold at least one composition.
                        DateUtils.showToast(ingredientStockFormFragment.context, "Tidak dapat menghapus karena bahan ini masih digunakan untuk " + items.get(0).getProduct().getName());
                    }
                }
                break;
            }
            case 8:
            {
                // Stock opname history: the same list update, then the empty view is set and the
                // spinner is stopped if present.
                IngredientStockOpnameHistoryListFragment historyListFragment = (IngredientStockOpnameHistoryListFragment) fragment;
                List items = (List) this.items;
                if (historyListFragment.isAdded())
                {
                    if (clear)
                    {
                        historyListFragment.items.clear();
                        historyListFragment.adapter.notifyDataSetChanged();
                    }
                    historyListFragment.items.addAll(items);
                    historyListFragment.adapter.notifyDataSetChanged();

                    if (historyListFragment.items.size() == 0)
                    {
                        historyListFragment.emptyView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        historyListFragment.emptyView.setVisibility(View.GONE);
                    }
                    if (historyListFragment.swipeContainer != null)
                        historyListFragment.swipeContainer.setRefreshing(false);
                }
                break;
            }
            case 9:
            {
                // Wasted-stock history: the same pattern as the opname history, on its own items
                // and adapter.
                IngredientStockWastedHistoryListFragment wastedHistoryListFragment = (IngredientStockWastedHistoryListFragment) fragment;
                List items = (List) this.items;
                if (wastedHistoryListFragment.isAdded())
                {
                    if (clear)
                    {
                        wastedHistoryListFragment.items.clear();
                        wastedHistoryListFragment.adapter.notifyDataSetChanged();
                    }
                    wastedHistoryListFragment.items.addAll(items);
                    wastedHistoryListFragment.adapter.notifyDataSetChanged();

                    if (wastedHistoryListFragment.items.size() == 0)
                        wastedHistoryListFragment.emptyView.setVisibility(View.VISIBLE);
                    else
                        wastedHistoryListFragment.emptyView.setVisibility(View.GONE);
                    if (wastedHistoryListFragment.swipeContainer != null)
                        wastedHistoryListFragment.swipeContainer.setRefreshing(false);
                }
                break;
            }
            case 10:
            {
                // Add-stock history. The local variable shadows the field, so the cast reads
                // this.fragment explicitly.
                ItemStockAddStockHistoryListFragment fragment = (ItemStockAddStockHistoryListFragment) this.fragment;
                List items = (List) this.items;
                if (fragment.isAdded())
                {
                    if (clear)
                    {
                        fragment.items.clear();
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.items.addAll(items);
                    fragment.adapter.notifyDataSetChanged();

                    if (fragment.items.size() == 0)
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    else
                        fragment.emptyView.setVisibility(View.GONE);
                    if (fragment.swipeContainer != null)
                        fragment.swipeContainer.setRefreshing(false);
                }
                break;
            }
            case 11:
            {
                // Label save, reached only through the second constructor, which puts the database
                // in items.
                LabelFormFragment fragment = (LabelFormFragment) this.fragment;
                AppDatabase databaseInstance = (AppDatabase) items;
                // The insert runs synchronously inside run, and only after it returns is the
                // notifier posted to the main-thread executor, with clear forwarded and 2 as its
                // action.
                databaseInstance.labelDao().insert(fragment.label);
                AppExecutors.getInstance().mainThread.execute(new LabelSavedNotifier(fragment, clear, 2));
                break;
            }
            case 12:
            {
                // Voucher exchange dialog: the same pattern, on vouchers.
                POSVoucherExchangeDialogFragment posVoucherExchangeDialogFragment = (POSVoucherExchangeDialogFragment) fragment;
                List items = (List) this.items;
                if (posVoucherExchangeDialogFragment.isAdded())
                {
                    if (clear)
                    {
                        posVoucherExchangeDialogFragment.vouchers.clear();
                        posVoucherExchangeDialogFragment.adapter.notifyDataSetChanged();
                    }
                    posVoucherExchangeDialogFragment.vouchers.addAll(items);
                    posVoucherExchangeDialogFragment.adapter.notifyDataSetChanged();

                    int itemCount = posVoucherExchangeDialogFragment.vouchers.size();
                    posVoucherExchangeDialogFragment.emptyView.setVisibility(itemCount == 0 ? View.VISIBLE : View.GONE);
                }
                break;
            }
            case 13:
            {
                // Point product variants: the same pattern, appending into the fragment's products
                // list.
                PointProductVariantListFragment fragment = (PointProductVariantListFragment) this.fragment;
                List productVariants = (List) this.items;
                if (fragment.isAdded())
                {
                    if (clear)
                    {
                        fragment.products.clear();
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.products.addAll(productVariants);
                    fragment.adapter.notifyDataSetChanged();

                    // Logs the resulting product count followed by a literal /1.
                    Log.d("POINT", fragment.products.size() + "/" + 1);
                    int itemCount = fragment.products.size();
                    fragment.emptyView.setVisibility(itemCount == 0 ? View.VISIBLE : View.GONE);
                }
                break;
            }
            case 14:
            {
                // The category list differs from the other list cases: the spinner is stopped
                // before any attachment check, so it stops even if the update is dropped.
                ProductCategoryList categoryList = (ProductCategoryList) fragment;
                List items = (List) this.items;
                if (categoryList.swipeContainer != null)
                {
                    categoryList.swipeContainer.setRefreshing(false);
                }
                // The update also requires the fragment to be resumed; a result that arrives while
                // it is added but paused is dropped, not queued.
                if (categoryList.isAdded() && categoryList.isResumed())
                {
                    if (clear)
                    {
                        categoryList.categories.clear();
                        categoryList.adapter.notifyDataSetChanged();
                    }
                    categoryList.categories.addAll(items);
                    categoryList.adapter.notifyDataSetChanged();

                    categoryList.emptyView.setVisibility(categoryList.categories.size() == 0 ? View.VISIBLE : View.GONE);
                    if (categoryList.swipeContainer != null)
                    {
                        categoryList.swipeContainer.setRefreshing(false);
                    }
                }
                break;
            }
            case 15:
            {
                // Product variant list: the same list update, empty view and spinner steps as the
                // other list fragments.
                ProductVariantListFragment fragment = (ProductVariantListFragment) this.fragment;
                List items = (List) this.items;
                if (fragment.isAdded())
                {
                    if (clear)
                    {
                        fragment.productVariants.clear();
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.productVariants.addAll(items);
                    fragment.adapter.notifyDataSetChanged();

                    if (fragment.productVariants.size() == 0)
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    else
                        fragment.emptyView.setVisibility(View.GONE);
                    if (fragment.swipeContainer != null)
                        fragment.swipeContainer.setRefreshing(false);
                }
                break;
            }
            case 16:
                // Report screens hand the clear flag and list to each fragment's static
                // applyItems, which applies them itself.
                ReportDetailCategoryFragment.applyItems((ReportDetailCategoryFragment) fragment, clear, (List) items);
                break;
            case 17:
                ReportDetailItemFragment.applyItems((ReportDetailItemFragment) fragment, clear, (List) items);
                break;
            case 18:
                ReportDetailSalesTypeItemFragment.applyItems((ReportDetailSalesTypeItemFragment) fragment, clear, (List) items);
                break;
            default:
            {
                // Any action outside 0 to 18 is treated as the supplier list, so a wrong code
                // fails at this cast.
                SupplierListFragment fragment = (SupplierListFragment) this.fragment;
                List items = (List) this.items;
                if (fragment.isAdded())
                {
                    if (clear)
                    {
                        fragment.suppliers.clear();
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.suppliers.addAll(items);
                    fragment.adapter.notifyDataSetChanged();

                    if (fragment.suppliers.size() == 0)
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    else
                        fragment.emptyView.setVisibility(View.GONE);
                    if (fragment.swipeContainer != null)
                        fragment.swipeContainer.setRefreshing(false);
                }
                break;
            }
        }
    }

    /**
     * Constructor for the label save: it fixes action 11 and stores the database in items, where
     * run casts it back to AppDatabase.
     */
    public UiUpdateTask(LabelFormFragment fragment, AppDatabase databaseInstance, boolean clear)
    {
        action = 11;
        this.fragment = fragment;
        this.items = databaseInstance;
        this.clear = clear;
    }
}
