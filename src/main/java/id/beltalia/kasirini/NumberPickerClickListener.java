/*
 * Confirms the year dialog by passing the picker's value as the year to its listener's onDateSet,
 * with a null picker view.
 */
package id.beltalia.kasirini;

import android.content.DialogInterface;
import android.widget.NumberPicker;

public final class NumberPickerClickListener implements DialogInterface.OnClickListener {

    public final YearPickerDialogFragment dialog;
    public final NumberPicker picker;

    public NumberPickerClickListener(YearPickerDialogFragment dialog, NumberPicker picker) {
        this.dialog = dialog;
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Month and day are both 0, so only the year argument carries the picker value.
        dialog.listener.onDateSet(null, picker.getValue(), 0, 0);
    }
}
