/*
 * Shows label items as named rows, optionally with a checkbox that shows and edits a selection.
 * When selectable is on, onBindViewHolder ticks a row's box if selectedItems holds an item with
 * the same id. Checkbox changes write straight into the host ChooseLabelItemFragment's
 * selectedLabelItems, using the adapter position as an index into its labelItems. A tap on the row
 * container flips the checkbox, which then runs the same checked-change path. When not selectable,
 * the checkbox is hidden and taps do nothing.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ChooseLabelItemFragment;
import id.beltalia.kasirini.ChooseLabelItemFragment.ChooseLabelItemFragmentListener;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.label.LabelItem;

import java.util.ArrayList;
import java.util.List;

public final class ChooseLabelItemAdapter extends RecyclerView.Adapter {
    public final List<LabelItem> items;
    /**
     * Read only while binding to decide each checkbox's state; the holder updates the fragment's
     * selectedLabelItems instead.
     */
    public final List<LabelItem> selectedItems;
    public final LabelItemClickListener listener;
    public final boolean selectable;

    public interface LabelItemClickListener {}

    /**
     * The listener argument is a ChooseLabelItemFragmentListener stored as LabelItemClickListener,
     * so that class implements the empty interface. The holder casts back to reach its fragment
     * field.
     */
    public ChooseLabelItemAdapter(ArrayList<LabelItem> items, boolean selectable, ArrayList<LabelItem> selectedItems, ChooseLabelItemFragmentListener listener) {
        this.items = items;
        this.selectedItems = selectedItems;
        this.selectable = selectable;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Reuses the choose_product_category_item layout, which must provide container, checkbox
        // and name views.
        var inflateView = Util.CommonUtils.inflateView(parent, R.layout.choose_product_category_item, parent, false);
        return new ChooseLabelItemViewHolder(inflateView, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var viewHolder = ((ChooseLabelItemViewHolder)holder);
        var item = items.get(position);

        String nameText = item.getName();
        viewHolder.nameView.setText(nameText);

        var checkBoxView = viewHolder.checkBox;
        if (selectable) {
            checkBoxView.setVisibility(View.VISIBLE);

            // A linear scan by id, costing up to selectedItems.size() comparisons per bind.
            // Matching on getId means a different LabelItem object with the same id still counts
            // as selected.
            var found = false;
            var id = item.getId();
            for (var selectedItem: selectedItems) {
                if (selectedItem.getId().equals(id)) {
                    found = true;
                    break;
                }
            }

            // Both branches are needed because recycled holders would otherwise keep the previous
            // row's check state. The checked-change listener is already attached, so setChecked
            // here also runs onCheckedChanged whenever the state actually changes.
            if (found) {
                checkBoxView.setChecked(true);
            }else{
                checkBoxView.setChecked(false);
            }
        } else {
            checkBoxView.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class ChooseLabelItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener  {
        public final TextView nameView;
        public final CheckBox checkBox;
        public final LabelItemClickListener listener;

        public ChooseLabelItemViewHolder(View view, LabelItemClickListener listener) {
            super(view);

            this.listener = listener;
            var itemContainer = view.findViewById(R.id.container);
            CheckBox checkBoxView = view.findViewById(R.id.checkbox);
            nameView = view.findViewById(R.id.name);
            checkBox = checkBoxView;

            itemContainer.setOnClickListener(this);
            checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public final void onClick(View view) {
            if (selectable) {
                // Setting the box in code fires onCheckedChanged, so row taps and direct checkbox
                // taps share one bookkeeping path.
                checkBox.setChecked(!checkBox.isChecked());
            } else {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Plain clicks trigger no action when selection is disabled
                }
            }
        }

        @Override
        public final void onCheckedChanged(CompoundButton button, boolean check) {
            if (selectable) {
                // The position indexes fragment.labelItems, so that list must be in the same order
                // as items.
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    ChooseLabelItemFragment fragment = ((ChooseLabelItemFragmentListener) listener).fragment;
                    if (check) {
                        // The contains check, which uses the item's equals, keeps repeated checks
                        // from adding duplicates.
                        if (!fragment.selectedLabelItems.contains(fragment.labelItems.get(adapterPosition))) {
                            fragment.selectedLabelItems.add(fragment.labelItems.get(adapterPosition));
                        }
                    }else{
                        // Unchecking matches by id rather than equals, so it removes a selected
                        // entry even when it is a different object for the same item.
                        var id = fragment.labelItems.get(adapterPosition).getId();
                        for (var selectedItem: fragment.selectedLabelItems) {
                            if (selectedItem.getId().equals(id)) {
                                fragment.selectedLabelItems.remove(selectedItem);
                                // Breaking right after remove ends the for-each before its
                                // iterator moves on over the changed list. With lists such as
                                // ArrayList, moving on would throw
                                // ConcurrentModificationException. Only the first entry with that
                                // id is removed.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
