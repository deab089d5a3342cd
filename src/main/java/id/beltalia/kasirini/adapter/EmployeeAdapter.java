/*
 * Lists employees by full name and, on tablets only, highlights the last tapped row. A tap on a
 * row's container records the position in the adapter-wide selectedPosition and forwards the view
 * and position to the EmployeeClickListener. It then rebinds every row, which clears the old
 * highlight and draws the new one.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Employee;

import java.util.ArrayList;
import java.util.List;

public final class EmployeeAdapter extends RecyclerView.Adapter {
    public final EmployeeClickListener listener;
    public final List<Employee> employees;
    public Context context;
    public int selectedPosition = RecyclerView.NO_POSITION;
    public EmployeeAdapter(ArrayList employees, EmployeeClickListener listener) {
        this.employees = employees;
        this.listener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View v = Util.CommonUtils.inflateView(parent, R.layout.employee_item, parent, false);
        context = parent.getContext();
        return new EmployeeViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
         final EmployeeViewHolder viewHolder = (EmployeeViewHolder) holder;
         Employee employee = employees.get(position);
         viewHolder.nameView.setText(employee.getFullName());
        // Phones skip the background change entirely. On tablets the selected row gets light blue
        // and every other row white, which also resets the background of reused views.
        if (context.getResources().getBoolean(R.bool.is_tablet)) {
            viewHolder.containerView.setBackgroundResource(selectedPosition == position ? R.color.light_blue : R.color.white);
        }
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    public final class EmployeeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final EmployeeClickListener listener;
        public final TextView nameView;
        public final View containerView;
        public EmployeeViewHolder(View itemView, EmployeeClickListener clickListener) {
            super(itemView);
            listener = clickListener;
            nameView = (TextView) itemView.findViewById(R.id.name);
            containerView = itemView.findViewById(R.id.container);
            containerView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Assigned before the check, so a tap with no adapter position sets the selection to
            // NO_POSITION without calling the listener or rebinding.
            selectedPosition = getAdapterPosition();
            if (selectedPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, getAdapterPosition());
                // Runs after the listener, so the full rebind also picks up any change the
                // listener made to the list.
                notifyDataSetChanged();
            }
        }
    }

    public interface EmployeeClickListener {
        void onItemClick(View v, int position);
    }
}
