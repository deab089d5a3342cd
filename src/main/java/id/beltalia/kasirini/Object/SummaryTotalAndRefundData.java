/*
 * Carries a total and a refund as whole long values, both 0 until set, with no other logic.
 */
package id.beltalia.kasirini.Object;

public class SummaryTotalAndRefundData {
    long refund;
    long total;
    public SummaryTotalAndRefundData() {
    }
    
    public long getRefund() {
        return refund;
    }

    public long getTotal() {
        return total;
    }

    public void setRefund(long refund) {
        this.refund = refund;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
