/*
 * Inserts one product category into the local database of an outlet that setUp seeds, opens
 * OutletSetupFirstTimeActivity, and checks that its ProductCategoryList fragment, found by the
 * "listtag" tag, shows that category. texts gathers the text of every TextView under a view, so
 * the check does not depend on how a row is laid out.
 */
package id.beltalia.kasirini.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import Util.DateUtils;
import id.beltalia.kasirini.OutletSetupFirstTimeActivity;
import id.beltalia.kasirini.ProductCategoryList;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.ProductCategory;

/** 1.12: the first-time setup screens as far as their code goes: the outlet's category list. */
@RunWith(RobolectricTestRunner.class)
public class OutletSetupTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AccountFixtures.freshUser();
        AccountFixtures.seedOutlet("Toko Baru");
    }

    @Test
    public void setupListsTheOutletCategories() {
        ProductCategory category = new ProductCategory();
        // A random id and both timestamps are filled before the insert.
        category.setId(UUID.randomUUID().toString());
        category.setName("Minuman");
        category.setCreatedAt(DateUtils.nowWib());
        category.setUpdatedAt(DateUtils.nowWib());
        // The lambda returns null because onDisk is given a function that returns a value.
        TestSupport.onDisk(() -> {
            TestSupport.db().getProductCategoryDao().insertAll(Collections.singletonList(category));
            return null;
        });

        OutletSetupFirstTimeActivity setup = Robolectric.buildActivity(OutletSetupFirstTimeActivity.class).setup().get();
        TestSupport.settle();
        // The category list must be the fragment attached under the "listtag" tag.
        assertTrue(setup.getSupportFragmentManager().findFragmentByTag("listtag") instanceof ProductCategoryList);
        RecyclerView list = setup.findViewById(R.id.recycler_view);
        // Exactly one item is expected: the category inserted above, with no others left from
        // seeding.
        TestSupport.settleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).contains("Minuman"));
    }

    /**
     * Depth-first, with a view's own text before its children's; a view that is neither a TextView
     * nor a ViewGroup gives an empty list.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
