package id.beltalia.kasirini;

import android.content.DialogInterface;
import android.widget.NumberPicker;

/**
 * Ok button of YearPickerDialogFragment. It hands the picked year to the fragment's date listener;
 * month and day are 0 because year reports ignore them.
 */
public final class YearPickerConfirmListener implements DialogInterface.OnClickListener {
    public final YearPickerDialogFragment fragment;
    public final NumberPicker yearPicker;

    public YearPickerConfirmListener(YearPickerDialogFragment fragment, NumberPicker yearPicker) {
        this.fragment = fragment;
        this.yearPicker = yearPicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Read at click time, so the value is whatever the picker shows when confirmed.
        fragment.listener.onDateSet(null, yearPicker.getValue(), 0, 0);
    }
}
