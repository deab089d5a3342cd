/*
 * Holds the promotion data recorded on a transaction: the promo and reward kinds, the discount
 * amount, type and cap, the promo, transaction and item references, the name printed on the
 * receipt, creator and updater references, and timestamps. The fields are package-visible so the
 * Parcelable wrapper in the same package can read and set them, and the accessors add no checks.
 * Gson maps JSON keys to fields through @SerializedName. A new instance starts with a random id
 * and isSync set to true.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class TransactionPromo {

    @SerializedName("creatable_id")
    String creatableId;

    @SerializedName("creatable_type")
    String creatableType;

    @SerializedName("created_at")
    OffsetDateTime createdAt;

    double discountAmount;

    @SerializedName("max_amount")
    long discountMaxAmount;

    int discountType;

    /**
     * This field appears in JSON as id_from_cashier, not id.
     */
    @SerializedName("id_from_cashier")
    String id;

    @SerializedName("name_on_receipt")
    String nameOnReceipt;

    @SerializedName("promo_id")
    String promoId;

    int promoType;

    int rewardType;

    @SerializedName("transaction_id")
    String transactionId;

    @SerializedName("transaction_item_id")
    String transactionItemId;

    @SerializedName("updatable_id")
    String updatableId;

    @SerializedName("updatable_type")
    String updatableType;

    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    /**
     * Starts as true in the constructor and is parcelled as 1 or 0.
     */
    boolean isSync;

    /**
     * Gson calls this constructor when it exists, so JSON without id_from_cashier keeps the random
     * id generated here.
     */
    public TransactionPromo() {
        isSync = true;
        // A new random UUID string for each instance, replaced by setId, by JSON input or by a
        // parcel read.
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

    public double getDiscountAmount() {
        return discountAmount;
    }

    public long getDiscountMaxAmount() {
        return discountMaxAmount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getId() {
        return id;
    }

    public String getNameOnReceipt() {
        return nameOnReceipt;
    }

    public String getPromoId() {
        return promoId;
    }

    public int getPromoType() {
        return promoType;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getTransactionId() {
        return transactionId;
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

    public void setCreatableId(String creatableId) {
        this.creatableId = creatableId;
    }

    public void setCreatableType(String creatableType) {
        this.creatableType = creatableType;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * No range check: a negative or zero cap is stored as given.
     */
    public void setDiscountMaxAmount(long discountMaxAmount) {
        this.discountMaxAmount = discountMaxAmount;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNameOnReceipt(String nameOnReceipt) {
        this.nameOnReceipt = nameOnReceipt;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public void setPromoType(int promoType) {
        this.promoType = promoType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    /**
     * Assigns isSync even though the parameter is named sync.
     */
    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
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
