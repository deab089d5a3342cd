/*
 * Binds the sync fragment's toolbar, coordinator layout and last-update text. It attaches
 * debounced click listeners to the sync and reset buttons, which call syncDB and resetDB. unbind
 * nulls those fields and listeners and throws if run twice.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import app.flags.ViewFinder;

public class SettingDataSynchronizationFragment_ViewBinding implements Unbinder {
  public SettingDataSynchronizationFragment target;

  /**
   * The buttons have no fragment fields; these references exist so unbind can remove their
   * listeners.
   */
  public View sync;

  public View reset;

  public SettingDataSynchronizationFragment_ViewBinding(final SettingDataSynchronizationFragment target,
      View source) {
    this.target = target;

    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.tvLastUpdate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_last_update, "field 'tvLastUpdate'"), R.id.tv_last_update, "field 'tvLastUpdate'", TextView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.sync_button, "method 'syncDB'");
    sync = view;
    view.setOnClickListener(new SyncButtonClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.reset_button, "method 'resetDB'");
    reset = view;
    view.setOnClickListener(new ResetButtonClickListener(target));
  }

  @Override
  public void unbind() {
    SettingDataSynchronizationFragment target = this.target;
    // Guards against a second unbind, when the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.tvLastUpdate = null;

    // Removing the listeners stops late clicks from reaching a fragment whose views are gone.
    sync.setOnClickListener(null);
    sync = null;
    reset.setOnClickListener(null);
    reset = null;
  }
}
