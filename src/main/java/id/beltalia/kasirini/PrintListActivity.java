/*
 * Fixes the screen orientation by device type and shows the print list layout. It also creates one
 * shared PrintJob the first time the activity is created. Because the printer is static, it
 * outlives any single activity instance, which is why it is built from the application context.
 */
package id.beltalia.kasirini;

import Util.PrintJob;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import id.beltalia.kasirini.Object.IAActivity;

public class PrintListActivity extends IAActivity
{
    public static PrintJob printer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_print_list);

        if (printer == null) printer = new PrintJob(getApplicationContext());
    }
}
