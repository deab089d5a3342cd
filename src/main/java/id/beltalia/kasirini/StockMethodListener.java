/*
 * Keeps the product stock form's stock method in step with its radio group, storing 1 for no
 * stock, 2 for item stock and 3 for ingredient stock. Only ingredient stock shows the composition
 * section.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.RadioGroup;

public final class StockMethodListener implements RadioGroup.OnCheckedChangeListener {
	public final ProductStockFragment fragment;

	public StockMethodListener(ProductStockFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int i) {
		ProductStockFragment fragment = this.fragment;
		// Reads the group's checked id rather than the i argument; an id outside the three, such
		// as none checked, changes nothing.
		switch (fragment.rgStockMethod.getCheckedRadioButtonId()) {
			case R.id.no_stock:
				fragment.selectedStockMethod = 1;
				fragment.compositionContainer.setVisibility(View.GONE);
				return;
			case R.id.stock_item:
				fragment.selectedStockMethod = 2;
				fragment.compositionContainer.setVisibility(View.GONE);
				return;
			case R.id.stock_ingredient:
				fragment.selectedStockMethod = 3;
				fragment.compositionContainer.setVisibility(View.VISIBLE);
				return;
			default:
		}
	}
}
