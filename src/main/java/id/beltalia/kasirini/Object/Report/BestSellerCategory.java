package id.beltalia.kasirini.Object.Report;

/**
 * One row of the category best-seller list: the category id and name, its summed amount, and the
 * unit code that says how the amount is shown.
 */
public class BestSellerCategory {
    private String id;
    private String name;
    private double finalAmounts;
    private int unit;

    public BestSellerCategory() {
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
