package id.beltalia.kasirini;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import java.time.OffsetDateTime;

/**
 * Month and year picker. The pickers and this fragment go to NumberPickerConfirmListener when Ok
 * is pressed.
 */
public final class MonthYearPickerDialogFragment extends DialogFragment {

    public final int selectedMonth;
    public final int selectedYear;
    public final android.app.DatePickerDialog.OnDateSetListener onDateSetListener;

    public static final int DEFAULT_VALUE = 0;

    /**
     * month is 1-based (1 to 12) to match the picker range. year should lie between 2020 and the
     * current year.
     */
    public MonthYearPickerDialogFragment(android.app.DatePickerDialog.OnDateSetListener listener, int year, int month) {
        this.onDateSetListener = listener;
        this.selectedYear = year;
        this.selectedMonth = month;
    }

    /**
     * Used by the framework to re-create a shown dialog after a rotation or a process restore. The
     * listener can't be restored with it, so onCreate closes that dialog and the user opens it again.
     */
    public MonthYearPickerDialogFragment() {
        this(null, 0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onDateSetListener == null) {
            dismiss();
        }
    }

    // Format dialog for display and retrieving data
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Get reference for applications
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The current time is read once and only used for the year upper bound.
        OffsetDateTime date = OffsetDateTime.now();

        // Inflate custom layout and find pickers
        @SuppressLint("InflateParams") View dialog = inflater.inflate(R.layout.fragment_month_year_picker_dialog, null);
        NumberPicker monthPicker = dialog.findViewById(R.id.picker_month);
        NumberPicker yearPicker = dialog.findViewById(R.id.picker_year);

        // Insert minimum and maximum values as well as initial value for month picker
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Callers must pass a 1-based month, e.g. 3 for March. A value outside 1 to 12 will not
        // show as given.
        monthPicker.setValue(selectedMonth);

        // Action for year picker
        yearPicker.setMinValue(2020);
        // The upper bound follows the device clock, so a new year is added each January. A
        // selectedYear beyond it will not show as given.
        yearPicker.setMaxValue(date.getYear());
        yearPicker.setValue(selectedYear);

        // Add view and buttons
        builder.setView(dialog)
                .setPositiveButton("Ok", new NumberPickerConfirmListener(MonthYearPickerDialogFragment.this, yearPicker, monthPicker))
                .setNegativeButton(R.string.cancel, new DialogClickListener2(MonthYearPickerDialogFragment.this, 2));

        // Return created dialog
        return builder.create();
    }
}
