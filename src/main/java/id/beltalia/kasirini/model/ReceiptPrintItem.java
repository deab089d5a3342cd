/*
 * Holds the settings of one receipt print entry: printer and receipt design ids, a product
 * category, a position and a type. It also carries switches for automatic printing, printing all
 * categories, printing per item and opening the cash drawer, plus creator, updater and timestamp
 * fields. It only holds data through getters and setters, and Gson maps each annotated field to
 * its snake_case JSON key. The constructor gives each new instance a random id, and the sync flag
 * starts true.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class ReceiptPrintItem {
    /**
     * Unlike the other fields, this one is package-private, so code in the same package can read
     * or set it without the accessors.
     */
    @SerializedName("cashier_serial")
    String cashierSerial;

    @SerializedName("creatable_id")
    private String creatableId;

    @SerializedName("creatable_type")
    private String creatableType;

    @SerializedName("created_at")
    private OffsetDateTime createdAt;

    @SerializedName("deleted_at")
    private OffsetDateTime deletedAt;

    /**
     * Sent as id_from_cashier. Gson builds objects through the no-arg constructor and then
     * overwrites only the keys present in the JSON, so input without this key keeps the random
     * UUID set in the constructor.
     */
    @SerializedName("id_from_cashier")
    private String id;

    /**
     * position and type have no annotation and default to 0; nothing here checks their range.
     */
    private int position;

    @SerializedName("product_category")
    private String productCategory;

    @SerializedName("receipt_design_id")
    private String receiptDesignId;

    @SerializedName("printer_id")
    private String printerId;

    private int type;

    @SerializedName("updatable_id")
    private String updatableId;

    @SerializedName("updatable_type")
    private String updatableType;

    @SerializedName("updated_at")
    private OffsetDateTime updatedAt;

    /**
     * The four switches default to false when neither a setter nor the JSON sets them.
     */
    @SerializedName("automatic_print")
    private boolean automaticPrint;

    @SerializedName("print_all_category")
    private boolean printAllCategory;

    @SerializedName("print_per_item")
    private boolean printPerItem;

    @SerializedName("open_cash_drawer")
    private boolean openCashDrawer;

    /**
     * Defaults true; when the JSON has no matching key, a Gson-built instance keeps true as well.
     */
    private boolean isSync = true;

    /**
     * Runs for every new instance, including ones Gson creates, so id holds a value from the
     * start.
     */
    public ReceiptPrintItem() {
        id = UUID.randomUUID().toString();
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

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getPrinterId() {
        return printerId;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getReceiptDesignId() {
        return receiptDesignId;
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

    public boolean isAutomaticPrint() {
        return automaticPrint;
    }

    public boolean isOpenCashDrawer() {
        return openCashDrawer;
    }

    public boolean isPrintAllCategory() {
        return printAllCategory;
    }

    public boolean isPrintPerItem() {
        return printPerItem;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setAutomaticPrint(boolean automaticPrint) {
        this.automaticPrint = automaticPrint;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setOpenCashDrawer(boolean openCashDrawer) {
        this.openCashDrawer = openCashDrawer;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrintAllCategory(boolean printAllCategory) {
        this.printAllCategory = printAllCategory;
    }

    public void setPrintPerItem(boolean printPerItem) {
        this.printPerItem = printPerItem;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setReceiptDesignId(String receiptDesignId) {
        this.receiptDesignId = receiptDesignId;
    }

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
