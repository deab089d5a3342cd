/*
 * Runs when a payment method is picked in the POS payment spinner. It stores the method, and if
 * the fragment is added it recomputes the fee and grand total and refreshes the totals. It then
 * rebuilds the grid of cash-suggestion buttons from the new grand total. When the fragment is not
 * added, only the stored selection changes.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;

import com.google.android.material.button.MaterialButton;

import Util.DateUtils;

import java.util.ArrayList;

public final class PaymentMethodSelectedListener implements AdapterView.OnItemSelectedListener {
  public final POSPaymentFragment fragment;

  public PaymentMethodSelectedListener(POSPaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    POSPaymentFragment fragment = this.fragment;
    fragment.selectedPaymentMethod = fragment.paymentMethods.get(position);
    if (fragment.isAdded()) {
      long round;
      // Type 1 adds a fixed fee, type 2 a percentage of the total
      if (fragment.selectedPaymentMethod.getType() == 1) {
        // The fixed amount is rounded too: an amount of 1500.4 becomes a fee of 1500.
        round = Math.round(fragment.selectedPaymentMethod.getAmount());
        fragment.paymentFee = round;
        fragment.grandTotal = fragment.total + round;
        fragment.grandTotalContainer.setVisibility(View.VISIBLE);
      } else if (fragment.selectedPaymentMethod.getType() != 2) {
        fragment.paymentFee = 0;
        fragment.grandTotalContainer.setVisibility(View.GONE);
        fragment.grandTotal = fragment.total;
      } else {
        double total = fragment.total;
        double amount = fragment.selectedPaymentMethod.getAmount();
        // Example: a total of 50000 with an amount of 2.5 gives round(2.5 * 50000 / 100.0) = 1250,
        // so the grand total is 51250.
        round = Math.round(amount * total / 100.0);
        fragment.paymentFee = round;
        fragment.grandTotal = fragment.total + round;
        fragment.grandTotalContainer.setVisibility(View.VISIBLE);
      }
      fragment.updateTotals();
      ArrayList<Long> suggestions = DateUtils.generateCashSuggestions(fragment.grandTotal);
      // Old buttons are removed first, so suggestions from a previously selected method don't
      // accumulate.
      fragment.glMoney.removeAllViews();
      View.OnClickListener clickListener = v -> {
        // A suggestion fills the paid amount with its value; the cursor goes to the end.
        fragment.etAmount.setText(DateUtils.formatRupiahString(DateUtils.stripDots(((MaterialButton) v).getText().toString())));
        fragment.etAmount.setSelection(fragment.etAmount.getText().length());
      };
      for (Long suggestion : suggestions) {
        long longValue = suggestion;
        MaterialButton button = new MaterialButton(fragment.context, null);
        GridLayout.Alignment alignment;
        // Integer.MIN_VALUE is GridLayout's UNDEFINED start, so each button takes the next free
        // cell. Weight 1 with width 0 shares the column width evenly.
        ViewGroup.MarginLayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(Integer.MIN_VALUE,
            1.0F), GridLayout.spec(Integer.MIN_VALUE, 1.0F));
        params.width = 0;
        button.setLayoutParams(params);
        button.setText(DateUtils.formatRupiahString(String.valueOf(longValue)));
        button.setStrokeWidth(1);
        button.setTextColor(ContextCompat.getColor(fragment.context, R.color.darkpurple));
        button.setStrokeColorResource(R.color.darkpurple);
        button.setBackgroundColor(ContextCompat.getColor(fragment.context, R.color.white));
        button.setOnClickListener(clickListener);
        button.setTextSize(fragment.getResources().getBoolean(R.bool.is_tablet) ? 22.0F : 18.0F);
        fragment.glMoney.addView(button);
      }
    }
  }

  @Override
  public final void onNothingSelected(AdapterView<?> parent) {
  }
}
