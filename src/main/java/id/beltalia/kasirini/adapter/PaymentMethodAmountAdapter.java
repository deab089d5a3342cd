/*
 * Shows one amount field per payment method and reports each edit through
 * PaymentMethodAmountListener. On bind, amounts is read at the same position as paymentMethods,
 * with null meaning an empty field and any other value shown in rupiah form. While typing,
 * onTextChanged rewrites the text with DateUtils.formatRupiahString, then afterTextChanged parses
 * it to a long and passes it with the row position to onAmountChanged. Storing the value is left
 * to the listener.
 */
package id.beltalia.kasirini.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.PaymentMethod;
import Util.DateUtils;
import Util.StaticHelpers;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodAmountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Parallel to paymentMethods: index i holds the amount for method i, or null; it needs at
     * least as many entries as paymentMethods because bind reads both at one position.
     */
    public final List<Long> amounts;
    public final List<PaymentMethod> paymentMethods;
    public final PaymentMethodAmountListener listener;

    /**
     * onAmountChanged receives the row position and the parsed amount, or null when the field is
     * cleared.
     */
    public interface PaymentMethodAmountListener {
        void onAmountChanged(int position, Long amount);
        void onItemClick();
    }

    public PaymentMethodAmountAdapter(ArrayList<PaymentMethod> paymentMethods, ArrayList<Long> amounts, PaymentMethodAmountListener listener) {
        this.paymentMethods = paymentMethods;
        this.amounts = amounts;
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StaticHelpers.inflateView(parent, R.layout.end_shift_payment_method_item, parent, false);

        return new PaymentMethodViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PaymentMethodViewHolder paymentMethodViewHolder = (PaymentMethodViewHolder) holder;

        // The hint is "Jumlah " plus the method name, e.g. a method named Cash gives "Jumlah
        // Cash".
        paymentMethodViewHolder.inputLayout.setHint("Jumlah " + paymentMethods.get(position).getName());
        // setText runs this holder's TextWatcher, so the bound text also passes through the
        // reformatting in onTextChanged.
        paymentMethodViewHolder.amountInput.setText(amounts.get(position) != null ? DateUtils.formatLongAsRupiah(amounts.get(position)) : "") ;
    }

    @Override
    public int getItemCount() {
        return paymentMethods.size();
    }

    public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {

        public final TextInputEditText amountInput;
        public final TextInputLayout inputLayout;

        public final PaymentMethodAmountListener listener;

        public PaymentMethodViewHolder(View view, PaymentMethodAmountListener listener) {
            super(view);
            this.listener = listener;
            // The whole item is clickable; the click notifies onItemClick without any position.
            view.setOnClickListener(this);



            amountInput = view.findViewById(R.id.et_price);
            inputLayout = view.findViewById(R.id.container);

            amountInput.addTextChangedListener(this);
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() != -1) {
                getAdapterPosition();
                listener.onItemClick();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher is detached around setText so the rewrite does not call back into this
            // method recursively, then reattached below.
            amountInput.removeTextChangedListener(this);
            // Empty text and a lone minus sign are left as typed, so the user can clear the field
            // or begin a negative number.
            if (s.length() != 0 && !s.toString().equals("-")) {
                String result = DateUtils.formatRupiahString(s.toString());
                amountInput.setText(result);
            }

            amountInput.addTextChangedListener(this);

            // Replacing the whole text would otherwise move the cursor, so it is put back at the
            // end.
            amountInput.setSelection(amountInput.getText().length());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Events from a holder with no adapter position (-1) are dropped.
            if (getAdapterPosition() != -1) {
                if (s.toString().isEmpty()) {
                    listener.onAmountChanged(getAdapterPosition(), null);
                } else {
                    // Non-empty text that fails to parse is reported as 0, not null.
                    listener.onAmountChanged(getAdapterPosition(), DateUtils.parseLongSafe(s.toString(), 0));
                }
            }
        }
    }
}
