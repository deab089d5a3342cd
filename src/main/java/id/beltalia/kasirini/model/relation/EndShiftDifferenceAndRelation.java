/*
 * An EndShiftDifference extended with a PaymentMethod. The field is public, so callers can assign
 * it directly as well as through setPaymentMethod.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.EndShiftDifference;
import id.beltalia.kasirini.model.PaymentMethod;

public class EndShiftDifferenceAndRelation extends EndShiftDifference {
    public PaymentMethod paymentMethod;

    public EndShiftDifferenceAndRelation() {
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
