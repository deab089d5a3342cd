/*
 * Connects the payment-method dialog's views to its fragment. The constructor stores six views on
 * the fragment's fields and wires the save_button and cancel_search views to saveResult and
 * cancelSearch through debouncing click listeners. The fragment's onDestroyView calls unbind,
 * which nulls those fields and detaches both listeners; calling it a second time throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ChoosePaymentMethodDialogFragment_ViewBinding implements Unbinder {
  public ChoosePaymentMethodDialogFragment target;

  /**
   * The save button view is kept here as well as in the fragment's field, so unbind can still
   * detach its listener after that field is cleared.
   */
  public View saveButtonView;

  public View cancelSearchView;

  public ChoosePaymentMethodDialogFragment_ViewBinding(
      final ChoosePaymentMethodDialogFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    // One lookup serves both the saveButton field and the saveResult handler, so the same view
    // object is cast to Button for the fragment and kept as a plain View here.
    View view = ViewFinder.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'saveResult'");
    target.saveButton = ViewFinder.castView(view, R.id.save_button, "field 'saveButton'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveResult();
      }
    });
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelSearch();
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePaymentMethodDialogFragment target = this.target;
    // Clearing target first makes a repeated call fail here, before it reaches the already-null
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields means it holds no views after its view is destroyed, until the
    // next onCreateView binds again.
    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.saveButton = null;
    target.toolbar = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
