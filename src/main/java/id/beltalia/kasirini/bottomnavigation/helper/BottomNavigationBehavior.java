/*
 * Hides the bottom navigation bar while content scrolls down and slides it back while content
 * scrolls up, acting as a CoordinatorLayout behavior for a BottomNavigationView. CoordinatorLayout
 * first asks onStartNestedScroll whether to follow a nested scroll. It then passes each pending
 * scroll step to onNestedPreScroll, which animates the bar's vertical translation. layoutDependsOn
 * marks every FrameLayout sibling as a dependency of the bar.
 */
package id.beltalia.kasirini.bottomnavigation.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior {

    public BottomNavigationBehavior() {
    }

    /**
     * This two-argument form lets CoordinatorLayout create the behavior when a layout declares it
     * by class name.
     */
    public BottomNavigationBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, View view3, int i, int i2) {
        // The cast throws ClassCastException if the behavior is attached to any view that is not a
        // BottomNavigationView.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) view;
        // Only vertical nested scrolling is followed
        return i == 2;
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, View view, View view2) {
        BottomNavigationView bottomNavigationView = (BottomNavigationView) view;
        return view2 instanceof FrameLayout;
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2, int[] iArr, int i3) {
        BottomNavigationView bottomNavigationView = (BottomNavigationView) view;
        // Show the bar when scrolling up, hide it when scrolling down
        if (i2 < 0) {
            bottomNavigationView.animate().translationY(0.0f);
        } else if (i2 > 0) {
            // Shifting by the bar's full height puts it just below its resting place; a bar 56
            // pixels tall ends at translationY 56. A dy of 0 matches neither branch and leaves the
            // bar where it is.
            bottomNavigationView.animate().translationY(bottomNavigationView.getHeight());
        }
    }
}
