/*
 * Drives a paged grid of favourite slots on the point-of-sale screen. Each slot is blank, an add
 * placeholder, or a linked product or category. A static editMode flag on
 * POSFavouriteProductFragment switches the grid between use and editing, and a long press on a
 * slot turns that flag on and refreshes the fragment's adapter. In edit mode, taps fill
 * placeholders, delete entries or open the favourite dialog; outside it, a tap on a linked slot
 * runs a product task on the disk-IO executor or opens a category product picker. Click handlers
 * read the tapped entry from fragment.products, so that list must share indices with this
 * adapter's products.
 */
package id.beltalia.kasirini.adapter;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.StaticHelpers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.FragmentArgumentActionRunnable;
import id.beltalia.kasirini.CallbackRouter;
import id.beltalia.kasirini.ChooseProductDialogFragment;
import id.beltalia.kasirini.POSFavouriteProductFragment;
import id.beltalia.kasirini.POSFavouriteProductFragment.FavouriteProductFragmentListener;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.FavouriteProduct;

import app.db.core.MultiTaskRunnable;

import java.util.ArrayList;
import java.util.List;

public final class FavouriteProductAdapter extends RecyclerView.Adapter<FavouriteProductAdapter.FavouriteProductViewHolder> {

    public final FavouriteProductListener listener;

    /**
     * Rows are drawn from this list, but the click handlers look up entries in the fragment's
     * products list at the same index.
     */
    public final List<FavouriteProduct> products;

    public FavouriteProductAdapter(ArrayList<FavouriteProduct> products, FavouriteProductFragmentListener listener) {
        this.products = products;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FavouriteProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StaticHelpers.inflateView(parent, R.layout.favourite_product_item, parent, false);
        return new FavouriteProductViewHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(@NonNull FavouriteProductViewHolder holder, int position) {
        FavouriteProduct product = products.get(position);

        holder.nameView.setText(product.getName());

        // A null or empty productable id marks a blank slot, where only the box shows. In edit
        // mode the choose label and delete button also appear on it.
        if(product.getProductableId() == null || product.getProductableId().isEmpty()){
            holder.deleteView.setVisibility(View.GONE);
            holder.addView.setVisibility(View.GONE);
            holder.containerView.setVisibility(View.INVISIBLE);
            holder.boxView.setVisibility(View.VISIBLE);
            if(POSFavouriteProductFragment.editMode){
                holder.chooseView.setVisibility(View.VISIBLE);
                holder.deleteView.setVisibility(View.VISIBLE);
            } else {
                holder.chooseView.setVisibility(View.GONE);
                holder.deleteView.setVisibility(View.GONE);
            }
        } else if(product.getProductableId().equals("ADD_PLACEHOLDER")) {
            holder.chooseView.setVisibility(View.GONE);
            holder.deleteView.setVisibility(View.GONE);
            holder.containerView.setVisibility(View.INVISIBLE);
            holder.boxView.setVisibility(View.VISIBLE);
            if(POSFavouriteProductFragment.editMode){
                holder.addView.setVisibility(View.VISIBLE);
            } else {
                // Outside edit mode the placeholder box stays visible only when it is the sole
                // entry, at position 0 of a one-item list. Otherwise it becomes invisible but
                // keeps its space in the grid.
                if(position == 0 && products.size() == 1) {
                    holder.boxView.setVisibility(View.VISIBLE);
                } else {
                    holder.boxView.setVisibility(View.INVISIBLE);
                }
                holder.addView.setVisibility(View.GONE);
            }
        } else {
            // For a linked entry every edit control is hidden first and delete is shown again only
            // in edit mode, so a recycled holder never keeps controls from its previous state.
            holder.chooseView.setVisibility(View.GONE);
            holder.deleteView.setVisibility(View.GONE);
            holder.addView.setVisibility(View.GONE);
            holder.boxView.setVisibility(View.VISIBLE);
            holder.containerView.setVisibility(View.VISIBLE);

            if(POSFavouriteProductFragment.editMode){
                holder.deleteView.setVisibility(View.VISIBLE);
            } else {
                holder.deleteView.setVisibility(View.GONE);
            }

            holder.nameView.setText(product.getName());

            // initials from the first three words of the name
            String[] split = product.getName().split(" ");
            StringBuilder sb = new StringBuilder();

            // Tokens are counted by index, empty ones included. "  Nasi Goreng" splits into "",
            // "", "Nasi", "Goreng" and gives just "N", because the break fires at the first
            // non-empty token past index 2. "Es Teh Manis Jumbo" gives "ETM".
            for (int i = 0; i < split.length; i++) {
                if(!split[i].isEmpty()){
                    if(i > 2){
                        break;
                    } else {
                        sb.append(split[i].charAt(0));
                    }
                }
            }

            String initial = sb.toString().toUpperCase();

            holder.initialView.setText(initial);
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public interface FavouriteProductListener {

    }

    public final class FavouriteProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public final FavouriteProductListener listener;

        public final TextView nameView;
        public final TextView initialView;
        public final TextView chooseView;
        public final View deleteView;
        public final View containerView;
        public final View addView;
        public final View boxView;

        public FavouriteProductViewHolder(@NonNull View itemView, FavouriteProductListener listener) {
            super(itemView);
            this.listener = listener;
            nameView = itemView.findViewById(R.id.name);
            initialView = itemView.findViewById(R.id.initial);
            chooseView = itemView.findViewById(R.id.choose);
            deleteView = itemView.findViewById(R.id.delete);
            containerView = itemView.findViewById(R.id.container);
            addView = itemView.findViewById(R.id.add);
            boxView = itemView.findViewById(R.id.box);

            // Clicks come from the container, delete and box views. Long presses come only from
            // the container and box, the two views that can switch on edit mode.
            containerView.setOnClickListener(this);
            deleteView.setOnClickListener(this);
            boxView.setOnClickListener(this);

            containerView.setOnLongClickListener(this);
            boxView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Each branch below either returns or falls through to the shared end that sets
            // pageLimit and opens the favourite dialog. Fall-through happens for box taps in edit
            // mode on slots that are not placeholders, and for any container tap in edit mode.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                int position = getAdapterPosition();
                FavouriteProductFragmentListener fragmentListener = (FavouriteProductFragmentListener) listener;
                POSFavouriteProductFragment fragment = fragmentListener.fragment;
                FavouriteProduct product = fragment.products.get(position);
                int viewId = view.getId();
                if (viewId == R.id.box) {
                    // A null id returns here, before the equals calls below are reached.
                    if(product.getProductableId() == null) return;
                    // Outside edit mode a box tap only shows a toast. A linked entry gets the
                    // selection message, while a blank or placeholder slot gets the hint to touch
                    // and hold.
                    if(!POSFavouriteProductFragment.editMode){
                        if(!product.getProductableId().equals("ADD_PLACEHOLDER") && !product.getProductableId().isEmpty()){
                            DateUtils.showToast(fragment.context, "item terpilih");
                            return;
                        }
                        DateUtils.showToast(fragment.context, "Sentuh dan tahan untuk mengubah");
                        return;
                    }
                    if(product.getProductableId().equals("ADD_PLACEHOLDER")){
                        // Turns the placeholder into a blank slot at its absolute index across
                        // pages. For example, page 2 with 12 items per page and adapter position 3
                        // gives position 27; the slot is then saved through the fragment.
                        product.setPosition(fragment.pageNumber * fragment.itemsPerPage + position);
                        product.setProductableId("");
                        fragment.saveProduct(product);
                        return;
                    }
                } else if (viewId == R.id.container) {
                    if(!POSFavouriteProductFragment.editMode) {
                        if (product.getProductableType() == null) return;
                        // The type strings are matched literally; the doubled backslash in the
                        // source stands for a single backslash in the value.
                        if (product.getProductableType().equals("App\\Product")) {
                            String productId = product.getProductableId();
                            Context context = fragment.context;
                            AppDatabase db = AppDatabase.getInstance(context);
                            // Runs off the main thread with the fragment, database, product id and
                            // action code 4.
                            AppExecutors.getInstance().diskIO.execute(new MultiTaskRunnable(fragment, db, productId, 4));
                        } else if (product.getProductableType().equals("App\\ProductCategory")) {
                            FragmentManager fm = fragment.getParentFragmentManager();
                            FragmentTransaction ft = CommonUtils.createTransaction(fm,fm);

                            // Any fragment already tagged "dialog" means a picker is showing, so a
                            // repeated tap does nothing.
                            Fragment prev = fragment.getParentFragmentManager().findFragmentByTag("dialog");
                            if (prev != null) return;

                            String productCategoryId = product.getProductableId();

                            DialogFragment dialogFragment = new ChooseProductDialogFragment();
                            Bundle args = new Bundle();
                            // The picker receives the category id under the PRODUCT_CATEGORY_ID
                            // argument key.
                            args.putString("PRODUCT_CATEGORY_ID", productCategoryId);
                            dialogFragment.setArguments(args);

                            FragmentManager fragmentManager = fragment.getParentFragmentManager();

                            // The result listener is registered before the dialog is shown and is
                            // tied to the fragment's lifecycle. Results under the
                            // "ChooseProductDialogFragment" key go to a CallbackRouter with code
                            // 14 that wraps this fragment listener.
                            fragmentManager.setFragmentResultListener("ChooseProductDialogFragment", fragment, new CallbackRouter(14, fragmentListener));
                            dialogFragment.show(ft, "dialog");
                        }
                        // Outside edit mode a container tap never reaches the favourite dialog,
                        // even when the type matches neither string.
                        return;
                    }
                } else if (viewId == R.id.delete) {
                    AppDatabase db = AppDatabase.getInstance(fragment.context);
                    // Deletion runs on the disk-IO executor with action code 4. This branch does
                    // not check edit mode; the button itself is shown only in edit mode.
                    AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable(fragment, product, db, 4));
                    return;
                } else {
                    return;
                }
                // pageLimit is set to the tapped slot's adapter position just before
                // showFavouriteDialog receives the fragment.
                fragment.pageLimit = position;
                POSFavouriteProductFragment.showFavouriteDialog(fragment);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                getAdapterPosition();
                FavouriteProductFragmentListener fragmentListener = (FavouriteProductFragmentListener) listener;
                int viewId = view.getId();
                if (viewId == R.id.box || viewId == R.id.container) {
                    POSFavouriteProductFragment fragment = fragmentListener.fragment;
                    // The flag is static, so every reader of POSFavouriteProductFragment.editMode
                    // sees the change. Rebinding the fragment's adapter makes all slots show their
                    // edit controls.
                    POSFavouriteProductFragment.editMode = true;
                    RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            // Returning true consumes the long press, so no click follows it, even when the
            // position was NO_POSITION.
            return true;
        }
    }
}
