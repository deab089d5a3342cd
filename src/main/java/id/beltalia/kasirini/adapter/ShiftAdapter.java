/*
 * Shows employee shifts with name, start and end times, grouped under date dividers by shift end
 * date. getItemViewType marks where the end date changes, and onBindViewHolder shows the divider
 * on those rows. The row background tells whether the shift's cashier serial matches the current
 * session's. On tablets a tapped row is also highlighted: onClick stores selectedPosition, informs
 * the listener and rebinds every row, so only that row is drawn blue.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.ActionDispatcher;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ShiftEmployee;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class ShiftAdapter extends RecyclerView.Adapter<ShiftAdapter.ShiftEmployeeViewHolder> {

	public final ShiftEmployeeClickListener listener;
	public final List<ShiftEmployee> items;
	/**
	 * -1 means no row is selected, the same value as RecyclerView.NO_POSITION; any other value is
	 * an adapter position that gets the blue highlight on tablets.
	 */
	public int selectedPosition = -1; // No selection initially
	public Context context;

	public interface ShiftEmployeeClickListener {
	}

	public ShiftAdapter(@androidx.annotation.NonNull ArrayList<ShiftEmployee> items, @androidx.annotation.NonNull ActionDispatcher listener) {
		this.items = items;
		this.listener = listener;
	}

	@Override
	public ShiftEmployeeViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
		var itemView = Util.CommonUtils.inflateView(parent, R.layout.shift_item, parent, false);
		// Saved for onBindViewHolder, which needs it for the session serial and the tablet flag;
		// RecyclerView creates a holder before binding it.
		context = parent.getContext();
		return new ShiftEmployeeViewHolder(itemView, listener);
	}

	@Override
	public int getItemViewType(int position) {
		// Grouping uses shift end dates. A shift ending on the same date as the previous row's
		// gets 0 and no divider, so shifts ending at 08:00 and 20:00 on one day give 1, then 0.
		if (position == 0) {
			return 1;
		}
		var previousData = items.get(position - 1);
		var currentData = items.get(position);
		var localDatePrevious = Util.CommonUtils.toLocalDate2(previousData.getShiftEndAt());
		var localDateCurrent = currentData.getShiftEndAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
		return localDatePrevious.isEqual(localDateCurrent) ? 0 : 1;
	}

	@Override
	public void onBindViewHolder(@androidx.annotation.NonNull ShiftEmployeeViewHolder holder, int position) {
		var itemData = items.get(position);

		var nameText = itemData.getEmployee().getFullName();
		holder.nameView.setText(nameText);

		// Start and end times are moved to the system default zone before formatting.
		var startDateText = "Mulai: " + Util.DateUtils.formatDateTimeLong(itemData.getShiftStartAt().atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(), true);
		holder.startDateView.setText(startDateText);

		var endDateText = "Selesai: " + Util.DateUtils.formatDateTimeLong(itemData.getShiftEndAt().atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(), true);
		holder.endDateView.setText(endDateText);


		switch (holder.getItemViewType()) {
			case 0:
				holder.dateDividerView.setVisibility(View.GONE);
				break;
			case 1:
				holder.dateDividerView.setVisibility(View.VISIBLE);

				String tvTitleDate;
				var dateTo = Util.CommonUtils.toLocalDate2(itemData.getShiftEndAt()); // LocalDate
				// Today comes from nowWib() moved to the system default zone and is compared, as a
				// date only, with the shift's end date.
				OffsetDateTime now = Util.DateUtils.nowWib();
				var localCurDate = now.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();

				if (dateTo.isEqual(localCurDate)) {
					tvTitleDate = "Hari ini";
				} else {
					var shiftEndDate = itemData.getShiftEndAt().atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime();
					tvTitleDate = Util.DateUtils.formatDateOnly(shiftEndDate, true);
				}

				holder.dateDividerView.setText(tvTitleDate);
				break;
		}

		// Shifts under this device's cashier serial get white and all others light yellow; the
		// item's getCashierSerial() has to be non-null because equals is called on it.
		if (itemData.getCashierSerial().equals(Util.UserSession.getCashierSerial(context))) {
			holder.shiftContainerView.setBackgroundResource(R.color.white);
		} else {
			holder.shiftContainerView.setBackgroundResource(R.color.light_yellow);
		}

		// On tablets the selection overrides the colour set above. The serial rule is repeated so
		// that an unselected row loses a blue left over from an earlier bind.
		if (context.getResources().getBoolean(R.bool.is_tablet)) {
			if (selectedPosition == position) {
				holder.shiftContainerView.setBackgroundResource(R.color.light_blue); // Set selected color
			} else if (itemData.getCashierSerial().equals(Util.UserSession.getCashierSerial(context))) {
				holder.shiftContainerView.setBackgroundResource(R.color.white);
			} else {
				holder.shiftContainerView.setBackgroundResource(R.color.light_yellow);
			}
		}

	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public final class ShiftEmployeeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public final ShiftEmployeeClickListener listener;
		public final TextView nameView;
		public final TextView startDateView;
		public final TextView endDateView;
		public final TextView dateDividerView;
		public final View shiftContainerView;

		public ShiftEmployeeViewHolder(View itemView, ShiftEmployeeClickListener listener) {
			super(itemView);
			this.listener = listener;

			nameView = itemView.findViewById(R.id.name);
			startDateView = itemView.findViewById(R.id.tv_start_date);
			endDateView = itemView.findViewById(R.id.tv_end_date);
			dateDividerView = itemView.findViewById(R.id.date_divider);
			shiftContainerView = itemView.findViewById(R.id.shift_container);

			shiftContainerView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// notifyDataSetChanged rebinds all rows, so the previously selected row loses its blue
			// and the new one gains it.
			selectedPosition = getAdapterPosition();
			if (selectedPosition != RecyclerView.NO_POSITION) {
				((ActionDispatcher) listener).onItemClick(v, selectedPosition);

				notifyDataSetChanged();
			}
		}
	}
}
