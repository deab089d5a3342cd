/*
 * One object stands in for several listener interfaces and picks behaviour from a fixed integer.
 * Most callbacks are empty bodies. Only item clicks under kind 6 and fragment results under kinds
 * other than 7 and 8 read their arguments, and neither changes any state.
 */
package app.eventstore;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import id.beltalia.kasirini.adapter.AttendanceHistoryAdapter;
import id.beltalia.kasirini.adapter.ItemStockUsageAdapter;
import id.beltalia.kasirini.adapter.ReportDetailAdapter;
import id.beltalia.kasirini.adapter.SummaryAdapter;
import id.beltalia.kasirini.model.OutletSetting;

import java.io.IOException;
import java.util.Set;

/**
 * Shared callback implementation whose behaviour is selected by {@code kind}.
 */
public final class AppInitCallbacks implements com.google.android.gms.tasks.OnCompleteListener, AttendanceHistoryAdapter.AttendanceClickListener,
        FragmentResultListener, ItemStockUsageAdapter.ItemClickListener, OutletSetting.OnInsertListener,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, SummaryAdapter.SummaryItemListener,
        ReportDetailAdapter.ReportDetailListener {

    /**
     * Fixed at construction; callbacks compare it against literal values.
     */
    public final int kind;

    public AppInitCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The view must be non-null for kind 6, because getId() is called on it; other kinds never
        // touch the view.
        if (kind == 6) {
            view.getId();
        }
    }

    @Override
    public void onInsertSuccess() {

    }

    @Override
    public void onFragmentResult(String key, Bundle result) {
        // The key comparison carries no further action.
        switch (kind) {
            // Kinds 7 and 8 skip the key. Every other kind calls key.equals, so a null key throws
            // NullPointerException there.
            case 7:
                break;
            case 8:
                break;
            default:
                key.equals("POSCancelTransactionItemDialogFragment");
                break;
        }
    }

    /**
     * Tabs keep whatever the mediator gives them; no text or icon is set for any position.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }

    /**
     * Task results are ignored for every kind.
     */
    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
    }
}
