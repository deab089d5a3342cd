package app.report2;

import id.beltalia.kasirini.model.ShiftCashFlow;
import id.beltalia.kasirini.model.relation.RefundTransactionAndRelation;
import id.beltalia.kasirini.model.relation.ShiftCashFlowAndRelation;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes shift_cash_flow rows; implemented by ShiftCashFlowDao.
 */
public interface ShiftCashFlowQueries {
    void insertList(List<ShiftCashFlow> list);

    void deleteAll();

    long sumCashIn(String shiftId, String paymentMethodId);

    long sumCashOut(String shiftId, String paymentMethodId);

    long sumRefunds(String shiftId, String paymentMethodId);

    ArrayList<ShiftCashFlowAndRelation> getCashInFlows(String shiftId);

    ShiftCashFlowAndRelation getCashFlowById(String id);

    ArrayList<RefundTransactionAndRelation> getRefundedTransactions(String shiftId);

    ArrayList<ShiftCashFlowAndRelation> getCashOutFlows(String shiftId);

    ArrayList<ShiftCashFlow> getUnsynced(int limit);

    void insertArray(ShiftCashFlow... shiftCashFlow);
}

