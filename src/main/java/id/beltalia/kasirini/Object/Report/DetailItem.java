/*
 * Holds one sold line for a detail listing: item name, unit count, final amount, payment time with
 * its UTC offset and transaction number, all set and read through plain accessors.
 */
package id.beltalia.kasirini.Object.Report;

import java.time.OffsetDateTime;

public class DetailItem {
    /**
     * Boxed, so it stays null until set, unlike unit, which starts at 0; callers that unbox it
     * must handle null.
     */
    private Double finalAmounts;
    private String name;
    private OffsetDateTime paidAt;
    private String transactionNumber;
    private int unit;

    public DetailItem() {
    }

    public Double getFinalAmounts() {
        return finalAmounts;
    }

    public String getName() {
        return name;
    }

    public OffsetDateTime getPaidAt() {
        return paidAt;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public int getUnit() {
        return unit;
    }

    public void setFinalAmounts(Double finalAmounts) {
        this.finalAmounts = finalAmounts;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaidAt(OffsetDateTime paidAt) {
        this.paidAt = paidAt;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
