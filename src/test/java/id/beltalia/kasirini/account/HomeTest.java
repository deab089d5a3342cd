/*
 * Exercises the owner's home screen once log-in is complete. Each setUp resets the app, seeds a
 * paid outlet, runs the full sync and activates the owner, keeping the serial and owner id for PIN
 * and shift lookups. Each test opens the home screen through openHome, which clears the launches
 * made during start-up, so the next started activity is the one its own tap caused. Where a target
 * screen's behaviour is checked, that screen is built from the captured intent, because
 * Robolectric does not run started activities.
 */
package id.beltalia.kasirini.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import Util.DateUtils;
import id.beltalia.kasirini.CustomerActivity;
import id.beltalia.kasirini.EmployeeActivity;
import id.beltalia.kasirini.LockScreenActivity;
import id.beltalia.kasirini.LoginEmployee;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.MainMenuMoreFragment;
import id.beltalia.kasirini.ProductActivity;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ShiftActivity;
import id.beltalia.kasirini.StockActivity;
import id.beltalia.kasirini.SupportChatActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.TransactionHistoryActivity;
import id.beltalia.kasirini.model.Shift;

/** 1.14-1.16, 1.19: the home screen of the owner after log-in: its tiles, the lock screen, the employee log-out and the live chat. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Keys the PIN lookup on the stub server and the cashier serial of the shift inserted into the
     * database.
     */
    private String serial;
    /**
     * The employee id syncAndActivateOwner stored as ACTIVE_EMPLOYEE, used to tie a shift to the
     * logged-in owner.
     */
    private String ownerId;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AccountFixtures.freshUser();
        TestSupport.firebase();
        serial = AccountFixtures.seedOutlet("Toko Maju");
        ownerId = AccountFixtures.syncAndActivateOwner();
    }

    private static MainActivity openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the home screen's start-up work run before its launches are cleared, so late ones
        // are not mistaken for a tap's.
        TestSupport.settle();
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** The texts a screen shows. */
    private static List<String> shownTexts(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so its children are skipped even if
        // they are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // EditText and Button are also TextViews, so their texts are collected too, in depth-first
        // order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        // The same list passed in is filled and returned, so the recursive calls share one result.
        return texts;
    }

    @Test
    public void eachMenuTileOpensItsScreen() {
        // Maps each tile title to the screen it must open; the insertion order keeps the final
        // assertions in tile order.
        Map<String, Class<?>> expected = new LinkedHashMap<>();
        expected.put("Riwayat Penjualan", TransactionHistoryActivity.class);
        expected.put("Laporan", ReportActivity.class);
        expected.put("Produk", ProductActivity.class);
        expected.put("Stok", StockActivity.class);
        expected.put("Pelanggan", CustomerActivity.class);
        expected.put("Pegawai", EmployeeActivity.class);
        expected.put("Shift", ShiftActivity.class);
        // The heading each screen shows where it isn't the tile's title: its first page.
        Map<String, String> heading = new LinkedHashMap<>();
        // Only titles listed here expect a different heading; e.g. "Laporan" must show "Ringkasan
        // Penjualan", while "Produk" falls back to its own title through getOrDefault.
        heading.put("Laporan", "Ringkasan Penjualan");
        heading.put("Stok", "Stok Item");

        MainActivity main = openHome();
        ViewGroup grid = main.findViewById(R.id.menu_container);
        Map<String, String> opened = new LinkedHashMap<>();
        View more = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            String title = ((TextView) tile.findViewById(R.id.main_menu_text)).getText().toString();
            // Any tile whose title is not expected is taken as the more tile; if several exist,
            // the last one wins.
            if (!expected.containsKey(title)) {
                more = tile;
                continue;
            }
            tile.performClick();
            TestSupport.settle();
            Intent next = shadowOf(main).getNextStartedActivity();
            // Records null when a tap starts nothing, so the final loop fails naming that tile.
            opened.put(title, next == null ? null : next.getComponent().getClassName());
            // The screen is built only when the right class was started; a wrong one is reported
            // by the final loop instead.
            if (expected.get(title).getName().equals(opened.get(title))) {
                Activity screen = Robolectric.buildActivity(expected.get(title).asSubclass(Activity.class), next).setup().get();
                TestSupport.settle();
                List<String> texts = shownTexts(screen.getWindow().getDecorView(), new ArrayList<>());
                // The message lists every shown text, so a failure shows what the screen displayed
                // instead.
                assertTrue(title + ": " + texts, texts.contains(heading.getOrDefault(title, title)));
            }
        }
        for (Map.Entry<String, Class<?>> e : expected.entrySet()) {
            assertEquals(e.getKey(), e.getValue().getName(), opened.get(e.getKey()));
        }

        // The last tile ("more") opens the menu sheet instead of a screen.
        more.performClick();
        TestSupport.settle();
        boolean sheetShown = false;
        // The sheet is found by scanning the activity's fragments; the or-assignment keeps it true
        // once any MainMenuMoreFragment is seen.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            sheetShown |= f instanceof MainMenuMoreFragment;
        }
        assertTrue(sheetShown);
    }

    @Test
    public void lockScreenOpensUntilTheEmployeePinIsEntered() throws Exception {
        MainActivity main = openHome();
        main.findViewById(R.id.lock_screen).performClick();
        TestSupport.settle();
        // The lock flag is stored before the lock screen starts, so it stays set if the app is
        // left while locked.
        assertTrue(AccountFixtures.user().getBoolean("LOCK_SCREEN", false));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), intent.getComponent().getClassName());

        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, intent).setup().get();
        TestSupport.settle();
        String pin = TestSupport.server().lastPinFor(serial);
        ((EditText) lock.findViewById(R.id.pin)).setText(pin.equals("000000") ? "111111" : "000000");
        TestSupport.settle();
        assertTrue(AccountFixtures.user().getBoolean("LOCK_SCREEN", false));
        assertFalse(lock.isFinishing());

        ((EditText) lock.findViewById(R.id.pin)).setText(pin);
        // The PIN check hashes on the disk thread; under load it can outlast one settle.
        TestSupport.settleUntil(() -> !AccountFixtures.user().getBoolean("LOCK_SCREEN", false));
        assertTrue(lock.isFinishing());
    }

    @Test
    public void employeeLogsOutWhenNoShiftIsOpen() {
        MainActivity main = openHome();
        main.findViewById(R.id.logout_employee).performClick();
        TestSupport.settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginEmployee.class.getName(), intent.getComponent().getClassName());
        // FORCE_LOGIN is set on the log-in intent, and ACTIVE_EMPLOYEE is removed before the home
        // screen finishes.
        assertTrue(intent.getBooleanExtra("FORCE_LOGIN", false));
        assertNull(AccountFixtures.user().getString("ACTIVE_EMPLOYEE", null));
        assertTrue(main.isFinishing());
    }

    @Test
    public void employeeLogOutIsRefusedWhileHisShiftIsOpen() {
        // Only a start time is set, with no end time, and it is tied to the owner and this
        // outlet's serial.
        Shift shift = new Shift();
        shift.setId(java.util.UUID.randomUUID().toString());
        shift.setEmployeeId(ownerId);
        shift.setCashierSerial(serial);
        shift.setShiftStartAt(DateUtils.nowWib());
        shift.setCreatedAt(DateUtils.nowWib());
        shift.setUpdatedAt(DateUtils.nowWib());
        // Database writes run through onDisk, off the main thread, and the lambda returns null
        // only to fit its return type.
        TestSupport.onDisk(() -> {
            TestSupport.db().getShiftDao().insertShift(shift);
            return null;
        });

        MainActivity main = openHome();
        main.findViewById(R.id.logout_employee).performClick();
        TestSupport.settle();
        // Nothing starts, the active employee is unchanged and the home screen stays open.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(ownerId, AccountFixtures.user().getString("ACTIVE_EMPLOYEE", null));
        assertFalse(main.isFinishing());
    }

    @Test
    public void liveChatOpensTheSupportChatWithTheCashierToken() {
        MainActivity main = openHome();
        main.findViewById(R.id.live_chat).performClick();
        TestSupport.settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SupportChatActivity.class.getName(), intent.getComponent().getClassName());

        SupportChatActivity chat = Robolectric.buildActivity(SupportChatActivity.class, intent).setup().get();
        WebView web = chat.findViewById(R.id.web_view);
        // The chat page URL must end with the cashier token seedOutlet stored in the user
        // preferences.
        assertEquals("https://pos.example/id/mobile/chat?token=" + AccountFixtures.user().getString("CASHIER_TOKEN", null),
                shadowOf(web).getLastLoadedUrl());

        // Offline: the notice instead of the page.
        shadowOf((android.net.ConnectivityManager) TestSupport.context().getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        SupportChatActivity offline = Robolectric.buildActivity(SupportChatActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.no_internet_container).getVisibility());
        // Offline, the web view loads nothing, so no URL is recorded.
        assertNull(shadowOf((WebView) offline.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void tutorialStepWithoutItsTileGoesOnToTheNextStep() {
        MainActivity main = openHome();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // Counts the decor view's children first, so an overlay added by the tutorial shows up as
        // exactly one more.
        int shown = decor.getChildCount();
        List<Util.ItemViewInfo> steps = new ArrayList<>();
        // The first step has no view, as when its tile is absent from the screen.
        steps.add(new Util.ItemViewInfo(null, "Produk", "Masukan seluruh produk kamu ke sini"));
        steps.add(new Util.ItemViewInfo(main.findViewById(R.id.menu_container), "Mode Kasir", "Catat seluruh transaksi"));
        DateUtils.showTutorial(main, "TUTORIAL_WITHOUT_PRODUCT_TILE", steps, 0, null);
        // One overlay, a GuideView, is added, so the step without a view was passed over to the
        // second step.
        assertEquals(shown + 1, decor.getChildCount());
        assertTrue(decor.getChildAt(shown) instanceof tutorial.GuideView);

        // A last step without its tile ends the tutorial.
        DateUtils.showTutorial(main, null, steps.subList(0, 1), 0, null);
        assertEquals(shown + 1, decor.getChildCount());
    }
}
