/*
 * Connects the printer list fragment to its inflated layout. Each required view is looked up by
 * id, cast and stored in the fragment's fields. The find-printer and cancel-search views get
 * debounced click listeners that call searchForPrinter and cancelSearch. unbind reverses this by
 * nulling the fragment's view fields and detaching both listeners, and it can run only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import app.flags.ViewFinder;

public class SettingBluetoothPrinterListFragment_ViewBinding implements Unbinder {
  public SettingBluetoothPrinterListFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own findPrinter field has
   * been nulled.
   */
  public View findPrinter;

  /**
   * The cancel button has no field on the fragment; this reference exists only to remove its
   * listener on unbind.
   */
  public View cancelSearch;

  public SettingBluetoothPrinterListFragment_ViewBinding(final SettingBluetoothPrinterListFragment target,
      View source) {
    this.target = target;

    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    View view;
    // The same view fills the fragment field and carries the click listener.
    view = ViewFinder.findRequiredView(source, R.id.find_printer_button, "field 'findPrinter' and method 'searchForPrinter'");
    target.findPrinter = ViewFinder.castView(view, R.id.find_printer_button, "field 'findPrinter'", MaterialButton.class);
    findPrinter = view;
    view.setOnClickListener(new SearchPrinterClickListener(target));
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearch = view;
    view.setOnClickListener(new SettingBluetoothPrinterCancelSearchClickListener(target));
  }

  @Override
  public void unbind() {
    SettingBluetoothPrinterListFragment target = this.target;
    // A second unbind finds no target left and fails immediately instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.findPrinter = null;
    target.emptyView = null;
    target.searchView = null;

    // Clearing the listeners stops the views from calling back into the fragment after unbinding.
    findPrinter.setOnClickListener(null);
    findPrinter = null;
    cancelSearch.setOnClickListener(null);
    cancelSearch = null;
  }
}
