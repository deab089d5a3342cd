/*
 * Holds a set of long amounts plus ids and timestamps, tied to a shiftId and a paymentMethodId,
 * which Gson maps to and from JSON through the @SerializedName keys. Every amount is only stored:
 * no getter or setter computes one value from another, so endMoneyDifference, revisionDifference
 * and systemMoney stay whatever the caller or the JSON last put there. Fields are private and the
 * class has only the implicit no-argument constructor, so values come in through the setters or
 * through Gson's reflection.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class EndShiftDifference {

    /**
     * A key missing from the incoming JSON leaves any long amount at 0, so a stored 0 cannot be
     * told apart from an absent value.
     */
    @SerializedName("cash_in") private long cashIn;

    @SerializedName("cash_out") private long cashOut;

    @SerializedName("creatable_id") private String creatableId;

    @SerializedName("creatable_type") private String creatableType;

    @SerializedName("created_at") private OffsetDateTime createdAt;

    @SerializedName("deleted_at") private OffsetDateTime deletedAt;

    @SerializedName("end_money") private long endMoney;

    /**
     * Stored apart from endMoney, systemMoney and originalEndMoney; changing any of those through
     * its setter leaves this value unchanged.
     */
    @SerializedName("end_money_difference") private long endMoneyDifference;

    @SerializedName("original_end_money") private long originalEndMoney;

    @SerializedName("payment_method_id") private String paymentMethodId;

    @SerializedName("refunded") private long refunded;

    /**
     * revisionAt, revisionDifference and revisionNote are independent fields; setting one does not
     * touch the others.
     */
    @SerializedName("revision_at") private OffsetDateTime revisionAt;

    @SerializedName("revision_difference") private long revisionDifference;

    @SerializedName("revision_note") private String revisionNote;

    @SerializedName("sales_income") private long salesIncome;

    @SerializedName("shift_id") private String shiftId;

    @SerializedName("start_money") private long startMoney;

    @SerializedName("system_money") private long systemMoney;

    @SerializedName("updatable_id") private String updatableId;

    @SerializedName("updatable_type") private String updatableType;

    @SerializedName("updated_at") private OffsetDateTime updatedAt;

    private boolean isSync = true;

    /**
     * Each instance gets a random UUID string on construction, sent as id_from_cashier; setId
     * replaces it, for example when an existing record's id must be kept.
     */
    @SerializedName("id_from_cashier") private String id = UUID.randomUUID().toString();


    public long getCashIn() {
        return this.cashIn;
    }

    public long getCashOut() {
        return this.cashOut;
    }

    public String getCreatableId() {
        return this.creatableId;
    }

    public String getCreatableType() {
        return this.creatableType;
    }

    public OffsetDateTime getCreatedAt() {
        return this.createdAt;
    }

    public OffsetDateTime getDeletedAt() {
        return this.deletedAt;
    }

    public long getEndMoney() {
        return this.endMoney;
    }

    /**
     * Returns the stored value as set, with no subtraction done here.
     */
    public long getEndMoneyDifference() {
        return this.endMoneyDifference;
    }

    public String getId() {
        return this.id;
    }

    public long getOriginalEndMoney() {
        return this.originalEndMoney;
    }

    public String getPaymentMethodId() {
        return this.paymentMethodId;
    }

    public long getRefunded() {
        return this.refunded;
    }

    public OffsetDateTime getRevisionAt() {
        return this.revisionAt;
    }

    public long getRevisionDifference() {
        return this.revisionDifference;
    }

    public String getRevisionNote() {
        return this.revisionNote;
    }

    public long getSalesIncome() {
        return this.salesIncome;
    }

    public String getShiftId() {
        return this.shiftId;
    }

    public long getStartMoney() {
        return this.startMoney;
    }

    public long getSystemMoney() {
        return this.systemMoney;
    }

    public String getUpdatableId() {
        return this.updatableId;
    }

    public String getUpdatableType() {
        return this.updatableType;
    }

    public OffsetDateTime getUpdatedAt() {
        return this.updatedAt;
    }

    public boolean isSync() {
        return this.isSync;
    }

    public void setCashIn(long cashIn) {
        this.cashIn = cashIn;
    }

    public void setCashOut(long cashOut) {
        this.cashOut = cashOut;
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

    public void setEndMoney(long endMoney) {
        this.endMoney = endMoney;
    }

    public void setEndMoneyDifference(long endMoneyDifference) {
        this.endMoneyDifference = endMoneyDifference;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginalEndMoney(long originalEndMoney) {
        this.originalEndMoney = originalEndMoney;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setRefunded(long refunded) {
        this.refunded = refunded;
    }

    public void setRevisionAt(OffsetDateTime revisionAt) {
        this.revisionAt = revisionAt;
    }

    public void setRevisionDifference(long revisionDifference) {
        this.revisionDifference = revisionDifference;
    }

    public void setRevisionNote(String revisionNote) {
        this.revisionNote = revisionNote;
    }

    public void setSalesIncome(long salesIncome) {
        this.salesIncome = salesIncome;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public void setStartMoney(long startMoney) {
        this.startMoney = startMoney;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setSystemMoney(long systemMoney) {
        this.systemMoney = systemMoney;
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
