/*
 * Routes UI callbacks from report, settings and list screens back to the fragment that owns them,
 * so one adapter object can stand in for many listener interfaces. Each instance wraps one host
 * fragment plus a numeric kind; the interface methods that can serve several hosts switch on kind,
 * cast the host to the matching fragment class and read or write its public fields directly. Item
 * clicks open a detail dialog in the host's child fragment manager, fragment results store the
 * chosen value on the host and start a refresh or a disk task, and menu clicks show help alerts,
 * delete confirmations or a settings screen. Work that touches the database is posted to the
 * shared disk executor, and UI updates to the main-thread executor.
 */
package kd;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import id.beltalia.kasirini.DialogDismissListener;
import Util.TaskRunnable2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import id.beltalia.kasirini.FragmentArgumentActionRunnable;
import app.background.ReportUiTask;
import id.beltalia.kasirini.DialogClickListener;
import id.beltalia.kasirini.DialogClickListener2;
import id.beltalia.kasirini.DialogNoOpListener;
import id.beltalia.kasirini.DialogUpdateTask;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.BestSellerItemStock;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.POSActivity;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ItemStock.ReportDetailItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDetailPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDetailPaymentMethodItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportPaymentMethodSummaryFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDetailSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDetailSalesTypeItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeGraphFragment;
import id.beltalia.kasirini.SalesTypeFormFragment;
import id.beltalia.kasirini.SettingBarcodeAndCashRegisterModeFragment;
import id.beltalia.kasirini.SettingOutletFragment;
import id.beltalia.kasirini.SettingReceiptDesignFormFragment;
import id.beltalia.kasirini.SettingReceiptDesignListFragment;
import id.beltalia.kasirini.SettingReceiptPrintFormFragment;
import id.beltalia.kasirini.SettingRoundingFragment;
import id.beltalia.kasirini.ShiftListFragment;
import id.beltalia.kasirini.ShiftPrintSettingFormFragment;
import id.beltalia.kasirini.SupplierListFragment;
import id.beltalia.kasirini.TaxAndAdditionalCostListFragment;
import id.beltalia.kasirini.TransactionHistoryListFragment;
import id.beltalia.kasirini.TransactionHistoryRefundSummaryDialogFragment;
import id.beltalia.kasirini.UiTaskRunnable;
import id.beltalia.kasirini.UnitListFragment;
import id.beltalia.kasirini.VoucherListFragment;
import id.beltalia.kasirini.VoucherRootFragment;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.adapter.BestSellerPaymentAdapter;
import id.beltalia.kasirini.adapter.BestSellerSalesTypeAdapter;
import id.beltalia.kasirini.adapter.BestSellerStockAdapter;
import id.beltalia.kasirini.adapter.VoucherAdapter;
import id.beltalia.kasirini.model.OutletLogo;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.SalesType;

import org.parceler.Parcels;

import java.io.File;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;

/**
 * Implements many unrelated listener interfaces so a host can register this one object wherever it
 * needs a callback; which interface is actually called decides which host type is expected.
 */
public final class FragmentCallbacks implements BestSellerStockAdapter.OnBestSellerItemClickListener, FragmentResultListener,
        BestSellerAdapter.OnBestSellerClickListener, BestSellerPaymentAdapter.OnBestSellerPaymentClickListener,
        BestSellerSalesTypeAdapter.BestSellerClickListener, Toolbar.OnMenuItemClickListener,
        ActivityResultCallback, OutletSetting.OnInsertListener, SwipeRefreshLayout.OnRefreshListener, POSActivity.LookupCallback,
        VoucherAdapter.VoucherClickListener, TabLayoutMediator.TabConfigurationStrategy {
    // Selects which hosting fragment this callback serves and how it reacts.
    public final int kind;
    /**
     * Host that every callback casts to a concrete fragment class; that cast throws
     * ClassCastException unless kind and fragment were paired to match the branch that runs.
     */
    public final Fragment fragment;

    /**
     * Pairs a host with the kind that selects its branch; nothing checks the pairing, so a
     * mismatch only surfaces when a callback casts the host.
     */
    public FragmentCallbacks(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Adapter item-click callback; for the report hosts it builds the time range shown by the host
     * and opens a detail dialog for the tapped row at the given position.
     */
    @Override
    public final void onItemClick(View view, int position) {
        int kind = this.kind;
        Fragment host = this.fragment;
        // Kinds 0, 2, 6, 7 and 9 are report hosts; every other kind falls to the voucher list
        // branch, so any unlisted kind must be used only with a VoucherListFragment host.
        switch (kind) {
            case 0: {
                // Position indexes the host's items list, so it must be within that list's bounds
                // at click time.
                ReportYearlyBestSellerItemStockFragment stockFragment = (ReportYearlyBestSellerItemStockFragment) host;
                BestSellerItemStock stock = stockFragment.items.get(position);
                int selectedIndex = stockFragment.typeSpinner.getSelectedItemPosition();
                // The yearly host computes its own range bounds, which pass unchanged into the
                // detail dialog.
                OffsetDateTime start = stockFragment.getStartOfRange();
                OffsetDateTime end = stockFragment.getEndOfRange();
                FragmentManager childManager = stockFragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(childManager, childManager);
                // The dialog opens only when no fragment tagged "dialog" is already in the child
                // manager, so a quick double tap cannot stack two detail dialogs; the back-stack
                // entry lets Back close it.
                if (stockFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    transaction.addToBackStack(null);
                    ReportDetailItemStockFragment.newInstance(3, selectedIndex, stock.getId(), stock.getName(),
                            ((ReportActivity) stockFragment.context).getDeviceLabel(), start, end).show(transaction, "dialog");
                }
                return;
            }
            case 2: {
                ReportDailyPaymentMethodFavouriteItemFragment paymentFragment = (ReportDailyPaymentMethodFavouriteItemFragment) host;
                BestSellerItem item = paymentFragment.items.get(position);
                int selectedIndex = paymentFragment.typeSpinner.getSelectedItemPosition();
                ZoneOffset startOffset = OffsetDateTime.now().getOffset();
                // With the range switch on, start combines startDate with startTime; with it off,
                // start and end both use the single date, so the range covers that one day from
                // startTime to endTime.
                OffsetDateTime start = OffsetDateTime.of(paymentFragment.switchUseRange.isChecked() ? paymentFragment.startDate : paymentFragment.date, paymentFragment.startTime, startOffset);
                ZoneOffset endOffset = OffsetDateTime.now().getOffset();
                // The offset is read from the current clock for each bound separately, so both
                // bounds get the device's offset at the moment of the click.
                OffsetDateTime end = OffsetDateTime.of(paymentFragment.switchUseRange.isChecked() ? paymentFragment.endDate : paymentFragment.date, paymentFragment.endTime, endOffset);
                FragmentManager childManager = paymentFragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(childManager, childManager);
                if (paymentFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    transaction.addToBackStack(null);
                    PaymentMethod paymentMethod = paymentFragment.paymentMethod;
                    // The host may have no payment method selected yet; its id is then passed as
                    // null rather than dereferencing a null field.
                    ReportDetailPaymentMethodItemFragment.newInstance(1, selectedIndex, paymentMethod != null ? paymentMethod.getId() : null, item.getId(), item.getName(),
                            ((ReportActivity) paymentFragment.context).getDeviceLabel(), start, end).show(transaction, "dialog");
                }
                return;
            }
            case 6: {
                ReportYearlyBestSellerPaymentMethodFragment paymentFragment = (ReportYearlyBestSellerPaymentMethodFragment) host;
                // This host's items list needs an explicit cast to BestSellerPaymentMethod before
                // the id and name can be read.
                BestSellerPaymentMethod method = (BestSellerPaymentMethod) paymentFragment.items.get(position);
                int selectedIndex = paymentFragment.typeSpinner.getSelectedItemPosition();
                OffsetDateTime start = paymentFragment.getStartOfRange();
                OffsetDateTime end = paymentFragment.getEndOfRange();
                FragmentManager childManager = paymentFragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(childManager, childManager);
                if (paymentFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    transaction.addToBackStack(null);
                    ReportDetailPaymentMethodFragment.newInstance(3, selectedIndex, method.getId(), method.getName(),
                            ((ReportActivity) paymentFragment.context).getDeviceLabel(), start, end).show(transaction, "dialog");
                }
                return;
            }
            case 7: {
                ReportDailySalesTypeFavouriteItemFragment salesTypeFragment = (ReportDailySalesTypeFavouriteItemFragment) host;
                BestSellerItem item = salesTypeFragment.items.get(position);
                int selectedIndex = salesTypeFragment.typeSpinner.getSelectedItemPosition();
                ZoneOffset startOffset = OffsetDateTime.now().getOffset();
                // Same date rule as the daily payment-method branch: the range switch picks
                // startDate over the single date, paired with startTime and the current offset.
                OffsetDateTime start = OffsetDateTime.of(salesTypeFragment.switchUseRange.isChecked() ? salesTypeFragment.startDate : salesTypeFragment.date, salesTypeFragment.startTime, startOffset);
                ZoneOffset endOffset = OffsetDateTime.now().getOffset();
                OffsetDateTime end = OffsetDateTime.of(salesTypeFragment.switchUseRange.isChecked() ? salesTypeFragment.endDate : salesTypeFragment.date, salesTypeFragment.endTime, endOffset);
                FragmentManager childManager = salesTypeFragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(childManager, childManager);
                if (salesTypeFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    transaction.addToBackStack(null);
                    SalesType salesType = salesTypeFragment.salesType;
                    // A missing sales-type filter on the host is passed on as a null id.
                    ReportDetailSalesTypeItemFragment.newInstance(1, selectedIndex, salesType != null ? salesType.getId() : null, item.getId(), item.getName(),
                            ((ReportActivity) salesTypeFragment.context).getDeviceLabel(), start, end).show(transaction, "dialog");
                }
                return;
            }
            case 9: {
                ReportMonthlyBestSellerSalesTypeFragment salesTypeFragment = (ReportMonthlyBestSellerSalesTypeFragment) host;
                BestSellerSalestype salestype = salesTypeFragment.items.get(position);
                int selectedIndex = salesTypeFragment.typeSpinner.getSelectedItemPosition();
                // The monthly host supplies period bounds instead of range bounds; they pass
                // straight into the sales-type detail dialog.
                OffsetDateTime start = salesTypeFragment.getStartOfPeriod();
                OffsetDateTime end = salesTypeFragment.getEndOfPeriod();
                FragmentManager childManager = salesTypeFragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(childManager, childManager);
                if (salesTypeFragment.getChildFragmentManager().findFragmentByTag("dialog") == null) {
                    transaction.addToBackStack(null);
                    ReportDetailSalesTypeFragment.newInstance(2, selectedIndex, salestype.getId(), salestype.getName(),
                            ((ReportActivity) salesTypeFragment.context).getDeviceLabel(), start, end).show(transaction, "dialog");
                }
                return;
            }
            default: {
                VoucherListFragment voucherFragment = (VoucherListFragment) host;
                // Only a click whose view id is the row container counts; clicks on other child
                // views are ignored, and a container click hands the voucher's id to the list's
                // listener through onQueryChanged.
                if (view.getId() == R.id.container) {
                    voucherFragment.listener.onQueryChanged(voucherFragment.vouchers.get(position).getId());
                }
                return;
            }
        }
    }

    /**
     * Result of the image-picker launch on the outlet settings screen; it takes the picked image
     * and starts uCrop to crop it into the outlet logo.
     */
    @Override
    public final void onActivityResult(Object obj) {
        SettingOutletFragment outletFragment = (SettingOutletFragment) this.fragment;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        // -1 is Activity.RESULT_OK, so a cancelled pick returns here without doing anything.
        if (result.getResultCode() == -1) {
            Uri data = result.getData().getData();
            // A result that carries no content URI is ignored as well.
            if (data != null) {
                Context context = outletFragment.context;
                // The crop writes to a fixed "logo.jpg" cache location, so each new crop replaces
                // the previous cached logo file.
                Uri destUri = Uri.fromFile(new File(OutletLogo.getCacheLocation(outletFragment.context, "logo.jpg")));
                UCrop.Options options = new UCrop.Options();
                // JPEG at quality 100 keeps the cropped logo at full quality, and free-style crop
                // lets the user resize the crop box freely.
                options.setCompressionQuality(100);
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                options.setFreeStyleCropEnabled(true);
                options.setToolbarTitle("Sesuaikan Gambar");
                options.setDimmedLayerColor(Color.parseColor("#E6E6E6"));
                options.setLogoColor(Color.parseColor("#E6E6E6"));
                options.setFreeStyleCropEnabled(true);
                options.setToolbarColor(androidx.core.content.ContextCompat.getColor(outletFragment.context, R.color.white));
                options.setStatusBarColor(androidx.core.content.ContextCompat.getColor(outletFragment.context, R.color.green));
                Intent intent = new Intent();
                Bundle optionBundle = options.getOptionBundle();
                // These extras give UCropActivity the picked image as input and the cache file as
                // output.
                optionBundle.putParcelable("com.yalantis.ucrop.InputUri", data);
                optionBundle.putParcelable("com.yalantis.ucrop.OutputUri", destUri);
                // The output is capped at 2000 by 250 pixels, a wide strip shape for the logo.
                optionBundle.putInt("com.yalantis.ucrop.MaxSizeX", 2000);
                optionBundle.putInt("com.yalantis.ucrop.MaxSizeY", 250);
                intent.putExtras(options.getOptionBundle());
                // The intent targets UCropActivity directly and runs through the host's
                // photoLauncher, whose own callback receives the cropped result.
                intent.setClass(context, UCropActivity.class);
                outletFragment.photoLauncher.launch(intent);
            }
        }
    }

    /**
     * Lookup-finished callback for the refund summary dialog; it posts a DialogUpdateTask to the
     * main-thread executor so the dialog is updated there, whichever thread delivered the lookup.
     */
    @Override
    public final void onLookupResult() {
        TransactionHistoryRefundSummaryDialogFragment refundFragment = (TransactionHistoryRefundSummaryDialogFragment) this.fragment;
        AppExecutors.getInstance().mainThread.execute(new DialogUpdateTask(13, refundFragment));
    }

    /**
     * Swipe-to-refresh on the tax and additional-cost list simply reruns the host's refresh.
     */
    @Override
    public final void onRefresh() {
        TaxAndAdditionalCostListFragment listFragment = (TaxAndAdditionalCostListFragment) this.fragment;
        listFragment.refresh();
    }

    /**
     * Tab labels come from the voucher root's pager adapter titles, so the titles list must hold
     * an entry for every tab position the mediator asks about.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) ((VoucherRootFragment) this.fragment).pagerAdapter.titles.get(position));
    }

    /**
     * Fragment Result API callback; each branch reacts only to the request key of the dialog it
     * expects and ignores any other key.
     */
    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        int kind = this.kind;
        Fragment host = this.fragment;
        // Kinds 1, 3, 4, 5, 8, 10 and 16 are named; every other kind falls to the
        // transaction-history filter branch.
        switch (kind) {
            case 1: {
                ReportYearlyItemStockFavouriteItemFragment favouriteFragment = (ReportYearlyItemStockFavouriteItemFragment) host;
                if (key.equals("ReportCommonSortDialogFragment")) {
                    // A missing SORT_TYPE falls back to 1; the new sort is stored before refresh()
                    // so the reload uses it.
                    favouriteFragment.sortType = bundle.getInt("SORT_TYPE", 1);
                    favouriteFragment.refresh();
                }
                return;
            }
            case 3: {
                ReportMonthlyBestSellerPaymentMethodFragment paymentFragment = (ReportMonthlyBestSellerPaymentMethodFragment) host;
                if (key.equals("ReportCommonSortDialogFragment")) {
                    paymentFragment.sortType = bundle.getInt("SORT_TYPE", 1);
                    paymentFragment.refresh();
                }
                return;
            }
            case 4: {
                ReportMonthlyPaymentMethodFavouriteItemFragment favouriteFragment = (ReportMonthlyPaymentMethodFavouriteItemFragment) host;
                if (key.equals("ChoosePaymentMethodDialogFragment")) {
                    // The picked method arrives wrapped by Parceler; a null result, for example
                    // when the key is absent, leaves the current selection unchanged.
                    PaymentMethod method = (PaymentMethod) Parcels.unwrap(bundle.getParcelable("PAYMENT_METHOD"));
                    if (method != null) {
                        favouriteFragment.selectedPaymentMethod = method;
                        AppDatabase database = AppDatabase.getInstance(favouriteFragment.context);
                        // Stores the selection first, then queries the database for that method on
                        // the disk executor so the main thread is not blocked.
                        AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(18, database, favouriteFragment, method));
                    }
                }
                return;
            }
            case 5: {
                ReportPaymentMethodSummaryFragment summaryFragment = (ReportPaymentMethodSummaryFragment) host;
                if (key.equals("ChoosePaymentMethodDialogFragment")) {
                    PaymentMethod method = (PaymentMethod) Parcels.unwrap(bundle.getParcelable("PAYMENT_METHOD"));
                    if (method != null) {
                        // Keeps the host's existing PaymentMethod instance when there is one and
                        // overwrites its id and name, creating a new instance only when none
                        // exists.
                        if (summaryFragment.paymentMethod == null) {
                            summaryFragment.paymentMethod = new PaymentMethod();
                        }
                        summaryFragment.paymentMethod.setId(method.getId());
                        summaryFragment.paymentMethod.setName(method.getName());
                        AppDatabase db = AppDatabase.getInstance(summaryFragment.context);
                        // The summary reload runs as a ReportUiTask on the disk executor after the
                        // host's payment method has been updated.
                        AppExecutors.getInstance().diskIO.execute(new ReportUiTask(summaryFragment, 9, db));
                    }
                }
                return;
            }
            case 8: {
                ReportDailySalesTypeGraphFragment graphFragment = (ReportDailySalesTypeGraphFragment) host;
                if (key.equals("ChooseSalesTypeDialogFragment")) {
                    SalesType type = (SalesType) Parcels.unwrap(bundle.getParcelable("SALESTYPE"));
                    if (type != null) {
                        graphFragment.salesType = type;
                        AppDatabase database = AppDatabase.getInstance(graphFragment.context);
                        // The selected sales type is saved on the host before the disk task
                        // starts, so the task and the host refer to the same choice.
                        AppExecutors.getInstance().diskIO.execute(new id.beltalia.kasirini.FragmentArgumentActionRunnable2(graphFragment, database, type, 15));
                    }
                }
                return;
            }
            case 10: {
                ReportMonthlySalesTypeGraphFragment graphFragment = (ReportMonthlySalesTypeGraphFragment) host;
                if (key.equals("ChooseSalesTypeDialogFragment")) {
                    SalesType type = (SalesType) Parcels.unwrap(bundle.getParcelable("SALESTYPE"));
                    if (type != null) {
                        graphFragment.selectedSalesType = type;
                        AppDatabase database = AppDatabase.getInstance(graphFragment.context);
                        // Same flow as the daily graph, but the monthly host keeps its choice in
                        // selectedSalesType and uses a different runnable class.
                        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) graphFragment, (Object) database, (Object) type, 18));
                    }
                }
                return;
            }
            case 16: {
                SettingReceiptPrintFormFragment printFragment = (SettingReceiptPrintFormFragment) host;
                if (key.equals("ChooseProductCategoryDialogFragment")) {
                    // The unwrapped category list replaces the host's selection outright;
                    // updateCategoryLabel then redraws the label from that new list.
                    printFragment.selectedCategories = (List) Parcels.unwrap(bundle.getParcelable("PRODUCT_CATEGORY_LIST"));
                    printFragment.updateCategoryLabel();
                }
                return;
            }
            default: {
                TransactionHistoryListFragment historyFragment = (TransactionHistoryListFragment) host;
                if (key.equals("TransactionHistoryFilterDialogFragment")) {
                    // Dates arrive as epoch-day longs, and 0 stands for "not set" because it is
                    // the default when a key is absent.
                    long startEpochDay = bundle.getLong("START_DATE", 0L);
                    long endEpochDay = bundle.getLong("END_DATE", 0L);
                    // If either bound is 0 the whole filter is cleared: for example START_DATE
                    // present with END_DATE missing still nulls both dates, hides the filter badge
                    // (8 is View.GONE) and reloads the full list.
                    if (startEpochDay == 0L || endEpochDay == 0L) {
                        historyFragment.startDate = null;
                        historyFragment.endDate = null;
                        historyFragment.filterApplied.setVisibility(8);
                        historyFragment.reloadList();
                        return;
                    }
                    // Otherwise both epoch days become LocalDate bounds and the badge is shown (0
                    // is View.VISIBLE) before the list reloads.
                    historyFragment.startDate = LocalDate.ofEpochDay(startEpochDay);
                    historyFragment.endDate = LocalDate.ofEpochDay(endEpochDay);
                    historyFragment.filterApplied.setVisibility(0);
                    historyFragment.reloadList();
                }
                return;
            }
        }
    }

    /**
     * Insert-success callback from saving the rounding setting; the follow-up UI work is posted to
     * the main-thread executor.
     */
    @Override
    public final void onInsertSuccess() {
        SettingRoundingFragment roundingFragment = (SettingRoundingFragment) this.fragment;
        AppExecutors.getInstance().mainThread.execute(new UiTaskRunnable(2, roundingFragment));
    }

    /**
     * Toolbar menu handler; it returns true in every branch, so each click counts as handled even
     * when the item id matches none of the branches.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        int kind = this.kind;
        Fragment host = this.fragment;
        // Kinds 11, 12, 14, 15, 18 and 19 are named; every other kind is treated as the unit list
        // host.
        switch (kind) {
            case 11: {
                SalesTypeFormFragment formFragment = (SalesTypeFormFragment) host;
                if (it.getItemId() == R.id.delete) {
                    // Delete asks for confirmation first; the actual deletion is left to the
                    // DialogClickListener2 bound to this form host.
                    DateUtils.showDialogWithCancel(formFragment.context, "Hapus jenis penjualan ini?", "Hapus", new DialogClickListener2(formFragment, 6), false);
                }
                return true;
            }
            case 12: {
                SettingBarcodeAndCashRegisterModeFragment modeFragment = (SettingBarcodeAndCashRegisterModeFragment) host;
                if (it.getItemId() == R.id.help) {
                    DateUtils.showAlert(modeFragment.context, "Pengaturan suara adalah suara feedback / penanda untuk kasir apabila memasukkan item atau melakukan kesalahan.\n\nKegunaan: Kasir dapat mengetahui apabila item yang dimasukkan telah berhasil. Kasir juga dapat mengetahui apabila terjadi kesalahan saat memasukkan item.\n", "Mengerti", new DialogClickListener(10), false);
                }
                return true;
            }
            case 14: {
                SettingReceiptDesignFormFragment designFragment = (SettingReceiptDesignFormFragment) host;
                if (it.getItemId() == R.id.delete) {
                    DateUtils.showDialogWithCancel(designFragment.context, "Hapus desain nota ini?", "Hapus", new DialogClickListener2(designFragment, 8), false);
                }
                return true;
            }
            case 15: {
                SettingReceiptDesignListFragment designListFragment = (SettingReceiptDesignListFragment) host;
                if (it.getItemId() == R.id.help) {
                    DateUtils.showAlert(designListFragment.context, "Desain nota adalah desain yang kamu terapkan untuk notamu. Kamu bisa memiliki banyak desain nota sesuai kebutuhan.\nContoh: Nota gudang, Nota dapur.\n\nKegunaan: Kamu bisa mengatur apa saja yang perlu ditampilkan dan apa yang tidak pada nota. Sehingga kamu bisa menghemat kertas dan membuat proses membaca menjadi cepat dan efisien.\n", "Mengerti", new DialogDismissListener(15), false);
                }
                return true;
            }
            // The shift list has two actions: help shows an explanatory alert, and setting opens
            // the shift print settings screen.
            case 18: {
                ShiftListFragment shiftFragment = (ShiftListFragment) host;
                int itemId = it.getItemId();
                if (itemId != R.id.help) {
                    if (itemId == R.id.setting) {
                        ShiftPrintSettingFormFragment settingFragment = new ShiftPrintSettingFormFragment();
                        FragmentManager parentManager = shiftFragment.getParentFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(parentManager, parentManager);
                        // On tablets, where R.bool.is_tablet is true, the settings screen replaces
                        // the detail pane; on phones it replaces the main container.
                        transaction.replace(shiftFragment.getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container, settingFragment, null);
                        // Adding to the back stack lets Back return to the shift list instead of
                        // leaving the screen.
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                } else {
                    DateUtils.showAlert(shiftFragment.context, "Shift adalah jangka waktu kamu atau pegawaimu bekerja dalam suatu waktu. Kamu bisa memiliki lebih dari satu shift tiap harinya, sesuai dengan aturan jam kerjamu.\nContoh: Shift Pagi, Shift Siang, Shift Malam\n\nKegunaan: Kamu bisa mengetahui penjualan per shift. Kamu juga bisa mengelola laporan dengan lebih mudah dengan menggunakan shift. Pastikan untuk menutup shift ketika jam berjualan / bekerja telah selesai.\n", "Mengerti", new DialogDismissListener(16), false);
                }
                return true;
            }
            case 19: {
                SupplierListFragment supplierFragment = (SupplierListFragment) host;
                if (it.getItemId() == R.id.help) {
                    DateUtils.showAlert(supplierFragment.context, "Supplier adalah orang/tempat yang menyediakan bahan-bahan mentah atau bahan untuk dijual kembali.\nContoh: Supplier plastik, supplier sparepart, supplier es.\n\nKegunaan: Kamu dapat mencatat setiap pembelian bahan ke supplier, sehingga kamu bisa mengelola pengeluaran dengan lebih baik. Pembelian dari supplier langsung tercatat ke stok yang ada.\n", "Mengerti", new DialogNoOpListener(11), false);
                }
                return true;
            }
            // Fallback help alert for the unit list; like the other help branches it reacts only
            // to R.id.help.
            default: {
                UnitListFragment unitFragment = (UnitListFragment) host;
                if (it.getItemId() == R.id.help) {
                    DateUtils.showAlert(unitFragment.context, "Satuan merupakan satuan untuk stok bahan dan stok item.\nContoh: Kg, Liter, ml, dos, box, dll.\n\nKegunaan: Satuan dapat membantu kamu untuk mengetahui jumlah stok sesuai keadaan sebenarnya, sehingga apabila wujud fisiknya berbentuk cairan, karung, dan lainnya, kamu tidak akan kebingungan menghitung stok yang ada.\n", "Mengerti", new DialogClickListener(17), false);
                }
                return true;
            }
        }
    }
}
