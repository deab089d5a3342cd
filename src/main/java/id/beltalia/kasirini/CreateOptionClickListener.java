/*
 * Forwards taps on the create-option button to OptionListFragment.openCreateCategoryForm, with
 * ButterKnife's debouncing base class dropping rapid repeat taps.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class CreateOptionClickListener extends butterknife.internal.DebouncingOnClickListener {
  private final OptionListFragment fragment;

  public CreateOptionClickListener(OptionListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.openCreateCategoryForm();
  }
}
