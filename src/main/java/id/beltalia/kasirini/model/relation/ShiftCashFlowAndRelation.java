/*
 * Adds a PaymentMethod object and a shift name to the shift cash flow it extends. The name is held
 * as a plain String, not as a linked shift object.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.ShiftCashFlow;

public class ShiftCashFlowAndRelation extends ShiftCashFlow {
    public PaymentMethod paymentMethod;
    public String shiftName;

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }
}
