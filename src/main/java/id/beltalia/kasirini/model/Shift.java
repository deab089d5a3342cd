/*
 * Holds one cashier shift: its start and end times, the cash amounts recorded for it, audit fields
 * and a sync flag. Gson maps each field to a snake_case JSON key through @SerializedName. Every
 * field is private and reached through getters and setters that return or assign it unchanged,
 * with no checks and no derived values; nothing in the class computes one amount from another.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class Shift {

    /**
     * Money amounts such as cashIn, endMoney and totalBySystem are long and 0 on a new Shift; the
     * setters accept any long, so a negative value is stored as given.
     */
    @SerializedName("cash_in")
    private long cashIn;
    @SerializedName("cash_out")
    private long cashOut;
    /**
     * cashierSerial, like the other String fields apart from id, is null until set.
     */
    @SerializedName("cashier_serial")
    private String cashierSerial;
    @SerializedName("creatable_id")
    private String creatableId;
    @SerializedName("creatable_type")
    private String creatableType;
    /**
     * createdAt, deletedAt and updatedAt are null until set or filled in from JSON.
     */
    @SerializedName("created_at")
    private OffsetDateTime createdAt;
    @SerializedName("deleted_at")
    private OffsetDateTime deletedAt;
    @SerializedName("employee_id")
    private String employeeId;
    @SerializedName("end_money")
    private long endMoney;
    /**
     * Stored as its own field: changing endMoney or totalBySystem does not update it, so whoever
     * sets those must set this too if it should match.
     */
    @SerializedName("end_money_difference")
    private long endMoneyDifference;
    /**
     * The JSON key is id_from_cashier; each new Shift gets its own random UUID string, which setId
     * or a deserialized value can replace.
     */
    @SerializedName("id_from_cashier")
    private String id = UUID.randomUUID().toString();

    /**
     * Kept apart from endMoney; setEndMoney never touches it, and setOriginalEndMoney never
     * touches endMoney.
     */
    @SerializedName("original_end_money")
    private long originalEndMoney;
    @SerializedName("refunded")
    private long refunded;
    /**
     * revisionAt is null until set, and revisionDifference is a separate long that is 0 until set;
     * neither setter changes the other.
     */
    @SerializedName("revision_at")
    private OffsetDateTime revisionAt;
    @SerializedName("revision_difference")
    private long revisionDifference;
    @SerializedName("sales_income")
    private long salesIncome;
    /**
     * shiftEndAt and shiftEndNote stay null until set, so a new Shift carries only its id, isSync
     * true, zero amounts and null dates and strings.
     */
    @SerializedName("shift_end_at")
    private OffsetDateTime shiftEndAt;
    @SerializedName("shift_end_note")
    private String shiftEndNote;
    /**
     * shiftStartAt is null until set; no check orders it before shiftEndAt.
     */
    @SerializedName("shift_start_at")
    private OffsetDateTime shiftStartAt;
    @SerializedName("start_money")
    private long startMoney;
    @SerializedName("total_by_system")
    private long totalBySystem;
    @SerializedName("updatable_id")
    private String updatableId;
    @SerializedName("updatable_type")
    private String updatableType;
    @SerializedName("updated_at")
    private OffsetDateTime updatedAt;
    private boolean isSync = true;

    public long getCashIn() {
        return cashIn;
    }

    public long getCashOut() {
        return cashOut;
    }

    public String getCashierSerial() {
        return cashierSerial;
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

    public String getEmployeeId() {
        return employeeId;
    }

    public long getEndMoney() {
        return endMoney;
    }

    public long getEndMoneyDifference() {
        return endMoneyDifference;
    }

    public String getId() {
        return id;
    }

    public long getOriginalEndMoney() {
        return originalEndMoney;
    }

    public long getRefunded() {
        return refunded;
    }

    public OffsetDateTime getRevisionAt() {
        return revisionAt;
    }

    public long getRevisionDifference() {
        return revisionDifference;
    }

    public long getSalesIncome() {
        return salesIncome;
    }

    public OffsetDateTime getShiftEndAt() {
        return shiftEndAt;
    }

    public String getShiftEndNote() {
        return shiftEndNote;
    }

    public OffsetDateTime getShiftStartAt() {
        return shiftStartAt;
    }

    public long getStartMoney() {
        return startMoney;
    }

    public long getTotalBySystem() {
        return totalBySystem;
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

    /**
     * Boolean getter for isSync, paired with setSync below.
     */
    public boolean isSync() {
        return isSync;
    }

    public void setCashIn(long cashIn) {
        this.cashIn = cashIn;
    }

    public void setCashOut(long cashOut) {
        this.cashOut = cashOut;
    }

    public void setCashierSerial(String cashierSerial) {
        this.cashierSerial = cashierSerial;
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

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * Assigns endMoney only; endMoneyDifference and originalEndMoney keep their old values.
     */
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

    public void setRefunded(long refunded) {
        this.refunded = refunded;
    }

    public void setRevisionAt(OffsetDateTime revisionAt) {
        this.revisionAt = revisionAt;
    }

    public void setRevisionDifference(long revisionDifference) {
        this.revisionDifference = revisionDifference;
    }

    public void setSalesIncome(long salesIncome) {
        this.salesIncome = salesIncome;
    }

    public void setShiftEndAt(OffsetDateTime shiftEndAt) {
        this.shiftEndAt = shiftEndAt;
    }

    public void setShiftEndNote(String shiftEndNote) {
        this.shiftEndNote = shiftEndNote;
    }

    public void setShiftStartAt(OffsetDateTime shiftStartAt) {
        this.shiftStartAt = shiftStartAt;
    }

    public void setStartMoney(long startMoney) {
        this.startMoney = startMoney;
    }

    /**
     * Assigns the flag as given; nothing else in the class reads or changes it.
     */
    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setTotalBySystem(long totalBySystem) {
        this.totalBySystem = totalBySystem;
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
