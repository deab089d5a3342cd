/*
 * Lists employee roles by name in a RecyclerView, reports taps to the CallbackRouter given to the
 * constructor, and on tablets highlights the last tapped row. The inner holder's click handler
 * writes the adapter's selectedPosition and then rebinds every row. onBindViewHolder then paints
 * that row light blue and all others white.
 */
package id.beltalia.kasirini.adapter;

import Util.CommonUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.eventstore.CallbackRouter;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.EmployeeRole;

import java.util.ArrayList;
import java.util.List;

final public class ChooseEmployeeRoleAdapter extends RecyclerView.Adapter<ChooseEmployeeRoleAdapter.RoleViewHolder> {


	final public List<EmployeeRole> roles;
	final public RoleSelectListener listener;
	/**
	 * -1 means no row is selected, which is also the value of RecyclerView.NO_POSITION.
	 */
	public int selectedPosition = -1;
	public Context context;


	public ChooseEmployeeRoleAdapter(ArrayList<EmployeeRole> roles, CallbackRouter listener) {
		this.roles = roles;
		this.listener = listener;
	}

	@Override
	public RoleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = CommonUtils.inflateView(parent, R.layout.choose_employee_role_item, parent, false);
		// Cached because onBindViewHolder reads the tablet flag from it; RecyclerView creates a
		// holder before binding it, so the field is set by the first bind.
		context = parent.getContext();
		return new RoleViewHolder(itemView, listener);
	}

	@Override
	public void onBindViewHolder(final RoleViewHolder holder, final int position) {
		final EmployeeRole r = roles.get(position);
		holder.nameView.setText(r.getRoleName());
		// Highlighting happens only when the is_tablet resource is true; on other devices the row
		// keeps the background from its layout.
		if (context.getResources().getBoolean(R.bool.is_tablet)) {

			boolean isSelected = selectedPosition == position;
			final int c = isSelected ? R.color.light_blue : R.color.white;
			holder.container.setBackgroundResource(c);
		}
	}

	@Override
	public int getItemCount() {
		return roles.size();
	}

	final public class RoleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


		final public TextView nameView;
		final public View container;
		final public RoleSelectListener _listener;


		public RoleViewHolder(View itemView, final RoleSelectListener listener) {
			super(itemView);
			_listener = listener;
			this.nameView = itemView.findViewById(R.id.name);
			this.container = itemView.findViewById(R.id.container);
			this.container.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// Written before the NO_POSITION check, so a tap during a layout change resets the
			// selection to -1 without notifying the router or rebinding.
			selectedPosition = getAdapterPosition();
			if (selectedPosition != RecyclerView.NO_POSITION) {
				((CallbackRouter) _listener).onItemClick(v, getAdapterPosition());
				notifyDataSetChanged();
			}
		}
	}

	public interface RoleSelectListener {

	}
}
