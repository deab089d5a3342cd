package id.beltalia.kasirini;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;
import Util.CommonUtils;

/**
 * An activity for displaying the Setting page.
 * It shows the SettingList fragment when the fragment container is present (handset layout),
 * otherwise the setting detail fragment is shown.
 */
public class SettingActivity extends IAActivity implements SettingList.SettingNavigator, SettingDataSynchronizationFragment.SyncCallback {

    /**
     * Opens the given fragment in the setting list container on handsets,
     * otherwise in the detail container.
     */
    @Override
    public final void openFragment(Fragment fragment) {
        // Uses the same container check as onCreate, so a fragment opens in whichever container
        // the current layout has.
        if (findViewById(R.id.fragment_container) != null) {
            // fragment container is visible in handset layout only
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }else {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.detail_fragment, fragment, null);
            transaction.commit();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Orientation is locked from the is_tablet resource: portrait on handsets, landscape on
        // tablets.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);

        if (!isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        ButterKnife.bind(this);
        setContentView(R.layout.activity_setting);

        if (savedInstanceState != null) {
            // the fragment manager restores the fragments that were shown before
            return;
        }

        if (findViewById(R.id.fragment_container) != null) {
            // fragment container will be visible on handset layout only
            // if it is visible, put setting list in it
            SettingList fragment;
            fragment = new SettingList();

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(supportFragmentManager, supportFragmentManager);
            transaction.add(R.id.fragment_container, fragment, null);
            transaction.commit();
        }else {
            // The tablet layout has no list container, so the detail pane starts on the outlet
            // settings page.
            SettingOutletFragment fragment = new SettingOutletFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(supportFragmentManager, supportFragmentManager);
            transaction.add(R.id.detail_fragment, fragment, null);
            transaction.commit();
        }
    }

    @Override
    public final void onResetConfirmed() {
        // The caller receives RESULT_OK with COMMAND set to RESET_DATA and has to act on it. This
        // activity only finishes.
        Intent intent = new Intent();
        intent.putExtra("COMMAND", "RESET_DATA");
        setResult(RESULT_OK, intent);
        finish();
    }

}
