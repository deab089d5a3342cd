/*
 * Holds one cash movement recorded against a shift: an amount, a note, a type code, links to a
 * shift and a payment method by id, audit fields and a sync flag. Gson maps the annotated fields
 * to snake_case JSON keys, while amount, note, type and isSync are serialized under their Java
 * names. A new instance starts with a random UUID string as its id and with isSync set to true.
 * When Gson builds an instance through the no-argument constructor, it then overwrites those
 * starting values with any the JSON supplies.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class ShiftCashFlow {
    /**
     * Codes for the type field; nothing in this class checks that type holds one of them, so
     * setType accepts any int.
     */
    public static final int ALL = 0;
    public static final int CASH_IN = 1;
    public static final int CASH_OUT = 2;

    /**
     * Serialized as id_from_cashier, so the UUID made locally in the constructor is the value that
     * travels under this key.
     */
    @SerializedName("id_from_cashier")
    private String id;
    @SerializedName("shift_id")
    private String shiftId;
    @SerializedName("payment_method_id")
    private String paymentMethodId;

    /**
     * A long, so only whole numbers can be stored; this class attaches no unit or sign rule to it.
     */
    private long amount;
    private String note;
    private int type;
    private boolean isSync;

    @SerializedName("updatable_id")
    private String updatableId;
    @SerializedName("updatable_type")
    private String updatableType;
    @SerializedName("creatable_id")
    private String creatableId;
    @SerializedName("creatable_type")
    private String creatableType;

    @SerializedName("created_at")
    private OffsetDateTime createdAt;
    @SerializedName("updated_at")
    private OffsetDateTime updatedAt;
    @SerializedName("deleted_at")
    private OffsetDateTime deletedAt;

    /**
     * Each construction draws a new random UUID, so every new instance starts with its own id
     * until setId or deserialization replaces it.
     */
    public ShiftCashFlow() {
        isSync = true;
        id = UUID.randomUUID().toString();
    }

    public long getAmount() {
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

    public String getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getShiftId() {
        return shiftId;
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

    public void setAmount(long amount) {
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

    public void setId(String id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    /**
     * Besides the constructor default and deserialization, this setter is the only place shown
     * that changes the flag.
     */
    public void setSync(boolean sync) {
        isSync = sync;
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
