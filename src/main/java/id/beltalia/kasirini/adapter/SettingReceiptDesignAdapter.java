/*
 * Lists receipt designs by name and sends taps to the ActionDispatcher given at construction. Each
 * row has three tap targets, the container, a preview and a print test button, and they share one
 * handler. Only a container tap changes selectedPosition and redraws the list. On tablets the
 * selected row is light blue and the others are white.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.ActionDispatcher;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Receipt;

import java.util.ArrayList;
import java.util.List;

public final class SettingReceiptDesignAdapter extends RecyclerView.Adapter<SettingReceiptDesignAdapter.ReceiptDesignViewHolder> {

    /**
     * Marker type; the constructor stores an ActionDispatcher here, so that class must implement
     * it, and onClick casts back to call onItemClick.
     */
    public interface ReceiptItemListener {

    }

    public final ReceiptItemListener listener;
    public final List<Receipt> receipts;
    /**
     * -1 means nothing is selected, the same value as RecyclerView.NO_POSITION.
     */
    public int selectedPosition = -1;
    public Context context;

    public SettingReceiptDesignAdapter(ArrayList<Receipt> receipts, ActionDispatcher listener) {
        this.receipts   = receipts;
        this.listener   = listener;
    }

    @NonNull
    @Override
    public SettingReceiptDesignAdapter.ReceiptDesignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var view        = Util.CommonUtils.inflateView(parent, R.layout.setting_receipt_design_item, parent, false);
        context         = parent.getContext();
        return new ReceiptDesignViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingReceiptDesignAdapter.ReceiptDesignViewHolder holder, int position) {
        var receipt         = receipts.get(position);

        holder.nameView.setText(receipt.getName());

        // The highlight is drawn only when the is_tablet resource is true; context comes from
        // onCreateViewHolder.
        if (context.getResources().getBoolean(R.bool.is_tablet)) {
            var backgroundRes = selectedPosition == position ? R.color.light_blue : R.color.white;

            holder.container.setBackgroundResource(backgroundRes);
        }
    }

    @Override
    public int getItemCount() {
        return receipts.size();
    }

    public final class ReceiptDesignViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ReceiptItemListener listener;
        public final TextView nameView;
        public final View container;

        public ReceiptDesignViewHolder(View containerView, ReceiptItemListener listener) {
            super(containerView);

            this.listener       = listener;
            this.nameView       = containerView.findViewById(R.id.name);
            // The preview and the print test button are local because only their click wiring is
            // needed.
            var  previewView    = containerView.findViewById(R.id.preview);
            var  printTestButton = containerView.findViewById(R.id.print_test_button);
            this.container      = containerView.findViewById(R.id.container);

            container.setOnClickListener(this);
            previewView.setOnClickListener(this);
            printTestButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The dispatcher receives the tapped view, so it can tell the three targets apart by
            // id. The preview and print test taps leave the selection and highlight as they are.
            if (v.getId() == container.getId()) {
                // Stored before the check, so a tap with no adapter position resets the selection
                // to -1 and does not redraw.
                selectedPosition = getAdapterPosition();

                if (selectedPosition != RecyclerView.NO_POSITION) {
                    ((ActionDispatcher) listener).onItemClick(v, getAdapterPosition());
                    // Rebinding every row moves the highlight from the old row to the new one.
                    notifyDataSetChanged();
                }
            } else {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) ((ActionDispatcher) listener).onItemClick(v, getAdapterPosition());
            }
        }
    }

}
