/*
 * Covers both ways of setting points on the point screen: a rule per purchase amount, entered on
 * the root fragment's second tab, and a point count per product, entered from the product list.
 * Each test fills its form, presses save, checks the toast and reads the saved row back on the
 * disk thread. The per-item test stores its product before launch. It waits for the list and then
 * the form to load before touching them, because both fill in after the screen opens.
 */
package id.beltalia.kasirini.people;

import static id.beltalia.kasirini.people.PeopleFixtures.click;
import static id.beltalia.kasirini.TestSupport.onDisk;
import static org.junit.Assert.assertEquals;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.beltalia.kasirini.PointActivity;
import id.beltalia.kasirini.PointCustomFormFragment;
import id.beltalia.kasirini.PointFormFragment;
import id.beltalia.kasirini.PointProductListFragment;
import id.beltalia.kasirini.PointRootFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.PointCustom;
import id.beltalia.kasirini.model.Product;

/** Job 7.4: a per-purchase point rule is added from PointActivity's "Per Pembelian" tab. */
@RunWith(RobolectricTestRunner.class)
public class PointRuleTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        PeopleFixtures.signIn("Admin", true, false);
    }

    @Test
    public void perPurchaseRuleIsStored() {
        PointActivity activity = PeopleFixtures.launch(PointActivity.class);
        // Tab index 1 is the per-purchase tab; settle runs the pending work of the tab switch
        // before the FAB is clicked.
        TestSupport.find(activity.getSupportFragmentManager(), PointRootFragment.class).tabLayout.getTabAt(1).select();
        TestSupport.settle();
        click(activity.findViewById(R.id.fab));
        PointCustomFormFragment form = TestSupport.find(activity.getSupportFragmentManager(), PointCustomFormFragment.class);
        // The assertions below expect type 1 for bt_rp, with the amount 10000 and the point 1
        // typed here.
        form.toggleType.check(R.id.bt_rp);
        form.etAmount.setText("10000");
        form.etPoint.setText("1");
        click(form.getView().findViewById(R.id.save_button));
        assertEquals("Perubahan berhasil disimpan", ShadowToast.getTextOfLatestToast());
        // The new rule is read back through getUnsynced(10), and exactly one row is expected, so
        // it must be the only unsynced rule.
        List<PointCustom> rules = onDisk(() -> new ArrayList<PointCustom>(TestSupport.db().getPointCustomDao().getUnsynced(10)));
        assertEquals(1, rules.size());
        assertEquals(1, rules.get(0).getType());
        assertEquals(10000L, rules.get(0).getAmount());
        assertEquals(1L, rules.get(0).getPoint());
    }

    /** Per item: a product's point is saved from its form, and the form returns to the list. */
    @Test
    public void perItemPointIsStored() {
        // The product is stored before launch so the list can load it; its id is used at the end
        // to find the saved point.
        Product kopi = new Product();
        kopi.setName("Kopi");
        kopi.setPrice(5000);
        kopi.setStatus(1);
        onDisk(() -> {
            TestSupport.db().getProductDao().insertAll(Collections.singletonList(kopi));
            return null;
        });
        PointActivity activity = PeopleFixtures.launch(PointActivity.class);
        PointProductListFragment list = TestSupport.find(activity.getSupportFragmentManager(), PointProductListFragment.class);
        // Clicking the Kopi row needs the row to exist, so the test waits until the list holds its
        // one product.
        TestSupport.settleUntil(() -> list.products.size() == 1);
        click(PeopleFixtures.row(list.recyclerView, "Kopi"));
        PointFormFragment form = TestSupport.find(activity.getSupportFragmentManager(), PointFormFragment.class);
        // Waits until the form has set pointItem before the point is typed.
        TestSupport.settleUntil(() -> form.pointItem != null);
        form.etPoint.setText("5");
        click(form.getView().findViewById(R.id.save_button));
        assertEquals("Perubahan berhasil disimpan", ShadowToast.getTextOfLatestToast());
        // Reads the product's point back by its id through findWithRelation and expects the 5
        // typed in the form.
        assertEquals(5L, onDisk(() -> TestSupport.db().getDao23().findWithRelation(kopi.getId())).getPoint());
    }
}
