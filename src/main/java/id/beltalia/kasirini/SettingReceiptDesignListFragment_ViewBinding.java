/*
 * Wires the receipt design list fragment to its layout: each @BindView field gets the view found
 * by its id, and the cancel and create buttons call cancelSearch and openCreateCategoryForm. The
 * constructor must run on the UI thread with the fragment's inflated root. unbind() can succeed
 * once, after which every field set here is null.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Assigns the fragment's views and click handlers by id. Calling unbind() undoes every assignment.
 */
@SuppressWarnings("AnonymousHasLambdaAlternative")
public class SettingReceiptDesignListFragment_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind(), which marks the binding as cleared.
     */
    public SettingReceiptDesignListFragment target;

    public View cancelSearchButton;
    public View createReceiptDesignButton;

    @UiThread
    public SettingReceiptDesignListFragment_ViewBinding(SettingReceiptDesignListFragment target, View source)
    {
        this.target = target;

        // findRequiredView throws when the id is absent from the layout, and castView throws when
        // the view is not the expected type, so a layout change surfaces here at bind time.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeContainer = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // No cast is needed because emptyView is declared as a plain View.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);

        View view;

        view = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
        // Kept so unbind() can detach the listener later.
        cancelSearchButton = view;
        // DebouncingOnClickListener filters out repeat clicks that arrive in quick succession, so
        // a double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View doClickAction)
            {
                // Uses the constructor parameter, so clicks would still reach the fragment after
                // this.target is nulled; removing the listener in unbind() is what stops them.
                target.cancelSearch();
            }
        });

        view = Utils.findRequiredView(source, R.id.create_receipt_design_fab, "method 'openCreateCategoryForm'");
        createReceiptDesignButton = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View doClickAction)
            {
                target.openCreateCategoryForm();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        // Nulling target first makes a second unbind() throw IllegalStateException, so the bindings can
        // be cleared only once.
        SettingReceiptDesignListFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the fragment's view fields so the destroyed view hierarchy is not kept alive
        // through them.
        target.recyclerView = null;
        target.swipeContainer = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.searchView = null;
        target.toolbar = null;

        // Detaching the listener drops the button's reference to the fragment captured by the
        // anonymous class.
        cancelSearchButton.setOnClickListener(null);
        cancelSearchButton = null;

        createReceiptDesignButton.setOnClickListener(null);
        createReceiptDesignButton = null;
    }
}
