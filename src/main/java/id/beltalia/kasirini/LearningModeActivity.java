package id.beltalia.kasirini;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import Util.AuthManager;
import Util.DateUtils;
import Util.MiscUtils;
import Util.UserSession;

import id.beltalia.kasirini.Object.CashierResponseObject;
import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.Object.ServerResponse;

/**
 * Learning mode: the device can work in a demo outlet of its own outlet for a while and then go
 * back. The screen asks the server to prepare the demo outlet, waits until it is ready, switches
 * the device to it and, while in it, offers to finish. Each step asks for access code 0750015.
 * Which panel shows follows the server's is_demo_ready answer (DemoOutletReadyCheckListener), or
 * the finish panel while IS_OUTLET_DEMO is set.
 */
public class LearningModeActivity extends IAActivity {

    /**
     * Set while a learning-mode request runs (prepare, start or finish), so a second tap does not
     * send another one; each request clears it when it ends.
     */
    public static boolean demoFlag;

    public CoordinatorLayout coordinatorLayout;
    public View requestContainer;
    public View loadingContainer;
    public View startContainer;
    public View finishContainer;
    public View noInternetContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getResources().getBoolean(R.bool.is_tablet) ? SCREEN_ORIENTATION_LANDSCAPE : SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_learning_mode);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        requestContainer = findViewById(R.id.request_container);
        loadingContainer = findViewById(R.id.loading_container);
        startContainer = findViewById(R.id.start_container);
        finishContainer = findViewById(R.id.finish_container);
        noInternetContainer = findViewById(R.id.no_internet_container);
        findViewById(R.id.request_button).setOnClickListener(v -> AuthManager.validate(this,
                getSupportFragmentManager(), new LearningModeCode(), 100, new ListenerDispatcher3(0, this)));
        findViewById(R.id.start_button).setOnClickListener(v -> AuthManager.validate(this,
                getSupportFragmentManager(), new LearningModeCode(), 100,
                new CallbackRouter(6, this)));
        findViewById(R.id.finish_button).setOnClickListener(v -> AuthManager.validate(this,
                getSupportFragmentManager(), new LearningModeCode(), 100, new AdapterItemClickListener(0, this)));
        findViewById(R.id.refresh_button).setOnClickListener(v -> refreshState());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshState();
    }

    /** Shows the finish panel in the demo outlet, otherwise asks the server how far the demo outlet is. */
    public void refreshState() {
        noInternetContainer.setVisibility(View.GONE);
        boolean inDemo = UserSession.getUserPreferences(getApplicationContext()).getString("IS_OUTLET_DEMO", null) != null;
        requestContainer.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.GONE);
        startContainer.setVisibility(View.GONE);
        finishContainer.setVisibility(inDemo ? View.VISIBLE : View.GONE);
        if (!inDemo) {
            NetworkChangeReceiver.checkConnection(getApplicationContext(), new DemoOutletReadyCheckListener(this));
        }
    }

    /**
     * Stores the cashier session the server answered with (the demo outlet's on start, the real
     * outlet's on finish) after the local data and the USER preferences were wiped, and starts the
     * app again from the splash screen.
     */
    public static void saveCashierSession(Context context, ServerResponse response) {
        CashierResponseObject cashier = (CashierResponseObject) MiscUtils.parseData(response, DateUtils.createGson(), CashierResponseObject.class);
        SharedPreferences.Editor editor = UserSession.getUserPreferences(context).edit();
        editor.putString("CASHIER_TOKEN", cashier.getCashierToken());
        editor.putString("CASHIER_SERIAL", cashier.getCashierSerial());
        editor.putString("OUTLET_NAME", cashier.getOutletName());
        editor.putBoolean("IS_ONBOARD_OPENED", true);
        editor.apply();
        AuthManager.currentEmployee = null;
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
