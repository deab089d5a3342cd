/*
 * Keeps a wholesale price field in rupiah form while typing and writes the parsed price into the
 * fragment's wholesalePrices entry at the holder's position. onTextChanged detaches this watcher
 * while it rewrites the text with DateUtils.formatRupiahString, then reattaches it and moves the
 * cursor to the end. afterTextChanged parses with a fallback of -1 and stores the price through
 * the listener cast to PriceChangeHandler.
 */
package id.beltalia.kasirini.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import id.beltalia.kasirini.WholeSalePriceFragment;
import Util.DateUtils;

public final class WholesalePriceTextWatcher implements TextWatcher {
    public final WholesalePriceAdapter.WholesaleViewHolder holder;
    public final WholesalePriceAdapter.WholesaleActionListener listener;
    public WholesalePriceTextWatcher(WholesalePriceAdapter.WholesaleViewHolder holder, WholesalePriceAdapter.WholesaleActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Detaching keeps the setText below from calling back into this method.
        holder.priceInput.removeTextChangedListener(this);
        if (s.length() != 0) {
            String result = DateUtils.formatRupiahString(s.toString());
            holder.priceInput.setText(result);
        }

        holder.priceInput.addTextChangedListener(this);

        // Replacing the text would otherwise move the cursor, so it goes back to the end.
        holder.priceInput.setSelection(holder.priceInput.getText().length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) {
        if (holder.getAdapterPosition() != -1) { // ViewHolder may not have a position
            int position =  holder.getAdapterPosition();
            String priceString = s.toString();

            // Text that parseLongSafe cannot read is stored as -1.
            long price =  DateUtils.parseLongSafe(priceString, -1);

            // The listener must be a PriceChangeHandler, and the position must be valid in its
            // fragment's wholesalePrices list.
            WholeSalePriceFragment.PriceChangeHandler handler = (WholeSalePriceFragment.PriceChangeHandler) listener;
            Log.d("HALO6", position + "PRICE" + price);
            handler.fragment.wholesalePrices.get(position).setPrice(price);
        }
    }
}
