/*
 * Stores the id of the outlet picked in a spinner into the activity's outletId field; the spinner
 * position is used directly as an index into activity.outlets, so both must list the outlets in
 * the same order.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.AdapterView;

public final class ChooseOutletSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ChooseOutletActivity activity;

    public ChooseOutletSpinnerListener(ChooseOutletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.outletId = activity.outlets.get(position).getId();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
