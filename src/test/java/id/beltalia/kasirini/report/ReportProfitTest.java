package id.beltalia.kasirini.report;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.SyncAllActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.sync.SyncManager;

/** 12.13: the sync that asks the server to recalculate profit brings the recalculated figure back to the device. */
@RunWith(RobolectricTestRunner.class)
public class ReportProfitTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        SyncManager.syncing = false;
        SyncManager.updating = false;
        SyncManager.pendingTables.clear();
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

    private static long localProfit() {
        return TestSupport.onDisk(() -> TestSupport.db().getTransactionDao().getById("p1").getTotalProfit());
    }

    @Test
    public void recalculatedProfitComesBackWithTheNextSync() {
        ReportFixtures.unsyncedSaleWithStaleProfit();
        assertEquals(0, localProfit());

        syncWithProfitRecalculation();
        assertEquals(false, SyncManager.forceSync);
        syncWithProfitRecalculation();

        assertEquals(18000, localProfit());
    }
}
