package id.beltalia.kasirini.Object.Report;

/**
 * One row of the most-used item stock list: the item id and name, its summed amount, the unit
 * code that says how the amount is shown (4 uses the stock unit name) and that unit name.
 */
public class BestSellerItemStock {
    private String id;
    private String name;
    private double finalAmounts;
    private int unit;
    private String unitName;

    public BestSellerItemStock() {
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

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
