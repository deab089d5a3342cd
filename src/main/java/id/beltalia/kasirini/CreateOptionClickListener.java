package id.beltalia.kasirini;

import android.view.View;

/**
 * Routes clicks on the create-option button to openCreateCategoryForm.
 */
public final class CreateOptionClickListener extends d2.b_2 {
  private final OptionListFragment fragment;

  public CreateOptionClickListener(OptionListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(View p0) {
    fragment.openCreateCategoryForm();
  }
}
