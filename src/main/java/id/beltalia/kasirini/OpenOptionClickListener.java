package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards option-container clicks to openOptionContainer; the clicked view is ignored.
 */
public final class OpenOptionClickListener extends d2.b_2 {
	public final ProductVariantFormFragment fragment;

	public OpenOptionClickListener(ProductVariantFormFragment target) {
		this.fragment = target;
	}

	@Override
	public final void a(View view) {
		this.fragment.openOptionContainer();
	}
}
