/*
 * Connects ChooseTaxAdditionalCostDialogFragment to its inflated layout. The constructor looks up
 * each required view, casts it into the fragment's fields, and attaches click listeners that
 * forward to saveResult and cancelSearch. unbind reverses this: it nulls the fragment's view
 * fields and detaches both listeners, and it may run only once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import app.flags.DebouncingClickListener;
import butterknife.internal.Utils;

public class ChooseTaxAdditionalCostDialogFragment_ViewBinding implements Unbinder {
  public ChooseTaxAdditionalCostDialogFragment target;

  /**
   * Kept only so unbind can remove the save button's listener.
   */
  public View saveButtonView;

  /**
   * The cancel-search view has no field in the fragment, so this reference is the only way unbind
   * can reach it to detach its listener.
   */
  public View cancelSearchView;

  public ChooseTaxAdditionalCostDialogFragment_ViewBinding(
      final ChooseTaxAdditionalCostDialogFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.castView(
        Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = Utils.castView(
        Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    // One lookup serves both the saveButton field and the saveResult click handler, which is why
    // the error text names both.
    view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'saveResult'");
    target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new SaveButtonClickListener(target));
    target.toolbar = Utils.castView(
        Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new CancelSearchClickListener(target));
  }

  /**
   * Forwards doClick to saveResult on the fragment it was built with.
   */
  public final class SaveButtonClickListener extends DebouncingClickListener {
    public final ChooseTaxAdditionalCostDialogFragment fragment;

    public SaveButtonClickListener(ChooseTaxAdditionalCostDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View p0) {
        fragment.saveResult();
    }
  }

  /**
   * Forwards doClick to cancelSearch, which empties the search field and so triggers a fresh
   * search.
   */
  public final class CancelSearchClickListener extends DebouncingClickListener {
    public final ChooseTaxAdditionalCostDialogFragment fragment;

    public CancelSearchClickListener(ChooseTaxAdditionalCostDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View p0) {
        fragment.cancelSearch();
    }
  }


  @Override
  public final void unbind() {
    ChooseTaxAdditionalCostDialogFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running on cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.saveButton = null;
    target.toolbar = null;

    // Detaching the listeners drops the views' references to the fragment held by those listeners.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
