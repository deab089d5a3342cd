/*
 * Holds one line of a sales transaction: product and variant ids, prices, quantity, discount and
 * promo data, stock bookkeeping, refund and cancel details, and audit timestamps. Most fields
 * carry Gson @SerializedName keys, so JSON uses snake_case names; the fields without one map to
 * JSON under their Java names. Fields are package-private, which lets the helper and parcel
 * classes in this package use them directly. The no-arg constructor gives each item a fresh random
 * id, and the copy constructor clones each field, id included.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class TransactionItem {
    /**
     * Stock status values 0 and 1; a fresh item's int stock status is 0, which equals
     * STOCK_NOT_RECORDED.
     */
    public static final int STOCK_NOT_RECORDED = 0;
    public static final int STOCK_RECORDED = 1;

    /**
     * The request constants run from 2 to 7, so none of them equals STOCK_NOT_RECORDED or
     * STOCK_RECORDED.
     */
    public static final int REQUEST_ADD_STOCK_RECORD = 2;
    public static final int REQUEST_CANCEL_STOCK_RECORD = 3;
    public static final int REQUEST_UPDATE_STOCK_RECORD = 4;
    public static final int REQUEST_SPLIT_STOCK_RECORD = 5;
    public static final int REQUEST_ADD_THEN_CANCEL_STOCK_RECORD = 6;
    public static final int REQUEST_REFUND_STOCK_RECORD = 7;

    /**
     * Sent and received in JSON as id_from_cashier; the no-arg constructor fills it with a random
     * UUID.
     */
    @SerializedName("id_from_cashier")
    String id;

    @SerializedName("transaction_id")
    String transactionId;

    @SerializedName("receipt_number")
    String receiptNumber;

    @SerializedName("salestype_id")
    String salesTypeId;

    @SerializedName("product_id")
    String productId;

    @SerializedName("product_variant_id")
    String productVariantId;

    /**
     * Stored as an int, with no link in this class to the stock constants above.
     */
    @SerializedName("stock_type")
    int stockType;

    /**
     * An int flag rather than a boolean; its JSON key is has_been_calculated.
     */
    @SerializedName("has_been_calculated")
    int hasBeenCalculated;

    String name;

    @SerializedName("wholesale_id")
    String wholesaleId;

    /**
     * A double, so wholesale amounts may be fractional, unlike the long price fields.
     */
    @SerializedName("wholesale_amount")
    double wholesaleAmount;

    @SerializedName("option_price")
    long optionPrice;

    @SerializedName("normal_price")
    long normalPrice;

    /**
     * Explicitly false; Gson keeps this initial value when the JSON lacks cashier_price, because
     * the class has a no-arg constructor that runs the initializers.
     */
    @SerializedName("cashier_price")
    boolean cashierPrice = false;

    @SerializedName("promo_type")
    int promoType;

    @SerializedName("promo_id")
    String promoId;

    @SerializedName("discount_id")
    String discountId;

    @SerializedName("discount_type")
    int discountType;

    /**
     * A double with JSON key discount; the long total discount below is a separate value that this
     * class never derives from it.
     */
    double discount;

    @SerializedName("total_discount")
    long totalDiscount;

    /**
     * Whole-number unit price with JSON key price; total price is stored on its own, not computed
     * here.
     */
    long price;

    /**
     * A double, so fractional quantities such as 0.5 are allowed.
     */
    double quantity;

    @SerializedName("total_price")
    long totalPrice;

    @SerializedName("sharing_revenue")
    long sharingRevenue;

    String note;

    @SerializedName("stock_status")
    int stockStatus;

    String stockReference;

    /**
     * Starts at 0, so an item read from JSON without purchase_price reports 0.
     */
    @SerializedName("purchase_price")
    long purchasePrice = 0;

    @SerializedName("total_profit")
    long totalProfit = 0;

    /**
     * A double like quantity, so partial refunds such as 0.5 are allowed.
     */
    @SerializedName("refund_quantity")
    double refundQuantity;

    boolean isSync = true;

    @SerializedName("canceled_at")
    OffsetDateTime canceledAt;

    /**
     * Starts at 0 and is kept at 0 when JSON lacks reason_type.
     */
    @SerializedName("reason_type")
    int reasonType = 0;

    /**
     * Free text with JSON key reason, next to the numeric reason type.
     */
    String reason;

    @SerializedName("saved_at")
    OffsetDateTime savedAt;

    @SerializedName("processed_at")
    OffsetDateTime processedAt;

    /**
     * Timestamp columns.
     */
    @SerializedName("created_at")
    OffsetDateTime createdAt;

    /**
     * Stored as OffsetDateTime, so the value keeps its UTC offset.
     */
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    @SerializedName("creatable_id")
    String creatableId;

    @SerializedName("creatable_type")
    String creatableType;

    @SerializedName("updatable_id")
    String updatableId;

    @SerializedName("updatable_type")
    String updatableType;

    /**
     * Null on a new item; nothing in this class sets it.
     */
    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;

    /**
     * Each call makes a new random UUID string, so two items made this way get different ids. Gson
     * and the parcel read method both build items through here before overwriting fields.
     */
    public TransactionItem() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Copies each field one by one, so the copy has the same id as its source. Strings and
     * OffsetDateTime values are immutable, so sharing them does not link later changes between the
     * two items. A null argument throws NullPointerException on the first read.
     */
    public TransactionItem(TransactionItem doppelganger) {
        this.id = doppelganger.id;
        this.transactionId = doppelganger.transactionId;
        this.receiptNumber = doppelganger.receiptNumber;
        this.salesTypeId = doppelganger.salesTypeId;
        this.productId = doppelganger.productId;
        this.productVariantId = doppelganger.productVariantId;
        this.stockType = doppelganger.stockType;
        this.hasBeenCalculated = doppelganger.hasBeenCalculated;
        this.name = doppelganger.name;
        this.wholesaleId = doppelganger.wholesaleId;
        this.wholesaleAmount = doppelganger.wholesaleAmount;
        this.optionPrice = doppelganger.optionPrice;
        this.normalPrice = doppelganger.normalPrice;
        this.cashierPrice = doppelganger.cashierPrice;
        this.promoType = doppelganger.promoType;
        this.promoId = doppelganger.promoId;
        this.discountId = doppelganger.discountId;
        this.discountType = doppelganger.discountType;
        this.discount = doppelganger.discount;
        this.totalDiscount = doppelganger.totalDiscount;
        this.price = doppelganger.price;
        this.quantity = doppelganger.quantity;
        this.totalPrice = doppelganger.totalPrice;
        this.sharingRevenue = doppelganger.sharingRevenue;
        this.note = doppelganger.note;
        this.stockStatus = doppelganger.stockStatus;
        this.stockReference = doppelganger.stockReference;
        this.purchasePrice = doppelganger.purchasePrice;
        this.totalProfit = doppelganger.totalProfit;
        this.refundQuantity = doppelganger.refundQuantity;
        this.isSync = doppelganger.isSync;
        this.canceledAt = doppelganger.canceledAt;
        this.reasonType = doppelganger.reasonType;
        this.reason = doppelganger.reason;
        this.savedAt = doppelganger.savedAt;
        this.processedAt = doppelganger.processedAt;
        this.createdAt = doppelganger.createdAt;
        this.updatedAt = doppelganger.updatedAt;

        this.creatableId = doppelganger.creatableId;
        this.creatableType = doppelganger.creatableType;
        this.updatableId = doppelganger.updatableId;
        this.updatableType = doppelganger.updatableType;
        this.deletedAt = doppelganger.deletedAt;
    }

    /**
     * The getters and setters below are plain field reads and writes, with no checks or derived
     * values.
     */
    public OffsetDateTime getCanceledAt() {
        return canceledAt;
    }

    public String getCreatableId() {
        return creatableId;
    }

    public String getCreatableType() {
        return creatableType;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public OffsetDateTime getDeletedAt() {
        return deletedAt;
    }

    public double getDiscount() {
        return discount;
    }

    public String getDiscountId() {
        return discountId;
    }

    public int getDiscountType() {
        return discountType;
    }

    /**
     * Returns the int flag itself, not a boolean, so callers must choose what value counts as
     * calculated.
     */
    public int getHasBeenCalculated() {
        return hasBeenCalculated;
    }

    /**
     * Returns the random UUID made by the no-arg constructor unless setId or a read replaced it.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getNormalPrice() {
        return normalPrice;
    }

    public String getNote() {
        return note;
    }

    public long getOptionPrice() {
        return optionPrice;
    }

    /**
     * Returns only the stored unit price; no option price or discount is added here.
     */
    public long getPrice() {
        return price;
    }

    public OffsetDateTime getProcessedAt() {
        return processedAt;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductVariantId() {
        return productVariantId;
    }

    public String getPromoId() {
        return promoId;
    }

    public int getPromoType() {
        return promoType;
    }

    public long getPurchasePrice() {
        return purchasePrice;
    }

    /**
     * Returns the double as stored, possibly fractional.
     */
    public double getQuantity() {
        return quantity;
    }

    public String getReason() {
        return reason;
    }

    public int getReasonType() {
        return reasonType;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public double getRefundQuantity() {
        return refundQuantity;
    }

    public String getSalesTypeId() {
        return salesTypeId;
    }

    public OffsetDateTime getSavedAt() {
        return savedAt;
    }

    public long getSharingRevenue() {
        return sharingRevenue;
    }

    public String getStockReference() {
        return stockReference;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public int getStockType() {
        return stockType;
    }

    public long getTotalDiscount() {
        return totalDiscount;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public long getTotalProfit() {
        return totalProfit;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUpdatableId() {
        return updatableId;
    }

    public String getUpdatableType() {
        return updatableType;
    }

    public OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    public double getWholesaleAmount() {
        return wholesaleAmount;
    }

    public String getWholesaleId() {
        return wholesaleId;
    }

    /**
     * Named with the is prefix because the field is a boolean.
     */
    public boolean isCashierPrice() {
        return cashierPrice;
    }

    /**
     * Returns the true default for items whose sync flag was never changed.
     */
    public boolean isSync() {
        return isSync;
    }

    /**
     * Setters perform no validation, so null and out-of-range values are stored as given.
     */
    public void setCanceledAt(OffsetDateTime canceledAt) {
        this.canceledAt = canceledAt;
    }

    public void setCashierPrice(boolean cashierPrice) {
        this.cashierPrice = cashierPrice;
    }

    public void setCreatableId(String creatableId) {
        this.creatableId = creatableId;
    }

    public void setCreatableType(String creatableType) {
        this.creatableType = creatableType;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setHasBeenCalculated(int hasBeenCalculated) {
        this.hasBeenCalculated = hasBeenCalculated;
    }

    /**
     * Replacing the id changes this item only; copies made earlier with the copy constructor keep
     * the old id.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNormalPrice(long normalPrice) {
        this.normalPrice = normalPrice;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOptionPrice(long optionPrice) {
        this.optionPrice = optionPrice;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setProcessedAt(OffsetDateTime processedAt) {
        this.processedAt = processedAt;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductVariantId(String productVariantId) {
        this.productVariantId = productVariantId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public void setPromoType(int promoType) {
        this.promoType = promoType;
    }

    public void setPurchasePrice(long purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * Setting quantity does not recompute total price, total discount or total profit.
     */
    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonType(int reasonType) {
        this.reasonType = reasonType;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public void setRefundQuantity(double refundQuantity) {
        this.refundQuantity = refundQuantity;
    }

    public void setSalesTypeId(String salesTypeId) {
        this.salesTypeId = salesTypeId;
    }

    public void setSavedAt(OffsetDateTime savedAt) {
        this.savedAt = savedAt;
    }

    public void setSharingRevenue(long sharingRevenue) {
        this.sharingRevenue = sharingRevenue;
    }

    public void setStockReference(String stockReference) {
        this.stockReference = stockReference;
    }

    /**
     * Accepts any int, including the request constants, and never checks the value against them.
     */
    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }

    /**
     * Stores the parameter sync into the isSync field; JSON still uses the key isSync.
     */
    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setTotalDiscount(long totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    /**
     * Stored as given; nothing checks it against price times quantity.
     */
    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalProfit(long totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUpdatableId(String updatableId) {
        this.updatableId = updatableId;
    }

    public void setUpdatableType(String updatableType) {
        this.updatableType = updatableType;
    }

    public void setUpdatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWholesaleAmount(double wholesaleAmount) {
        this.wholesaleAmount = wholesaleAmount;
    }

    /**
     * Stores the id as given, possibly null, without checking it against the wholesale amount.
     */
    public void setWholesaleId(String wholesaleId) {
        this.wholesaleId = wholesaleId;
    }
}
