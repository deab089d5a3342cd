/*
 * Lists tax and additional cost entries for ChooseTaxAdditionalCostDialogFragment in one of two
 * modes. In selection mode each row shows a checkbox, checked when selectedCosts holds a cost with
 * the same id. Checking or unchecking a row adds it to or removes it from the fragment's
 * selectedItems. Outside selection mode, tapping a row sends the fragment's item at that position
 * as a fragment result to the parent fragment manager and dismisses the dialog. The listener
 * arrives as a TaxCostDialogListener and is stored under the empty interface type; the holders
 * cast it back to reach its fragment field.
 */
package id.beltalia.kasirini.adapter;

import Util.CommonUtils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ChooseTaxAdditionalCostDialogFragment;
import id.beltalia.kasirini.ChooseTaxAdditionalCostDialogFragment.TaxCostDialogListener;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.TaxAdditionalCost;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

public final class TaxAdditionalCostAdapter extends RecyclerView.Adapter<TaxAdditionalCostAdapter.TaxAdditionalCostViewHolder> {
    public final OnTaxAdditionalCostClickListener listener;
    public final List<TaxAdditionalCost> taxAdditionalCosts;
    /**
     * Read only during binding to decide each checkbox's state; entries are matched by id, not by
     * object identity.
     */
    public final List<TaxAdditionalCost> selectedCosts;
    /**
     * Fixed at construction; it decides both checkbox visibility and what a row tap does.
     */
    public final boolean selectionMode;

    public TaxAdditionalCostAdapter(ArrayList<TaxAdditionalCost> taxAdditionalCosts, boolean selectionMode, ArrayList<TaxAdditionalCost> selectedCosts, TaxCostDialogListener listener) {
        this.taxAdditionalCosts = taxAdditionalCosts;
        this.selectedCosts = selectedCosts;
        this.selectionMode = selectionMode;
        this.listener = listener;
    }

    public interface OnTaxAdditionalCostClickListener{

    }

    @NonNull
    @Override
    public TaxAdditionalCostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.choose_tax_addition_cost_item, parent, false);
        return new TaxAdditionalCostViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull TaxAdditionalCostViewHolder holder, int position) {
        TaxAdditionalCost taxAdditionalCost = taxAdditionalCosts.get(position);
        String costName = taxAdditionalCost.getName();

        holder.nameText.setText(costName);

        if(selectionMode){
            holder.checkBox.setVisibility(View.VISIBLE);


            String id = taxAdditionalCost.getId();
            // A match by id counts even when the selected entry is a different object, e.g. a row
            // with id "a" is checked if any selected cost has id "a".
            boolean isSelected = selectedCosts.stream().anyMatch(costs -> costs.getId().equals(id));
            if(isSelected){
                // setChecked calls the holder's onCheckedChanged whenever the state actually
                // changes, so binding can also pass through the add and remove logic for this row.
                holder.checkBox.setChecked(true);
            }else{
                holder.checkBox.setChecked(false);
            }
        }else{
            // Without selection mode the checkbox is hidden and the row acts as a single-choice
            // button.
            holder.checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return taxAdditionalCosts.size();
    }
    public final class TaxAdditionalCostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{
        public final TextView nameText;
        public final CheckBox checkBox;
        public final OnTaxAdditionalCostClickListener listener;
        public TaxAdditionalCostViewHolder(@NonNull View itemView, OnTaxAdditionalCostClickListener listener) {
            super(itemView);
            this.listener = listener;
            View container = itemView.findViewById(R.id.container);
            checkBox = itemView.findViewById(R.id.checkbox);
            nameText = itemView.findViewById(R.id.name);

            container.setOnClickListener(this);
            checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            if(selectionMode){
                // Tapping the row only toggles the checkbox; the selection list is then updated by
                // onCheckedChanged, so the row and the box share one path.
                checkBox.setChecked(!checkBox.isChecked());
            }else{
                if(getAdapterPosition() != RecyclerView.NO_POSITION){
                    int position = getAdapterPosition();
                    ChooseTaxAdditionalCostDialogFragment.TaxCostDialogListener dialogFragmentListener = (TaxCostDialogListener) listener;


                    Bundle result = new Bundle();
                    // The bundle carries a fixed "DATA_TYPE" value plus the chosen cost wrapped by
                    // Parceler under "TAX_ADDITIONAL_COST".
                    result.putString("DATA_TYPE", "App\\ProductCategory");
                    // The position indexes the fragment's items list rather than
                    // taxAdditionalCosts, so both lists must have the same order.
                    result.putParcelable("TAX_ADDITIONAL_COST", Parcels.wrap(dialogFragmentListener.fragment.items.get(position)));

                    // The parent must listen on this same request key to receive the result.
                    dialogFragmentListener.fragment.getParentFragmentManager().setFragmentResult("ChooseTaxAdditionalCostDialogFragment", result);
                    // The result is set before dismissing, so the dialog is closed only after the
                    // choice has been delivered.
                    dialogFragmentListener.fragment.dismiss();
                }
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(selectionMode){
                if(getAdapterPosition() != RecyclerView.NO_POSITION){
                    int position = getAdapterPosition();
                    ChooseTaxAdditionalCostDialogFragment.TaxCostDialogListener dialogFragmentListener = (TaxCostDialogListener) listener;

                    if(!isChecked){
                        // Removal goes by id: the first selected cost with a matching id is
                        // removed.
                        String index = dialogFragmentListener.fragment.items.get(position).getId();
                        for(TaxAdditionalCost cost : dialogFragmentListener.fragment.selectedItems){
                            if(cost.getId().equals(index)){
                                dialogFragmentListener.fragment.selectedItems.remove(cost);
                                // Breaking right after remove is required, because continuing a
                                // for-each over a list just modified would throw
                                // ConcurrentModificationException.
                                break;
                            }
                        }
                    }else{
                        // The contains check keeps an item from being added twice when it is
                        // checked again; it relies on TaxAdditionalCost's equals.
                        if(!dialogFragmentListener.fragment.selectedItems.contains(dialogFragmentListener.fragment.items.get(position))){
                            dialogFragmentListener.fragment.selectedItems.add(dialogFragmentListener.fragment.items.get(position));
                        }
                    }
                }
            }

        }
    }
}
