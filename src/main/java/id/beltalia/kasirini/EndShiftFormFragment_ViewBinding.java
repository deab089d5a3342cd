/*
 * Connects the views in EndShiftFormFragment's layout to the fragment's public fields and sends
 * clicks on the end_shift button to a listener built around the fragment. The constructor does all
 * the lookups, and unbind undoes them; unbind may run only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.flags.ViewFinder;

public class EndShiftFormFragment_ViewBinding implements Unbinder {
  public EndShiftFormFragment target;

  public View endShiftButton;

  public EndShiftFormFragment_ViewBinding(final EndShiftFormFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.end_shift, "method 'endShift'");
    // Kept so that unbind can remove the listener from this exact view.
    endShiftButton = view;
    view.setOnClickListener(new EndShiftFormClickListener(target));
  }

  @Override
  public final void unbind() {
    EndShiftFormFragment target = this.target;
    // A second call to unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etNote = null;
    target.toolbar = null;
    target.coordinatorLayout = null;

    // Clearing the click listener drops the button's reference to the fragment through
    // EndShiftFormClickListener.
    endShiftButton.setOnClickListener(null);
    endShiftButton = null;
  }
}
