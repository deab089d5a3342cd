/*
 * Lists vouchers with their name, description, validity, maximum redemptions and discount amount.
 * The form of the amount depends on the voucher type. Taps on a row's container go to the
 * VoucherClickListener along with the row's position. The list is kept by reference, so the owner
 * has to notify the adapter after changing it.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Voucher;

import java.util.ArrayList;
import java.util.List;

public final class VoucherAdapter extends RecyclerView.Adapter {
    public final VoucherClickListener listener;
    public final List<Voucher> vouchers;

    public VoucherAdapter(ArrayList voucherList, VoucherClickListener listener) {
        this.vouchers = voucherList;
        this.listener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View v = Util.StaticHelpers.inflateView(parent, R.layout.voucher_item, parent, false);
        return new VoucherViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
         final VoucherViewHolder viewHolder = (VoucherViewHolder) holder;
         Voucher voucher = vouchers.get(position);
         viewHolder.nameView.setText(voucher.getName());
         viewHolder.descriptionView.setText(voucher.getDescription());
         // Vouchers flagged as forever show the fixed text "selamanya" after the prefix. The end
         // date is formatted only when isForever is false, so it is never read for forever
         // vouchers.
         viewHolder.validUntilView.setText(
                 ("Berlaku hingga: ") + (voucher.isForever() ?
                 "selamanya" :
                 Util.DateUtils.formatDateOnly(voucher.getEndDate(), true)));
         // The maximum is shown as a plain decimal string with no digit grouping.
         viewHolder.maxRedeemView.setText(String.valueOf(voucher.getMaxRedeem()));
         // type 1 is a rupiah amount rounded to a whole number first, e.g. 2500.6 becomes 2501;
         // type 2 is a percentage; any other type clears the amount text
         if (voucher.getType() == 1) {
             viewHolder.amountView.setText("Rp." + Util.DateUtils.formatLongAsRupiah(Math.round(voucher.getAmount())));
         } else if (voucher.getType() == 2) {
             // Percentages go through the same double formatter used for amounts elsewhere and
             // then get a "%" suffix.
             viewHolder.amountView.setText(Util.DateUtils.formatDoubleIndonesian(voucher.getAmount()) + "%");
         } else {
             viewHolder.amountView.setText("");
         }
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    public final class VoucherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final VoucherClickListener listener;
        public final TextView nameView;
        public final TextView descriptionView;
        public final TextView validUntilView;
        public final TextView maxRedeemView;
        public final TextView amountView;
        public VoucherViewHolder(View itemView, VoucherClickListener clickListener) {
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
            // Taps with no adapter position, such as during a pending layout change, are ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Receives the tapped view and the row's index into the list given to the adapter.
     */
    public interface VoucherClickListener {
        void onItemClick(View view, int position);
    }
}
