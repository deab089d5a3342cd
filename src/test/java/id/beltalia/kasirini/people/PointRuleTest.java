package id.beltalia.kasirini.people;

import static id.beltalia.kasirini.people.PeopleFixtures.click;
import static id.beltalia.kasirini.TestSupport.onDisk;
import static org.junit.Assert.assertEquals;


import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.beltalia.kasirini.PointActivity;
import id.beltalia.kasirini.PointCustomFormFragment;
import id.beltalia.kasirini.PointRootFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.PointCustom;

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
        TestSupport.find(activity.getSupportFragmentManager(), PointRootFragment.class).tabLayout.getTabAt(1).select();
        TestSupport.settle();
        click(activity.findViewById(R.id.fab));
        PointCustomFormFragment form = TestSupport.find(activity.getSupportFragmentManager(), PointCustomFormFragment.class);
        form.toggleType.check(R.id.bt_rp);
        form.etAmount.setText("10000");
        form.etPoint.setText("1");
        click(form.getView().findViewById(R.id.save_button));
        assertEquals("Perubahan berhasil disimpan", ShadowToast.getTextOfLatestToast());
        List<PointCustom> rules = onDisk(() -> new ArrayList<PointCustom>(TestSupport.db().getPointCustomDao().getUnsynced(10)));
        assertEquals(1, rules.size());
        assertEquals(1, rules.get(0).getType());
        assertEquals(10000L, rules.get(0).getAmount());
        assertEquals(1L, rules.get(0).getPoint());
    }
}
