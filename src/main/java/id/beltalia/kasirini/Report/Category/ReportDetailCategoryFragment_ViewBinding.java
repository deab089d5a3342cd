/*
 * Binds ReportDetailCategoryFragment's views: the constructor finds each required view in the
 * inflated layout, casts it where the field needs a specific type, and attaches the close button
 * listener. unbind reverses this, so the fragment holds no views once its view is destroyed.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.beltalia.kasirini.R;

public class ReportDetailCategoryFragment_ViewBinding implements Unbinder {
    public ReportDetailCategoryFragment target;

    public View closeView;

    @UiThread
    public ReportDetailCategoryFragment_ViewBinding(final ReportDetailCategoryFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is absent and puts the description string into the
        // message, so a layout that lacks a view fails at bind time.
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'tvName'"), R.id.name, "field 'tvName'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        view = Utils.findRequiredView(source, R.id.close_button, "method 'close'");
        closeView = view;
        view.setOnClickListener(new CloseClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportDetailCategoryFragment target = this.target;
        // A second unbind fails here because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.progress = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
