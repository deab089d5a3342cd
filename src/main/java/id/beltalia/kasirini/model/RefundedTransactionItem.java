/*
 * Records one refunded line. It holds an amount, the money and profit refunded for it, a stock
 * status and an int calculation flag. It also holds id strings for a refunded transaction and a
 * transaction item, along with creator, updater and timestamp fields. It only stores values
 * through getters and setters: Gson maps the annotated fields to snake_case JSON keys, and the
 * constructor gives each new item a random id.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class RefundedTransactionItem {
    /**
     * No annotation, so its JSON key follows the field name. It is a double, so fractional amounts
     * such as 0.25 fit.
     */
    private double amount;

    @SerializedName("creatable_id")
    private String creatableId;

    @SerializedName("creatable_type")
    private String creatableType;

    @SerializedName("created_at")
    private OffsetDateTime createdAt;

    @SerializedName("deleted_at")
    private OffsetDateTime deletedAt;

    /**
     * An int, not a boolean; nothing here limits it to particular values.
     */
    @SerializedName("has_been_calculated")
    private int hasBeenCalculated;

    @SerializedName("id_from_cashier")
    private String id;

    /**
     * Money and profit are longs, so they hold whole units only, while amount above is a double.
     */
    @SerializedName("refunded_money")
    private long refundedMoney;

    @SerializedName("refunded_profit")
    private long refundedProfit;

    /**
     * refundedTransactionId and transactionItemId are plain strings; nothing here checks that they
     * point to existing records.
     */
    @SerializedName("refunded_transaction_id")
    private String refundedTransactionId;

    /**
     * stockStatus is package-private, unlike the other fields, so same-package code can change it
     * without setStockStatus.
     */
    @SerializedName("stock_status")
    int stockStatus;

    @SerializedName("transaction_item_id")
    private String transactionItemId;

    @SerializedName("updatable_id")
    private String updatableId;

    @SerializedName("updatable_type")
    private String updatableType;

    @SerializedName("updated_at")
    private OffsetDateTime updatedAt;

    /**
     * Starts true; setSync is the only method here that changes it.
     */
    private boolean isSync = true;

    /**
     * Every new item, including one Gson builds from JSON, begins with a random UUID. An
     * id_from_cashier key in the input replaces it.
     */
    public RefundedTransactionItem() {
        id = UUID.randomUUID().toString();
    }

    public double getAmount() {
        return amount;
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

    public int getHasBeenCalculated() {
        return hasBeenCalculated;
    }

    public String getId() {
        return id;
    }

    public long getRefundedMoney() {
        return refundedMoney;
    }

    public long getRefundedProfit() {
        return refundedProfit;
    }

    public String getRefundedTransactionId() {
        return refundedTransactionId;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public String getTransactionItemId() {
        return transactionItemId;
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

    public boolean isSync() {
        return isSync;
    }

    public void setAmount(double amount) {
        this.amount = amount;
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

    public void setHasBeenCalculated(int hasBeenCalculated) {
        this.hasBeenCalculated = hasBeenCalculated;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRefundedMoney(long refundedMoney) {
        this.refundedMoney = refundedMoney;
    }

    public void setRefundedProfit(long refundedProfit) {
        this.refundedProfit = refundedProfit;
    }

    public void setRefundedTransactionId(String refundedTransactionId) {
        this.refundedTransactionId = refundedTransactionId;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setTransactionItemId(String transactionItemId) {
        this.transactionItemId = transactionItemId;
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
}
