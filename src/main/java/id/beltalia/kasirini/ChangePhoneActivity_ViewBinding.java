/*
 * Binds a ChangePhoneActivity to views inside source. The constructor assigns coordinatorLayout,
 * progress and etPhone and routes debounced clicks on change_phone to changePhone with the clicked
 * view, while unbind clears those fields and the listener exactly once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

@UiThread
public class ChangePhoneActivity_ViewBinding implements Unbinder {
  public ChangePhoneActivity target;

  public View changePhoneView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    // Kept in changePhoneView because unbind has to remove this listener, which holds the
    // activity.
    view = Utils.findRequiredView(source, R.id.change_phone, "method 'changePhone'");
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhone(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Calling unbind again throws, because target is set to null right after this check.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.coordinatorLayout = null;
    target.progress = null;
    target.etPhone = null;

    // Detaching the listener drops the anonymous class's captured reference to target.
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
  }
}
