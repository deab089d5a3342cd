/*
 * Drives learning mode from the settings screen through each of its panels: requesting a demo
 * outlet, refreshing until it is ready, starting it, and later finishing it to return to the
 * user's own outlet. Progress is checked in the "USER" preferences, where the outlet name, the
 * cashier serial and the demo marker change as the device switches outlets. A second test points
 * BASE_URL at a local HttpServer that answers every call with success false, and checks that both
 * the request and the start can be sent again afterwards. Static state such as
 * LearningModeActivity.demoFlag and ApiHelper.sessionApiClient is shared across the app, so the
 * test resets or restores it.
 */
package id.beltalia.kasirini.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import Util.ApiHelper;
import id.beltalia.kasirini.LearningModeActivity;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SettingActivity;
import id.beltalia.kasirini.SplashScreenActivity;
import id.beltalia.kasirini.SyncAllActivity;
import id.beltalia.kasirini.TestSupport;

/** Learning mode (14.9): the device enters the demo outlet prepared by the server stand-in and leaves it again. */
@RunWith(RobolectricTestRunner.class)
public class LearningModeTest {

    @After
    public void tearDown() {
        // @After runs whether the test passed or failed.
        SettingsFixtures.quiet();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // "Toko Belajar" is the signed-in outlet's name, which the demo outlet's name is checked
        // against.
        SettingsFixtures.signIn(TestSupport.server(), "Toko Belajar");
        SettingsFixtures.owner();
    }

    private static SharedPreferences user() {
        return TestSupport.context().getSharedPreferences("USER", Context.MODE_PRIVATE);
    }

    /**
     * One helper serves steps that end in different ways: it waits until the activity finishes,
     * starts another one, or shows the given panel.
     */
    private static void tap(LearningModeActivity activity, int button, int panel) {
        activity.findViewById(button).performClick();
        // peekNextStartedActivity leaves the intent queued, so a later getNextStartedActivity
        // still finds it.
        TestSupport.settleUntil(() -> activity.isFinishing() || shadowOf(activity).peekNextStartedActivity() != null
                || activity.findViewById(panel).getVisibility() == View.VISIBLE);
    }

    @Test
    public void enterDemoOutletThenLeaveBackToOwnOutlet() {
        // The own outlet's serial is kept to show that it changes in the demo and comes back
        // afterwards.
        String ownSerial = user().getString("CASHIER_SERIAL", null);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.learning_mode).performClick();
        TestSupport.settleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(LearningModeActivity.class.getName(), intent.getComponent().getClassName());

        // The intent captured from settings is reused, so the activity gets exactly the extras
        // that settings sent.
        LearningModeActivity learning = Robolectric.buildActivity(LearningModeActivity.class, intent).setup().get();
        TestSupport.settleUntil(() -> learning.requestContainer.getVisibility() == View.VISIBLE);
        // The request shows the loading panel; refresh then waits for the start panel.
        tap(learning, R.id.request_button, R.id.loading_container);
        tap(learning, R.id.refresh_button, R.id.start_container);
        assertEquals(View.VISIBLE, learning.startContainer.getVisibility());
        learning.findViewById(R.id.start_button).performClick();
        TestSupport.settleUntil(() -> shadowOf(learning).peekNextStartedActivity() != null);
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(learning).getNextStartedActivity().getComponent().getClassName());
        // The demo outlet takes the signed-in outlet's name with "Demo " in front.
        assertEquals("Demo Toko Belajar", user().getString("OUTLET_NAME", null));
        String demoSerial = user().getString("CASHIER_SERIAL", null);
        assertNotEquals(ownSerial, demoSerial);

        // In the demo outlet: a sync brings its expiry, which marks the device as in learning mode.
        SyncAllActivity sync = Robolectric.buildActivity(SyncAllActivity.class).setup().get();
        TestSupport.settleUntil(sync::isFinishing);
        // The demo marker only appears after this sync, not on entering the demo.
        assertNotNull(user().getString("IS_OUTLET_DEMO", null));

        SettingsFixtures.owner();
        LearningModeActivity again = Robolectric.buildActivity(LearningModeActivity.class).setup().get();
        TestSupport.settle();
        // With the demo marker set, a new LearningModeActivity opens on the finish panel.
        assertEquals(View.VISIBLE, again.finishContainer.getVisibility());
        again.findViewById(R.id.finish_button).performClick();
        TestSupport.settle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settleUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals("Toko Belajar", user().getString("OUTLET_NAME", null));
        assertEquals(ownSerial, user().getString("CASHIER_SERIAL", null));
        // Leaving restores the outlet name and serial and removes the demo marker.
        assertNull(user().getString("IS_OUTLET_DEMO", null));
    }

    /** A demo outlet request, and then the demo login, that the server answers with success false can each be sent again. */
    @Test
    public void refusedDemoRequestsCanBeSentAgain() throws Exception {
        LearningModeActivity learning = Robolectric.buildActivity(LearningModeActivity.class).setup().get();
        // Waiting for the request panel first means the click below hits a ready screen.
        TestSupport.settleUntil(() -> learning.requestContainer.getVisibility() == View.VISIBLE);
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back when BASE_URL is built.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] body = "{\"success\":false}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // The count goes up only after the reply is written and closed, so each increment
            // stands for a finished exchange.
            requests.incrementAndGet();
        });
        refusing.start();
        try {
            // commit() writes at once, so the new BASE_URL is stored before the click that uses
            // it.
            TestSupport.context().getSharedPreferences("SERVER", Context.MODE_PRIVATE).edit()
                    .putString("BASE_URL", "http://127.0.0.1:" + refusing.getAddress().getPort() + "/").commit();
            // The cached session client is dropped so that the next request is built on the
            // BASE_URL just stored.
            ApiHelper.sessionApiClient = null;
            learning.findViewById(R.id.request_button).performClick();
            // demoFlag reads false again after the refused reply, which leaves the screen able to
            // send another request.
            TestSupport.settleUntil(() -> requests.get() == 1 && !LearningModeActivity.demoFlag);
            learning.findViewById(R.id.start_button).performClick();
            // The start button makes the second call, and its refusal clears demoFlag in the same
            // way.
            TestSupport.settleUntil(() -> requests.get() == 2 && !LearningModeActivity.demoFlag);
        } finally {
            // stop(0) closes the server with no delay, and the client is dropped again so that
            // later code does not reuse it.
            refusing.stop(0);
            ApiHelper.sessionApiClient = null;
        }
    }
}
