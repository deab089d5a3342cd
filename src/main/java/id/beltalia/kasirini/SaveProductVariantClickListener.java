package id.beltalia.kasirini;

import android.view.View;

/**
 * Unlike the other forwarders, this passes the clicked view on to saveProductVariant.
 */
public final class SaveProductVariantClickListener extends d2.b_2 {
	public final ProductVariantFormFragment fragment;

	public SaveProductVariantClickListener(ProductVariantFormFragment target) {
		this.fragment = target;
	}

	@Override
	public final void a(View view) {
		this.fragment.saveProductVariant(view);
	}
}
