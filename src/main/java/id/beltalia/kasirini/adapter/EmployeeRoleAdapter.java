/*
 * Lists employee roles by name, with a tablet-only highlight of the last tapped row, and gives
 * each row two tap targets handled by one onClick that tells them apart by view id. The preview
 * button opens a dialog for that role. A tap elsewhere on the row first runs an access-code check,
 * and when that check calls back, the role is reported as the selection to the fragment's
 * listener. The adapter reaches the hosting EmployeeRoleListFragment through the click listener.
 * The preview branch reads role ids from that fragment's roles list, so it must match this
 * adapter's list index for index.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.EmployeeRoleListFragment;
import id.beltalia.kasirini.PreviewEmployeeByEmployeeRoleDialogFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SingleCodeListAlt;
import id.beltalia.kasirini.model.EmployeeRole;

import java.util.ArrayList;
import java.util.List;

public final class EmployeeRoleAdapter extends RecyclerView.Adapter {
    public final EmployeeRoleClickListener listener;
    public final List<EmployeeRole> roles;
    public Context context;
    public int selectedPosition = RecyclerView.NO_POSITION;
    public EmployeeRoleAdapter(ArrayList roles, EmployeeRoleClickListener listener) {
        this.roles = roles;
        this.listener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View v = Util.CommonUtils.inflateView(parent, R.layout.employee_role_item, parent, false);
        context = parent.getContext();
        return new EmployeeRoleViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
         final EmployeeRoleViewHolder viewHolder = (EmployeeRoleViewHolder) holder;
         EmployeeRole role = roles.get(position);
         viewHolder.nameView.setText(role.getRoleName());
         // Non-tablet layouts keep their default background.
         if (context.getResources().getBoolean(R.bool.is_tablet)) {
            viewHolder.containerView.setBackgroundResource(selectedPosition == position ? R.color.light_blue : R.color.white);
        }
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    public final class EmployeeRoleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final EmployeeRoleClickListener listener;
        public final TextView nameView;
        public final View containerView;
        public EmployeeRoleViewHolder(View itemView, EmployeeRoleClickListener clickListener) {
            super(itemView);
            listener = clickListener;
            nameView = (TextView) itemView.findViewById(R.id.name);
            View previewButton = itemView.findViewById(R.id.preview);
            containerView = itemView.findViewById(R.id.container);
            containerView.setOnClickListener(this);
            previewButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Recorded for every tap, preview included, so opening a preview also moves the
            // highlight.
            selectedPosition = getAdapterPosition();
            if (selectedPosition != RecyclerView.NO_POSITION) {
                if (v.getId() == R.id.preview) {
                    int position = getAdapterPosition();
                    EmployeeRoleListFragment fragment = listener.getFragment();
                    // A fragment that is not attached has no parent manager to show a dialog on,
                    // so the preview is skipped.
                    if (fragment.isAdded()) {
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = Util.CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
                        // drop a dialog that is still showing before opening the preview
                        Fragment previousDialog = fragment.getParentFragmentManager().findFragmentByTag("dialog");
                        if (previousDialog != null) {
                            transaction.remove(previousDialog);
                        }
                        // The id comes from the fragment's roles list at the adapter position and
                        // reaches the dialog as its EMPLOYEE_ROLE_ID argument.
                        String roleId = fragment.roles.get(position).getId();
                        PreviewEmployeeByEmployeeRoleDialogFragment previewDialog = new PreviewEmployeeByEmployeeRoleDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("EMPLOYEE_ROLE_ID", roleId);
                        previewDialog.setArguments(bundle);
                        // Showing under the tag "dialog" is what lets the lookup above find and
                        // remove this preview on the next preview tap.
                        previewDialog.show(transaction, "dialog");
                    }
                } else {
                    int position = getAdapterPosition();
                    EmployeeRoleListFragment fragment = listener.getFragment();
                    // The role id is read inside the callback from this adapter's list, using the
                    // position captured at tap time, and is reported with the source label
                    // "EmployeeRole" whenever AuthManager invokes the callback.
                    Util.AuthManager.validate(fragment.context, fragment.getParentFragmentManager(), new SingleCodeListAlt(), 100,
                            (accessCode, granted) -> fragment.listener.onEmployeeSelected(roles.get(position).getId(), "EmployeeRole"));
                }
                // Runs straight after starting either action, so the highlight updates without
                // waiting for the dialog or the access check.
                notifyDataSetChanged();
            }
        }
    }

    public interface EmployeeRoleClickListener {
        /** The list fragment whose rows this adapter shows. */
        EmployeeRoleListFragment getFragment();
    }
}
