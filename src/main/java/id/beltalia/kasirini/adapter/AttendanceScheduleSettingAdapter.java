/*
 * Shows a weekly attendance schedule as one flat list that mixes day title rows and time range
 * rows, told apart by an id of "TITLE". The list is expected to be ordered so each title row is
 * followed by the schedule rows of its own day. Binding a title looks at the next row to decide
 * whether that day has no schedules. The context is captured while holders are created and is then
 * used in binding to read the weekday names. Clicks go back through the listener: a title's add
 * button reports its day, and a schedule row reports its id and day.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Util.DateUtils;
import Util.CommonUtils;
import id.beltalia.kasirini.AttendanceScheduleFragment;
import id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult;
import id.beltalia.kasirini.R;

import java.util.ArrayList;
import java.util.List;

public final class AttendanceScheduleSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set on every onCreateViewHolder call and read by onBindViewHolder, which relies on
     * RecyclerView creating a holder before it binds one.
     */
    public Context context;
    public final List<AttendanceScheduleResult> schedules;
    public final OnAttendanceScheduleClickListener listener;

    @Override
    public int getItemViewType(int i) {
        // Every item must have a non-null id, since equals is called on it; only an id of exactly
        // "TITLE" makes a day header.
        if (schedules.get(i).getId().equals("TITLE")) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            View view = CommonUtils.inflateView(viewGroup, R.layout.attendance_schedule_title_item, viewGroup, false);
            context = viewGroup.getContext();
            return new AttendanceScheduleTitleViewHolder(view, listener);
        }
        View view = CommonUtils.inflateView(viewGroup, R.layout.attendance_schedule_item, viewGroup, false);
        context = viewGroup.getContext();
        return new AttendanceScheduleItemViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final AttendanceScheduleResult data = schedules.get(i);

        // Menaruh konten di sini
        switch (holder.getItemViewType()) {
            case 0:
                AttendanceScheduleTitleViewHolder attendanceScheduleTitleViewHolder = (AttendanceScheduleTitleViewHolder) holder;
                // dayStart is used directly as an index into the weekDay string array, so it must
                // lie within that array's bounds; for example, 0 picks the first entry.
                String value = context.getResources().getStringArray(R.array.weekDay)[data.getDayStart()];
                attendanceScheduleTitleViewHolder.name.setText(value);
                // The empty marker is shown when the next row belongs to another day or when this
                // title is the last row. For [TITLE day 1, 08:00-12:00 day 1, TITLE day 2], the
                // first title hides it, and the second shows it through the catch, because index 3
                // is out of range.
                try {
                    if (schedules.get(i + 1).getDayStart() != data.getDayStart()) {
                        attendanceScheduleTitleViewHolder.emptyScheduleView.setVisibility(View.VISIBLE);
                    } else {
                        attendanceScheduleTitleViewHolder.emptyScheduleView.setVisibility(View.GONE);
                    }
                } catch (IndexOutOfBoundsException ignored) {
                    attendanceScheduleTitleViewHolder.emptyScheduleView.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                AttendanceScheduleItemViewHolder attendanceScheduleItemViewHolder = (AttendanceScheduleItemViewHolder) holder;
                // Schedule rows show their start and end as one range, each formatted by
                // DateUtils.formatOffsetTime with false as the second argument.
                value = DateUtils.formatOffsetTime(data.getTimeStart(), false) + " - " + DateUtils.formatOffsetTime(data.getTimeEnd(), false);
                attendanceScheduleItemViewHolder.content.setText(value);
                break;
        }
    }

    public AttendanceScheduleSettingAdapter(ArrayList<AttendanceScheduleResult> schedules, OnAttendanceScheduleClickListener listener) {
        this.schedules = schedules;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    /**
     * Implemented by the screen that hosts the list; both callbacks are called from the view
     * holders' click handlers.
     */
    public interface OnAttendanceScheduleClickListener {
        /** The add button of a day's title row. */
        void onScheduleAdd(int day);

        /** A schedule row: its id and its day. */
        void onScheduleSelected(String id, int dayStart);
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public final class AttendanceScheduleItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OnAttendanceScheduleClickListener listener;
        public final TextView content;

        public AttendanceScheduleItemViewHolder(View v, OnAttendanceScheduleClickListener listener) {
            super(v);

            this.listener = listener;

            content = v.findViewById(R.id.content);

            View container = v.findViewById(R.id.container);
            // Event klik dikontrol oleh holder
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns -1 while the row has no position, for example during
            // removal, so such a click is dropped instead of indexing the list.
            if (getAdapterPosition() != -1) {
                final int clickedViewPosition = getAdapterPosition();
                AttendanceScheduleResult item = schedules.get(clickedViewPosition);
                listener.onScheduleSelected(item.getId(), item.getDayStart());
            }
        }
    }


    public final class AttendanceScheduleTitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OnAttendanceScheduleClickListener listener;
        public final TextView name;
        public final View emptyScheduleView;

        public AttendanceScheduleTitleViewHolder(View v, OnAttendanceScheduleClickListener listener) {
            super(v);

            this.listener = listener;
            name = v.findViewById(R.id.name);
            View addButton = v.findViewById(R.id.add_button);
            emptyScheduleView = v.findViewById(R.id.empty_schedule);

            addButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() != -1) {
                final int clickedViewPosition = getAdapterPosition();
                // The day passed on is the title row's own dayStart, so the caller learns which
                // day the new schedule belongs to.
                listener.onScheduleAdd(schedules.get(clickedViewPosition).getDayStart());
            }
        }
    }
}
