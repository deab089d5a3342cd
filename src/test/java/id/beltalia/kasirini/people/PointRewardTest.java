/*
 * Drives the point-reward screen under Robolectric. The test opens the create form with the
 * floating button and first submits a fractional rupiah amount, which must be refused by toast. It
 * then submits a whole amount, which must save. It reads the stored reward back through the DAO on
 * the disk thread and checks its point cost and discount type.
 */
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

import id.beltalia.kasirini.PointRewardActivity;
import id.beltalia.kasirini.PointRewardFormFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.PointReward;

/** Job 7.5: a point reward (what points buy) is added from PointRewardActivity. */
@RunWith(RobolectricTestRunner.class)
public class PointRewardTest {

    @Before
    public void setUp() {
        // Reset comes first and sign-in second, and both run before the test launches any
        // activity.
        TestSupport.reset();
        PeopleFixtures.signIn("Admin", true, false);
    }

    @Test
    public void rewardIsStoredAndFractionalRupiahRefused() {
        PointRewardActivity activity = PeopleFixtures.launch(PointRewardActivity.class);
        click(activity.findViewById(R.id.create_point_reward_fab));
        // The form is looked up in the container only after the FAB click, because that click is
        // what puts it there.
        PointRewardFormFragment form = (PointRewardFormFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        form.etName.setText("Potongan Kopi");
        form.etPoint.setText("100");
        form.toggleType.check(R.id.bt_rp);
        // 1500.5 with the rupiah toggle checked is the refused case; the same form is then reused
        // with 15000.
        form.etAmount.setText("1500.5");
        click(form.getView().findViewById(R.id.save_button));
        assertEquals("Jumlah harus bulat untuk rupiah", ShadowToast.getTextOfLatestToast());

        form.etAmount.setText("15000");
        click(form.getView().findViewById(R.id.save_button));
        assertEquals("Hadiah Poin berhasil ditambahkan", ShadowToast.getTextOfLatestToast());
        // %Kopi% is a LIKE pattern matching any name that contains Kopi. The copy into a new list
        // is made inside onDisk, so the assertions read a finished list.
        List<PointReward> rewards = onDisk(() -> new ArrayList<PointReward>(
                TestSupport.db().getPointRewardDao().searchByName("%Kopi%", 0)));
        assertEquals(1, rewards.size());
        assertEquals(100L, rewards.get(0).getPointExchange());
        // Type 1 is the value the bt_rp toggle is expected to store.
        assertEquals(1, rewards.get(0).getDiscountType());
    }
}
