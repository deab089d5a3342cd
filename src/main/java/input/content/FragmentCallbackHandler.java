/*
 * Routes callbacks from many UI listener interfaces to one owner object, choosing the behavior by
 * an integer kind fixed at construction. Each switch-based callback casts the stored target to the
 * class its kind expects and calls into that object's fields and methods. Any kind not named in a
 * switch takes that switch's default branch. onConfigureTab, onFailure and onGetSetting ignore
 * kind and assume one fixed target type each. Typical flows push a fragment onto the back stack,
 * post a fragment result and dismiss a picker, or open a help alert from a toolbar item.
 */
package input.content;

import Util.DateUtils;
import Util.AuthManager;
import Util.CommonUtils;
import Util.DialogCallback;
import id.beltalia.kasirini.DialogDismissListener;
import Util.DispatchListener;

import android.content.ClipData;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;



import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.FirebaseMessaging;






import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import id.beltalia.kasirini.AddIngredientStockDialogFragment;
import id.beltalia.kasirini.AddSupplierDialogFragment;
import id.beltalia.kasirini.AddUnitDialogFragment;
import id.beltalia.kasirini.AttendanceMainFragment;
import id.beltalia.kasirini.ChooseLabelFragment;
import id.beltalia.kasirini.ChooseLabelItemFragment;
import id.beltalia.kasirini.ChooseLabelRootDialogFragment;
import id.beltalia.kasirini.ChooseOutletActivity;
import id.beltalia.kasirini.ChooseProductAndVariantDialogFragment;
import id.beltalia.kasirini.ChooseProductDialogFragment;
import id.beltalia.kasirini.ChooseProductListFragment;
import id.beltalia.kasirini.ChooseProductVariantListFragment;
import id.beltalia.kasirini.ChooseReceiptDesignDialogFragment;
import id.beltalia.kasirini.CompositionProductVariantListFragment;
import id.beltalia.kasirini.CustomerContainerRootFragment;
import id.beltalia.kasirini.CustomerGroupListFragment;
import id.beltalia.kasirini.CustomerInputNameDialog;
import id.beltalia.kasirini.CustomerListFragment;
import id.beltalia.kasirini.CustomerTransactionHistoryListFragment;
import id.beltalia.kasirini.DialogClickListener2;
import id.beltalia.kasirini.DialogNoOpListener;
import id.beltalia.kasirini.DiscountListFragment;
import id.beltalia.kasirini.EmployeeContainerRootFragment;
import id.beltalia.kasirini.EmployeeFormFragment;
import id.beltalia.kasirini.EmployeeRoleListFragment;
import id.beltalia.kasirini.IngredientStockListFragment;
import id.beltalia.kasirini.IngredientStockOpnameHistoryListFragment;
import id.beltalia.kasirini.IngredientStockWastedHistoryListFragment;
import id.beltalia.kasirini.ItemStockAddStockFragment;
import id.beltalia.kasirini.Object.NumberRule;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.adapter.ChooseLabelAdapter;
import id.beltalia.kasirini.adapter.ChooseProductListAdapter;
import id.beltalia.kasirini.adapter.ProductAdapter;
import id.beltalia.kasirini.adapter.ProductVariantAdapter;
import id.beltalia.kasirini.adapter.ProductVariantCompositionAdapter;
import id.beltalia.kasirini.adapter.ReceiptDesignAdapter;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.Supplier;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;
import id.beltalia.kasirini.model.relation.ProductVariantAndSalesType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;


import org.parceler.Parcels;

/**
 * One instance serves one owner, so the caller must pair kind with the matching target type. Every
 * branch casts target without checking, and a mismatch throws ClassCastException only when the
 * callback fires. For example, an instance built with kind 13 must hold a
 * ChooseProductListFragment for row clicks, while a kind such as 11, named in no case, reaches the
 * default branch of every switch.
 */
public final class FragmentCallbackHandler implements com.google.android.gms.tasks.OnFailureListener, FragmentResultListener, ChooseLabelAdapter.LabelClickListener, ProductAdapter.ProductSelectListener, ChooseProductListAdapter.OnItemClickListener, ProductVariantAdapter.OnItemClickListener, ProductVariantCompositionAdapter.ProductVariantCompositionClickListener, ReceiptDesignAdapter.ItemClickListener, Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener, OutletSetting.OnAccessListener, AuthManager.AuthListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Selector read by the switch statements. The values matched are 8, 9, 10, 12 to 15, 17, 18,
     * 20 to 22, 24 and 27; every other value reaches a default branch.
     */
    public final int kind;
    /**
     * Owner object the callbacks act on; its runtime class must match whatever the current kind's
     * branch casts it to.
     */
    public final Object target;

    public FragmentCallbackHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onAuthorized(String section, boolean authorized) {
        // The section name and the authorized flag are not read. Kind 20 reports an addition to
        // the customer list's listener; every other kind reports a removal to the ingredient stock
        // list's listener.
        switch (this.kind) {
            case 20:
                ((CustomerListFragment) this.target).listener.onItemAdded("Customer");
                break;
            default:
                ((IngredientStockListFragment) this.target).actionListener.onStockItemRemoved("IngredientStock");
                break;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Ignores kind. The tab title comes from the employee container adapter's titles at the
        // same position, so that list needs an entry for every tab position or get throws.
        tab.setText((CharSequence) ((EmployeeContainerRootFragment) this.target).adapter.titles.get(position));
    }

    @Override
    public final void onFailure(Exception exception) {
        ChooseOutletActivity chooseOutletActivity = (ChooseOutletActivity) this.target;
        int defaultInt = ChooseOutletActivity.DEFAULT_INT;
        chooseOutletActivity.getClass();
        Log.d("LOCATIONUPDATE", "3");
        // The exception must be an ApiException or this cast throws. Status 6 starts the
        // resolution flow with request code 100, so the activity receives its outcome under that
        // code. Status 8502 hides the progress indicator and shows a long toast asking the user to
        // change the GPS setting. Any other status returns with the progress indicator still
        // showing.
        int statusCode = ((ApiException) exception).getStatusCode();
        if (statusCode != 6) {
            if (statusCode == 8502) {
                chooseOutletActivity.hideProgress();
                String string = chooseOutletActivity.getResources().getString(R.string.please_change_your_setting_to_use_gps);
                Log.e("tag", string);
                Toast.makeText(chooseOutletActivity, string, 1).show();
                return;
            }
            return;
        }
        // Under status 6 the exception is cast to ResolvableApiException. If the resolution intent
        // cannot be sent, the progress indicator is hidden so the screen does not keep waiting.
        try {
            ((ResolvableApiException) exception).startResolutionForResult(chooseOutletActivity, 100);
        } catch (IntentSender.SendIntentException e) {
            Log.i("tag", "PendingIntent unable to execute request.");
            chooseOutletActivity.hideProgress();
        }
    }

    @Override
    public final void onGetSetting(OutletSetting outletSetting) {
        CustomerInputNameDialog customerInputNameDialog = (CustomerInputNameDialog) this.target;
        // A missing setting yields a default NumberRule; otherwise the rule is parsed from the
        // setting's JSON value. Either way the dialog's previous rule is replaced.
        customerInputNameDialog.numberRule = outletSetting == null ? new NumberRule() : NumberRule.fromJson(outletSetting.getValue());
    }

    /**
     * Row-click entry point shared by several list adapters. position indexes the target's backing
     * list, so it must still be valid for that list when the click arrives.
     */
    public final void onRowClick(View view, int position) {
        switch (this.kind) {
            case 10:
                ChooseLabelFragment chooseLabelFragment = (ChooseLabelFragment) this.target;
                int labelPageStart = ChooseLabelFragment.PAGE_START;
                chooseLabelFragment.getClass();
                // Only clicks on the row container open the label's items. If the fragment has no
                // parent root dialog, the click does nothing.
                if (view.getId() == R.id.container) {
                    ChooseLabelRootDialogFragment chooseLabelRootDialogFragment = (ChooseLabelRootDialogFragment) chooseLabelFragment.getParentFragment();
                    if (chooseLabelRootDialogFragment != null) {
                        chooseLabelRootDialogFragment.selectedPosition = 1;
                        String id = chooseLabelFragment.labels.get(position).getId();
                        FragmentManager parentFragmentManager = chooseLabelFragment.getParentFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
                        Fragment fragment = new ChooseLabelItemFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("LABEL_ID", id);
                        fragment.setArguments(bundle);
                        // The item list replaces the label list in the shared root_container, and
                        // addToBackStack lets Back restore the label list. The item list learns
                        // which label to show only from the LABEL_ID argument.
                        transaction.replace(R.id.root_container, fragment, "CHOOSE_LABEL_ITEM_FRAGMENT_TAG");
                        transaction.addToBackStack(null);
                        transaction.setTransition(4097);
                        transaction.commit();
                        break;
                    }
                }
                break;
            case 12:
                ChooseProductDialogFragment chooseProductDialogFragment = (ChooseProductDialogFragment) this.target;
                int productOffset = ChooseProductDialogFragment.INITIAL_OFFSET;
                chooseProductDialogFragment.getClass();
                if (view.getId() == R.id.container) {
                    Bundle bundle2 = new Bundle();
                    ArrayList<Product> arrayList = chooseProductDialogFragment.products;
                    // Parceler wraps the chosen product so it can travel in the Bundle. The result
                    // key is this dialog's class name, so only a listener registered under that
                    // exact key on the parent manager receives it. The dialog dismisses itself
                    // right after posting.
                    bundle2.putParcelable("PRODUCT", Parcels.wrap(arrayList.get(position)));
                    Log.d("PRODUCT", arrayList.get(position).getName());
                    chooseProductDialogFragment.getParentFragmentManager().setFragmentResult("ChooseProductDialogFragment", bundle2);
                    chooseProductDialogFragment.dismiss();
                    break;
                }
                break;
            case 13:
                ChooseProductListFragment chooseProductListFragment = (ChooseProductListFragment) this.target;
                // Unlike kinds 10, 12 and 15, no view id is checked, so any click on a product row
                // counts as a choice.
                ProductAndSalesType productAndSalesType = chooseProductListFragment.products.get(position);
                Log.d("LOGPRODUCT", productAndSalesType.getName());
                // A product with at least one variant opens a variant list, keyed by PRODUCT_ID,
                // on the back stack, so Back returns to the products. A product with zero variants
                // goes straight to returnSelection with a null variant. For example, a
                // getProductVariantAmount() of 2 leads to the variant list, while 0 returns the
                // product at once.
                if (productAndSalesType.getProductVariantAmount() > 0) {
                    String id2 = productAndSalesType.getId();
                    Fragment chooseProductVariantListFragment = new ChooseProductVariantListFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("PRODUCT_ID", id2);
                    chooseProductVariantListFragment.setArguments(bundle3);
                    FragmentManager parentFragmentManager2 = chooseProductListFragment.getParentFragmentManager();
                    parentFragmentManager2.getClass();
                    androidx.fragment.app.FragmentTransaction transaction2 = parentFragmentManager2.beginTransaction();
                    transaction2.replace(R.id.root_container, chooseProductVariantListFragment, null);
                    transaction2.addToBackStack(null);
                    transaction2.commit();
                    break;
                } else {
                    ((ChooseProductAndVariantDialogFragment) chooseProductListFragment.getParentFragment()).returnSelection(productAndSalesType, null);
                    break;
                }
            case 14:
                ChooseProductVariantListFragment chooseProductVariantListFragment2 = (ChooseProductVariantListFragment) this.target;
                int variantPage = ChooseProductVariantListFragment.INITIAL_PAGE;
                // The variant list must be hosted inside a ChooseProductAndVariantDialogFragment.
                // The variant's own product and the variant itself are returned together.
                ChooseProductAndVariantDialogFragment chooseProductAndVariantDialogFragment = (ChooseProductAndVariantDialogFragment) chooseProductVariantListFragment2.getParentFragment();
                ArrayList<ProductVariantAndSalesType> arrayList2 = chooseProductVariantListFragment2.variants;
                chooseProductAndVariantDialogFragment.returnSelection(arrayList2.get(position).getProduct(), arrayList2.get(position));
                break;
            case 15:
                ChooseReceiptDesignDialogFragment chooseReceiptDesignDialogFragment = (ChooseReceiptDesignDialogFragment) this.target;
                int receiptPage = ChooseReceiptDesignDialogFragment.INITIAL_PAGE;
                chooseReceiptDesignDialogFragment.getClass();
                // Same pattern as the product picker: only container clicks count. The selected
                // receipt design is wrapped under RECEIPT_DESIGN and posted under this dialog's
                // class name as the result key, then the dialog dismisses.
                if (view.getId() == R.id.container) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putParcelable("RECEIPT_DESIGN", Parcels.wrap(chooseReceiptDesignDialogFragment.receipts.get(position)));
                    chooseReceiptDesignDialogFragment.getParentFragmentManager().setFragmentResult("ChooseReceiptDesignDialogFragment", bundle4);
                    chooseReceiptDesignDialogFragment.dismiss();
                    break;
                }
                break;
            default:
                // Every kind not matched above treats the target as the composition variant list
                // and reports the selected variant's product id and variant id to that fragment's
                // listener.
                CompositionProductVariantListFragment compositionProductVariantListFragment = (CompositionProductVariantListFragment) this.target;
                ProductVariant productVariant = compositionProductVariantListFragment.items.get(position);
                compositionProductVariantListFragment.listener.onVariantSelected(productVariant.getProductId(), productVariant.getId());
                break;
        }
    }

    @Override
    public final void onRefresh() {
        // Pull-to-refresh: kind 18 resyncs customer groups, kind 21 reloads the customer's
        // transaction history, and any other kind resyncs and reloads employee roles.
        switch (this.kind) {
            case 18:
                CustomerGroupListFragment customerGroupListFragment = (CustomerGroupListFragment) this.target;
                int groupPosition = CustomerGroupListFragment.DEFAULT_POSITION;
                customerGroupListFragment.syncCustomerGroups();
                break;
            case 21:
                CustomerTransactionHistoryListFragment customerTransactionHistoryListFragment = (CustomerTransactionHistoryListFragment) this.target;
                int historyPage = CustomerTransactionHistoryListFragment.INITIAL_PAGE;
                customerTransactionHistoryListFragment.loadTransactions();
                break;
            default:
                EmployeeRoleListFragment employeeRoleListFragment = (EmployeeRoleListFragment) this.target;
                employeeRoleListFragment.syncAndLoad();
                break;
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.kind) {
            case 8:
                AddIngredientStockDialogFragment addIngredientStockDialogFragment = (AddIngredientStockDialogFragment) this.target;
                int addIngredientMode = AddIngredientStockDialogFragment.DEFAULT_MODE;
                addIngredientStockDialogFragment.getClass();
                // Results under any other request key are ignored. The unit picker either asks to
                // create a new unit (ADD_UNIT true) or returns a chosen unit.
                if (requestKey.equals("ChooseUnitDialogFragment")) {
                    if (bundle.getBoolean("ADD_UNIT", false)) {
                        // Any exception while building or showing the add-unit dialog is caught
                        // and dropped, so the picker result then has no visible effect.
                        try {
                            FragmentManager parentFragmentManager = addIngredientStockDialogFragment.getParentFragmentManager();
                            parentFragmentManager.getClass();
                            androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                            // A leftover dialog under the same tag is removed in the same
                            // transaction that shows the new one, so a stale copy is not left
                            // beside it.
                            Fragment fragment = addIngredientStockDialogFragment.getParentFragmentManager().findFragmentByTag("dialogaddunit");
                            if (fragment != null) {
                                transaction.remove(fragment);
                            }
                            androidx.fragment.app.DialogFragment addUnitDialogFragment = new AddUnitDialogFragment();
                            // The result listener is registered before showing, with this dialog
                            // as lifecycle owner, so the registration is removed when this dialog
                            // is destroyed.
                            addIngredientStockDialogFragment.getParentFragmentManager().setFragmentResultListener("AddUnitDialogFragment", addIngredientStockDialogFragment, new DispatchListener(7, addIngredientStockDialogFragment));
                            addUnitDialogFragment.show(transaction, "dialogaddunit");
                            break;
                        } catch (Exception e) {
                        }
                    } else {
                        Unit unit = (Unit) Parcels.unwrap(bundle.getParcelable("UNIT"));
                        if (unit != null) {
                            // An empty id selects the default unit instead of storing the returned
                            // one. Either way, the text field then shows the name of whichever
                            // unit is now held. A null unit leaves both untouched.
                            if (unit.getId().equals("")) {
                                addIngredientStockDialogFragment.setDefaultUnit();
                            } else {
                                addIngredientStockDialogFragment.unit = unit;
                            }
                            addIngredientStockDialogFragment.etUnit.setText(addIngredientStockDialogFragment.unit.getName());
                            break;
                        }
                    }
                }
                break;
            case 9:
                AttendanceMainFragment attendanceMainFragment = (AttendanceMainFragment) this.target;
                attendanceMainFragment.getClass();
                if (requestKey.equals("ChooseAttendanceEmployeeScheduleFragment")) {
                    // Only a non-null ATTENDANCE_SCHEDULE opens the snapshot. The start and end
                    // times may still be null, and TYPE falls back to 0 when absent.
                    String string = bundle.getString("ATTENDANCE_SCHEDULE");
                    String string2 = bundle.getString("TIME_START");
                    String string3 = bundle.getString("TIME_END");
                    int type = bundle.getInt("TYPE", 0);
                    if (string != null) {
                        attendanceMainFragment.openSnapshot(type, string, string2, string3);
                        break;
                    }
                }
                break;
            default:
                // All kinds other than 8 and 9 treat the target as the stock add screen, which
                // accepts only supplier picker results.
                ItemStockAddStockFragment itemStockAddStockFragment = (ItemStockAddStockFragment) this.target;
                int supplierDefault = ItemStockAddStockFragment.defaultValue;
                itemStockAddStockFragment.getClass();
                if (requestKey.equals("ChooseSupplierDialogFragment")) {
                    if (bundle.getBoolean("ADD_SUPPLIER", false)) {
                        // The add-supplier dialog opens only while this fragment is attached,
                        // since getParentFragmentManager throws otherwise. When the fragment is
                        // detached, the request is dropped.
                        if (itemStockAddStockFragment.isAdded()) {
                            FragmentManager parentFragmentManager2 = itemStockAddStockFragment.getParentFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction2 = CommonUtils.createTransaction(parentFragmentManager2, parentFragmentManager2);
                            // Same stale-dialog removal as the unit flow, here under the tag
                            // dialog. It is followed by a lifecycle-bound listener for the new
                            // supplier's result.
                            Fragment fragment2 = itemStockAddStockFragment.getParentFragmentManager().findFragmentByTag("dialog");
                            if (fragment2 != null) {
                                transaction2.remove(fragment2);
                            }
                            androidx.fragment.app.DialogFragment addSupplierDialogFragment = new AddSupplierDialogFragment();
                            itemStockAddStockFragment.getParentFragmentManager().setFragmentResultListener("AddSupplierDialogFragment", itemStockAddStockFragment, new DialogCallback(29, itemStockAddStockFragment));
                            addSupplierDialogFragment.show(transaction2, "dialog");
                            break;
                        }
                    } else {
                        // A returned supplier is stored and its name shown; a null supplier keeps
                        // the previous choice.
                        Supplier supplier = (Supplier) Parcels.unwrap(bundle.getParcelable("SUPPLIER"));
                        if (supplier != null) {
                            itemStockAddStockFragment.supplier = supplier;
                            itemStockAddStockFragment.etSupplier.setText(supplier.getName());
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Every branch returns true, so the toolbar treats any menu item as handled even when the
        // branch did nothing with it.
        switch (this.kind) {
            case 17:
                CustomerContainerRootFragment customerContainerRootFragment = (CustomerContainerRootFragment) this.target;
                int customerState = CustomerContainerRootFragment.defaultState;
                customerContainerRootFragment.getClass();
                // A help item shows a fixed explanatory alert with one acknowledge button. The
                // same pattern repeats below for discounts, stock revision history and wasted
                // stock history.
                if (menuItem.getItemId() == R.id.help) {
                    DateUtils.showAlert(customerContainerRootFragment.context, "Kelompok pelanggan adalah kelompok untuk pelanggan-pelangganmu.\nContoh: Pelanggan lama, Pelanggan dari Grup A\n\nKegunaan: Dengan kelompok pelanggan, kamu bisa lebih mudah mengelola dan mendapatkan laporan sesuai dengan pengelompokanmu. Kamu juga bisa memberikan harga khusus untuk kelompok pelangganmu.\n", "Mengerti", new DialogNoOpListener(1), false);
                }
                return true;
            case 22:
                DiscountListFragment discountListFragment = (DiscountListFragment) this.target;
                int discountValue = DiscountListFragment.DEFAULT_VALUE;
                discountListFragment.getClass();
                if (menuItem.getItemId() == R.id.help) {
                    DateUtils.showAlert(discountListFragment.context, "Diskon adalah potongan harga yang bisa kamu terapkan untuk item transaksi atau keseluruhan transaksi.\nContoh: Diskon 10%, Diskon 70%+30%\n\nKegunaan: Kamu bisa menarik lebih banyak pelanggan dengan memberikan diskon untuk pembelian item tertentu.\n", "Mengerti", new DialogNoOpListener(2), false);
                }
                return true;
            case 24:
                EmployeeFormFragment employeeFormFragment = (EmployeeFormFragment) this.target;
                int employeeMode = EmployeeFormFragment.DEFAULT_MODE;
                employeeFormFragment.getClass();
                // Delete asks for confirmation only when the loaded employee is deletable;
                // employee must be non-null here or the check throws. The confirmation outcome is
                // handled by the DialogClickListener2 bound to this form.
                if (menuItem.getItemId() == R.id.delete && employeeFormFragment.employee.isDeletable()) {
                    DateUtils.showDialogWithCancel(employeeFormFragment.context, "Hapus pegawai ini?", "Hapus", new DialogClickListener2(employeeFormFragment, 1), false);
                }
                return true;
            case 27:
                IngredientStockOpnameHistoryListFragment ingredientStockOpnameHistoryListFragment = (IngredientStockOpnameHistoryListFragment) this.target;
                int opnameOffset = IngredientStockOpnameHistoryListFragment.INITIAL_OFFSET;
                ingredientStockOpnameHistoryListFragment.getClass();
                if (menuItem.getItemId() == R.id.help) {
                    DateUtils.showAlert(ingredientStockOpnameHistoryListFragment.context, "Riwayat Revisi stok adalah seluruh riwayat revisi bahanmu apabila terjadi selisih dan koreksi. Revisi Stok adalah penyesuaian untuk perubahan/perbedaan stok di sistem dan stok fisik\nContoh: Jumlah di sistem 10, jumlah fisik 9, sisanya tidak ditemukan\n\nKegunaan: Kamu dapat melihat semua riwayat revisi stok yang ada, sehingga stok kamu bisa lebih teratur.\n", "Mengerti", new DialogDismissListener(5), false);
                }
                return true;
            default:
                IngredientStockWastedHistoryListFragment ingredientStockWastedHistoryListFragment = (IngredientStockWastedHistoryListFragment) this.target;
                int wastedFlag = IngredientStockWastedHistoryListFragment.DEFAULT_FLAG;
                ingredientStockWastedHistoryListFragment.getClass();
                if (menuItem.getItemId() == R.id.help) {
                    DateUtils.showAlert(ingredientStockWastedHistoryListFragment.context, "Riwayat Stok Terbuang adalah seluruh riwayat dari stok yang terbuang karena berbagai alasan\nContoh: Stok terbuang 1 karena rusak\n\nKegunaan: Kamu bisa mengetahui stok yang terbuang dan bisa menganalisa serta mencegah stok terbuang lebih banyak.\n", "Mengerti", new DialogDismissListener(6), false);
                }
                return true;
        }
    }

}
