/*
 * Date-picker callback for the fixed-price promo form. It stores the picked day as the promo's
 * start or end time and shows the formatted value in the matching text field. Mode 0 sets the end
 * date; every other mode sets the start date.
 */
package id.beltalia.kasirini;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import Util.DateUtils;
import Util.CommonUtils;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;

public final class PromoDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final int mode;

    public final PromoFixedPriceFormFragment target;

    public PromoDateSetListener(PromoFixedPriceFormFragment promoFixedPriceFormFragment, int mode) {
        this.mode = mode;
        this.target = promoFixedPriceFormFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.mode) {
            case 0: {
                // End date covers the whole chosen day
                OffsetDateTime endDate = this.target.endDate = LocalDate.of(year, month + 1, dayOfMonth).atTime(LocalTime.MAX)
                        .atZone(ZoneId.systemDefault()).toOffsetDateTime();
                this.target.etEndDate.setText(DateUtils.formatDateTimeLong(endDate, true));
                return;
            }
            default: {
                // The start date is converted by `CommonUtils.toOffsetDateTime2` rather than being
                // pinned to the end of the day.
                OffsetDateTime startDate = this.target.startDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month + 1, dayOfMonth));
                this.target.etStartDate.setText(DateUtils.formatDateTimeLong(startDate, true));
                return;
            }
        }
    }

}
