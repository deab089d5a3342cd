/*
 * Holds the options that choose which sections a shift printout includes, plus a list of payment
 * method ids, and converts them to and from JSON with the DateUtils Gson. Every section is
 * included by default.
 */
package id.beltalia.kasirini.Object;

import Util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ShiftPrintSetting {

    /**
     * Gson builds through the implicit constructor, so keys absent from the JSON keep these
     * defaults; a boolean sent as null also keeps its default, while a null list replaces the
     * empty one.
     */
    private boolean printEndShiftDifference = true;
    private boolean printTransactionItem = true;
    private boolean printCashIn = true;
    private boolean printCashOut = true;
    private boolean printRefund = true;
    private boolean printPaymentMethod = true;
    /**
     * Starts empty; the getter returns this same list, so adding to it changes the stored setting
     * that toJson writes.
     */
    private List<String> paymentMethodIdList = new ArrayList<>();
    private boolean printSalesType = true;
    private boolean printAdditionalCost = true;

    public static ShiftPrintSetting fromJson(String str) {
        return DateUtils.createGson().fromJson(str, ShiftPrintSetting.class);
    }

    public List<String> getPaymentMethodIdList() {
        return paymentMethodIdList;
    }

    public boolean isPrintAdditionalCost() {
        return printAdditionalCost;
    }

    public boolean isPrintCashIn() {
        return printCashIn;
    }

    public boolean isPrintCashOut() {
        return printCashOut;
    }

    public boolean isPrintEndShiftDifference() {
        return printEndShiftDifference;
    }

    public boolean isPrintPaymentMethod() {
        return printPaymentMethod;
    }

    public boolean isPrintRefund() {
        return printRefund;
    }

    public boolean isPrintSalesType() {
        return printSalesType;
    }

    public boolean isPrintTransactionItem() {
        return printTransactionItem;
    }

    /**
     * Stores the reference without copying, so later changes to the caller's list show up here.
     */
    public void setPaymentMethodIdList(List<String> paymentMethodIdList) {
        this.paymentMethodIdList = paymentMethodIdList;
    }

    public void setPrintAdditionalCost(boolean printAdditionalCost) {
        this.printAdditionalCost = printAdditionalCost;
    }

    public void setPrintCashIn(boolean printCashIn) {
        this.printCashIn = printCashIn;
    }

    public void setPrintCashOut(boolean printCashOut) {
        this.printCashOut = printCashOut;
    }

    public void setPrintEndShiftDifference(boolean printEndShiftDifference) {
        this.printEndShiftDifference = printEndShiftDifference;
    }

    public void setPrintPaymentMethod(boolean printPaymentMethod) {
        this.printPaymentMethod = printPaymentMethod;
    }

    public void setPrintRefund(boolean printRefund) {
        this.printRefund = printRefund;
    }

    public void setPrintSalesType(boolean printSalesType) {
        this.printSalesType = printSalesType;
    }

    public void setPrintTransactionItem(boolean printTransactionItem) {
        this.printTransactionItem = printTransactionItem;
    }

    /**
     * Writes all sections and the id list as one object, the form fromJson reads back.
     */
    public String toJson() {
        return DateUtils.createGson().toJson(this);
    }
}
