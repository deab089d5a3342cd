/*
 * Fills MainMenuMoreFragment's RecyclerView and CoordinatorLayout fields from the root view,
 * casting each to its widget type. unbind nulls both fields and throws if it is called twice.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class MainMenuMoreFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings are already cleared.
   */
  public MainMenuMoreFragment target;

  @UiThread
  public MainMenuMoreFragment_ViewBinding(MainMenuMoreFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMenuMoreFragment target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nothing else needs releasing, because this binding attached no listeners.
    target.recyclerView = null;
    target.coordinatorLayout = null;
  }
}
