/*
 * Opens one screen when a main menu item is chosen, picking ReportActivity, CustomerActivity or
 * POSActivity from caseIndex fixed at construction.
 */
package id.beltalia.kasirini;

import android.content.Intent;

import id.beltalia.kasirini.Report.ReportActivity;

public final class MainMenuListener implements Util.AuthManager.MenuListener {
    public final int caseIndex;
    public final MainActivity activity;
    public MainMenuListener(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * The target depends only on caseIndex; the id and isLayoutItem passed in do not change which
     * activity opens.
     */
    @Override
    public final void onMenuItemSelected(String id, boolean isLayoutItem) {
        MainActivity activity = this.activity;
        switch (caseIndex) {
            case 0://ReportActivity
                int DEFAULT_FLAG1 = MainActivity.DEFAULT_FLAG;
                // The intent uses the application context only to name the component;
                // startActivity runs on the activity, so the new screen launches in the activity's
                // task.
                Intent reportIntent = new Intent(activity.getApplicationContext(), ReportActivity.class);
                activity.startActivity(reportIntent);
                break;
            case 1://CustomerActivity
                int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
                Intent customerIntent = new Intent(activity.getApplicationContext(), CustomerActivity.class);
                activity.startActivity(customerIntent);
                break;
            // Every index other than 0 and 1, including negatives, opens POSActivity.
            default://POSActivity
                int DEFAULT_FLAG2 = MainActivity.DEFAULT_FLAG;
                Intent posIntent = new Intent(activity.getApplicationContext(), POSActivity.class);
                activity.startActivity(posIntent);
                break;
        }
    }
}
