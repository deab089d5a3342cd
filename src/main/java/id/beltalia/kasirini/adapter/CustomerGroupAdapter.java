/*
 * Lists customer groups by name, with an optional note, and highlights the clicked row on tablets.
 * Each row has two click targets that share one handler: the preview button opens a dialog for the
 * group, and the rest of the row runs AuthManager.validate before the host fragment's listener
 * receives the group id. The host fragment comes from CustomerGroupClickListener.getFragment(),
 * and the preview path reads group ids from that fragment's customerGroups list, so that list must
 * line up with this adapter's positions.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.CategoryCodeList;
import id.beltalia.kasirini.CustomerGroupListFragment;
import id.beltalia.kasirini.PreviewCustomerByCustomerGroupDialogFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.CustomerGroup;

import java.util.ArrayList;
import java.util.List;

import Util.AuthManager;
import Util.CommonUtils;

public final class CustomerGroupAdapter
        extends RecyclerView.Adapter<CustomerGroupAdapter.CustomerGroupViewHolder> {

    public final List<CustomerGroup> groups;
    public final CustomerGroupAdapter.CustomerGroupClickListener listener;
    public Context context;
    public int selectedPosition = RecyclerView.NO_POSITION;

    public CustomerGroupAdapter(ArrayList<CustomerGroup> groups, CustomerGroupAdapter.CustomerGroupClickListener listener) {
        this.groups = groups;
        this.listener = listener;
    }

    @NonNull
    @Override
    public final CustomerGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.customer_group_item, parent, false);
        // Captured for onBindViewHolder, which reads the is_tablet flag through it.
        context = parent.getContext();

        return new CustomerGroupViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(@NonNull CustomerGroupViewHolder holder, int position) {
        CustomerGroup group = groups.get(position);

        holder.nameText.setText(group.getName());

        // The note row is hidden when the note is null or empty.
        if (group.getNote() != null && !group.getNote().equals("")) {
            holder.noteText.setVisibility(View.VISIBLE);
            holder.noteText.setText(group.getNote());
        } else {
            holder.noteText.setVisibility(View.GONE);
        }

        // highlight when tablet
        if (context.getResources().getBoolean(R.bool.is_tablet)) {
            // On tablets the selected row is light blue and every other row is reset to white,
            // which clears leftovers on recycled holders.
            holder.containerView.setBackgroundResource(selectedPosition == position ? R.color.light_blue : R.color.white);
        }
    }

    @Override
    public final int getItemCount() {
        return groups.size();
    }

    public final class CustomerGroupViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final TextView nameText;
        public final View containerView;
        public final CustomerGroupAdapter.CustomerGroupClickListener listener;
        public final TextView noteText;

        public CustomerGroupViewHolder(View itemView, CustomerGroupAdapter.CustomerGroupClickListener listener) {
            super(itemView);
            this.listener = listener;

            nameText = itemView.findViewById(R.id.name);
            View showInventory = itemView.findViewById(R.id.preview);
            noteText = itemView.findViewById(R.id.note);
            containerView = itemView.findViewById(R.id.container);

            containerView.setOnClickListener(this);
            // The container and the preview button share onClick, which tells them apart by view
            // id.
            showInventory.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            selectedPosition = getAdapterPosition();
            if (selectedPosition != RecyclerView.NO_POSITION) {
                if (v.getId() == R.id.preview) {
                    int clickedPosition = getAdapterPosition();
                    CustomerGroupListFragment fragment = listener.getFragment();
                    // Runs only while the fragment is added, because getParentFragmentManager
                    // throws when the fragment is not attached.
                    if (fragment.isAdded()) {
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
                        // drop a dialog that is still shown before showing the preview
                        Fragment previous = fragment.getParentFragmentManager().findFragmentByTag("dialog");
                        // Any dialog still shown under the "dialog" tag is removed in the same
                        // transaction that shows the preview, so only one stays on screen.
                        if (previous != null) {
                            transaction.remove(previous);
                        }
                        // The id comes from the fragment's own customerGroups list at the clicked
                        // position, not from this adapter's groups.
                        String groupId = fragment.customerGroups.get(clickedPosition).getId();
                        PreviewCustomerByCustomerGroupDialogFragment previewDialog = new PreviewCustomerByCustomerGroupDialogFragment();
                        Bundle bundle = new Bundle();
                        // The "CUSTOMER_GROUP_LIST" argument carries a single group id string.
                        bundle.putString("CUSTOMER_GROUP_LIST", groupId);
                        previewDialog.setArguments(bundle);
                        previewDialog.show(transaction, "dialog");
                    }
                } else {
                    // The position is captured now so that the validation callback selects the row
                    // that was clicked.
                    int clickedPosition = getAdapterPosition();
                    CustomerGroupListFragment fragment = listener.getFragment();
                    AuthManager.validate(fragment.context, fragment.getParentFragmentManager(), new CategoryCodeList(), 100,
                            (accessCode, granted) -> fragment.listener.onItemSelected(groups.get(clickedPosition).getId(), "CustomerGroup"));
                }
                // Runs after either branch, redrawing every row so that the tablet highlight
                // follows selectedPosition.
                CustomerGroupAdapter.this.notifyDataSetChanged();
            }
        }
    }

    public interface CustomerGroupClickListener {
        /** The list fragment whose rows this adapter shows. */
        CustomerGroupListFragment getFragment();
    }

    /**
     * Redraws every row, e.g. after the selection was cleared.
     */
    public final void notifyDataChanged() {
        // Gives outside callers a way to trigger the adapter's final notifyDataSetChanged.
        notifyDataSetChanged();
    }
}
