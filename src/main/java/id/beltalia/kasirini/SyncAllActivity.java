/*
 * Activity that starts a full sync as soon as it is created, with orientation fixed by device
 * type. Its options come from the launching intent: REQUEST_CALCULATE_PROFIT, which defaults to
 * false, and a serializable LOWEST_PRIORITIES list. Both go to SyncManager.startSync together with
 * a SyncAllActivityCallback that holds this activity. Pressing back returns result -1 with STATUS
 * 415 and finishes.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;

public class SyncAllActivity extends IAActivity {
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.progress_indicator)
    TextView progressIndicator;

    public boolean calculateProfit;

    public ArrayList lowestPriorities = null;

    public SyncAllActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_sync_all);
        ButterKnife.bind(this);
        Intent choice = getIntent();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.calculateProfit = extras.getBoolean("REQUEST_CALCULATE_PROFIT", false);
        }
        // getSerializableExtra returns null when the extra is absent, so lowestPriorities can be
        // null when passed to startSync.
        lowestPriorities = ((ArrayList) choice.getSerializableExtra("LOWEST_PRIORITIES"));

        Log.d("HALO", "START SYNC");
        SyncManager.startSync(null, lowestPriorities, getApplicationContext(), this.coordinatorLayout, new SyncAllActivityCallback(this), this.calculateProfit);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Back does not wait for the sync. -1 is Activity.RESULT_OK.
        intent.putExtra("STATUS", 415);
        setResult(-1, intent);
        finish();
    }
}
