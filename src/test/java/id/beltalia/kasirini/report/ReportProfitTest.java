/*
 * Checks that profit worked out by the server reaches the reports only after a second sync, and
 * that a later refund lowers that profit by the same amount in both the sales summary and the
 * payment-method summary. Each step drives the real screens under Robolectric: a sync screen
 * started with a recalculation extra, the report drawer reached through the static helpers in
 * ReportSalesTest, and the refund dialogs of the transaction history. The signed-in session, the
 * database and SyncManager's static fields are shared between the helpers.
 */
package id.beltalia.kasirini.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.Object.Report.Summary;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.RefundConfirmationDialogFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportPaymentMethodSummaryFragment;
import id.beltalia.kasirini.Report.Sales.ReportSalesSummaryFragment;
import id.beltalia.kasirini.SyncAllActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.TransactionHistoryActivity;
import id.beltalia.kasirini.TransactionHistoryFormFragment;
import id.beltalia.kasirini.TransactionHistoryListFragment;
import id.beltalia.kasirini.TransactionHistoryRefundDialogFragment;
import id.beltalia.kasirini.TransactionHistoryRefundSummaryDialogFragment;
import id.beltalia.kasirini.register.Pos;
import id.beltalia.kasirini.sync.SyncManager;

/** 12.13: the sync that asks the server to recalculate profit brings the calculated figure back to the reports. */
@RunWith(RobolectricTestRunner.class)
public class ReportProfitTest {

    @Before
    public void setUp() throws Exception {
        // The reset runs first so that the sign-in below writes into the fresh state every test
        // starts from.
        TestSupport.reset();
        ReportFixtures.signIn(TestSupport.server());
    }

    private static void syncWithProfitRecalculation() {
        // As the data-sync settings screen starts it.
        Intent intent = new Intent(TestSupport.context(), SyncAllActivity.class);
        // This boolean extra marks the run as a request for profit recalculation, which a plain
        // SyncAllActivity start does not carry.
        intent.putExtra("REQUEST_CALCULATE_PROFIT", true);
        // setup() takes the activity through create, start and resume, which starts the sync.
        SyncAllActivity sync = Robolectric.buildActivity(SyncAllActivity.class, intent).setup().get();
        // The sync screen finishes itself when its own part is over, so finishing is the first
        // thing to wait for.
        TestSupport.settleUntil(sync::isFinishing);
        // The screen closes before the table chain ends; the next run waits for the chain, as the
        // app's own callers do (SyncManager.syncing).
        TestSupport.settleUntil(() -> SyncManager.syncTask == null || SyncManager.currentIndex >= SyncManager.syncTask.tasks.size());
    }

    /** The profit row of today's sales summary, as the report screen shows it. */
    private static Summary profitInReport() {
        // A fresh ReportActivity on each call rebuilds the summary from the current data; 101 is
        // the drawer entry whose toolbar reads "Ringkasan Penjualan".
        ReportSalesSummaryFragment summary = (ReportSalesSummaryFragment) ReportSalesTest.pick(ReportSalesTest.open(), 101);
        return ReportSalesTest.row(summary.items, Summary.PROFIT);
    }

    /** From the transaction history: refunds 1 of the first sale's first item, as the cashier does. */
    private static void refundOneOfTheFirstItem() {
        // Each settle() in this flow lets the next fragment or dialog attach before
        // TestSupport.find looks it up; without it the lookup would run too early.
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        TestSupport.settle();
        FragmentManager fm = history.getSupportFragmentManager();
        // Tapping the first sale's row opens its form, which holds the refund button.
        Pos.tapRow(TestSupport.find(fm, TransactionHistoryListFragment.class).recyclerView, 0, R.id.item_container);
        TestSupport.find(fm, TransactionHistoryFormFragment.class).getView().findViewById(R.id.refund_button).performClick();
        TestSupport.settle();
        TransactionHistoryRefundDialogFragment choose = TestSupport.find(fm, TransactionHistoryRefundDialogFragment.class);
        // Ticking the enable control on the first row picks the first item, 1 unit of it.
        Pos.tapRow(choose.recyclerView, 0, R.id.enable);
        choose.getDialog().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        // The summary dialog's save opens the confirmation dialog, which asks for a reason before
        // the refund goes through.
        TestSupport.find(fm, TransactionHistoryRefundSummaryDialogFragment.class).getDialog().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        RefundConfirmationDialogFragment confirm = TestSupport.find(fm, RefundConfirmationDialogFragment.class);
        ((EditText) confirm.getDialog().findViewById(R.id.et_reason)).setText("Salah pesan");
        confirm.getDialog().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
    }

    @Test
    public void recalculatedProfitComesBackWithTheNextSync() {
        ReportFixtures.unsyncedSaleWithStaleProfit();

        // The first run sends the unsynced sale and asks for recalculation; the figure only comes
        // back with the second run.
        syncWithProfitRecalculation();
        // forceSync is cleared once a run has ended.
        assertEquals(false, SyncManager.forceSync);
        syncWithProfitRecalculation();

        Summary after = profitInReport();
        // No custom text means no transactions are still waiting for a profit figure, unlike the
        // "3" a summary shows before any recalculation.
        assertEquals(18000, after.getAmount(), 0);
        assertNull(after.getCustomText());

        // 1 of the 3 Kopi back, 10000 - 4000 of profit: the payment-method summary counts the
        // recalculated refund as the sales summary does.
        ReportFixtures.openShift();
        refundOneOfTheFirstItem();
        // Two runs again: the first sends the refund, the second brings back the recalculated
        // profit.
        syncWithProfitRecalculation();
        syncWithProfitRecalculation();
        // 18000 less the 6000 of the refunded Kopi gives 12000.
        assertEquals(12000, profitInReport().getAmount(), 0);
        // 601 is the payment-method summary entry in the report drawer.
        ReportPaymentMethodSummaryFragment byMethod = (ReportPaymentMethodSummaryFragment) ReportSalesTest.pick(ReportSalesTest.open(), 601);
        Summary methodProfit = ReportSalesTest.row(byMethod.summaries, Summary.PROFIT);
        assertEquals(12000, methodProfit.getAmount(), 0);
        // The refund column holds the 6000 of profit taken off by the refund.
        assertEquals(6000, methodProfit.getRefund(), 0);
        assertNull(methodProfit.getCustomText());
    }
}
