/*
 * Lists receipt designs to choose from, showing each design's name. A tap on a row's container
 * goes to FragmentCallbackHandler.onRowClick with the clicked view and the adapter position. The
 * receiver then looks up the design itself, presumably in its own copy of the list. The handler is
 * stored as an ItemClickListener and cast back on each tap.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Receipt;
import input.content.FragmentCallbackHandler;

import java.util.ArrayList;
import java.util.List;

public final class ReceiptDesignAdapter extends RecyclerView.Adapter<ReceiptDesignAdapter.ReceiptDesignViewHolder> {

    public final ItemClickListener listener;
    public final List<Receipt> items;

    /**
     * The receipts list is stored by reference, not copied.
     */
    public ReceiptDesignAdapter(ArrayList<Receipt> sup, FragmentCallbackHandler itemClickListener) {
        items = sup;
        listener = itemClickListener;
    }

    @NonNull
    @Override
    public ReceiptDesignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Util.StaticHelpers.inflateView(parent, R.layout.choose_receipt_design_item, parent, false);
        return new ReceiptDesignViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiptDesignViewHolder holder, final int listPosition) {
        Receipt em = items.get(listPosition);

        String name = em.getName();
        holder.nameView.setText(name);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
    }

    public final class ReceiptDesignViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameView;

        public final ItemClickListener listener;

        public ReceiptDesignViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);

            this.listener = listener;
            nameView = itemView.findViewById(R.id.name);

            View containerView = itemView.findViewById(R.id.container);

            containerView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored while the holder has no adapter position.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((FragmentCallbackHandler) listener).onRowClick(view, getAdapterPosition());
            }
        }
    }

}
