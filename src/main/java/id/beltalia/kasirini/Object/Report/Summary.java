/*
 * Holds one summary figure for reports: an amount, a type code from the constants below, an int
 * difference percentage, a total and a refund, plus optional custom text.
 */
package id.beltalia.kasirini.Object.Report;

public class Summary {
    double amount;
    /**
     * Whole percent only; any fractional part must be rounded by whoever builds the summary.
     */
    int differentPercentage;
    int type;
    double total;
    double refund;
    String customText;
    /**
     * Leaves customText null; use the six-argument constructor when a text label is needed. The
     * argument order puts type before differentPercentage, the reverse of the field order, so
     * swapping the two ints still compiles.
     */
    public Summary(double amount, int type, int differentPercentage, double total, double refund) {
        this.amount = amount;
        this.type = type;
        this.differentPercentage = differentPercentage;
        this.total = total;
        this.refund = refund;
    }

    public Summary(double amount, int type, int differentPercentage, double total, double refund, String customText) {
        this.amount = amount;
        this.type = type;
        this.differentPercentage = differentPercentage;
        this.total = total;
        this.refund = refund;
        this.customText = customText;
    }

    /**
     * Type codes 1 to 12 for the type field; neither the constructors nor setType check that a
     * value is one of them.
     */
    public static final int SALES = 1;
    public static final int TRANSACTION = 2;
    public static final int TRANSACTION_ITEM = 3;
    public static final int PROFIT = 4;
    public static final int SALES_PER_TRANSACTION = 5;
    public static final int SALES_PER_ITEM = 6;
    public static final int ITEM_PER_TRANSACTION = 7;
    public static final int TAX_ADDITIONAL_COST = 8;
    public static final int CASH_IN = 9;
    public static final int CASH_OUT = 10;
    public static final int DISCOUNT = 11;
    public static final int PRODUCT_TYPE = 12;

    public double getAmount() {
        return amount;
    }

    public String getCustomText() {
        return customText;
    }

    public int getDifferentPercentage() {
        return differentPercentage;
    }

    public double getRefund() {
        return refund;
    }

    public double getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCustomText(String customText) {
        this.customText = customText;
    }

    public void setDifferentPercentage(int differentPercentage) {
        this.differentPercentage = differentPercentage;
    }

    public void setRefund(double refund) {
        this.refund = refund;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }
}
