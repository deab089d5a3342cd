/*
 * Item click handler passed to the cash flow adapter; it declares no members.
 */
package id.beltalia.kasirini.Report.CashFlow;

import id.beltalia.kasirini.adapter.ReportCashFlowAdapter;

public final class ItemClickListener implements ReportCashFlowAdapter.OnCashFlowClickListener {
}
