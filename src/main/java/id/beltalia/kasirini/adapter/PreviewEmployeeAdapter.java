/*
 * Lists employees by full name in a preview that does not act on taps. onCreateViewHolder inflates
 * preview_employee_item and EmployeeViewHolder finds the name view. onBindViewHolder then writes
 * each employee's full name into it. Taps on a row's container reach onClick, whose body is empty.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.PreviewEmployeeByEmployeeRoleDialogFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Employee;

import java.util.ArrayList;
import java.util.List;

public final class PreviewEmployeeAdapter extends RecyclerView.Adapter<PreviewEmployeeAdapter.EmployeeViewHolder> {

	public final EmployeeClickListener listener;
	public final List<Employee> items;

	public interface EmployeeClickListener {
	}

	/**
	 * The EmployeeItemListener passed in is stored in an EmployeeClickListener field, so it has to
	 * be a subtype of that method-less interface.
	 */
	public PreviewEmployeeAdapter(@androidx.annotation.NonNull ArrayList<Employee> items, @androidx.annotation.NonNull PreviewEmployeeByEmployeeRoleDialogFragment.EmployeeItemListener listener) {
		this.items = items;
		this.listener = listener;
	}

	@Override
	public EmployeeViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
		var itemView = Util.StaticHelpers.inflateView(parent, R.layout.preview_employee_item, parent, false);
		return new EmployeeViewHolder(itemView, listener);
	}

	@Override
	public void onBindViewHolder(@androidx.annotation.NonNull EmployeeViewHolder holder, int position) {
		// Only the full name is bound; no other employee field appears in the row.
		var itemData = items.get(position);
		holder.nameView.setText(itemData.getFullName());
	}

	@Override
	public int getItemCount() {
		return items.size();
	}


	public final class EmployeeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public final EmployeeClickListener listener;
		public final TextView nameView;

		public EmployeeViewHolder(View itemView, EmployeeClickListener listener) {
			super(itemView);
			this.listener = listener;

			// The click listener goes on the container view rather than on the whole inflated
			// item.
			View container = itemView.findViewById(R.id.container);
			nameView = itemView.findViewById(R.id.name);
			itemView.findViewById(R.id.remove);

			container.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// A click on a previewed employee has no action
		}
	}
}
