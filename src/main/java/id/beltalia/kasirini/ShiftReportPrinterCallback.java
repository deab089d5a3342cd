/*
 * Handles Bluetooth printer lifecycle events for one shift and, when the printer is ready, builds
 * the full shift report from data already loaded on the fragment, then prints it with one call.
 * Connect failures, socket errors and busy states show a toast through the fragment's context,
 * while the other events only write a log line. The report is a header block and a summary block,
 * followed by optional sections in a fixed order, each switched on by its own flag in the
 * fragment's shift print setting. Every line is laid out with the font size and character width of
 * the printer given at construction.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.DeviceInfoHelper;
import Util.MiscUtils;
import Util.BluetoothPrinterManager;
import Util.ByteChunkBundle;

import android.util.Log;

import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.relation.EndShiftDifferenceAndRelation;
import id.beltalia.kasirini.model.relation.RefundTransactionAndRelation;
import id.beltalia.kasirini.model.relation.ShiftCashFlowAndRelation;
import id.beltalia.kasirini.model.relation.ShiftGroupAdditionalCost;
import id.beltalia.kasirini.model.relation.ShiftGroupPaymentMethod;
import id.beltalia.kasirini.model.relation.ShiftGroupSalesType;
import id.beltalia.kasirini.model.relation.ShiftGroupTransactionItem;

import java.util.ArrayList;
import java.util.List;

import receipt.ReceiptFormatter;

/**
 * Handles printer lifecycle callbacks for shift report printing.
 */
public final class ShiftReportPrinterCallback implements BluetoothPrinterManager.PrinterCallback {

    /**
     * Sets the font size and total character width for every formatted line; the printer passed
     * into each callback is not used for layout.
     */
    public final BluetoothPrinter printer;

    // <editor-fold defaultstate="collapsed" desc="Reference to the enclosing instance">
    public final ShiftDetailFragment fragment;
    // </editor-fold >

    public ShiftReportPrinterCallback(ShiftDetailFragment fragment, BluetoothPrinter printer) {
        // Source of all report data (outlet, employee, shift, totals, grouped lists and print
        // setting), which must be non-null by the time the ready callback runs.
        this.fragment = fragment;
        this.printer = printer;
    }

    /**
     * Only logs; no report state is prepared here.
     */
    @Override
    public void onPrinterInit(BluetoothPrinter printerConfig) {
        Log.d("HALO", "INTe");
    }

    /**
     * Shows a fixed toast; the error text goes only to the log.
     */
    @Override
    public void onConnectFailed(BluetoothPrinter printer, String error) {
        Log.d("HALO", "Can con" + error);
        DateUtils.showToast(fragment.context, "Gagal menghubungkan ke printer");
    }

    /**
     * Only logs while the connection is in progress.
     */
    @Override
    public void onPrinterConnecting(BluetoothPrinter printer) {
        Log.d("HALO", "Coni");
    }

    /**
     * Builds the whole report in one pass and sends it, so every fragment field it reads must
     * already be loaded when the printer reports ready.
     */
    @Override
    public void onPrinterReady(BluetoothPrinter printerConfig) {
        Log.d("HALO", "COnn");
        // Uses the shared manager's own ready state, not the callback argument; if it is not
        // ready, nothing is built and only a log line is written.
        if (BluetoothPrinterManager.INSTANCE.isReady()) {
            // Chunks are appended in print order, so the sequence of add calls is the layout on
            // paper.
            ArrayList<ByteChunkBundle> receiptTexts = new ArrayList<>();
            receiptTexts.add(ReceiptFormatter.formatTitle("LAPORAN SHIFT", this.printer.getFontSize(), this.printer.getTotalCharacter()));
            String outletName = fragment.outlet.getName();
            // Label on the left and value on the right; a null outlet or employee name prints as
            // an empty value rather than the text "null".
            receiptTexts.add(ReceiptFormatter.formatColumns("Outlet", outletName == null ? "" : outletName, 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            receiptTexts.add(ReceiptFormatter.formatColumns("Perangkat", DeviceInfoHelper.getDeviceName(), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            String fullName = fragment.employee.getFullName();
            receiptTexts.add(ReceiptFormatter.formatColumns("Nama Shift", fullName == null ? "" : fullName, 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            // Formatted dates are null-checked and replaced with an empty string, so a missing
            // start or end time leaves the value column blank.
            String formattedShiftStartAt = DateUtils.formatDateTimeLong(fragment.shiftEmployee.getShiftStartAt(), false);
            receiptTexts.add(ReceiptFormatter.formatColumns("Mulai Shift", formattedShiftStartAt == null ? "" : formattedShiftStartAt, 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            String formattedShiftEndAt = DateUtils.formatDateTimeLong(fragment.shiftEmployee.getShiftEndAt(), false);
            receiptTexts.add(ReceiptFormatter.formatColumns("Akhir Shift", formattedShiftEndAt == null ? "" : formattedShiftEndAt, 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            // The note block appears only when an end note exists: a label line, then the note
            // itself, whose line passes 2 instead of 1 in the same argument position.
            if (fragment.shiftEmployee.getShiftEndNote() != null) {
                MiscUtils.addPrintLine(this.printer, "Catatan", this.printer.getFontSize(), 0, 1, receiptTexts);
                MiscUtils.addPrintLine(this.printer, fragment.shiftEmployee.getShiftEndNote(), this.printer.getFontSize(), 0, 2, receiptTexts);
            }
            // The print time is taken when the report is built, not when the shift closed.
            String formattedNow = DateUtils.formatDateTimeLong(DateUtils.nowWib(), false);
            receiptTexts.add(ReceiptFormatter.formatColumns("Dicetak", formattedNow == null ? "" : formattedNow, 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            // Kept as locals so the summary and the difference line below read the same figures.
            long startMoney = fragment.shiftEmployee.getStartMoney();
            long endMoney = fragment.shiftEmployee.getEndMoney();
            long totalMoneySystem = fragment.shiftEmployee.getTotalBySystem();
            receiptTexts.add(ReceiptFormatter.formatTitle("RINGKASAN", this.printer.getFontSize(), this.printer.getTotalCharacter()));
            receiptTexts.add(ReceiptFormatter.formatColumns("Total Transaksi", DateUtils.formatLongAsRupiah(fragment.totalTransactions), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            receiptTexts.add(ReceiptFormatter.formatColumns("Total Item Terjual", DateUtils.formatDoubleIndonesian(fragment.totalIncome), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            receiptTexts.add(ReceiptFormatter.formatColumns("Total Pembulatan", DateUtils.formatLongAsRupiah(fragment.totalItems), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            receiptTexts.add(ReceiptFormatter.formatColumns("Total Modal Awal", DateUtils.formatLongAsRupiah(startMoney), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            receiptTexts.add(ReceiptFormatter.formatColumns("Total Kas Masuk", DateUtils.formatRupiahString(String.valueOf(fragment.startTime)), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            receiptTexts.add(ReceiptFormatter.formatColumns("Total Kas Keluar", DateUtils.formatRupiahString(String.valueOf(fragment.endTime)), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            receiptTexts.add(ReceiptFormatter.formatColumns("Total Refund/Void", DateUtils.formatRupiahString(String.valueOf(fragment.revisedAt)), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            receiptTexts.add(ReceiptFormatter.formatColumns("Pendapatan Sistem", DateUtils.formatLongAsRupiah(fragment.totalRefunds), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            receiptTexts.add(ReceiptFormatter.formatColumns("Total Uang Sistem", DateUtils.formatLongAsRupiah(totalMoneySystem), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            receiptTexts.add(ReceiptFormatter.formatColumns("Total Uang Kasir", DateUtils.formatLongAsRupiah(endMoney), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            // Cashier end money minus system total, for example 1050000 - 1000000 passes 50000,
            // and the result goes negative when the cashier holds less than the system expects.
            receiptTexts.add(ReceiptFormatter.formatColumns("Selisih Uang", DateUtils.formatLongAsRupiah(fragment.shiftEmployee.getEndMoney() - totalMoneySystem), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
            // Every optional section has the same shape: a title, a placeholder line when its list
            // is empty, then two or more lines per entry, with the last line of each entry passing
            // 2 in the argument position where other lines pass 1.
            if (fragment.shiftPrintSetting.isPrintEndShiftDifference()) {
                receiptTexts.add(ReceiptFormatter.formatTitle("RINCIAN PENDAPATAN", this.printer.getFontSize(), this.printer.getTotalCharacter()));
                ArrayList<EndShiftDifferenceAndRelation> endShiftDifferences = fragment.endShiftDifferences;
                // The placeholder depends only on the list being empty; when the list has entries,
                // the loop below runs and no placeholder is added.
                if (endShiftDifferences.size() == 0) {
                    MiscUtils.addPrintLine(this.printer, "Tidak ada", this.printer.getFontSize(), 1, 1, receiptTexts);
                }
                for (EndShiftDifferenceAndRelation difference : endShiftDifferences) {
                    // An empty filter list keeps every entry; otherwise an entry is printed only
                    // if its payment method id, with null read as "", is in the list. If the
                    // filter drops every entry, the section shows only its title, because the
                    // placeholder above checks the unfiltered list.
                    List<String> paymentMethodFilter = fragment.shiftPrintSetting.getPaymentMethodIdList();
                    if (!(paymentMethodFilter.size() == 0) && !paymentMethodFilter.contains(difference.getPaymentMethodId() == null ? "" : difference.getPaymentMethodId())) {
                        continue;
                    }
                    String pmName;
                    // A row with no payment method is labelled as cash ("Tunai"), while a method
                    // whose name is null prints an empty label.
                    if (difference.getPaymentMethod() == null) {
                        pmName = "Tunai";
                    } else {
                        pmName = difference.getPaymentMethod().getName();
                    }
                    pmName = pmName == null ? "" : pmName;
                    receiptTexts.add(ReceiptFormatter.formatText(pmName, this.printer.getFontSize(), 1, 2, this.printer.getTotalCharacter()));
                    receiptTexts.add(ReceiptFormatter.formatColumns("Modal Awal", DateUtils.formatLongAsRupiah(difference.getStartMoney()), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
                    receiptTexts.add(ReceiptFormatter.formatColumns("Pendapatan", DateUtils.formatLongAsRupiah(difference.getSalesIncome()), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
                    receiptTexts.add(ReceiptFormatter.formatColumns("Kas Masuk", DateUtils.formatLongAsRupiah(difference.getCashIn()), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
                    receiptTexts.add(ReceiptFormatter.formatColumns("Kas Keluar", DateUtils.formatLongAsRupiah(difference.getCashOut()), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
                    receiptTexts.add(ReceiptFormatter.formatColumns("Refund/Void", DateUtils.formatLongAsRupiah(difference.getRefunded()), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
                    receiptTexts.add(ReceiptFormatter.formatColumns("Uang Sistem", DateUtils.formatLongAsRupiah(difference.getSystemMoney()), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
                    receiptTexts.add(ReceiptFormatter.formatColumns("Uang Kasir", DateUtils.formatLongAsRupiah(difference.getOriginalEndMoney()), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
                    // The revised cashier amount appears only when a revision time is set;
                    // otherwise only the original end money is shown.
                    if (difference.getRevisionAt() != null) {
                        receiptTexts.add(ReceiptFormatter.formatColumns("Uang Kasir Revisi", DateUtils.formatLongAsRupiah(difference.getEndMoney()), 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
                    }
                    // Uses the difference stored on the entry; it is not recomputed from the lines
                    // printed above it.
                    receiptTexts.add(ReceiptFormatter.formatColumns("Selisih", DateUtils.formatLongAsRupiah(difference.getEndMoneyDifference()), 0, this.printer.getFontSize(), 2, this.printer.getTotalCharacter()));
                }
            }
            if (fragment.shiftPrintSetting.isPrintTransactionItem()) {
                receiptTexts.add(ReceiptFormatter.formatTitle("TRANSAKSI", this.printer.getFontSize(), this.printer.getTotalCharacter()));
                ArrayList<ShiftGroupTransactionItem> transactionItems = fragment.transactionItems;
                if (transactionItems.size() == 0) {
                    MiscUtils.addPrintLine(this.printer, "Tidak ada", this.printer.getFontSize(), 1, 1, receiptTexts);
                }
                // Each item prints its name, then its quantity followed by " item" and its total
                // money.
                for (ShiftGroupTransactionItem item : transactionItems) {
                    String itemName = item.getName();
                    receiptTexts.add(ReceiptFormatter.formatText(itemName == null ? "" : itemName, this.printer.getFontSize(), 0, 1, this.printer.getTotalCharacter()));
                    receiptTexts.add(ReceiptFormatter.formatColumns(DateUtils.formatDoubleIndonesian(item.getTotalItem()) + " item", DateUtils.formatLongAsRupiah(item.getTotalMoney()), 0, this.printer.getFontSize(), 2, this.printer.getTotalCharacter()));
                }
            }
            if (fragment.shiftPrintSetting.isPrintCashIn()) {
                receiptTexts.add(ReceiptFormatter.formatTitle("KAS MASUK", this.printer.getFontSize(), this.printer.getTotalCharacter()));
                ArrayList<ShiftCashFlowAndRelation> cashInFlows = fragment.cashInFlows;
                if (cashInFlows.size() == 0) {
                    MiscUtils.addPrintLine(this.printer, "Tidak ada", this.printer.getFontSize(), 1, 1, receiptTexts);
                }
                // Each cash-in entry prints its amount with its time, then its note with the
                // payment method name, or "Tunai" when there is no method.
                for (ShiftCashFlowAndRelation flow : cashInFlows) {
                    String amountStr = DateUtils.formatLongAsRupiah(flow.getAmount());
                    String createdAtStr = DateUtils.formatDateTimeLong(flow.getCreatedAt(), false);
                    receiptTexts.add(ReceiptFormatter.formatColumns(amountStr, createdAtStr == null ? "" : createdAtStr, 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
                    String noteStr = flow.getNote();
                    String pmLabel = (flow.getPaymentMethod() == null) ? "Tunai" : flow.getPaymentMethod().getName();
                    receiptTexts.add(ReceiptFormatter.formatColumns(noteStr == null ? "" : noteStr, pmLabel, 0, this.printer.getFontSize(), 2, this.printer.getTotalCharacter()));
                }
            }
            if (fragment.shiftPrintSetting.isPrintCashOut()) {
                receiptTexts.add(ReceiptFormatter.formatTitle("KAS KELUAR", this.printer.getFontSize(), this.printer.getTotalCharacter()));
                ArrayList<ShiftCashFlowAndRelation> cashOutFlows = fragment.cashOutFlows;
                if (cashOutFlows.size() == 0) {
                    MiscUtils.addPrintLine(this.printer, "Tidak ada", this.printer.getFontSize(), 1, 1, receiptTexts);
                }
                // Same two-line layout as the cash-in section, applied to the cash-out list.
                for (ShiftCashFlowAndRelation flow : cashOutFlows) {
                    String amountStr = DateUtils.formatLongAsRupiah(flow.getAmount());
                    String createdAtStr = DateUtils.formatDateTimeLong(flow.getCreatedAt(), false);
                    receiptTexts.add(ReceiptFormatter.formatColumns(amountStr, createdAtStr == null ? "" : createdAtStr, 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
                    String noteStr = flow.getNote();
                    String pmLabel = (flow.getPaymentMethod() == null) ? "Tunai" : flow.getPaymentMethod().getName();
                    receiptTexts.add(ReceiptFormatter.formatColumns(noteStr == null ? "" : noteStr, pmLabel, 0, this.printer.getFontSize(), 2, this.printer.getTotalCharacter()));
                }
            }
            if (fragment.shiftPrintSetting.isPrintRefund()) {
                receiptTexts.add(ReceiptFormatter.formatTitle("REFUND/VOID", this.printer.getFontSize(), this.printer.getTotalCharacter()));
                ArrayList<RefundTransactionAndRelation> refunds = fragment.refunds;
                if (refunds.size() == 0) {
                    MiscUtils.addPrintLine(this.printer, "Tidak ada", this.printer.getFontSize(), 1, 1, receiptTexts);
                }
                // Each refund prints its transaction number with its time, then the refunded money
                // with the payment method, and only this section prefixes the amount with "Rp.".
                for (RefundTransactionAndRelation refund : refunds) {
                    String txNumber = refund.getTransaction().getTransactionNumber();
                    String createdAtStr = DateUtils.formatDateTimeLong(refund.getCreatedAt(), false);
                    receiptTexts.add(ReceiptFormatter.formatColumns(txNumber, createdAtStr == null ? "" : createdAtStr, 0, this.printer.getFontSize(), 1, this.printer.getTotalCharacter()));
                    String formattedMoney = DateUtils.formatLongAsRupiah(refund.getRefundedMoney());
                    String pmLabel = (refund.getPaymentMethod() == null) ? "Tunai" : refund.getPaymentMethod().getName();
                    receiptTexts.add(ReceiptFormatter.formatColumns("Rp." + formattedMoney, pmLabel, 0, this.printer.getFontSize(), 2, this.printer.getTotalCharacter()));
                }
            }
            if (fragment.shiftPrintSetting.isPrintPaymentMethod()) {
                receiptTexts.add(ReceiptFormatter.formatTitle("METODE PEMBAYARAN", this.printer.getFontSize(), this.printer.getTotalCharacter()));
                ArrayList<ShiftGroupPaymentMethod> paymentMethods = fragment.paymentMethods;
                if (paymentMethods.size() == 0) {
                    MiscUtils.addPrintLine(this.printer, "Tidak ada", this.printer.getFontSize(), 1, 1, receiptTexts);
                }
                // A payment method with a null name is printed as "Tunai".
                for (ShiftGroupPaymentMethod pm : paymentMethods) {
                    String pmName = pm.getName();
                    receiptTexts.add(ReceiptFormatter.formatText(pmName == null ? "Tunai" : pmName, this.printer.getFontSize(), 0, 1, this.printer.getTotalCharacter()));
                    receiptTexts.add(ReceiptFormatter.formatColumns(DateUtils.formatDoubleIndonesian(pm.getTotalTransaction()) + " transaksi", DateUtils.formatLongAsRupiah(pm.getTotalMoney()), 0, this.printer.getFontSize(), 2, this.printer.getTotalCharacter()));
                }
            }
            if (fragment.shiftPrintSetting.isPrintSalesType()) {
                receiptTexts.add(ReceiptFormatter.formatTitle("JENIS PENJUALAN", this.printer.getFontSize(), this.printer.getTotalCharacter()));
                ArrayList<ShiftGroupSalesType> salesTypes = fragment.salesTypes;
                if (salesTypes.size() == 0) {
                    MiscUtils.addPrintLine(this.printer, "Tidak ada", this.printer.getFontSize(), 1, 1, receiptTexts);
                }
                // A sales type with a null name is printed as "Tanpa Jenis Penjualan".
                for (ShiftGroupSalesType st : salesTypes) {
                    String stName = st.getName();
                    receiptTexts.add(ReceiptFormatter.formatText(stName == null ? "Tanpa Jenis Penjualan" : stName, this.printer.getFontSize(), 0, 1, this.printer.getTotalCharacter()));
                    receiptTexts.add(ReceiptFormatter.formatColumns(DateUtils.formatDoubleIndonesian(st.getTotalItem()) + " item", DateUtils.formatLongAsRupiah(st.getTotalMoney()), 0, this.printer.getFontSize(), 2, this.printer.getTotalCharacter()));
                }
            }
            if (fragment.shiftPrintSetting.isPrintAdditionalCost()) {
                receiptTexts.add(ReceiptFormatter.formatTitle("BIAYA TAMBAHAN", this.printer.getFontSize(), this.printer.getTotalCharacter()));
                ArrayList<ShiftGroupAdditionalCost> additionalCosts = fragment.additionalCosts;
                if (additionalCosts.size() == 0) {
                    MiscUtils.addPrintLine(this.printer, "Tidak ada", this.printer.getFontSize(), 1, 1, receiptTexts);
                }
                for (ShiftGroupAdditionalCost ac : additionalCosts) {
                    // The additional cost name is passed as-is, with no fallback for null.
                    receiptTexts.add(ReceiptFormatter.formatText(ac.getName(), this.printer.getFontSize(), 0, 1, this.printer.getTotalCharacter()));
                    receiptTexts.add(ReceiptFormatter.formatColumns(DateUtils.formatDoubleIndonesian(ac.getTotalTransaction()) + " transaksi", DateUtils.formatLongAsRupiah(ac.getTotalMoney()), 0, this.printer.getFontSize(), 2, this.printer.getTotalCharacter()));
                }
            }
            // Every chunk goes to the manager in a single print call, and the outcome arrives
            // through onPrintDone or the error callbacks.
            BluetoothPrinterManager.INSTANCE.print(receiptTexts);
        } else {
            Log.d("HALO", "dis after COnn");
        }
    }

    /**
     * Shows a toast and builds no report.
     */
    @Override
    public void onPrinterBusy(BluetoothPrinter printer) {
        Log.d("HALO", "Busy");
        DateUtils.showToast(fragment.context, "Printer sedang sibuk");
    }

    /**
     * Only logs and shows no message.
     */
    @Override
    public void onSocketClosed(BluetoothPrinter printer, String reason) {
        Log.d("HALO", "ERR clos Socke");
    }

    /**
     * Shows the same toast as a failed connection.
     */
    @Override
    public void onSocketError(BluetoothPrinter printer, String error) {
        Log.d("HALO", "ERR Socke");
        DateUtils.showToast(fragment.context, "Gagal menghubungkan ke printer");
    }

    /**
     * Only logs; nothing here closes the connection or clears fragment data.
     */
    @Override
    public void onPrintDone(BluetoothPrinter printer) {
        Log.d("HALO", "Doc");
    }
}
