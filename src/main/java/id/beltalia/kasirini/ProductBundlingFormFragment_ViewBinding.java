/*
 * Binds five required views into the bundling form fragment. It also attaches debounced click
 * listeners that call addItem and saveProductBundling. The two button views are kept in fields so
 * that unbind can remove their listeners after nulling the fragment's view fields.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class ProductBundlingFormFragment_ViewBinding implements Unbinder {
    public ProductBundlingFormFragment target;

    /**
     * view2618 holds the add_item button and view2614 the save button; they are kept only so
     * unbind can detach their listeners.
     */
    public View view2618;
    public View view2614;

    public ProductBundlingFormFragment_ViewBinding(final ProductBundlingFormFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent, and each cast throws if the view has
        // another type. The description string names the field in that error.
        target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.recyclerView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.etName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
        target.tvTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.add_item, "method 'addItem'");
        view2618 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not add an item or
        // save twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addItem();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.save_button, "method 'saveProductBundling'");
        view2614 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveProductBundling();
            }
        });
    }

    @Override
    public void unbind() {
        ProductBundlingFormFragment target = this.target;
        // target is nulled at once, so unbind works only once and later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.coordinatorLayout = null;
        target.recyclerView = null;
        target.etName = null;
        target.tvTitle = null;

        // Detaching the listeners stops the buttons from holding the fragment through the
        // anonymous classes, which capture target.
        view2618.setOnClickListener(null);
        view2618 = null;
        view2614.setOnClickListener(null);
        view2614 = null;
    }
}
