/*
 * Plain data holder for an id, a name, an item total kept as a double and a money total kept as a
 * long, with getters and setters; ShiftGroupSalesType$$Parcelable reads and writes these
 * package-private fields directly.
 */
package id.beltalia.kasirini.model.relation;

public class ShiftGroupSalesType {
    String id;

    String name;

    double totalItem;

    long totalMoney;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getTotalItem() {
        return totalItem;
    }

    public long getTotalMoney() {
        return totalMoney;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalItem(double totalItem) {
        this.totalItem = totalItem;
    }

    public void setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
    }
}
