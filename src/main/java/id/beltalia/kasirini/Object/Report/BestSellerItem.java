package id.beltalia.kasirini.Object.Report;

/**
 * One row of a best-seller item list: the product (or variant) id and name, its summed amount,
 * and the unit code that says how the amount is shown (1 items, 2 transactions, 3 rupiah).
 */
public class BestSellerItem {
    private String id;
    private String name;
    private double finalAmounts;
    private int unit;

    public BestSellerItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getFinalAmounts() {
        return finalAmounts;
    }

    public void setFinalAmounts(double finalAmounts) {
        this.finalAmounts = finalAmounts;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
