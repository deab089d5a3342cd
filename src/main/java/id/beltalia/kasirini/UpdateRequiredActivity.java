/*
 * Shows the update prompt. onCreate locks the orientation by device type, binds the layout and
 * hides the later button when the update is required. The update button opens the Play Store
 * through DateUtils, and the later button, visible only when the intent marks the update as
 * optional, closes the screen.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.beltalia.kasirini.Object.IAActivity;
import Util.DateUtils;

public class UpdateRequiredActivity extends IAActivity {
    @BindView(R.id.later_button)
    public Button btLater;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
        } else {
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        }

        setContentView(R.layout.activity_update_required);
        ButterKnife.bind(this);

        // The extra defaults to true, so a launch without it hides the later button; only an
        // explicit false lets the user skip.
        boolean requiredUpdate = getIntent().getBooleanExtra("REQUIRED_UPDATE", true);
        if(requiredUpdate) {
            btLater.setVisibility(View.GONE);
        } else {
            btLater.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.update_button)
    public void updateApp() {
        // Any exception from opening the store becomes a toast instead of a crash.
        try {
            DateUtils.openPlayStore(getApplicationContext());
        } catch (Exception e) {
            DateUtils.showToast(getApplicationContext(), "Silakan buka playstore untuk memperbarui Warungpos");
        }
    }

    @OnClick(R.id.later_button)
    public void updateLater() {
        finish();
    }
}
