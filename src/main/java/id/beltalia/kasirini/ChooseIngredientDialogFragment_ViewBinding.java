/*
 * Wires a ChooseIngredientDialogFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it into the fragment's field, and hooks the add and cancel-search
 * buttons to the fragment's methods; unbind undoes each of these steps. Every lookup is required,
 * so a layout missing one of these ids, or holding a view of the wrong type, makes the constructor
 * throw. The description string passed with each lookup names the affected field or method in that
 * error.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseIngredientDialogFragment_ViewBinding implements Unbinder {
    public ChooseIngredientDialogFragment target;

    /**
     * The add button view is both cast into target.addButton and given a click listener. This
     * reference lets unbind remove that listener.
     */
    public View addButtonView;
    public View cancelSearchButton;

    public ChooseIngredientDialogFragment_ViewBinding(ChooseIngredientDialogFragment target, View source) {
        this.target = target;

        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.recyclerView = Utils.castView(
                Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"),
                R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.coordinatorLayout = Utils.castView(
                Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"),
                R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.searchView = Utils.castView(
                Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"),
                R.id.search_view, "field 'searchView'", EditText.class);
        target.toolbar = Utils.castView(
                Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
                R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // One lookup serves both the field and the click method, which is why its description
        // names both.
        addButtonView = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'addCategory'");
        target.addButton = Utils.castView(addButtonView,
                R.id.add_button, "field 'addButton'", Button.class);
        addButtonView.setOnClickListener(
                new ChooseIngredientDialogFragment_ViewBinding$AddCategoryClickListener(target));

        cancelSearchButton = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
        cancelSearchButton.setOnClickListener(
                new ChooseIngredientDialogFragment_ViewBinding$CancelSearchClickListener(target));
    }

    @Override
    public void unbind() {
        ChooseIngredientDialogFragment target = this.target;
        if (target == null) {
            // target is cleared on the first call, so a repeated unbind throws rather than nulling
            // the fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.emptyView = null;
        target.recyclerView = null;
        target.coordinatorLayout = null;
        target.searchView = null;
        target.toolbar = null;
        target.addButton = null;

        // Removing the listeners stops the button views from holding the fragment.
        addButtonView.setOnClickListener(null);
        addButtonView = null;
        cancelSearchButton.setOnClickListener(null);
        cancelSearchButton = null;
    }
}
