/*
 * Lists an employee's attendance records with clock-in and clock-out chips colored by status,
 * grouped under date and expected-schedule headers. getItemViewType compares each record with the
 * previous one, and onBindViewHolder turns that type into which headers are visible. Records
 * should therefore be ordered by date and schedule for the grouping to hold. The context comes
 * from holder creation and is used for colors and the tablet check. A row click stores
 * selectedPosition, forwards the view and position through DispatchListener, and rebinds all rows
 * so the tablet highlight moves.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import Util.DateUtils;
import Util.CommonUtils;
import Util.DispatchListener;
import id.beltalia.kasirini.Object.attendance.AttendanceHistory;
import id.beltalia.kasirini.R;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class EmployeeAttendanceHistoryAdapter extends RecyclerView.Adapter<EmployeeAttendanceHistoryAdapter.AttendanceHistoryViewHolder> {
    public final OnAttendanceHistoryClickListener listener;
    public final List<AttendanceHistory> attendanceHistories;
    public Context context;
    public int selectedPosition=  -1;

    /**
     * The type depends on the previous item, so inserting or removing an item can change the type
     * of the row after it. Position 0 always gets type 1, which shows both headers. Two neighbours
     * with the same schedule id get type 0 only when their dates also match.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 1;
        // Both dates go through CommonUtils.toLocalDate2, and schedule ids are compared through
        // DateUtils.equalsNullable. Three records on one day with schedules A, A and B get types
        // 1, 0 and 2.
        LocalDate previousDate = CommonUtils.toLocalDate2(attendanceHistories.get(position - 1).getCreatedAt());
        LocalDate currentDate = CommonUtils.toLocalDate2(attendanceHistories.get(position).getCreatedAt());
        // 0: same schedule, 1: new date and schedule, 2: new schedule on the same date
        if (previousDate.isEqual(currentDate) && DateUtils.equalsNullable(attendanceHistories.get(position - 1).getAttendanceScheduleId(), attendanceHistories.get(position).getAttendanceScheduleId())) {
            return 0;
        }
        if (!previousDate.isEqual(currentDate)) {
            return 1;
        }
        return 2;
    }

    @Override
    public EmployeeAttendanceHistoryAdapter.AttendanceHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = CommonUtils.inflateView(viewGroup, R.layout.employee_attendance_history_item, viewGroup, false);

        context = viewGroup.getContext();
        return new AttendanceHistoryViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(EmployeeAttendanceHistoryAdapter.AttendanceHistoryViewHolder attendanceHistoryViewHolder, int i) {
        final AttendanceHistory data = attendanceHistories.get(i);
        int color;

        // Menaruh konten di sini
        attendanceHistoryViewHolder.dateDivider.setText(DateUtils.formatDateOnly(data.getCreatedAt(), true));

        // A missing clock-in shows a dashed placeholder on orange. Otherwise status 1 is green, 2
        // is red and any other value is orange; the clock-out chip below follows the same rules.
        if (data.getInTime() == null) {
            attendanceHistoryViewHolder.clockIn.setText("- - : - -");
            color = ContextCompat.getColor(context, R.color.orange);
        } else {
            attendanceHistoryViewHolder.clockIn.setText(DateUtils.formatLocalTimeHm(DateUtils.toSystemZoneLocalTime(data.getInTime())));

            if (data.getInStatus() == 1) {
                color = ContextCompat.getColor(context, R.color.green);
            } else if (data.getInStatus() == 2) {
                color = ContextCompat.getColor(context, R.color.red);
            } else {
                color = ContextCompat.getColor(context, R.color.orange);
            }
        }
        attendanceHistoryViewHolder.clockIn.setChipBackgroundColor(ColorStateList.valueOf(color));

        if (data.getOutTime() == null) {
            attendanceHistoryViewHolder.clockOut.setText("- - : - -");
            color = ContextCompat.getColor(context, R.color.orange);
        } else {
            attendanceHistoryViewHolder.clockOut.setText(DateUtils.formatLocalTimeHm(DateUtils.toSystemZoneLocalTime(data.getOutTime())));

            if (data.getOutStatus() == 1) {
                color = ContextCompat.getColor(context, R.color.green);
            } else if (data.getOutStatus() == 2) {
                color = ContextCompat.getColor(context, R.color.red);
            } else {
                color = ContextCompat.getColor(context, R.color.orange);
            }
        }
        attendanceHistoryViewHolder.clockOut.setChipBackgroundColor(ColorStateList.valueOf(color));
        // Type 0 hides both headers, 1 shows both, and 2 shows only the schedule header; each case
        // sets both views.
        switch (attendanceHistoryViewHolder.getItemViewType()){
            case 0:
                attendanceHistoryViewHolder.dateDivider.setVisibility(View.GONE);
                attendanceHistoryViewHolder.scheduleDivider.setVisibility(View.GONE);
                break;
            case 1:
                attendanceHistoryViewHolder.dateDivider.setVisibility(View.VISIBLE);
                attendanceHistoryViewHolder.scheduleDivider.setVisibility(View.VISIBLE);
                break;
            case 2:
                attendanceHistoryViewHolder.dateDivider.setVisibility(View.GONE);
                attendanceHistoryViewHolder.scheduleDivider.setVisibility(View.VISIBLE);
                break;
        }
        // Today is the date of DateUtils.nowWib() through CommonUtils.toLocalDate2, while the
        // record's date uses the system zone. When they match, the header reads "Hari ini";
        // otherwise it shows the formatted date.
        LocalDate currentDate = CommonUtils.toLocalDate2(DateUtils.nowWib());
        attendanceHistoryViewHolder.dateDivider.setText(data.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate().isEqual(currentDate)?"Hari ini":DateUtils.formatDateOnly(data.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(),true));
        // The schedule header shows the expected in and out times as one range, whether or not it
        // is visible.
        attendanceHistoryViewHolder.scheduleDivider.setText(DateUtils.formatOffsetTime(data.getInExpected(),false)+" - "+DateUtils.formatOffsetTime(data.getOutExpected(),false));
        // On tablets only, the selected row is light_blue and every other row is white.
        if(context.getResources().getBoolean(R.bool.is_tablet)){
            attendanceHistoryViewHolder.container.setBackgroundResource(selectedPosition==i?R.color.light_blue:R.color.white);
        }
    }

    /**
     * The DispatchListener is kept as an OnAttendanceHistoryClickListener and cast back in
     * onClick.
     */
    public EmployeeAttendanceHistoryAdapter(ArrayList<AttendanceHistory> attendanceHistories, DispatchListener listener) {
        this.attendanceHistories = attendanceHistories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return attendanceHistories.size();
    }

    public interface OnAttendanceHistoryClickListener {

    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public final class AttendanceHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OnAttendanceHistoryClickListener listener;
        public final Chip clockIn;
        public final Chip clockOut;
        public final TextView dateDivider;
        public final TextView scheduleDivider;
        public final View container;

        public AttendanceHistoryViewHolder(View v, OnAttendanceHistoryClickListener listener) {
            super(v);

            this.listener = listener;

            dateDivider = v.findViewById(R.id.date_divider);
            scheduleDivider = v.findViewById(R.id.schedule_divider);
            TextView name = v.findViewById(R.id.name);
            container = v.findViewById(R.id.container);
            clockIn = v.findViewById(R.id.clock_in);
            clockOut = v.findViewById(R.id.clock_out);

            // Event klik dikontrol oleh holder
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            final int clickedViewPosition = getAdapterPosition();
            selectedPosition = clickedViewPosition;
            if(selectedPosition!=-1){
                ((DispatchListener)listener).onItemClick(view,getAdapterPosition());
                notifyDataSetChanged();
            }
        }
    }
}
