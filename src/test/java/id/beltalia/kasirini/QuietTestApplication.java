package id.beltalia.kasirini;

import android.app.Application;

/**
 * The tests' application (robolectric.properties): at each test's end, before Robolectric clears
 * its files, the work that the test's screens left running is stopped and its database closed.
 */
public class QuietTestApplication extends Application {

    @Override
    public void onTerminate() {
        TestSupport.quietEndingTest();
        if (Util.AppDatabase.instance != null) {
            Util.AppDatabase.instance.close();
        }
        super.onTerminate();
    }
}
