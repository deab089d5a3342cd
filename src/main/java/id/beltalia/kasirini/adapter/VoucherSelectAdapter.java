/*
 * Shows vouchers for selection using the same row layout and fields as the plain voucher list.
 * Taps go to the ListenerDispatcher2 given to the constructor. That dispatcher is stored under the
 * method-less VoucherSelectClickListener type, so the holder casts it back to call
 * dispatchItemClick with the view and position.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.ListenerDispatcher2;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Voucher;

import java.util.ArrayList;
import java.util.List;

public final class VoucherSelectAdapter extends RecyclerView.Adapter {
    public final VoucherSelectClickListener listener;
    public final List<Voucher> vouchers;

    public VoucherSelectAdapter(ArrayList voucherList, ListenerDispatcher2 listener) {
        this.vouchers = voucherList;
        this.listener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View v = Util.StaticHelpers.inflateView(parent, R.layout.voucher_item, parent, false);
        return new VoucherSelectViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
         final VoucherSelectViewHolder viewHolder = (VoucherSelectViewHolder) holder;
         Voucher voucher = vouchers.get(position);
         viewHolder.nameView.setText(voucher.getName());
         viewHolder.descriptionView.setText(voucher.getDescription());
         // The end date is formatted for every voucher here; there is no separate text for forever
         // vouchers.
         viewHolder.validUntilView.setText("Berlaku hingga: " + Util.DateUtils.formatDateOnly(voucher.getEndDate(), true));
         viewHolder.maxRedeemView.setText(String.valueOf(voucher.getMaxRedeem()));
         // Type 1 rounds the amount to a whole rupiah value, so 15000.4 becomes 15000. Type 2
         // appends "%" to the double's default string, so 10.0 gives "10.0%". Any other type
         // clears the text, so a reused row shows no leftover amount.
         if (voucher.getType() == 1) {
             viewHolder.amountView.setText("Rp." + Util.DateUtils.formatLongAsRupiah(Math.round(voucher.getAmount())));
         } else if (voucher.getType() == 2) {
             viewHolder.amountView.setText(voucher.getAmount() + "%");
         } else {
             viewHolder.amountView.setText("");
         }
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    public final class VoucherSelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final VoucherSelectClickListener listener;
        public final TextView nameView;
        public final TextView descriptionView;
        public final TextView validUntilView;
        public final TextView maxRedeemView;
        public final TextView amountView;
        public VoucherSelectViewHolder(View itemView, VoucherSelectClickListener clickListener) {
            super(itemView);
            listener = clickListener;
            nameView = (TextView) itemView.findViewById(R.id.name);
            descriptionView = (TextView) itemView.findViewById(R.id.description);
            validUntilView = (TextView) itemView.findViewById(R.id.valid_until);
            maxRedeemView = (TextView) itemView.findViewById(R.id.max_redeem);
            amountView = (TextView) itemView.findViewById(R.id.amount);
            itemView.findViewById(R.id.container).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only valid adapter positions are dispatched.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((ListenerDispatcher2) listener).dispatchItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Has no methods; it only gives a type to the stored dispatcher.
     */
    public interface VoucherSelectClickListener {
    }
}
