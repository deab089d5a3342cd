/*
 * Connects ReportDetailIngredientStockItemFragment to its inflated layout. The constructor looks
 * up the name, recycler, empty and progress views by id, checks the types of the first two, stores
 * all four in the fragment's fields and attaches an IngredientStockItemFragmentCloseListener to
 * the close button. A missing required view makes the lookup fail with an error that names the
 * field. unbind reverses all of this: it nulls the fragment's view fields, detaches the close
 * listener and clears its own target, so a second call throws.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.beltalia.kasirini.R;

public class ReportDetailIngredientStockItemFragment_ViewBinding implements Unbinder {
    public ReportDetailIngredientStockItemFragment target;

    public View closeButton;

    public ReportDetailIngredientStockItemFragment_ViewBinding(final ReportDetailIngredientStockItemFragment target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'tvName'"), R.id.name, "field 'tvName'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view,
                "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        view = Utils.findRequiredView(source, R.id.close_button, "method 'close'");
        closeButton = view;
        view.setOnClickListener(new IngredientStockItemFragmentCloseListener(
                target));
    }

    @Override
    public void unbind() {
        ReportDetailIngredientStockItemFragment target = this.target;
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
