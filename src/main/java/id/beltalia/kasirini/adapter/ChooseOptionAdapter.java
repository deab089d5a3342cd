/*
 * Shows the options of a choose-option dialog, in single-select or multi-select mode fixed at
 * construction. onBindViewHolder writes each name and, in multi-select mode, ticks the checkbox
 * when selectedOptions holds an option with the same id. In single-select mode a row tap returns
 * the tapped option as a fragment result and dismisses the dialog. In multi-select mode a tap
 * toggles the checkbox, and the checkbox callback adds or removes the option in the
 * selectedOptions list of the fragment reached through the listener. The listener has to be a
 * ChooseOptionListener, because the holder casts it back to reach that fragment.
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

import id.beltalia.kasirini.ChooseOptionDialogFragment.ChooseOptionListener;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.option.Option;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

public final class ChooseOptionAdapter extends RecyclerView.Adapter<ChooseOptionAdapter.OptionViewHolder> {

    /**
     * Marker type only; the constructor assigns a ChooseOptionListener to a field of this type, so
     * that class must implement it, and both click handlers cast it back.
     */
    public interface OptionSelectListener {

    }

    public final boolean multiSelect;
    public final OptionSelectListener listener;
    public final List<Option> options;
    public final List<Option> selectedOptions;

    /**
     * The fields hold the passed lists themselves, so later edits to those lists show up on the
     * next bind.
     */
    public ChooseOptionAdapter(ArrayList<Option> options, boolean multiSelect, ArrayList<Option> selectedOptions, ChooseOptionListener listener) {
        this.options            = options;
        this.selectedOptions    = selectedOptions;
        this.multiSelect        = multiSelect;
        this.listener           = listener;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var view        = Util.CommonUtils.inflateView(parent, R.layout.choose_option_item, parent, false);

        return new OptionViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        var option      = options.get(position);
        var optionName  = option.getName();

        holder.nameView.setText(optionName);

        if (multiSelect){
            holder.checkBox.setVisibility(View.VISIBLE);

            var optionId        = option.getId();
            // Options are matched by id rather than by object, so a different instance with the
            // same id still shows as ticked.
            var selected        = false;

            for (var selectedItem : selectedOptions) {
                if (selectedItem.getId().equals(optionId)) {
                    selected    = true;
                    break;
                }
            }

            // setChecked also fires onCheckedChanged whenever the state actually changes, because
            // the holder attaches that listener in its constructor, so binding a reused row can
            // update the selection too.
            if (selected) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

        } else {
            // In single-select mode there is no checkbox and the row tap alone makes the choice.
            holder.checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        public final OptionSelectListener listener;
        public final CheckBox checkBox;
        public final TextView nameView;

        public OptionViewHolder(View itemView, OptionSelectListener listener) {
            super(itemView);

            this.listener   = listener;
            var container   = itemView.findViewById(R.id.container);
            checkBox        = itemView.findViewById(R.id.checkbox);
            nameView        = itemView.findViewById(R.id.name);

            container.setOnClickListener(this);
            checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            if (multiSelect) {
                // Toggling the box instead of editing the list here sends row taps and direct box
                // taps through the same onCheckedChanged path.
                checkBox.setChecked(!checkBox.isChecked());
            } else {
                // NO_POSITION is skipped; it occurs while the holder is being removed or the data
                // changed before the next layout.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    var position    = getAdapterPosition();
                    var bundle      = new Bundle();
                    var fragment    = ((ChooseOptionListener) listener).fragment;

                    // hand the chosen option back to the parent and close the dialog
                    bundle.putParcelable("OPTION", Parcels.wrap(fragment.options.get(position)));
                    fragment.getParentFragmentManager().setFragmentResult("ChooseOptionDialogFragment", bundle);
                    fragment.dismiss();
                }
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (multiSelect && getAdapterPosition() != RecyclerView.NO_POSITION) {
                var position    = getAdapterPosition();
                var fragment    = ((ChooseOptionListener) listener).fragment;

                // Unchecking removes the first selected entry whose id matches, so a copy with the
                // same id is removed as well.
                if (!isChecked) {
                    var optionId        = fragment.options.get(position).getId();
                    Option matched      = null;

                    for (var selectedOption : fragment.selectedOptions) {
                        if (selectedOption.getId().equals(optionId)) {
                            matched     = selectedOption;
                            break;
                        }
                    }

                    if (matched != null) fragment.selectedOptions.remove(matched);
                    return;
                }

                // Checking adds the option object itself, and the contains test keeps a repeated
                // callback for the same object from adding it twice.
                if (!fragment.selectedOptions.contains(fragment.options.get(position))) {
                    fragment.selectedOptions.add(fragment.options.get(position));
                }
            }
        }

    }

}
