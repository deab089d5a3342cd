/*
 * Lists employees for a chooser dialog, in either single-pick or multi-pick mode. onBindViewHolder
 * fills each row's name and, in multi-pick mode, ticks the checkbox when an employee with the same
 * id is in selectedEmployees. In single-pick mode a row click wraps the dialog's employee at that
 * position in a Bundle, posts it as a fragment result and dismisses the dialog. In multi-pick mode
 * a click toggles the checkbox, and the checked-change callback edits the dialog's
 * selectedEmployees list. The holders read the dialog's employees list by adapter position, so
 * that list must be in the same order as this adapter's list.
 */
package id.beltalia.kasirini.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ChooseEmployeeDialogFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Employee;
import Util.StaticHelpers;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

public final class EmployeeSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows to show; getItemCount and onBindViewHolder both index it by position.
     */
    public final List<Employee> employees;
    /**
     * Read only on bind to decide the checkbox state; entries are matched by id, not by object
     * identity.
     */
    public final List<Employee> selectedEmployees;
    public final boolean multiSelect;
    /**
     * Gives the view holders the dialog whose lists and fragment manager they use.
     */
    public final EmployeeItemListener listener;

    public interface EmployeeItemListener {
        /** The dialog whose rows this adapter shows. */
        ChooseEmployeeDialogFragment getFragment();
    }

    public EmployeeSelectAdapter(ArrayList<Employee> employees, boolean multiSelect, ArrayList<Employee> selectedEmployees, EmployeeItemListener listener) {
        this.employees = employees;
        this.selectedEmployees = selectedEmployees;
        this.multiSelect = multiSelect;
        this.listener = listener;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StaticHelpers.inflateView(parent, R.layout.choose_employee_item, parent, false);

        return new EmployeeViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates EmployeeViewHolder, so this cast holds for every
        // holder.
        EmployeeViewHolder employeeViewHolder = (EmployeeViewHolder) holder;
        final Employee employee = employees.get(position);

        final String name = employee.getFullName();
        employeeViewHolder.nameText.setText(name);
        if (multiSelect) {
            employeeViewHolder.checkBox.setVisibility(View.VISIBLE);
            final String empId = employee.getId();
            // Linear scan by id: an employee with id "7" is ticked if any selected entry has id
            // "7", even when it is a different Employee instance.
            boolean selected = false;

            for (Employee selectedEmployee : selectedEmployees) {
                if (selectedEmployee.getId().equals(empId)) {
                    selected = true;
                    break;
                }
            }

            // The state is set in both branches because a recycled holder still carries the check
            // from the row it showed before.
            if (selected) {
                employeeViewHolder.checkBox.setChecked(true);
            } else {
                employeeViewHolder.checkBox.setChecked(false);
            }
        } else {
            // Single-pick rows hide the checkbox, and taps go through onClick instead.
            employeeViewHolder.checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }



    public final class EmployeeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        public final TextView nameText;
        public final CheckBox checkBox;
        public final EmployeeItemListener listener;

        public EmployeeViewHolder(final View parent, EmployeeItemListener listener) {
            super(parent);
            this.listener = listener;

            // Clicks are taken on the container view inside the item, not on the item root.
            final View container = parent.findViewById(R.id.container);
            checkBox = parent.findViewById(R.id.checkbox);
            nameText = parent.findViewById(R.id.name);

            container.setOnClickListener(this);
            // Only this checkbox callback writes to the selection; in multi mode onClick just
            // flips the box.
            checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onClick(View view) {
            if (multiSelect) {
                // Flipping the box fires onCheckedChanged, which does the actual add or remove.
                checkBox.setChecked(!checkBox.isChecked());
            } else {
                if (getAdapterPosition() != -1) { // ViewHolder may not have a position
                    int clickedPosition = getAdapterPosition();
                    ChooseEmployeeDialogFragment fragment = listener.getFragment();

                    // hand the chosen employee back to the parent and close the dialog
                    Bundle bundle = new Bundle();
                    // The result carries a type tag plus the employee wrapped with Parceler; a
                    // receiver must listen on the same key passed to setFragmentResult.
                    bundle.putString("DATA_TYPE", "App\\Employee");
                    bundle.putParcelable("EMPLOYEE", Parcels.wrap(fragment.employees.get(clickedPosition)));
                    fragment.getParentFragmentManager().setFragmentResult("ChooseEmployeeDialogFragment", bundle);
                    fragment.dismiss();
                }
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Single-pick mode never edits the selection here, and unpositioned holders are
            // ignored.
            if (!multiSelect || getAdapterPosition() == -1) { // ViewHolder may not have a position
                return;
            }

            int pos = getAdapterPosition();

            ChooseEmployeeDialogFragment fragment = listener.getFragment();

            if (isChecked) {
                // Duplicate detection uses contains, so it depends on how Employee defines equals,
                // unlike the id match used on bind and removal.
                if (!fragment.selectedEmployees.contains(fragment.employees.get(pos))) {
                    fragment.selectedEmployees.add(fragment.employees.get(pos));

                }
            } else {
                final String selectedEmployeeId = fragment.employees.get(pos).getId();

                // Removes the first entry with the same id and breaks at once, so iteration does
                // not continue over the list just changed.
                for (Employee employee : fragment.selectedEmployees) {
                    if (employee.getId().equals(selectedEmployeeId)) {
                        fragment.selectedEmployees.remove(employee);
                        break;
                    }
                }
            }
        }
    }
}
