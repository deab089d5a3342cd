/*
 * Tests the supplier and unit screens by opening them the way a user does: through the Pengaturan
 * Lain page of StockActivity and the intent its tile starts. openFromStock returns the started
 * screen. open taps a create button and returns the form fragment it shows, and fill and save act
 * on that form's views. After each save the tests read the database through TestSupport.onDisk to
 * check that new rows were stored and that duplicate supplier codes and unit names were refused. A
 * unit is also edited and then soft-deleted from its list row.
 */
package id.beltalia.kasirini.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.StockActivity;
import id.beltalia.kasirini.SupplierActivity;
import id.beltalia.kasirini.SupplierFormFragment;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.UnitActivity;
import id.beltalia.kasirini.UnitFormFragment;
import id.beltalia.kasirini.UnitListFragment;
import id.beltalia.kasirini.model.Unit;

/** Suppliers (6.11) and units (6.12), reached from the stock screen's "Pengaturan Lain" page. */
@RunWith(RobolectricTestRunner.class)
public class SupplierAndUnitTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        CatalogFixtures.loggedInAdmin();
    }

    /** Opens Pengaturan Lain on the stock screen, taps the tile and starts the screen it opens. */
    private <A extends FragmentActivity> A openFromStock(int tile, Class<A> expected) {
        // Each call builds a fresh StockActivity; nothing is shared between calls.
        StockActivity stock = Robolectric.buildActivity(StockActivity.class).setup().get();
        TestSupport.settle();
        ((BottomNavigationView) stock.findViewById(R.id.navigation)).setSelectedItemId(StockActivity.NAV_OTHER);
        TestSupport.settle();
        stock.findViewById(tile).performClick();
        TestSupport.settle();
        // The tile's click is only recorded as an intent. The test checks its target class, then
        // builds that activity from the same intent.
        Intent next = shadowOf(stock).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        A screen = Robolectric.buildActivity(expected, next).setup().get();
        TestSupport.settle();
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F open(FragmentActivity screen, int fab, Class<F> type) {
        screen.findViewById(fab).performClick();
        TestSupport.settle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return (F) f;
            }
        }
        // Fails the test with the fragment type's name when no resumed form of that type appeared.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void fill(Fragment form, int id, String text) {
        ((EditText) form.getView().findViewById(id)).setText(text);
    }

    /**
     * Clicks the form's save button, then settles so the write and any toast are done before the
     * assertions.
     */
    private static void save(Fragment form) {
        form.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
    }

    @Test
    public void supplierIsCreatedAndATakenCodeIsRefused() {
        SupplierActivity screen = openFromStock(R.id.supplier, SupplierActivity.class);
        SupplierFormFragment form = open(screen, R.id.create_supplier_fab, SupplierFormFragment.class);
        // The auto-code switch is tapped before the code is typed; the test then expects the typed
        // SUP-1 as the stored code.
        form.getView().findViewById(R.id.switch_auto_supplier_code).performClick();
        fill(form, R.id.et_supplier_code, "SUP-1");
        fill(form, R.id.et_name, "Toko Gula Jaya");
        fill(form, R.id.et_phone, "0811111111");
        save(form);
        // The form's supplier object holds the id of the row that was just saved, and the lookups
        // below use it.
        String id = form.supplier.getId();
        assertEquals("Toko Gula Jaya", TestSupport.onDisk(() -> TestSupport.db().getSupplierDao().getById(id)).getName());
        assertEquals("SUP-1", TestSupport.onDisk(() -> TestSupport.db().getSupplierDao().getById(id)).getSupplierCode());

        SupplierFormFragment again = open(screen, R.id.create_supplier_fab, SupplierFormFragment.class);
        again.getView().findViewById(R.id.switch_auto_supplier_code).performClick();
        fill(again, R.id.et_supplier_code, "SUP-1");
        fill(again, R.id.et_name, "Toko Lain");
        save(again);
        assertEquals("Kode supplier sudah digunakan", ShadowToast.getTextOfLatestToast());
        // The refused form's supplier id was never written, so looking it up returns null.
        assertNull(TestSupport.onDisk(() -> TestSupport.db().getSupplierDao().getById(again.supplier.getId())));
    }

    @Test
    public void unitIsCreatedAndATakenNameIsRefused() {
        UnitActivity screen = openFromStock(R.id.unit, UnitActivity.class);
        UnitFormFragment form = open(screen, R.id.create_unit_fab, UnitFormFragment.class);
        fill(form, R.id.et_name, "Kilogram");
        save(form);
        String id = form.unit.getId();
        assertEquals("Kilogram", TestSupport.onDisk(() -> TestSupport.db().getUnitDao().getById(id)).getName());

        UnitFormFragment again = open(screen, R.id.create_unit_fab, UnitFormFragment.class);
        // "kilogram" differs from the stored "Kilogram" only in case, yet it is refused, so the
        // name check ignores case.
        fill(again, R.id.et_name, "kilogram");
        save(again);
        assertEquals("Satuan sudah ada", ShadowToast.getTextOfLatestToast());
        // The refused unit's id finds no row, so nothing was written for it.
        assertNull(TestSupport.onDisk(() -> TestSupport.db().getUnitDao().getById(again.unit.getId())));
    }

    /** Taps the unit's row in the list: the form opens on that unit. */
    private static UnitFormFragment tapRow(UnitActivity screen, int row) {
        // The list fragment is found by the tag "listtag". Its recycler view is measured and laid
        // out so the row's view holder exists.
        UnitListFragment list = (UnitListFragment) screen.getSupportFragmentManager().findFragmentByTag("listtag");
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1000, 2000);
        // The click goes to the row's container view. The settle lets the unit form open before
        // TestSupport.find looks it up.
        list.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.container).performClick();
        TestSupport.settle();
        return TestSupport.find(screen.getSupportFragmentManager(), UnitFormFragment.class);
    }

    @Test
    public void unitIsEditedAndDeletedFromItsRow() {
        // The unit is written straight to the database so the list has one row when the screen
        // opens.
        Unit unit = new Unit();
        unit.setName("Liter");
        TestSupport.onDisk(() -> {
            TestSupport.db().getUnitDao().save(unit);
            return null;
        });
        UnitActivity screen = openFromStock(R.id.unit, UnitActivity.class);

        UnitFormFragment edit = tapRow(screen, 0);
        // The form opened from the row is filled with the stored name, which shows it was loaded
        // for that unit.
        assertEquals("Liter", edit.etName.getText().toString());
        fill(edit, R.id.et_name, "Mililiter");
        save(edit);
        assertEquals("Mililiter", TestSupport.onDisk(() -> TestSupport.db().getUnitDao().getById(unit.getId())).getName());

        UnitFormFragment delete = tapRow(screen, 0);
        // Triggers the toolbar's delete action, then confirms the dialog. The row is still there
        // afterwards, with deletedAt set.
        delete.toolbar.getMenu().performIdentifierAction(R.id.delete, 0);
        CatalogFixtures.confirmDialog();
        assertNotNull(TestSupport.onDisk(() -> TestSupport.db().getUnitDao().getById(unit.getId())).getDeletedAt());
    }
}
