/*
 * Debounced click listener that calls openCreateCategoryForm on the list fragment it was given,
 * which asks the host activity for its add screen.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenCreateCategoryClickListener extends DebouncingOnClickListener{
  public final PointRewardListFragment fragment;

  public OpenCreateCategoryClickListener(PointRewardListFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openCreateCategoryForm();
  }
}
