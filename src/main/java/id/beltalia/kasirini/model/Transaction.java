/*
 * Holds one sale with its money totals, audit stamps and sync flag, and runs the cart flow around
 * it. insertItemToCart hands the work to the diskIO executor. There, addItemToCart loads or
 * creates the active transaction named in UserSession, then splits, edits, merges or adds the line
 * item, stores both rows and calls recalculateTransaction. recalculateTransaction also runs on
 * diskIO: it sums the live items, applies vouchers, then points, then additional costs to a
 * running price, and applies outlet rounding. It then writes the totals into this instance and
 * stores it. transfer posts the transaction id to the server and reports the outcome through
 * TransactionTransferListener.
 */
package id.beltalia.kasirini.model;

import Util.ApiHelper;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.StaticHelpers;
import Util.UserSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;
import android.util.Log;

import api.CashierApi;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.Object.Rounding;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.POSActivity;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Fields are either package-private or public. Code outside this package reaches the
 * package-private ones through Transaction$$PackageHelper or through the getters below.
 */
public class Transaction {
    /**
     * Gson maps each annotated field to the snake_case key given in its annotation. Renaming the
     * Java field keeps the JSON key; changing the string changes it.
     */
    @SerializedName(value = "transaction_number")
    String transactionNumber;

    @SerializedName(value = "cashier_serial")
    String cashierSerial;

    @SerializedName(value = "customer_name")
    String customerName;

    @SerializedName(value = "queue_number")
    String queueNumber;

    @SerializedName(value = "shift_id")
    String shiftId;

    @SerializedName(value = "customer_id")
    String customerId;

    @SerializedName(value = "reference")
    String reference;

    /**
     * Summed from item quantities as doubles, so it can be fractional. addItemToCart treats a
     * value of exactly 0 as a transaction that needs fresh creation data.
     */
    @SerializedName(value = "total_item")
    double totalItem;

    @SerializedName(value = "subtotal")
    long subTotal;

    @SerializedName(value = "total_voucher_discount")
    long totalVoucherDiscount;

    @SerializedName(value = "total_point_discount")
    long totalPointDiscount;

    @SerializedName(value = "total_profit")
    public long totalProfit;

    @SerializedName(value = "total_sharing_revenue")
    long totalSharingRevenue;

    @SerializedName(value = "total_additional_cost")
    long totalAdditionalCost;

    long total;

    long rounding;

    @SerializedName(value = "total_refunded_item")
    double totalRefundedItem;

    @SerializedName(value = "total_refunded_money")
    long totalRefundedMoney;

    @SerializedName(value = "grand_total")
    long grandTotal;

    @SerializedName(value = "total_paid")
    long totalPaid;

    @SerializedName(value = "saved_at")
    public OffsetDateTime savedAt;

    @SerializedName(value = "canceled_at")
    public OffsetDateTime canceledAt;

    @SerializedName(value = "paid_at")
    OffsetDateTime paidAt;

    @SerializedName(value = "confirm_at")
    public OffsetDateTime confirmAt;

    @SerializedName(value = "confirm_type")
    public int confirmType;

    @SerializedName(value = "last_refund_at")
    public OffsetDateTime lastRefundAt;

    /**
     * Only stored, copied and parceled in this class; recalculateTransaction does not change it.
     */
    @SerializedName(value = "has_been_calculated")
    int hasBeenCalculated;

    /**
     * Set true by the constructor. recalculateTransaction sets it to false whenever savedAt is
     * non-null.
     */
    boolean isSync;

    @SerializedName(value = "join_to_id")
    String joinToId;

    @SerializedName(value = "join_at")
    OffsetDateTime joinAt;

    @SerializedName(value = "last_print_at")
    public OffsetDateTime lastPrintAt;

    @SerializedName(value = "created_at")
    public OffsetDateTime createdAt;

    @SerializedName(value = "updated_at")
    public OffsetDateTime updatedAt;

    @SerializedName(value = "creatable_id")
    public String creatableId;

    @SerializedName(value = "creatable_type")
    public String creatableType;

    @SerializedName(value = "updatable_id")
    public String updatableId;

    @SerializedName(value = "updatable_type")
    public String updatableType;

    @SerializedName(value = "deleted_at")
    public OffsetDateTime deletedAt;

    /**
     * Every construction draws a new random UUID. This includes instances that the Parcelable
     * reader builds and then overwrites.
     */
    @SerializedName(value = "id_from_cashier")
    String transactionId = UUID.randomUUID().toString();

    /**
     * The two timestamps come from separate DateUtils.nowWib() calls, so they may differ slightly.
     */
    public Transaction() {
        createdAt = DateUtils.nowWib();
        updatedAt = DateUtils.nowWib();
        isSync = true;
    }

    /**
     * Copies every field from the given transaction onto this one, including transactionId, so
     * both objects then carry the same id. Timestamps are shared references, which
     * OffsetDateTime's immutability makes harmless. A null argument throws NullPointerException.
     */
    public void inputTransaction(Transaction transaction) {
        this.transactionId = transaction.transactionId;
        this.cashierSerial = transaction.cashierSerial;
        this.transactionNumber = transaction.transactionNumber;
        this.queueNumber = transaction.queueNumber;
        this.shiftId = transaction.shiftId;
        this.customerName = transaction.customerName;
        this.customerId = transaction.customerId;
        this.reference = transaction.reference;
        this.totalItem = transaction.totalItem;
        this.subTotal = transaction.subTotal;
        this.totalPointDiscount = transaction.totalPointDiscount;
        this.totalVoucherDiscount = transaction.totalVoucherDiscount;
        this.totalAdditionalCost = transaction.totalAdditionalCost;
        this.rounding = transaction.rounding;
        this.total = transaction.total;
        this.totalSharingRevenue = transaction.totalSharingRevenue;
        this.grandTotal = transaction.grandTotal;
        this.totalPaid = transaction.totalPaid;
        this.paidAt = transaction.paidAt;
        this.totalRefundedItem = transaction.totalRefundedItem;
        this.totalRefundedMoney = transaction.totalRefundedMoney;
        this.lastRefundAt = transaction.lastRefundAt;
        this.savedAt = transaction.savedAt;
        this.canceledAt = transaction.canceledAt;
        this.confirmAt = transaction.confirmAt;
        this.confirmType = transaction.confirmType;
        this.hasBeenCalculated = transaction.hasBeenCalculated;
        this.isSync = transaction.isSync;
        this.joinToId = transaction.joinToId;
        this.joinAt = transaction.joinAt;
        this.totalProfit = transaction.totalProfit;
        this.lastPrintAt = transaction.lastPrintAt;
        this.createdAt = transaction.createdAt;
        this.updatedAt = transaction.updatedAt;
        this.creatableId = transaction.creatableId;
        this.creatableType = transaction.creatableType;
        this.updatableId = transaction.updatableId;
        this.updatableType = transaction.updatableType;
        this.deletedAt = transaction.deletedAt;
    }

    /**
     * Same as the three-argument form, with no calculation listener.
     */
    public static void insertItemToCart(Context context, TransactionItem newTransactionItem) {
        insertItemToCart(context, newTransactionItem, null);
    }

    public static void insertItemToCart(Context context, TransactionItem newTransactionItem, TransactionStatusListener listener) {
        // context must implement OnTransactionChange. Otherwise this cast throws
        // ClassCastException on the calling thread, before any work is queued.
        OnTransactionChange onTransactionChange = (OnTransactionChange) context;

        AppDatabase db = AppDatabase.getInstance(context);
        // All database work runs on the diskIO executor, so this method returns before the item is
        // stored.
        AppExecutors.getInstance().diskIO.execute(() -> addItemToCart(db, context, newTransactionItem, listener, onTransactionChange));
    }

    private static void addItemToCart(AppDatabase db, Context context, TransactionItem newTransactionItem,
            TransactionStatusListener listener, OnTransactionChange onTransactionChange) {
        // The active transaction id comes from UserSession. If no row matches it, a new
        // Transaction with a fresh UUID is used instead.
        Transaction transaction = db.getTransactionItemDao().getTransaction(UserSession.getActiveTransaction(context));

        List<TransactionItemAndRelation> transactionItems = new ArrayList<>();

        // if there are any active transaction yet
        if (transaction == null) {
            transaction = new Transaction();
        } else {
            // check if product already inserted
            // if inserted, just add quantities
            transactionItems = db.getTransactionItemDao().getItemsByTransactionId(transaction.getId());
        }
        // The session is pointed at the transaction id before any write. This way a newly created
        // transaction becomes the active one even though its row is stored later in this method.
        UserSession.setActiveTransaction(context, transaction.getId());
        // fill in the creation data of a fresh transaction
        if (transaction.getTotalItem() == 0d) {
            transaction.setCreatedAt(DateUtils.nowWib());
            transaction.setCreatableId(UserSession.getActiveEmployee(context));
            transaction.setCreatableType("App\\Employee");
            transaction.setCashierSerial(UserSession.getCashierSerial(context));
        }

        // A match means the caller passed an item whose id already exists in this transaction, so
        // this is an edit rather than a new line.
        int isEdited = isTransactionItemIsEdited(transactionItems, newTransactionItem);
        // If the matched item is unsaved, or its quantity did not change, newTransactionItem keeps
        // the existing id. The common code below then overwrites that row with it.
        if (isEdited != -1) {
            TransactionItemAndRelation ati = transactionItems.get(isEdited);

            // A saved item never gets a different quantity in place without a second line. The
            // change is recorded as a separate line.
            if (ati.getSavedAt() != null) {
                // Dont combine with anything
                double difference = newTransactionItem.getQuantity() - ati.getQuantity();
                TransactionItem ti;
                double profit;

                // Decrease: ti records the removed quantity as its own saved line, linked to the
                // original through stockReference, and the original is cut to the new quantity.
                // For example, 5 edited to 3 leaves the original at 3 and adds a saved line of 2
                // marked REQUEST_ADD_THEN_CANCEL_STOCK_RECORD.
                if (difference < 0) {
                    ti = new TransactionItem(newTransactionItem);
                    ti.setId(UUID.randomUUID().toString());
                    ti.setQuantity(Math.abs(difference));
                    ti.setTotalPrice(Math.round(ti.getQuantity() * ti.getPrice()));

                    // Sharing revenue type 1 is an amount per unit, and type 2 is a percentage of
                    // the line total; any other type leaves it at 0. Example: 2 units at amount
                    // 500 give 1000 for type 1, and a line total of 20000 at amount 10 gives 2000
                    // for type 2.
                    long sharingRevenue = 0L;
                    if (ti.getSalesTypeId() != null) {
                        SalesType salesType = db.getSalesTypeDao().findById(ti.getSalesTypeId());
                        if (salesType.getSharingRevenueType() == 1) {
                            sharingRevenue = Math.round(ti.getQuantity() * salesType.getSharingRevenueAmount());
                        } else if (salesType.getSharingRevenueType() == 2) {
                            sharingRevenue = Math.round((ti.getTotalPrice() * salesType.getSharingRevenueAmount()) / 100D);
                        }
                    }
                    ti.setSharingRevenue(sharingRevenue);

                    // Profit is the line total minus sharing revenue minus quantity times purchase
                    // price. For example, 20000 - 2000 - 2 x 6000 = 6000, rounded to a long.
                    profit = ti.getTotalPrice() - ti.getSharingRevenue();
                    profit -= (ti.getQuantity() * ti.getPurchasePrice());
                    ti.setTotalProfit(Math.round(profit));

                    ti.setReceiptNumber(null);
                    ti.setSavedAt(DateUtils.nowWib());
                    ti.setStockStatus(TransactionItem.REQUEST_ADD_THEN_CANCEL_STOCK_RECORD);
                    ti.setStockReference(ati.getId());

                    ati.setQuantity(newTransactionItem.getQuantity());
                    ati.setTotalPrice(Math.round(ati.getQuantity() * ati.getPrice()));
                    long sharingRevenue1 = 0L;
                    if (ati.getSalesTypeId() != null) {
                        SalesType salesType = db.getSalesTypeDao().findById(ati.getSalesTypeId());
                        if (salesType.getSharingRevenueType() == 1) {
                            sharingRevenue1 = Math.round(ati.getQuantity() * salesType.getSharingRevenueAmount());
                        } else if (salesType.getSharingRevenueType() == 2) {
                            sharingRevenue1 = Math.round((ati.getTotalPrice() * salesType.getSharingRevenueAmount()) / 100D);
                        }
                    }
                    ati.setSharingRevenue(sharingRevenue1);

                    profit = ati.getTotalPrice() - ati.getSharingRevenue();
                    profit -= (ati.getQuantity() * ati.getPurchasePrice());

                    ati.setTotalProfit(Math.round(profit));

                    // Cancellation state is cleared on the original because it holds a live
                    // quantity again.
                    ati.setCanceledAt(null);
                    ati.setReasonType(0);
                    ati.setReason(null);
                    // Only an item whose stock was already recorded is flagged for a stock update;
                    // any other status is kept.
                    if (ati.getStockStatus() == TransactionItem.STOCK_RECORDED) {
                        ati.setStockStatus(TransactionItem.REQUEST_UPDATE_STOCK_RECORD);
                    }
                    // The original is written here. ti then passes through the common code below,
                    // which recomputes its revenue and profit and stores it.
                    db.getTransactionItemDao().upsertItem(ati);
                    newTransactionItem = ti;
                } else if (difference > 0) {
                    ti = new TransactionItem(newTransactionItem);
                    ti.setId(UUID.randomUUID().toString());
                    ti.setQuantity(difference);
                    ti.setTotalPrice(Math.round(ti.getQuantity() * ti.getPrice()));

                    long sharingRevenue = 0L;
                    if (ti.getSalesTypeId() != null) {
                        SalesType salesType = db.getSalesTypeDao().findById(ti.getSalesTypeId());
                        if (salesType.getSharingRevenueType() == 1) {
                            sharingRevenue = Math.round(ti.getQuantity() * salesType.getSharingRevenueAmount());
                        } else if (salesType.getSharingRevenueType() == 2) {
                            sharingRevenue = Math.round((ti.getTotalPrice() * salesType.getSharingRevenueAmount()) / 100D);
                        }
                    }
                    ti.setSharingRevenue(sharingRevenue);

                    profit = ti.getTotalPrice() - ti.getSharingRevenue();
                    profit -= (ti.getQuantity() * ti.getPurchasePrice());
                    ti.setTotalProfit(Math.round(profit));

                    ti.setReceiptNumber(null);
                    ti.setSavedAt(null);
                    ti.setStockStatus(TransactionItem.STOCK_NOT_RECORDED);
                    newTransactionItem = ti;
                }
            }

        } else {
            // Should combine item or not
            if (newTransactionItem.getProductId() != null) {
                for (TransactionItemAndRelation ati : transactionItems) {
                    if (ati.getProductId() != null) {
                        // A merge needs the same product, variant, sales type, wholesale, promo
                        // and discount, and equal values for every price field. Neither side may
                        // be canceled, and the existing line must be unsaved. Because of the
                        // break, the first matching line wins.
                        if (DateUtils.equalsNullable(ati.getProductId(), newTransactionItem.getProductId()) &&
                                DateUtils.equalsNullable(ati.getProductVariantId(), newTransactionItem.getProductVariantId()) &&
                                ati.getCanceledAt() == null &&
                                newTransactionItem.getCanceledAt() == null &&
                                DateUtils.equalsNullable(ati.getSalesTypeId(), newTransactionItem.getSalesTypeId()) &&
                                DateUtils.equalsNullable(ati.getWholesaleId(), newTransactionItem.getWholesaleId()) &&
                                ati.getOptionPrice() == newTransactionItem.getOptionPrice() &&
                                ati.getNormalPrice() == newTransactionItem.getNormalPrice() &&
                                ati.isCashierPrice() == newTransactionItem.isCashierPrice() &&
                                DateUtils.equalsNullable(ati.getPromoId(), newTransactionItem.getPromoId()) &&
                                DateUtils.equalsNullable(ati.getDiscountId(), newTransactionItem.getDiscountId()) &&
                                ati.getDiscountType() == newTransactionItem.getDiscountType() &&
                                ati.getDiscount() == newTransactionItem.getDiscount() &&
                                ati.getPrice() == newTransactionItem.getPrice() &&
                                ati.getSavedAt() == null) {

                            // The merged line's total is recomputed from the combined quantity and
                            // its own price. For example, 2 + 3 units at 15000 give 75000.
                            ati.setQuantity(ati.getQuantity() + newTransactionItem.getQuantity());
                            ati.setTotalPrice(Math.round(ati.getQuantity() * ati.getPrice()));

                            // Notes are kept per added batch. A non-empty new note is prefixed
                            // with the added quantity and then becomes the note, or is joined to
                            // the existing one with a ", " separator. An empty new note leaves the
                            // existing note as it was.
                            if (ati.getNote() == null || ati.getNote().equals("")) {
                                if (newTransactionItem.getNote() != null && !newTransactionItem.getNote().equals("")) {
                                    ati.setNote(DateUtils.formatDoubleIndonesian(newTransactionItem.getQuantity()) + " " + (newTransactionItem.getNote() != null ? newTransactionItem.getNote() : ""));
                                }
                            } else if (newTransactionItem.getNote() != null && !newTransactionItem.getNote().equals("")) {
                                ati.setNote(StaticHelpers.newBuilderWith(ati.getNote(), ", ")
                                        .append(DateUtils.formatDoubleIndonesian(newTransactionItem.getQuantity()))
                                        .append(" ")
                                        .append(newTransactionItem.getNote() != null ? newTransactionItem.getNote() : "")
                                        .toString());
                            }
                            // From here the existing line, now holding the combined quantity, is
                            // what gets stored; the caller's new item id is never written.
                            newTransactionItem = ati;
                            break;
                        }
                    }
                }
            }
        }

        // Revenue and profit are recomputed for whichever item survived the branches above. For an
        // in-place edit, this uses the totalPrice exactly as the caller set it.
        long sharingRevenue = 0L;
        if (newTransactionItem.getSalesTypeId() != null) {
            SalesType salesType = db.getSalesTypeDao().findById(newTransactionItem.getSalesTypeId());
            if (salesType.getSharingRevenueType() == 1) {
                sharingRevenue = Math.round(newTransactionItem.getQuantity() * salesType.getSharingRevenueAmount());
            } else if (salesType.getSharingRevenueType() == 2) {
                sharingRevenue = Math.round((newTransactionItem.getTotalPrice() * salesType.getSharingRevenueAmount()) / 100D);
            }
        }
        newTransactionItem.setSharingRevenue(sharingRevenue);

        double profit = newTransactionItem.getTotalPrice() - newTransactionItem.getSharingRevenue();
        profit -= newTransactionItem.getQuantity() * newTransactionItem.getPurchasePrice();
        newTransactionItem.setTotalProfit(Math.round(profit));

        // The item is linked to the transaction only at this point, so every split, merged or new
        // line carries the active transaction's id.
        newTransactionItem.setTransactionId(transaction.getId());

        // The transaction row is stored before the item. Its totals stay at the old values until
        // the recalculation finishes.
        db.getTransactionItemDao().upsertTransaction(transaction);
        db.getTransactionItemDao().upsertItem(newTransactionItem);

        POSActivity.findProductByBarcode(context, transaction.getId(), null);

        // recalculateTransaction queues its work on diskIO again, so OnItemInsertedOnCart, called
        // on this background thread, may run before the new totals are written. listener is the
        // point at which they are done.
        transaction.recalculateTransaction(context, listener);
        onTransactionChange.OnItemInsertedOnCart();
    }

    /**
     * Stores the transaction, queues the stock update of its items and then the recalculation,
     * the same steps insertItemToCart takes after writing an item. Runs on the calling thread.
     */
    public static void saveAndUpdateStock(Transaction transaction, AppDatabase db, Context context, TransactionStatusListener listener) {
        db.getTransactionItemDao().upsertTransaction(transaction);
        POSActivity.findProductByBarcode(context, transaction.getId(), null);
        transaction.recalculateTransaction(context, listener);
    }

    /**
     * Returns the index of the first listed item whose id equals the new item's id, or -1, which
     * includes an empty list. A listed item with a null id throws NullPointerException.
     */
    private static int isTransactionItemIsEdited(List<TransactionItemAndRelation> transactionItems, TransactionItem newTransactionItem) {
        int i = 0;
        for (TransactionItemAndRelation transactionItem : transactionItems) {
            if (transactionItem.getId().equals(newTransactionItem.getId())) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Sends transaction_id to the server and reports the result asynchronously through the
     * Retrofit callback. Nothing local is changed.
     */
    public static void transfer(Context context, String transaction_id, TransactionTransferListener transactionTransferListener) {
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("transaction_id", transaction_id);
        cashierApi.transferTransaction(params).enqueue(new Callback<ServerResponse>() {
            @Override
            public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
                // onSuccess fires only when ApiHelper accepts the response, the body is present
                // and the body reports success. Every other response calls onError.
                if (ApiHelper.isResponseSuccessful(context, null, response, false) && response.body() != null) {
                    ServerResponse serverResponse = response.body();
                    if (serverResponse.isSuccess()) {
                        transactionTransferListener.onSuccess();
                    } else {
                        transactionTransferListener.onError();
                    }
                } else {
                    transactionTransferListener.onError();
                }
            }

            @Override
            public void onFailure(Call<ServerResponse> call, Throwable t) {
                // A failed call always triggers onError, and also onNoInternetConnection unless
                // the call was canceled, so one failure can reach the listener twice.
                transactionTransferListener.onError();
                if (!call.isCanceled()) {
                    transactionTransferListener.onNoInternetConnection();
                }
            }
        });
    }

    /**
     * The id is transactionId, which Gson writes as id_from_cashier. recalculateTransaction uses
     * it as the key for items, vouchers, points and additional costs.
     */
    public String getId() {
        return transactionId;
    }

    public void setId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getCashierSerial() {
        return cashierSerial;
    }

    public void setCashierSerial(String cashierSerial) {
        this.cashierSerial = cashierSerial;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getQueueNumber() {
        return queueNumber;
    }

    public void setQueueNumber(String queueNumber) {
        this.queueNumber = queueNumber;
    }

    public String getShiftId() {
        return shiftId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCreatableId() {
        return creatableId;
    }

    public void setCreatableId(String creatableId) {
        this.creatableId = creatableId;
    }

    public String getCreatableType() {
        return creatableType;
    }

    public void setCreatableType(String creatableType) {
        this.creatableType = creatableType;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public double getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(double totalItem) {
        this.totalItem = totalItem;
    }

    public long getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(long subTotal) {
        this.subTotal = subTotal;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(long grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getUpdatableId() {
        return updatableId;
    }

    public void setUpdatableId(String updatableId) {
        this.updatableId = updatableId;
    }

    public String getUpdatableType() {
        return updatableType;
    }

    public void setUpdatableType(String updatableType) {
        this.updatableType = updatableType;
    }

    public OffsetDateTime getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    public long getTotalVoucherDiscount() {
        return totalVoucherDiscount;
    }

    public void setTotalVoucherDiscount(long totalVoucherDiscount) {
        this.totalVoucherDiscount = totalVoucherDiscount;
    }

    public OffsetDateTime getSavedAt() {
        return savedAt;
    }

    public void setSavedAt(OffsetDateTime savedAt) {
        this.savedAt = savedAt;
    }

    public OffsetDateTime getPaidAt() {
        return paidAt;
    }

    public void setPaidAt(OffsetDateTime paidAt) {
        this.paidAt = paidAt;
    }

    public long getTotalRefundedMoney() {
        return totalRefundedMoney;
    }

    public void setTotalRefundedMoney(long totalRefundedMoney) {
        this.totalRefundedMoney = totalRefundedMoney;
    }

    public double getTotalRefundedItem() {
        return totalRefundedItem;
    }

    public void setTotalRefundedItem(double totalRefundedItem) {
        this.totalRefundedItem = totalRefundedItem;
    }

    public String getJoinToId() {
        return joinToId;
    }

    public void setJoinToId(String joinToId) {
        this.joinToId = joinToId;
    }

    public long getTotalPaid() {
        return totalPaid;
    }

    public void setTotalPaid(long totalPaid) {
        this.totalPaid = totalPaid;
    }

    public OffsetDateTime getJoinAt() {
        return joinAt;
    }

    public void setJoinAt(OffsetDateTime joinAt) {
        this.joinAt = joinAt;
    }

    public long getTotalPointDiscount() {
        return totalPointDiscount;
    }

    public void setTotalPointDiscount(long totalPointDiscount) {
        this.totalPointDiscount = totalPointDiscount;
    }

    public long getTotalAdditionalCost() {
        return totalAdditionalCost;
    }

    public void setTotalAdditionalCost(long totalAdditionalCost) {
        this.totalAdditionalCost = totalAdditionalCost;
    }

    public long getRounding() {
        return rounding;
    }

    public void setRounding(long rounding) {
        this.rounding = rounding;
    }

    public OffsetDateTime getCanceledAt() {
        return canceledAt;
    }

    public void setCanceledAt(OffsetDateTime canceledAt) {
        this.canceledAt = canceledAt;
    }

    public int getHasBeenCalculated() {
        return hasBeenCalculated;
    }

    public void setHasBeenCalculated(int hasBeenCalculated) {
        this.hasBeenCalculated = hasBeenCalculated;
    }

    public OffsetDateTime getLastRefundAt() {
        return lastRefundAt;
    }

    public void setLastRefundAt(OffsetDateTime lastRefundAt) {
        this.lastRefundAt = lastRefundAt;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public OffsetDateTime getLastPrintAt() {
        return lastPrintAt;
    }

    public void setLastPrintAt(OffsetDateTime lastPrintAt) {
        this.lastPrintAt = lastPrintAt;
    }

    public long getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(long totalProfit) {
        this.totalProfit = totalProfit;
    }

    public long getTotalSharingRevenue() {
        return totalSharingRevenue;
    }

    public void setTotalSharingRevenue(long totalSharingRevenue) {
        this.totalSharingRevenue = totalSharingRevenue;
    }

    public int getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(int confirmType) {
        this.confirmType = confirmType;
    }

    public OffsetDateTime getConfirmAt() {
        return confirmAt;
    }

    public void setConfirmAt(OffsetDateTime confirmAt) {
        this.confirmAt = confirmAt;
    }

    /**
     * Recomputes every total from the stored items, vouchers, points and additional costs, then
     * writes them into this instance and the database. When cashierSerial is null nothing happens,
     * and listener is never called. The work runs later on diskIO, so this object's fields change
     * on that thread after the method returns.
     */
    public void recalculateTransaction(Context context, TransactionStatusListener listener) {
        Log.d("NEW30", getId());
        // Do this on background
        if (cashierSerial != null) {
            AppDatabase db = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(() -> {

                long totalProfit = 0L;
                long totalSharingRevenue = 0L;
                double totalItem = 0;
                double nominalPointDiscount = 0;
                double price = 0;
                double tempPrice = 0;
                double totalTax = 0;
                double totalVoucher = 0;

                Rounding rounding1 = new Rounding();

                Log.d("NEW31", getId());
                // A canceled transaction skips all lookups and ends with every total at 0. Its
                // voucher, point and cost rows are left as they were.
                if (canceledAt == null) {
                    // Only rows already written under transactionId are read, so item changes must
                    // be stored before this runs.
                    List<TaxAdditionalCost> taxes = db.getTaxAdditionalCostDao().getAllTaxAdditionalCosts();
                    List<TransactionItemAndRelation> transactionItems = db.getTransactionItemDao().getItemsByTransactionId(transactionId);
                    List<TransactionVoucher> transactionVouchers = db.getTransactionVoucherDao().getVouchersByTransactionId(transactionId);
                    List<TransactionPoint> transactionPoints = db.getTransactionPointDao().getPointsByTransactionId(transactionId);

                    // Without a ROUNDING setting, the default Rounding is used.
                    OutletSetting outletSetting = db.getOutletSettingDao().getSettingByKey("ROUNDING");
                    if (outletSetting != null) {
                        rounding1 = Rounding.fromJson(outletSetting.getValue());
                    }
                    // Canceled items are left out of every sum. For example, lines of 60000 and
                    // 40000 plus a canceled 10000 give a subtotal of 100000.
                    for (TransactionItemAndRelation ati : transactionItems) {
                        if (ati.getCanceledAt() == null) {
                            totalItem += ati.getQuantity();
                            price += ati.getTotalPrice();
                            totalSharingRevenue += ati.getSharingRevenue();
                            totalProfit += ati.getTotalProfit();
                            Log.d("DETAIL 2", totalProfit + "");

                        }
                    }
                    // tempPrice is the running price. It starts at the subtotal, falls with each
                    // voucher and point in list order, then rises with each cost.
                    tempPrice = price;
                    // Each voucher sees the price left after the earlier ones. Example: a 10%
                    // voucher capped at 5000 on 100000 computes 10000, is capped to 5000, and
                    // leaves 95000. A maxAmount of null or 0 means no cap.
                    for (TransactionVoucher tv : transactionVouchers) {
                        tv.setPriceBeforeVoucher(Math.round(tempPrice));
                        double voucherDiscount = 0;

                        if (tv.getType() == 1) {
                            voucherDiscount = tv.getAmount();
                        } else if (tv.getType() == 2) {
                            voucherDiscount = ((tv.getAmount() * tempPrice) / 100D);
                            if (tv.getMaxAmount() != null && tv.getMaxAmount() > 0L) {
                                if (voucherDiscount > tv.getMaxAmount()) {
                                    voucherDiscount = tv.getMaxAmount();
                                }
                            }
                        }
                        tv.setTotalVoucherDiscount(Math.round(voucherDiscount));
                        tempPrice -= tv.getTotalVoucherDiscount();

                        // The running price never drops below 0, but the full discount is still
                        // added to totalVoucher. For example, a fixed 120000 voucher on 100000
                        // leaves 0 yet reports 120000.
                        if (tempPrice < 0) {
                            tempPrice = 0;
                        }
                        totalVoucher += tv.getTotalVoucherDiscount();

                        tv.setUpdatedAt(DateUtils.nowWib());
                        tv.setUpdatableId(UserSession.getActiveEmployee(context));
                        tv.setUpdatableType("App\\Employee");

                        // Each voucher row is rewritten with its base price, its discount and the
                        // updater on every recalculation.
                        db.getTransactionVoucherDao().upsertVoucher(tv);


                    }
                    // Points work like vouchers but start from the price left after all vouchers.
                    // For example, a fixed 2000 point on 95000 leaves 93000.
                    for (TransactionPoint tp : transactionPoints) {
                        tp.setPriceBeforePoint(Math.round(tempPrice));
                        double pointDiscount = 0;

                        if (tp.getType() == 1) {
                            pointDiscount = tp.getAmount();
                        } else if (tp.getType() == 2) {
                            pointDiscount = ((tp.getAmount() * tempPrice) / 100D);
                            if (tp.getMaxAmount() != null && tp.getMaxAmount() > 0L) {
                                if (pointDiscount > tp.getMaxAmount()) {
                                    pointDiscount = tp.getMaxAmount();
                                }
                            }
                        }
                        tp.setTotalPointDiscount(Math.round(pointDiscount));
                        tempPrice -= tp.getTotalPointDiscount();

                        if (tempPrice < 0) {
                            tempPrice = 0;
                        }
                        nominalPointDiscount += tp.getTotalPointDiscount();

                        tp.setUpdatedAt(DateUtils.nowWib());
                        tp.setUpdatableId(UserSession.getActiveEmployee(context));
                        tp.setUpdatableType("App\\Employee");

                        db.getTransactionPointDao().upsertPoint(tp);


                    }

                    // usage 1 costs are based on the price after discounts, without other costs
                    double priceAfterDiscount = tempPrice;
                    // Every configured TaxAdditionalCost is applied to each transaction, in list
                    // order, not only those already attached to it.
                    for (TaxAdditionalCost tac : taxes) {
                        TransactionAdditionalCost transactionAdditionalCost = db.getTransactionAdditionalCostDao().getAdditionalCost(transactionId, tac.getId());
                        // The first recalculation creates the transaction's cost row, copying
                        // type, amount, max amount and usage from the configuration. Later runs
                        // reuse that row and keep its stored maxAmount.
                        if (transactionAdditionalCost == null) {
                            transactionAdditionalCost = new TransactionAdditionalCost();
                            transactionAdditionalCost.setTransactionId(transactionId);
                            transactionAdditionalCost.setTransactionItemId(null);
                            transactionAdditionalCost.setTaxAdditionalCostId(tac.getId());
                            transactionAdditionalCost.setNameOnReceipt(tac.getNameOnReceipt());
                            transactionAdditionalCost.setType(tac.getType());
                            transactionAdditionalCost.setAmount(tac.getAmount());
                            transactionAdditionalCost.setMaxAmount(tac.getMaxAmount());
                            transactionAdditionalCost.setUsage(tac.getUsage());

                            transactionAdditionalCost.setCreatedAt(DateUtils.nowWib());
                            transactionAdditionalCost.setCreatableId(UserSession.getActiveEmployee(context));
                            transactionAdditionalCost.setCreatableType("App\\Employee");

                        }
                        // priceBeforeCost records the running price, which for the second and
                        // later costs already includes the earlier costs.
                        transactionAdditionalCost.setPriceBeforeCost(Math.round(tempPrice));
                        if (tac.getUsage() == 1) {
                            double taxPrice = 0;

                            // Type 1 is a fixed amount and type 2 is a percentage. Amount and type
                            // are read from the current configuration, but the cap comes from the
                            // transaction's own row. For example, 5% with usage 1 on 93000 gives
                            // 4650.
                            if (tac.getType() == 1) {
                                taxPrice = tac.getAmount();
                            } else if (tac.getType() == 2) {
                                taxPrice = ((tac.getAmount() * priceAfterDiscount) / 100D);
                                if (transactionAdditionalCost.getMaxAmount() != null && transactionAdditionalCost.getMaxAmount() > 0L) {
                                    if (taxPrice > transactionAdditionalCost.getMaxAmount()) {
                                        taxPrice = transactionAdditionalCost.getMaxAmount();
                                    }
                                }
                            }
                            transactionAdditionalCost.setTotalAdditionalCost(Math.round(taxPrice));
                            Log.d("Halo TAX1", tempPrice + "");
                            tempPrice += transactionAdditionalCost.getTotalAdditionalCost();
                            totalTax += transactionAdditionalCost.getTotalAdditionalCost();

                            Log.d("Halo TAX", taxPrice + "");
                        } else if (tac.getUsage() == 2) {
                            double taxPrice = 0;

                            if (tac.getType() == 1) {
                                taxPrice = tac.getAmount();
                            } else if (tac.getType() == 2) {
                                // Usage 2 takes its percentage of the running price, so it
                                // compounds on earlier costs. For example, 10% after the 4650 cost
                                // is 10% of 97650, which is 9765, making the running price 107415.
                                taxPrice = ((tac.getAmount() * tempPrice) / 100D);
                                if (transactionAdditionalCost.getMaxAmount() != null && transactionAdditionalCost.getMaxAmount() > 0L) {
                                    if (taxPrice > transactionAdditionalCost.getMaxAmount()) {
                                        taxPrice = transactionAdditionalCost.getMaxAmount();
                                    }
                                }
                            }
                            transactionAdditionalCost.setTotalAdditionalCost(Math.round(taxPrice));
                            tempPrice += transactionAdditionalCost.getTotalAdditionalCost();
                            totalTax += transactionAdditionalCost.getTotalAdditionalCost();

                        }

                        // A cost whose usage is neither 1 nor 2 adds nothing, but its row is still
                        // stored with the new priceBeforeCost and updater.
                        transactionAdditionalCost.setUpdatedAt(DateUtils.nowWib());
                        transactionAdditionalCost.setUpdatableId(UserSession.getActiveEmployee(context));
                        transactionAdditionalCost.setUpdatableType("App\\Employee");
                        db.getTransactionAdditionalCostDao().upsertAdditionalCost(transactionAdditionalCost);


                    }
                } else {
                    totalItem = 0;
                    price = 0;
                    totalVoucher = 0;
                    nominalPointDiscount = 0;
                    totalTax = 0;
                    tempPrice = 0;
                    totalSharingRevenue = 0;
                    totalProfit = 0;
                }

                Log.d("KEHITUNG4", transactionId + "/" + cashierSerial);

                // Fractional sums are rounded to whole longs only here, once per total.
                setTotalItem(totalItem);
                setSubTotal(Math.round(price));
                setTotalPointDiscount(Math.round(nominalPointDiscount));
                setTotalVoucherDiscount(Math.round(totalVoucher));
                setTotalAdditionalCost(Math.round(totalTax));
                setTotal(Math.round(tempPrice));

                long roundedTotal = getTotal();
                // With rounding active, DateUtils.roundByMode produces the rounded total from the
                // setting's bill and rounding type, and rounding stores the signed difference. For
                // example, if it returned 107500 for 107415, rounding would be 85. When rounding
                // is inactive, the difference is 0.
                if (rounding1.isActive()) {
                    roundedTotal = DateUtils.roundByMode(rounding1.getBill(), rounding1.getRoundingType(), getTotal());
                }
                setRounding(roundedTotal - getTotal());
                setTotal(roundedTotal);
                // After a recalculation, grandTotal always equals the rounded total.
                setGrandTotal(getTotal());
                setTotalSharingRevenue(totalSharingRevenue);
                setTotalProfit(totalProfit);

                this.setUpdatedAt(DateUtils.nowWib());
                this.setUpdatableId(UserSession.getActiveEmployee(context));
                this.setUpdatableType("App\\Employee");

                // A saved transaction is flagged as not synced after each recalculation; an
                // unsaved one keeps its current flag.
                if (savedAt != null) {
                    setSync(false);
                }

                // The row is written unless the summed quantity is negative, so a transaction with
                // 0 items is still stored.
                if (totalItem >= 0) {
                    db.getTransactionItemDao().upsertTransaction(this);
                }
                Log.d("KEHITUNG5", transactionId + "/" + cashierSerial);


                // The listener runs on the diskIO thread, after the row is written.
                if (listener != null) {
                    listener.onTransactionFinishCalculate();
                }
            });

        } else {
            Log.d("NEW30.1", getId());

        }
    }

    /**
     * Implemented by the Context passed to insertItemToCart. Its callback runs on the diskIO
     * thread after the item and transaction rows are stored.
     */
    public interface OnTransactionChange {
        void OnItemInsertedOnCart();
    }

    /**
     * Called at the end of a recalculation on the diskIO thread, and never called when
     * cashierSerial is null.
     */
    public interface TransactionStatusListener {
        void onTransactionFinishCalculate();
    }

    /**
     * Each transfer call triggers exactly one of onSuccess or onError. onError may be followed by
     * onNoInternetConnection.
     */
    public interface TransactionTransferListener {
        void onSuccess();

        void onError();

        void onNoInternetConnection();
    }
}
