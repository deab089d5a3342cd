/*
 * Shows a weekly attendance schedule as one flat list that mixes day title rows with time-range
 * rows. An entry whose id is "TITLE" becomes a title row (view type 0), and every other entry
 * becomes a time row (view type 1). onCreateViewHolder picks the layout by that type and records
 * the parent's Context, which binding later needs to look up weekday names. List order carries
 * meaning: a title is taken to lead the time rows of its day, and a title not followed by an entry
 * of the same day shows its empty-schedule view.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult;
import id.beltalia.kasirini.R;

import java.util.ArrayList;
import java.util.List;

public final class AttendanceScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; the order must put each title directly before the time rows
     * of its day.
     */
    public final List<AttendanceScheduleResult> schedules;
    public final ScheduleListener listener;
    /**
     * Set on every onCreateViewHolder call; title binding relies on it, which holds because a
     * holder is created before it is first bound.
     */
    public Context context;

    public AttendanceScheduleAdapter(ArrayList<AttendanceScheduleResult> schedules, ScheduleListener listener) {
        this.schedules = schedules;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.schedules.size();
    }

    @Override
    public final int getItemViewType(int position) {

        AttendanceScheduleResult schedule = this.schedules.get(position);
        // Compares against the literal "TITLE", so getId() must not return null here or binding
        // fails.
        if (schedule.getId().equals("TITLE")) return 0;
        else return 1;

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;

        ScheduleListener listener = this.listener;
        // default covers type 1 and any other value, so only type 0 gets the title layout.
        switch (viewType) {
            default:
                view = Util.CommonUtils.inflateView(viewGroup, R.layout.attendance_schedule_item, viewGroup, false);
                context = viewGroup.getContext();
                viewHolder = new ScheduleItemViewHolder(view, listener);
                break;
            case 0:
                view = Util.CommonUtils.inflateView(viewGroup, R.layout.attendance_schedule_title_item, viewGroup, false);
                context = viewGroup.getContext();
                viewHolder = new ScheduleTitleViewHolder(view, listener);
                break;
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        AttendanceScheduleResult result = this.schedules.get(position);
        switch (vh.getItemViewType()) {
            case 1:
                ScheduleItemViewHolder itemViewHolder = (ScheduleItemViewHolder) vh;
                // Builds "<start> - <end>" from both offset times formatted the same way.
                String content = Util.DateUtils.formatOffsetTime(result.getTimeStart(), false) + " - " + Util.DateUtils.formatOffsetTime(result.getTimeEnd(), false);
                itemViewHolder.contentView.setText(content);
                break;
            case 0:
                ScheduleTitleViewHolder titleViewHolder = (ScheduleTitleViewHolder) vh;
                View emptyView = titleViewHolder.emptyView;
                // getDayStart() is used directly as an index into the weekDay array, so a value
                // outside that array throws.
                String title = context.getResources().getStringArray(R.array.weekDay)[result.getDayStart()];
                titleViewHolder.nameView.setText(title);
                // The day has no schedule when the next entry belongs to another day or there is none
                try {
                    // Example: a title at position 3 for day 2 hides its empty view if position 4
                    // is also day 2, and shows it if position 4 is another day or position 3 is
                    // the last entry.
                    AttendanceScheduleResult nextResult = schedules.get(position + 1);
                    if (nextResult.getDayStart() != result.getDayStart()) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                } catch (IndexOutOfBoundsException e) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                titleViewHolder.addButton.setVisibility(View.GONE);
                break;
        }
    }

    public interface ScheduleListener {
    }

    public final class ScheduleItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView contentView;
        public final ScheduleListener listener;

        public ScheduleItemViewHolder(View itemView, ScheduleListener listener) {
            super(itemView);
            this.listener = listener;
            this.contentView = (TextView) itemView.findViewById(R.id.content);
            View btnEdit = itemView.findViewById(R.id.container);
            btnEdit.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // getAdapterPosition() returns -1 while the holder is not bound to a position, such as
            // during removal, and the click is ignored then.
            if (this.getAdapterPosition() == -1) {
                return;
            }
        }
    }

    public final class ScheduleTitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final View addButton;
        public final TextView nameView;
        public final View emptyView;
        public final ScheduleListener listener;

        public ScheduleTitleViewHolder(View itemView, ScheduleListener listener) {
            super(itemView);
            this.listener = listener;
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.addButton = itemView.findViewById(R.id.add_button);
            this.emptyView = itemView.findViewById(R.id.empty_schedule);
            addButton.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            if (this.getAdapterPosition() == -1) {
                return;
            }
        }
    }
}
