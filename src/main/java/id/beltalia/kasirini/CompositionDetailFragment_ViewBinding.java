/*
 * Fills the four view fields of a CompositionDetailFragment from its inflated layout and wires the
 * add button to addComposition. unbind reverses both steps. ButterKnife.bind in the fragment
 * creates this object, and the fragment's onDestroyView calls unbind.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class CompositionDetailFragment_ViewBinding implements Unbinder {
  public CompositionDetailFragment target;

  /**
   * Kept so that unbind can remove the click listener it set on the add button.
   */
  public View addItemView;

  public CompositionDetailFragment_ViewBinding(final CompositionDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and castView throws if the view is not
    // the expected type. The string names the field in that error message.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_item, "method 'addComposition'");
    addItemView = view;
    // The click reaches the fragment only through CompositionDetailClickListener, which calls
    // addComposition, matching the @OnClick on that method.
    view.setOnClickListener(new CompositionDetailClickListener(target));
  }

  @Override
  public void unbind() {
    CompositionDetailFragment target = this.target;
    // A second unbind fails here, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.recyclerView = null;

    // Removes the listener so the button no longer holds a reference to the fragment through
    // CompositionDetailClickListener.
    addItemView.setOnClickListener(null);
    addItemView = null;
  }
}
