/*
 * Builds a day-grouped schedule picker. Entries whose id is "TITLE" become day headers and all
 * other entries become time-slot rows, so the caller's list is expected to place each header
 * directly before that day's slots. Headers show the weekday name, plus an empty-schedule marker
 * when no slot of the same day follows them; slot rows show a start-to-end time range. Tapping a
 * slot reads the entry at the same index from the enclosing
 * ChooseAttendanceEmployeeScheduleFragment's own scheduleList, posts it as a fragment result to
 * that fragment's parent manager and dismisses the fragment. For that to pick the right slot, the
 * adapter's list and scheduleList must line up index for index.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ChooseAttendanceEmployeeScheduleFragment;
import id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult;
import id.beltalia.kasirini.R;

import java.util.ArrayList;
import java.util.List;

public final class ChooseAttendanceScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AttendanceScheduleClickListener listener;
    public final List<AttendanceScheduleResult> attendanceSchedules;
    public Context context;
    public ChooseAttendanceScheduleAdapter(ArrayList schedules, AttendanceScheduleClickListener listener) {
        this.attendanceSchedules = schedules;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry needs a non-null id because equals is called on it. View type 0 is a header
        // and 1 is a slot, and both onCreateViewHolder and onBindViewHolder branch on these same
        // two values.
        if (attendanceSchedules.get(position).getId().equals("TITLE")) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View v = Util.CommonUtils.inflateView(parent, R.layout.attendance_schedule_title_item, parent, false);
            // The Context is captured on both branches because header binding needs it to load the
            // weekday names.
            context = parent.getContext();
            return new AttendanceScheduleTitleViewHolder(v, listener);
        } else {
            View v = Util.CommonUtils.inflateView(parent, R.layout.choose_attendance_schedule_item, parent, false);
            context = parent.getContext();
            return new AttendanceScheduleItemViewHolder(v, listener);
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        List<AttendanceScheduleResult> schedules = attendanceSchedules;
        AttendanceScheduleResult schedule = schedules.get(position);
        if (holder.getItemViewType() == 0) {
            AttendanceScheduleTitleViewHolder viewHolder = (AttendanceScheduleTitleViewHolder) holder;
            View emptyView = viewHolder.emptyScheduleView;
            // getDayStart is used directly as an index into the weekDay array, so it must fall
            // within that array's bounds.
            viewHolder.nameView.setText(context.getResources().getStringArray(R.array.weekDay)[schedule.getDayStart()]);
            // The marker is shown when the next entry belongs to another day or when this header
            // is the last entry. For example, with [header day 1, slot day 1, header day 2], the
            // first header hides the marker, while the second has no successor and shows it.
            try {
                AttendanceScheduleResult nextSchedule = schedules.get(position + 1);
                if (nextSchedule.getDayStart() != schedule.getDayStart()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            } catch (IndexOutOfBoundsException e) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        else if (holder.getItemViewType() == 1) {
            final AttendanceScheduleItemViewHolder viewHolder = (AttendanceScheduleItemViewHolder) holder;
            // Both ends are formatted by formatOffsetTime with the same false flag and joined by "
            // - ".
            String timeText = Util.DateUtils.formatOffsetTime(schedule.getTimeStart(), false) + " - " + Util.DateUtils.formatOffsetTime(schedule.getTimeEnd(), false);
            viewHolder.contentView.setText(timeText);
        }
    }

    @Override
    public int getItemCount() {
        return attendanceSchedules.size();
    }

    public final class AttendanceScheduleItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final AttendanceScheduleClickListener listener;
        public final TextView contentView;
        public AttendanceScheduleItemViewHolder(View itemView, AttendanceScheduleClickListener clickListener) {
            super(itemView);
            listener = clickListener;
            contentView = (TextView) itemView.findViewById(R.id.content);
            itemView.findViewById(R.id.container).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                int position = getAdapterPosition();
                // hand the chosen schedule back to the parent fragment, then close the dialog
                Bundle bundle = new Bundle();
                // findFragment walks up from the clicked view to the fragment hosting it, and
                // throws if the view is not inside a fragment.
                ChooseAttendanceEmployeeScheduleFragment fragment = androidx.fragment.app.FragmentManager.findFragment(v);
                // The bundle carries the schedule type, the chosen schedule id and both formatted
                // times; the receiver must listen under the key
                // "ChooseAttendanceEmployeeScheduleFragment".
                bundle.putInt("TYPE", fragment.scheduleType);
                ArrayList<AttendanceScheduleResult> list = fragment.scheduleList;
                bundle.putString("ATTENDANCE_SCHEDULE", list.get(position).getId());
                bundle.putString("TIME_START", Util.DateUtils.formatOffsetTime(list.get(position).getTimeStart(), false));
                bundle.putString("TIME_END", Util.DateUtils.formatOffsetTime(list.get(position).getTimeEnd(), false));
                fragment.getParentFragmentManager().setFragmentResult("ChooseAttendanceEmployeeScheduleFragment", bundle);
                // The result is posted before dismissing, so it is already delivered to the parent
                // manager by the time the dialog closes.
                fragment.dismiss();
            }
        }
    }

    public final class AttendanceScheduleTitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final AttendanceScheduleClickListener listener;
        public final TextView nameView;
        public final View emptyScheduleView;
        public AttendanceScheduleTitleViewHolder(View itemView, AttendanceScheduleClickListener clickListener) {
            super(itemView);
            listener = clickListener;
            nameView = (TextView) itemView.findViewById(R.id.name);
            View addButton = itemView.findViewById(R.id.add_button);
            emptyScheduleView = itemView.findViewById(R.id.empty_schedule);
            // Only the add button is wired to this handler, not the whole header row.
            addButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                // the add button triggers no action here
                getAdapterPosition();
            }
        }
    }

    /**
     * Declares no methods; the holders store the instance, but slot selection goes through the
     * hosting fragment instead.
     */
    public interface AttendanceScheduleClickListener {
    }
}
