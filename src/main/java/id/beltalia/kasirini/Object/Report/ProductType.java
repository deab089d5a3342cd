/*
 * Holds two long totals, read and written only through plain getters and setters; both start at 0
 * and nothing checks their range.
 */
package id.beltalia.kasirini.Object.Report;

public class ProductType {
    long totalProductId;
    long totalProductName;

    public long getTotalProductId() {
        return totalProductId;
    }

    public long getTotalProductName() {
        return totalProductName;
    }

    public void setTotalProductId(long totalProductId) {
        this.totalProductId = totalProductId;
    }

    public void setTotalProductName(long totalProductName) {
        this.totalProductName = totalProductName;
    }
}
