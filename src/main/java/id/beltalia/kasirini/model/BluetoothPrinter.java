/*
 * Holds one receipt printer's connection details and print-layout settings, along with audit
 * fields for creator, updater and timestamps. Gson annotations map most fields to snake_case JSON
 * keys. Both constructors start from the same defaults, give id a random UUID and set isSync to
 * true, and plain getters and setters expose each field. Equality and hashing use deviceAddress
 * alone, so two records with different ids but the same address count as one printer in sets and
 * maps. The package-private fields are also read and assigned directly by
 * BluetoothPrinter$$Parcelable.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class BluetoothPrinter {
    @SerializedName("device_name")
    String deviceName;
    @SerializedName("device_address")
    String deviceAddress;
    String name;
    String note;
    /**
     * Serialized under the JSON key id_from_cashier, not id. Every new instance gets a random UUID
     * string, which setId or incoming data can replace.
     */
    @SerializedName("id_from_cashier")
    String id;
    @SerializedName("margin_bottom")
    int marginBottom;
    @SerializedName("margin_top")
    int marginTop;
    @SerializedName("line_spacing")
    int lineSpacing;
    @SerializedName("letter_spacing")
    int letterSpacing;
    @SerializedName("total_character")
    int totalCharacter;
    @SerializedName("font_size")
    int fontSize;
    @SerializedName("auto_cutter")
    boolean autoCutter;
    /**
     * Has no SerializedName, so Gson uses the field name openCashDrawer as the key, as it does for
     * name, note and isSync.
     */
    boolean openCashDrawer;
    @SerializedName("share_printer")
    boolean sharePrinter;
    boolean isSync;

    /**
     * These audit fields are public, so code outside the package can assign them directly as well
     * as through the setters.
     */
    @SerializedName("creatable_id")
    public String creatableId;
    @SerializedName("creatable_type")
    public String creatableType;
    @SerializedName("updatable_id")
    public String updatableId;
    @SerializedName("updatable_type")
    public String updatableType;
    @SerializedName("created_at")
    public OffsetDateTime createdAt;
    @SerializedName("updated_at")
    public OffsetDateTime updatedAt;
    @SerializedName("deleted_at")
    public OffsetDateTime deletedAt;

    /**
     * Sets the defaults: margins 2 and 2, lineSpacing 25, letterSpacing 0, totalCharacter 32,
     * fontSize 0, every toggle false, and isSync true. deviceName and deviceAddress stay null.
     */
    public BluetoothPrinter() {
        this.marginTop = 2;
        this.marginBottom = 2;
        this.lineSpacing = 25;
        this.letterSpacing = 0;
        this.totalCharacter = 32;
        this.fontSize = 0;
        this.autoCutter = false;
        this.openCashDrawer = false;
        this.sharePrinter = false;
        this.isSync = true;
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Uses the same defaults as the no-argument constructor plus the device identity, so a change
     * to one default list has to be made in both bodies.
     */
    public BluetoothPrinter(String deviceName, String deviceAddress) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.marginTop = 2;
        this.marginBottom = 2;
        this.lineSpacing = 25;
        this.letterSpacing = 0;
        this.totalCharacter = 32;
        this.fontSize = 0;
        this.autoCutter = false;
        this.openCashDrawer = false;
        this.sharePrinter = false;
        this.isSync = true;
        this.id = UUID.randomUUID().toString();
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public int getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(int letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public int getTotalCharacter() {
        return totalCharacter;
    }

    public void setTotalCharacter(int totalCharacter) {
        this.totalCharacter = totalCharacter;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public boolean isAutoCutter() {
        return autoCutter;
    }

    public void setAutoCutter(boolean autoCutter) {
        this.autoCutter = autoCutter;
    }

    public boolean isOpenCashDrawer() {
        return openCashDrawer;
    }

    public void setOpenCashDrawer(boolean openCashDrawer) {
        this.openCashDrawer = openCashDrawer;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    /**
     * Compares only deviceAddress, so this object's deviceAddress must be non-null when equals
     * runs. The other printer's address may be null, which simply yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof BluetoothPrinter) {
            return deviceAddress.equals(((BluetoothPrinter)obj).deviceAddress);
        }

        return false;
    }

    /**
     * Hashes the same single field that equals compares, with 0 for null, so printers that are
     * equal always share a hash code.
     */
    @Override
    public int hashCode() {
        return deviceAddress == null ? 0 : deviceAddress.hashCode();
    }

    public boolean isSharePrinter() {
        return sharePrinter;
    }

    public void setSharePrinter(boolean sharePrinter) {
        this.sharePrinter = sharePrinter;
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

    public OffsetDateTime getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }
}
