/*
 * One listener class implements many Android and app callback interfaces, and each instance serves
 * a single screen. The action code given at construction selects a branch inside each callback,
 * and that branch casts target to the matching fragment or activity and works on its public
 * fields. Most branches update the target's state, open a fragment or dialog, or pass the work to
 * AuthManager, the disk IO executor or another listener. An action a callback does not list falls
 * into that callback's default branch and casts to its type. onMenuSelected, onCheckedChanged and
 * onTransactionFinishCalculate ignore action and always cast to one type.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.PrintCancelListener;
import Util.ActionClickListener;
import Util.CommonUtils;
import Util.AuthManager;
import Util.ApiHelper;
import Util.DateUtils;

import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.adapter.ItemStockAdapter;
import id.beltalia.kasirini.adapter.PointCustomAdapter;
import id.beltalia.kasirini.adapter.PointProductAdapter;
import id.beltalia.kasirini.adapter.ProductListAdapter;
import id.beltalia.kasirini.adapter.ProductVariantListAdapter;
import id.beltalia.kasirini.Object.BarcodeAndCashRegisterSound;
import id.beltalia.kasirini.Object.NumberRule;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Item.ReportDetailItemFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.relation.ProductAndCountPoint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Objects;

public final class AdapterItemClickListener implements SwipeRefreshLayout.OnRefreshListener, ItemStockAdapter.OnItemClickListener, androidx.fragment.app.FragmentResultListener, Toolbar.OnMenuItemClickListener, AuthManager.MenuListener, ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy, Transaction.TransactionStatusListener, OutletSetting.OnAccessListener, PointCustomAdapter.PointCustomListener, PointProductAdapter.PointProductClickListener, ProductListAdapter.OnItemClickListener, ProductVariantListAdapter.ProductVariantListener, ChipGroup.OnCheckedChangeListener, BestSellerAdapter.OnBestSellerClickListener {
    /**
     * Each code is meaningful to one callback. The same field is read by every switching callback,
     * so an instance built for one callback would take another callback's default branch.
     */
    public final int action;
    /**
     * The screen that the chosen branch casts to and changes. Its runtime type must match what
     * that branch expects, or the cast throws ClassCastException.
     */
    public final Object target;

    public AdapterItemClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * position indexes straight into the target's backing list (items, products or
     * productVariants). The adapter and that list must therefore hold the same rows in the same
     * order, or get throws IndexOutOfBoundsException.
     */
    @Override
    public final void onItemClick(View view, int position) {
        switch (action) {
            case 1: {
                // The stock action is not run here. The fragment, the row position and mode 0 are
                // wrapped in ItemStockClickListener and handed to AuthManager.validate together
                // with the code list and 100.
                ItemStockProductListFragment fragment = (ItemStockProductListFragment) target;
                AuthManager.validate(fragment.context, fragment.getParentFragmentManager(), new PresetCodeListTwo(), 100,
                        new ItemStockClickListener(fragment, position, 0));
                break;
            }
            case 19: {
                PointCustomListFragment fragment = (PointCustomListFragment) target;
                // Only clicks reported for the row's container view open the edit callback; clicks
                // on other child views are ignored.
                if (view.getId() == R.id.container) {
                    fragment.listener.onCustomPointEdit(fragment.items.get(position).getId());
                }
                break;
            }
            case 20: {
                PointProductListFragment fragment = (PointProductListFragment) target;
                ArrayList<ProductAndCountPoint> products = fragment.products;
                ProductAndCountPoint point = products.get(position);
                // Products with variants drill down instead of being picked. For example, a
                // product whose variant amount is 3 opens PointProductVariantListFragment, while
                // one with 0 is passed straight to onProductPointSelected.
                if (point.getProductVariantAmount() > 0) {
                    String productId = point.getId();
                    // Nothing happens unless the fragment sits inside a PointItemRootFragment; a
                    // different parent type throws on the cast.
                    PointItemRootFragment parentFragment = (PointItemRootFragment) fragment.getParentFragment();
                    if (parentFragment != null) {
                        // The parent's tabIndex is set to 1 at the moment the variant list is
                        // opened, before the transaction is committed.
                        parentFragment.tabIndex = 1;
                        Fragment variantFragment = new PointProductVariantListFragment();
                        Bundle bundle = new Bundle();
                        // The variant list reads the product id from the PRODUCT_ID argument key.
                        bundle.putString("PRODUCT_ID", productId);
                        Log.d("POINT2", "" + productId);
                        variantFragment.setArguments(bundle);
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                        // Throws NullPointerException if the fragment has no activity, and
                        // ClassCastException if the activity is not a PointActivity, before
                        // anything is committed.
                        Objects.requireNonNull((PointActivity) fragment.getActivity());
                        // The variant list replaces whatever is in root_container under the
                        // listtag tag. Adding the transaction to the back stack lets Back restore
                        // the product list.
                        transaction.replace(R.id.root_container, variantFragment, "listtag");
                        transaction.addToBackStack(null);
                        transaction.setTransition(4097);
                        transaction.commit();
                    }
                } else {
                    fragment.listener.onProductPointSelected(products.get(position).getId());
                }
                break;
            }
            case 24: {
                ProductListFragment fragment = (ProductListFragment) target;
                // Follows the same validation path as case 1, but for the product list, with mode
                // 1 passed to ItemStockClickListener.
                AuthManager.validate(fragment.context, fragment.getParentFragmentManager(), new ProductMenuCodeList(), 100,
                        new ItemStockClickListener(fragment, position, 1));
                break;
            }
            case 25: {
                ProductVariantListFragment fragment = (ProductVariantListFragment) target;
                // The tapped variant's id goes straight to the fragment's listener, with no
                // validation step.
                fragment.listener.onVariantSelected(fragment.productVariants.get(position).getId());
                break;
            }
            case 28: {
                ReportMonthlyCategoryFavouriteItemFragment fragment = (ReportMonthlyCategoryFavouriteItemFragment) target;
                BestSellerItem item = fragment.items.get(position);
                // The report filter in effect (spinner position and date range) is captured at
                // click time and handed to the detail dialog along with the tapped item's id and
                // name.
                int selectedItemPosition = fragment.typeSpinner.getSelectedItemPosition();
                OffsetDateTime startDate = fragment.getStartDateTime();
                OffsetDateTime endDate = fragment.getEndDateTime();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(childFragmentManager, childFragmentManager);
                // The tag check stops a second detail dialog from opening while one tagged dialog
                // already sits in the child fragment manager, for example after a quick double
                // tap.
                if (fragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    transaction.addToBackStack(null);
                    // DialogFragment.show(transaction, tag) commits the transaction itself, so the
                    // back-stack entry is added just before and Back dismisses the dialog. The
                    // first argument is 2 here and 3 in the yearly branch.
                    ReportDetailItemFragment.newInstance(2, selectedItemPosition, item.getId(), item.getName(),
                            ((ReportActivity) fragment.context).getDeviceLabel(), startDate, endDate).show(transaction, "dialog");
                }
                break;
            }
            default: {
                // Any code not matched above lands here, so a yearly category report is the
                // fallback. It mirrors case 28 except for passing 3 as the first argument to
                // newInstance.
                ReportYearlyCategoryFavouriteItemFragment fragment = (ReportYearlyCategoryFavouriteItemFragment) target;
                BestSellerItem item = fragment.items.get(position);
                int selectedItemPosition = fragment.typeSpinner.getSelectedItemPosition();
                OffsetDateTime startDate = fragment.getStartDateTime();
                OffsetDateTime endDate = fragment.getEndDateTime();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(childFragmentManager, childFragmentManager);
                if (fragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    transaction.addToBackStack(null);
                    ReportDetailItemFragment.newInstance(3, selectedItemPosition, item.getId(), item.getName(),
                            ((ReportActivity) fragment.context).getDeviceLabel(), startDate, endDate).show(transaction, "dialog");
                }
                break;
            }
        }
    }

    /**
     * The payload type depends on action: an ActivityResult for the employee screen (8), and a
     * Boolean permission grant for any other code.
     */
    @Override
    public final void onActivityResult(Object o) {
        switch (action) {
            case 8: {
                LoginEmployee employee = (LoginEmployee) target;
                ActivityResult result = (ActivityResult) o;
                // -1 is Activity.RESULT_OK. Any other result code, or OK without data, leaves the
                // employee list untouched.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        // A missing STATUS extra reads as 0 and, like any unlisted status, does
                        // nothing. Statuses 411, 413, 414 and 415 all reload the employees; 413
                        // also shows the no-internet snackbar and 414 a retry toast.
                        switch (data.getIntExtra("STATUS", 0)) {
                            case 411:
                            case 415:
                                employee.loadEmployees();
                                break;
                            case 413:
                                employee.loadEmployees();
                                ApiHelper.showNoInternetSnackbar(employee.getApplicationContext(), employee.coordinatorLayout);
                                break;
                            case 414:
                                employee.loadEmployees();
                                DateUtils.showToast(employee.getApplicationContext(), "Terjadi kesalahan, silakan coba lagi");
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            }
            default: {
                POSPaymentSuccessful successful = (POSPaymentSuccessful) target;
                Boolean granted = (Boolean) o;
                // Only below API 29 does a denied storage permission stop the save. From API 29
                // on, and whenever the permission is granted, the DatabaseTask runs.
                if (!granted && Build.VERSION.SDK_INT < 29) {
                    boolean shouldShowRationale = successful.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                    Context context = successful.context;
                    // No rationale after a denial typically means the user asked not to be
                    // prompted again, so the app settings screen is opened where the permission
                    // can be granted by hand. Otherwise a toast explains why it is needed.
                    if (!shouldShowRationale) {
                        DateUtils.openAppSettings((Activity) context);
                    } else {
                        DateUtils.showToast(context, "Kasirini memerlukan izin ini untuk menyimpan E-nota");
                    }
                } else {
                    AppDatabase database = AppDatabase.getInstance(successful.context);
                    // The database work is queued on the disk IO executor with code 0, keeping it
                    // off the main thread that delivered the result.
                    AppExecutors.getInstance().diskIO.execute(new DatabaseTask(successful, database, 0));
                }
                break;
            }
        }
    }

    @Override
    public final void onMenuSelected(String value, boolean checked) {
        LearningModeActivity activity = (LearningModeActivity) target;
        // The finish dialog is shown only once
        if (!LearningModeActivity.demoFlag) {
            Log.d("LARNING", "FINISH GO");
            // The flag is static, so it is shared by every LearningModeActivity instance. It is
            // set before the dialog appears, and while it stays true later selections skip the
            // prompt.
            LearningModeActivity.demoFlag = true;
            DateUtils.showDialogWithButtons(activity,
                    "Matikan mode belajar dan kembali ke outlet sebenarnya? Semua data yang kamu buat atau ubah di mode belajar akan dihapus",
                    "Ya Selesai Belajar", "Tetap Di Mode Belajar", new LearningModeDialogClickListener(activity), new StayInLearningModeListener(), true);
        }
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        RefundConfirmationDialogFragment fragment = (RefundConfirmationDialogFragment) target;
        // Each change first shows the save button and hides the free-text reason field; only the
        // other chip brings the field back.
        fragment.saveButton.setVisibility(View.VISIBLE);
        fragment.etReasonContainer.setVisibility(View.GONE);
        int reasonType;
        switch (checkedId) {
            case R.id.change_item:
                reasonType = 2;
                break;
            case R.id.customer_canceled:
                reasonType = 3;
                break;
            case R.id.other:
                // The other chip stores 0 and returns early, skipping the shared assignment at the
                // end.
                fragment.reason = 0;
                fragment.etReasonContainer.setVisibility(View.VISIBLE);
                return;
            case R.id.out_of_stock:
                reasonType = 4;
                break;
            case R.id.return_goods:
                reasonType = 5;
                break;
            case R.id.wrong_input:
                reasonType = 1;
                break;
            // An unknown id, such as View.NO_ID (-1) when every chip is unchecked, returns without
            // touching reason. The previously stored value then stays while the save button is
            // still shown.
            default:
                return;
        }
        fragment.reason = reasonType;
    }

    @Override
    public final void onRefresh() {
        switch (action) {
            case 0:
                ((IngredientStockUsageHistoryListFragment) target).refresh();
                break;
            case 4:
                ((ItemStockWastedStockHistoryListFragment) target).refresh();
                break;
            case 13:
                ((POSJoinBillFragment) target).loadData();
                break;
            default:
                ((ProductBundlingListFragment) target).loadData();
                break;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (action) {
            case 9:
                tab.setText((CharSequence) ((MainBlogFragment) target).pagerAdapter.titles.get(position));
                break;
            case 16:
                tab.setText((CharSequence) ((POSOtherRootFragment) target).adapter.titles.get(position));
                break;
            default:
                tab.setText((CharSequence) ((PointRootFragment) target).pagerAdapter.tabTitles.get(position));
                break;
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (action) {
            case 2: {
                ItemStockProductVariantListFragment fragment = (ItemStockProductVariantListFragment) target;
                if (requestKey.equals("StockSortDialogFragment")) {
                    // A result without SORT_TYPE falls back to sort option 1, and the items are
                    // then reloaded with the new sort.
                    fragment.sortOption = result.getInt("SORT_TYPE", 1);
                    fragment.loadItems();
                }
                break;
            }
            default: {
                LabelFormFragment fragment = (LabelFormFragment) target;
                if (requestKey.equals("LabelItemFormDialogFragment")) {
                    // The label form reloads its items whenever the label item dialog reports
                    // back, whatever the bundle holds.
                    fragment.loadItems();
                }
                break;
            }
        }
    }

    @Override
    public final void onGetSetting(OutletSetting value) {
        switch (action) {
            case 12:
                if (value == null) {
                    new NumberRule();
                } else {
                    NumberRule.fromJson(value.getValue());
                }
                break;
            case 14: {
                POSOtherBarcodeModeFragment fragment = (POSOtherBarcodeModeFragment) target;
                // Codes 14 and 15 store the sound settings on the barcode and cash register
                // screens; the default branch stores the number rule on the split bill screen.
                fragment.soundSetting = value == null ? new BarcodeAndCashRegisterSound()
                        : BarcodeAndCashRegisterSound.fromJson(value.getValue());
                break;
            }
            case 15: {
                POSOtherCashRegisterModeFragment fragment = (POSOtherCashRegisterModeFragment) target;
                fragment.soundSettings = value == null ? new BarcodeAndCashRegisterSound()
                        : BarcodeAndCashRegisterSound.fromJson(value.getValue());
                break;
            }
            default: {
                POSSplitBillFragment fragment = (POSSplitBillFragment) target;
                fragment.numberRule = value == null ? new NumberRule() : NumberRule.fromJson(value.getValue());
                break;
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (action) {
            case 3: {
                ItemStockUsedStockHistoryListFragment fragment = (ItemStockUsedStockHistoryListFragment) target;
                if (item.getItemId() == R.id.help) {
                    // Codes 3, 6 and 10 show a one-button help alert; the dismiss listeners differ
                    // only in their codes (3, 2 and 5).
                    DateUtils.showAlert(fragment.context,
                            "Riwayat penggunaan item adalah riwayat ketika produk digunakan dalam transaksi, ketika transaksi disimpan, dibayar atau dibatalkan.\nContoh: Pembeli membeli produk tertentu yang memiliki stok\n\nKegunaan: Kamu bisa mengetahui setiap penambahan ataupun pengurangan stok produk dari setiap transaksi yang terjadi.\n",
                            "Mengerti", new DialogDismissListener(3), false);
                }
                return true;
            }
            case 6: {
                LabelListFragment fragment = (LabelListFragment) target;
                if (item.getItemId() == R.id.help) {
                    DateUtils.showAlert(fragment.context,
                            "Label adalah penanda yang diberikan pada item tertentu untuk dapat dianalisa di laporan.\nContoh: Merk, Ukuran\n\nKegunaan: Kamu bisa membandingkan dan menganalisa laporan seperti merk pakaian apa yang paling laku, merk HP apa yang paling laku, dll.\n",
                            "Mengerti", new DialogNoOpListener(2), false);
                }
                return true;
            }
            case 10: {
                OptionListFragment fragment = (OptionListFragment) target;
                if (item.getItemId() == R.id.help) {
                    DateUtils.showAlert(fragment.context,
                            "Opsi adalah penanda yang diberikan pada item tertentu untuk dapat dianalisa di laporan.\nContoh: Merk, Ukuran\n\nKegunaan: Kamu bisa membandingkan dan menganalisa laporan seperti merk pakaian apa yang paling laku, merk HP apa yang paling laku, dll.\n",
                            "Mengerti", new DialogDismissListener(5), false);
                }
                return true;
            }
            case 21: {
                PointRewardFormFragment fragment = (PointRewardFormFragment) target;
                if (item.getItemId() == R.id.delete) {
                    // Delete only asks for confirmation here; PrintCancelListener with code 6,
                    // which receives the fragment, is given the confirm action.
                    DateUtils.showDialogWithCancel(fragment.context, "Hapus hadiah ini?", "Hapus", new PrintCancelListener(6, fragment), false);
                }
                return true;
            }
            default: {
                PromoCustomFormFragment fragment = (PromoCustomFormFragment) target;
                if (item.getItemId() == R.id.delete) {
                    // As with the reward form, the promo is not removed here; ActionClickListener
                    // with code 9 receives the fragment for the confirm action.
                    DateUtils.showDialogWithCancel(fragment.context, "Hapus promo ini?", "Hapus", new ActionClickListener(9, fragment), false);
                }
                return true;
            }
        }
    }

    @Override
    public final void onTransactionFinishCalculate() {
        POSActivity activity = (POSActivity) target;
        activity.OnItemInsertedOnCart();
    }
}
