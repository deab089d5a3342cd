/*
 * Lists employee privileges, each with a check box showing whether its id is in the caller's
 * checked-id list. onBindViewHolder checks the box when checkedIds contains the privilege id.
 * Changing the box reports the position and new state to the dialog's AccessListener.
 * getItemViewType returns 0 for every position, so onCreateViewHolder creates
 * ParentAccessViewHolder for each row, and the child holder type is only reached by a non-zero
 * view type. Both lists and the listener are the caller's objects, stored as given.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import id.beltalia.kasirini.ManageEmployeeAccessDialogFragment;
import id.beltalia.kasirini.R;
import Util.EmployeePrivilegeList;
import Util.StaticHelpers;
import id.beltalia.kasirini.model.EmployeePrivilege;

import java.util.ArrayList;
import java.util.List;

public final class EmployeeAccessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set from an EmployeePrivilegeList, which must therefore be a List of EmployeePrivilege.
     */
    public final List<EmployeePrivilege> privileges;
    /**
     * Holds the dialog's AccessListener under the empty OnEmployeeAccessChangeListener type; the
     * holders cast it back before calling onAccessChanged.
     */
    public final OnEmployeeAccessChangeListener listener;
    /**
     * Ids that start out checked; onBindViewHolder only reads it and the adapter never adds or
     * removes ids.
     */
    public final List<String> checkedIds;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OnEmployeeAccessChangeListener listener = this.listener;
        // View type 0 builds the parent row with allow and need-auth boxes; any other type builds
        // the child row with menu and need-auth boxes.
        if (viewType == 0) {
            View v = StaticHelpers.inflateView(parent, R.layout.employee_access_item, parent, false);
            return new ParentAccessViewHolder(v, listener);
        } else {
            View v = StaticHelpers.inflateView(parent, R.layout.employee_access_child_item, parent, false);
            return new ChildAccessViewHolder(v, listener);
        }
    }

    public EmployeeAccessAdapter(EmployeePrivilegeList context, ArrayList<String> checks, ManageEmployeeAccessDialogFragment.AccessListener calls) {
        checkedIds = checks;
        privileges = context;
        listener = calls;
    }

    @Override
    public int getItemCount() {
        return privileges.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets view type 0, which is why onBindViewHolder can cast each holder to
        // ParentAccessViewHolder.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
        EmployeePrivilege privilege = privileges.get(position);
        String id = privilege.getId();
        // A privilege is shown as allowed only when its exact id is in checkedIds.
        boolean isId = checkedIds.contains(id);

        ParentAccessViewHolder holder = (ParentAccessViewHolder) holders;
        String name = privilege.getDescription();

        holder.nameText.setText(name);
        // The listener is already attached here, so if this changes the box's state,
        // onCheckedChanged runs and forwards onAccessChanged for this position during binding.
        holder.allowCheckBox.setChecked(isId);
    }

    public final class ParentAccessViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        public final TextView nameText;
        public final MaterialCheckBox allowCheckBox;
        public final MaterialCheckBox needAuthCheckBox;
        public final OnEmployeeAccessChangeListener listener;

        public ParentAccessViewHolder(@NonNull View itemView, OnEmployeeAccessChangeListener listener) {
            super(itemView);
            this.listener = listener;

            // Both check boxes share this holder as their listener, and onCheckedChanged tells
            // them apart by view id.
            allowCheckBox = itemView.findViewById(R.id.cb_allow);
            needAuthCheckBox = itemView.findViewById(R.id.cb_need_auth);
            nameText = itemView.findViewById(R.id.name);

            allowCheckBox.setOnCheckedChangeListener(this);
            needAuthCheckBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Only the allow box forwards a change, and only while the holder has a valid adapter
            // position.
            if (compoundButton.getId() == allowCheckBox.getId()) {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    ((ManageEmployeeAccessDialogFragment.AccessListener) listener).onAccessChanged(getAdapterPosition(), isChecked);
                }
            } else if (compoundButton.getId() == needAuthCheckBox.getId()) {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The position is read, but need-auth changes are not forwarded
                    getAdapterPosition();
                }
            }
        }
    }

    public final class ChildAccessViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        public final MaterialCheckBox menuCheckBox;
        public final MaterialCheckBox needAuthCheckBox;
        public final OnEmployeeAccessChangeListener listener;

        public ChildAccessViewHolder(@NonNull View itemView, OnEmployeeAccessChangeListener listener) {
            super(itemView);
            this.listener = listener;

            menuCheckBox = itemView.findViewById(R.id.cb_menu);
            needAuthCheckBox = itemView.findViewById(R.id.cb_need_auth);
            // The name view is looked up but not kept in a field, so nothing writes text into it.
            TextView nameText = itemView.findViewById(R.id.menu_name);

            menuCheckBox.setOnCheckedChangeListener(this);
            needAuthCheckBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (compoundButton.getId() == menuCheckBox.getId()) {
                // The need-auth box is hidden with INVISIBLE rather than GONE while the menu box
                // is unchecked, so it keeps its space in the layout.
                needAuthCheckBox.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);

                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    ((ManageEmployeeAccessDialogFragment.AccessListener) listener).onAccessChanged(getAdapterPosition(), isChecked);
                }
            } else if (compoundButton.getId() == needAuthCheckBox.getId()) {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The position is read, but need-auth changes are not forwarded
                    getAdapterPosition();
                }
            }
        }
    }

    /**
     * Has no methods; it only types the stored listener.
     */
    public interface OnEmployeeAccessChangeListener {
    }
}
