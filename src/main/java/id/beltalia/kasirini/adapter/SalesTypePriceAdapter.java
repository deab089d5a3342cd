/*
 * Edits one price per sales type in a list of text fields, with salesTypes and prices as parallel
 * lists indexed by adapter position. Binding puts the sales type name in the field's hint and the
 * formatted price in the field. Each edit is reformatted as rupiah while typing and parsed back
 * into prices at the holder's position, so the caller reads the edited values from the same list
 * it passed in.
 */
package id.beltalia.kasirini.adapter;

import Util.DateUtils;
import Util.StaticHelpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.SalesType;

import java.util.ArrayList;
import java.util.List;

public final class SalesTypePriceAdapter extends RecyclerView.Adapter<SalesTypePriceAdapter.SalesTypePriceViewHolder> {

    public final SalesTypePriceListener listener;

    public final List<SalesType> salesTypes;

    /**
     * Must hold at least salesTypes.size() entries, since binding and editing index it by the same
     * position. afterTextChanged writes to it in place.
     */
    public final List<Long> prices;

    public SalesTypePriceAdapter(ArrayList<SalesType> salesTypes,
                                 ArrayList<Long> prices,
                                 SalesTypePriceListener listener) {
        this.salesTypes = salesTypes;
        this.prices = prices;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SalesTypePriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StaticHelpers.inflateView(parent, R.layout.sales_type_price_item, parent, false);
        return new SalesTypePriceViewHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SalesTypePriceViewHolder holder, int position) {
        SalesType st = salesTypes.get(position);

        Log.d("HALO6", "MASUK ADAP " + position + "/" + salesTypes.size() + "/" + prices.size());

        // The sales type name serves as the field's floating label.
        holder.priceLayout.setHint(st.getName());

        String priceText = DateUtils.formatLongAsRupiah(prices.get(position));
        // The text watcher is already attached when this runs, so binding also passes through the
        // reformat and parse steps below.
        holder.priceEditText.setText(priceText);
    }

    @Override
    public int getItemCount() {
        return salesTypes.size();
    }

    public interface SalesTypePriceListener {

    }

    public final class SalesTypePriceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {

        public final SalesTypePriceListener listener;

        public final TextInputEditText priceEditText;
        public final TextInputLayout priceLayout;

        public SalesTypePriceViewHolder(@NonNull View itemView, SalesTypePriceListener listener) {
            super(itemView);
            this.listener = listener;
            priceEditText = itemView.findViewById(R.id.et_price);
            priceLayout = itemView.findViewById(R.id.container);

            // Each holder keeps one watcher for its lifetime; the position it writes to is looked
            // up at edit time, not fixed here.
            priceEditText.addTextChangedListener(this);
        }

        @Override
        public void onClick(View view) {
            if(getAdapterPosition() != RecyclerView.NO_POSITION){
                int position = getAdapterPosition();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            // The watcher is removed while the text is rewritten, because setText would otherwise
            // call onTextChanged again and recurse without end.
            priceEditText.removeTextChangedListener(this);
            // An empty field is left as it is instead of being formatted.
            if(s.length() != 0)priceEditText.setText(DateUtils.formatRupiahString(s.toString()));
            priceEditText.addTextChangedListener(this);
            // Reformatting can add or remove separators, so the cursor goes to the end rather than
            // to an index that may no longer match.
            priceEditText.setSelection(priceEditText.getText().length());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Edits on a holder that has no adapter position are not stored.
            if(getAdapterPosition() != RecyclerView.NO_POSITION){
                int position = getAdapterPosition();
                // The possibly formatted text is parsed with -1L as the fallback argument, and the
                // result replaces the price at this position.
                long price = DateUtils.parseLongSafe(s.toString(), -1L);
                prices.set(position, price);
            }
        }
    }
}
