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

    /**
     * One page (offset, 30 rows) of the cash put in (type 1) or taken out (type 2) of all drawers
     * in the range, or both for any other type; sort as ReportCashFlowSortDialogFragment offers.
     */
    ArrayList<ShiftCashFlowAndRelation> getCashFlows(int type, int sort, java.time.OffsetDateTime start,
            java.time.OffsetDateTime end, int offset);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** Insert or replace (a cash flow is removed by saving it with deletedAt set). */
    default void saveCashFlow(ShiftCashFlow shiftCashFlow) {
        insertArray(shiftCashFlow);
    }

    /** Insert or replace (a cash flow is removed by saving it with deletedAt set). */
    default void delete(ShiftCashFlow shiftCashFlow) {
        insertArray(shiftCashFlow);
    }

    default long sumRefunded(String shiftId, String paymentMethodId) {
        return sumRefunds(shiftId, paymentMethodId);
    }
}

