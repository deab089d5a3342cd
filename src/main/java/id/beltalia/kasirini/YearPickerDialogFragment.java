package id.beltalia.kasirini;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import java.time.OffsetDateTime;

/**
 * Dialog that lets the user pick a single year. The choice is passed on through the given date-set
 * listener.
 */
public final class YearPickerDialogFragment extends androidx.fragment.app.DialogFragment {

    public final DatePickerDialog.OnDateSetListener listener;
    public final int selectedYear;
    public static final int defaultValue;

    public YearPickerDialogFragment(DatePickerDialog.OnDateSetListener listener, int selectedYear) {
        this.listener = listener;
        this.selectedYear = selectedYear;
    }

    /**
     * Used by the framework to re-create a shown dialog after a rotation or a process restore. The
     * listener can't be restored with it, so onCreate closes that dialog and the user opens it again.
     */
    public YearPickerDialogFragment() {
        this(null, 0);
    }

    @java.lang.Override()
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismiss();
        }
    }
    
    @java.lang.Override()
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        OffsetDateTime now = OffsetDateTime.now();
        View view = layoutInflater.inflate(R.layout.fragment_year_picker_dialog, null);
        NumberPicker picker = (NumberPicker) view.findViewById(R.id.picker_year);
        // Years from 2020 up to the current year
        picker.setMinValue(2020);
        // Both bounds are set before setValue, so selectedYear is applied against the final range.
        picker.setMaxValue(now.getYear());
        picker.setValue(selectedYear);
        // The picker is handed to the confirm listener so it can read the chosen year. Cancel goes
        // to a shared dialog button listener.
        builder.setView(view).setPositiveButton("Ok", new YearPickerConfirmListener(this, picker))
                .setNegativeButton(R.string.cancel, null);
        return builder.create();
    }

    static {
        defaultValue = 0;
    }
}
