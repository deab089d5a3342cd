/*
 * Binds attendance history records to RecyclerView rows, each showing the employee name, the
 * expected schedule and one chip each for clock-in and clock-out, coloured by status.
 * getItemViewType compares each record with the one before it to choose which headers to show, and
 * onBindViewHolder reads that choice back through holder.getItemViewType(). A click stores the
 * row's position in selectedPosition, tells the listener, and redraws every row so that tablets
 * can highlight the selected one. The context saved in onCreateViewHolder is used by
 * onBindViewHolder, so binding depends on a holder having been created first.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import id.beltalia.kasirini.Object.attendance.AttendanceHistory;
import id.beltalia.kasirini.R;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import Util.DateUtils;
import Util.CommonUtils;

public final class AttendanceHistoryAdapter
        extends RecyclerView.Adapter<AttendanceHistoryAdapter.AttendanceViewHolder> {

    public final List<AttendanceHistory> attendances;
    public final AttendanceClickListener listener;
    public Context context;
    /**
     * Index of the clicked row, or NO_POSITION when nothing is selected; the click handler writes
     * it and binding reads it for the tablet highlight.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public AttendanceHistoryAdapter(ArrayList<AttendanceHistory> attendances, AttendanceHistoryAdapter.AttendanceClickListener listener) {
        this.attendances = attendances;
        this.listener = listener;
    }

    @NonNull
    @Override
    public final AttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.attendance_history_item, parent, false);
        // Saved for onBindViewHolder, which needs it to resolve colours and the is_tablet flag.
        context = parent.getContext();

        return new AttendanceViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(@NonNull AttendanceViewHolder holder, int position) {
        AttendanceHistory history = attendances.get(position);
        // Joins the expected start and end times with " - " into a single schedule line.
        holder.scheduleText.setText(DateUtils.formatOffsetTime(history.getInExpected(), false) + " - " + DateUtils.formatOffsetTime(history.getOutExpected(), false));

        String nameString = history.getEmployee().getFullName();
        // A null full name shows "-"; getEmployee() itself is dereferenced, so it must be
        // non-null.
        holder.nameText.setText(nameString == null ? "-" : nameString);

        // separator
        String createdAtString = DateUtils.formatDateOnly(history.getCreatedAt(), true);
        holder.dateText.setText(createdAtString);

        // clock-in
        if (history.getInTime() == null) {
            // With no clock-in time, the chip shows a placeholder and is orange whatever the
            // status.
            holder.clockInChip.setText("- - : - -");
            holder.clockInChip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.orange)));
        } else {
            holder.clockInChip.setText(DateUtils.formatLocalTimeHm(DateUtils.toSystemZoneLocalTime(history.getInTime())));

            // Status 1 gives green, 2 gives red, and any other value gives orange.
            if (history.getInStatus() == 1) {
                holder.clockInChip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green)));
            } else if (history.getInStatus() == 2) {
                holder.clockInChip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red)));
            } else {
                holder.clockInChip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.orange)));
            }
        }

        // clock-out
        if (history.getOutTime() == null) {
            // Clock-out follows the same rules as clock-in: a placeholder and orange when the time
            // is missing, otherwise green for 1, red for 2 and orange for anything else.
            holder.clockOutChip.setText("- - : - -");
            holder.clockOutChip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.orange)));
        } else {
            holder.clockOutChip.setText(DateUtils.formatLocalTimeHm(DateUtils.toSystemZoneLocalTime(history.getOutTime())));

            if (history.getOutStatus() == 1) {
                holder.clockOutChip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green)));
            } else if (history.getOutStatus() == 2) {
                holder.clockOutChip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red)));
            } else {
                holder.clockOutChip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.orange)));
            }
        }

        // Type 0 hides both headers because the schedule matches the previous row. Type 1 shows
        // both for the first row or a new day. Type 2 shows only the schedule for a new schedule
        // on the same day.
        switch (holder.getItemViewType()) {
            case 0:
                holder.dateText.setVisibility(View.GONE);
                holder.scheduleText.setVisibility(View.GONE);
                break;
            case 1:
                // show date & schedule
                holder.dateText.setVisibility(View.VISIBLE);
                holder.scheduleText.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.dateText.setVisibility(View.GONE);
                holder.scheduleText.setVisibility(View.VISIBLE);
                break;
        }

        // separator
        LocalDate dateToday = CommonUtils.toLocalDate2(DateUtils.nowWib());

        // The record's day in the device zone is compared with today, and a record from today
        // shows "Hari ini" in place of a formatted date.
        LocalDate dateModel = history.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
        String dateString = dateModel.isEqual(dateToday) ? "Hari ini" : DateUtils.formatDateOnly(history.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(), true);
        holder.dateText.setText(dateString);

        // highlight when tablet
        if (context.getResources().getBoolean(R.bool.is_tablet)) {
            // Only tablets highlight the selected row; the white branch resets recycled holders
            // that were highlighted before.
            holder.containerView.setBackgroundResource(selectedPosition == position ? R.color.light_blue : R.color.white);
        }
    }

    @Override
    public final int getItemCount() {
        return attendances.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // separator judgements
        if (position == 0) {
            // The first row always gets type 1 so that the list starts with both headers.
            return 1;
        } else {
            LocalDate before = CommonUtils.toLocalDate2(attendances.get(position - 1).getCreatedAt());
            LocalDate now = CommonUtils.toLocalDate2(attendances.get(position).getCreatedAt());

            // The schedule id is checked before the date. For example, rows (day1,s1), (day1,s1),
            // (day1,s2), (day2,s3) get the types 1, 0, 2, 1.
            if (DateUtils.equalsNullable(attendances.get(position - 1).getAttendanceScheduleId(), attendances.get(position).getAttendanceScheduleId())) {
                return 0;
            } else {
                if (before.isEqual(now)) {
                    return 2;
                } else {
                    return 1;
                }
            }
        }
    }

    public interface AttendanceClickListener {
        void onItemClick(View v, int position);
    }

    public final class AttendanceViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final AttendanceClickListener listener;
        public final TextView dateText;
        public final TextView scheduleText;
        public final TextView nameText;
        public final View containerView;
        public final Chip clockInChip;
        public final Chip clockOutChip;

        public AttendanceViewHolder(View itemView, AttendanceHistoryAdapter.AttendanceClickListener listener) {
            super(itemView);
            this.listener = listener;

            dateText = itemView.findViewById(R.id.date_divider);
            scheduleText = itemView.findViewById(R.id.schedule_divider);
            nameText = itemView.findViewById(R.id.name);
            containerView = itemView.findViewById(R.id.container);
            clockInChip = itemView.findViewById(R.id.clock_in);
            clockOutChip = itemView.findViewById(R.id.clock_out);

            containerView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // The position is written before the check, so a click on a row that has lost its
            // position sets the selection to NO_POSITION and does not call the listener.
            selectedPosition = getAdapterPosition();
            if (selectedPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, getAdapterPosition());
                // A full redraw is needed so that the row highlighted before loses its background
                // as well.
                AttendanceHistoryAdapter.this.notifyDataSetChanged();
            }
        }
    }
}
