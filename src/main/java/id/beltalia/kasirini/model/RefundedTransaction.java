/*
 * Records one refund against a transaction. It holds the money, profit and quantity refunded, a
 * reason text and reason type, a stock status and a calculation flag kept as an int. It also
 * refers to a shift, payment method and transaction by id string, plus the shared creator, updater
 * and timestamp fields. It is a plain data holder: Gson maps the annotated fields to snake_case
 * JSON keys. Nothing here checks that the referenced ids exist or that the amounts agree with each
 * other.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class RefundedTransaction {
    @SerializedName("creatable_id")
    private String creatableId;

    @SerializedName("creatable_type")
    private String creatableType;

    @SerializedName("created_at")
    private OffsetDateTime createdAt;

    @SerializedName("deleted_at")
    private OffsetDateTime deletedAt;

    /**
     * Kept as an int rather than a boolean, so any integer is accepted; no value is checked here.
     */
    @SerializedName("has_been_calculated")
    private int hasBeenCalculated;

    @SerializedName("id_from_cashier")
    private String id;

    @SerializedName("payment_method_id")
    private String paymentMethodId;

    /**
     * reason and the refund fields below it are package-private, so same-package code can set them
     * directly without the setters.
     */
    String reason;

    /**
     * Explicitly 0, the same value an int field gets by default; Gson leaves it at 0 when the JSON
     * has no reason_type key.
     */
    @SerializedName("reason_type")
    int reasonType = 0;

    /**
     * refundedMoney and refundedProfit are longs, so they hold whole numbers only. A value such as
     * 12500 is kept exactly, but no fraction of a unit can be stored.
     */
    @SerializedName("refunded_money")
    long refundedMoney;

    @SerializedName("refunded_profit")
    long refundedProfit;

    /**
     * A double, unlike the money fields, so part quantities such as 1.5 can be recorded.
     */
    @SerializedName("refunded_quantity")
    double refundedQuantity;

    /**
     * Like paymentMethodId and transactionId, this is a plain string reference that nothing in
     * this class validates.
     */
    @SerializedName("shift_id")
    private String shiftId;

    @SerializedName("stock_status")
    int stockStatus;

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("updatable_id")
    private String updatableId;

    @SerializedName("updatable_type")
    private String updatableType;

    @SerializedName("updated_at")
    private OffsetDateTime updatedAt;

    private boolean isSync = true;

    /**
     * Each instance starts with a random UUID id. Gson calls this constructor too and replaces the
     * id only when id_from_cashier is in the JSON.
     */
    public RefundedTransaction() {
        id = UUID.randomUUID().toString();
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

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getReason() {
        return reason;
    }

    public int getReasonType() {
        return reasonType;
    }

    public long getRefundedMoney() {
        return refundedMoney;
    }

    public long getRefundedProfit() {
        return refundedProfit;
    }

    public double getRefundedQuantity() {
        return refundedQuantity;
    }

    public String getShiftId() {
        return shiftId;
    }

    public int getStockStatus() {
        return stockStatus;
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

    public boolean isSync() {
        return isSync;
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

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonType(int reasonType) {
        this.reasonType = reasonType;
    }

    public void setRefundedMoney(long refundedMoney) {
        this.refundedMoney = refundedMoney;
    }

    public void setRefundedProfit(long refundedProfit) {
        this.refundedProfit = refundedProfit;
    }

    public void setRefundedQuantity(double refundedQuantity) {
        this.refundedQuantity = refundedQuantity;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setSync(boolean sync) {
        isSync = sync;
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
}
