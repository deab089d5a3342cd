/*
 * Lists product categories for a choosing dialog, in one of two modes fixed at construction. In
 * selectable mode each row shows a checkbox, and its state is worked out at bind time by matching
 * ids against the selected list. Checking or unchecking a row writes straight into the dialog
 * fragment's own selectedCategories list. Otherwise a row tap posts that category as a fragment
 * result on the dialog's parent fragment manager and dismisses the dialog. The listener is kept
 * under the empty OnItemClickListener type and cast back to the dialog's
 * ProductCategoryClickListener to reach the dialog fragment.
 */
package id.beltalia.kasirini.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ChooseProductCategoryDialogFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.ProductCategory;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

public final class ChooseProductCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final boolean selectable;
    public final List<ProductCategory> categories;
    public final List<ProductCategory> selectedCategories;
    public final OnItemClickListener listener;

    /**
     * The lists are stored as given, not copied. Binding reads this adapter's selectedCategories,
     * while check changes write the dialog fragment's selectedCategories, so a rebound row
     * reflects a toggle only when both refer to the same list.
     */
    public ChooseProductCategoryAdapter(
            final ArrayList<ProductCategory> categories,
            boolean selectable,
            final ArrayList<ProductCategory> selectedCategories, 
            final ChooseProductCategoryDialogFragment.ProductCategoryClickListener listener
    ) {
        this.categories = categories;
        this.selectedCategories = selectedCategories;
        this.selectable = selectable;
        this.listener = listener;
    }

    @Override public ChooseProductCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.choose_product_category_item, parent, false);

        return new ChooseProductCategoryViewHolder(view,  this.listener);
    }

    @SuppressLint("SetTextI18n")
    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChooseProductCategoryViewHolder holder = (ChooseProductCategoryViewHolder) viewHolder;

        ProductCategory productCategory = this.categories.get(position);
        String categoryName = productCategory.getName();
        holder.nameText.setText(categoryName);

        if (this.selectable) {
            holder.checkBox.setVisibility(View.VISIBLE);
            String productCategoryId = productCategory.getId();
            boolean selected = false;
            // Membership is tested by id string rather than object identity, so a selected entry
            // with id "7" checks the row whose category has id "7" even if it is a different
            // object. An empty selection leaves every row unchecked.
            for (ProductCategory selectedCategory : this.selectedCategories) {
                if (selectedCategory.getId().equals(productCategoryId)) {
                    selected = true;
                    break;
                }
            }

            // The check listener is already attached from the constructor, so changing the state
            // here also runs onCheckedChanged; setting the same state it already has fires
            // nothing.
            if (selected) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
    }

    @Override public int getItemCount() {
        return this.categories.size();
    }

    public interface OnItemClickListener {}

    public final class ChooseProductCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            CompoundButton.OnCheckedChangeListener {

        public final OnItemClickListener listener;
        public final CheckBox checkBox;
        public final TextView nameText;

        public ChooseProductCategoryViewHolder(
                View itemView,
                OnItemClickListener listener
        ) {
            super(itemView);
            this.listener = listener;

            final View container = itemView.findViewById(R.id.container);
            this.checkBox = itemView.findViewById(R.id.checkbox);
            this.nameText = itemView.findViewById(R.id.name);

            container.setOnClickListener(this);
            this.checkBox.setOnCheckedChangeListener(this);
        }

        /**
         * In selectable mode a tap anywhere on the container flips the checkbox, which in turn
         * runs onCheckedChanged to update the selection. In the other mode the tap returns a
         * result instead.
         */
        @Override public void onClick(View itemView) {
            if (ChooseProductCategoryAdapter.this.selectable) {
                this.checkBox.setChecked(!this.checkBox.isChecked());
            } else {
                final int position = getAdapterPosition();
                // NO_POSITION means the row is no longer bound to an item, such as during a
                // removal, so the tap is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    final ChooseProductCategoryDialogFragment.ProductCategoryClickListener clickListener = (ChooseProductCategoryDialogFragment.ProductCategoryClickListener) listener;
                    Bundle bundle = new Bundle();
                    // A listener registered on the parent fragment manager under the same request
                    // key used below receives this bundle. The chosen category is wrapped with
                    // Parceler, and the position indexes the dialog fragment's categories list.
                    bundle.putString("DATA_TYPE", "App\\ProductCategory");
                    final ChooseProductCategoryDialogFragment dialogFragment = clickListener.dialogFragment;
                    bundle.putParcelable("PRODUCT_CATEGORY", Parcels.wrap(dialogFragment.categories.get(position)));
                    dialogFragment.getParentFragmentManager().setFragmentResult("ChooseProductCategoryDialogFragment", bundle);
                    dialogFragment.dismiss();
                }
            }
        }

        @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Check changes are ignored outside selectable mode and for rows without a current
            // position.
            if (!ChooseProductCategoryAdapter.this.selectable || getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            int position = getAdapterPosition();

            final ChooseProductCategoryDialogFragment.ProductCategoryClickListener clickListener = (ChooseProductCategoryDialogFragment.ProductCategoryClickListener) listener;
            final ChooseProductCategoryDialogFragment dialogFragment = clickListener.dialogFragment;
            if (isChecked) {
                // Adding uses contains, which goes through the model's equals, to avoid a
                // duplicate entry. Removal matches by id instead, and it breaks right after remove
                // so the loop never goes on iterating a list it has just changed.
                if (!dialogFragment.selectedCategories.contains(dialogFragment.categories.get(position))) {
                    dialogFragment.selectedCategories.add(dialogFragment.categories.get(position));
                }
            } else {
                final String categoryId = dialogFragment.categories.get(position).getId();
                for (ProductCategory productCategory : dialogFragment.selectedCategories) {
                    if (productCategory.getId().equals(categoryId)) {
                        dialogFragment.selectedCategories.remove(productCategory);
                        break;
                    }
                }
            }
        }
    }
}
