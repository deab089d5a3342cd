/*
 * An IngredientStockWaste extended with a total amount, a list of detail wastes, and the related
 * Unit and Employee. No constructor is declared, so Java supplies the default one. Every field is
 * package-private with a plain getter and setter.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.IngredientStockWaste;
import id.beltalia.kasirini.model.Unit;

import java.util.List;

public class IngredientStockWasteAndRelation extends IngredientStockWaste{
    /**
     * sumAmount is stored exactly as given. Nothing here derives it from
     * ingredientStockWastesDetail, so the caller must fill both if they are meant to match.
     */
    double sumAmount;
    /**
     * The list reference is kept as passed, with no copy, and stays null until set.
     */
    List<IngredientStockWaste> ingredientStockWastesDetail;
    Unit unit;
    Employee employee;

    public Employee getEmployee() {
        return employee;
    }

    public List<IngredientStockWaste> getIngredientStockWastesDetail() {
        return ingredientStockWastesDetail;
    }

    public double getSumAmount() {
        return sumAmount;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setIngredientStockWastesDetail(List<IngredientStockWaste> ingredientStockWastesDetail) {
        this.ingredientStockWastesDetail = ingredientStockWastesDetail;
    }

    public void setSumAmount(double sumAmount) {
        this.sumAmount = sumAmount;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
