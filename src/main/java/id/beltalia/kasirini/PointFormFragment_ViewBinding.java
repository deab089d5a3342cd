/*
 * Connects PointFormFragment's toolbar, coordinatorLayout and etPoint fields to the inflated
 * layout and routes save_button clicks through a debouncing listener to savePoint. unbind nulls
 * those fields and removes the listener, and a second call throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of PointFormFragment and its save click.
 */
public class PointFormFragment_ViewBinding implements Unbinder {
  public PointFormFragment target;

  public View saveButtonView;

  public PointFormFragment_ViewBinding(final PointFormFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etPoint = Utils.castView(Utils.findRequiredView(source, R.id.et_point, "field 'etPoint'"), R.id.et_point, "field 'etPoint'", EditText.class);
    // save_button has no field on the fragment, so saveButtonView is kept only so unbind can clear
    // its listener.
    saveButtonView = Utils.findRequiredView(source, R.id.save_button, "method 'savePoint'");
    saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.savePoint();
      }
    });
  }

  @Override
  public final void unbind() {
    PointFormFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etPoint = null;

    // The anonymous listener captures the fragment, so it is removed before the view reference is
    // dropped.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
