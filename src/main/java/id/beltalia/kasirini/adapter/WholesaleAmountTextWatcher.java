/*
 * Formats a wholesale amount field as Rupiah while the user types and writes the parsed number
 * into the fragment's wholesalePrices entry for the holder's row. The watcher belongs to a single
 * WholesaleViewHolder and reaches the fragment by casting its listener to PriceChangeHandler.
 */
package id.beltalia.kasirini.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.WholeSalePriceFragment.PriceChangeHandler;

public final class WholesaleAmountTextWatcher implements TextWatcher {
    public final WholesalePriceAdapter.WholesaleViewHolder holder;
    public final WholesalePriceAdapter.WholesaleActionListener listener;

    public WholesaleAmountTextWatcher(WholesalePriceAdapter.WholesaleViewHolder holder, WholesalePriceAdapter.WholesaleActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The watcher detaches itself before calling setText, which would otherwise call this
        // watcher again and recurse without end.
        holder.amountInput.removeTextChangedListener(this);

        // Empty input is left as it is rather than formatted.
        if (charSequence.length() != 0) {
            String amount = Util.DateUtils.formatRupiahString(charSequence.toString());
            holder.amountInput.setText(amount);
        }
        holder.amountInput.addTextChangedListener(this);
        // After reformatting, the cursor is moved to the end so that typing continues after the
        // last digit.
        holder.amountInput.setSelection(holder.amountInput.getText().length());
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            int adapterPosition = holder.getAdapterPosition();
            // Text that cannot be parsed is stored as -1.
            double amount = Util.DateUtils.parseLongSafe(editable.toString(), -1);
            PriceChangeHandler handler = (PriceChangeHandler) listener;
            Log.d("HALO6", adapterPosition + "AMOUNT" + amount);
            // The adapter position is used as an index into the fragment's wholesalePrices, so
            // that list must stay in step with the rows.
            handler.fragment.wholesalePrices.get(adapterPosition).setAmount(amount);
        }
    }
}
