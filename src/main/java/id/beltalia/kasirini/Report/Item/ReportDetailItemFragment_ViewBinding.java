/*
 * Binds the detail fragment's views by id and wires the close button to a debounced listener that
 * calls close(); unbind reverses this, nulling the fragment's view fields and detaching the
 * listener.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.flags.ViewFinder;

import id.beltalia.kasirini.R;

public class ReportDetailItemFragment_ViewBinding implements Unbinder {
  public ReportDetailItemFragment target;

  public View closeButton;

  public ReportDetailItemFragment_ViewBinding(ReportDetailItemFragment target, View source) {
    this.target = target;

    target.tvName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.name, "field 'tvName'"), R.id.name, "field 'tvName'", TextView.class);
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Views used only for visibility are kept as plain View, so no cast is needed.
    target.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    closeButton = ViewFinder.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButton.setOnClickListener(new CloseClickListener(target));
  }

  @Override
  public void unbind() {
    ReportDetailItemFragment target = this.target;
    // target doubles as the bound flag: nulling it first makes a second unbind fail fast instead
    // of clearing fields again.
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
