/*
 * Seeds a verified owner with a paid outlet and the owner as active employee, then puts one blog
 * post on the stub server. The home screen's bottom banner list must show that post's title, and
 * tapping its card must start an ACTION_VIEW intent whose data ends with the post's slug.
 */
package id.beltalia.kasirini.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;

/** 1.18: the latest blog posts on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class BlogTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AccountFixtures.freshUser();
        TestSupport.firebase();
        AccountFixtures.seedOutlet("Toko Blog");
        AccountFixtures.syncAndActivateOwner();
    }

    @Test
    public void latestPostsShowOnHomeAndOpenTheirPage() throws Exception {
        // The slug gets a nanoTime suffix because the stub server lives for the whole JVM and may
        // still hold posts from earlier tests, so the endsWith check can only match this post.
        String slug = AccountFixtures.unique("tips-kasir-");
        TestSupport.server().addBlogPost("Tips Kasir Cepat", slug, "", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view_bottom_banner);
        // Robolectric gives the RecyclerView no real layout pass, so each settle measures and lays
        // it out by hand; only then are adapter items bound into child views. The loop ends once
        // at least one card exists.
        TestSupport.settleUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            return list.getChildCount() > 0;
        });
        View card = list.getChildAt(0);
        assertEquals("Tips Kasir Cepat", ((TextView) card.findViewById(R.id.title)).getText().toString());

        // Clears any launches the home screen made while opening, so the next started activity
        // read below is the one caused by the card's click.
        shadowOf(main).clearNextStartedActivities();
        card.findViewById(R.id.container).performClick();
        TestSupport.settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertTrue(next.getDataString().endsWith(slug));
    }
}
