/*
 * Shows a migration screen whose update button launches SyncAllActivity through an activity-result
 * launcher; handleResult then acts on the STATUS extra of an OK result. Status 411 hides the error
 * view, removes the CUSTOMER_BOOK_MIGRATED preference and runs a task through SyncManager.
 * Statuses 413, 414 and 415 show the error view, adding a no-internet snackbar for 413 and a retry
 * toast for 414.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import id.beltalia.kasirini.Object.IAActivity;
import Util.DateUtils;
import Util.CallbackRunner;
import Util.UserSession;
import Util.MenuClickListener;
import Util.ApiHelper;
import id.beltalia.kasirini.sync.SyncManager;

public class CustomerBookMigrationActivity extends IAActivity {
  @BindView(R.id.error)
  View error;
  @BindView(R.id.coordinator_layout)
  CoordinatorLayout coordinatorLayout;
  /**
   * Fallback used when the result has no STATUS extra; it matches no case, so such a result
   * changes nothing.
   */
  public static final int defaultStatus = 0;
  /**
   * Registered in a field initializer, so registration happens before the activity starts, as the
   * result API requires.
   */
  public final ActivityResultLauncher<Intent> migrationLauncher = registerForActivityResult(new StartActivityForResult(), new MenuClickListener(21, this));

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
    if (isTablet) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    setContentView(R.layout.activity_customer_book_migration);
    ButterKnife.bind(this);
  }

  @OnClick(R.id.update_button)
  public void updateApp() {
    Intent syncVersion = new Intent(getApplicationContext(), SyncAllActivity.class);
    migrationLauncher.launch(syncVersion);
  }

  public static void handleResult(final CustomerBookMigrationActivity This, final ActivityResult result) {
    // -1 is Activity.RESULT_OK. A cancelled result, a result without data, or any status not
    // listed below is ignored.
    if (result.getResultCode() == -1) {
      final Intent data = result.getData();
      if (data != null) {
        int status = data.getIntExtra("STATUS", defaultStatus);
        switch (status) {
          case 411:
            This.error.setVisibility(View.GONE);
            SharedPreferences.Editor editor = UserSession.getUserPreferences(This.getApplicationContext()).edit();
            // The key is removed rather than set, and apply writes it to disk asynchronously
            // before the database task is queued.
            editor.remove("CUSTOMER_BOOK_MIGRATED");
            editor.apply();
            SyncManager.executeOnDatabase(This.getApplicationContext(), new CallbackRunner(16, This));
            break;
          case 414:
            This.error.setVisibility(View.VISIBLE);
            DateUtils.showToast(This.getApplicationContext(), "Terjadi kesalahan, silakan coba lagi");
            break;
          case 415:
            This.error.setVisibility(View.VISIBLE);
            break;
          case 413:
            This.error.setVisibility(View.VISIBLE);
            ApiHelper.showNoInternetSnackbar(This.getApplicationContext(), This.coordinatorLayout);
            break;
        }
      }
    }
  }
}
