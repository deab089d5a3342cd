/*
 * An item-selection listener whose two callbacks both do nothing, for spinners that need a
 * listener but no reaction.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
