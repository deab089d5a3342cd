/*
 * Forwards a debounced tap on the create-label button to LabelListFragment.openCreateCategoryForm,
 * which hands the request to the host listener.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class CreateLabelClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final LabelListFragment fragment;

  public CreateLabelClickListener(LabelListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.openCreateCategoryForm();
  }
}
