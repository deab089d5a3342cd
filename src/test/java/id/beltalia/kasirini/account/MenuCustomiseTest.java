/*
 * Opens MainActivity for an outlet that setUp seeds and syncs, opens the "more" sheet from the
 * home grid, pins one entry and then unpins it. Each change is checked in two places: the
 * MAIN_MENU setting in the local database, read by storedMenu, and the number of tiles in the home
 * grid. The tile count taken before pinning is the baseline, expected to be one higher after
 * pinning and equal again after unpinning.
 */
package id.beltalia.kasirini.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.MainMenuMoreFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.OutletSetting;

/** 1.17: pin a tile to the home grid from the "more" sheet, and unpin it again. */
@RunWith(RobolectricTestRunner.class)
public class MenuCustomiseTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AccountFixtures.freshUser();
        TestSupport.firebase();
        AccountFixtures.seedOutlet("Toko Menu");
        AccountFixtures.syncAndActivateOwner();
    }

    private static MainMenuMoreFragment openMore(MainActivity main) {
        ViewGroup grid = main.findViewById(R.id.menu_container);
        // The last tile in the grid is the one clicked to open the sheet.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        TestSupport.settle();
        // The click returns no handle to the sheet, so the fragment manager is searched for it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMenuMoreFragment) {
                MainMenuMoreFragment sheet = (MainMenuMoreFragment) f;
                // The sheet's list has no child rows until it is measured and laid out, so laidOut
                // is run again each time the condition is checked.
                TestSupport.settleUntil(() -> laidOut(sheet.recyclerView).getChildCount() > 0);
                return sheet;
            }
        }
        // Reached only when no MainMenuMoreFragment is attached after the click.
        throw new AssertionError("no more-menu sheet");
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A fixed, exact 1000 by 5000 pixel area lets the list create its rows without any window
        // layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    /** The first entry whose button of the given id is shown, or null. */
    private static View firstWith(RecyclerView list, int buttonId) {
        // Only rows the list has already created are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(buttonId);
            if (button.getVisibility() == View.VISIBLE) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String storedMenu() {
        // Null until a MAIN_MENU row exists, which is what the first wait after pinning relies on.
        OutletSetting setting = TestSupport.onDisk(() -> TestSupport.db().outletSettingDao().getSettingByKey("MAIN_MENU"));
        return setting == null ? null : setting.getValue();
    }

    @Test
    public void pinnedTileIsStoredAndShownOnHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        ViewGroup grid = main.findViewById(R.id.menu_container);
        int tilesBefore = grid.getChildCount();

        MainMenuMoreFragment sheet = openMore(main);
        // The first row whose add button is visible is used.
        View entry = firstWith(sheet.recyclerView, R.id.add_to_menu);
        assertNotNull(entry);
        // The entry's title is kept so the same entry can be found in the grid and again in the
        // reopened sheet.
        String title = ((TextView) entry.findViewById(R.id.title)).getText().toString();
        entry.findViewById(R.id.add_to_menu).performClick();
        // The setting row is written after the click, so the test waits for it before reading it.
        TestSupport.settleUntil(() -> storedMenu() != null);
        // Kept so that unpinning can be detected by the stored value changing away from it.
        String pinned = storedMenu();
        assertTrue(sheet.changed);

        // The grid changes only after the sheet is cancelled, so the wait for one extra tile comes
        // after the cancel.
        sheet.getDialog().cancel();
        TestSupport.settleUntil(() -> grid.getChildCount() == tilesBefore + 1);
        boolean shown = false;
        // Every tile is checked and the results are ORed, so the pinned tile may sit at any
        // position.
        for (int i = 0; i < grid.getChildCount(); i++) {
            shown |= title.equals(((TextView) grid.getChildAt(i).findViewById(R.id.main_menu_text)).getText().toString());
        }
        assertTrue(shown);

        // Unpinning it again stores the menu without it.
        MainMenuMoreFragment again = openMore(main);
        View pinnedEntry = null;
        // Rows are matched by title instead of reusing the earlier position; if several rows
        // match, the last one wins.
        for (int i = 0; i < again.recyclerView.getChildCount(); i++) {
            View e = again.recyclerView.getChildAt(i);
            if (title.equals(((TextView) e.findViewById(R.id.title)).getText().toString())) {
                pinnedEntry = e;
            }
        }
        assertEquals(View.VISIBLE, pinnedEntry.findViewById(R.id.remove_from_menu).getVisibility());
        pinnedEntry.findViewById(R.id.remove_from_menu).performClick();
        // Any change in the stored value counts as the unpin being saved.
        TestSupport.settleUntil(() -> !pinned.equals(storedMenu()));
        again.getDialog().cancel();
        // The grid must return to the baseline count once the sheet is closed.
        TestSupport.settleUntil(() -> grid.getChildCount() == tilesBefore);
    }
}
