/*
 * Acts on a menu action once AuthManager reports it authorized, choosing by the mode given at
 * construction. Mode 0 flips sales visibility, 1 opens the stock screen, and any other value opens
 * the employee screen.
 */
package id.beltalia.kasirini;

import android.content.Intent;

import Util.AuthManager;

public final class MainActivityNavListener implements AuthManager.MenuListener {

    public final int mode;

    public final MainActivity activity;

    public MainActivityNavListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAuthorized(String menuId, boolean directory) {
        switch (mode) {
            case 0 -> {
                // The flag is flipped before updateSalesVisibility, which reads it.
                activity.salesVisible = !activity.salesVisible;
                activity.updateSalesVisibility();
            }
            case 1 ->
                    activity.startActivity(new Intent(activity.getApplicationContext(), StockActivity.class));
            default ->
                    activity.startActivity(new Intent(activity.getApplicationContext(), EmployeeActivity.class));
        }
    }
}
