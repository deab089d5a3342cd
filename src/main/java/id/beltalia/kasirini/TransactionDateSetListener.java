/*
 * Writes a day chosen in a DatePickerDialog into a TransactionHistoryFilterDialogFragment's filter
 * range and into the matching text field, formatted through DateUtils. The picker's zero-based
 * month is shifted by one to build a LocalDate.
 */
package id.beltalia.kasirini;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import Util.DateUtils;

import java.time.LocalDate;

public final class TransactionDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final TransactionHistoryFilterDialogFragment filterFragment;
    // 0 sets a single date, any other value sets only the start date
    public final int pickerMode;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        switch (this.pickerMode) {
            case 0: {
                int defaultValue = TransactionHistoryFilterDialogFragment.DEFAULT_VALUE;
                filterFragment.getClass();
                // The picker's month is zero-based while LocalDate's is one-based, so picker month
                // 11 becomes month 12.
                LocalDate date = LocalDate.of(year, month + 1, day);
                filterFragment.startDate = date;
                // Start and end both get the same LocalDate, so the filter covers exactly that one
                // day.
                filterFragment.endDate = date;
                filterFragment.etDate.setText(DateUtils.formatLocalDate(date));
                return;
            }
            default: {
                int defaultValue = TransactionHistoryFilterDialogFragment.DEFAULT_VALUE;
                filterFragment.getClass();
                LocalDate someDate = LocalDate.of(year, month + 1, day);
                // Only the start changes. The end date keeps its earlier value, so a later start
                // than end is not prevented here.
                filterFragment.startDate = someDate;
                filterFragment.etStartDate.setText(DateUtils.formatLocalDate(someDate));
                return;
            }
        }
    }

    /**
     * The mode is fixed per listener, so a separate listener instance is needed for each picker
     * field.
     */
    public TransactionDateSetListener(TransactionHistoryFilterDialogFragment filterFragment, int pickerMode) {
        this.pickerMode = pickerMode;
        this.filterFragment = filterFragment;
    }
}
