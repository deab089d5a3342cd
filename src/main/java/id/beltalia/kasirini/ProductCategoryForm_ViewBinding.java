/*
 * Binds the form's views for ButterKnife. The constructor looks up each required view by id, casts
 * it and stores it on the target fragment, then wires the save button to a click listener for that
 * fragment. unbind clears those fields, detaches the listener and may run only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ProductCategoryForm_ViewBinding implements Unbinder {
  public ProductCategoryForm target;

  /**
   * Kept so unbind can remove the click listener from the save button.
   */
  public View saveButton;

  public ProductCategoryForm_ViewBinding(ProductCategoryForm target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveProductCategory'");
    saveButton = view;
    view.setOnClickListener(new ProductCategorySaveButtonClickListener(target));
  }

  @Override
  public final void unbind() {
    ProductCategoryForm target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.tvTitle = null;

    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
