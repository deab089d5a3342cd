/*
 * Binding that ButterKnife.bind builds for ChooseEmployeeDialogFragment. The constructor finds
 * each required view, assigns it to the fragment's fields and hooks the save, add and
 * cancel-search clicks. unbind clears every field and listener again.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseEmployeeDialogFragment_ViewBinding implements Unbinder {
  public ChooseEmployeeDialogFragment target;

  /**
   * Views that carry click listeners, kept so that unbind can detach them.
   */
  public View cancelSearchView;

  public View saveResultView;

  public View addCategoryView;

  @UiThread
  public ChooseEmployeeDialogFragment_ViewBinding(final ChooseEmployeeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Lookups throw IllegalStateException naming the field when a view is missing or, for typed
    // lookups, of the wrong class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EditText.class);
    // save_button is both a field and a click target, so it is looked up once, then cast to Button
    // and given the listener. add_button is handled the same way.
    view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'saveResult'");
    target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", Button.class);
    saveResultView = view;
    view.setOnClickListener(new SaveResultClickListener(target));
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'addCategory'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", Button.class);
    addCategoryView = view;
    // Clicks on the add button end in addCategory.
    view.setOnClickListener(new AddEmployeeClickListener(target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
    cancelSearchView = view;
    view.setOnClickListener(new CancelEmployeeSearchClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseEmployeeDialogFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
    target.searchView = null;
    target.saveButton = null;
    target.addButton = null;
    target.toolbar = null;

    // Removing the listeners drops their hold on the fragment.
    saveResultView.setOnClickListener(null);
    saveResultView = null;
    addCategoryView.setOnClickListener(null);
    addCategoryView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
