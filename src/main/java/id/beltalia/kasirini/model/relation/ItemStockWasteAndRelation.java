/*
 * Extends an ItemStockWaste record with its employee and unit, a list of further ItemStockWaste
 * detail entries, and a total amount. The list and the total are kept exactly as set. Nothing here
 * derives sumAmount from the list, so the two agree only if callers keep them in step.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.ItemStockWaste;
import id.beltalia.kasirini.model.Unit;

import java.util.List;

public class ItemStockWasteAndRelation extends ItemStockWaste {
    //***** Relation *****
    Employee employee;
    List<ItemStockWaste> itemstockWastesDetail;
    /**
     * Defaults to 0.0 until setSumAmount or package code assigns it.
     */
    double sumAmount;
    Unit unit;

    //***** Getter *****
    public Employee getEmployee() {
        return employee;
    }

    public List<ItemStockWaste> getItemstockWastesDetail() {
        return itemstockWastesDetail;
    }

    public double getSumAmount() {
        return sumAmount;
    }

    public Unit getUnit() {
        return unit;
    }

    //***** Setter *****
    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setItemstockWastesDetail(List<ItemStockWaste> itemstockWastesDetail) {
        this.itemstockWastesDetail = itemstockWastesDetail;
    }

    public void setSumAmount(double sumAmount) {
        this.sumAmount = sumAmount;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
