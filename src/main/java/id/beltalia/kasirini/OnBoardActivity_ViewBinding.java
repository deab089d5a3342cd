/*
 * Binds an OnBoardActivity's tab layout, view pager and three buttons from a root view, and undoes
 * it later. The constructor looks up each view by id, casts it into the activity's field, and for
 * the skip, next and get-started buttons also keeps the raw view and attaches a listener that
 * forwards the click to skipOnBoard, nextOnBoard or startButton. unbind nulls the activity's
 * fields and detaches each listener the constructor set, and works only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

public class OnBoardActivity_ViewBinding implements Unbinder {
    public OnBoardActivity target;

    public View getStartedButtonView;

    public View skipButtonView;

    public View nextButtonView;

    public OnBoardActivity_ViewBinding(final OnBoardActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager2.class);
        view = ViewFinder.findRequiredView(source, R.id.skip_button, "field 'skipButton' and method 'skipOnBoard'");
        target.skipButton = ViewFinder.castView(view, R.id.skip_button, "field 'skipButton'", Button.class);
        // The raw view is kept here so unbind can still remove this listener after the activity's
        // field has been nulled.
        skipButtonView = view;
        view.setOnClickListener(new SkipClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'nextOnBoard'");
        target.nextButton = ViewFinder.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
        nextButtonView = view;
        view.setOnClickListener(new NextClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.get_started_button, "field 'getStartedButton' and method 'startButton'");
        target.getStartedButton = ViewFinder.castView(view, R.id.get_started_button, "field 'getStartedButton'", Button.class);
        getStartedButtonView = view;
        view.setOnClickListener(new StartClickListener(target));
    }

    @Override
    public void unbind() {
        OnBoardActivity target = this.target;
        // A second call finds target already null and throws, so unbind is one-shot.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the other steps makes any later call fail even if a step below
        // throws.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.skipButton = null;
        target.nextButton = null;
        target.getStartedButton = null;

        skipButtonView.setOnClickListener(null);
        skipButtonView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        getStartedButtonView.setOnClickListener(null);
        getStartedButtonView = null;
    }
}
