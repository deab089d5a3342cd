/*
 * Runs one of many small jobs, chosen by an integer kind, against a target object and a data
 * payload whose types that kind fixes. Some kinds update a report fragment's item selector from a
 * list that is already loaded: they take the first element as the selection, toggle the previous
 * and next arrows, set the label and refresh. Other kinds query or write AppDatabase, then either
 * hand the results to the AppExecutors main-thread executor as another task or call a listener
 * directly. Kind 2 builds a period summary and the same summary for the preceding period of equal
 * length. Any kind outside 0 to 28 runs a pending-sync check that reports a boolean to a callback.
 */
package app.background;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.FileOps;
import Util.UserSession;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import app.report.listeners.FragmentUpdateTask;
import app.report2.SalesReportQuery;

import id.beltalia.kasirini.FragmentListTask;
import id.beltalia.kasirini.FragmentArgumentActionRunnable;
import id.beltalia.kasirini.ReceiptPrintRunnable;
import id.beltalia.kasirini.UiActionRunnable2;

import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import id.beltalia.kasirini.Report.Category.ReportSummaryTask;
import id.beltalia.kasirini.Report.Item.ReportYearlyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportItemStockSummaryFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportPaymentMethodSummaryFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportWeeklyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportSalesTypeSummaryFragment;
import id.beltalia.kasirini.Report.Salestype.ReportWeeklySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeGraphFragment;
import id.beltalia.kasirini.SettingList;
import id.beltalia.kasirini.SettingReceiptDesignFormFragment;
import id.beltalia.kasirini.SettingReceiptDesignPreviewFragment;
import id.beltalia.kasirini.SettingReceiptPrintFormFragment;
import id.beltalia.kasirini.ShiftCashFlowForm;
import id.beltalia.kasirini.ShiftPrintSettingFormFragment;
import id.beltalia.kasirini.ShiftRevisionFragment;
import id.beltalia.kasirini.StartShiftFormDialogFragment;
import id.beltalia.kasirini.TransactionHistoryRefundDialogFragment;
import id.beltalia.kasirini.UnitFormFragment;
import id.beltalia.kasirini.model.EndShiftDifference;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.model.OutletLogo;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.Shift;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;
import id.beltalia.kasirini.model.relation.ProductAndVariant;
import id.beltalia.kasirini.model.relation.ShiftEmployee;
import id.beltalia.kasirini.sync.SyncManager;

import java.io.File;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is an immutable command: the constructor stores three values and run dispatches on
 * kind every time it is called, so the same instance can run again with the same inputs. Callers
 * must pair each kind with exactly the target and data types its branch casts to, or run fails
 * with a ClassCastException.
 */
public final class ReportUiTask implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 map to explicit cases, and every other value falls
     * through to checkDataExists.
     */
    public final int kind;
    /**
     * The object acted on, usually a fragment, activity or form. For kind 28 and for the default
     * branch it is the AppDatabase instead.
     */
    public final Object target;
    /**
     * The payload, whose type depends on kind: a preloaded list, the AppDatabase, an Outlet for
     * kind 12, a Context for kind 28, or a SyncManager.ResultCallback for the default branch.
     */
    public final Object data;

    /**
     * Takes target before kind, which differs from the field order. Target and data are both
     * Object, so passing them in each other's places still compiles and only fails at the cast
     * inside run.
     */
    public ReportUiTask(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            // Applies a loaded product page to the selector of the yearly item graph. An itemIndex
            // of -1 is the all-items position, and any other index selects a product from the
            // list.
            case 0: {
                ReportYearlyItemGraphFragment fragment = (ReportYearlyItemGraphFragment) target;
                List<ProductAndVariant> products = (List<ProductAndVariant>) data;

                // When the fragment is not attached its views may not be usable, so the data is
                // dropped and refresh is not called.
                if (!fragment.isAdded()) {
                    break;
                }

                // At -1 the selection is cleared and the back arrow hides, since nothing comes
                // before it. The next arrow shows only if at least one product exists to step to.
                if (fragment.itemIndex == -1) {
                    fragment.product = null;
                    fragment.itemBefore.setVisibility(View.INVISIBLE);
                    if (products.size() <= 0) {
                        fragment.itemAfter.setVisibility(View.INVISIBLE);
                    } else {
                        fragment.itemAfter.setVisibility(View.VISIBLE);
                    }
                } else {
                    // This branch runs only when itemIndex is not -1. So the back arrow hides for
                    // indexes below -1 and shows for 0 and above.
                    if (fragment.itemIndex <= -1) {
                        fragment.itemBefore.setVisibility(View.INVISIBLE);
                    } else {
                        fragment.itemBefore.setVisibility(View.VISIBLE);
                    }

                    // With an empty list the previous product is kept and only the next arrow
                    // hides. Otherwise only element 0 becomes the selection, and a second element
                    // merely signals that a next item exists. Example: a list of size 1 selects
                    // its element and hides next; a list of size 2 selects the first element and
                    // shows next.
                    if (products.size() <= 0) {
                        fragment.itemAfter.setVisibility(View.INVISIBLE);
                    } else {
                        fragment.product = products.get(0);
                        if (products.size() == 1) {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            fragment.itemAfter.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // The label falls back to the fixed default when nothing is selected. When a
                // variant is present its name is appended after " - ", giving product name, dash,
                // then variant name.
                String str = "Semua Item";
                if (fragment.product != null) {
                    str = fragment.product.getName();
                    if (fragment.product.getProductVariant() != null) {
                        str = str + " - " + fragment.product.getProductVariant().getName();
                    }
                }

                fragment.item.setText(str);
                // Refresh runs only after the selection and the label are set, so the reload reads
                // the new product.
                fragment.refresh();
                break;
            }
            // Uses the same selector logic as kind 0, for the daily item-stock graph. It stores
            // the choice in selectedItem and labels it with the stock's product name, without any
            // variant suffix.
            case 1: {
                ReportDailyItemStockGraphFragment fragment = (ReportDailyItemStockGraphFragment) target;
                List<ItemStockAndUnit> itemStocks = (List<ItemStockAndUnit>) data;

                if (!fragment.isAdded()) {
                    break;
                }

                // As in kind 0, -1 is the all-items position, and the remaining checks follow the
                // same first-element rule.
                if (fragment.itemIndex == -1) {
                    fragment.selectedItem = null;
                    fragment.itemBefore.setVisibility(View.INVISIBLE);
                    if (itemStocks.size() <= 0) {
                        fragment.itemAfter.setVisibility(View.INVISIBLE);
                    } else {
                        fragment.itemAfter.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (fragment.itemIndex <= -1) {
                        fragment.itemBefore.setVisibility(View.INVISIBLE);
                    } else {
                        fragment.itemBefore.setVisibility(View.VISIBLE);
                    }

                    if (itemStocks.size() <= 0) {
                        fragment.itemAfter.setVisibility(View.INVISIBLE);
                    } else {
                        fragment.selectedItem = itemStocks.get(0);
                        if (itemStocks.size() == 1) {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            fragment.itemAfter.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // The fixed default label is kept when no stock item is selected. Otherwise the
                // label is the product name of the selected stock entry.
                String name = "Semua Stok Item";
                if (fragment.selectedItem != null) {
                    name = fragment.selectedItem.getProduct().getName();
                }

                fragment.item.setText(name);
                fragment.refresh();
                break;
            }
            // Builds the item-stock summary. For the chosen period it loads four total-and-refund
            // objects, one plain sum and one ProductType, then derives net values and ratios. It
            // repeats the same queries for the preceding period of equal length and posts
            // everything in one ReportSummaryTask. Every query runs on the calling thread and
            // passes the device label from the fragment's context, which must be a ReportActivity.
            case 2: {
                ReportItemStockSummaryFragment fragment = (ReportItemStockSummaryFragment) target;
                AppDatabase db = (AppDatabase) data;

                // Attachment is checked only once, before the queries. The fragment can still
                // detach while they run, and ReportSummaryTask receives it regardless.
                if (!fragment.isAdded()) {
                    break;
                }

                // The current system offset is applied to both ends, so the range is built in
                // local wall-clock time from the fragment's own date and time fields.
                ZoneOffset offset = OffsetDateTime.now().getOffset();
                OffsetDateTime startDateTime;
                OffsetDateTime endDateTime;

                // With the range switch on, start and end use separate dates. Otherwise both ends
                // share selectedDate and differ only by startTime and endTime.
                if (fragment.switchUseRange.isChecked()) {
                    startDateTime = OffsetDateTime.of(fragment.startDate, fragment.startTime, offset);
                    endDateTime = OffsetDateTime.of(fragment.endDate, fragment.endTime, offset);
                } else {
                    startDateTime = OffsetDateTime.of(fragment.selectedDate, fragment.startTime, offset);
                    endDateTime = OffsetDateTime.of(fragment.selectedDate, fragment.endTime, offset);
                }

                // A null itemStock means no filter, and each query below uses its overload without
                // an id. With an id, the filtered queries are used instead; kind 3 is what sets
                // itemStock.
                final String storeId = fragment.itemStock == null ? null : fragment.itemStock.getId();
                final var salesReportQuery = db.getDao38();

                // Without a filter, totalVisit comes from countCustomerVisitsByStore; with one, it
                // comes from countRefunds. It is computed for the current period only and has no
                // previous-period counterpart.
                final int totalVisit;
                if (storeId == null) {
                    totalVisit = salesReportQuery.countCustomerVisitsByStore(
                            ((ReportActivity) fragment.context).getDeviceLabel(), startDateTime, endDateTime);
                } else {
                    totalVisit = salesReportQuery.countRefunds(
                            ((ReportActivity) fragment.context).getDeviceLabel(), storeId, startDateTime, endDateTime);
                }

                SummaryTotalAndRefundData totalAndRefundDataPerSales;
                SummaryTotalAndRefundData totalAndRefundDataPerVisit;
                SummaryTotalAndRefundData totalAndRefundDataPerOrder;
                SummaryTotalAndRefundData totalAndRefundDataPerRepeat;
                ProductType productTypeData;
                long minTotal;

                // Each branch fills the same six values, so the derivations below do not depend on
                // which set of queries ran.
                if (storeId == null) {
                    totalAndRefundDataPerVisit = db.getDao38()
                            .getSummaryTotalAndRefundByStore(((ReportActivity) fragment.context).getDeviceLabel(), startDateTime, endDateTime);
                    totalAndRefundDataPerOrder = db.getDao38()
                            .getSummaryTotalAndRefundByMonth(((ReportActivity) fragment.context).getDeviceLabel(), startDateTime, endDateTime);
                    totalAndRefundDataPerRepeat = db.getDao38()
                            .getSummaryTotalAndRefundByDay(((ReportActivity) fragment.context).getDeviceLabel(), startDateTime, endDateTime);
                    totalAndRefundDataPerSales = db.getDao38()
                            .getSummaryTotalAndRefundByWeek(((ReportActivity) fragment.context).getDeviceLabel(), startDateTime, endDateTime);
                    minTotal = db.getDao38()
                            .sumTotalByStore(((ReportActivity) fragment.context).getDeviceLabel(), startDateTime, endDateTime);
                    productTypeData = db.getDao38()
                            .getProductTypeByDay(((ReportActivity) fragment.context).getDeviceLabel(), startDateTime, endDateTime);
                } else {
                    totalAndRefundDataPerVisit = db.getDao38()
                            .getSummaryTotalAndRefundByCategory(((ReportActivity) fragment.context).getDeviceLabel(), storeId, startDateTime, endDateTime);
                    totalAndRefundDataPerOrder = db.getDao38()
                            .getSummaryTotalAndRefundByCashier(((ReportActivity) fragment.context).getDeviceLabel(), storeId, startDateTime, endDateTime);
                    totalAndRefundDataPerRepeat = db.getDao38()
                            .getSummaryTotalAndRefundBySupplier(((ReportActivity) fragment.context).getDeviceLabel(), storeId, startDateTime, endDateTime);
                    totalAndRefundDataPerSales = db.getDao38()
                            .getSummaryTotalAndRefundByBrand(((ReportActivity) fragment.context).getDeviceLabel(), storeId, startDateTime, endDateTime);
                    minTotal = db.getDao38()
                            .sumStockMovementsByStore(((ReportActivity) fragment.context).getDeviceLabel(), storeId, startDateTime, endDateTime);
                    productTypeData = db.getDao38()
                            .getProductTypeByCode(((ReportActivity) fragment.context).getDeviceLabel(), storeId, startDateTime, endDateTime);
                }

                // Each net value is total minus refund from its own query result. Example: a total
                // of 1,200,000 and a refund of 200,000 give 1,000,000.
                long totalNetSales = totalAndRefundDataPerVisit.getTotal() - totalAndRefundDataPerVisit.getRefund();
                long totalNetOrder = totalAndRefundDataPerOrder.getTotal() - totalAndRefundDataPerOrder.getRefund();
                long totalNetQuantity = totalAndRefundDataPerRepeat.getTotal() - totalAndRefundDataPerRepeat.getRefund();
                long totalNetMargin = totalAndRefundDataPerSales.getTotal() - totalAndRefundDataPerSales.getRefund();
                // totalNameLength is the sum of the two ProductType counts: getTotalProductId plus
                // getTotalProductName.
                long productId = productTypeData.getTotalProductId();
                long totalNameLength = productId + productTypeData.getTotalProductName();
                // The three ratios use integer division behind a zero guard, so a zero divisor
                // yields 0 instead of an ArithmeticException. Example: net sales 1,000,000 over
                // net order 4 gives 250,000, and net quantity 10 over net order 4 gives 2,
                // truncated from 2.5.
                long profitSummary = totalNetOrder == 0L ? 0L : totalNetSales / totalNetOrder;
                long profitMinMax = totalNetQuantity == 0L ? 0L : totalNetSales / totalNetQuantity;
                long profitMaxMin = totalNetOrder == 0L ? 0L : totalNetQuantity / totalNetOrder;

                // Shift the range back by its own length to get the previous period
                long daysSpan = Duration.between(startDateTime, endDateTime).toDays() + 1L;
                // toDays counts whole 24-hour spans. So 00:00 to 23:59 on one date gives 0 and a
                // span of 1, and a range running from 00:00 to 23:59 six days later gives 7. If
                // end precedes start by a day or more, the span is 0 or less and the range is not
                // shifted, so the previous-period queries reuse the current range.
                if (daysSpan > 0L) {
                    startDateTime = startDateTime.minusDays(daysSpan);
                    endDateTime = endDateTime.minusDays(daysSpan);
                }

                // startDateTime and endDateTime now hold the previous period. The queries below
                // mirror the current-period set one for one, with the same storeId filter.
                final var salesReportQuery2 = db.getDao38();

                SummaryTotalAndRefundData prevTotalAndRefundDataPerSales;
                SummaryTotalAndRefundData prevTotalAndRefundDataPerVisit;
                SummaryTotalAndRefundData prevTotalAndRefundDataPerOrder;
                SummaryTotalAndRefundData prevTotalAndRefundDataPerRepeat;
                ProductType prevProductTypeData;
                long prevMinTotal;

                if (storeId == null) {
                    prevTotalAndRefundDataPerVisit = salesReportQuery2
                            .getSummaryTotalAndRefundByStore(((ReportActivity) fragment.context).getDeviceLabel(), startDateTime, endDateTime);
                    prevTotalAndRefundDataPerOrder = db.getDao38()
                            .getSummaryTotalAndRefundByMonth(((ReportActivity) fragment.context).getDeviceLabel(), startDateTime, endDateTime);
                    prevTotalAndRefundDataPerRepeat = db.getDao38()
                            .getSummaryTotalAndRefundByDay(((ReportActivity) fragment.context).getDeviceLabel(), startDateTime, endDateTime);
                    prevTotalAndRefundDataPerSales = db.getDao38()
                            .getSummaryTotalAndRefundByWeek(((ReportActivity) fragment.context).getDeviceLabel(), startDateTime, endDateTime);
                    prevMinTotal = db.getDao38()
                            .sumTotalByStore(((ReportActivity) fragment.context).getDeviceLabel(), startDateTime, endDateTime);
                    prevProductTypeData = db.getDao38()
                            .getProductTypeByDay(((ReportActivity) fragment.context).getDeviceLabel(), startDateTime, endDateTime);
                } else {
                    prevTotalAndRefundDataPerVisit = salesReportQuery2
                            .getSummaryTotalAndRefundByCategory(((ReportActivity) fragment.context).getDeviceLabel(), storeId, startDateTime, endDateTime);
                    prevTotalAndRefundDataPerOrder = db.getDao38()
                            .getSummaryTotalAndRefundByCashier(((ReportActivity) fragment.context).getDeviceLabel(), storeId, startDateTime, endDateTime);
                    prevTotalAndRefundDataPerRepeat = db.getDao38()
                            .getSummaryTotalAndRefundBySupplier(((ReportActivity) fragment.context).getDeviceLabel(), storeId, startDateTime, endDateTime);
                    prevTotalAndRefundDataPerSales = db.getDao38()
                            .getSummaryTotalAndRefundByBrand(((ReportActivity) fragment.context).getDeviceLabel(), storeId, startDateTime, endDateTime);
                    prevMinTotal = db.getDao38()
                            .sumStockMovementsByStore(((ReportActivity) fragment.context).getDeviceLabel(), storeId, startDateTime, endDateTime);
                    prevProductTypeData = db.getDao38()
                            .getProductTypeByCode(((ReportActivity) fragment.context).getDeviceLabel(), storeId, startDateTime, endDateTime);
                }

                // These are derived exactly as the current-period values above, with the same zero
                // guards, so each current and previous pair is comparable.
                long prevTotalNetSales = prevTotalAndRefundDataPerVisit.getTotal() - prevTotalAndRefundDataPerVisit.getRefund();
                long prevTotalNetOrder = prevTotalAndRefundDataPerOrder.getTotal() - prevTotalAndRefundDataPerOrder.getRefund();
                long prevTotalNetQuantity = prevTotalAndRefundDataPerRepeat.getTotal() - prevTotalAndRefundDataPerRepeat.getRefund();
                long prevTotalNetMargin = prevTotalAndRefundDataPerSales.getTotal() - prevTotalAndRefundDataPerSales.getRefund();
                long prevProductId = prevProductTypeData.getTotalProductId();
                long prevTotalNameLength = prevProductId + prevProductTypeData.getTotalProductName();
                long prevProfitSummary = prevTotalNetOrder == 0L ? 0L : prevTotalNetSales / prevTotalNetOrder;
                long prevProfitMinMax = prevTotalNetQuantity == 0L ? 0L : prevTotalNetSales / prevTotalNetQuantity;
                long prevProfitMaxMin = prevTotalNetOrder != 0L ? prevTotalNetQuantity / prevTotalNetOrder : 0L;

                // All current and previous figures, the four raw total-and-refund objects and the
                // trailing code 2 go to the main thread in one task. The arguments are positional,
                // mostly each current value followed by its previous one, so any change here must
                // keep the same order as the ReportSummaryTask constructor.
                AppExecutors.getInstance().mainThread.execute(new ReportSummaryTask(fragment,
                        totalNetSales, prevTotalNetSales, totalAndRefundDataPerVisit,
                        totalNetOrder, prevTotalNetOrder, totalAndRefundDataPerOrder,
                        totalNetQuantity, prevTotalNetQuantity, totalAndRefundDataPerRepeat,
                        totalNetMargin, prevTotalNetMargin, totalAndRefundDataPerSales,
                        totalVisit, totalNameLength, prevTotalNameLength, profitSummary, prevProfitSummary,
                        profitMinMax, prevProfitMinMax, profitMaxMin, prevProfitMaxMin, minTotal, prevMinTotal, 2));
                break;
            }
            // Updates the item-stock summary selector with the same rules as kind 1, writing into
            // itemStock. Kind 2 later reads that field to choose between filtered and unfiltered
            // queries.
            case 3: {
                ReportItemStockSummaryFragment fragment = (ReportItemStockSummaryFragment) target;
                List<ItemStockAndUnit> itemStocks = (List<ItemStockAndUnit>) data;

                // The inner break ends the case after refresh, and the outer break covers the
                // detached path, so both paths leave the switch.
                if (fragment.isAdded()) {
                    if (fragment.itemIndex == -1) {
                        fragment.itemStock = null;
                        fragment.itemBefore.setVisibility(View.INVISIBLE);
                        if (itemStocks.size() <= 0) {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            fragment.itemAfter.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (fragment.itemIndex <= -1) {
                            fragment.itemBefore.setVisibility(View.INVISIBLE);
                        } else {
                            fragment.itemBefore.setVisibility(View.VISIBLE);
                        }

                        if (itemStocks.size() <= 0) {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            fragment.itemStock = itemStocks.get(0);
                            if (itemStocks.size() == 1) {
                                fragment.itemAfter.setVisibility(View.INVISIBLE);
                            } else {
                                fragment.itemAfter.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    String str = "Semua Stok Item";
                    if (fragment.itemStock != null) {
                        str = fragment.itemStock.getProduct().getName();
                    }
                    fragment.item.setText(str);
                    fragment.refresh();
                    break;
                }
                break;
            }
            // Uses the same selector logic as kind 1, for the yearly item-stock graph, storing the
            // choice in selectedItem.
            case 4: {
                ReportYearlyItemStockGraphFragment fragment = (ReportYearlyItemStockGraphFragment) target;
                List<ItemStockAndUnit> itemStocks = (List<ItemStockAndUnit>) data;

                if (fragment.isAdded()) {
                    if (fragment.itemIndex == -1) {
                        fragment.selectedItem = null;
                        fragment.itemBefore.setVisibility(View.INVISIBLE);
                        if (itemStocks.size() <= 0) {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            fragment.itemAfter.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (fragment.itemIndex <= -1) {
                            fragment.itemBefore.setVisibility(View.INVISIBLE);
                        } else {
                            fragment.itemBefore.setVisibility(View.VISIBLE);
                        }

                        if (itemStocks.size() <= 0) {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        } else {
                            fragment.selectedItem = itemStocks.get(0);
                            if (itemStocks.size() == 1) {
                                fragment.itemAfter.setVisibility(View.INVISIBLE);
                            } else {
                                fragment.itemAfter.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    String str = "Semua Stok Item";
                    if (fragment.selectedItem != null) {
                        str = fragment.selectedItem.getProduct().getName();
                    }
                    fragment.item.setText(str);
                    fragment.refresh();
                    break;
                }
                break;
            }
            // Updates the payment-method selector of the daily favourite-item fragment. Here -2,
            // not -1, is the all-methods position.
            case 5: {
                ReportDailyPaymentMethodFavouriteItemFragment fragment = (ReportDailyPaymentMethodFavouriteItemFragment) target;
                List<PaymentMethod> paymentMethods = (List<PaymentMethod>) data;

                if (!fragment.isAdded()) {
                    break;
                }

                // At -2 the selection is cleared and the next arrow shows without checking the
                // list. The item selectors differ: they show next only for a non-empty list.
                if (fragment.itemIndex == -2) {
                    fragment.paymentMethod = null;
                    fragment.itemBefore.setVisibility(View.INVISIBLE);
                    fragment.itemAfter.setVisibility(View.VISIBLE);
                } else {
                    // Any index above -2, including -1, shows the back arrow. Indexes below -2
                    // hide it.
                    if (fragment.itemIndex <= -2) {
                        fragment.itemBefore.setVisibility(View.INVISIBLE);
                    } else {
                        fragment.itemBefore.setVisibility(View.VISIBLE);
                    }

                    // The first-element rule applies. A list of size 1 selects its element and
                    // hides next; a list of size 2 or more selects the first element and shows
                    // next. An empty list keeps the old selection and hides next.
                    if (paymentMethods.size() > 0) {
                        fragment.paymentMethod = paymentMethods.get(0);
                        if (paymentMethods.size() != 1) {
                            fragment.itemAfter.setVisibility(View.VISIBLE);
                        } else {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        fragment.itemAfter.setVisibility(View.INVISIBLE);
                    }
                }

                String str = "Semua Metode Pembayaran";
                if (fragment.paymentMethod != null) {
                    str = fragment.paymentMethod.getName();
                }

                fragment.item.setText(str);
                fragment.refresh();
                break;
            }
            // Identical to kind 5, for the daily payment-method graph.
            case 6: {
                ReportDailyPaymentMethodGraphFragment fragment = (ReportDailyPaymentMethodGraphFragment) target;
                List<PaymentMethod> paymentMethods = (List<PaymentMethod>) data;

                if (!fragment.isAdded()) {
                    break;
                }

                if (fragment.itemIndex == -2) {
                    fragment.paymentMethod = null;
                    fragment.itemBefore.setVisibility(View.INVISIBLE);
                    fragment.itemAfter.setVisibility(View.VISIBLE);
                } else {
                    if (fragment.itemIndex <= -2) {
                        fragment.itemBefore.setVisibility(View.INVISIBLE);
                    } else {
                        fragment.itemBefore.setVisibility(View.VISIBLE);
                    }

                    if (paymentMethods.size() > 0) {
                        fragment.paymentMethod = paymentMethods.get(0);
                        if (paymentMethods.size() != 1) {
                            fragment.itemAfter.setVisibility(View.VISIBLE);
                        } else {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        fragment.itemAfter.setVisibility(View.INVISIBLE);
                    }
                }

                String str = "Semua Metode Pembayaran";
                if (fragment.paymentMethod != null) {
                    str = fragment.paymentMethod.getName();
                }

                fragment.item.setText(str);
                fragment.refresh();
                break;
            }
            // Loads a payment-method page for the monthly favourite-item fragment on the calling
            // thread and posts it through FragmentListTask with code 23. Unlike the selector
            // kinds, it has no isAdded check before querying.
            case 7: {
                ReportMonthlyPaymentMethodFavouriteItemFragment fragment = (ReportMonthlyPaymentMethodFavouriteItemFragment) target;
                AppDatabase db = (AppDatabase) data;

                List<PaymentMethod> paymentMethods;
                // Both -2 and -1 load page 0. At -1, a synthetic method that is never stored in
                // the database is also placed at the front of the list. Any other index is passed
                // straight to getMethodsPage.
                if (fragment.itemIndex == -2) {
                    paymentMethods = db.getPaymentMethodDao().getMethodsPage(0);
                } else if (fragment.itemIndex == -1) {
                    paymentMethods = db.getPaymentMethodDao().getMethodsPage(0);
                    PaymentMethod defaultMethod = new PaymentMethod();
                    defaultMethod.setId("");
                    defaultMethod.setName("Tunai");
                    // add at index 0 needs the list returned by getMethodsPage to be mutable. An
                    // unmodifiable list would throw UnsupportedOperationException here.
                    paymentMethods.add(0, defaultMethod);
                } else {
                    paymentMethods = db.getPaymentMethodDao().getMethodsPage(fragment.itemIndex);
                }

                AppExecutors.getInstance().mainThread.execute(new FragmentListTask(fragment, paymentMethods, 23));
                break;
            }
            // Updates the selector with the same rules as kind 5, for the monthly payment-method
            // graph.
            case 8: {
                ReportMonthlyPaymentMethodGraphFragment fragment = (ReportMonthlyPaymentMethodGraphFragment) target;
                List<PaymentMethod> paymentMethods = (List<PaymentMethod>) data;

                if (!fragment.isAdded()) {
                    break;
                }

                if (fragment.itemIndex == -2) {
                    fragment.paymentMethod = null;
                    fragment.itemBefore.setVisibility(View.INVISIBLE);
                    fragment.itemAfter.setVisibility(View.VISIBLE);
                } else {
                    if (fragment.itemIndex <= -2) {
                        fragment.itemBefore.setVisibility(View.INVISIBLE);
                    } else {
                        fragment.itemBefore.setVisibility(View.VISIBLE);
                    }

                    if (paymentMethods.size() > 0) {
                        fragment.paymentMethod = paymentMethods.get(0);
                        if (paymentMethods.size() != 1) {
                            fragment.itemAfter.setVisibility(View.VISIBLE);
                        } else {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        fragment.itemAfter.setVisibility(View.INVISIBLE);
                    }
                }

                String str = "Semua Metode Pembayaran";
                if (fragment.paymentMethod != null) {
                    str = fragment.paymentMethod.getName();
                }

                fragment.item.setText(str);
                fragment.refresh();
                break;
            }
            // Sets the summary's page from countByName for the selected method's id, then loads
            // the summaries. paymentMethod must be non-null, or getId throws a
            // NullPointerException.
            case 9: {
                ReportPaymentMethodSummaryFragment fragment = (ReportPaymentMethodSummaryFragment) target;
                AppDatabase db = (AppDatabase) data;

                fragment.page = db.getPaymentMethodDao().countByName(fragment.paymentMethod.getId());
                // A non-negative count is lowered by one, so a count of 5 gives page 4 and a count
                // of 0 gives -1. A negative result is left as it is.
                if (fragment.page >= 0) {
                    fragment.page--;
                }

                // loadSummaries is called directly on the current thread after page is set, not
                // through the main-thread executor.
                fragment.loadSummaries();
                break;
            }
            // Loads pages the same way as kind 7, for the weekly payment-method graph, and posts
            // the result with FragmentListTask code 25.
            case 10: {
                ReportWeeklyPaymentMethodGraphFragment fragment = (ReportWeeklyPaymentMethodGraphFragment) target;
                AppDatabase db = (AppDatabase) data;

                List<PaymentMethod> paymentMethods;
                if (fragment.itemIndex == -2) {
                    paymentMethods = db.getPaymentMethodDao().getMethodsPage(0);
                } else if (fragment.itemIndex == -1) {
                    paymentMethods = db.getPaymentMethodDao().getMethodsPage(0);
                    PaymentMethod defaultMethod = new PaymentMethod();
                    defaultMethod.setId("");
                    defaultMethod.setName("Tunai");
                    paymentMethods.add(0, defaultMethod);
                } else {
                    paymentMethods = db.getPaymentMethodDao().getMethodsPage(fragment.itemIndex);
                }

                AppExecutors.getInstance().mainThread.execute(new FragmentListTask(fragment, paymentMethods, 25));
                break;
            }
            // Applies the same selector rules as kind 5, but this fragment tracks its position in
            // itemOffset and its choice in selectedPaymentMethod.
            case 11: {
                ReportYearlyPaymentMethodGraphFragment fragment = (ReportYearlyPaymentMethodGraphFragment) target;
                List<PaymentMethod> paymentMethods = (List<PaymentMethod>) data;

                if (!fragment.isAdded()) {
                    break;
                }

                // -2 is the all-methods position for itemOffset as well, so the arrows and
                // selection follow the kind 5 pattern.
                if (fragment.itemOffset == -2) {
                    fragment.selectedPaymentMethod = null;
                    fragment.itemBefore.setVisibility(View.INVISIBLE);
                    fragment.itemAfter.setVisibility(View.VISIBLE);
                } else {
                    if (fragment.itemOffset <= -2) {
                        fragment.itemBefore.setVisibility(View.INVISIBLE);
                    } else {
                        fragment.itemBefore.setVisibility(View.VISIBLE);
                    }

                    if (paymentMethods.size() > 0) {
                        fragment.selectedPaymentMethod = paymentMethods.get(0);
                        if (paymentMethods.size() != 1) {
                            fragment.itemAfter.setVisibility(View.VISIBLE);
                        } else {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        fragment.itemAfter.setVisibility(View.INVISIBLE);
                    }
                }

                String str = "Semua Metode Pembayaran";
                if (fragment.selectedPaymentMethod != null) {
                    str = fragment.selectedPaymentMethod.getName();
                }

                fragment.item.setText(str);
                fragment.refresh();
                break;
            }
            // Delegates to the static ReportActivity.setOutletName with the activity and the
            // loaded outlet.
            case 12: {
                ReportActivity activity = (ReportActivity) target;
                Outlet outlet = (Outlet) data;
                ReportActivity.setOutletName(activity, outlet);
                break;
            }
            // Loads active sales types for the daily favourite-item fragment and posts them with
            // FragmentListTask code 28. It uses itemOffset with the same -2, -1 and page rules as
            // kind 7.
            case 13: {
                ReportDailySalesTypeFavouriteItemFragment fragment = (ReportDailySalesTypeFavouriteItemFragment) target;
                AppDatabase db = (AppDatabase) data;

                List<SalesType> salesTypes;
                if (fragment.itemOffset == -2) {
                    salesTypes = db.getDao42().queryActive(0);
                } else if (fragment.itemOffset == -1) {
                    salesTypes = db.getDao42().queryActive(0);
                    SalesType defaultType = new SalesType();
                    defaultType.setId("");
                    defaultType.setName("Tanpa Jenis Penjualan");
                    // The synthetic entry, which is not stored in the database, is prepended only
                    // at -1, so it appears once at the head of page 0. The list returned by
                    // queryActive must be mutable, as in kind 7.
                    salesTypes.add(0, defaultType);
                } else {
                    salesTypes = db.getDao42().queryActive(fragment.itemOffset);
                }

                AppExecutors.getInstance().mainThread.execute(new FragmentListTask(fragment, salesTypes, 28));
                break;
            }
            // Updates the selector with the payment-method rules of kind 5, applied to sales
            // types, using the fixed all-sales-types label as the fallback.
            case 14: {
                ReportMonthlySalesTypeFavouriteItemFragment fragment = (ReportMonthlySalesTypeFavouriteItemFragment) target;
                List<SalesType> salesTypes = (List<SalesType>) data;

                if (!fragment.isAdded()) {
                    break;
                }

                if (fragment.itemIndex == -2) {
                    fragment.salesType = null;
                    fragment.itemBefore.setVisibility(View.INVISIBLE);
                    fragment.itemAfter.setVisibility(View.VISIBLE);
                } else {
                    if (fragment.itemIndex <= -2) {
                        fragment.itemBefore.setVisibility(View.INVISIBLE);
                    } else {
                        fragment.itemBefore.setVisibility(View.VISIBLE);
                    }

                    if (salesTypes.size() > 0) {
                        fragment.salesType = salesTypes.get(0);
                        if (salesTypes.size() != 1) {
                            fragment.itemAfter.setVisibility(View.VISIBLE);
                        } else {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        fragment.itemAfter.setVisibility(View.INVISIBLE);
                    }
                }

                String str = "Semua Jenis Penjualan";
                if (fragment.salesType != null) {
                    str = fragment.salesType.getName();
                }

                fragment.item.setText(str);
                fragment.refresh();
                break;
            }
            // Same as kind 14, for the sales type summary, with the position held in itemOffset.
            case 15: {
                ReportSalesTypeSummaryFragment fragment = (ReportSalesTypeSummaryFragment) target;
                List<SalesType> salesTypes = (List<SalesType>) data;

                if (!fragment.isAdded()) {
                    break;
                }

                if (fragment.itemOffset == -2) {
                    fragment.salesType = null;
                    fragment.itemBefore.setVisibility(View.INVISIBLE);
                    fragment.itemAfter.setVisibility(View.VISIBLE);
                } else {
                    if (fragment.itemOffset <= -2) {
                        fragment.itemBefore.setVisibility(View.INVISIBLE);
                    } else {
                        fragment.itemBefore.setVisibility(View.VISIBLE);
                    }

                    if (salesTypes.size() > 0) {
                        fragment.salesType = salesTypes.get(0);
                        if (salesTypes.size() != 1) {
                            fragment.itemAfter.setVisibility(View.VISIBLE);
                        } else {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        fragment.itemAfter.setVisibility(View.INVISIBLE);
                    }
                }

                String str = "Semua Jenis Penjualan";
                if (fragment.salesType != null) {
                    str = fragment.salesType.getName();
                }

                fragment.item.setText(str);
                fragment.refresh();
                break;
            }
            // Same as kind 14, for the weekly sales type graph.
            case 16: {
                ReportWeeklySalesTypeGraphFragment fragment = (ReportWeeklySalesTypeGraphFragment) target;
                List<SalesType> salesTypes = (List<SalesType>) data;

                if (!fragment.isAdded()) {
                    break;
                }

                if (fragment.itemIndex == -2) {
                    fragment.salesType = null;
                    fragment.itemBefore.setVisibility(View.INVISIBLE);
                    fragment.itemAfter.setVisibility(View.VISIBLE);
                } else {
                    if (fragment.itemIndex <= -2) {
                        fragment.itemBefore.setVisibility(View.INVISIBLE);
                    } else {
                        fragment.itemBefore.setVisibility(View.VISIBLE);
                    }

                    if (salesTypes.size() > 0) {
                        fragment.salesType = salesTypes.get(0);
                        if (salesTypes.size() != 1) {
                            fragment.itemAfter.setVisibility(View.VISIBLE);
                        } else {
                            fragment.itemAfter.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        fragment.itemAfter.setVisibility(View.INVISIBLE);
                    }
                }

                String str = "Semua Jenis Penjualan";
                if (fragment.salesType != null) {
                    str = fragment.salesType.getName();
                }

                fragment.item.setText(str);
                fragment.refresh();
                break;
            }
            // Loads sales types the same way as kind 13, for the yearly sales type graph. The
            // result goes through FragmentUpdateTask with code 4 rather than FragmentListTask.
            case 17: {
                ReportYearlySalesTypeGraphFragment fragment = (ReportYearlySalesTypeGraphFragment) target;
                AppDatabase db = (AppDatabase) data;

                List<SalesType> salesTypes;
                if (fragment.itemOffset == -2) {
                    salesTypes = db.getDao42().queryActive(0);
                } else if (fragment.itemOffset == -1) {
                    salesTypes = db.getDao42().queryActive(0);
                    SalesType defaultType = new SalesType();
                    defaultType.setId("");
                    defaultType.setName("Tanpa Jenis Penjualan");
                    salesTypes.add(0, defaultType);
                } else {
                    salesTypes = db.getDao42().queryActive(fragment.itemOffset);
                }

                AppExecutors.getInstance().mainThread.execute(
                        new FragmentUpdateTask(
                                fragment,
                                4,
                                salesTypes));
                break;
            }
            // Resolves the employee from the shift record keyed by this device's cashier serial,
            // and a missing record leaves employee null. The field is written on the calling
            // thread and nothing is posted afterwards.
            case 18: {
                SettingList settingList = (SettingList) target;
                AppDatabase db = (AppDatabase) data;

                ShiftEmployee shiftEmployee =
                        db.getShiftEmployeeDao().getShiftEmployeeById(UserSession.getCashierSerial(settingList.context));
                settingList.employee = shiftEmployee == null ? null : shiftEmployee.getEmployee();
                break;
            }
            // Marks the receipt design deleted, stamped with the time from DateUtils.nowWib and
            // the active employee. It then posts UiActionRunnable2 with code 20, so the UI step is
            // queued only after the write returns.
            case 19: {
                SettingReceiptDesignFormFragment fragment = (SettingReceiptDesignFormFragment) target;
                AppDatabase db = (AppDatabase) data;

                db.getDao31().markDeleted(fragment.receiptId, DateUtils.nowWib(),
                        UserSession.getActiveEmployee(fragment.context));

                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(20, fragment));
                break;
            }
            // Loads the outlet and the logo stored under id 2, then posts both together with the
            // fragment in one FragmentArgumentActionRunnable with code 22.
            case 20: {
                SettingReceiptDesignPreviewFragment fragment = (SettingReceiptDesignPreviewFragment) target;
                AppDatabase db = (AppDatabase) data;

                Outlet outlet = db.getDao17().getOutlet();
                OutletLogo outletLogo = db.getDao18().getById(2);

                AppExecutors.getInstance().mainThread.execute(
                        new FragmentArgumentActionRunnable((Object) fragment, (Object) outlet, (Object) outletLogo, 22));
                break;
            }
            // Soft-deletes the receipt print setting the same way as kind 19, then posts
            // ReceiptPrintRunnable with code 1.
            case 21: {
                SettingReceiptPrintFormFragment fragment = (SettingReceiptPrintFormFragment) target;
                AppDatabase db = (AppDatabase) data;

                db.getDao32().softDelete(fragment.receiptId, DateUtils.nowWib(),
                        UserSession.getActiveEmployee(fragment.context));

                AppExecutors.getInstance().mainThread.execute(new ReceiptPrintRunnable(fragment, 1));
                break;
            }
            // Saves the form's cash flow, then calls the listener on this same thread rather than
            // through the main-thread executor. The listener must therefore tolerate running
            // wherever this task runs.
            case 22: {
                ShiftCashFlowForm form = (ShiftCashFlowForm) target;
                AppDatabase db = (AppDatabase) data;

                db.getDao44().saveCashFlow(form.cashFlow);
                form.listener.onCashFlowSaved(form.type);
                break;
            }
            // Loads every payment method and also the subset whose ids appear in the shift print
            // setting's id list, then posts both lists with code 23.
            case 23: {
                ShiftPrintSettingFormFragment fragment = (ShiftPrintSettingFormFragment) target;
                AppDatabase db = (AppDatabase) data;

                List<PaymentMethod> availableMethods =
                        db.getPaymentMethodDao().getAllMethods();
                List<PaymentMethod> selectedMethods =
                        db.getPaymentMethodDao().getMethodsByIds(fragment.shiftPrintSetting.getPaymentMethodIdList());

                AppExecutors.getInstance().mainThread.execute(
                        new FragmentArgumentActionRunnable(
                                (Object) fragment,
                                (Object) availableMethods,
                                (Object) selectedMethods,
                                23));
                break;
            }
            // Applies a revised closing cash amount to the end-shift difference and to its shift.
            // Example: system money is 500,000, the original closing amount is 510,000, an earlier
            // revision of +5,000 left the shift at 515,000, and the new entry is 520,000. The
            // difference record gets endMoneyDifference 20,000 and revisionDifference 10,000. The
            // shift is reset to 510,000, then set to 520,000, and its revisionDifference becomes
            // 10,000 against its own originalEndMoney.
            case 24: {
                ShiftRevisionFragment fragment = (ShiftRevisionFragment) target;
                AppDatabase db = (AppDatabase) data;

                EndShiftDifference endShiftDifference =
                        db.getShiftEmployeeDao().getEndShiftDifference(fragment.shiftId);
                // Both records are stamped as updated now by the active employee and flagged with
                // sync false.
                endShiftDifference.setUpdatedAt(DateUtils.nowWib());
                endShiftDifference.setUpdatableId(UserSession.getActiveEmployee(fragment.context));
                endShiftDifference.setUpdatableType("App\\Employee");
                endShiftDifference.setSync(false);
                endShiftDifference.setRevisionAt(DateUtils.nowWib());
                endShiftDifference.setEndMoney(DateUtils.getLongOrNull(fragment.etAmount));

                // The difference is taken against the system figure using the new closing amount:
                // 520,000 minus 500,000 gives 20,000.
                long diff = endShiftDifference.getEndMoney() - endShiftDifference.getSystemMoney();
                endShiftDifference.setEndMoneyDifference(diff);
                endShiftDifference.setRevisionNote(DateUtils.getTrimmedTextOrEmpty(fragment.etNote));

                Shift shift = db.getShiftEmployeeDao().getShift(endShiftDifference.getShiftId());
                shift.setUpdatedAt(DateUtils.nowWib());
                shift.setUpdatableId(UserSession.getActiveEmployee(fragment.context));
                shift.setUpdatableType("App\\Employee");
                shift.setSync(false);
                // The shift takes its revision time from the difference record, so both rows carry
                // one timestamp rather than two separate nowWib readings.
                shift.setRevisionAt(endShiftDifference.getRevisionAt());

                // Undo the previous revision before applying the new one
                long shiftDiff = shift.getEndMoney() - endShiftDifference.getRevisionDifference();
                // Example: 515,000 minus the stored +5,000 restores 510,000. This step must run
                // before revisionDifference is overwritten below, or the old revision could no
                // longer be subtracted.
                shift.setEndMoney(shiftDiff);

                // The new revision is measured from the original closing amount, not from the
                // previous revision, so repeated revisions replace each other rather than add up.
                shiftDiff = endShiftDifference.getEndMoney() - endShiftDifference.getOriginalEndMoney();
                endShiftDifference.setRevisionDifference(shiftDiff);

                // Reapplies the fresh revision to the restored amount: 510,000 plus 10,000 gives
                // the new closing figure of 520,000.
                shiftDiff = shift.getEndMoney() + endShiftDifference.getRevisionDifference();
                shift.setEndMoney(shiftDiff);

                // Both shift-level differences are recomputed from the updated end money, against
                // the shift's own totalBySystem and originalEndMoney respectively.
                shiftDiff = shift.getEndMoney() - shift.getTotalBySystem();
                shift.setEndMoneyDifference(shiftDiff);

                shiftDiff = shift.getEndMoney() - shift.getOriginalEndMoney();
                shift.setRevisionDifference(shiftDiff);

                // The difference row is written before the shift, and the listener is called on
                // this thread only after both writes return.
                db.getShiftEmployeeDao().updateEndShiftDifference(endShiftDifference);
                db.getShiftEmployeeDao().saveShift(shift);

                fragment.listener.onRevisionSaved();
                break;
            }
            // Creates and saves a new shift opened now by the active employee on this device's
            // cashier serial, with the start money parsed from the input field. It then dismisses
            // the dialog and notifies the listener on the calling thread.
            case 25: {
                StartShiftFormDialogFragment fragment = (StartShiftFormDialogFragment) target;
                AppDatabase db = (AppDatabase) data;

                // The creation and update fields get the same employee and the same kind of
                // timestamp, and the new row is flagged with sync false, as the revised records
                // are in kind 24.
                Shift shift = new Shift();
                shift.setCreatedAt(DateUtils.nowWib());
                shift.setCreatableId(UserSession.getActiveEmployee(fragment.context));
                shift.setCreatableType("App\\Employee");
                shift.setUpdatedAt(DateUtils.nowWib());
                shift.setUpdatableId(UserSession.getActiveEmployee(fragment.context));
                shift.setUpdatableType("App\\Employee");
                shift.setSync(false);
                shift.setCashierSerial(UserSession.getCashierSerial(fragment.context));
                shift.setShiftStartAt(DateUtils.nowWib());
                shift.setEmployeeId(UserSession.getActiveEmployee(fragment.context));
                shift.setStartMoney(DateUtils.getLongOrNull(fragment.etStartMoney));

                db.getShiftEmployeeDao().saveShift(shift);

                fragment.dismiss();
                fragment.listener.onShiftStarted();
                break;
            }
            case 26: {
                // Replaces the refund dialog's rows with the given list, provided the fragment is
                // still attached.
                TransactionHistoryRefundDialogFragment fragment = (TransactionHistoryRefundDialogFragment) target;
                List items = (List) data;

                if (!fragment.isAdded()) {
                    break;
                }

                // The list is cleared and refilled in place rather than reassigned, so
                // fragment.items stays the same object, and notifyDataSetChanged is called after
                // each step. items is a raw List, so its elements are not type-checked here.
                fragment.items.clear();
                fragment.adapter.notifyDataSetChanged();
                fragment.items.addAll(items);
                fragment.adapter.notifyDataSetChanged();
                break;
            }
            // Soft-deletes the unit, stamped with the current time and the active employee, then
            // posts UiActionRunnable2 with code 26.
            case 27: {
                UnitFormFragment fragment = (UnitFormFragment) target;
                AppDatabase db = (AppDatabase) data;

                db.getDao62().markDeleted(fragment.unitId, DateUtils.nowWib(),
                        UserSession.getActiveEmployee(fragment.context));

                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(26, fragment));
                break;
            }
            // Runs an integrity pass over every stored outlet logo, with the database as target
            // and the Context as data. A logo is downloaded again when its file is missing or its
            // SHA-256 differs from the stored hash, as long as it has a URL and, below API 29, the
            // storage permission is granted.
            case 28: {
                AppDatabase db = (AppDatabase) target;
                Context context = (Context) data;

                // Re-download logos whose local file is missing or whose hash no longer matches
                for (OutletLogo logo : (ArrayList<OutletLogo>) db.getDao18().getAll()) {
                    // Logos without a filename or a hash are skipped: the filename is needed to
                    // build the path and the hash to compare against.
                    if (logo.getFilename() == null || logo.getHash() == null) {
                        continue;
                    }

                    // The path comes from OutletLogo.getLogoLocation for this context and
                    // filename. Building the File does not touch the disk; exists and hashing do.
                    File logoFile = new File(OutletLogo.getLogoLocation(context, logo.getFilename()));

                    // When the file is missing, a logo with no URL cannot be fetched, so it is
                    // skipped.
                    if (!logoFile.exists()) {
                        Log.d("INTEGRITYCHECK", "NOT EXIST");
                        if (logo.getUrl() == null) {
                            continue;
                        }

                        // checkSelfPermission returns 0 when the permission is granted. The write
                        // permission is checked only below API 29; on 29 and above this test
                        // always passes. Each logo that lacks permission posts its own toast and
                        // is skipped.
                        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
                                && Build.VERSION.SDK_INT < 29) {
                            AppExecutors.getInstance().mainThread.execute(() -> DateUtils.showToast(context, "Kasirini memerlukan izin penyimpanan untuk menyimpan gambar"));
                            continue;
                        }
                    } else {
                        // An existing file is hashed and compared with the stored value. A match
                        // means the local copy is intact, and the loop moves on without
                        // downloading.
                        String hash = FileOps.computeSha256(logoFile);
                        if (logo.getHash() != null && !logo.getHash().equals(hash)) {
                            Log.d("INTEGRITYCHECK", "NULL OR NOT EQUAL");
                            if (logo.getUrl() == null) {
                                continue;
                            }

                            if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
                                    && Build.VERSION.SDK_INT < 29) {
                                AppExecutors.getInstance().mainThread.execute(() -> DateUtils.showToast(context, "Kasirini memerlukan izin penyimpanan untuk menyimpan gambar"));
                                continue;
                            }
                        } else {
                            continue;
                        }
                    }

                    // Only logos that need a fresh copy reach this point. Every occurrence of the
                    // fixed marker in the URL is replaced with fixed text, then downloadLogo saves
                    // the file under the logo's filename.
                    String url = logo.getUrl();
                    Toast toast = DateUtils.toast;
                    if (url == null) {
                        url = "";
                    }
                    url = url.replace("*****", "2000-250");
                    DateUtils.downloadLogo(context, url, logo.getFilename());
                }
                break;
            }
            // Every kind not listed above, including negative values, runs the pending-sync check,
            // which reinterprets target and data as AppDatabase and ResultCallback.
            default:
                checkDataExists();
                break;
        }
    }

    // Checks whether any table still has pending rows and reports the result on the main thread.
    private void checkDataExists() {
        // target must be the AppDatabase and data the callback. The kind value itself is not read
        // here.
        AppDatabase db = (AppDatabase) target;
        SyncManager.ResultCallback callback = (SyncManager.ResultCallback) data;

        boolean forceSync = SyncManager.forceSync;
        // hasData starts false and becomes true at the first table found with a pending row.
        boolean hasData = false;

        // Every later test begins with hasData ||, so once a query finds a row the rest are
        // short-circuited and never run. The order below therefore decides how many queries a call
        // costs: a hit in the first table costs one query, and no hits at all cost every query.
        if (db.getDao25().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao42().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getEmployeeDao().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao31().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getShiftEmployeeDao().getUnsyncedShifts(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getShiftEmployeeDao().getUnsyncedEndShiftDifferences(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getPaymentMethodDao().getUnsyncedMethods(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao44().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao50().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao26().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao26().getUnsyncedDetails(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao26().getUnsyncedRelations(1).size() > 0) {
            hasData = true;
        }
        // Some DAOs here take no argument. Only the size of the returned list is used, so each
        // call must return a non-null list, or size throws.
        if (hasData || db.getDao28().getUnsynced().size() > 0) {
            hasData = true;
        }
        if (hasData || db.getTransactionItemDao().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getTransactionItemDao().getUnsyncedDetails(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao61().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao47().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao55().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao48().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao53().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao1().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao57().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao19().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao49().getUnsynced().size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao32().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao62().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao4().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao14().getUnsynced().size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao2().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao15().getUnsynced().size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao15().getUnsynced().size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao56().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao51().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao3().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao6().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao8().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao7().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao10().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao9().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao11().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao13().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao12().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao23().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao22().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao21().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao24().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao52().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao60().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao58().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao33().getUnsynced(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao33().getUnsyncedDetails(1).size() > 0) {
            hasData = true;
        }
        if (hasData || db.getDao18().getUnsynced(1).size() > 0) {
            hasData = true;
        }

        // The result is copied into a final local so the lambda can capture it. The callback is
        // then invoked through the main-thread executor, not on the thread that ran the queries.
        final boolean result = hasData;
        AppExecutors.getInstance().mainThread.execute(
                () -> callback.onResult(result));
    }
}
