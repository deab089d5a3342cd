/*
 * Connects the employee preview fragment to its layout. The constructor looks up each required
 * view in source by id, casts it where the field needs a subtype, and stores it in the fragment's
 * field. It also routes cancel_search clicks through a debouncing listener to cancelSearch. unbind
 * reverses this by nulling the same fields and detaching the click listener, and it may run only
 * once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of PreviewEmployeeByEmployeeRoleDialogFragment and its cancel-search click.
 */
public class PreviewEmployeeByEmployeeRoleDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public PreviewEmployeeByEmployeeRoleDialogFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    public View cancelSearchView;

    public PreviewEmployeeByEmployeeRoleDialogFragment_ViewBinding(final PreviewEmployeeByEmployeeRoleDialogFragment target, View source) {
        this.target = target;

        // findRequiredView fails with an exception naming the field when the id is absent from the
        // inflated layout.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // No cast is needed because the field is declared as a plain View.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        cancelSearchView = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
        cancelSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancelSearch();
            }
        });
    }

    @Override
    public final void unbind() {
        PreviewEmployeeByEmployeeRoleDialogFragment target = this.target;
        // Throws on a second call instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.searchView = null;
        target.toolbar = null;

        // Detaching the listener drops its reference to the fragment held through the anonymous
        // class.
        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
    }
}
