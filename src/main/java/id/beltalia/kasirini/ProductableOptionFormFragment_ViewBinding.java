package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.ViewFinder;

import butterknife.Unbinder;

/**
 * Binds the toolbar, list and coordinator views into the fragment and wires the choose and save
 * clicks. unbind() reverses this and is allowed only once.
 */
public class ProductableOptionFormFragment_ViewBinding implements Unbinder {
    public ProductableOptionFormFragment target;

    public View chooseItemView;

    public View saveButtonView;

    public ProductableOptionFormFragment_ViewBinding(ProductableOptionFormFragment target, View source) {
        this.target = target;
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // The clickable views are stored so that unbind() can remove their listeners.
        View view = ViewFinder.findRequiredView(source, R.id.choose_item, "method 'chooseItem'");
        this.chooseItemView = view;
        view.setOnClickListener(new ProductableOptionChooseItemListener(target));
        view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveProduct'");
        this.saveButtonView = view;
        view.setOnClickListener(new ProductableOptionSaveProductListener(target));
    }

    @Override
    public void unbind() {
        ProductableOptionFormFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first, so calling unbind() again fails the check above and throws.
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.coordinatorLayout = null;

        // The listeners reference the fragment, and detaching them releases that link from the
        // views.
        this.chooseItemView.setOnClickListener(null);
        this.chooseItemView = null;
        this.saveButtonView.setOnClickListener(null);
        this.saveButtonView = null;
    }
}
