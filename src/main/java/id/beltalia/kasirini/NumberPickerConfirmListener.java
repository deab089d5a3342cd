/*
 * Confirms a two-picker dialog by reading the hour and minute pickers and passing both values to
 * the onDateSetListener of MonthYearPickerDialogFragment.
 */
package id.beltalia.kasirini;

import android.content.DialogInterface;
import android.widget.NumberPicker;

public final class NumberPickerConfirmListener implements DialogInterface.OnClickListener
{
    public final MonthYearPickerDialogFragment fragment;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;

    public NumberPickerConfirmListener(
        MonthYearPickerDialogFragment fragment,
        NumberPicker hourPicker,
        NumberPicker minutePicker
    ) {
        this.fragment = fragment;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        int hour = hourPicker.getValue();
        int min = minutePicker.getValue();

        // The view argument is null and the last argument is always 0. The listener receives hour
        // and minute in the second and third positions and must not use the view.
        fragment.onDateSetListener.onDateSet(null, hour, min, 0);
    }
}
