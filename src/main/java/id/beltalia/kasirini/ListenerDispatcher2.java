/*
 * Routes callbacks from many different adapters, dialogs, toolbars, tab mediators and settings
 * loaders to one of several screens. Each instance pairs an integer kind with a target object.
 * Every callback switches on kind (or ignores it), casts target to the screen class that kind
 * implies, and then reads or writes that screen's fields directly. The kind and the target's class
 * must agree for each callback the instance is registered for. A mismatch only shows up as a
 * ClassCastException when the callback fires, and any kind without its own case falls into the
 * method's default branch. Most branches end by saving data, posting a fragment result, opening a
 * dialog, or asking the screen to reload.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import id.beltalia.kasirini.Object.BarcodeAndCashRegisterSound;
import id.beltalia.kasirini.Object.MainMenuSetting;
import id.beltalia.kasirini.Object.NumberRule;
import id.beltalia.kasirini.Object.menu.MoreMenu;
import id.beltalia.kasirini.adapter.IngredientStockAdapter;
import id.beltalia.kasirini.adapter.JoinBillListAdapter;
import id.beltalia.kasirini.adapter.LabelItemAdapter;
import id.beltalia.kasirini.adapter.MoreMenuAdapter;
import id.beltalia.kasirini.adapter.PointProductVariantAdapter;
import id.beltalia.kasirini.adapter.ProductBundlingAdapter;
import id.beltalia.kasirini.adapter.ProductBundlingItemAdapter;
import id.beltalia.kasirini.adapter.ProductSalesTypeAdapter;
import id.beltalia.kasirini.adapter.VoucherSelectAdapter;
import id.beltalia.kasirini.model.Composition;
import id.beltalia.kasirini.model.FavouriteProduct;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.Voucher;
import id.beltalia.kasirini.model.productBundling.ProductBundlingItem;
import id.beltalia.kasirini.model.relation.CompositionAndRelation;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;
import id.beltalia.kasirini.model.relation.ProductVariantAndCountPoint;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;

// Shared listener whose callbacks are routed to the target object selected by kind.
public final class ListenerDispatcher2 implements IngredientStockAdapter.IngredientStockListener, Toolbar.OnMenuItemClickListener,
        androidx.fragment.app.FragmentResultListener /* FragmentResultListener */, SwipeRefreshLayout.OnRefreshListener, LabelItemAdapter.LabelItemClickListener,
        MoreMenuAdapter.MoreMenuListener,
        OutletSetting.OnAccessListener, JoinBillListAdapter.OnJoinBillClickListener,
        POSCancelTransactionItemDialogFragment.OnItemCancelListener,
        ProductSalesTypeAdapter.ProductClickListener,
        TabLayoutMediator.TabConfigurationStrategy,
        VoucherSelectAdapter.VoucherSelectClickListener, PointProductVariantAdapter.PointProductVariantClickListener,
        ProductBundlingItemAdapter.ItemClickListener, ProductBundlingAdapter.ItemClickListener, Util.AuthManager.AuthListener {
    /**
     * Chooses the branch in every switch below. Values without a case in a given method are
     * handled by that method's default branch, which assumes its own target class, so one kind
     * value can mean different screens in different callbacks.
     */
    public final int kind;
    /**
     * The screen the callbacks act on. It is typed Object and cast inside each branch, so nothing
     * checks it at construction time.
     */
    public final Object target;

    /**
     * Shared item-click handler for the list adapters. The position indexes into the list held by
     * the target screen, and each branch uses the view id to tell apart the clickable parts of a
     * row.
     */
    public final void dispatchItemClick(View view, int position) {
        int zero;
        Object target = this.target;
        switch (kind) {
            case 0:
                IngredientStockListFragment fragment = (IngredientStockListFragment) target;
                // The click is not handled here directly. It goes through AuthManager.validate
                // with the screen's fragment manager, and an ItemClickHandler carries the
                // fragment, view and position so the real action can run once validation
                // completes.
                Util.AuthManager.validate(fragment.context, fragment.getParentFragmentManager(), new IngredientStockCodeList(), 100, new ItemClickHandler(fragment, view, position, 1));
                break;
            case 5:
                LabelFormFragment labelFormFragment = (LabelFormFragment) target;
                int ZERO = LabelFormFragment.DEFAULT_CODE;

                // Row taps open the item dialog for that entry. Delete taps only show a
                // confirmation, and the removal at this position is left to
                // LabelOptionClickListener when the user confirms.
                int i = view.getId();
                if (i == R.id.container) {
                    labelFormFragment.showItemDialog(labelFormFragment.items.get(position));
                } else if (i == R.id.delete_button) {
                    Util.DateUtils.showDialogWithCancel(labelFormFragment.context, "Hapus item ini?", "Hapus", new LabelOptionClickListener(labelFormFragment, position, 0), false);
                }
                break;
            case 7:
                MainMenuMoreFragment moreFragment = (MainMenuMoreFragment) target;
                int id = view.getId();
                ArrayList<MoreMenu> moreMenus = moreFragment.menuItems;
                MainMenuSetting mainMenuSetting = moreFragment.mainMenuSetting;

                // Adding appends the menu id without checking whether it is already present.
                // Removing boxes the id with Integer.valueOf so that List.remove(Object) removes
                // by value and not by index. For example, with the list [5, 3] and id 3, it
                // removes the 3 rather than trying to remove index 3.
                if (id == R.id.add_to_menu) {
                    mainMenuSetting.getMenuList().add(moreMenus.get(position).getId());
                } else if (id == R.id.remove_from_menu) {
                    mainMenuSetting.getMenuList().remove(Integer.valueOf(moreMenus.get(position).getId()));
                } else {
                    // Clicks on other parts of the row return here, so the changed flag is not set
                    // and no setting is written.
                    return;
                }
                // After each add or remove, the list is redrawn and the whole menu setting is
                // rebuilt and stored. Created and updated are both stamped with the current time
                // and the active employee, the value is the menu setting as JSON, and sync is set
                // to false so the record counts as not yet synced.
                moreFragment.menuAdapter.notifyDataSetChanged();
                moreFragment.changed = true;
                moreFragment.outletSetting.setKey("MAIN_MENU");
                moreFragment.outletSetting.setCreatedAt(Util.DateUtils.nowWib());
                moreFragment.outletSetting.setCreatableId(Util.UserSession.getActiveEmployee(moreFragment.context));
                moreFragment.outletSetting.setCreatableType("App\\Employee");
                moreFragment.outletSetting.setUpdatedAt(Util.DateUtils.nowWib());
                moreFragment.outletSetting.setUpdatableId(Util.UserSession.getActiveEmployee(moreFragment.context));
                moreFragment.outletSetting.setUpdatableType("App\\Employee");
                moreFragment.outletSetting.setValue(mainMenuSetting.toJson());
                moreFragment.outletSetting.setSync(false);
                OutletSetting.insertSettingToDB(moreFragment.context, moreFragment.outletSetting, new app.eventstore.AppInitCallbacks(10));
                break;
            case 13:
                POSJoinBillFragment joinBillFragment = (POSJoinBillFragment) target;
                // The bill the user tapped. The confirmation below merges the current cart into
                // this transaction.
                Transaction transaction = joinBillFragment.items.get(position).getTransaction();

                Context context = joinBillFragment.context;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Gabung keranjang saat ini dengan ");
                String customerName = transaction.getCustomerName();
                Toast toast = Util.DateUtils.toast;
                String str = "";
                // The message takes the form "...dengan " + name + "(" + number + ")". A null name
                // becomes empty, and a null number leaves str empty. For example, a null name with
                // number T1 produces "...dengan (T1)".
                if (customerName == null) {
                    customerName = str;
                }
                stringBuilder.append(customerName);
                stringBuilder.append("(");
                String transactionNumber = transaction.getTransactionNumber();
                if (transactionNumber != null) {
                    str = transactionNumber;
                }
                // Nothing is merged here. JoinBillConfirmListener receives the fragment and the
                // transaction and acts only when the user confirms.
                Util.DateUtils.showDialogWithCancel(context, Util.CommonUtils.concat(stringBuilder, str, ")"), "Gabung", new JoinBillConfirmListener(joinBillFragment, transaction), false);
                break;
            case 16:
                POSProductFragment productFragment = (POSProductFragment) target;
                FragmentManager fragmentManager = productFragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction beginTransaction = Util.CommonUtils.createTransaction(fragmentManager, fragmentManager);
                // The tag check stops a second detail dialog from opening if the user taps twice.
                // show() commits the transaction that was added to the back stack, so back closes
                // the dialog.
                if (productFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    beginTransaction.addToBackStack(null);
                    ProductAndSalesType productAndSalesType = productFragment.products.get(position);
                    POSProductDetailFragment posProductDetailFragment = new POSProductDetailFragment();
                    Bundle bundle = new Bundle();
                    // The product and its sales types are wrapped with Parceler under the key the
                    // detail fragment reads.
                    bundle.putParcelable("PRODUCT_AND_SALES_TYPE", org.parceler.Parcels.wrap(productAndSalesType));
                    posProductDetailFragment.setArguments(bundle);
                    posProductDetailFragment.show(beginTransaction, "dialog");
                    break;
                }
                break;
            case 18:
                POSVoucherExchangeDialogFragment voucherFragment = (POSVoucherExchangeDialogFragment) target;

                // Only taps on the row container are handled, so other views in the row are
                // ignored.
                if (view.getId() == R.id.container) {
                    ArrayList<Voucher> vouchers = voucherFragment.vouchers;
                    Voucher voucher = vouchers.get(position);
                    // This one instant is used for every date, time and weekday check below, so
                    // all the checks agree on what "now" is.
                    OffsetDateTime now = Util.DateUtils.nowWib();

                    // The checks run in order: date range, then time of day, then weekday. Each
                    // runs only while valid is still true, so the user sees just the first reason
                    // a voucher is rejected.
                    boolean valid = true;
                    // Vouchers that never expire skip the date range check. A start date equal to
                    // now, or an end date equal to now, passes because isAfter and isBefore are
                    // strict.
                    if (!voucher.isForever()) {
                        if (voucher.getStartDate().isAfter(now)) {
                            Context context2 = voucherFragment.context;
                            StringBuilder sb = new StringBuilder();
                            sb.append("Voucher belum bisa digunakan hingga ");
                            sb.append(Util.DateUtils.formatDateOnly(voucher.getStartDate(), true));
                            Util.DateUtils.showToast(context2, sb.toString());
                            valid = false;
                        } else if (voucher.getEndDate().isBefore(now)) {
                            Context context2 = voucherFragment.context;
                            StringBuilder sb = new StringBuilder();
                            sb.append("Voucher telah kedaluwarsa pada ");
                            sb.append(Util.DateUtils.formatDateOnly(voucher.getEndDate(), true));
                            Util.DateUtils.showToast(context2, sb.toString());
                            valid = false;
                        }
                    }
                    // Vouchers limited to certain hours are checked by time of day only, using
                    // OffsetTime comparison. For example, a start time of 08:00 at 07:30 shows the
                    // "not usable until 08:00" toast.
                    if (valid && !voucher.isAllDay()) {
                        if (voucher.getStartTime().toOffsetTime().isAfter(now.toOffsetTime())) {
                            Context context2 = voucherFragment.context;
                            StringBuilder sb = new StringBuilder();
                            sb.append("Voucher belum bisa digunakan hingga ");
                            sb.append(Util.DateUtils.formatTime(voucher.getStartTime(), false));
                            Util.DateUtils.showToast(context2, sb.toString());
                            valid = false;
                        } else if (voucher.getEndTime().toOffsetTime().isBefore(now.toOffsetTime())) {
                            Context context2 = voucherFragment.context;
                            StringBuilder sb = new StringBuilder();
                            sb.append("Voucher hanya bisa digunakan sebelum ");
                            sb.append(Util.DateUtils.formatTime(voucher.getEndTime(), false));
                            Util.DateUtils.showToast(context2, sb.toString());
                            valid = false;
                        }
                    }

                    if (valid && !voucher.isEveryday()) {
                        // The ISO day number runs from 1 for Monday to 7 for Sunday. It is taken
                        // in the offset returned by nowWib(), so the weekday matches the date
                        // used above.
                        int day = now.getDayOfWeek().getValue();
                        // Only the branch for today's number can apply. A day whose flag is set
                        // falls through every branch without a message and stays valid.
                        if (day == 1 && !voucher.isValidMonday()) {
                            Util.DateUtils.showToast(voucherFragment.context, "Voucher tidak berlaku hari Senin");
                            valid = false;
                        } else if (day == 2 && !voucher.isValidTuesday()) {
                            Util.DateUtils.showToast(voucherFragment.context, "Voucher tidak berlaku hari Selasa");
                            valid = false;
                        } else if (day == 3 && !voucher.isValidWednesday()) {
                            Util.DateUtils.showToast(voucherFragment.context, "Voucher tidak berlaku hari Rabu");
                            valid = false;
                        } else if (day == 4 && !voucher.isValidThursday()) {
                            Util.DateUtils.showToast(voucherFragment.context, "Voucher tidak berlaku hari Kamis");
                            valid = false;
                        } else if (day == 5 && !voucher.isValidFriday()) {
                            Util.DateUtils.showToast(voucherFragment.context, "Voucher tidak berlaku hari Jumat");
                            valid = false;
                        } else if (day == java.time.DayOfWeek.SATURDAY.getValue() && !voucher.isValidSaturday()) {
                            Util.DateUtils.showToast(voucherFragment.context, "Voucher tidak berlaku hari Sabtu");
                            valid = false;
                        } else if (day == java.time.DayOfWeek.SUNDAY.getValue() && !voucher.isValidSunday()) {
                            Util.DateUtils.showToast(voucherFragment.context, "Voucher tidak berlaku hari Minggu");
                            valid = false;
                        }
                    }

                    // A voucher that passes every check is sent to the parent fragment manager
                    // under the request key "POSVoucherExchangeDialogFragment" with the key
                    // EXCHANGE_VOUCHER, and then the dialog closes. A rejected voucher leaves the
                    // dialog open.
                    if (valid) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("EXCHANGE_VOUCHER", org.parceler.Parcels.wrap(vouchers.get(position)));
                        voucherFragment.getParentFragmentManager().setFragmentResult("POSVoucherExchangeDialogFragment", bundle2);
                        voucherFragment.dismiss();
                    }
                }
                break;
            case 23:
                PointProductVariantListFragment pointFragment = (PointProductVariantListFragment) target;
                ProductVariantAndCountPoint productVariantAndCountPoint = pointFragment.products.get(position);
                // Selection is passed on as the product id and variant id of the clicked row, and
                // the screen's listener decides what happens next.
                pointFragment.listener.onVariantSelected(productVariantAndCountPoint.getProductId(), productVariantAndCountPoint.getId());
                break;
            case 25:
                ProductBundlingFormFragment bundlingFormFragment = (ProductBundlingFormFragment) target;
                zero = view.getId();
                if (zero == R.id.container) {
                    ProductBundlingItem item = bundlingFormFragment.items.get(position);

                } else if (zero == R.id.delete_button) {
                    // As with labels, a delete tap only opens a confirmation, and
                    // DialogClickListener2 does the removal.
                    Util.DateUtils.showDialogWithCancel(bundlingFormFragment.context, "Hapus item ini?", "Hapus", new DialogClickListener2(bundlingFormFragment, 4), false);
                }
                break;
            default:
                // Every other kind is treated as a bundling list. The click reports the id of the
                // bundling in the clicked row to the screen's listener.
                ProductBundlingListFragment bundlingListFragment = (ProductBundlingListFragment) target;
                bundlingListFragment.listener.onBundlingSelected(bundlingListFragment.items.get(position).getProductBundling().getId());
                break;
        }
    }

    @Override
    public final void onItemCancelled(String reason, int type) {
        POSProductDetailFragment fragment = (POSProductDetailFragment) target;
        Bundle bundle = new Bundle();
        bundle.putBoolean("DELETE", true);
        bundle.putInt("CANCEL_TYPE", type);
        bundle.putString("CANCEL_REASON", reason);
        fragment.getParentFragmentManager().setFragmentResult("POSProductDetailFragment", bundle);
        fragment.dismiss();
    }

    @Override
    public final void onAuthorized(String code, boolean isNewCode) {
        switch (kind) {
            case 27:
                ProductCategoryList productCategoryList = (ProductCategoryList) target;
                productCategoryList.listener.onDataChanged("ProductCategory");
                break;
            default:
                ProductListFragment productListFragment = (ProductListFragment) target;
                productListFragment.listener.onDataChanged("Product");
                break;
        }
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 3:
                ItemStockProductVariantListFragment variantFragment = (ItemStockProductVariantListFragment) target;
                // Reloading the variant list is delegated to the fragment's own sync-and-load
                // routine.
                variantFragment.syncAndLoad();
                break;
            case 4:
                ItemStockUsedStockHistoryListFragment historyFragment = (ItemStockUsedStockHistoryListFragment) target;
                historyFragment.refresh();
                break;
            case 6:
                LabelListFragment labelFragment = (LabelListFragment) target;
                // The refresh spinner is forced on before loading, and the paging state is reset
                // to the first page.
                if (labelFragment.swipeContainer != null) {
                    labelFragment.swipeContainer.setRefreshing(true);
                }
                labelFragment.pageNumber = 0;
                // The load runs only while the fragment is attached, because it needs the
                // fragment's context for the database. The page number is reset even when the
                // fragment is detached.
                if (labelFragment.isAdded()) {
                    labelFragment.isLoading = false;
                    String keyword = Util.DateUtils.getTrimmedTextOrEmpty(labelFragment.searchView);
                    int currentPage = labelFragment.pageNumber;
                    AppDatabase db = AppDatabase.getInstance(labelFragment.context);
                    // The search for the current trimmed keyword runs on the disk IO executor, not
                    // on the main thread, and SearchResultLoader receives the database, keyword
                    // and page.
                    Util.AppExecutors.getInstance().diskIO
                            .execute(new SearchResultLoader(labelFragment, db, keyword, currentPage, true, 5));
                }
                break;
            default:
                OptionListFragment optionFragment = (OptionListFragment) target;
                if (optionFragment.swipeContainer != null) {
                    optionFragment.swipeContainer.setRefreshing(true);
                }
                // Option lists have no paging here. The spinner is turned on and loadOptions
                // reloads the whole list.
                optionFragment.loadOptions();
                break;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        POSProductListFragment fragment = (POSProductListFragment) target;
        tab.setText((java.lang.CharSequence) fragment.pagerAdapter.titles.get(position));
    }

    /**
     * In the kind 2, 12 and 21 branches, the bundle is read only when the request key matches.
     * Results with other keys are ignored.
     */
    @Override
    public final void onFragmentResult(String result, Bundle bundle) {
        switch (kind) {
            case 2:
                ItemStockProductListFragment stockFragment = (ItemStockProductListFragment) target;
                if (result.equals("StockSortDialogFragment")) {
                    // A missing SORT_TYPE falls back to 1 before the list reloads with the new
                    // sort.
                    stockFragment.sortOption = bundle.getInt("SORT_TYPE", 1);
                    stockFragment.loadItems();
                }
                break;
            case 12:
                POSFavouriteProductFragment fragment = (POSFavouriteProductFragment) target;
                if (result.equals("ChooseProductCategoryDialogFragment")) {
                    // The chosen category replaces the favourite in the slot held by
                    // fragment.pageLimit. The favourite now points at the category rather than a
                    // product.
                    ProductCategory category = org.parceler.Parcels.unwrap(bundle.getParcelable("PRODUCT_CATEGORY"));
                    int index = fragment.pageLimit;
                    FavouriteProduct favourite = fragment.products.get(index);
                    favourite.setName(category.getName());
                    favourite.setProductableId(category.getId());
                    favourite.setProductableType("App\\ProductCategory");
                    // The stored position is global across pages. For example, page 2 with 8 items
                    // per page and slot 3 gives position 2*8+3 = 19.
                    favourite.setPosition(fragment.pageNumber * fragment.itemsPerPage + index);
                    favourite.setUpdatedAt(Util.DateUtils.nowWib());
                    favourite.setUpdatableId(Util.UserSession.getActiveEmployee(fragment.context));
                    favourite.setUpdatableType("App\\Employee");
                    favourite.setSync(false);
                    fragment.saveProduct(favourite);
                }
                break;
            case 21:
                PhoneVerificationActivity activity = (PhoneVerificationActivity) target;
                if (result.equals("PhoneVerificationMethod")) {
                    // The method arrives under the SORT_TYPE key and defaults to WhatsApp when
                    // absent.
                    activity.verificationMethod = bundle.getInt("SORT_TYPE", Constants.PhoneVerificationMethod.WHATSAPP);
                    int method = activity.verificationMethod;
                    // WhatsApp and SMS use the shared customer code length, and flash call uses 4.
                    // An unknown method keeps the previous instruction and code length.
                    if (method == Constants.PhoneVerificationMethod.WHATSAPP) {
                        activity.instruction.setText(R.string.whatsapp_verification_instruction);
                        activity.codeLength = Constants.CUSTOMER_PHONE_VERIFICATION_CODE_LENGTH;
                    } else if (method == Constants.PhoneVerificationMethod.SMS) {
                        activity.instruction.setText(R.string.sms_verification_instruction);
                        activity.codeLength = Constants.CUSTOMER_PHONE_VERIFICATION_CODE_LENGTH;
                    } else if (method == Constants.PhoneVerificationMethod.FLASH_CALL) {
                        activity.instruction.setText(R.string.missed_call_verification_instruction);
                        activity.codeLength = 4;
                    }
                    // The pin view is cleared and resized to the new length before the code is
                    // requested again, so earlier input cannot be submitted against the new
                    // method.
                    activity.pinView.setText("");
                    activity.pinView.setItemCount(activity.codeLength);
                    activity.resendPhone();
                }
                break;
            default:
                ProductStockFragment fragment2 = (ProductStockFragment) target;
                android.util.Log.d("COMPOSITIONR", "GET RESULT");
                // The back stack is popped for every result in this branch, even when the request
                // key does not match.
                fragment2.getParentFragmentManager().popBackStackImmediate();
                if (result.equals("CompositionFormFragment")) {
                    // The result is unwrapped as a CompositionAndRelation. It is tied to this
                    // product, and its variant is cleared so it applies to the product itself.
                    Composition composition = (CompositionAndRelation) org.parceler.Parcels.unwrap(bundle.getParcelable("COMPOSITION"));
                    composition.setProductId(fragment2.productId);
                    composition.setProductVariantId(null);
                    ArrayList items = fragment2.compositions;
                    // indexOf relies on the composition's equals, so an edited entry replaces its
                    // earlier copy instead of being added twice. For example, in a list of three
                    // where the result equals the entry at index 1, that entry is removed and the
                    // result is added back, so the list still holds three before sorting.
                    int index2 = items.indexOf(composition);
                    if (index2 != -1) {
                        items.remove(index2);
                    }
                    items.add(composition);
                    // The list is sorted after each change, so the row order follows the
                    // comparator and not the order in which entries were edited.
                    items.sort(new comparator.CompositionComparator());
                    fragment2.adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public final void onGetSetting(OutletSetting setting) {
        switch (kind) {
            case 11:
                POSActivity activity = (POSActivity) target;
                activity.barcodeSound = setting == null ? new BarcodeAndCashRegisterSound()
                        : BarcodeAndCashRegisterSound.fromJson(setting.getValue());
                break;
            default:
                POSMultiPaymentFragment fragment = (POSMultiPaymentFragment) target;
                fragment.numberRule = setting == null ? new NumberRule() : NumberRule.fromJson(setting.getValue());
                break;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean consumed;
        boolean result;
        int menuItemId;
        Object fragment = target;
        switch (kind) {
            case 1:
                ItemStockOpnameStockHistoryListFragment fragment2 = (ItemStockOpnameStockHistoryListFragment) fragment;
                consumed = true;
                menuItemId = item.getItemId();
                // Help shows an explanatory alert with a single acknowledge button.
                // DialogClickListener receives the button press.
                if (menuItemId == R.id.help) {
                    Util.DateUtils.showAlert(fragment2.context,
                            "Riwayat Revisi Stok adalah seluruh riwayat revisi stok produkmu apabila terjadi selisih dan koreksi. Revisi Stok adalah penyesuaian untuk perubahan/perbedaan stok di sistem dan stok fisik\nContoh: Jumlah di sistem 10, jumlah fisik 9, sisanya tidak ditemukan\n\nKegunaan: Kamu dapat melihat semua riwayat revisi stok yang ada, sehingga stok kamu bisa lebih teratur.\n",
                            "Mengerti", new DialogClickListener(2), false);
                }
                result = consumed;
                break;
            case 8:
                OptionFormFragment optionFormFragment = (OptionFormFragment) fragment;
                int DEFAULT_MODE = OptionFormFragment.DEFAULT_MODE;
                consumed = true;
                menuItemId = item.getItemId();
                // Delete only asks for confirmation, and DeleteConfirmListener performs the
                // deletion against the form fragment.
                if (menuItemId == R.id.delete) {
                    Util.DateUtils.showDialogWithCancel(optionFormFragment.context, "Hapus opsi ini?", "Hapus",
                            new DeleteConfirmListener(2, optionFormFragment), false);
                }
                result = consumed;
                break;
            case 10:
                OutletAttendanceLocation outletAttendanceLocation = (OutletAttendanceLocation) fragment;
                int ZERO = OutletAttendanceLocation.zero;
                consumed = true;
                menuItemId = item.getItemId();
                // Help explains that the outlet location limits where employees can check in.
                // DialogNoOpListener handles the button.
                if (menuItemId == R.id.help) {
                    Util.DateUtils.showAlert(outletAttendanceLocation.context,
                            "Disini kamu bisa mengatur lokasi outletmu, yang bisa digunakan untuk menentukan lokasi untuk absen pegawaimu, sehingga pegawai tidak bisa absen dari tempat lain.",
                            "Mengerti", new DialogNoOpListener(4), false);
                }
                result = consumed;
                break;
            case 19:
                PaymentMethodFormFragment fragment3 = (PaymentMethodFormFragment) fragment;
                consumed = true;
                menuItemId = item.getItemId();
                // The payment method is removed only when the user confirms in the dialog, through
                // Util.ActionClickListener with the form fragment.
                if (menuItemId == R.id.delete) {
                    Util.DateUtils.showDialogWithCancel(fragment3.context, "Hapus metode pembayaran ini?", "Hapus",
                            new Util.ActionClickListener(8, fragment3), false);
                }
                result = consumed;
                break;
            case 20:
                PaymentMethodListFragment fragment4 = (PaymentMethodListFragment) fragment;
                consumed = true;
                menuItemId = item.getItemId();
                // Help describes payment methods. The alert offers only an acknowledge button.
                if (menuItemId == R.id.help) {
                    Util.DateUtils.showAlert(fragment4.context,
                            "Metode pembayaran adalah cara pelanggan membayar ketika melakukan transaksi. Metode pembayaran tunai sudah disertakan secara bawaan. Kamu bisa menambahkan metode pembayaran kartu debit/kredit, dompet digital, dll.\nContoh: Kartu Debit A.\n\nKegunaan: Kamu dapat mengetahui pendapatan yang masuk ke pembayaran debit / kredit / dompet digital / lainnya. Sehingga bisa kamu cek kembali untuk menghindari selisih.\n",
                            "Mengerti", new DialogClickListener(6), false);
                }
                result = consumed;
                break;
            case 22:
                PointCustomFormFragment fragment5 = (PointCustomFormFragment) fragment;
                consumed = true;
                menuItemId = item.getItemId();
                // Confirming the dialog hands control to Util.PrintCancelListener with this form
                // fragment, and that listener does the work.
                if (menuItemId == R.id.delete) {
                    Util.DateUtils.showDialogWithCancel(fragment5.context, "Hapus kategori produk ini?", "Hapus",
                            new Util.PrintCancelListener(5, fragment5), false);
                }
                result = consumed;
                break;
            default:
                // Every kind without its own case is treated as a PointRewardListFragment, and a
                // help tap shows the explanatory alert.
                PointRewardListFragment fragment6 = (PointRewardListFragment) fragment;
                consumed = true;
                menuItemId = item.getItemId();
                if (menuItemId == R.id.help) {
                    Util.DateUtils.showAlert(fragment6.context,
                            "Kategori produk adalah kelompok/kategori dari suatu produk.\nContoh: Makanan, Minuman, Baju, Celana, dll\n\nKegunaan: Dengan memasukkan produk ke dalam suatu kategori, kamu bisa memilih produk dari suatu kategori, sehingga tidak perlu mencari seluruh produk. Kamu juga bisa melihat laporan yang lebih jelas apabila dikategorikan. Kamu juga bisa membagi pesanan ke beberapa printer berdasarkan kategori.\n",
                            "Mengerti", new DialogClickListener(7), false);
                }
                result = consumed;
                break;
        }
        return result;
    }

    /**
     * Stores the pair without checking it, so choosing a kind that matches the target's class is
     * up to the caller.
     */
    public ListenerDispatcher2(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
