/*
 * Binds the six view fields of POSPointExchangeDialogFragment to the layout passed in. Each is
 * found by id and, except emptyView, cast to its declared type, and a missing or mismatched view
 * fails at bind time with a message naming the field. No click listeners are set here. unbind
 * nulls target before clearing the fields, so calling it twice throws IllegalStateException rather
 * than running again.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class POSPointExchangeDialogFragment_ViewBinding implements Unbinder {
  public POSPointExchangeDialogFragment target;

  public POSPointExchangeDialogFragment_ViewBinding(POSPointExchangeDialogFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // emptyView is a plain View field, so only its presence is checked, not its type.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'tvName'"), R.id.name, "field 'tvName'", TextView.class);
    target.tvPoint = Utils.castView(Utils.findRequiredView(source, R.id.point, "field 'tvPoint'"), R.id.point, "field 'tvPoint'", TextView.class);
  }

  @Override
  public final void unbind() {
    POSPointExchangeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvPoint = null;
  }
}
