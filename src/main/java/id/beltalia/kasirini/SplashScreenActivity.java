/*
 * Decides the first screen at startup: it locks orientation by device type, starts a background
 * database task, picks the next activity from the stored session and preferences, launches it and
 * finishes itself. Without a cashier token the choice is outlet selection, sign-in or onboarding;
 * with one, subscription, customer book migration and the active employee are checked in that
 * order before the main screen is opened.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.UserSession;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;

import id.beltalia.kasirini.Object.IAActivity;

public class SplashScreenActivity extends IAActivity {

    public static final int DEFAULT_ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets are locked to landscape and phones to portrait, according to the is_tablet
        // resource.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        if (isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Submitted to the disk I/O executor and not awaited; the navigation below runs regardless
        // of its outcome.
        AppDatabase db = AppDatabase.getInstance(this);
        AppExecutors.getInstance().diskIO
                .execute(new UiTaskRunnable(7, db));

        // Change activity if user has logged in
        SharedPreferences userPref = getSharedPreferences("USER", Context.MODE_PRIVATE);
        Intent intent;
        // No cashier token: a TOKEN in USER preferences leads to outlet selection, otherwise to
        // sign-in if onboarding was already opened, else to onboarding.
        if (UserSession.getCashierToken(this) == null) {
            if (userPref.getString("TOKEN", null) == null) {
                if (userPref.getBoolean("IS_ONBOARD_OPENED", false)) {
                    intent = new Intent(SplashScreenActivity.this, AuthActivity.class);
                } else {
                    intent = new Intent(SplashScreenActivity.this, OnBoardActivity.class);
                }
            } else {
                intent = new Intent(SplashScreenActivity.this, ChooseOutletActivity.class);
            }
        } else {
            // Both flags default to true, so a missing value sends the user onward; only an
            // explicit false routes to the expired or migration screen.
            if (!UserSession.getUserPreferences(getApplicationContext()).getBoolean("SUBSCRIPTION_ACTIVE", true)) {
                intent = new Intent(SplashScreenActivity.this, SubscriptionExpiredActivity.class);
            } else if (!UserSession.getUserPreferences(getApplicationContext()).getBoolean("CUSTOMER_BOOK_MIGRATED", true)) {
                intent = new Intent(SplashScreenActivity.this, CustomerBookMigrationActivity.class);
            } else if (UserSession.getActiveEmployee(getApplicationContext()) == null) {
                intent = new Intent(SplashScreenActivity.this, LoginEmployee.class);
            } else {
                intent = new Intent(SplashScreenActivity.this, MainActivity.class);
            }
        }
        startActivity(intent);

        // finish removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // The window format is set to RGBA_8888 once the window is attached.
        window.setFormat(PixelFormat.RGBA_8888);
    }
}
