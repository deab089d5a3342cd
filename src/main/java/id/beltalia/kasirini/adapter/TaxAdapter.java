/*
 * Lists taxes and additional costs, each with its name, a computed amount suffix and its receipt
 * name, and reports taps to a TaxListener. A tap stores the row in selectedPos, calls onItemClick
 * and redraws every row. On tablet layouts the redraw paints the selected row light blue and the
 * rest white, using the ctx captured in onCreateViewHolder. TaxListener also has onItemChecked,
 * which does nothing unless an implementer overrides it.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TaxAndAdditionalCostListFragment;
import id.beltalia.kasirini.model.TaxAdditionalCost;

import java.util.ArrayList;
import java.util.List;

public final class TaxAdapter extends RecyclerView.Adapter {

    public final TaxListener listener;
    /**
     * The caller's list, kept without copying.
     */
    public final List<TaxAdditionalCost> items;

    public Context ctx;
    /**
     * Index of the last tapped row, NO_POSITION until a tap.
     */
    public int selectedPos = RecyclerView.NO_POSITION;

    public TaxAdapter(ArrayList<TaxAdditionalCost> items, TaxListener listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = Util.CommonUtils.inflateView(parent, R.layout.tax_item, parent, false);
        this.ctx = parent.getContext();

        return new TaxViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TaxViewHolder vh = (TaxViewHolder) holder;
        TaxAdditionalCost tax = items.get(position);

        // type 1 is a fixed amount, type 2 a percentage per item (usage 1) or of the total (usage 2)
        String taxAmountString = "";
        // Example: type 1 with amount 5000 appends "(+Rp." followed by the Indonesian-formatted
        // amount and ")". Type 2 with usage 2 and amount 10 appends "(+", the amount as Java
        // prints it, then "% Total)". Any other type, or type 2 with another usage, leaves the
        // suffix empty.
        switch (tax.getType()) {
            case 1:
                taxAmountString = "(+Rp." + Util.DateUtils.formatDoubleIndonesian(tax.getAmount()) + ")";
                break;
            // Percent amounts are joined in by plain string concatenation, not passed through the
            // Indonesian formatter used for fixed amounts.
            case 2:
                switch (tax.getUsage()) {
                    case 1:
                        taxAmountString = "(+" + tax.getAmount() + "% Item)";
                        break;
                    case 2:
                        taxAmountString = "(+" + tax.getAmount() + "% Total)";
                        break;
                }
        }

        // The suffix follows the name directly, with no space between them.
        vh.nameView.setText(tax.getName() + taxAmountString);

        vh.nameOnReceiptView.setText(tax.getNameOnReceipt());

        // Same tablet-only highlight as the other list adapters; the rows are repainted on each
        // bind.
        if (ctx.getResources().getBoolean(R.bool.is_tablet)) {
            int bgColorRes = selectedPos == position ? R.color.light_blue : R.color.white;
            vh.containerView.setBackgroundResource(bgColorRes);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class TaxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        public final TaxListener listener;
        public final TextView nameView;
        public final TextView nameOnReceiptView;
        public final View containerView;

        public TaxViewHolder(View itemView, TaxListener listener) {
            super(itemView);
            this.listener = listener;
            nameView = itemView.findViewById(R.id.name);
            nameOnReceiptView = itemView.findViewById(R.id.name_on_receipt);

            containerView = itemView.findViewById(R.id.container);
            containerView.setOnClickListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Forwards a check change with the current position, and ignores it while the position
            // is unknown.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemChecked(getAdapterPosition(), isChecked);
            }
        }

        @Override
        public void onClick(View v) {
            // The highlight moves only when the full refresh below rebinds every row against the
            // new selectedPos.
            selectedPos = getAdapterPosition();

            if (selectedPos != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, getAdapterPosition());
                notifyDataSetChanged();
            }
        }
    }

    public interface TaxListener {
        void onItemClick(View view, int position);

        /**
         * The empty default means implementers that only handle clicks need not override it.
         */
        default void onItemChecked(int position, boolean isChecked) {
        }
    }
}
