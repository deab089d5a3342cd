/*
 * Binds ReportDetailItemStockItemFragment to its inflated layout. It finds each required view by
 * id and stores it in the fragment's fields, casting the title and list views. The close button is
 * wired to an ItemFragmentCloseListener. unbind clears the fields and the listener and can run
 * only once.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

public class ReportDetailItemStockItemFragment_ViewBinding implements Unbinder {
  public ReportDetailItemStockItemFragment target;

  public View closeButton;

  public ReportDetailItemStockItemFragment_ViewBinding(final ReportDetailItemStockItemFragment target,
      View source) {
    this.target = target;

    // findRequiredView and castView receive the id and a description of the field being bound.
    target.tvName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.name, "field 'tvName'"), R.id.name, "field 'tvName'", TextView.class);
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    View view;
    view = ViewFinder.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButton = view;
    // Clicks on the close button reach the fragment's close() through ItemFragmentCloseListener.
    view.setOnClickListener(new ItemFragmentCloseListener(target));
  }

  @Override
  public void unbind() {
    ReportDetailItemStockItemFragment target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.progress = null;

    // Detaching the listener drops the button's reference to the fragment held through
    // ItemFragmentCloseListener.
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
