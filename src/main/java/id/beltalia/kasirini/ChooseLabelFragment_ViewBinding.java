/*
 * Attaches the views of ChooseLabelFragment's layout to its fields and sends taps on the
 * cancel-search view to cancelSearch. Every lookup is required, and each typed field is cast to
 * its class. unbind reverses this and throws if called a second time.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ChooseLabelFragment_ViewBinding implements Unbinder {
    public ChooseLabelFragment target;

    /**
     * Held so unbind can detach the click listener the constructor set on this view.
     */
    public View cancelSearchView;

    public ChooseLabelFragment_ViewBinding(final ChooseLabelFragment target, View source) {
        this.target = target;

        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field \'recyclerView\'"), R.id.recycler_view, "field \'recyclerView\'", RecyclerView.class);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field \'coordinatorLayout\'"), R.id.coordinator_layout, "field \'coordinatorLayout\'", CoordinatorLayout.class);
        target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field \'searchView\'"), R.id.search_view, "field \'searchView\'", EditText.class);
        View view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
        cancelSearchView = view;
        // Taps pass through DebouncingClickListener before cancelSearch runs.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View p0) {
                target.cancelSearch();
            }
        });
    }

    @Override
    public final void unbind() {
        ChooseLabelFragment target = this.target;
        // A null target means unbind has already run, and by then the listener view is null as
        // well.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.searchView = null;

        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
    }
}
