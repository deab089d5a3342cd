/*
 * Binds the sales-type detail fragment's views. The constructor looks up each required view in the
 * inflated layout, casts the name and list views to their types, and makes the close button call
 * the fragment through FragmentCloseListener. unbind reverses this by clearing the fragment's view
 * fields and the button's listener.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

public class ReportDetailSalesTypeFragment_ViewBinding implements Unbinder {
  public ReportDetailSalesTypeFragment target;

  public View closeButton;

  public ReportDetailSalesTypeFragment_ViewBinding(final ReportDetailSalesTypeFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.name, "field 'tvName'"), R.id.name, "field 'tvName'", TextView.class);
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    // The close button is kept in a field so that unbind can detach its listener.
    view = ViewFinder.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButton = view;
    view.setOnClickListener(new FragmentCloseListener(target));
  }

  @Override
  public void unbind() {
    ReportDetailSalesTypeFragment target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.progress = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
