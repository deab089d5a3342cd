/*
 * Connects an EndShiftDialogFragment to its layout: the constructor stores the recycler view, note
 * field and coordinator layout on the fragment and installs an EndShiftClickListener on the
 * end-shift button. unbind clears those fields and detaches the listener. A second call throws,
 * because the first nulls target.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.ViewFinder;
import butterknife.Unbinder;

public class EndShiftDialogFragment_ViewBinding implements Unbinder {
  public EndShiftDialogFragment target;

  /**
   * The end-shift button has no fragment field; it is kept here so unbind can detach its listener.
   */
  public View endShiftButton;

  public EndShiftDialogFragment_ViewBinding(EndShiftDialogFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.end_shift, "method 'endShift'");
    endShiftButton = view;
    view.setOnClickListener(new EndShiftClickListener(target));
  }

  @Override
  public void unbind() {
    EndShiftDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etNote = null;
    target.coordinatorLayout = null;

    endShiftButton.setOnClickListener(null);
    endShiftButton = null;
  }
}
