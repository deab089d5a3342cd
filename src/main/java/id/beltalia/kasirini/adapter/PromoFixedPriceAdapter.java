/*
 * Lists fixed-price promotions with the product name, the validity period and the promo price.
 * Each row binds the promotion's linked product, its start and end dates formatted without time,
 * and the price formatted as Rupiah. A tap on the row container is logged and passed to the
 * listener with the adapter position. Unlike the adapters that store an empty interface, this
 * listener declares onItemClick itself, so no cast is needed.
 */
package id.beltalia.kasirini.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.PromoFixedPriceAndRelation;

import java.util.ArrayList;
import java.util.List;

public final class PromoFixedPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each element has to have its product set, because binding reads the product's name.
     */
    public final List<PromoFixedPriceAndRelation> promoPrices;
    public final PromoFixedPriceClickListener listener;

    public PromoFixedPriceAdapter(ArrayList<PromoFixedPriceAndRelation> promoPrices, PromoFixedPriceClickListener listener) {
        this.promoPrices = promoPrices;
        this.listener = listener;
    }

    public final class PromoFixedPriceViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final TextView nameText;
        public final TextView validUntilText;
        public final TextView priceText;
        public final PromoFixedPriceClickListener listener;

        public PromoFixedPriceViewHolder(View itemView, PromoFixedPriceClickListener listener) {
            super(itemView);
            this.listener = listener;
            nameText = itemView.findViewById(R.id.product_name);
            validUntilText = itemView.findViewById(R.id.valid_until);
            priceText = itemView.findViewById(R.id.price);

            final View container = itemView.findViewById(R.id.container);

            container.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            Log.d("PROMO", "CLICKED ADAPTER");
            // -1 is the value of RecyclerView.NO_POSITION, so taps on rows that are detached or
            // being removed are dropped.
            if (getAdapterPosition() != -1) this.listener.onItemClick(v, getAdapterPosition());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = Util.StaticHelpers.inflateView(parent, R.layout.promo_fixed_price_item, parent, false);
        return new PromoFixedPriceViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int position) {
        PromoFixedPriceViewHolder holder = (PromoFixedPriceViewHolder) abstractViewHolder;

        final PromoFixedPriceAndRelation promoPrice = promoPrices.get(position);
        final TextView nameText = holder.nameText;
        nameText.setText(promoPrice.getProduct().getName());
        final TextView validUntilText = holder.validUntilText;
        // The period reads "Berlaku: " followed by the start and end dates joined by " - ". The
        // false argument is handed to formatDateOnly for both dates.
        final String validUntilDateText = "Berlaku: " + Util.DateUtils.formatDateOnly(promoPrice.getStartDate(),false) + " - " + Util.DateUtils.formatDateOnly(promoPrice.getEndDate(), false);
        validUntilText.setText(validUntilDateText);
        final TextView priceText = holder.priceText;
        // The price is a long and is shown through the Rupiah formatter.
        priceText.setText(Util.DateUtils.formatLongAsRupiah(promoPrice.getPrice()));
    }

    @Override
    public final int getItemCount() {
        return promoPrices.size();
    }

    public interface PromoFixedPriceClickListener {
        void onItemClick(View view, int position);
    }
}
