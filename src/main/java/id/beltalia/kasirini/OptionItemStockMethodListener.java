/*
 * Maps the stock-method radio group's selection to a number stored on the form: no stock is 1,
 * stock by item is 2, stock by ingredient is 3.
 */
package id.beltalia.kasirini;

import android.widget.RadioGroup;

public final class OptionItemStockMethodListener implements RadioGroup.OnCheckedChangeListener {

    public final OptionItemFormFragment fragment;

    public OptionItemStockMethodListener(OptionItemFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checked) {
        int stock;
        // Reads the group's checked id rather than the checked argument. Any unmatched id, such as
        // -1 when nothing is checked, returns early and leaves stockMethod unchanged.
        switch (fragment.rgStockMethod.getCheckedRadioButtonId()) {
            case R.id.no_stock -> stock = 1;
            case R.id.stock_ingredient -> stock = 3;
            case R.id.stock_item -> stock = 2;
            default -> {
                return;
            }
        }
        fragment.stockMethod = stock;
    }
}
