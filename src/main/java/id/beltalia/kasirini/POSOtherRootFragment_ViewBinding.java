/*
 * Looks up the tab strip and the page container in the root fragment's layout and assigns them to
 * its fields. unbind() clears both fields once and rejects any further call.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

public class POSOtherRootFragment_ViewBinding implements Unbinder {

    public POSOtherRootFragment target;

    public POSOtherRootFragment_ViewBinding(POSOtherRootFragment target, View source) {
        this.target = target;

        // Each view is found by id and checked against the expected widget type before being
        // stored.
        target.tabLayout = ViewFinder.findRequiredViewAsType(
                ViewFinder.findRequiredView(source, R.id.tabs, "field 'tabLayout'"),
                R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = ViewFinder.findRequiredViewAsType(
                ViewFinder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"),
                R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        POSOtherRootFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
