/*
 * Lists receipt print rules, each showing its position, which receipt prints on which Bluetooth
 * printer, and how many product categories it covers. The category count is read from a JSON array
 * of strings stored on the rule, unless the rule prints all categories. Row taps go straight to
 * the ActionDispatcher with the tapped view and the adapter position.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import app.dispatch2.ActionDispatcher;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;

import java.util.ArrayList;
import java.util.List;

public final class SettingReceiptPrintAdapter extends RecyclerView.Adapter<SettingReceiptPrintAdapter.ReceiptPrintViewHolder> {

    public interface ReceiptPrintListener {
        void onItemClick(View view, int position);
    }

    /**
     * Typed as ActionDispatcher directly, so the holder calls onItemClick without a cast.
     */
    public final ActionDispatcher listener;
    public final List<ReceiptPrintItemWithRelation> receipts;

    public SettingReceiptPrintAdapter(ArrayList<ReceiptPrintItemWithRelation> receipts, ActionDispatcher listener) {
        this.receipts   = receipts;
        this.listener   = listener;
    }

    @NonNull
    @Override
    public ReceiptPrintViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var view        = Util.CommonUtils.inflateView(parent, R.layout.setting_receipt_print_item, parent, false);

        return new ReceiptPrintViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiptPrintViewHolder holder, int position) {
        var relation            = receipts.get(position);
        // The stored position is shown as plain number text.
        var positionString      = String.valueOf(relation.getPosition());

        holder.positionView.setText(positionString);

        // For example, a receipt named A on a printer named B reads "Cetak A di B".
        var name                = "Cetak " + relation.getReceipt().getName()+" di " + relation.getBluetoothPrinter().getName();

        holder.nameView.setText(name);

        // set category text
        var categoryText        = "Semua kategori";

        // Only the number of entries matters here: a stored value holding a JSON array of three
        // ids shows the count 3 followed by " kategori". Rules that print every category skip the
        // parsing and keep "Semua kategori".
        if (!relation.isPrintAllCategory()) {
            var gson            = Util.DateUtils.createGson();
            var productCategoryId   = gson.<String[]>fromJson(
                    relation.getProductCategory(),
                    new TypeToken<String[]>(){}.getType()
            );
            categoryText        = Util.MiscUtils.appendInt(new StringBuilder(), productCategoryId.length, " kategori");
        }

        holder.categoryView.setText(categoryText);
    }

    @Override
    public int getItemCount() {
        return receipts.size();
    }

    public final class ReceiptPrintViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ActionDispatcher listener;
        public final TextView nameView;
        public final TextView categoryView;
        public final TextView positionView;

        public ReceiptPrintViewHolder(View containerView, ActionDispatcher listener) {
            super(containerView);

            this.listener       = listener;
            this.nameView       = containerView.findViewById(R.id.name);
            this.categoryView   = containerView.findViewById(R.id.category);
            this.positionView   = containerView.findViewById(R.id.position);
            var container       = containerView.findViewById(R.id.container);

            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tap is skipped while the holder has no adapter position, which can happen during
            // removal or before the next layout.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onItemClick(v, getAdapterPosition());
        }

    }

}
