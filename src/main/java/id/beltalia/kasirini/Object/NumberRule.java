/*
 * Carries three rule strings for queue, receipt and transaction numbers and converts them to and
 * from JSON with the DateUtils Gson.
 */
package id.beltalia.kasirini.Object;

import Util.DateUtils;

public class NumberRule {
    /**
     * Gson builds through the implicit constructor, so a rule absent from the JSON keeps its
     * default here, while one sent as null becomes null.
     */
    private String queueRule = "n";
    private String receiptRule = "c+i";
    private String transactionRule = "c+y+M+D+N";

    public static NumberRule fromJson(String str) {
        return DateUtils.createGson().fromJson(str, NumberRule.class);
    }

    public String getQueueRule() {
        return queueRule;
    }

    public String getReceiptRule() {
        return receiptRule;
    }

    public String getTransactionRule() {
        return transactionRule;
    }

    public void setQueueRule(String queueRule) {
        this.queueRule = queueRule;
    }

    public void setReceiptRule(String receiptRule) {
        this.receiptRule = receiptRule;
    }

    public void setTransactionRule(String transactionRule) {
        this.transactionRule = transactionRule;
    }

    public String toJson() {
        return DateUtils.createGson().toJson(this);
    }
}
