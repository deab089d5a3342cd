package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.ViewFinder;

import butterknife.Unbinder;

/**
 * Binds the toolbar, list and coordinator views into the fragment and wires the choose and save
 * clicks. unbind() undoes all of it and may run only once.
 */
public class ProductableLabelFormFragment_ViewBinding implements Unbinder {
    public ProductableLabelFormFragment target;

    public View chooseItemView;

    public View saveButtonView;

    public ProductableLabelFormFragment_ViewBinding(ProductableLabelFormFragment target, View source) {
        this.target = target;
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // The clickable views are kept in fields so that unbind() can detach their listeners later.
        View view = ViewFinder.findRequiredView(source, R.id.choose_item, "method 'chooseItem'");
        this.chooseItemView = view;
        view.setOnClickListener(new ProductableLabelChooseItemListener(target));
        view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveProduct'");
        this.saveButtonView = view;
        view.setOnClickListener(new ProductableLabelSaveProductListener(target));
    }

    @Override
    public void unbind() {
        ProductableLabelFormFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second call to unbind() fails the null check
        // above and throws.
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.coordinatorLayout = null;

        // Each listener holds the fragment, so removing it stops the views from keeping the
        // fragment reachable.
        this.chooseItemView.setOnClickListener(null);
        this.chooseItemView = null;
        this.saveButtonView.setOnClickListener(null);
        this.saveButtonView = null;
    }
}
