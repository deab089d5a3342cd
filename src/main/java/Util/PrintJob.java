/*
 * Turns a stored transaction into a receipt, either as an Android view tree for the screen
 * (buildReceiptView) or as a list of printer command chunks sent through the shared
 * BluetoothPrinterManager (startPrinting). A print run is carried by mutable fields shared across
 * threads and callbacks: receiptPrintItems lists the print targets, printIndex selects the current
 * one, printAttempt counts tries, and transactionAndItem, printer, receipt and settingReceipt hold
 * what gets printed. beginPrint stores a target and its design, then startPrinting installs a
 * callback and connects; the receipt is assembled only once the connection reports ready.
 * printNextItem retries or advances through the targets, and PrintJobCallback drives it from
 * printer results. Database work goes to the diskIO executor, and UI work goes to mainThread.
 */
package Util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import receipt.ReceiptFormatter;
import id.beltalia.kasirini.Object.NumberRule;
import id.beltalia.kasirini.Object.SettingReceipt;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.model.OutletLogo;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.ReceiptPrintItem;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionAdditionalCost;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.TransactionPoint;
import id.beltalia.kasirini.model.TransactionVoucher;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public final class PrintJob {
    /**
     * Used for the database, layout inflation and logo file paths. printNextItem casts it to
     * Activity, so the job must be built with an Activity once a target that is not automatic is
     * reached.
     */
    public final Context context;
    /**
     * Raw list of TransactionItemAndRelation entries for per-item printing. printItemAt reads the
     * entry at itemIndex, and the log lines record its size.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * What the onConnected handler actually prints. printItemAt replaces its item list with a
     * single item, so a per-item slip carries only that item.
     */
    public TransactionAndItem transactionAndItem = new TransactionAndItem();
    /**
     * Decides which sections appear. beginPrint rebuilds it from each target's receipt design, so
     * it always matches the receipt currently being printed.
     */
    public SettingReceipt settingReceipt;
    public int counter = 0;
    /**
     * Ordered print targets. Each entry supplies the printer, receipt, per-item flag, type and
     * automatic-print flag for one pass, and printIndex selects the entry in use.
     */
    public final ArrayList<ReceiptPrintItemWithRelation> receiptPrintItems = new ArrayList<>();
    /**
     * Outlet, receipt and printer start as empty objects, so reads made before beginPrint or
     * before the constructor's load finishes see defaults instead of null.
     */
    public Outlet outlet = new Outlet();
    public Receipt receipt = new Receipt();
    public BluetoothPrinter printer = new BluetoothPrinter();
    /**
     * Bound to this job. Its handlers call advancePrint or printNextItem, so routing printer
     * events to it makes the run retry and move on by itself.
     */
    public final PrintJobCallback listener = new PrintJobCallback(this);
    /**
     * Position in receiptPrintItems. printNextItem increments it on success or give-up and resets
     * it to 0 once it passes the last target.
     */
    public int printIndex = 0;
    /**
     * Position in items for the per-item print. printItemAt requires it to be below items.size(),
     * or the lookup throws IndexOutOfBoundsException.
     */
    public int itemIndex;
    /**
     * Tries spent on the current target. advancePrint retries while it is below 2. Trace: an
     * advance sets it to 1; a failure calls printNextItem(false), which makes it 2 and retries; a
     * second failure sees 2 >= 2 and advances.
     */
    public int printAttempt = 0;
    /**
     * Receives every event forwarded by the manager callback built in startPrinting. When it is
     * null, the connected handler still assembles and prints, but the other events only go
     * unreported.
     */
    public BluetoothPrinterManager.PrinterCallback callback;
    /**
     * PrintJobCallback forwards each event here after its own handling, without a null check, so
     * this must be set before a printer event reaches that handler.
     */
    public BluetoothPrinterManager.PrinterCallback fallbackCallback;
    /**
     * When it is set and has a filename, the logo image is read from OutletLogo.getLogoLocation
     * for both the screen view and the printed header.
     */
    public OutletLogo outletLogo;
    public OffsetDateTime startTime;
    public TransactionAndItem pendingTransaction;
    /**
     * Filled asynchronously by the constructor's settings lookup, so it can still be null right
     * after construction. A default NumberRule is used when no NUMBER_RULE setting is stored.
     */
    public NumberRule numberRule;

    /**
     * One entry of a per-item print run: told when its entry printed (onNext) or failed
     * (onError). printJob is the job whose items are being printed.
     */
    public abstract static class ItemListener {
        public final PrintJob printJob;

        protected ItemListener(PrintJob printJob) {
            this.printJob = printJob;
        }

        public abstract void onNext();

        public abstract void onError();

        /**
         * Adapter for callers that report step results. Success maps to onNext, and subclasses
         * normally override only onNext and onError.
         */
        public void onStepSucceeded() {
            onNext();
        }

        /**
         * A finished step is reported as onError. Subclasses that need different handling for this
         * case must override it.
         */
        public void onStepFinished() {
            onError();
        }

        /**
         * Does nothing unless overridden. printItemAt calls it for a canceled item but then goes
         * on to print that item anyway.
         */
        public void onCanceled() {
        }
    }

    public PrintJob(Context context) {
        this.context = context;
        // Gives startPrinting a default design to read even if no receipt has been applied yet.
        settingReceipt = new SettingReceipt();
        // The lookup answers through a callback, so numberRule is assigned whenever that callback
        // runs, not before the constructor returns.
        OutletSetting.getSettingFromDB(context, "NUMBER_RULE", setting -> numberRule = setting == null ? new NumberRule() : NumberRule.fromJson(setting.getValue()));
        AppDatabase db = AppDatabase.getInstance(context);
        // The constructor hands ActionRunnable2 (code 1, with the database) to the diskIO executor
        // and returns without waiting for it.
        AppExecutors.getInstance().diskIO.execute(new ActionRunnable2(this, 1, db));
    }

    /**
     * Returns true at the first null or empty string and false when none is found, including for
     * an empty list. Example: ["A", ""] gives true. Elements are treated as String, so a list with
     * other types fails at the loop's cast.
     */
    public static boolean hasBlankEntry(PrintJob printJob, List list) {
        for (String text : (List<String>) list) {
            if (text == null || text.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prints items[itemIndex] on the target at printIndex. It narrows transactionAndItem to that
     * single item, notifies the listener if the item was canceled, then starts the print with a
     * ReceiptPrintCallback built from callback, listener and job. Both indices must be in range.
     */
    public static void printItemAt(PrintJobCallback callback, ItemListener listener, PrintJob printJob) {
        StringBuilder builder = new StringBuilder();
        ArrayList items = printJob.items;
        StaticHelpers.appendSize(items, builder, "/");
        MiscUtils.logAppendInt(builder, printJob.itemIndex, "PERITEM3");
        TransactionItemAndRelation item = (TransactionItemAndRelation) items.get(printJob.itemIndex);
        // onConnected later reads transactionAndItem, so this replacement is what restricts the
        // printed slip to this one item, including the receipt number taken from item 0.
        printJob.transactionAndItem.setTransactionItem(new TransactionItemList(item));
        if (item.getCanceledAt() != null) {
            listener.onCanceled();
        }
        ArrayList receiptPrintItems = printJob.receiptPrintItems;
        // The printer and receipt both come from the same target entry, so the slip's design and
        // its destination always stay paired.
        printJob.beginPrint(((ReceiptPrintItemWithRelation) receiptPrintItems.get(printJob.printIndex)).getBluetoothPrinter(),
                ((ReceiptPrintItemWithRelation) receiptPrintItems.get(printJob.printIndex)).getReceipt(),
                new ReceiptPrintCallback(callback, listener, printJob));
    }

    /**
     * Retry-or-advance rule used after a failure: with printAttempt at 1 the same target is tried
     * again, and at 2 or more the run moves to the next target.
     */
    public static void advancePrint(PrintJob printJob) {
        printJob.printNextItem(printJob.printAttempt >= 2);
    }

    /**
     * Builds the on-screen receipt from the e_receipt_template layout. Outlet text and logo come
     * from this job's fields, amounts come from the transaction argument, and each item adds an
     * e_receipt_item_template row. The root is inflated without a parent and returned unattached.
     */
    public final View buildReceiptView(Context context, Receipt receipt, TransactionAndRelation transaction,
            List<TransactionItemAndRelation> transactionItems) {
        Receipt currentReceipt;
        SettingReceipt setting;
        // A null receipt gives a blank Receipt and a default SettingReceipt, so the view still
        // renders using the default visibility flags.
        if (receipt == null) {
            currentReceipt = new Receipt();
            setting = new SettingReceipt();
        } else {
            setting = SettingReceipt.fromReceipt(receipt.getReceiptDesign());
            currentReceipt = receipt;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.e_receipt_template, null, false);
        // Every view is looked up by id and cast. The template must contain each id with a
        // matching widget type, or this throws.
        ViewGroup itemContainer = (LinearLayout) root.findViewById(R.id.item_container);
        ImageView outletLogoView = (ImageView) root.findViewById(R.id.outlet_logo);
        TextView outletNameView = (TextView) root.findViewById(R.id.tv_outlet_name);
        TextView addressView = (TextView) root.findViewById(R.id.tv_address);
        TextView phoneView = (TextView) root.findViewById(R.id.tv_phone);
        TextView headerView = (TextView) root.findViewById(R.id.tv_additional_header);
        TextView dateView = (TextView) root.findViewById(R.id.tv_date);
        TextView staffNameView = (TextView) root.findViewById(R.id.tv_staff_name);
        TextView transactionNumberView = (TextView) root.findViewById(R.id.tv_transaction_number);
        View transactionNumberContainer = root.findViewById(R.id.transaction_number_container);
        TextView customerNameView = (TextView) root.findViewById(R.id.tv_customer_name);
        View customerNameContainer = root.findViewById(R.id.customer_name_container);
        View headerLine = root.findViewById(R.id.header_line);
        TextView queueView = (TextView) root.findViewById(R.id.tv_queue);
        TextView watermarkView = (TextView) root.findViewById(R.id.tv_watermark1);
        View totalPriceContainer = root.findViewById(R.id.total_price_container);
        TextView subtotalView = (TextView) root.findViewById(R.id.subtotal_price);
        TextView totalView = (TextView) root.findViewById(R.id.total_price);
        TextView paymentMethodView = (TextView) root.findViewById(R.id.payment_method);
        TextView paymentAmountView = (TextView) root.findViewById(R.id.payment_amount);
        TextView changeView = (TextView) root.findViewById(R.id.change);
        View unpaidLabel = (TextView) root.findViewById(R.id.unpaid_label);
        View roundingContainer = root.findViewById(R.id.rounding_container);
        TextView roundingView = (TextView) root.findViewById(R.id.rounding);
        View changeContainer = root.findViewById(R.id.change_container);
        View footerLine = root.findViewById(R.id.footer_line);
        TextView footerView = (TextView) root.findViewById(R.id.tv_additional_footer);

        // The watermark is hidden when it is null or empty, and shown otherwise regardless of the
        // design settings.
        setVisible(watermarkView, currentReceipt.getWatermark() != null && !currentReceipt.getWatermark().isEmpty());
        setVisible(outletLogoView, setting.isShowOutletLogo());
        setVisible(outletNameView, setting.isShowOutletName());
        setVisible(addressView, setting.isShowAddress());
        setVisible(phoneView, setting.isShowPhone());
        setVisible(headerView, setting.isShowHeader());
        setVisible(headerLine, setting.isShowHeaderLine());
        if (setting.isShowStaffName()) {
            // keep the row's space so the staff name stays aligned
            dateView.setVisibility(setting.isShowDateTime() ? View.VISIBLE : View.INVISIBLE);
        } else {
            // Without a staff name, the date row can collapse fully, because no neighbouring text
            // needs to stay aligned.
            setVisible(dateView, setting.isShowDateTime());
        }
        setVisible(staffNameView, setting.isShowStaffName());
        setVisible(transactionNumberContainer, setting.isShowTransactionNumber());
        setVisible(customerNameContainer, setting.isShowCustomerName());
        setVisible(queueView, setting.isShowQueue());
        setVisible(totalPriceContainer, setting.isShowTotal());
        setVisible(paymentMethodView, setting.isShowPaymentMethod());
        setVisible(footerLine, setting.isShowFooterLine());
        setVisible(footerView, setting.isShowFooter());

        String header = setting.getHeader();
        Toast toast = DateUtils.toast;
        // Null header, footer and watermark become empty text, so setText never receives null.
        headerView.setText(header == null ? "" : header);
        String footer = setting.getFooter();
        footerView.setText(footer == null ? "" : footer);
        String watermark = currentReceipt.getWatermark();
        watermarkView.setText(watermark == null ? "" : watermark);
        // The logo is decoded from the stored file path. The setVisible call after VISIBLE lets
        // the design setting have the final say. Without a logo or filename the view is GONE
        // whatever the setting is.
        OutletLogo logo = this.outletLogo;
        if (logo != null && logo.getFilename() != null) {
            outletLogoView.setVisibility(View.VISIBLE);
            String filename = this.outletLogo.getFilename();
            outletLogoView.setImageBitmap(BitmapFactory.decodeFile(OutletLogo.getLogoLocation(this.context, filename)));
            setVisible(outletLogoView, setting.isShowOutletLogo());
        } else {
            outletLogoView.setVisibility(View.GONE);
        }

        String name = outlet.getName();
        outletNameView.setText(name == null ? "" : name);
        String address = outlet.getAddress();
        addressView.setText(address == null ? "" : address);
        String phone = outlet.getPhone();
        phoneView.setText(phone == null ? "" : phone);
        // The screen date comes from createdAt, whereas the printed receipt uses paidAt with a
        // fallback to the current time.
        dateView.setText(DateUtils.formatDateTime(transaction.getCreatedAt()));
        // Shift names of 10 or more characters are cut to their first 10. Example: "Morning shift"
        // (13 characters) becomes "Morning sh".
        String shiftName = transaction.getShiftName();
        if (shiftName == null) {
            shiftName = "";
        } else if (shiftName.length() >= 10) {
            shiftName = shiftName.substring(0, 10);
        }
        staffNameView.setText(shiftName == null ? "Kasir" : shiftName);
        String transactionNumber = transaction.getTransactionNumber();
        transactionNumberView.setText(transactionNumber == null ? "" : transactionNumber);
        String customerName = transaction.getCustomerName();
        // A missing customer name is shown as "-" instead of blank text.
        customerNameView.setText(customerName == null ? "-" : customerName);
        subtotalView.setText(DateUtils.formatLongAsRupiah(Long.valueOf(transaction.getSubTotal())));
        totalView.setText(DateUtils.formatLongAsRupiah(Long.valueOf(transaction.getGrandTotal())));
        // The rounding row is shown only for a nonzero rounding, which may be negative, and is
        // GONE when the rounding is exactly 0.
        if (transaction.getRounding() != 0L) {
            roundingContainer.setVisibility(View.VISIBLE);
            roundingView.setText(DateUtils.formatLongAsRupiah(Long.valueOf(transaction.getRounding())));
        } else {
            roundingContainer.setVisibility(View.GONE);
        }

        // A null paidAt marks the transaction unpaid: the unpaid label is shown, and the payment
        // method, amount and change rows are hidden.
        if (transaction.getPaidAt() == null) {
            unpaidLabel.setVisibility(View.VISIBLE);
            paymentMethodView.setVisibility(View.GONE);
            paymentAmountView.setVisibility(View.GONE);
            changeContainer.setVisibility(View.GONE);
        } else {
            unpaidLabel.setVisibility(View.GONE);
            paymentMethodView.setVisibility(View.VISIBLE);
            paymentAmountView.setVisibility(View.VISIBLE);
            changeContainer.setVisibility(View.VISIBLE);
            if (transaction.getTransactionPaymentMethod().size() > 0) {
                // Each method writes into the same three views, so with several payment methods
                // the last one in the list is what remains on screen.
                for (TransactionPaymentMethod method : transaction.getTransactionPaymentMethod()) {
                    String nameOnReceipt = method.getNameOnReceipt();
                    if (nameOnReceipt == null) {
                        nameOnReceipt = "";
                    }
                    paymentMethodView.setText(nameOnReceipt);
                    paymentAmountView.setText(DateUtils.formatLongAsRupiah(Long.valueOf(method.getPayment())));
                    changeView.setText(DateUtils.formatLongAsRupiah(Long.valueOf(method.getChange())));
                }
            }
        }

        // Items are rendered in list order. The comparison with index - 1 below depends on that
        // order to group rows under sales type headings.
        for (int index = 0; index < transactionItems.size(); index++) {
            View itemView = inflater.inflate(R.layout.e_receipt_item_template, null, false);
            TextView salesTypeView = (TextView) itemView.findViewById(R.id.tv_sales_type);
            TextView itemNameView = (TextView) itemView.findViewById(R.id.tv_item);
            TextView amountView = (TextView) itemView.findViewById(R.id.tv_amount);
            TextView itemTotalView = (TextView) itemView.findViewById(R.id.tv_total_price);
            TextView noteView = (TextView) itemView.findViewById(R.id.tv_note);
            View discountContainer = itemView.findViewById(R.id.discount_container);
            TextView discountLabel = (TextView) itemView.findViewById(R.id.discount_label);
            TextView discountAmount = (TextView) itemView.findViewById(R.id.discount_amount);
            TransactionItemAndRelation item = transactionItems.get(index);
            // the sales type heading is only shown when it changes from the previous item
            if (index != 0 && DateUtils.equalsNullable(item.getSalesTypeId(), transactionItems.get(index - 1).getSalesTypeId())) {
                salesTypeView.setVisibility(View.GONE);
            } else {
                salesTypeView.setVisibility(View.VISIBLE);
                // The heading is the sales type name between asterisks, with "-" when there is no
                // sales type. Example: "Dine In" becomes "*Dine In*". setVisible then hides it
                // when the design turns sales types off.
                StringBuilder builder = new StringBuilder("*");
                String salesTypeName;
                if (item.getSalesType() == null) {
                    salesTypeName = null;
                } else {
                    salesTypeName = item.getSalesType().getName();
                }
                salesTypeView.setText(builder.append(salesTypeName == null ? "-" : salesTypeName).append("*").toString());
                setVisible(salesTypeView, setting.isShowSalesType());
            }

            // With prices, the row shows the name, a "quantity  x  unit price" line and the line
            // total quantity × normalPrice. Example: 2 × 15000 gives 30000, formatted by
            // formatDoubleIndonesian.
            if (setting.isShowPrice()) {
                String itemName = item.getName();
                if (itemName == null) {
                    itemName = "";
                }
                itemNameView.setText(itemName);
                amountView.setText(DateUtils.formatDoubleIndonesian(item.getQuantity()) + "  x  "
                        + DateUtils.formatLongAsRupiah(Long.valueOf(item.getNormalPrice())));
                double normalPrice = item.getNormalPrice();
                double quantity = item.getQuantity();
                itemTotalView.setText(DateUtils.formatDoubleIndonesian(quantity * normalPrice));
            } else {
                // Without prices, the quantity is folded into the name (for example "2  x  Tea"),
                // and the amount and total views are hidden because isShowPrice is false here.
                StringBuilder builder = new StringBuilder().append(DateUtils.formatDoubleIndonesian(item.getQuantity())).append("  x  ");
                String itemName = item.getName();
                if (itemName == null) {
                    itemName = "";
                }
                itemNameView.setText(builder.append(itemName).toString());
                setVisible(amountView, setting.isShowPrice());
                setVisible(itemTotalView, setting.isShowPrice());
            }

            // A note is shown only when it is non-empty and the design enables notes. Otherwise
            // its row is GONE.
            if (item.getNote() != null && !item.getNote().isEmpty()) {
                noteView.setVisibility(View.VISIBLE);
                noteView.setText(item.getNote());
                setVisible(noteView, setting.isShowNote());
            } else {
                noteView.setVisibility(View.GONE);
            }

            // Discount type 0 means no discount row. Type 1 labels the value as "Diskon(x)", and
            // any other type labels it "Diskon(x%)". The row is hidden whenever prices are hidden.
            if (item.getDiscountType() != 0) {
                discountContainer.setVisibility(View.VISIBLE);
                StringBuilder builder;
                String suffix;
                if (item.getDiscountType() == 1) {
                    builder = new StringBuilder("Diskon(");
                    builder.append(DateUtils.formatDoubleIndonesian(item.getDiscount()));
                    suffix = ")";
                } else {
                    builder = new StringBuilder("Diskon(");
                    builder.append(DateUtils.formatDoubleIndonesian(item.getDiscount()));
                    suffix = "%)";
                }
                discountLabel.setText(builder.append(suffix).toString());
                // The amount shown is the quantity times the negated per-unit total discount.
                // Example: quantity 2 with totalDiscount 1500 gives -3000.
                double totalDiscount = item.getTotalDiscount() * -1L;
                double quantity = item.getQuantity();
                discountAmount.setText(DateUtils.formatDoubleIndonesian(quantity * totalDiscount));
                setVisible(discountContainer, setting.isShowPrice());
            } else {
                discountContainer.setVisibility(View.GONE);
            }
            // Rows are appended to item_container in iteration order, so the receipt lists items
            // as the caller ordered them.
            itemContainer.addView(itemView);
        }

        return root;
    }

    /** Other names the screens use for buildReceiptView. */
    public final View createReceiptView(Context context, Receipt receipt, TransactionAndRelation transaction,
            List<TransactionItemAndRelation> transactionItems) {
        return buildReceiptView(context, receipt, transaction, transactionItems);
    }

    /**
     * Same result as buildReceiptView under another name.
     */
    public final View renderReceipt(Context context, Receipt receipt, TransactionAndRelation transaction,
            List<TransactionItemAndRelation> transactionItems) {
        return buildReceiptView(context, receipt, transaction, transactionItems);
    }

    /** Another name the payment screen uses for printTransaction. */
    public final void printReceipt(String transactionId, BluetoothPrinter printer, Receipt receipt, BluetoothPrinterManager.PrinterCallback callback) {
        printTransaction(transactionId, printer, receipt, callback);
    }

    /**
     * Installs a fresh event handler on the shared BluetoothPrinterManager, then asks it to
     * connect to this.printer. The receipt is assembled only inside onConnected. Any exception
     * thrown during setup or connect is logged with the item counts and is not rethrown.
     */
    public final void startPrinting() {
        ArrayList items = this.items;
        try {
            BluetoothPrinterManager bluetoothPrinterManager = BluetoothPrinterManager.INSTANCE;
            // Assigning the singleton's callback field replaces whatever handler an earlier job
            // had set on the shared manager.
            bluetoothPrinterManager.callback = new BluetoothPrinterManager.PrinterCallback() {
                @Override
                public final void onPrintError(BluetoothPrinter printer) {
                    PrintJob printJob = PrintJob.this;
                    BluetoothPrinterManager.PrinterCallback callback = printJob.callback;
                    if (callback != null) {
                        callback.onPrintError(printer);
                        StringBuilder builder = new StringBuilder();
                        StaticHelpers.appendSize(printJob.items, builder, "/");
                        MiscUtils.logAppendInt(builder, printJob.itemIndex, "PERITEM24");
                    }
                }

                @Override
                public final void onConnected(BluetoothPrinter printer) {
                    PrintJob printJob = PrintJob.this;
                    BluetoothPrinterManager.PrinterCallback callback = printJob.callback;
                    if (callback != null) {
                        callback.onConnected(printer);
                    }
                    StringBuilder builder = new StringBuilder();
                    ArrayList items = printJob.items;
                    StaticHelpers.appendSize(items, builder, "/");
                    MiscUtils.logAppendInt(builder, printJob.itemIndex, "PERITEM6");
                    BluetoothPrinterManager manager = BluetoothPrinterManager.INSTANCE;
                    if (manager.isReady()) {
                        StringBuilder sizeBuilder = new StringBuilder();
                        StaticHelpers.appendSize(items, sizeBuilder, "/");
                        Log.d("PERITEM7", sizeBuilder.append(printJob.itemIndex).toString());
                        ArrayList list = new ArrayList<>();
                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        ArrayList receiptPrintItems = printJob.receiptPrintItems;
                        // Each setCustomKey records a progress marker, mostly timestamped, so a
                        // later crash report shows how far the assembly got before it failed.
                        crashlytics.setCustomKey("receiptPrintItemWithRelationArrayList", Integer.toString(receiptPrintItems.size()));
                        // Receipt type 2 starts with a headline. A canceled transaction prints
                        // "BATAL". Otherwise a target that is not per-item prints "PESANAN BARU"
                        // for target type 1 or "PERUBAHAN" for type 2, and other target types
                        // print no headline.
                        if (printJob.receipt.getType() == 2) {
                            crashlytics.setCustomKey("typeInternal", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                            String label;
                            if (printJob.transactionAndItem.getTransaction().getCanceledAt() == null) {
                                crashlytics.setCustomKey("Canceledatnull", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                if (receiptPrintItems.size() > 0) {
                                    crashlytics.setCustomKey("sizemorethenzero", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                    if (!((ReceiptPrintItemWithRelation) receiptPrintItems.get(printJob.printIndex)).isPrintPerItem()) {
                                        crashlytics.setCustomKey("notisprintperitem", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                        if (((ReceiptPrintItemWithRelation) receiptPrintItems.get(printJob.printIndex)).getType() == 1) {
                                            crashlytics.setCustomKey("neworder", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                            label = "PESANAN BARU";
                                            MiscUtils.addPrintLine(printJob.printer, label, 19, 1, 2, list);
                                        } else if (((ReceiptPrintItemWithRelation) receiptPrintItems.get(printJob.printIndex)).getType() == 2) {
                                            crashlytics.setCustomKey("changeorder", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                            label = "PERUBAHAN";
                                            MiscUtils.addPrintLine(printJob.printer, label, 19, 1, 2, list);
                                        }
                                    }
                                }
                            } else {
                                crashlytics.setCustomKey("cancel", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                label = "BATAL";
                                MiscUtils.addPrintLine(printJob.printer, label, 19, 1, 2, list);
                            }
                        }

                        crashlytics.setCustomKey("next", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                        // The logo is printed only when the design enables it and the outlet has a
                        // logo filename.
                        if (printJob.settingReceipt.isShowOutletLogo()) {
                            crashlytics.setCustomKey("isshowlogo", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                            OutletLogo logo = printJob.outletLogo;
                            if (logo != null && logo.getFilename() != null) {
                                String filename = printJob.outletLogo.getFilename();
                                String logoLocation = OutletLogo.getLogoLocation(printJob.context, filename);
                                ArrayList logoCommands = new ArrayList<>();
                                ByteChunkBundle logoCommand;
                                try {
                                    Bitmap bitmap = BitmapFactory.decodeFile(logoLocation);
                                    if (bitmap == null) {
                                        Log.e("Print Photo error", "the file isn't exists");
                                        logoCommand = null;
                                    } else {
                                        // scale the logo down to at most 350 pixels wide
                                        double scale;
                                        if (bitmap.getWidth() > 350) {
                                            scale = bitmap.getWidth() / 350.0;
                                        } else {
                                            scale = 1.0;
                                        }
                                        int width = (int) (bitmap.getWidth() / scale);
                                        int height = (int) (bitmap.getHeight() / scale);
                                        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, false);
                                        // The alignment command is put before the image bytes in
                                        // the same bundle, so the image prints with that
                                        // alignment.
                                        logoCommands.add(PrinterCommands.LOGO_ALIGN);
                                        logoCommands.add(DateUtils.bitmapToPrintBytes(scaled));
                                        logoCommand = new ByteChunkBundle(logoCommands, 0);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("PrintTools", "the file isn't exists");
                                    logoCommand = null;
                                }
                                list.add(logoCommand);
                            }
                        }

                        // Outlet name, address, phone and header are each printed at the printer's
                        // own font size, with null outlet fields printed as empty text.
                        if (printJob.settingReceipt.isShowOutletName()) {
                            String name = printJob.outlet.getName();
                            String text = name == null ? "" : name;
                            int fontSize = printJob.printer.getFontSize();
                            MiscUtils.addPrintLine(printJob.printer, text, fontSize, 1, 1, list);
                        }

                        if (printJob.settingReceipt.isShowAddress()) {
                            String address = printJob.outlet.getAddress();
                            String text = address == null ? "" : address;
                            int fontSize = printJob.printer.getFontSize();
                            MiscUtils.addPrintLine(printJob.printer, text, fontSize, 1, 1, list);
                        }

                        if (printJob.settingReceipt.isShowPhone()) {
                            String phone = printJob.outlet.getPhone();
                            String text = phone == null ? "" : phone;
                            int fontSize = printJob.printer.getFontSize();
                            MiscUtils.addPrintLine(printJob.printer, text, fontSize, 1, 1, list);
                        }

                        if (printJob.settingReceipt.isShowHeader()) {
                            String header = printJob.settingReceipt.getHeader();
                            int fontSize = printJob.printer.getFontSize();
                            MiscUtils.addPrintLine(printJob.printer, header, fontSize, 1, 1, list);
                        }

                        // An extra feed line after the header block is added only for targets that
                        // are not per-item, and only while printIndex is still within the target
                        // list.
                        int size = receiptPrintItems.size();
                        int printIndex = printJob.printIndex;
                        byte[] feedLine = PrinterCommands.FEED_LINE;
                        if (size > printIndex) {
                            crashlytics.setCustomKey("sizebiggerthani", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                            if (!((ReceiptPrintItemWithRelation) receiptPrintItems.get(printJob.printIndex)).isPrintPerItem()) {
                                crashlytics.setCustomKey("notprintperitem2", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                ArrayList commands = new ArrayList<>();
                                commands.add(feedLine);
                                list.add(new ByteChunkBundle(commands));
                            }
                        }

                        // The printed date uses paidAt and falls back to the current time when the
                        // formatted paidAt is null.
                        String dateText;
                        if (printJob.settingReceipt.isShowDateTime()) {
                            String paidAt = DateUtils.formatDateTime(printJob.transactionAndItem.getTransaction().getPaidAt());
                            String now = DateUtils.formatDateTime(DateUtils.nowWib());
                            dateText = paidAt == null ? now : paidAt;
                        } else {
                            dateText = "";
                        }

                        String staffText;
                        if (printJob.settingReceipt.isShowStaffName()) {
                            // The shift name is truncated to its first 10 characters, the same
                            // rule the screen view uses.
                            String shiftName = printJob.transactionAndItem.getShiftName();
                            if (shiftName == null) {
                                shiftName = "";
                            } else if (shiftName.length() >= 10) {
                                shiftName = shiftName.substring(0, 10);
                            }
                            staffText = shiftName == null ? "Kasir" : shiftName;
                        } else {
                            staffText = "";
                        }

                        // The date and staff row is skipped when both parts are empty. formatRow
                        // lays out left and right text within the printer's totalCharacter width.
                        if (dateText.length() > 0 || staffText.length() > 0) {
                            list.add(ReceiptFormatter.formatRow(dateText, staffText, 1, printJob.printer.getFontSize(), 1,
                                    printJob.printer.getTotalCharacter()));
                        }

                        if (printJob.settingReceipt.isShowTransactionNumber()) {
                            String transactionNumber = printJob.transactionAndItem.getTransaction().getTransactionNumber();
                            list.add(ReceiptFormatter.formatRow("No Transaksi", transactionNumber == null ? "" : transactionNumber, 1,
                                    printJob.printer.getFontSize(), 1, printJob.printer.getTotalCharacter()));
                        }

                        // The receipt number is read from the first item, so this section needs at
                        // least one item in transactionAndItem.
                        if (printJob.settingReceipt.isShowReceiptNumber()) {
                            String receiptNumber = printJob.transactionAndItem.getTransactionItem().get(0)
                                    .getReceiptNumber();
                            list.add(ReceiptFormatter.formatRow("No Nota", receiptNumber == null ? "" : receiptNumber, 1,
                                    printJob.printer.getFontSize(), 1, printJob.printer.getTotalCharacter()));
                        }

                        if (printJob.settingReceipt.isShowCustomerName()) {
                            String customerName = printJob.transactionAndItem.getTransaction().getCustomerName();
                            list.add(ReceiptFormatter.formatRow("Nama Customer", customerName == null ? "-" : customerName, 1,
                                    printJob.printer.getFontSize(), 1, printJob.printer.getTotalCharacter()));
                        }

                        if (printJob.settingReceipt.isShowHeaderLine()) {
                            list.add(printJob.createSeparatorLine());
                        }

                        if (receiptPrintItems.size() > printJob.printIndex) {
                            crashlytics.setCustomKey("sizebigerthani2", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                            if (!((ReceiptPrintItemWithRelation) receiptPrintItems.get(printJob.printIndex)).isPrintPerItem()) {
                                crashlytics.setCustomKey("notprintperitem3", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                ArrayList commands = new ArrayList<>();
                                commands.add(feedLine);
                                list.add(new ByteChunkBundle(commands));
                            }
                        }

                        // The queue line reads "Antrian: " followed by the queue number, or "-"
                        // when there is none.
                        if (printJob.settingReceipt.isShowQueue()) {
                            String queueNumber = printJob.transactionAndItem.getTransaction().getQueueNumber();
                            String queueText = "Antrian: ".concat(queueNumber == null ? "-" : queueNumber);
                            int fontSize = printJob.printer.getFontSize();
                            MiscUtils.addPrintLine(printJob.printer, queueText, fontSize, 1, 1, list);
                        }

                        // The watermark is printed only when it is non-empty, using a fixed size
                        // argument of 19 instead of the printer's font size.
                        if (printJob.receipt.getWatermark() != null && !printJob.receipt.getWatermark().isEmpty()) {
                            String watermark = printJob.receipt.getWatermark();
                            MiscUtils.addPrintLine(printJob.printer, watermark, 19, 1, 1, list);
                        }

                        crashlytics.setCustomKey("transactionAndItemToPrint.transactionitemsize",
                                Integer.toString(printJob.transactionAndItem.getTransactionItem().size()));
                        // One block per item, in list order. Each block may contain a sales type
                        // heading, a change marker, price or quantity lines, a note and a
                        // discount, and it ends with a feed line.
                        for (int i = 0; i < printJob.transactionAndItem.getTransactionItem().size(); i++) {
                            crashlytics.setCustomKey("transactionAndItemToPrint.getTransactionItem()loop",
                                    DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                            TransactionItemAndRelation item = printJob.transactionAndItem.getTransactionItem()
                                    .get(i);
                            crashlytics.setCustomKey("transactionAndItemToPrint.getTransactionItem()loopgetx",
                                    DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                            // A heading is printed before the first item and whenever salesTypeId
                            // differs from the previous item's (compared null-safely). Example:
                            // types A, A, B give headings before items 0 and 2.
                            if (printJob.settingReceipt.isShowSalesType()) {
                                StringBuilder salesTypeBuilder;
                                String salesTypeName;
                                String salesTypeText;
                                int fontSize;
                                if (i == 0) {
                                    salesTypeBuilder = new StringBuilder("*");
                                    if (item.getSalesType() == null) {
                                        salesTypeName = null;
                                    } else {
                                        salesTypeName = item.getSalesType().getName();
                                    }
                                    if (salesTypeName == null) {
                                        salesTypeName = "-";
                                    }
                                    salesTypeText = CommonUtils.concat(salesTypeBuilder, salesTypeName, "*");
                                    fontSize = printJob.printer.getFontSize();
                                    MiscUtils.addPrintLine(printJob.printer, salesTypeText, fontSize, 1, 1, list);
                                } else if (!DateUtils.equalsNullable(item.getSalesTypeId(),
                                        printJob.transactionAndItem.getTransactionItem().get(i - 1)
                                                .getSalesTypeId())) {
                                    salesTypeBuilder = new StringBuilder("*");
                                    if (item.getSalesType() == null) {
                                        salesTypeName = null;
                                    } else {
                                        salesTypeName = item.getSalesType().getName();
                                    }
                                    if (salesTypeName == null) {
                                        salesTypeName = "-";
                                    }
                                    salesTypeText = CommonUtils.concat(salesTypeBuilder, salesTypeName, "*");
                                    fontSize = printJob.printer.getFontSize();
                                    MiscUtils.addPrintLine(printJob.printer, salesTypeText, fontSize, 1, 1, list);
                                }
                            }

                            // On type 2 receipts, for a target that is not per-item and has target
                            // type 2, each item is prefixed with "[BATAL]" if the item is canceled
                            // and "[TAMBAH]" otherwise.
                            if (printJob.receipt.getType() == 2) {
                                crashlytics.setCustomKey("thistypeinternal", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                if (receiptPrintItems.size() > 0) {
                                    crashlytics.setCustomKey("sizebiggerthan0", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                    if (!((ReceiptPrintItemWithRelation) receiptPrintItems.get(printJob.printIndex)).isPrintPerItem()) {
                                        crashlytics.setCustomKey("notperitem4", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                        if (((ReceiptPrintItemWithRelation) receiptPrintItems.get(printJob.printIndex)).getType() == 2) {
                                            crashlytics.setCustomKey("changeorderinside", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                            String changeText = item.getCanceledAt() == null ? "[TAMBAH]" : "[BATAL]";
                                            int fontSize = printJob.printer.getFontSize();
                                            MiscUtils.addPrintLine(printJob.printer, changeText, fontSize, 0, 1, list);
                                        }
                                    }
                                }
                            }

                            // With prices, the item prints its name, then a row with "quantity  x
                            // unit price" on the left and quantity × normalPrice on the right,
                            // then an optional note and discount row.
                            if (printJob.settingReceipt.isShowPrice()) {
                                list.add(ReceiptFormatter.formatText(item.getName(), printJob.printer.getFontSize(), 0, 1,
                                        printJob.printer.getTotalCharacter()));
                                String amountText = DateUtils.formatDoubleIndonesian(item.getQuantity()) + "  x  "
                                        + DateUtils.formatLongAsRupiah(item.getNormalPrice());
                                double normalPrice = item.getNormalPrice();
                                double quantity = item.getQuantity();
                                list.add(ReceiptFormatter.formatRow(amountText, DateUtils.formatDoubleIndonesian(quantity * normalPrice), 1,
                                        printJob.printer.getFontSize(), 1, printJob.printer.getTotalCharacter()));
                                if (printJob.settingReceipt.isShowNote() && item.getNote() != null && !item.getNote().isEmpty()) {
                                    String note = item.getNote();
                                    int fontSize = printJob.printer.getFontSize();
                                    MiscUtils.addPrintLine(printJob.printer, note, fontSize, 0, 1, list);
                                }
                                if (item.getDiscountType() != 0) {
                                    StringBuilder discountBuilder;
                                    String suffix;
                                    if (item.getDiscountType() == 1) {
                                        discountBuilder = new StringBuilder("Diskon(");
                                        discountBuilder.append(DateUtils.formatDoubleIndonesian(item.getDiscount()));
                                        suffix = ")";
                                    } else {
                                        discountBuilder = new StringBuilder("Diskon(");
                                        discountBuilder.append(DateUtils.formatDoubleIndonesian(item.getDiscount()));
                                        suffix = "%)";
                                    }
                                    String discountText = discountBuilder.append(suffix).toString();
                                    // Same discount arithmetic as the screen view: quantity times
                                    // the negated totalDiscount, so a discount always prints as a
                                    // negative amount.
                                    double totalDiscount = item.getTotalDiscount() * -1L;
                                    double discountQuantity = item.getQuantity();
                                    list.add(ReceiptFormatter.formatRow(discountText,
                                            DateUtils.formatDoubleIndonesian(discountQuantity * totalDiscount), 1,
                                            printJob.printer.getFontSize(), 1, printJob.printer.getTotalCharacter()));
                                }
                            } else {
                                crashlytics.setCustomKey("masukelse", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                String name;
                                // Without prices, a per-item target prints the bare item name,
                                // while other targets prefix the quantity, for example "2 x Tea".
                                if (receiptPrintItems.size() > 0
                                        && ((ReceiptPrintItemWithRelation) receiptPrintItems.get(printJob.printIndex)).isPrintPerItem()) {
                                    crashlytics.setCustomKey("ifprintperitem", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                    name = item.getName();
                                } else {
                                    crashlytics.setCustomKey("noperitem", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                    name = DateUtils.formatDoubleIndonesian(item.getQuantity()) + " x " + item.getName();
                                }
                                int fontSize = printJob.printer.getFontSize();
                                MiscUtils.addPrintLine(printJob.printer, name, fontSize, 0, 1, list);
                                if (printJob.settingReceipt.isShowNote() && item.getNote() != null && !item.getNote().isEmpty()) {
                                    list.add(ReceiptFormatter.formatText(item.getNote(), printJob.printer.getFontSize(), 0, 1,
                                            printJob.printer.getTotalCharacter()));
                                }
                            }

                            // A feed line after each item separates consecutive item blocks on the
                            // paper.
                            ArrayList commands = new ArrayList<>();
                            commands.add(feedLine);
                            list.add(new ByteChunkBundle(commands));
                        }

                        StringBuilder printItemsBuilder = new StringBuilder();
                        StaticHelpers.appendSize(receiptPrintItems, printItemsBuilder, "/");
                        Log.d("DILIHAT", printItemsBuilder.append(printJob.printIndex).toString());
                        // The closing separator is added only for targets that are not per-item.
                        if (receiptPrintItems.size() > printJob.printIndex) {
                            Log.d("DILIHAT", "MASUK");
                            crashlytics.setCustomKey("sizebiggerthani5", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                            if (!((ReceiptPrintItemWithRelation) receiptPrintItems.get(printJob.printIndex)).isPrintPerItem()) {
                                Log.d("DILIHAT", "NOTPERITEM");
                                crashlytics.setCustomKey("notperitem", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                list.add(printJob.createSeparatorLine());
                            }
                        }

                        // Totals print in a fixed order: subtotal, each voucher, each point
                        // redemption, each additional cost, rounding when nonzero, then the grand
                        // total.
                        if (printJob.settingReceipt.isShowTotal()) {
                            list.add(ReceiptFormatter.formatRow("Subtotal",
                                    DateUtils.formatLongAsRupiah(Long.valueOf(printJob.transactionAndItem.getTransaction().getSubTotal())), 1,
                                    printJob.printer.getFontSize(), 1, printJob.printer.getTotalCharacter()));
                            if (printJob.transactionAndItem.getTransactionVouchers().size() > 0) {
                                crashlytics.setCustomKey("beforevoucher", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                for (TransactionVoucher voucher : printJob.transactionAndItem.getTransactionVouchers()) {
                                    crashlytics.setCustomKey("voucher", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                    list.add(ReceiptFormatter.formatRow(voucher.getName(),
                                            DateUtils.formatLongAsRupiah(Long.valueOf(voucher.getTotalVoucherDiscount())), 1,
                                            printJob.printer.getFontSize(), 1, printJob.printer.getTotalCharacter()));
                                }
                            }

                            if (printJob.transactionAndItem.getTransactionPoints().size() > 0) {
                                crashlytics.setCustomKey("beforepoint", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                for (TransactionPoint point : printJob.transactionAndItem.getTransactionPoints()) {
                                    crashlytics.setCustomKey("point", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                    list.add(ReceiptFormatter.formatRow(point.getName(),
                                            DateUtils.formatLongAsRupiah(Long.valueOf(point.getTotalPointDiscount())), 1,
                                            printJob.printer.getFontSize(), 1, printJob.printer.getTotalCharacter()));
                                }
                            }

                            if (printJob.transactionAndItem.getTransactionAdditionalCosts().size() > 0) {
                                crashlytics.setCustomKey("beforeaddi", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                for (TransactionAdditionalCost cost : printJob.transactionAndItem.getTransactionAdditionalCosts()) {
                                    crashlytics.setCustomKey("addi", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                    list.add(ReceiptFormatter.formatRow(cost.getNameOnReceipt(),
                                            DateUtils.formatLongAsRupiah(Long.valueOf(cost.getTotalAdditionalCost())), 1,
                                            printJob.printer.getFontSize(), 1, printJob.printer.getTotalCharacter()));
                                }
                            }

                            if (printJob.transactionAndItem.getTransaction().getRounding() != 0L) {
                                list.add(ReceiptFormatter.formatRow("Pembulatan",
                                        DateUtils.formatLongAsRupiah(Long.valueOf(printJob.transactionAndItem.getTransaction().getRounding())), 1,
                                        printJob.printer.getFontSize(), 1, printJob.printer.getTotalCharacter()));
                            }

                            list.add(ReceiptFormatter.formatRow("Total",
                                    DateUtils.formatLongAsRupiah(Long.valueOf(printJob.transactionAndItem.getTransaction().getGrandTotal())), 1,
                                    printJob.printer.getFontSize(), 1, printJob.printer.getTotalCharacter()));
                            // The unpaid marker and the payment rows sit inside the totals block,
                            // so neither is printed when totals are hidden. Unlike the screen
                            // view, each payment method gets its own payment row and change row.
                            if (printJob.transactionAndItem.getTransaction().getPaidAt() == null) {
                                MiscUtils.addPrintLine(printJob.printer, "BELUM LUNAS", 19, 1, 1, list);
                            } else if (printJob.settingReceipt.isShowPaymentMethod()
                                    && printJob.transactionAndItem.getTransactionPaymentMethods().size() > 0) {
                                for (TransactionPaymentMethod method : printJob.transactionAndItem.getTransactionPaymentMethods()) {
                                    crashlytics.setCustomKey("tpm", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                                    String nameOnReceipt = method.getNameOnReceipt();
                                    list.add(ReceiptFormatter.formatRow(nameOnReceipt == null ? "" : nameOnReceipt,
                                            DateUtils.formatLongAsRupiah(Long.valueOf(method.getPayment())), 1,
                                            printJob.printer.getFontSize(), 1, printJob.printer.getTotalCharacter()));
                                    list.add(ReceiptFormatter.formatRow("Kembalian",
                                            DateUtils.formatLongAsRupiah(Long.valueOf(method.getChange())), 1,
                                            printJob.printer.getFontSize(), 1, printJob.printer.getTotalCharacter()));
                                }
                            }
                        }

                        if (printJob.settingReceipt.isShowFooterLine()) {
                            list.add(printJob.createSeparatorLine());
                        }

                        // A feed line is added before the footer text so the footer is separated
                        // from the lines above it.
                        if (printJob.settingReceipt.isShowFooter()) {
                            ArrayList commands = new ArrayList<>();
                            commands.add(feedLine);
                            list.add(new ByteChunkBundle(commands));
                            String footer = printJob.settingReceipt.getFooter();
                            int fontSize = printJob.printer.getFontSize();
                            MiscUtils.addPrintLine(printJob.printer, footer, fontSize, 1, 1, list);
                        }

                        crashlytics.setCustomKey("end", DateUtils.formatDateTimeDb(DateUtils.nowWib()));
                        // The assembled chunk list goes to the manager in a single print call, and
                        // the print result arrives later through this same handler.
                        manager.print(list);
                    }
                }

                @Override
                public final void onBusy(BluetoothPrinter printer) {
                    PrintJob printJob = PrintJob.this;
                    BluetoothPrinterManager.PrinterCallback callback = printJob.callback;
                    if (callback != null) {
                        callback.onBusy(printer);
                        StringBuilder builder = new StringBuilder();
                        StaticHelpers.appendSize(printJob.items, builder, "/");
                        MiscUtils.logAppendInt(builder, printJob.itemIndex, "PERITEM21");
                    }
                }

                @Override
                public final void onConnecting(BluetoothPrinter printer) {
                    PrintJob printJob = PrintJob.this;
                    BluetoothPrinterManager.PrinterCallback callback = printJob.callback;
                    if (callback != null) {
                        callback.onConnecting(printer);
                        StringBuilder builder = new StringBuilder();
                        StaticHelpers.appendSize(printJob.items, builder, "/");
                        MiscUtils.logAppendInt(builder, printJob.itemIndex, "PERITEM23");
                    }
                }

                @Override
                public final void onStatus(BluetoothPrinter printer, String message) {
                    PrintJob printJob = PrintJob.this;
                    BluetoothPrinterManager.PrinterCallback callback = printJob.callback;
                    if (callback != null) {
                        callback.onError(printer, message);
                        StringBuilder builder = new StringBuilder();
                        StaticHelpers.appendSize(printJob.items, builder, "/");
                        MiscUtils.logAppendInt(builder, printJob.itemIndex, "PERITEM26");
                    }
                }

                @Override
                public final void onPrintSuccess(BluetoothPrinter printer) {
                    PrintJob printJob = PrintJob.this;
                    BluetoothPrinterManager.PrinterCallback callback = printJob.callback;
                    if (callback != null) {
                        callback.onPrintSuccess(printer);
                        StringBuilder builder = new StringBuilder();
                        StaticHelpers.appendSize(printJob.items, builder, "/");
                        MiscUtils.logAppendInt(builder, printJob.itemIndex, "PERITEM25");
                    }
                }

                @Override
                public final void onWarning(BluetoothPrinter printer, String message) {
                    PrintJob printJob = PrintJob.this;
                    BluetoothPrinterManager.PrinterCallback callback = printJob.callback;
                    if (callback != null) {
                        callback.onWarning(printer, message);
                        StringBuilder builder = new StringBuilder();
                        StaticHelpers.appendSize(printJob.items, builder, "/");
                        MiscUtils.logAppendInt(builder, printJob.itemIndex, "PERITEM22");
                    }
                }

                @Override
                public final void onInfo(BluetoothPrinter printer, String message) {
                    PrintJob printJob = PrintJob.this;
                    BluetoothPrinterManager.PrinterCallback callback = printJob.callback;
                    if (callback != null) {
                        callback.onInfo(printer, message);
                        StringBuilder builder = new StringBuilder();
                        StaticHelpers.appendSize(printJob.items, builder, "/");
                        MiscUtils.logAppendInt(builder, printJob.itemIndex, "PERITEM27");
                    }
                }
            };
            Log.d("PERITEM28", items.size() + "/" + itemIndex);
            // A null printer is only logged here; connect is still called with it.
            if (printer == null) {
                Log.d("PERITEM28", "NHA INI");
            }

            // Connect results come back through the handler installed above, so printing continues
            // inside onConnected rather than after this call.
            bluetoothPrinterManager.connect(this.context, printer);
            Log.d("PERITEM29", items.size() + "/" + itemIndex);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            StaticHelpers.appendSize(items, builder, "/");
            Log.d("PERITEMERREX", builder.append(itemIndex).toString());
            e.printStackTrace();
        }
    }

    /**
     * Moves the run along. With advance true, printIndex goes up and printAttempt is set to 1;
     * with false, the same target is retried and printAttempt goes up. An automatic target is
     * printed via PrintItemTask on diskIO. Any other target runs RunnableTask on the main thread,
     * unless the Activity is finishing.
     */
    public final void printNextItem(boolean advance) {
        Log.d("PRINTING", "5.0 print from list " + this.printIndex + " / " + advance);
        if (advance) {
            this.printIndex++;
            printAttempt = 1;
        } else {
            printAttempt++;
        }

        Log.d("PRINTING", "5");
        int printIndex = this.printIndex;
        ArrayList receiptPrintItems = this.receiptPrintItems;
        Log.d("PRINTING", "5 with size" + printIndex + "/" + receiptPrintItems.size());
        if (this.printIndex < receiptPrintItems.size()) {
            Log.d("PRINTING", "5.1 i  less than size" + this.printIndex + " /" + receiptPrintItems.size());
            boolean automaticPrint = ((ReceiptPrintItem) receiptPrintItems.get(this.printIndex)).isAutomaticPrint();
            Context context = this.context;
            if (automaticPrint) {
                Log.d("PRINTING", "6");
                Log.d("PRINTING", "8");
                AppDatabase db = AppDatabase.getInstance(context);
                AppExecutors.getInstance().diskIO.execute(new PrintItemTask(this, db));
            } else if (!((Activity) context).isFinishing()) {
                AppExecutors.getInstance().mainThread.execute(new RunnableTask(1, this));
            }
        } else {
            Log.d("PRINTING", "5.2 i is not less than size");
            // Past the last target, both counters return to 0, so the next run starts clean.
            // Example: with 2 targets, advancing from index 1 reaches 2 and resets.
            this.printIndex = 0;
            printAttempt = 0;
        }
    }

    /**
     * Returns immediately. ReceiptPrintTask runs on diskIO with the transaction id, printer,
     * receipt and callback.
     */
    public final void printTransaction(String transactionId, BluetoothPrinter printer, Receipt receipt, BluetoothPrinterManager.PrinterCallback callback) {
        AppDatabase db = AppDatabase.getInstance(this.context);
        ReceiptPrintTask task = new ReceiptPrintTask(this, db, transactionId, callback, printer, receipt);
        AppExecutors.getInstance().diskIO.execute(task);
    }

    public final void printByNumber(int id, String transactionId, BluetoothPrinterManager.PrinterCallback callback) {
        // Records the start time before handing DeferredActionTask, with the id and callback, to
        // the diskIO executor.
        startTime = DateUtils.nowWib();
        Log.d("PRINTING", "1");
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors executors = AppExecutors.getInstance();
        DeferredActionTask task = new DeferredActionTask(this, db, transactionId, callback, id);
        executors.diskIO.execute(task);
    }

    /**
     * All four fields are set before startPrinting, because the connected handler reads them when
     * it assembles the receipt. The receipt must be non-null, since its design is read here.
     */
    public final void beginPrint(BluetoothPrinter printer, Receipt receipt, BluetoothPrinterManager.PrinterCallback callback) {
        Log.d("PRINTING", "12");
        this.printer = printer;
        this.receipt = receipt;
        this.settingReceipt = SettingReceipt.fromReceipt(receipt.getReceiptDesign());
        this.callback = callback;
        StringBuilder builder = new StringBuilder();
        StaticHelpers.appendSize(items, builder, "/");
        Log.d("PERITEM4", builder.append(itemIndex).toString());
        startPrinting();
    }

    /**
     * Builds a fixed sample for previews: one paid transaction with a 10000 subtotal and total, a
     * cash payment of 50000 with 40000 change, and one item of 1 × 10000 with a note.
     */
    public static TransactionAndItem createSample() {
        Transaction transactionAndItem = new Transaction();
        transactionAndItem.setTransactionNumber("SAMPLE");
        transactionAndItem.setPaidAt(DateUtils.nowWib());
        transactionAndItem.setSubTotal(10000L);
        transactionAndItem.setQueueNumber("0001");
        transactionAndItem.setTotal(10000L);
        transactionAndItem.setGrandTotal(10000L);

        // Payment Methods
        ArrayList<TransactionPaymentMethod> paymentMethods = new ArrayList<>();
        TransactionPaymentMethod pm = new TransactionPaymentMethod();
        pm.setNameOnReceipt("Tunai");
        pm.setPayment(50000L);
        pm.setChange(40000L);
        paymentMethods.add(pm);

        // Items
        TransactionItem item = new TransactionItemAndRelation();
        item.setReceiptNumber("SAMPLE");
        // The item is linked to the new Transaction's id, whatever a fresh Transaction holds
        // there.
        item.setTransactionId(transactionAndItem.getId());
        item.setQuantity(1.0);
        item.setName("Sample Item");
        item.setPrice(10000L);
        item.setNormalPrice(10000L);
        item.setTotalPrice(10000L);
        item.setNote("Catatan");

        ArrayList items = new ArrayList<>();
        items.add(item);

        // Build model
        TransactionAndItem sample = new TransactionAndItem();
        sample.setTransaction(transactionAndItem);
        sample.setTransactionPaymentMethods(paymentMethods);
        sample.setTransactionItem(items);

        return sample;
    }

    public static void setVisible(View view, boolean visible) {
        // Hidden views use GONE, so they give up their layout space instead of leaving a blank
        // gap.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Repeats "_" once per character of the printer's line width. Example: a totalCharacter of 32
     * gives 32 underscores, formatted with the printer's font size and width.
     */
    public final ByteChunkBundle createSeparatorLine() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < printer.getTotalCharacter() / 1; i++) {
            builder.append("_");
        }
        return ReceiptFormatter.formatText(builder.toString(), printer.getFontSize(), 1, 1, printer.getTotalCharacter());
    }
}
