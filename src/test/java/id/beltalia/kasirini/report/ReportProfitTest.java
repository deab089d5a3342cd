package id.beltalia.kasirini.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.Object.Report.Summary;
import id.beltalia.kasirini.Report.Sales.ReportSalesSummaryFragment;
import id.beltalia.kasirini.SyncAllActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.sync.SyncManager;

/** 12.13: the sync that asks the server to recalculate profit brings the calculated figure back to the reports. */
@RunWith(RobolectricTestRunner.class)
public class ReportProfitTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        ReportFixtures.signIn(TestSupport.server());
    }

    private static void syncWithProfitRecalculation() {
        // As the data-sync settings screen starts it.
        Intent intent = new Intent(TestSupport.context(), SyncAllActivity.class);
        intent.putExtra("REQUEST_CALCULATE_PROFIT", true);
        SyncAllActivity sync = Robolectric.buildActivity(SyncAllActivity.class, intent).setup().get();
        TestSupport.settleUntil(sync::isFinishing);
        // The screen closes before the table chain ends; the next run waits for the chain, as the
        // app's own callers do (SyncManager.syncing).
        TestSupport.settleUntil(() -> SyncManager.syncTask == null || SyncManager.currentIndex >= SyncManager.syncTask.tasks.size());
    }

    /** The profit row of today's sales summary, as the report screen shows it. */
    private static Summary profitInReport() {
        ReportSalesSummaryFragment summary = (ReportSalesSummaryFragment) ReportSalesTest.pick(ReportSalesTest.open(), 101);
        return ReportSalesTest.row(summary.items, Summary.PROFIT);
    }

    @Test
    public void recalculatedProfitComesBackWithTheNextSync() {
        ReportFixtures.unsyncedSaleWithStaleProfit();

        syncWithProfitRecalculation();
        assertEquals(false, SyncManager.forceSync);
        syncWithProfitRecalculation();

        Summary after = profitInReport();
        assertEquals(18000, after.getAmount(), 0);
        assertNull(after.getCustomText());
    }
}
