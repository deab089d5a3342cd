/*
 * Wires ManageEmployeeAccessDialogFragment to its layout. The constructor looks up the toolbar,
 * coordinator layout and recycler view by id and casts each into the fragment's fields. It then
 * routes save-button clicks to saveAccess through a debouncing listener. unbind reverses this once
 * by clearing the fields and the click listener; a second call throws IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of ManageEmployeeAccessDialogFragment and its save click.
 */
public class ManageEmployeeAccessDialogFragment_ViewBinding implements Unbinder {
  public ManageEmployeeAccessDialogFragment target;

  public View saveButtonView;

  public ManageEmployeeAccessDialogFragment_ViewBinding(final ManageEmployeeAccessDialogFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The description string names the method to report when the view is not found in the layout.
    saveButtonView = Utils.findRequiredView(source, R.id.save_button, "method 'saveAccess'");
    saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveAccess();
      }
    });
  }

  @Override
  public final void unbind() {
    ManageEmployeeAccessDialogFragment target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.recyclerView = null;

    // Removing the listener stops the view from keeping the fragment reachable through the
    // anonymous click handler, which holds target.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
