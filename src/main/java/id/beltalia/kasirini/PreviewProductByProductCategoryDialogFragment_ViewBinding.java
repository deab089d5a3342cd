/*
 * Binds the preview dialog fragment's views and its cancel-search click in the style of
 * ButterKnife's generated bindings. The constructor finds each required view in the inflated
 * layout, casts it, stores it on the fragment and wires the cancel button. Calling unbind undoes
 * all of this and works only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PreviewProductByProductCategoryDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind sees null and throws.
     */
    public PreviewProductByProductCategoryDialogFragment target;

    public View cancelSearchView;

    public PreviewProductByProductCategoryDialogFragment_ViewBinding(PreviewProductByProductCategoryDialogFragment target, View source) {
        this.target = target;

        // findRequiredView fails when the id is missing from the layout, and castView fails when
        // the view is not of the field's type.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field \'recyclerView\'"), R.id.recycler_view, "field \'recyclerView\'", RecyclerView.class);
        target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field \'coordinatorLayout\'"), R.id.coordinator_layout, "field \'coordinatorLayout\'", CoordinatorLayout.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field \'emptyView\'");
        target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field \'searchView\'"), R.id.search_view, "field \'searchView\'", EditText.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'", Toolbar.class);
        cancelSearchView = Utils.findRequiredView(source, R.id.cancel_search, "method \'cancelSearch\'");
        // The click is handled by a listener object that holds the fragment, and this listener
        // calls its cancelSearch.
        cancelSearchView.setOnClickListener(new PreviewProductByProductCategoryCancelSearchClickListener(target));
    }

    @Override
    public final void unbind() {
        PreviewProductByProductCategoryDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.searchView = null;
        target.toolbar = null;

        // The listener is removed so that the button no longer holds the fragment through it.
        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
    }
}
