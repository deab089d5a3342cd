/*
 * Connects AddProductCategoryDialogFragment to its inflated layout. The constructor looks up the
 * toolbar, coordinator layout, name field and title by id, casts each one to its declared type and
 * stores it on the fragment, then routes save-button clicks to saveProductCategory. unbind
 * reverses all of this and can run only once per binding.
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

public class AddProductCategoryDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Once it is null, the binding counts as cleared, and that is the
   * condition the second-call check in unbind tests.
   */
  public AddProductCategoryDialogFragment target;

  /**
   * Kept because the save button has no field on the fragment, so this is the only way unbind can
   * reach it to detach the click listener.
   */
  public View viewSaveButton;

  public AddProductCategoryDialogFragment_ViewBinding(final AddProductCategoryDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveProductCategory'");
    viewSaveButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveProductCategory();
      }
    });
  }


  @Override
  public void unbind() {
    AddProductCategoryDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.tvTitle = null;

    // Dropping the listener removes the anonymous class's reference to the fragment, so a click
    // after unbind no longer calls into a fragment whose view fields are null.
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
  }
}
