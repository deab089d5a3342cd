/*
 * One additional-cost line: the source cost's id, type, amount and usage, plus a receipt name and
 * a long total.
 */
package id.beltalia.kasirini.Object;

import id.beltalia.kasirini.model.TaxAdditionalCost;

public class POSAdditionalCostItem {

    private String additionalCostId;
    /**
     * amount is a double and total a long, so a fractional value has to be converted before it is
     * stored in total.
     */
    private double amount;
    private String nameOnReceipt;
    private long total;
    private int type;
    private int usage;

    /**
     * Leaves every field null or 0 for Gson or setters to fill.
     */
    public POSAdditionalCostItem() {

    }

    /**
     * Copies only id, type, amount and usage; nameOnReceipt stays null and total 0 until set, and
     * a null argument throws.
     */
    public POSAdditionalCostItem(TaxAdditionalCost taxAdditionalCost) {
        additionalCostId = taxAdditionalCost.getId();
        type = taxAdditionalCost.getType();
        amount = taxAdditionalCost.getAmount();
        usage = taxAdditionalCost.getUsage();
    }

    public String getAdditionalCostId() {
        return additionalCostId;
    }

    public double getAmount() {
        return amount;
    }

    public String getNameOnReceipt() {
        return nameOnReceipt;
    }

    public long getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public int getUsage() {
        return usage;
    }

    public void setAdditionalCostId(String additionalCostId) {
        this.additionalCostId = additionalCostId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setNameOnReceipt(String nameOnReceipt) {
        this.nameOnReceipt = nameOnReceipt;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }
}
