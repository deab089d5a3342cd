/*
 * Butter Knife binding for the customer transaction history fragment. The constructor looks up
 * each view by id and stores it in the fragment's public fields. It also wires the cancel-search
 * button to a click listener built on the same fragment. unbind clears those fields and the
 * button's listener, and it throws if called a second time. The constructor must run before the
 * fragment uses its views, and unbind must run only once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Created through ButterKnife.bind in onCreateView; the fragment keeps the instance as its
 * Unbinder.
 */
public class CustomerTransactionHistoryListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public CustomerTransactionHistoryListFragment target;

  /**
   * Kept only so that unbind can detach the click listener it set.
   */
  public View cancelSearchView;

  public CustomerTransactionHistoryListFragment_ViewBinding(
      final CustomerTransactionHistoryListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has a different type, so a layout mismatch fails here and not later.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'"), R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // No cast, because the field is a plain View.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Required as well: the cancelSearch handler needs this button to exist.
    view = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new CustomerTransactionHistoryCancelSearchClickListener(target));
  }

  @Override
  public final void unbind() {
    CustomerTransactionHistoryListFragment target = this.target;
    // Guards against unbinding twice, such as onDestroyView running again on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.toolbar = null;

    // Detaching the listener drops the button's reference to the fragment.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
