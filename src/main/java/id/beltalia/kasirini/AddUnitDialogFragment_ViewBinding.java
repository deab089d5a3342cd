/*
 * Connects AddUnitDialogFragment to its inflated layout. The constructor finds the toolbar,
 * coordinator layout, name and note fields and title by id, casts each one and stores it on the
 * fragment, then sends save-button clicks to saveUnitForm. unbind clears them and the listener,
 * and it may run only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class AddUnitDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on the first unbind, so a second call sees null and throws.
   */
  public AddUnitDialogFragment target;

  /**
   * Kept so unbind can reach the save button, which has no field on the fragment.
   */
  public View viewSaveButton;

  public AddUnitDialogFragment_ViewBinding(final AddUnitDialogFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveUnitForm'");
    viewSaveButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveUnitForm();
      }
    });
  }


  @Override
  public void unbind() {
    AddUnitDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etNote = null;
    target.tvTitle = null;

    // Detaching the listener drops its captured target, so later clicks do not call saveUnitForm
    // on a fragment whose views are null.
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
  }
}
