/*
 * Holds the switches that choose which parts a receipt shows, plus optional header and footer
 * text, and converts them to and from JSON through fromReceipt and toReceipt with the DateUtils
 * Gson. Every flag defaults to shown except the header, the queue number and the footer. Gson
 * builds instances through the implicit constructor, so these defaults survive for any key missing
 * from the stored JSON, while a boolean sent as null also keeps its default.
 */
package id.beltalia.kasirini.Object;

import Util.DateUtils;

public class SettingReceipt {
    /**
     * Outlet identity: logo, name, address and phone, each shown by default.
     */
    private boolean showOutletLogo = true;
    private boolean showOutletName = true;
    private boolean showAddress = true;
    private boolean showPhone = true;
    /**
     * Staff and customer names are shown by default.
     */
    private boolean showStaffName = true;
    private boolean showCustomerName = true;
    /**
     * The header flag is off by default while showHeaderLine is on; nothing here links the two, so
     * either can be set alone.
     */
    private boolean showHeader = false;
    private boolean showHeaderLine = true;
    private boolean showDateTime = true;
    /**
     * Transaction and receipt numbers are shown by default; the queue number is not.
     */
    private boolean showTransactionNumber = true;
    private boolean showReceiptNumber = true;
    private boolean showQueue = false;
    /**
     * Per-item details: sales type, price and note, all shown by default.
     */
    private boolean showSalesType = true;
    private boolean showPrice = true;
    private boolean showNote = true;
    /**
     * Payment method and total are shown; showFooterLine is on and showFooter off, matching the
     * header pair.
     */
    private boolean showPaymentMethod = true;
    private boolean showTotal = true;
    private boolean showFooterLine = true;
    private boolean showFooter = false;
    /**
     * Header and footer text start null and nothing here fills them, so a true showHeader or
     * showFooter can sit beside null text.
     */
    private String header;
    private String footer;

    /**
     * Named fromReceipt rather than fromJson but parses JSON like the other settings classes; a
     * null string yields null rather than an instance.
     */
    public static SettingReceipt fromReceipt(String str) {
        return DateUtils.createGson().fromJson(str, SettingReceipt.class);
    }

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }

    public boolean isShowAddress() {
        return showAddress;
    }

    public boolean isShowCustomerName() {
        return showCustomerName;
    }

    public boolean isShowDateTime() {
        return showDateTime;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    public boolean isShowFooterLine() {
        return showFooterLine;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public boolean isShowHeaderLine() {
        return showHeaderLine;
    }

    public boolean isShowNote() {
        return showNote;
    }

    public boolean isShowOutletLogo() {
        return showOutletLogo;
    }

    public boolean isShowOutletName() {
        return showOutletName;
    }

    public boolean isShowPaymentMethod() {
        return showPaymentMethod;
    }

    public boolean isShowPhone() {
        return showPhone;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public boolean isShowQueue() {
        return showQueue;
    }

    public boolean isShowReceiptNumber() {
        return showReceiptNumber;
    }

    public boolean isShowSalesType() {
        return showSalesType;
    }

    public boolean isShowStaffName() {
        return showStaffName;
    }

    public boolean isShowTotal() {
        return showTotal;
    }

    public boolean isShowTransactionNumber() {
        return showTransactionNumber;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setShowAddress(boolean showAddress) {
        this.showAddress = showAddress;
    }

    public void setShowCustomerName(boolean showCustomerName) {
        this.showCustomerName = showCustomerName;
    }

    public void setShowDateTime(boolean showDateTime) {
        this.showDateTime = showDateTime;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public void setShowFooterLine(boolean showFooterLine) {
        this.showFooterLine = showFooterLine;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public void setShowHeaderLine(boolean showHeaderLine) {
        this.showHeaderLine = showHeaderLine;
    }

    public void setShowNote(boolean showNote) {
        this.showNote = showNote;
    }

    public void setShowOutletLogo(boolean showOutletLogo) {
        this.showOutletLogo = showOutletLogo;
    }

    public void setShowOutletName(boolean showOutletName) {
        this.showOutletName = showOutletName;
    }

    public void setShowPaymentMethod(boolean showPaymentMethod) {
        this.showPaymentMethod = showPaymentMethod;
    }

    public void setShowPhone(boolean showPhone) {
        this.showPhone = showPhone;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void setShowQueue(boolean showQueue) {
        this.showQueue = showQueue;
    }

    public void setShowReceiptNumber(boolean showReceiptNumber) {
        this.showReceiptNumber = showReceiptNumber;
    }

    public void setShowSalesType(boolean showSalesType) {
        this.showSalesType = showSalesType;
    }

    public void setShowStaffName(boolean showStaffName) {
        this.showStaffName = showStaffName;
    }

    public void setShowTotal(boolean showTotal) {
        this.showTotal = showTotal;
    }

    public void setShowTransactionNumber(boolean showTransactionNumber) {
        this.showTransactionNumber = showTransactionNumber;
    }

    /**
     * Writes every flag together with header and footer; whether null text appears depends on the
     * settings of the DateUtils Gson.
     */
    public String toReceipt() {
        return DateUtils.createGson().toJson(this);
    }
}
