/*
 * Binds the role dialog's views into the fragment's public fields by id, and connects clicks on
 * choose_access and save_button to chooseAccess and saveEmployeeRole through
 * DebouncingClickListener. ButterKnife.bind in onCreateView creates one binding per inflated view.
 * unbind reverses every field assignment and listener, and it can succeed only once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class AddEmployeeRoleDialogFragment_ViewBinding implements Unbinder {
  public AddEmployeeRoleDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener. The fragment's chooseAccess field holds the
   * same view.
   */
  public View chooseAccessView;

  /**
   * save_button has no field on the fragment, so this is the only reference to it, kept for
   * unbind.
   */
  public View saveButtonView;

  @UiThread
  public AddEmployeeRoleDialogFragment_ViewBinding(
    final AddEmployeeRoleDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a label naming the field or method that the view serves.
    view = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = ViewFinder.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
    target.coordinatorLayout = ViewFinder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = ViewFinder.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.et_description, "field 'etDescription'");
    target.etDescription = ViewFinder.castView(view, R.id.et_description, "field 'etDescription'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = ViewFinder.castView(view, R.id.title, "field 'tvTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.limit_access, "field 'cbLimitAccess'");
    target.cbLimitAccess = ViewFinder.castView(view, R.id.limit_access, "field 'cbLimitAccess'", CheckBox.class);
    view = ViewFinder.findRequiredView(source, R.id.choose_access, "field 'chooseAccess' and method 'chooseAccess'");
    // chooseAccess is typed View, so the found view is assigned without a cast.
    target.chooseAccess = view;
    chooseAccessView = view;
    // The anonymous listener captures the final target, so the view keeps the fragment reachable
    // until unbind clears the listener.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseAccess();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.allowed_access, "field 'allowedAccess'");
    target.allowedAccess = ViewFinder.castView(view, R.id.allowed_access, "field 'allowedAccess'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveEmployeeRole'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.saveEmployeeRole();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmployeeRoleDialogFragment target = this.target;
    // A null target means unbind has already run, and a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the destroyed view hierarchy after
    // onDestroyView.
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etDescription = null;
    target.tvTitle = null;
    target.cbLimitAccess = null;
    target.chooseAccess = null;
    target.allowedAccess = null;

    // Removing the listeners drops each view's captured reference to the target.
    chooseAccessView.setOnClickListener(null);
    chooseAccessView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
