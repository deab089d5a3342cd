/*
 * Shows sales types in a picker dialog, either as a single-choice list or as a checkbox list when
 * multiSelect is set. In single-choice mode, tapping a row sends that sales type back to the
 * dialog's parent fragment and closes the dialog. In multi-select mode, each checkbox starts from
 * selectedItems, matched by id, and later check changes are written into the dialog fragment's
 * selectedSalesTypes. The holders reach the dialog fragment by casting the listener to
 * ChooseSalesTypeDialogFragment.SalesTypeClickListener. They index fragment.salesTypes with the
 * adapter position, so that list must hold the same rows as items, in the same order.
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

import id.beltalia.kasirini.ChooseSalesTypeDialogFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.SalesType;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

public final class ChooseSalesTypeAdapter extends RecyclerView.Adapter<ChooseSalesTypeAdapter.SalesTypeViewHolder> {

    public final ItemClickListener listener;
    public final List<SalesType> items;
    /**
     * Read only in onBindViewHolder, to set each checkbox's starting state. It is held by
     * reference, so the caller's later changes show on the next bind.
     */
    public final List<SalesType> selectedItems;
    public final boolean multiSelect;

    /**
     * The lists are stored, not copied. Passing a SalesTypeClickListener as an ItemClickListener
     * compiles only because it implements that interface, and the holder casts it back.
     */
    public ChooseSalesTypeAdapter(ArrayList<SalesType> sup, boolean multiSelect, ArrayList<SalesType> selectedItems, ChooseSalesTypeDialogFragment.SalesTypeClickListener itemClickListener) {
        this.items = sup;
        this.selectedItems = selectedItems;
        this.multiSelect = multiSelect;
        listener = itemClickListener;
    }

    @NonNull
    @Override
    public SalesTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Util.StaticHelpers.inflateView(parent, R.layout.choose_salestype_item, parent, false);
        return new SalesTypeViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SalesTypeViewHolder holder, final int listPosition) {
        SalesType em = items.get(listPosition);

        String name = em.getName();
        holder.nameView.setText(name);

        if (multiSelect) {
            holder.checkBox.setVisibility(View.VISIBLE);

            boolean included = false;

            // Rows are matched by id rather than by object, so a separate instance with the same
            // id still counts as selected.
            for (final SalesType checkSalesType : selectedItems) {
                if (checkSalesType.getId().equals(em.getId())) {
                    included = true;
                    break;
                }
            }

            // Both branches are needed because holders are recycled: a reused checkbox would
            // otherwise keep the previous row's state. setChecked notifies the holder's listener
            // when the state changes, so binding can itself add to or remove from the fragment's
            // selectedSalesTypes.
            if (included) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        } else {
            // Single-choice rows have no checkbox; a tap on the row returns the choice directly.
            holder.checkBox.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An empty marker type; each holder casts the listener to the concrete type it needs.
     */
    public interface ItemClickListener {
    }

    public final class SalesTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        public final TextView nameView;
        public final CheckBox checkBox;
        public final ItemClickListener listener;

        public SalesTypeViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);

            this.listener = listener;
            View container = itemView.findViewById(R.id.container);
            checkBox = itemView.findViewById(R.id.checkbox);
            nameView = itemView.findViewById(R.id.name);
            container.setOnClickListener(this);
            // The listener is registered in both modes, but onCheckedChanged acts only when
            // multiSelect is set.
            checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onClick(View view) {
            if (multiSelect) {
                // In multi-select mode a row tap only toggles the checkbox; onCheckedChanged then
                // updates the selection list.
                checkBox.setChecked(!checkBox.isChecked());
            } else {
                // NO_POSITION means the holder is no longer tied to a row, for example during
                // removal, so the tap is ignored.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    final int position = getAdapterPosition();
                    ChooseSalesTypeDialogFragment.SalesTypeClickListener salesTypeClickListener = (ChooseSalesTypeDialogFragment.SalesTypeClickListener) listener;

                    // Hands the chosen sales type back to the parent fragment and closes the dialog.
                    Bundle bundle = new Bundle();
                    // The receiver gets a type tag and the Parceler-wrapped sales type under
                    // "SALESTYPE", keyed by the request key "ChooseSalesTypeDialogFragment".
                    bundle.putString("DATA_TYPE", "App\\SalesType");
                    ChooseSalesTypeDialogFragment fragment = salesTypeClickListener.fragment;
                    bundle.putParcelable("SALESTYPE", Parcels.wrap(fragment.salesTypes.get(position)));
                    fragment.getParentFragmentManager().setFragmentResult("ChooseSalesTypeDialogFragment", bundle);
                    // The result is set before dismissing, so the parent fragment's manager holds
                    // it when the dialog goes away.
                    fragment.dismiss();
                }
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            if (multiSelect && getAdapterPosition() != RecyclerView.NO_POSITION) {

                final int position = getAdapterPosition();
                ChooseSalesTypeDialogFragment.SalesTypeClickListener salesTypeClickListener = (ChooseSalesTypeDialogFragment.SalesTypeClickListener) listener;

                // Unchecking looks the row up by id, because the selected list may hold a
                // different instance. Only the first match is removed.
                if (!checked) {
                    final String id = salesTypeClickListener.fragment.salesTypes.get(position).getId();
                    SalesType removeSalesType = null;

                    for (SalesType salesType : salesTypeClickListener.fragment.selectedSalesTypes) {
                        if (salesType.getId().equals(id)) {
                            removeSalesType = salesType;
                            break;
                        }
                    }

                    if (removeSalesType != null) {
                        salesTypeClickListener.fragment.selectedSalesTypes.remove(removeSalesType);
                    }
                } else {
                    // Checking adds the row's object only if contains() does not already find it,
                    // so re-checking an instance that is already selected adds nothing.
                    if (!salesTypeClickListener.fragment.selectedSalesTypes.contains(salesTypeClickListener.fragment.salesTypes.get(position))) {
                        salesTypeClickListener.fragment.selectedSalesTypes.add(salesTypeClickListener.fragment.salesTypes.get(position));
                    }
                }
            }
        }

    }

}
