/*
 * Opens a main-menu destination chosen by the mode passed at construction: 0 opens the cashier
 * screen, 1 transaction history, 2 payment methods and any other value attendance. The cashier
 * path first checks the activity's active shift. Without one, it shows a start-shift dialog
 * instead of the POS screen.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import Util.AuthManager;

public final class MainActivityNavigationListener implements AuthManager.MenuListener {

    public final int mode;
    public final MainActivity activity;

    // mode picks the screen opened by onNavigate
    public MainActivityNavigationListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

@Override
    public final void onNavigate(String id, boolean showCategory) {

        MainActivity activity = this.activity;

        // case 0 sits after default, but Java matches labels by value, so mode 0 still reaches it.
        switch (this.mode) {
            case 1: {

        int i1= MainActivity.DEFAULT_FLAG;


                activity.getClass();
                Intent intent = new Intent(activity.getApplicationContext(), TransactionHistoryActivity.class);
                Log.d("TRACEBUG", "ALLOWED");

                activity.startActivity(intent);
                break;
            }
            case 2: {

        int i2= MainActivity.DEFAULT_FLAG;


                activity.getClass();
                Intent intent = new Intent(activity.getApplicationContext(), PaymentMethodActivity.class);
                activity.startActivity(intent);
                break;
            }
            default: {

        int i3= MainActivity.DEFAULT_FLAG;


                activity.getClass();
                Intent intent = new Intent(activity.getApplicationContext(), AttendanceActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 0: {

                // Selling needs an open shift; without one, the start-shift form is shown as a
                // dialog, replacing any dialog already shown under the "dialog" tag.
                if(activity.activeShift == null){
                    Log.d("TRACEBUG", "1");
                    androidx.fragment.app.FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                    Fragment fragmentToShow = activity.getSupportFragmentManager().findFragmentByTag("dialog");
                    if(fragmentToShow != null) {
                        ft.remove(fragmentToShow);
                    }
                    // Added to the back stack, so Back pops the transaction and dismisses the
                    // dialog.
                    ft.addToBackStack(null);

                    androidx.fragment.app.DialogFragment newFragment = new StartShiftFormDialogFragment();
                    newFragment.show(ft, "dialog");
                } else {
                    Intent intent = new Intent(activity.getApplicationContext(), POSActivity.class);
                    intent.putExtra("CASHIER_MODE", true);
                    activity.startActivity(intent);
                }
                break;
            }
        }
    }
}
