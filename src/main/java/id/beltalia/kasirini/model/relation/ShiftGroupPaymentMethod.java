/*
 * Holds an id, a name and two totals, set either through the setters or directly by the parcel
 * wrapper, which shares this package and so can reach the package-private fields.
 */
package id.beltalia.kasirini.model.relation;

public class ShiftGroupPaymentMethod {
    String id;
    String name;
    long totalMoney;
    double totalTransaction;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getTotalMoney() {
        return totalMoney;
    }

    public double getTotalTransaction() {
        return totalTransaction;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalTransaction(double totalTransaction) {
        this.totalTransaction = totalTransaction;
    }
}
