/*
 * Holds one payment applied to a transaction, as a plain data object. Gson maps it to snake_case
 * JSON keys, and TransactionPaymentMethod$$Parcelable copies it field by field. Most numeric
 * values are longs, with amountCost a double and type an int. Each new instance gets a random UUID
 * string as id and starts with isSync true, and setters can replace both.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class TransactionPaymentMethod
{
    /**
     * The parcel wrapper in this package reads and assigns these package-private fields directly,
     * so narrowing them to private would break it.
     */
    @SerializedName("amount_cost")
    double amountCost;

    @SerializedName("amount_to_pay")
    long amountToPay;

    @SerializedName("cashier_serial")
    String cashierSerial;

    long change;

    @SerializedName("creatable_id")
    String creatableId;

    @SerializedName("creatable_type")
    String creatableType;

    @SerializedName("created_at")
    OffsetDateTime createdAt;

    @SerializedName("name_on_receipt")
    String nameOnReceipt;

    long payment;

    @SerializedName("payment_cost")
    long paymentCost;

    @SerializedName("payment_method_id")
    String paymentMethodId;

    @SerializedName("payment_required")
    long paymentRequired;

    @SerializedName("transaction_id")
    String transactionId;

    /**
     * Stored as a bare int with no range check; the parcel wrapper copies it with writeInt and
     * readInt.
     */
    int type;

    @SerializedName("updatable_id")
    String updatableId;

    @SerializedName("updatable_type")
    String updatableType;

    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    /**
     * Starts true on every new instance; the parcel read and setSync overwrite it.
     */
    boolean isSync = true;

    /**
     * A new random UUID string per instance, sent as id_from_cashier. Because Gson's use of the
     * no-arg constructor runs this initializer, the generated value stays when the JSON has no
     * such key.
     */
    @SerializedName("id_from_cashier")
    String id = UUID.randomUUID().toString();

    /**
     * The parcel read calls this constructor to build an empty instance, then assigns each stored
     * field over the defaults.
     */
    public TransactionPaymentMethod()
    {
    }

    public double getAmountCost() {
        return amountCost;
    }

    public long getAmountToPay() {
        return amountToPay;
    }

    public String getCashierSerial() {
        return cashierSerial;
    }

    public long getChange() {
        return change;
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


    public String getId() {
        return id;
    }

    public String getNameOnReceipt()
    {
        return nameOnReceipt;
    }

    public long getPayment() {
        return payment;
    }

    public long getPaymentCost() {
        return paymentCost;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public long getPaymentRequired() {
        return paymentRequired;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getType() {
        return type;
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

    public void setAmountCost(double amountCost) {
        this.amountCost = amountCost;
    }

    public void setAmountToPay(long amountToPay) {
        this.amountToPay = amountToPay;
    }

    public void setCashierSerial(String cashierSerial) {
        this.cashierSerial = cashierSerial;
    }

    public void setChange(long change) {
        this.change = change;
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


    /**
     * Overwrites the UUID generated at construction; from then on, both Gson and the parcel
     * wrapper carry the new value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setNameOnReceipt(String nameOnReceipt) {
        this.nameOnReceipt = nameOnReceipt;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }

    public void setPaymentCost(long paymentCost) {
        this.paymentCost = paymentCost;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setPaymentRequired(long paymentRequired) {
        this.paymentRequired = paymentRequired;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setType(int type) {
        this.type = type;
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
